/*
 * Scans for nearby Bluetooth LE devices, shows one image for each recognised device kind, and
 * sends the kind the user taps to the presenter. Permissions are requested on layout and again
 * whenever the location setting changes with GPS on. A granted result calls scanBle, which either
 * starts a search through ClientManager's client or plays a prompt and asks the adapter to enable
 * itself. Each advertisement found is matched against fixed hex patterns to a code from "1" to
 * "6", kept once in mScanMap, and mScanSheBei turns every stored code into a visible image. Each
 * finished search starts the next until onPause stops the client, MyReceiver rescans when
 * Bluetooth turns on, and setSheBei_List posts the presenter's list on EventBus and closes the
 * screen.
 */
package com.zaltaza.merlothealth.app_main;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_xinlv.ClientManager;
import com.zaltaza.merlothealth.activity_xinlv.XinLvActivity;
import com.zaltaza.merlothealth.activityweight.BabyCmdActivity;
import com.zaltaza.merlothealth.activityweight.KitActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_main.model.bean.ListChengEvent;
import com.zaltaza.merlothealth.app_main.presenter.ScanBroadPresenter;
import com.zaltaza.merlothealth.app_main.view.ScanBroadView;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.LanYaUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own view, click listener and permission callback target, so all scan, click and
 * permission results come back into this one instance.
 */
public class ScanBroadActivity extends MvpActivity<ScanBroadView, ScanBroadPresenter> implements ScanBroadView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Set by initPermissions to one of the two arrays below, depending on the SDK level.
     */
    private String[] perms;
    /**
     * Requested below Android 12 (API S), where LE scanning needs location permission.
     */
    private static final String[] permissionsWeight = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Requested on API S and above, where scanning and connecting need the Bluetooth runtime
     * permissions instead.
     */
    private static final String[] permissionsWeight31 = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT,
    };
    /**
     * Null until scanBle runs; the delayed runnable, MyReceiver and onPause all read it
     * afterwards.
     */
    public BluetoothAdapter bta = null;
    public BluetoothManager btm = null;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity, and runnable runs there.
     */
    public Handler handler = new Handler();
    @BindView(R.id.scan_broad_image_chufang)
    ImageView scan_broad_image_chufang;
    @BindView(R.id.scan_broad_image_badianji)
    ImageView scan_broad_image_badianji;
    @BindView(R.id.scan_broad_image_xinlv)
    ImageView scan_broad_image_xinlv;
    @BindView(R.id.scan_broad_image_yinger)
    ImageView scan_broad_image_yinger;
    @BindView(R.id.scan_broad_image_tizhi)
    ImageView scan_broad_image_tizhi;
    @BindView(R.id.scan_broad_image_taiyangneng)
    ImageView scan_broad_image_taiyangneng;
    /**
     * Cleared in onPause after unregistering and recreated in onResume, so a non-null value means
     * a receiver may be registered.
     */
    public MyReceiver myReceiver;
    /**
     * Replaced in initLayout by the "select_scan" extra, which must be a List<String>;
     * doubleScanList checks taps against it.
     */
    List<String> listScan = new ArrayList<>();
    /**
     * Assigned at the end of initLayout; mGpsMonitor reads it, so it must be set before onStart
     * registers the observer.
     */
    private LocationManager mLocationManager;

    @Override
    protected ScanBroadPresenter initPresenter() {
        return new ScanBroadPresenter();
    }

    /**
     * Watches the allowed location providers; when GPS is off it opens the location settings
     * screen, otherwise it requests permissions again, which leads back to a scan.
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            boolean enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            ApinLog.e("gpsenabled", enabled + "----");
            if (!enabled) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            } else {
                initPermissions();
            }
        }
    };

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("附近设备");
        // Unchecked cast: the extra must be a List of strings, or this line throws.
        listScan = (List<String>) getIntent().getSerializableExtra("select_scan");
        // The player must exist before initPermissions, because a grant can lead to scanBle and
        // then to mVoiceMedia.
        mediaPlayer = new MediaPlayer();
        // The answer arrives asynchronously in onRequestPermissionsResult.
        initPermissions();
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Listens for adapter state changes so MyReceiver can prompt, re-enable or rescan.
        registerReceiver(myReceiver, filter);
        scan_broad_image_chufang.setOnClickListener(this);
        scan_broad_image_badianji.setOnClickListener(this);
        scan_broad_image_xinlv.setOnClickListener(this);
        scan_broad_image_yinger.setOnClickListener(this);
        scan_broad_image_tizhi.setOnClickListener(this);
        scan_broad_image_taiyangneng.setOnClickListener(this);
        // 获取定位服务
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so location changes are only
        // handled while the screen is visible.
        getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false, mGpsMonitor);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(mGpsMonitor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_broad;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Null after onPause or after a failed load; every method that uses it checks for null first.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Type 1 plays a bundled asset: with aBoolean false and Config.getManOrW() true it loads
     * "open-2.mp3", and with aBoolean true it loads "step-2.mp3", using the "nv" variants when
     * getManOrW() is false. Any other type streams a remote source built from tizhi and shuifen,
     * with gender 2 when getManOrW() is true and 1 otherwise.
     */
    public void mVoiceMedia(String tizhi, String bmi, String shuifen, int mScanType, boolean aBoolean) {
        try {
            // Nothing plays when Config.getBoole() returns false or the player has been released.
            if (mediaPlayer != null && Config.getBoole()) {
                if (mScanType == 1) {
                    AssetFileDescriptor afd;
                    if (!aBoolean) {
                        ApinLog.e("SelectCheng", aBoolean + "---------");
                        if (Config.getManOrW()) {
                            afd = getAssets().openFd("open-2.mp3");
                        } else {
                            afd = getAssets().openFd("opennv.mp3");
                        }
                    } else {
                        if (Config.getManOrW()) {
                            afd = getAssets().openFd("step-2.mp3");
                        } else {
                            afd = getAssets().openFd("stepnv.mp3");
                        }
                    }
                    // 载入音乐文件
                    if (mediaPlayer != null) {
                        // reset returns the player to its idle state, so a previous source does
                        // not block setDataSource.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                    }
                    // The descriptor can be closed once setDataSource has taken the range.
                    afd.close();
                } else {
                    mediaPlayer.reset();
                    if (Config.getManOrW()) {
                        mediaPlayer.setDataSource("https://voice.example/Login/playvoice?weight=" + tizhi + "&gender=2" + "&danwei=" + shuifen);
                    } else {
                        mediaPlayer.setDataSource("https://voice.example/Login/playvoice?weight=" + tizhi + "&gender=1" + "&danwei=" + shuifen);
                    }
                }
                // prepareAsync returns at once; playback only starts in the prepared listener. The
                // null check inside covers a player released by onPause while it was still
                // preparing.
                mediaPlayer.prepareAsync();// 准备开始
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    }
                });
            }

        } catch (IOException e) {
            // Only IOException from opening the asset or setting the source lands here. The
            // released player is cleared from the field until onResume or onPermissionsGranted
            // replaces it.
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Holds the result of the most recent enable() request; it is only logged.
     */
    boolean sing;

    /**
     * The argument only decides whether an extra log line is written; both branches start the same
     * search. If there is no adapter or it is off, the prompt plays, and 300 ms later the adapter
     * is asked to enable; the STATE_ON broadcast then calls this method again.
     */
    private void scanBle(int mScanSueername) {
        btm = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (btm == null) {
            return;
        }
        bta = btm.getAdapter();
        if (bta != null && bta.isEnabled()) {
            if (mScanSueername == 1) {
                ApinLog.e("SelectCheng", mScanSueername + "-------selectVioce--");
                //扫描
                searchDevice();
            } else {
                //扫描
                searchDevice();
            }
        } else {
            mVoiceMedia("", "", "", 1, false);
            // 打开蓝牙
            handler.postDelayed(runnable, 300);
        }
    }

    /**
     * Checks bta for null because it runs after a delay.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // 打开蓝牙
            sing = bta != null && bta.enable();
        }
    };

    /**
     * Builds an LE-only search request with the arguments 5000 and 2; results arrive in
     * mSearchResponse.
     */
    private void searchDevice() {
        // 主要是下边两句真正执行查询操作的
        final SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(5000, 2).build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    public boolean weichuang = false;
    /**
     * Callbacks for the client search; found devices feed mScanMap and the image views.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("MainActivity.onSearchStarted");
        }


        // Patterns are tried in order, and the first match decides the code. Codes are single
        // digits, so checking the list's string form works as a membership test: a second sighting
        // of "4" adds nothing. mScanSheBei runs for every advertisement, including ones that match
        // nothing.
        @Override
        public void onDeviceFounded(SearchResult device) {
            // 扫描到的设备
            Beacon beacon = new Beacon(device.scanRecord);
            if (beacon.toString().contains("02010615FFFFF0")) {
                String i = "4";
                if (!mScanMap.toString().contains(i)) {
                    mScanMap.add(i);
                }
            } else if (beacon.toString().contains("02010615FFF8FF")) {
                String i = "5";
                if (!mScanMap.toString().contains(i)) {
                    mScanMap.add(i);
                }
            } else if (beacon.toString().contains("020106050318D6")) {
                String i = "2";
                if (!mScanMap.toString().contains(i)) {
                    mScanMap.add(i);
                }
            } else if (beacon.toString().contains("0201060503E0FF")) {
                String i = "3";
                if (!mScanMap.toString().contains(i)) {
                    mScanMap.add(i);
                }
                //太阳能
            } else if (beacon.toString().contains("02010615FFFFF4")) {
                String i = "6";
                if (!mScanMap.toString().contains(i)) {
                    mScanMap.add(i);
                }
            } else if ((beacon.toString().contains("02010616FFFFFF3003030733") || device.getName().equals("ADV") || beacon.toString().contains("10FFC0") && beacon.toString().contains("0A07") || beacon.toString().contains("10FFC0") && beacon.toString().contains("0A11")) || beacon.toString().contains("10FFC0") && beacon.toString().contains("0A01")) {
                String i = "1";
                if (!mScanMap.toString().contains(i)) {
                    mScanMap.add(i);
                }
            }
            mScanSheBei();
            ApinLog.e("SSSS", beacon.toString() + "==============" + device.rssi + "-----" + device.getName());
        }

        // Restarting here makes discovery run continuously, one search after another, until the
        // client is stopped.
        @Override
        public void onSearchStopped() {
            ApinLog.e("onSearchStopped", "扫描结束");
            searchDevice();
        }

        @Override
        public void onSearchCanceled() {
            ApinLog.e("onSearchCanceled", "扫描关闭");
        }
    };

    /**
     * Only ever sets images to VISIBLE and never hides them, so an image stays shown once its code
     * is found. For example, mScanMap ["4","2"] shows the xinlv and chufang images.
     */
    public void mScanSheBei() {
        ApinLog.e("mScanSheBei", mScanMap.size() + "----" + mScanMap.toString());
        for (int i = 0; i < mScanMap.size(); i++) {
            String cheng = mScanMap.get(i);
            switch (cheng) {
                case "1":
                    scan_broad_image_tizhi.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    scan_broad_image_chufang.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    scan_broad_image_yinger.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    scan_broad_image_xinlv.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    scan_broad_image_badianji.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    scan_broad_image_taiyangneng.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    /**
     * Codes in the order they were first seen, with no duplicates; filled by onDeviceFounded.
     */
    List<String> mScanMap = new ArrayList<>();
    /**
     * Legacy scan callback that acts at once: it opens XinLvActivity, KitActivity or
     * BabyCmdActivity and stores the code "4", "2" or "3" in Config, or finishes the screen for
     * the "5" pattern.
     */
    private BluetoothAdapter.LeScanCallback oldBtsc = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String msg = LanYaUtils.bytesToHex(scanRecord);
            if (msg.contains("02010615FFFFF0")) {
                startActivity(XinLvActivity.class);
                Config.setSelectCheng("4");
            } else if (msg.contains("02010615FFF8FF")) {
                finish();
            } else if (msg.contains("020106050318D6")) {
                startActivity(KitActivity.class);
                Config.setSelectCheng("2");
            } else if (msg.contains("0201060503E0FF")) {
                startActivity(BabyCmdActivity.class);
                Config.setSelectCheng("3");
            }
            ApinLog.e("SSSS", msg + "-------" + msg.contains("FFFFF"));
        }
    };


    /**
     * Each image sends the same code that mScanSheBei uses to show it, posted with
     * Config.getRegToken(), and only if doubleScanList lets it through.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan_broad_image_badianji:
                if (doubleScanList("5")) {
                    mPresenter.postScanSelectBLE(Config.getRegToken(), "5");
                }
                break;
            case R.id.scan_broad_image_chufang:
                if (doubleScanList("2")) {
                    mPresenter.postScanSelectBLE(Config.getRegToken(), "2");
                }
                break;
            case R.id.scan_broad_image_taiyangneng:
                if (doubleScanList("6")) {
                    mPresenter.postScanSelectBLE(Config.getRegToken(), "6");
                }
                break;
            case R.id.scan_broad_image_tizhi:
                if (doubleScanList("1")) {
                    mPresenter.postScanSelectBLE(Config.getRegToken(), "1");
                }
                break;
            case R.id.scan_broad_image_xinlv:
                if (doubleScanList("4")) {
                    mPresenter.postScanSelectBLE(Config.getRegToken(), "4");
                }
                break;
            case R.id.scan_broad_image_yinger:
                if (doubleScanList("3")) {
                    mPresenter.postScanSelectBLE(Config.getRegToken(), "3");
                }
                break;
        }
    }

    /**
     * Does a substring test on the string form of listScan, so an empty list always passes. For
     * example, ["2", "5"] becomes "[2, 5]", so "5" shows the toast and returns false, while "3"
     * returns true.
     */
    public boolean doubleScanList(String i) {
        if (listScan.size() > 0) {
            if (listScan.toString().contains(i)) {
                ToastUtils.showAlertToast("该设备已添加");
                return false;
            }
        }
        return true;
    }

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }


    @Override
    public void errorHandling(int customCode, String message) {
        ToastUtils.showErrorToast(message);
    }

    /**
     * Forwards the presenter's list to EventBus subscribers as a ListChengEvent before closing the
     * screen.
     */
    @Override
    public void setSheBei_List(List<String> s) {
        EventBus.getDefault().post(new ListChengEvent(s));
        finish();
    }

    /**
     * Request code 1 is the only one handled in onRequestPermissionsResult.
     */
    private void initPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = permissionsWeight31;
        } else {
            perms = permissionsWeight;
        }

        ActivityCompat.requestPermissions(this, perms, 1);
    }


    /**
     * Only the first result is checked: a grant starts scanBle(1). Otherwise both branches show
     * the same dialog, whose positive button opens this app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ApinLog.e("onScanning", "-------------");
                    //扫描
                    scanBle(1);
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("请求使用定位权限搜索蓝牙设备")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The package URI points the settings screen at this app.
                                        Uri uri = Uri.fromParts("package", ScanBroadActivity.this.getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        ScanBroadActivity.this.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                    }
                                })
                                .show();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("请求使用定位权限搜索蓝牙设备")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", ScanBroadActivity.this.getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        ScanBroadActivity.this.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                    }
                                })
                                .show();
                    }
                }
                break;
        }
    }

    /**
     * EasyPermissions grant callback: it creates a new player, scans, and registers a new receiver
     * instance.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        mediaPlayer = new MediaPlayer();
        scanBle(1);
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(myReceiver, filter);
        ApinLog.e("setTemper", Config.getTemper() + "-----22222-----");
    }



    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {


    }


    /**
     * Inner class so it can use bta, scanBle and mVoiceMedia of the enclosing activity.
     */
    public class MyReceiver extends BroadcastReceiver {
        /**
         * Default state used when the extra is missing; it matches no case, so it falls through to
         * the default log branch.
         */
        public int DEFAULT_VALUE_BULUETOOTH = 1000;
        private static final String TAG = "MyReceiver";

        public MyReceiver() {
            Log.e("MyReceiver", "MyReceiver");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ApinLog.e("MyReceiver", "onReceive");
            String action = intent.getAction();
            ApinLog.e("BlueToothValueReceiver", "走了这个方法");
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH);
                switch (blueState) {
                    // Plays the bundled prompt while the adapter is shutting down.
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        ApinLog.e("BlueToothValueReceiver", "正在关闭蓝牙");
                        mVoiceMedia("", "", "", 1, false);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已关闭");
                        ToastUtils.showErrorToast("蓝牙已经关闭");
                        // 蓝牙关闭后重新打开
                        if (!bta.isEnabled()) {
                            sing = bta.enable();
                            ApinLog.e("BlueToothValueReceiver", sing + "---------");
                        }
                        break;

                    case BluetoothAdapter.STATE_TURNING_ON:
                        ApinLog.e("BlueToothValueReceiver", "正在打开蓝牙");
                        break;
                    // Turning the adapter on restarts discovery, which closes the loop begun by
                    // the enable request in scanBle.
                    case BluetoothAdapter.STATE_ON:
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已打开");
                        ToastUtils.showSuccessToast("蓝牙已经打开");
                        //蓝牙设备打开
                        scanBle(1);
                        break;
                    default:
                        ApinLog.e("BlueToothValueReceiver", "未知状态");
                        break;
                }
            }
        }
    }

    /**
     * Each resume creates a new player when none is held, scans and registers the receiver.
     * onPause releases and unregisters them.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Restarts the search that onPause stopped.
        scanBle(1);
        if (myReceiver == null) {
            myReceiver = new MyReceiver();
        }
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(myReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApinLog.e("initView", "=======onPause==");
        // Stops the client's current search so discovery does not continue while the screen is
        // paused.
        ClientManager.getClient().stopSearch();
        if (bta != null) {
            bta.stopLeScan(oldBtsc);
        }
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }

        // Releasing frees the player's native resources; setting the field to null makes
        // mVoiceMedia skip playback and lets onResume create a fresh player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


}
