/*
 * Picks which device screen to open from Bluetooth LE advertisements while this weighing page is
 * shown, and plays voice prompts along the way. Scanning starts from onResume or from a
 * MainSelectUtils event of type 2, and stops from onPause or an event of any other type. The start
 * paths create the MediaPlayer, call scanBle(1) and register MyReceiver for adapter state changes;
 * the stop paths undo all three. scanBle either asks for Bluetooth to be turned on through
 * runnable or starts an LE scan whose callback matches the scan record's hex text against fixed
 * patterns. When MyReceiver sees STATE_ON it calls scanBle(1) again.
 */
package com.zaltaza.merlothealth.app_main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.BaDianJiChengActivity;
import com.zaltaza.merlothealth.activity_xinlv.XinLvActivity;
import com.zaltaza.merlothealth.activityweight.BabyCmdActivity;
import com.zaltaza.merlothealth.activityweight.KitActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseFragment;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.LanYaUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BroadcastSelectFragment extends BaseFragment {
    /**
     * Fetched again from the BluetoothManager on every scanBle call and null until the first one,
     * which is why the stop paths check it before stopLeScan.
     */
    public BluetoothAdapter bta = null;
    public BluetoothManager btm = null;
    /**
     * Created on start, then released and set to null on stop; mVoiceMedia and its onPrepared
     * callback both test for null, so a prompt arriving after release does nothing.
     */
    public MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weigh;
    }


    /**
     * Delivered on the main thread, the same thread as the lifecycle callbacks, so the player and
     * receiver fields are not touched from two threads here. Type 2 repeats what onResume does,
     * and every other type repeats what onPause does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(MainSelectUtils mainActivityUtils) {
        ApinLog.e("tvShowResult", mainActivityUtils.getType() + "------onTestEventTime-------");
        if (mainActivityUtils.getType() == 2) {
            // Clearing openBLE lets scanBle post the enable request again for this new session.
            openBLE = false;
            // Unlike onResume, an existing player is kept rather than replaced.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            scanBle(1);
            if (myReceiver == null) {
                myReceiver = new MyReceiver();
            }
            IntentFilter intentFilter = new
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            getContext().registerReceiver(myReceiver, intentFilter);
        } else {
            if (bta != null) {
                bta.stopLeScan(oldBtsc);
            }
            // Nulling the field after unregistering makes the next start build a new receiver, and
            // keeps a later stop from unregistering the same instance twice.
            if (myReceiver != null) {
                getContext().unregisterReceiver(myReceiver);
                myReceiver = null;
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

        }

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        isContentLayoutVisible(true);
        // Registered here and unregistered in onDestroy, so events keep arriving across pause and
        // resume.
        EventBus.getDefault().register(this);
        ApinLog.e("initView", "=========");
    }

    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("initView", "========onResume=");
        openBLE = false;
        mediaPlayer = new MediaPlayer();
        scanBle(1);
        if (myReceiver == null) {
            myReceiver = new MyReceiver();
        }
        IntentFilter intentFilter = new
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        getContext().registerReceiver(myReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApinLog.e("initView", "=======onPause==");
        if (bta != null) {
            bta.stopLeScan(oldBtsc);
        }
        if (myReceiver != null) {
            getContext().unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Plays only when a player exists and Config.getBoole() is true. With tag 1 it plays a bundled
     * asset: the "open" clip when selectCheng is false and the "step" clip when it is true, each
     * in one of two variants chosen by Config.getManOrW(). Any other tag streams from the voice
     * URL with weight and danwei, and gender=2 when getManOrW() is true, else 1. Example: tag 1,
     * selectCheng true, getManOrW() false plays stepnv.mp3. On IOException the player is released
     * and nulled, so later prompts are skipped until a start path creates a new one.
     */
    public void mVoiceMedia(String weight, String gender, String danwei, int tag, boolean selectCheng) {
        try {
            //播放 mediaplayer实例
            if (mediaPlayer != null && Config.getBoole()) {
                if (tag == 1) {
                    AssetFileDescriptor fd;
                    if (!selectCheng) {
                        ApinLog.e("SelectCheng", selectCheng + "---------");
                        if (Config.getManOrW()) {
                            fd = getContext().getAssets().openFd("open-2.mp3");
                        } else {
                            fd = getContext().getAssets().openFd("opennv.mp3");
                        }
                    } else {
                        if (Config.getManOrW()) {
                            fd = getContext().getAssets().openFd("step-2.mp3");
                        } else {
                            fd = getContext().getAssets().openFd("stepnv.mp3");
                        }
                    }
                    if (mediaPlayer != null) {
                        // reset returns a player that has already played a clip to the idle state,
                        // which setDataSource requires.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(fd.getFileDescriptor(),
                                fd.getStartOffset(),
                                fd.getLength());
                    }
                    // The caller owns the asset descriptor, and it may be closed once
                    // setDataSource has returned.
                    fd.close();
                } else {
                    mediaPlayer.reset();
                    if (Config.getManOrW()) {
                        mediaPlayer.setDataSource("https://voice.example/Login/playvoice?weight=" + weight + "&gender=2&danwei=" + danwei);
                    } else {
                        mediaPlayer.setDataSource("https://voice.example/Login/playvoice?weight=" + weight + "&gender=1&danwei=" + danwei);
                    }
                }
                //异步准备，准备成功时回调OnPreparedListener#onPrepared()
                //准备完毕后开始播放
                mediaPlayer.prepareAsync();
                // onPrepared is delivered later through the main thread's event loop, so a
                // listener set just after prepareAsync still receives it.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Reads the field rather than mp, so a player released by onPause in the
                        // meantime is not started.
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public Handler handler = new Handler();
    /**
     * Holds the result of the last enable() request; it is only read for logging.
     */
    boolean sing;

    /**
     * scanBle posts this at most once per session. The result of enable() is stored in sing.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            //开启蓝牙开关
            sing = bta != null && bta.enable();
        }
    };

    //广播接收器，监听蓝牙状态
    public BroadcastSelectFragment.MyReceiver myReceiver;

    public class MyReceiver extends BroadcastReceiver {
        /**
         * Default for a missing EXTRA_STATE; 1000 matches none of the STATE_ constants, so such an
         * intent falls to the default branch.
         */
        public int DEFAULT_VALUE_BULUETOOTH = 1000;
        private static final String TAG = "MyReceiver";

        public MyReceiver() {
            Log.e("MyReceiver", "MyReceiver");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("MyReceiver", "onReceive");
            Log.e("BlueToothValueReceiver", "走了这个方法");
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int blueToothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH);
                switch (blueToothState) {
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        //蓝牙正在关闭
                        Log.e("BlueToothValueReceiver", "正在关闭蓝牙");
                        mVoiceMedia("", "", "", 1, false);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        //蓝牙已经关闭
                        Log.e("BlueToothValueReceiver", "蓝牙已关闭");
                        ToastUtils.showErrorToast("蓝牙已经关闭");
                        // Once fully off, Bluetooth is switched straight back on; the STATE_ON
                        // broadcast that follows restarts scanning below.
                        if (!bta.isEnabled()) {
                            sing = bta.enable();
                            Log.e("BlueToothValueReceiver", sing + "---------");
                        }

                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        //蓝牙正在打开
                        Log.e("BlueToothValueReceiver", "正在打开蓝牙");

                        break;
                    case BluetoothAdapter.STATE_ON:
                        //蓝牙已经打开
                        mVoiceMedia("", "", "", 1, true);
                        Log.e("BlueToothValueReceiver", "蓝牙已打开");
                        ToastUtils.showSuccessToast("蓝牙已经打开");
                        // With the adapter now enabled, scanBle(1) takes its scanning branch
                        // instead of requesting enable again.
                        scanBle(1);
                        break;
                    default:
                        //未知状态
                        Log.e("BlueToothValueReceiver", "未知状态");
                        break;
                }
            }
        }
    }

    public boolean openBLE = false;

    /**
     * Looks up the adapter on every call so a state change since the last call is seen. If
     * Bluetooth is missing or off it plays the open prompt and, unless openBLE is already set,
     * posts runnable; openBLE limits this to one enable request until onResume or a type-2 event
     * clears it. If Bluetooth is on it starts an LE scan with oldBtsc, and i == 1 plays the step
     * prompt first while any other value scans silently. Example: the first onResume with
     * Bluetooth off plays open-2.mp3 or opennv.mp3 and posts one enable request.
     */
    private void scanBle(int i) {
        btm = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        // Without a BluetoothManager nothing is scanned and no prompt plays.
        if (btm == null) {
            return;
        }
        bta = btm.getAdapter();
        if (bta == null || !bta.isEnabled()) {
            mVoiceMedia("", "", "", 1, false);
            if (!openBLE) {
                ApinLog.e("runnable", "runnable============");
                handler.post(runnable);
                openBLE = true;
            }
        } else {
            if (i == 1) {
                ApinLog.e("SelectCheng", i + "-------selectVioce--");
                mVoiceMedia("", "", "", 1, true);
                bta.startLeScan(oldBtsc);
            } else {
                bta.startLeScan(oldBtsc);
            }
        }
    }

    /**
     * Runs for each advertisement seen while scanning. The scan record is converted to a hex
     * string and tested against four fixed patterns in order; the first one it contains opens that
     * pattern's device screen and stores its code "1" to "4" through Config.setSelectCheng. For
     * example, a record containing "0201060503E0FF" opens BabyCmdActivity and stores "3". Records
     * that match none are only logged.
     */
    private BluetoothAdapter.LeScanCallback oldBtsc = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, final int rssi, final byte[] bytes) {
            String scan = LanYaUtils.bytesToHex(bytes);
            //得到特征码，按广播数据选择设备页面
            if (scan.contains("02010615FFFFF0")) {
                startActivity(XinLvActivity.class);
                Config.setSelectCheng("4");
            } else if (scan.contains("02010615FFF8FF")) {
                startActivity(BaDianJiChengActivity.class);
                Config.setSelectCheng("1");
            } else if (scan.contains("020106050318D6")) {
                startActivity(KitActivity.class);
                Config.setSelectCheng("2");
            } else if (scan.contains("0201060503E0FF")) {
                startActivity(BabyCmdActivity.class);
                Config.setSelectCheng("3");
            }
            ApinLog.e("SSSS", scan + "-------" + scan.contains("FFFFF"));
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
