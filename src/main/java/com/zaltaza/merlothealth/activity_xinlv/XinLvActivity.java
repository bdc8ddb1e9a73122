/*
 * Drives a Bluetooth LE scale screen that finds a scale, reads live weight, then takes a final
 * reading of weight, impedance and heart rate. It scans for a device whose advertisement contains
 * a fixed signature, connects, and subscribes to one characteristic for live weight. A flag in the
 * live packet moves it to a second, indicated characteristic for the final reading. That reading
 * goes through the SicBiaAlg analysis, and the result is shown and uploaded through the presenter.
 * Shared flags (mConnected, mLianJieStart, openNotifyRspTw, coloseTwo, sureWeight,
 * onDestroySelect) carry connection state between the BLE callbacks, lifecycle methods and
 * connectDeviceIfNeeded, while the Config flags XL_start and XL_app hold back rescans while
 * another screen opened from here is showing. A side panel lists sub-users from the presenter;
 * picking one stores its profile in Config and restarts the scan, and a long press offers
 * deletion.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;
import static com.inuker.bluetooth.library.Constants.STATUS_CONNECTED;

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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.sicbiaalg.SicBiaAlgInInfJClass;
import com.app.sicbiaalg.SicBiaAlgJCLinker;
import com.app.sicbiaalg.SicBiaAlgOutInfJClass;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_mulyiuser.MuliriUserAdapter;
import com.zaltaza.merlothealth.activity_mulyiuser.MultiUserAddActivity;
import com.zaltaza.merlothealth.activity_mulyiuser.utils.AddDataP;
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Serves both as the MVP view the presenter calls back (loading, errors, setMultiData, getSuccess,
 * getDatTimeMsgId) and as the click listener for the header, popup and navigation views wired in
 * initData and initLayout.
 */
public class XinLvActivity extends MvpActivity<XinLvActivityView, XinLvActivityPresenter> implements XinLvActivityView, View.OnClickListener {


    @BindView(R.id.xinlv_image_break)
    public ImageView xinlv_image_break;
    @BindView(R.id.gifImgView1)
    public GifImageView gifImgView;
    @BindView(R.id.gifImgView2)
    public GifImageView gifImgView2;
    @BindView(R.id.gifImgView3)
    public ImageView gifImgView3;
    @BindView(R.id.gifImgView4)
    public GifImageView gifImgView4;
    @BindView(R.id.gifImgView5)
    public ImageView gifImgView5;
    @BindView(R.id.include_weight_xinlvlin1)
    public LinearLayout include_weight_xinlvlin1;
    @BindView(R.id.include_weight_xinlvlin2)
    public LinearLayout include_weight_xinlvlin2;
    @BindView(R.id.stop_voice_check)
    public CheckBox stop_voice_check;
    @BindView(R.id.xinlv_text_xinl)
    public TextView xinlv_text_xinl;
    @BindView(R.id.xinlv_text_xinl_two)
    TextView xinlv_text_xinl_two;
    @BindView(R.id.xinlv_over_start)
    TextView xinlv_over_start;
    @BindView(R.id.xinlv_over_title)
    TextView xinlv_over_title;
    @BindView(R.id.xinlv_include_text2)
    public TextView xinlv_include_text2;
    @BindView(R.id.xinlv_tizhilv_text1)
    TextView xinlv_tizhilv_text1;
    @BindView(R.id.xinlv_tizhilv_text2)
    TextView xinlv_tizhilv_text2;
    @BindView(R.id.xinlv_weight_text1)
    public TextView xinlv_weight_text1;
    @BindView(R.id.xinlv_weight_text2)
    public TextView xinlv_weight_text2;
    @BindView(R.id.xinlv_shuifen_text1)
    TextView xinlv_shuifen_text1;
    @BindView(R.id.xinlv_shuifen_text2)
    TextView xinlv_shuifen_text2;
    @BindView(R.id.xinlv_include_one_text)
    public TextView xinlv_include_one_text;
    @BindView(R.id.xinlv_include_one_text_unit)
    TextView xinlv_include_one_text_unit;
    @BindView(R.id.image_curve)
    public ImageView image_curve;
    @BindView(R.id.xinlv_include_one_text1)
    public TextView xinlv_include_one_text1;
    @BindView(R.id.xinlv_image_head)
    public ImageView xinlv_image_head;
    @BindView(R.id.xinlv_text_nickname)
    public TextView xinlv_text_nickname;


    @BindView(R.id.user_pop_image)
    ImageView user_pop_image;
    @BindView(R.id.use_pop_add_text)
    TextView use_pop_add_text;
    @BindView(R.id.use_pop_select_image)
    ImageView use_pop_select_image;
    @BindView(R.id.user_pop_text_tran)
    TextView user_pop_text_tran;
    @BindView(R.id.multiuser_relat_add)
    RelativeLayout multiuser_relat_add;
    @BindView(R.id.multiuser_recycler_view)
    RecyclerView multiuser_recycler_view;
    @BindView(R.id.pop_duoyonghu_relat)
    RelativeLayout pop_duoyonghu_relat;
    @BindView(R.id.multiuser_image_colose)
    ImageView multiuser_image_colose;
    @BindView(R.id.user_pop_lin)
    LinearLayout user_pop_lin;
    @BindView(R.id.gifImgView6)
    ImageView gifImgView6;

    /**
     * Holds one "1" or "0" per row of the user list adapter, in the same order as its rows, so its
     * indexes must stay aligned with adapter positions; the item click, the main-account click,
     * setMultiData and getSuccess each edit it together with the adapter.
     */
    List<String> listSelect = new ArrayList<>();

    /**
     * Permission set requested below Android 12 (API 31).
     */
    private static final String[] permissionsWeight = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Permission set requested on Android 12 (API 31) and above, chosen in initPermissions by
     * comparing against Build.VERSION_CODES.S.
     */
    private static final String[] permissionsWeight31 = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};

    /**
     * Whichever permission array initPermissions picked; onRequestPermissionsResult looks only at
     * the result for its first entry.
     */
    private String[] perms;
    public MuliriUserAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xinlv;
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);
    }

    @Override
    protected XinLvActivityPresenter initPresenter() {
        return new XinLvActivityPresenter();
    }

    @Override
    protected void initData() {
        // Registering here lets a sticky AddDataP event reach onEventMainThread even if it was
        // posted before this screen opened; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // A stored sub-user id of "0" selects the registered account's nickname and avatar, any
        // other id the stored sub-user's; with no stored avatar URL a bundled default image is
        // shown.
        if (Config.getZiId().equals("0")) {
            xinlv_text_nickname.setText(Config.getRegNickName());
            if (!TextUtils.isEmpty(Config.getRegImage())) {
                GlideUtils.displayRound(this, Config.getRegImage(), xinlv_image_head);
            } else {
                xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
            }
        } else {
            xinlv_text_nickname.setText(Config.getZiNickName());
            if (!TextUtils.isEmpty(Config.getZiImage())) {
                GlideUtils.displayRound(this, Config.getZiImage(), xinlv_image_head);
            } else {
                xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        multiuser_recycler_view.setLayoutManager(linearLayoutManager);
        mAdapter = new MuliriUserAdapter(this, listSelect);
        multiuser_recycler_view.setAdapter(mAdapter);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        multiuser_recycler_view.setItemAnimator(animator);
        // A long press opens the delete popup for the pressed row, anchored under its avatar
        // image. The row whose id equals the stored sub-user id is refused with a toast, so the
        // profile in use can't be removed; when no sub-user id is stored, every row can be
        // offered.
        mAdapter.setOnItemLongClickListener(new RecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position, List<Map<String, String>> mDatum) {
                ImageView view1 = (ImageView) view.findViewById(R.id.baby_muliti_image);
                ApinLog.e("mDatum", mDatum.get(position).get("id") + "----------");
                if (!TextUtils.isEmpty(Config.getZiId())) {
                    if (!mDatum.get(position).get("id").equals(Config.getZiId())) {
                        // showPopwindowDown creates popupWindowDown, so it has to run before
                        // showAsDropDown on the next line.
                        showPopwindowDown(mDatum.get(position).get("id"), position);
                        popupWindowDown.showAsDropDown(view1);
                    } else {
                        ToastUtils.showAlertToast("当前选中用户不允许删除！！！");
                    }
                } else {
                    showPopwindowDown(mDatum.get(position).get("id"), position);
                    popupWindowDown.showAsDropDown(view1);
                }

                return true;
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mDatum) {
                // Marks only the tapped row "1" and every other row "0"; with three rows and a tap
                // on position 1 the list becomes "0", "1", "0".
                for (int i = 0; i < listSelect.size(); i++) {
                    if (i == position) {
                        listSelect.set(position, "1");
                    } else {
                        listSelect.set(i, "0");
                    }
                }
                user_pop_lin.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                // Copies the row's profile into Config, which later feeds the analysis input and
                // the upload in vgSelectTwoChild; the birthday is joined as year-mon-day, for
                // example "1990-5-3".
                Config.setZiId(mDatum.get(position).get("id"));
                Config.setZiNickName(mDatum.get(position).get("nickname"));
                Config.setZiImage(mDatum.get(position).get("avatarurl"));
                Config.setZiAge(mDatum.get(position).get("age"));
                Config.setZiShengR(mDatum.get(position).get("year") + "-" + mDatum.get(position).get("mon") + "-" + mDatum.get(position).get("day"));
                Config.setZiHeight(mDatum.get(position).get("height"));
                Config.setZiGender(mDatum.get(position).get("gender"));
                Config.setZiIdealWeight(mDatum.get(position).get("goal_weight"));

                // Refreshes the header for the new user, then mQieHuanYongHu drops any link and
                // rescans so the next measurement is taken for this profile.
                mZiZhangHu();
                mQieHuanYongHu();
            }
        });
        xinlv_image_head.setOnClickListener(this);
        user_pop_text_tran.setOnClickListener(this);
        pop_duoyonghu_relat.setOnClickListener(this);
        multiuser_image_colose.setOnClickListener(this);
        multiuser_relat_add.setOnClickListener(this);
    }

    /**
     * Address of the matched scale, set in onDeviceFounded and passed to every notify, indicate
     * and unindicate call.
     */
    private String mac;
    /**
     * Built first in initLayout while mac is still null, and rebuilt from the real address once a
     * matching scan result arrives.
     */
    private BluetoothDevice mDeviceUtils;
    public BluetoothAdapter bta = null;
    private List<SearchResult> mDevices;

    public BluetoothManager btm = null;
    public SimpleLoadingDialog mSimpleLoadingDialog;

    @Override
    protected void initLayout() {
        // Both flags at "2" mark this screen as the one allowed to scan; the rescans in
        // connectDeviceIfNeeded, mQieHuanYongHu and onRestart require both to be "2".
        Config.setXL_start("2");
        Config.setXL_app("2");
        mDeviceUtils = BluetoothUtils.getRemoteDevice(mac);
        mDevices = new ArrayList<>();
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        btm = bluetoothManager;
        bta = btm.getAdapter();
        // Created up front; the voice checkbox listener releases it when unchecked and recreates
        // it when checked, and mVoiceMedia plays nothing while it is null.
        mediaPlayer = new MediaPlayer();
        myReceiver = new MyReceiverXinLv();
        // Listens only for adapter state changes, handled by MyReceiverXinLv; coloseUtils
        // unregisters it.
        IntentFilter intent_filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(myReceiver, intent_filter);
        // Scanning first starts from onRequestPermissionsResult, once the first requested
        // permission is granted.
        initPermissions();
        xinlv_image_break.setOnClickListener(this);
        image_curve.setOnClickListener(this);

        // The checked state is saved in Config.getBoole() and re-applied in onStart. That
        // setChecked call fires this listener again, so the player is created or released to
        // match the saved setting.
        stop_voice_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ApinLog.e("onCheckedChanged", isChecked + "---------" + Config.getBoole());
                if (isChecked) {
                    Config.setBoole(true);
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                } else {
                    if (mediaPlayer != null) {
                        Config.setBoole(false);
                        mediaPlayer.pause();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            }
        });
        xinlv_include_one_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        UIUtils.mUnitPop(xinlv_include_one_text_unit);
    }

    /**
     * Loading and error reports from the presenter go to the base class's loading dialog and to an
     * error toast.
     */
    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String message) {
        ToastUtils.showErrorToast(message);
    }

    /**
     * Shows the first (weighing) panel and hides the result panel. Each view-updating method here
     * checks onDestroySelect, which onDestroy sets, so Bluetooth callbacks that arrive late don't
     * touch the views of a destroyed screen.
     */
    public void vgSelectOne() {
        if (!onDestroySelect) {
            include_weight_xinlvlin1.setVisibility(View.VISIBLE);
            include_weight_xinlvlin2.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the status image in the first panel: 1 (used after a connection or live packet)
     * shows gifImgView, 2 shows gifImgView3, and any other value, passed as 3 by the disconnect
     * and user-switch paths, shows gifImgView6.
     */
    public void vgSelectOneChild(int j) {
        if (!onDestroySelect) {
            if (j == 1) {
                gifImgView.setVisibility(View.VISIBLE);
                gifImgView3.setVisibility(View.GONE);
                gifImgView6.setVisibility(View.GONE);
            } else if (j == 2) {
                gifImgView.setVisibility(View.GONE);
                gifImgView3.setVisibility(View.VISIBLE);
                gifImgView6.setVisibility(View.GONE);
            } else {
                gifImgView.setVisibility(View.GONE);
                gifImgView3.setVisibility(View.GONE);
                gifImgView6.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves to the second panel, keeps it unclickable until getDatTimeMsgId enables it, hides the
     * start control and sets the same title text that vgSelectTwoChild uses for its waiting state.
     */
    public void vgSelectTwo() {
        if (!onDestroySelect) {
            include_weight_xinlvlin1.setVisibility(View.GONE);
            include_weight_xinlvlin2.setVisibility(View.VISIBLE);
            include_weight_xinlvlin2.setEnabled(false);
            xinlv_over_start.setVisibility(View.GONE);
            xinlv_over_title.setText("\u6b63\u5728\u4e3a\u60a8\u68c0\u6d4b\u5fc3\u7387\uff0c\u8bf7\u8010\u5fc3\u7b49\u5019");
        }
    }

    /**
     * Value 1 shows the finished state and uploads the measurement; any other value brings back
     * the waiting animation and title and keeps the panel disabled.
     */
    public void vgSelectTwoChild(int j) {
        if (!onDestroySelect) {
            if (j == 1) {
                gifImgView4.setVisibility(View.GONE);
                gifImgView5.setVisibility(View.VISIBLE);
                xinlv_over_start.setVisibility(View.VISIBLE);
                xinlv_over_title.setText("\u5df2\u6d4b\u8bd5\u51fa\u7ed3\u679c\uff0c\u8be6\u60c5\u53ef\u70b9\u51fb\u4f53\u8d28\u62a5\u544a\u67e5\u770b");

                ApinLog.e("vgSelectTwoChild", (Double.parseDouble(String.valueOf(WeightNum)) / 100) + "----------");

                // The upload sends weight as WeightNum divided by 100, so a stored 6530 goes out
                // as "65.3". The profile is the registered account's for sub-user id "0" and the
                // stored sub-user's otherwise; nothing is uploaded when no sub-user id is stored.
                // The presenter answers through getDatTimeMsgId.
                if (!TextUtils.isEmpty(Config.getZiId())) {
                    if (Config.getZiId().equals("0")) {
                        mPresenter.putXinLvData(Config.getRegToken(), Config.getRegAge(), Config.getRegheight(), (Double.parseDouble(String.valueOf(WeightNum)) / 100) + "", Config.getReggender(), ImpedanceNum + "", Config.getXinLvSF());
                    } else {
                        mPresenter.putXinLvData(Config.getRegToken(), Config.getZiAge(), Config.getZiHeight(), (Double.parseDouble(String.valueOf(WeightNum)) / 100) + "", Config.getZiGender(), ImpedanceNum + "", Config.getXinLvSF());
                    }
                }
            } else {
                include_weight_xinlvlin2.setEnabled(false);
                gifImgView4.setVisibility(View.VISIBLE);
                gifImgView5.setVisibility(View.GONE);
                xinlv_over_start.setVisibility(View.GONE);
                xinlv_over_title.setText("\u6b63\u5728\u4e3a\u60a8\u68c0\u6d4b\u5fc3\u7387\uff0c\u8bf7\u8010\u5fc3\u7b49\u5019");
            }
        }
    }

    public MediaPlayer mediaPlayer;
    public MyReceiverXinLv myReceiver;

    /**
     * Handles adapter state broadcasts registered in initLayout. Turning on plays a prompt and
     * scans, turning off plays a prompt, and a finished switch-off asks the adapter to enable
     * itself again.
     */
    public class MyReceiverXinLv extends BroadcastReceiver {

        private static final String TAG = "MyReceiver";

        /*默认的蓝牙开关值*/
        public int DEFAULT_VALUE_BULUETOOTH = 1000;

        public MyReceiverXinLv() {
            ApinLog.e(TAG, "MyReceiver");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive");

            Log.e("BlueToothValueReceiver", "走了这个方法");
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                //获取蓝牙开关值
                int bluetooth_value = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH);
                // The fallback 1000 matches none of the adapter states, so an intent without the
                // extra lands in default and is only logged.
                switch (bluetooth_value) {
                    case BluetoothAdapter.STATE_OFF:
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已关闭");
                        ToastUtils.showErrorToast("蓝牙已经关闭");
                        // Asks for enabling only if the adapter is still off; the boolean result
                        // goes into sing and is only logged.
                        if (!bta.isEnabled()) {
                            sing = bta.enable();
                            ApinLog.e("BlueToothValueReceiver", sing + "---------");
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        mVoiceMedia("", "", "", 1, 2);
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已打开");
                        ToastUtils.showSuccessToast("蓝牙已经打开");
                        // scanBle(1) issues prompt 2 again when it finds the adapter enabled, and
                        // mVoiceMedia resets the player before each new source.
                        scanBle(1);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        ApinLog.e("BlueToothValueReceiver", "正在关闭蓝牙");
                        mVoiceMedia("", "", "", 1, 1);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        ApinLog.e("BlueToothValueReceiver", "正在打开蓝牙");
                        break;
                    default:
                        ApinLog.e("BlueToothValueReceiver", "未知状态");
                        break;
                }
            }
        }
    }

    /**
     * Scan callbacks shared by every searchDevice request.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            ApinLog.e("onSearchStopped", "----------开始搜素");
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // The scan record is wrapped in a Beacon so its text form can be matched. The first
            // result whose text contains the fixed signature stops the search, becomes the target
            // device and starts the connection through notfillLJ.
            Beacon beacon = new Beacon(device.scanRecord);
            searchEquipment = true;

            ApinLog.e("onSearchStopped", "找到设备--------" + beacon.mBytes);

            ApinLog.e("onDeviceFounded", beacon.toString() + "--------");
            if (beacon.toString().contains("02010615FFFFF0")) {
                mLianJieStart = true;
                ClientManager.getClient().stopSearch();
                mac = device.device.getAddress();
                mDeviceUtils = BluetoothUtils.getRemoteDevice(mac);
                notfillLJ();
                ApinLog.e("onDeviceFoundedSearchResult", "---成功-----");
            }

            // Every result, matching or not, is kept once in mDevices; the contains check relies
            // on SearchResult equality.
            if (!mDevices.contains(device)) {
                mDevices.add(device);
            }
        }

        @Override
        public void onSearchStopped() {
            BluetoothLog.w("XinLvActivity.onSearchStopped");
            ApinLog.e("onSearchStopped", "----------搜索停止");
            searchDevice();
        }

        @Override
        public void onSearchCanceled() {
            BluetoothLog.w("XinLvActivity.onSearchCanceled");
            ApinLog.e("onSearchStopped", "----------搜索取消");
        }
    };


    /**
     * Each request is a BLE-only search lasting 5000 ms, run 2 times, as given to the builder.
     */
    private void searchDevice() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(5000, 2)
                .build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    /**
     * Registers the connection status listener for the matched address, then hands off to
     * connectDeviceIfNeeded, which connects while mConnected is true.
     */
    public void notfillLJ() {
        if (fun) {
            ClientManager.getClient().registerConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
            connectDeviceIfNeeded();
            ApinLog.e("connectDeviceIfNeeded", "=====1111111111");
            fun = true;
        }
    }

    /**
     * Connects with default options. On success it sets mLianJieStart so the teardown paths will
     * disconnect, subscribes through setServiceCharacter while the screen lives, and resets the
     * display to the connected, first-panel, empty-values state. Non-success codes take no action
     * here; the status listener reacts to drops.
     */
    private void connectDevice() {
        BleConnectOptions options = new BleConnectOptions.Builder().build();
        ClientManager.getClient().connect(mDeviceUtils.getAddress(), options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                if (code == REQUEST_SUCCESS) {
                    BluetoothLog.v(String.format("profile:\n%s", data));
                    mLianJieStart = true;
                    if (!onDestroySelect) {
                        setServiceCharacter(data);
                    }
                    selectImage(2);
                    ApinLog.e("REQUEST_SUCCESS", "---------连接----------");
                    vgSelectOne();
                    vgSelectOneChild(1);
                    mNULL();
                }
            }
        });
    }

    /**
     * Service and characteristic for live-weight notifications, found by the FFF1 match.
     */
    private UUID mService;
    private UUID mCharacter;
    /**
     * Service and characteristic for the indication that carries the final reading, found by the
     * 2A9C match.
     */
    private UUID mServiceAC;
    private UUID mCharacterAC;

    // 保存服务与特征值并开启指示监听
    private void startCharacterActivity(UUID service, UUID character) {
        this.mService = service;
        this.mCharacter = character;
        ClientManager.getClient().indicate(mac, service, character, mNotifyRsp);
        Log.e("startCharacterActivity", mDeviceUtils.getAddress() + "------" + service + "------" + character);
    }

    /**
     * Walks the discovered GATT profile for the characteristic whose uppercase UUID text contains
     * FFF1, subscribes mNotifyRsp to it, and saves the services in servicesTwo for
     * setServiceCharacterTwo.
     */
    public void setServiceCharacter(BleGattProfile profile) {
        mLianJieStart = true;
        ApinLog.e("xinlvonPause", "xinlvonPause-------" + mLianJieStart);
        servicesTwo.clear();
        List<DetailItem> items = new ArrayList<>();
        List<BleGattService> services = profile.getServices();
        servicesTwo.addAll(services);
        // The break leaves only the inner loop, so a match in a later service replaces one found
        // earlier; if nothing matches, mService and mCharacter keep their previous values.
        for (int i = 0; i < services.size(); i++) {
            items.add(new DetailItem(0, services.get(i).getUUID(), null));
            List<BleGattCharacter> characters = services.get(i).getCharacters();
            for (int j = 0; j < characters.size(); j++) {
                items.add(new DetailItem(1, characters.get(j).getUuid(), services.get(i).getUUID()));
                ApinLog.e("setServiceCharacter", items.size() + "-------" + String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()) + "-------" + String.format("Service: %s", services.get(i).getUUID()));
                ApinLog.e("setServiceCharacter", String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()).contains("FFF1") + "-----");
                if (String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()).contains("FFF1")) {
                    mService = services.get(i).getUUID();
                    mCharacter = characters.get(j).getUuid();
                    break;
                }
            }
        }
        ApinLog.e("charactersmNotifyRsp", mService + "----------" + mCharacter);
        ClientManager.getClient().notify(mac, mService, mCharacter, mNotifyRsp);
        // openNotifyRspTw is cleared in onStart, so the first connection after each start also
        // arms coloseTwo and subscribes the final-reading characteristic at once; within the same
        // start, mNotifyRsp also sets the flag, so later connections skip this step.
        if (!openNotifyRspTw) {
            ApinLog.e("mNotifyRsp", "--------mNotifyRsp------------");
            coloseTwo = true;
            openNotifyRspTw = true;
            setServiceCharacterTwo("");
        }
    }

    /**
     * Repeats the walk of setServiceCharacter over the saved servicesTwo, matching 2A9C and
     * subscribing mNotifyRspTwo by indication. With servicesTwo empty, the indicate call receives
     * whatever pair was stored before.
     */
    public void setServiceCharacterTwo(String select) {
        List<DetailItem> items = new ArrayList<>();
        for (int i = 0; i < servicesTwo.size(); i++) {
            items.add(new DetailItem(0, servicesTwo.get(i).getUUID(), null));
            List<BleGattCharacter> characters = servicesTwo.get(i).getCharacters();
            for (int j = 0; j < characters.size(); j++) {
                items.add(new DetailItem(1, characters.get(j).getUuid(), servicesTwo.get(i).getUUID()));
                ApinLog.e("setServiceCharacterTwo", items.size() + "-------" + String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()) + "-------" + String.format("Service: %s", servicesTwo.get(i).getUUID()));
                ApinLog.e("setServiceCharacterTwo", String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()).contains("2A9C") + "-----");
                if (String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()).contains("2A9C")) {
                    mServiceAC = servicesTwo.get(i).getUUID();
                    mCharacterAC = characters.get(j).getUuid();
                    break;
                }
            }
        }
        ClientManager.getClient().indicate(mac, mServiceAC, mCharacterAC, mNotifyRspTwo);
    }

    /**
     * Services from the most recent connected profile, refilled by every setServiceCharacter call.
     */
    List<BleGattService> servicesTwo = new ArrayList<>();
    /**
     * Set once the final-reading characteristic has been subscribed since the last onStart; each
     * live-weight packet sets it as well.
     */
    public boolean openNotifyRspTw = false;
    /**
     * Input record for the SicBiaAlg analysis, reused across measurements and refilled field by
     * field in mNotifyRspTwo.
     */
    SicBiaAlgInInfJClass PersonJ = new SicBiaAlgInInfJClass();
    /**
     * Replaced by each analysis run; the fields below copy its values for display and logging.
     */
    SicBiaAlgOutInfJClass BodyJ = new SicBiaAlgOutInfJClass();


    int BiaAlgVersion;
    int BiaErrFlag;
    /**
     * Impedance and weight of the last analysed reading; WeightNum is in hundredths, so 6530 is
     * uploaded and passed on as 65.3.
     */
    int ImpedanceNum;
    int WeightNum;

    int BFR; // 脂肪率
    int SLM;
    int BMC;
    int BWR; // 水分率
    int BPR; // 蛋白质率
    int VFR; // 内脏脂肪
    int SMC; // 骨骼肌
    int BMI; // 体质指数
    int SBW; // 标准体重
    int BMR; // 基础代谢
    int PhyAge; // 身体年龄
    /**
     * Shown as BPM divided by 100 with integer division.
     */
    int BPM; // 心率
    int BOD;
    int MTC;
    int FTC;
    int WTC;
    int LBM;
    short BodyType; // 体型
    int SCORE;

    /**
     * Level values from the analysis; three of them index string arrays in mNotifyRspTwo after an
     * offset of 3 or 4 is subtracted.
     */
    short bfw_l;
    short bod_l;
    short bfr_l;
    short slm_l;
    short bmc_l;
    short bwr_l;
    short bpr_l;
    short vfr_l;
    short smc_l;
    short bmi_l;
    short bmr_l;
    /**
     * Last result of bta.enable(), only logged.
     */
    boolean sing;
    /**
     * Handles live packets from the FFF1 characteristic. The value is turned into a hex string
     * whose second byte is a flag field, padded to eight bits, and whose bytes 6 and 7 form a
     * little-endian weight shown through the unit helpers. The flag bits decide whether to move on
     * to the final reading.
     */
    private final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {

            // Packets from another pair, or that arrive after onDestroy, are ignored.
            if (service.equals(mService) && character.equals(mCharacter) && !onDestroySelect) {
                // Each packet re-arms coloseTwo so the next final-reading indication is accepted,
                // and puts the screen back in its connected, first-panel, empty-values state.
                openNotifyRspTw = true;
                coloseTwo = true;

                xinlv_over_start.setEnabled(true);
                selectImage(2);
                vgSelectOne();
                vgSelectOneChild(1);
                mNULL();
                ApinLog.e("mNotifyRsp", String.format("%s", ByteUtils.byteToString(value)) + "-------");
                // Hex characters 2 to 4 are the second byte. Example: flag "C1" is 193, binary
                // "11000001", already eight characters after padding.
                String flagByte = String.format("%s", ByteUtils.byteToString(value)).substring(2, 4);

                if (!TextUtils.isEmpty(flagByte)) {
                    String flagValue = new BigInteger(flagByte, 16) + "";

                    String points = Integer.toBinaryString(Integer.parseInt(flagValue));

                    String mPoints = addPandUtils(points);

                    String.format("%s", ByteUtils.byteToString(value)).substring(16, 20);
                    // The two weight bytes are swapped before parsing: "E8" then "03" become
                    // "03E8", which is 1000 and is shown as "10.0".
                    String m_weight_four = String.format("%s", ByteUtils.byteToString(value)).substring(12, 14);
                    String m_weight_five = String.format("%s", ByteUtils.byteToString(value)).substring(14, 16);
                    String m_weight = m_weight_five + m_weight_four;

                    String weight = new BigInteger(m_weight, 16) + "";
                    char[] zimu = mPoints.toCharArray();
                    ApinLog.e("BleNotifyResponse", flagByte + "-------" + weight + "--------" + points + "-------" + mPoints);
                    String weightKg = (Double.parseDouble(weight) / 100) + "";
                    UIUtils.mUnit(weightKg, xinlv_include_one_text_unit, xinlv_include_one_text, xinlv_include_one_text1);
                    // zimu[7] is the lowest flag bit, and zimu[1] and zimu[2] are the two bits
                    // just below the top one; with "11000001" the lowest bit is 1 and zimu[1] and
                    // zimu[2] read "10".
                    if (String.valueOf(zimu[7]).equals("1")) {
                        UIUtils.mUnitTextDCD(weightKg, xinlv_weight_text1);
                        ApinLog.e("mVoiceMedia", weightKg + "-----------" + zimu[1] + zimu[2] + "--------" + (String.valueOf(zimu[1]) + String.valueOf(zimu[2])).equals("10"));
                        // "11" only clears sureWeight. "10" stops live notifications, plays prompt
                        // 3, shows the second panel in its waiting state and subscribes the
                        // final-reading characteristic. Any other pair leaves everything as it is.
                        if ((String.valueOf(zimu[1]) + String.valueOf(zimu[2])).equals("11")) {
                            sureWeight = false;
                        } else if ((String.valueOf(zimu[1]) + String.valueOf(zimu[2])).equals("10")) {
                            sureWeight = false;
                            ApinLog.e("vgSelectTwoChild", "======走了这里");
                            ClientManager.getClient().unnotify(mac, mService, mCharacter, mUnnotifyRsp);
                            mVoiceMedia("", "", "", 1, 3);
                            vgSelectTwo();
                            vgSelectTwoChild(2);
                            setServiceCharacterTwo(weightKg);
                        }
                    }
                }
            }
        }

        @Override
        public void onResponse(int code) {

        }
    };
    public boolean fun = true;
    public boolean searchEquipment = false;
    public boolean mLianJieStart = false;
    public boolean coloseTwo = true;
    /**
     * Handles the final-reading indication. coloseTwo lets only the first packet through until
     * mNotifyRsp or setServiceCharacter re-arms it. mConnected is cleared, so the next
     * connectDeviceIfNeeded call tears the link down and rescans instead of connecting again.
     */
    private final BleNotifyResponse mNotifyRspTwo = new BleNotifyResponse() {

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (service.equals(mServiceAC) && character.equals(mCharacterAC) && coloseTwo && !onDestroySelect) {
                coloseTwo = false;
                mConnected = false;

                ApinLog.e("BleReadResponseTwo", String.format("read: %s", ByteUtils.byteToString(value)) + "------");

                // Uses the live packet's layout for flag and weight, then reads a little-endian
                // impedance from bytes 8 and 9 and a heart rate from bytes 10 and 11. For "F401"
                // at hex characters 16 to 20 the impedance is 0x01F4, which is 500.
                String flagByte = String.format(ByteUtils.byteToString(value)).substring(2, 4);

                String flagValue = new BigInteger(flagByte, 16) + "";

                String points = Integer.toBinaryString(Integer.parseInt(flagValue));

                String mPoints = addPandUtils(points);

                char[] zimu = mPoints.toCharArray();

                String m_weight_four = String.format("%s", ByteUtils.byteToString(value)).substring(12, 14);
                String m_weight_five = String.format("%s", ByteUtils.byteToString(value)).substring(14, 16);
                String m_weight = m_weight_five + m_weight_four;
                String weight = new BigInteger(m_weight, 16) + "";
                String weightKg = (Double.parseDouble(weight) / 100) + "";
                UIUtils.mUnitTextDCD(weightKg, xinlv_weight_text1);

                UIUtils.mUnit(weightKg, xinlv_include_one_text_unit, xinlv_include_one_text, xinlv_include_one_text1);


                String m_impedance_low = String.format("%s", ByteUtils.byteToString(value)).substring(16, 18);
                String m_impedance_high = String.format("%s", ByteUtils.byteToString(value)).substring(18, 20);
                String m_impedance = m_impedance_high + m_impedance_low;
                String m_ImpedanceNumber = new BigInteger(m_impedance, 16) + "";

                String m_heart_low = String.format("%s", ByteUtils.byteToString(value)).substring(20, 22);
                String m_heart_high = String.format("%s", ByteUtils.byteToString(value)).substring(22, 24);
                String m_Heart = m_heart_high + m_heart_low;
                String m_HeartNumber = new BigInteger(m_Heart, 16) + "";

                ApinLog.e("xinlvjieguoTwo", weight + "-----" + m_ImpedanceNumber + "-------" + m_HeartNumber + "------" + points + "--------" + mPoints);

                // Flag 41 is binary 1000001, padded to "01000001", so zimu[0] is "0" and the
                // analysis branch runs. Flags 61 and E1 (either case) take the path that
                // unsubscribes and returns to weighing. Any other flag stops after the display
                // update above.
                if (flagByte.equals("41")) {
                    if (String.valueOf(zimu[0]).equals("0")) {
                        ApinLog.e("vgSelectTwoChild", "心率测试成功-------");
                        byte sex;
                        short age;
                        short height;
                        // The profile comes from the registered account for sub-user id "0" and
                        // from the stored sub-user otherwise; with no id stored, sex, height and
                        // age are 0. A gender of "1" gives sex 1, anything else gives 0.
                        if (!TextUtils.isEmpty(Config.getZiId())) {
                            if (Config.getZiId().equals("0")) {
                                if (Config.getReggender().equals("1")) {
                                    sex = Byte.parseByte(Config.getReggender());
                                } else {
                                    sex = Byte.parseByte("0");
                                }
                                // Appending "0" to the decimal text multiplies by ten: age "30"
                                // becomes 300 and height "170" becomes 1700. Text that isn't a
                                // whole number, or a result above 32767, makes parseShort throw
                                // NumberFormatException.
                                age = Short.parseShort(Config.getRegAge() + "0" + "");
                                height = Short.parseShort(Config.getRegheight() + "0" + "");

                            } else {
                                if (Config.getZiGender().equals("1")) {
                                    sex = Byte.parseByte(Config.getZiGender());
                                } else {
                                    sex = Byte.parseByte("0");
                                }
                                age = Short.parseShort(Config.getZiAge() + "0" + "");
                                height = Short.parseShort(Config.getZiHeight() + "0" + "");
                            }
                        } else {
                            sex = 0;
                            height = 0;
                            age = 0;
                        }
                        // weight holds the unsigned 16-bit packet value, so readings above 32767
                        // make parseShort throw.
                        short weightValue = Short.parseShort(weight);
                        int impedance = Integer.parseInt(m_ImpedanceNumber);
                        int heartRate = Integer.parseInt(m_HeartNumber);

                        ApinLog.e("mBaDianJiUtilsText", sex + "-----" + age + "-----" + height + "------" + weightValue);

                        PersonJ.setSex(sex);
                        PersonJ.setAge(age); //年龄
                        PersonJ.setHeight(height); //身高
                        PersonJ.setWeight(weightValue); //测量体重
                        PersonJ.setImpedance(impedance); //阻抗
                        PersonJ.setHeartRate(heartRate); // 心率
                        PersonJ.setLocation((byte) 0);

                        // Passes 900 and 300 to SicSetBiaAlgImpedanceLimit before each analysis;
                        // the returned flag is only logged.
                        short SetFlag = SicBiaAlgJCLinker.SicSetBiaAlgImpedanceLimit((short) 900, (short) 300);
                        // Runs the analysis on PersonJ. ImpedanceNum and WeightNum are read back
                        // from the input record, and the getters below copy the result for
                        // display, logging and the upload in vgSelectTwoChild.
                        BodyJ = SicBiaAlgJCLinker.SicBiaAlgJCLink(PersonJ);
                        ImpedanceNum = PersonJ.getImpedance();//阻抗
                        WeightNum = PersonJ.getWeight();// 体重

                        ApinLog.e("ImpedanceNum", ImpedanceNum + "--------" + WeightNum);

                        BiaAlgVersion = BodyJ.getBIA_ALG_VERSION_ID();
                        BiaErrFlag = BodyJ.getErrFlag();
                        BFR = BodyJ.getBFR();
                        SLM = BodyJ.getSLM();
                        BMC = BodyJ.getBMC();
                        BWR = BodyJ.getBWR();
                        BPR = BodyJ.getBPR();
                        VFR = BodyJ.getVFR();
                        SMC = BodyJ.getSMC();
                        BMI = BodyJ.getBMI();
                        SBW = BodyJ.getSBW();
                        BMR = BodyJ.getBMR();
                        PhyAge = BodyJ.getPhyAge();
                        BPM = BodyJ.getBPM();
                        BOD = BodyJ.getBOD();
                        MTC = BodyJ.getMTC();
                        FTC = BodyJ.getFTC();
                        WTC = BodyJ.getWTC();
                        LBM = BodyJ.getLBM();
                        SCORE = BodyJ.getSCORE();

                        bfw_l = (short) BodyJ.getBfw_l();
                        bfr_l = (short) BodyJ.getBfr_l();
                        slm_l = (short) BodyJ.getSlm_l();
                        bmc_l = (short) BodyJ.getBmc_l();
                        bwr_l = (short) BodyJ.getBwr_l();
                        bpr_l = (short) BodyJ.getBpr_l();
                        vfr_l = (short) BodyJ.getVfr_l();
                        smc_l = (short) BodyJ.getSmc_l();
                        bmi_l = (short) BodyJ.getBmi_l();
                        bmr_l = (short) BodyJ.getBmr_l();
                        BodyType = (short) BodyJ.getBodyType();
                        bod_l = (short) BodyJ.getBod_l();
                        // An error flag of 0 means a usable result. The second panel switches to
                        // its finished state, which starts the upload, and sureWeight is set so a
                        // later disconnect keeps the result panel showing.
                        if (BiaErrFlag == 0) {
                            UIUtils.mXinLvUtilsText(sex, age, height, weightValue, impedance, heartRate);
                            vgSelectTwo();
                            vgSelectTwoChild(1);
                            sureWeight = true;
                            // BPM and BMI are divided by 100 with integer division, so 7250 shows
                            // as "72".
                            xinlv_text_xinl.setText((BPM / 100) + "");
                            xinlv_text_xinl_two.setText((BMI / 100) + "");
                            String[] weightTexts = UIUtils.getStringArray(R.array.xinlv_weight);
                            // Levels index the string arrays with offsets: bfw_l 3 picks the first
                            // entry of xinlv_weight, while bwr_l and bfr_l 4 pick the first of
                            // theirs. A level below the offset or past the array's end throws
                            // ArrayIndexOutOfBoundsException.
                            xinlv_weight_text2.setText(weightTexts[Integer.parseInt(bfw_l + "") - 3]);
                            xinlv_shuifen_text1.setText(UIUtils.mJSnum((BWR)) + "");
                            String[] ShuiFenL = UIUtils.getStringArray(R.array.xinlv_sfl);
                            xinlv_shuifen_text2.setText(ShuiFenL[Integer.parseInt(bwr_l + "") - 4]);

                            xinlv_tizhilv_text1.setText(UIUtils.mJSnum(BFR) + "");
                            String[] TiZhiLv = UIUtils.getStringArray(R.array.xinlv_tzl);
                            xinlv_tizhilv_text2.setText(TiZhiLv[Integer.parseInt(bfr_l + "") - 4]);

                            ApinLog.e("tabTextsTZL", Integer.parseInt(bfr_l + "") - 4 + "======" + (Integer.parseInt(bwr_l + "") - 4) + "======" + (Integer.parseInt(bfw_l + "") - 3));
                            ApinLog.e("tabTextsTZL", TiZhiLv[Integer.parseInt(bfr_l + "") - 4] + "======" + ShuiFenL[Integer.parseInt(bwr_l + "") - 4] + "======" + weightTexts[Integer.parseInt(bfw_l + "") - 3]);
                            mVoiceMedia("", "", "", 1, 4);
                            // After 20 seconds, ticking each second and only logging, the timer
                            // clears mConnected, unsubscribes the final-reading characteristic and
                            // resubscribes live weight, so the scale returns to the weighing
                            // stage. Each disconnect path and a user switch cancel it.
                            timer = new CountDownTimer(20000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    ApinLog.e("successWeight", l + "---------");
                                }

                                @Override
                                public void onFinish() {
                                    ApinLog.e("successWeight", "走了这个方法---------");
                                    sureWeight = true;
                                    mConnected = false;
                                    ClientManager.getClient().unindicate(mac, mServiceAC, mCharacterAC, mUnnotifyRspTwo);
                                    ClientManager.getClient().notify(mac, mService, mCharacter, mNotifyRsp);
                                }

                            };
                            timer.start();
                        } else {
                            // A non-zero flag clears sureWeight and, while the screen lives, calls
                            // connectDeviceIfNeeded; mConnected was cleared above, so that call
                            // disconnects and rescans. Flags 1 to 12 then get their own long
                            // toast, and other values only the first toast.
                            ToastUtils.showErrorToast("请重新称重！！！");
                            sureWeight = false;
                            if (!onDestroySelect) {
                                connectDeviceIfNeeded();
                            }
                            switch (BiaErrFlag) {
                                case 1:
                                    ToastUtils.showErrorToastLong("软件错误！！！");
                                    break;
                                case 2:
                                    ToastUtils.showErrorToastLong("暂不支持年龄18以下人员测量！！！");
                                    break;
                                case 3:
                                    ToastUtils.showErrorToastLong("暂不支持年龄65以上人员测量！！！");
                                    break;
                                case 4:
                                    ToastUtils.showErrorToastLong("暂不支持身高120cm以下人员测量！！！");
                                    break;
                                case 5:
                                    ToastUtils.showErrorToastLong("暂不支持身高226cm以上人员测量！！！");
                                    break;
                                case 6:
                                    ToastUtils.showErrorToastLong("暂不支持体重20kg以下人员测量！！！");
                                    break;
                                case 7:
                                    ToastUtils.showErrorToastLong("暂不支持体重183kg以上人员测量！！！");
                                    break;
                                case 8:
                                    ToastUtils.showErrorToastLong("测量人体阻抗过小，请调整站姿，正确使用");
                                    break;
                                case 9:
                                    ToastUtils.showErrorToastLong("测量人体阻抗过大，请湿润脚底");
                                    break;
                                case 10:
                                    ToastUtils.showErrorToastLong("身高体重比例错误，请检查身高体重信息");
                                    break;
                                case 11:
                                    ToastUtils.showErrorToastLong("软件错误");
                                    break;
                                case 12:
                                    ToastUtils.showErrorToastLong("请调整站姿，正确使用");
                                    break;
                            }
                        }
                        // Logs the inputs, every output and each level's boundary array; it reads
                        // from the boundary arrays the number of entries listed for each.
                        ApinLog.e("shuchujieguo", "输入数据：\n性别:" + PersonJ.getSex() + "\n年龄:" + PersonJ.getAge() + "\n" + "身高:" + PersonJ.getHeight() + "\n"
                                + "体重:" + PersonJ.getWeight() + "\n" + "阻抗:" + PersonJ.getImpedance() + "（加密后）\n"
                                + "位置:" + PersonJ.getLocation() + "\n" + "分析结果如下:\n"
                                + "算法版本号：" + BiaAlgVersion + "\n" + "BiaErrFlag:" + BiaErrFlag + "\n" + "SetFlag:" + SetFlag + "\n" + "BFR:" + BFR + "\n" + "SLM:" + SLM + "\n" + "BMC:"
                                + BMC + "\n" + "BWR:" + BWR + "\n" + "BPR:" + BPR + "\n" + "VFR:" + VFR + "\n" + "SMC:" + SMC + "\n"
                                + "BMI:" + BMI + "\n" + "SBW:" + SBW + "\n" + "BMR:" + BMR + "\n" + "BPM:" + (BPM) + "\n" + "BOD:" + BOD + "\n"

                                + "bfw_l:" + (int) bfw_l + "分界点:" + (int) BodyJ.getBfw_l_dp()[0] + " " + (int) BodyJ.getBfw_l_dp()[1] + " " + (int) BodyJ.getBfw_l_dp()[2] + "" + (int) BodyJ.getBfw_l_dp()[3] + " " + (int) BodyJ.getBfw_l_dp()[4] + " " + (int) BodyJ.getBfw_l_dp()[5] + "\n" +
                                "bod_l:" + (int) bod_l + "分界点:" + (int) BodyJ.getBod_l_dp()[0] + " " + (int) BodyJ.getBod_l_dp()[1] + " " + (int) BodyJ.getBod_l_dp()[2] + "" + (int) BodyJ.getBod_l_dp()[3] + " " + (int) BodyJ.getBod_l_dp()[4] + " " + (int) BodyJ.getBod_l_dp()[5] + " " + (int) BodyJ.getBod_l_dp()[6] + " " + (int) BodyJ.getBod_l_dp()[7] + "\n" +
                                "bfr_l:" + (int) bfr_l + "分界点:" + (int) BodyJ.getBfr_l_dp()[0] + " " + (int) BodyJ.getBfr_l_dp()[1] + " " + (int) BodyJ.getBfr_l_dp()[2] + " " + (int) BodyJ.getBfr_l_dp()[3] + " " + (int) BodyJ.getBfr_l_dp()[4] + "\n" +
                                "slm_l:" + (int) slm_l + "分界点:" + (int) BodyJ.getSlm_l_dp()[0] + " " + (int) BodyJ.getSlm_l_dp()[1] + " " + (int) BodyJ.getSlm_l_dp()[2] + " " + (int) BodyJ.getSlm_l_dp()[3] + "\n" +
                                "bmc_l:" + (int) bmc_l + "分界点:" + (int) BodyJ.getBmc_l_dp()[0] + " " + (int) BodyJ.getBmc_l_dp()[1] + " " + (int) BodyJ.getBmc_l_dp()[2] + " " + (int) BodyJ.getBmc_l_dp()[3] + "\n" +
                                "bwr_l:" + (int) bwr_l + "分界点:" + (int) BodyJ.getBwr_l_dp()[0] + " " + (int) BodyJ.getBwr_l_dp()[1] + " " + (int) BodyJ.getBwr_l_dp()[2] + " " + (int) BodyJ.getBwr_l_dp()[3] + "\n" +
                                "bpr_l:" + (int) bpr_l + "分界点:" + (int) BodyJ.getBpr_l_dp()[0] + " " + (int) BodyJ.getBpr_l_dp()[1] + " " + (int) BodyJ.getBpr_l_dp()[2] + " " + (int) BodyJ.getBpr_l_dp()[3] + "\n" +
                                "vfr_l:" + (int) vfr_l + "分界点:" + (int) BodyJ.getVfr_l_dp()[0] + " " + (int) BodyJ.getVfr_l_dp()[1] + " " + (int) BodyJ.getVfr_l_dp()[2] + " " + (int) BodyJ.getVfr_l_dp()[3] + " " + (int) BodyJ.getVfr_l_dp()[4] + "\n" +
                                "smc_l:" + (int) smc_l + "分界点:" + (int) BodyJ.getSmc_l_dp()[0] + " " + (int) BodyJ.getSmc_l_dp()[1] + " " + (int) BodyJ.getSmc_l_dp()[2] + " " + (int) BodyJ.getSmc_l_dp()[3] + "\n" +
                                "bmi_l:" + (int) bmi_l + "分界点:" + (int) BodyJ.getBmi_l_dp()[0] + " " + (int) BodyJ.getBmi_l_dp()[1] + " " + (int) BodyJ.getBmi_l_dp()[2] + " " + (int) BodyJ.getBmi_l_dp()[3] + " " + (int) BodyJ.getBmi_l_dp()[4] + "\n" +
                                "bmr_l:" + (int) bmr_l + "分界点:" + (int) BodyJ.getBmr_l_dp()[0] + " " + (int) BodyJ.getBmr_l_dp()[1] + " " + (int) BodyJ.getBmr_l_dp()[2] + " " + (int) BodyJ.getBmr_l_dp()[3] + "\n" +
                                "BodyType:" + (int) BodyType);

                    } else {
                        // Failure ends the final reading: the characteristic is unsubscribed and
                        // zaiCi resubscribes live weight so the user can step on again.
                        ToastUtils.showAlertToast("心率测试失败");
                        sureWeight = false;
                        ClientManager.getClient().unindicate(mac, mServiceAC, mCharacterAC, mUnnotifyRspTwo);
                        zaiCi();
                    }
                } else if (flagByte.equals("61") || flagByte.equals("e1") || flagByte.equals("E1")) {
                    ApinLog.e("6161616", "=========");
                    ToastUtils.showErrorToast("心率测试失败");
                    sureWeight = false;
                    ClientManager.getClient().unindicate(mac, mServiceAC, mCharacterAC, mUnnotifyRspTwo);
                    zaiCi();
                }
            }
        }

        @Override
        public void onResponse(int code) {

        }
    };

    /*判断接收到特征值后的关闭*/
    private final BleUnnotifyResponse mUnnotifyRsp = new BleUnnotifyResponse() {
        @Override
        public void onResponse(int code) {
            if (code == REQUEST_SUCCESS) {
                ApinLog.e("REQUEST_SUCCESS", "success--------");
            } else {
                ApinLog.e("REQUEST_SUCCESS", "failed--------");
            }
        }
    };

    /**
     * Only logs whether unsubscribing the final-reading characteristic worked.
     */
    private final BleUnnotifyResponse mUnnotifyRspTwo = new BleUnnotifyResponse() {
        @Override
        public void onResponse(int code) {
            if (code == REQUEST_SUCCESS) {
                ApinLog.e("REQUEST_SUCCESS", "success----mUnnotifyRspTwo----");
            } else {
                ApinLog.e("REQUEST_SUCCESS", "failed----mUnnotifyRspTwo----");
            }
        }
    };

    /*监听蓝牙状态  开始*/
    public boolean onDestroySelect = false;

    /**
     * Registered for the matched address in notfillLJ; the disconnect paths in mQieHuanYongHu,
     * coloseUtils, connectDeviceIfNeeded and onPause unregister it.
     */
    private final BleConnectStatusListener mConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            BluetoothLog.v(String.format("DeviceDetailActivity onConnectStatusChanged %d in %s",
                    status, Thread.currentThread().getName()));
            // STATUS_CONNECTED counts as connected. Every status change goes through
            // connectDeviceIfNeeded, so a drop leads to teardown and a rescan.
            mConnected = (status == STATUS_CONNECTED);
            connectDeviceIfNeeded();
            ApinLog.e("connectDeviceIfNeeded", mConnected + "=====22222222");
        }
    };

    /*监听蓝牙状态 结束*/
    public CountDownTimer timer;
    /**
     * Set while a successful result is on screen; connectDeviceIfNeeded then leaves the panels
     * alone. A user switch or a failed reading clears it.
     */
    private boolean sureWeight = false;

    /**
     * Changes measurement context after a user switch: clears sureWeight, cancels the result
     * timer, shows the disconnected state, drops the link and listener if a connection was made,
     * and rescans when both XL flags are "2".
     */
    public void mQieHuanYongHu() {
        sureWeight = false;
        if (timer != null)
            timer.cancel();
        if (!onDestroySelect) {
            selectImage(1);
            vgSelectOne();
            vgSelectOneChild(3);
        }
        if (mLianJieStart) {
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }
        if (Config.getXL_start().equals("2") && Config.getXL_app().equals("2")) {
            scanBle(2);
        }
    }

    /**
     * Resubscribes live weight on the stored pair and resets the screen to the connected,
     * first-panel, empty-values state.
     */
    public void zaiCi() {
        ClientManager.getClient().notify(mac, mService, mCharacter, mNotifyRsp);
        selectImage(2);
        vgSelectOne();
        vgSelectOneChild(1);
        mNULL();
    }

    /**
     * Puts placeholder text in the result fields and "0" in the two numeric readouts.
     */
    public void mNULL() {
        if (!onDestroySelect) {
            xinlv_tizhilv_text1.setText("一 一");
            xinlv_tizhilv_text2.setText("一 一");

            xinlv_shuifen_text1.setText("一 一");
            xinlv_shuifen_text2.setText("一 一");

            xinlv_weight_text1.setText("一 一");
            xinlv_weight_text2.setText("一 一");

            xinlv_text_xinl.setText("0");
            xinlv_text_xinl_two.setText("0");
        }

    }

    /**
     * Starts true so the first connectDeviceIfNeeded call connects. The status listener and a
     * final reading clear it, and teardown sets it back to true so the following call connects
     * again.
     */
    private boolean mConnected = true;

    /**
     * scanBle uses it to retry enabling the adapter after 300 ms.
     */
    public Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // sing stays false when there is no adapter.
            sing = bta != null && bta.enable();
        }
    };

    public Handler handlerPlay = new Handler();
    Runnable runnablePlay = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Releases scanning, the receiver, the player and the link before finishing, like the back
     * arrow in onClick.
     */
    @Override
    public void onBackPressed() {
        coloseUtils();
        finish();
        Config.setSelectChengBack("0");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.multiuser_image_colose:
                user_pop_lin.setVisibility(View.GONE);
                break;
            case R.id.user_pop_text_tran:
                user_pop_lin.setVisibility(View.GONE);
                break;
            case R.id.multiuser_relat_add:
                // Opens the add-user screen with "select" set to "1".
                Bundle bundle = new Bundle();
                bundle.putString("select", "1");
                startActivity(MultiUserAddActivity.class, bundle);
                break;
            // Choosing the main account clears every row mark and shows the main account's check
            // image. It restores the main account's avatar and nickname, stores sub-user id "0"
            // and restarts scanning through mQieHuanYongHu.
            case R.id.pop_duoyonghu_relat:
                user_pop_lin.setVisibility(View.GONE);
                use_pop_select_image.setVisibility(View.VISIBLE);
                for (int i = 0; i < listSelect.size(); i++) {
                    listSelect.set(i, "0");
                }
                mAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(Config.getRegImage())) {
                    GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), xinlv_image_head);
                } else {
                    xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
                }
                if (!TextUtils.isEmpty(Config.getRegNickName())) {
                    xinlv_text_nickname.setText(Config.getRegNickName());
                }
                Config.setZiId("0");
                mQieHuanYongHu();
                break;
            // Setting XL_start to "1" holds back the rescans that need both flags at "2" while the
            // curve screen is open; onStart sets it back to "2" and scans when this screen
            // returns.
            case R.id.image_curve:
                Config.setXL_start("1");
                startActivity(NewXinLvCurveAndTimeActivity.class);
                break;
            case R.id.xinlv_image_break:
                coloseUtils();
                finish();
                Config.setSelectChengBack("0");
                break;
            case R.id.xinlv_image_head:
                // Type "1" makes setMultiData open the user list when the data arrives.
                mPresenter.getMultiData(Config.getRegToken(), "1");
                break;
        }
    }

    /**
     * Shared teardown for back navigation and onDestroy. The receiver reference is nulled after
     * unregistering, so a second call skips it, and the player is released and nulled so
     * mVoiceMedia stops playing.
     */
    public void coloseUtils() {
        ClientManager.getClient().stopSearch();
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        ApinLog.e("xinlvonPause", "coloseUtils關閉页面" + mLianJieStart);
        if (mLianJieStart) {
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }
    }

    /**
     * Reacts to connection changes. While mConnected is true it connects again. Otherwise it
     * cancels the result timer and resets the panels unless a good result is showing. It then
     * disconnects and unregisters if a link was made, rescans when both XL flags are "2", and sets
     * mConnected back to true so the next call connects.
     */
    private void connectDeviceIfNeeded() {
        ApinLog.e("REQUEST_SUCCESS", "---------连接中----------" + mConnected);
        if (!mConnected) {
            if (timer != null)
                timer.cancel();
            if (!onDestroySelect) {
                if (!sureWeight) {
                    selectImage(1);
                    vgSelectOne();
                    vgSelectOneChild(3);
                }
            }
            ApinLog.e("vgSelectOneChild", onDestroySelect + "----------" + sureWeight);
            if (mLianJieStart) {
                ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
                ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
            }
            if (Config.getXL_start().equals("2") && Config.getXL_app().equals("2")) {
                scanBle(2);
            }
            mConnected = true;
            ApinLog.e("REQUEST_SUCCESS", "---------连接中----------");
        } else {
            connectDevice();
        }
    }

    /**
     * Rescans when the screen comes back, as long as no other screen holds an XL flag.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if ("2".equals(Config.getXL_start()) && "2".equals(Config.getXL_app())) {
            scanBle(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared on every start, so teardown skips disconnecting until a new connection succeeds
        // and the next connection subscribes the final-reading characteristic again.
        mLianJieStart = false;
        openNotifyRspTw = false;
        Config.setXINLV_AC("1");
        if (include_weight_xinlvlin2.getVisibility() == View.VISIBLE) {
            include_weight_xinlvlin2.setEnabled(true);
        } else {
            include_weight_xinlvlin2.setEnabled(false);
        }

        // setChecked fires the checkbox listener, which creates or releases the player to match
        // the saved setting.
        if (Config.getBoole()) {
            stop_voice_check.setChecked(true);
        } else {
            stop_voice_check.setChecked(false);
        }
        // A flag left at "1" by the curve or analysis screen is set back to "2" and starts a scan
        // with a prompt.
        if (!TextUtils.isEmpty(Config.getXL_start()))
            if (Config.getXL_start().equals("1")) {
                Config.setXL_start("2");
                ApinLog.e("getXL_start", "======yu====");
                scanBle(1);
            }
        if (!TextUtils.isEmpty(Config.getXL_app()))
            if (Config.getXL_app().equals("1")) {
                Config.setXL_app("2");
                scanBle(1);
            }

        ApinLog.e("ceshifangfa", "onResume----------");
    }

    /**
     * 失去焦点 or 退出页面
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops scanning, cancels the result timer and drops any link each time the screen loses
        // focus; onStart and onRestart start scanning again.
        ClientManager.getClient().stopSearch();
        if (timer != null)
            timer.cancel();
        ApinLog.e("xinlvonPause", "失去焦點" + mLianJieStart);
        if (mLianJieStart) {
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }

        if (mSimpleLoadingDialog != null)
            mSimpleLoadingDialog.hideLoading();
        ApinLog.e("ceshifangfa", "onPause----------");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // onDestroySelect is set before coloseUtils so any Bluetooth callback that arrives during
        // teardown skips its view updates.
        Config.setXINLV_AC("2");
        Config.setXL_start("2");
        onDestroySelect = true;
        coloseUtils();
        super.onDestroy();
    }

    /**
     * State 1 shows the disconnected text, colour and icon and zeroes the weight readouts; any
     * other value shows the connected text and icon. setBounds is needed because
     * setCompoundDrawables draws using the drawable's own bounds.
     */
    public void selectImage(int state) {
        if (!onDestroySelect) {
            if (state == 1) {
                xinlv_include_text2.setText("设备未连接");
                xinlv_include_text2.setTextColor(getResources().getColor(R.color.new_eight));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_cfc_sbwlj);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                xinlv_include_text2.setCompoundDrawables(drawable, null, null, null);

                xinlv_include_one_text1.setText("0");
                xinlv_include_one_text.setText("00");
            } else {
                xinlv_include_text2.setText("设备已连接");
                xinlv_include_text2.setTextColor(getResources().getColor(R.color.black));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_cfc_sblj);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                xinlv_include_text2.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * Looks the adapter up again on each call. With Bluetooth on it starts a search, and mode 1
     * also plays prompt 2. With Bluetooth off it plays prompt 1 and tries to enable the adapter
     * 300 ms later, after which the receiver's STATE_ON case scans.
     */
    private void scanBle(int mode) {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        btm = bluetoothManager;
        if (btm == null) {
            return;
        }
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        bta = bluetoothAdapter;
        if (bta != null && bta.isEnabled()) {
            if (mode == 1) {
                ApinLog.e("searchDevice", "--------");
                searchDevice();
                mVoiceMedia("", "", "", 1, 2);
            } else {
                searchDevice();
            }
        } else {
            mVoiceMedia("", "", "", 1, 1);
            handler.postDelayed(runnable, 300);
        }
    }

    /**
     * Request code 1 is what onRequestPermissionsResult checks for.
     */
    private void initPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = permissionsWeight31;
        } else {
            perms = permissionsWeight;
        }
        ActivityCompat.requestPermissions(this, perms, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result is checked; a grant starts a scan with prompt unless the
            // screen is already destroyed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!onDestroySelect) {
                    ApinLog.e("xinlvonPause", "onDestroySelect" + onDestroySelect);
                    scanBle(1);
                }
                ApinLog.e("onScanning", "-------------");
            } else {
                // Both branches show the same dialog; its confirm button opens this app's system
                // settings page, and cancel closes it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("请求使用定位权限搜索蓝牙设备")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                    settingIntent.setData(uri);
                                    startActivity(settingIntent);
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
                                    Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                    settingIntent.setData(uri);
                                    startActivity(settingIntent);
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
        }
    }

    /**
     * Called after an upload succeeds; it re-enables the result panel as a button. A tap disables
     * it at once, so repeated taps don't open the analysis screen twice.
     */
    @Override
    public void getDatTimeMsgId(String ctime, String warn_msg2, String insert_id) {
        xinlv_over_start.setEnabled(false);
        include_weight_xinlvlin2.setEnabled(true);
        include_weight_xinlvlin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                include_weight_xinlvlin2.setEnabled(false);
                // Without Config.getXinLvSF the tap only asks for a new weighing. Otherwise the
                // analysis screen gets ctime, warn_msg2 and insert_id plus the weight as
                // WeightNum/100, and XL_start becomes "1" so onStart rescans on return.
                if (!TextUtils.isEmpty(Config.getXinLvSF())) {
                    mSimpleLoadingDialog = new SimpleLoadingDialog(XinLvActivity.this);
                    mSimpleLoadingDialog.showLoading("加载中......");
                    if (mSimpleLoadingDialog.isShowing()) {
                        Intent intent = new Intent(XinLvActivity.this, XinLvAnalysisActivity.class);
                        intent.putExtra("sfdata", "2");
                        intent.putExtra("warn_msg2", warn_msg2);
                        intent.putExtra("ctime", ctime);
                        intent.putExtra("WeightNum", Double.parseDouble(String.valueOf(WeightNum)) / 100 + "");
                        intent.putExtra("insert_id", insert_id);
                        intent.putExtra("toX", "1");
                        startActivity(intent);
                        Config.setXL_start("1");
                    }

                } else {
                    ToastUtils.showAlertToast("请重新称重");
                }
            }
        });
    }


    /**
     * Plays a prompt only when a player exists and the saved voice setting is on. With flag 1,
     * segope picks a bundled asset: 1 when Bluetooth is off or turning off, 2 when scanning
     * starts, 3 when the final reading begins, and 4 or more after a good result. Config.getManOrW
     * picks between the two voices. Any other flag streams a remote prompt built from weight and
     * danwei. Every call in this class passes flag 1.
     */
    public void mVoiceMedia(String manOrwod, String weight, String danwei, int flag, int segope) {
        try {
            if (mediaPlayer != null && Config.getBoole()) {
                if (flag == 1) {
                    AssetFileDescriptor afd;
                    if (segope == 1) {
                        ApinLog.e("SelectCheng", segope + "---------");
                        //连接开始的时候
                        if (Config.getManOrW()) {
                            afd = XinLvActivity.this.getAssets().openFd("open-2.mp3");
                        } else {
                            afd = XinLvActivity.this.getAssets().openFd("opennv.mp3");
                        }
                    } else if (segope == 2) {
                        if (Config.getManOrW()) {
                            afd = XinLvActivity.this.getAssets().openFd("step-2.mp3");
                        } else {
                            afd = XinLvActivity.this.getAssets().openFd("stepnv.mp3");
                        }

                    } else if (segope == 3) {
                        if (Config.getManOrW()) {
                            afd = XinLvActivity.this.getAssets().openFd("ce_nan.mp3");
                        } else {
                            afd = XinLvActivity.this.getAssets().openFd("ce_nv.mp3");
                        }
                    } else {
                        if (Config.getManOrW()) {
                            afd = XinLvActivity.this.getAssets().openFd("ok_nan.mp3");
                        } else {
                            afd = XinLvActivity.this.getAssets().openFd("ok_nv.mp3");
                        }
                    }
                    // reset is needed before setDataSource on a player that has played before; the
                    // asset descriptor is closed once the source is set.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    }
                    afd.close();
                } else {
                    mediaPlayer.reset();
                    if (Config.getManOrW()) {
                        mediaPlayer.setDataSource("https://voice.example/Login/playvoice?weight=" + weight + "&gender=2" + "&danwei=" + danwei);
                    } else {
                        mediaPlayer.setDataSource("https://voice.example/Login/playvoice?weight=" + weight + "&gender=1" + "&danwei=" + danwei);
                    }
                }
                // Playback starts only when asynchronous preparation has finished.
                mediaPlayer.prepareAsync();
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
            // A missing asset or bad source resets the player so the next prompt can set a fresh
            // source.
            e.printStackTrace();
            mediaPlayer.reset();
        }
    }

    /**
     * Left-pads a binary string with zeros to eight characters so fixed indexes can address flag
     * bits, for example "1000001" becomes "01000001". An empty string or more than eight digits
     * gives null; callers pass the binary form of one byte, which has at most eight digits.
     */
    public String addPandUtils(String points) {
        String mPointsOne;

        if (points.length() <= 8) {
            switch (points.length()) {
                case 1:
                    mPointsOne = "0000000" + points;
                    break;
                case 2:
                    mPointsOne = "000000" + points;
                    break;
                case 3:
                    mPointsOne = "00000" + points;
                    break;
                case 4:
                    mPointsOne = "0000" + points;
                    break;
                case 5:
                    mPointsOne = "000" + points;
                    break;
                case 6:
                    mPointsOne = "00" + points;
                    break;
                case 7:
                    mPointsOne = "0" + points;
                    break;
                case 8:
                    mPointsOne = "" + points;
                    break;
                default:
                    mPointsOne = null;
                    break;
            }
        } else {
            mPointsOne = null;
        }
        ApinLog.e("addPandUtils", mPointsOne + "-------" + points);
        return mPointsOne;
    }


    public View contentViewDown;
    public PopupWindow popupWindowDown;
    public TextView pop_delete;

    public View contentViewDelet;
    public PopupWindow popupWindowDelet;
    public Button pop_clear_no_baby;
    public Button pop_clear_ok_baby;

    /**
     * Builds a new focusable popup with a delete entry and dims the window; the caller shows it,
     * and dismissing it restores full opacity. Tapping delete closes it and opens the confirmation
     * popup for the same id and position.
     */
    private void showPopwindowDown(String bid, int position) {
        contentViewDown = LayoutInflater.from(this).inflate(
                R.layout.popwindown_user_detele_down, null);
        popupWindowDown = new PopupWindow(contentViewDown,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowDown.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        // 点击其他地方消失
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true); // 设置PopupWindow可触摸
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_delete = (TextView) contentViewDown
                .findViewById(R.id.pop_delete);
        pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDown.dismiss();
                showPopwindowDelet(bid, position);
                popupWindowDelet.showAtLocation(contentViewDelet, Gravity.CENTER, 0, 0);

            }
        });
    }

    /**
     * Builds the confirmation popup: cancel only closes it, and confirm asks the presenter to
     * delete the user with this id and then closes it. An empty id does nothing. The position
     * returns later in getSuccess so the right row is removed.
     */
    private void showPopwindowDelet(String bid, int position) {
        contentViewDelet = LayoutInflater.from(this).inflate(
                R.layout.popwindown_babycmd_delete, null);
        popupWindowDelet = new PopupWindow(contentViewDelet,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowDelet.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindowDelet.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowDelet.setOnDismissListener(new popupDismissListener());
        // 点击其他地方消失
        popupWindowDelet.setOutsideTouchable(true);
        popupWindowDelet.setTouchable(true); // 设置PopupWindow可触摸
        popupWindowDelet.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_clear_no_baby = (Button) contentViewDelet.findViewById(R.id.pop_clear_no_baby);
        pop_clear_ok_baby = (Button) contentViewDelet.findViewById(R.id.pop_clear_ok_baby);
        pop_clear_no_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDelet.dismiss();
            }
        });
        pop_clear_ok_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bid)) {
                    mPresenter.getPopDeleteMultiUser(Config.getRegToken(), bid, position);
                    popupWindowDelet.dismiss();
                }
            }
        });
    }

    // 弹窗关闭时将背景透明度改回来
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores the full opacity that backgroundAlpha(0.5f) lowered when either popup
            // opened.
            backgroundAlpha(1);
        }

    }

    /**
     * Delivered on the main thread, including a sticky event posted earlier; the event's type is
     * passed on, and "1" makes setMultiData open the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddDataP data) {
        mPresenter.getMultiData(Config.getRegToken(), data.getType());
    }

    /**
     * Fills the user list from the presenter: shows the main account in the panel header, marks
     * whether it is the selected profile, rebuilds listSelect and adjusts the layout to the row
     * count.
     */
    @Override
    public void setMultiData(List<Map<String, String>> list, String type) {
        GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_pop_image);
        use_pop_add_text.setText(Config.getRegNickName());
        if (Config.getZiId().equals("0")) {
            use_pop_select_image.setVisibility(View.VISIBLE);
        } else {
            use_pop_select_image.setVisibility(View.GONE);
        }
        // listSelect is rebuilt with one "1" or "0" per row; "1" marks the row matching
        // Config.getZiId(). Type "1" is the request made from tapping the avatar, and it also
        // opens the user list.
        listSelect.clear();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(Config.getZiId())) {
                if (Config.getZiId().equals(list.get(i).get("id"))) {
                    listSelect.add("1");
                } else {
                    listSelect.add("0");
                }
            } else {
                listSelect.add("0");
            }
        }
        ApinLog.e("setMultiData", list.toString() + "-----" + list.size());
        mTextUtilsAdd(list.size());
        if (type.equals("1")) {
            user_pop_lin.setVisibility(View.VISIBLE);
        }

        // Adapter rows are replaced after listSelect is rebuilt, so both hold the same number of
        // entries in the same order.
        mAdapter.clear();
        mAdapter.add(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the stored sub-user's avatar, or the default image, and its nickname; an empty
     * nickname leaves the old text in place.
     */
    public void mZiZhangHu() {
        if (!TextUtils.isEmpty(Config.getZiImage())) {
            GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), xinlv_image_head);
        } else {
            xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
        }
        if (!TextUtils.isEmpty(Config.getZiNickName()))
            xinlv_text_nickname.setText(Config.getZiNickName());
    }

    /**
     * Called after a successful delete; removing the same index from listSelect keeps it aligned
     * with the adapter, and the layout is adjusted to the new count.
     */
    @Override
    public void getSuccess(int position) {
        mAdapter.removeData(position);
        listSelect.remove(position);
        mTextUtilsAdd(mAdapter.getItemCount());
    }

    /**
     * With more than four users the add button is pinned to the bottom and the list sits above it.
     * With four or fewer the button sits right below the list. The opposite rules are removed each
     * time, so switching between the two cases keeps the layout consistent.
     */
    public void mTextUtilsAdd(int size) {
        RelativeLayout.LayoutParams layoutParamsRelat = (RelativeLayout.LayoutParams) multiuser_relat_add.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsReView = (RelativeLayout.LayoutParams) multiuser_recycler_view.getLayoutParams();
        if (size > 4) {
            layoutParamsRelat.removeRule(RelativeLayout.BELOW);
            layoutParamsRelat.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParamsReView.addRule(RelativeLayout.ABOVE, R.id.multiuser_relat_add);


            multiuser_relat_add.setLayoutParams(layoutParamsRelat);
            multiuser_recycler_view.setLayoutParams(layoutParamsReView);
        } else {
            layoutParamsRelat.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParamsRelat.addRule(RelativeLayout.BELOW, R.id.multiuser_recycler_view);
            layoutParamsReView.removeRule(RelativeLayout.ABOVE);

            multiuser_relat_add.setLayoutParams(layoutParamsRelat);
            multiuser_recycler_view.setLayoutParams(layoutParamsReView);
        }
    }

    /**
     * Sets the alpha of the whole window: 0.5 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
}
