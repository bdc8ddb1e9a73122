/*
 * Drives an eight-electrode body scale over BLE, then shows, uploads and voices its results for
 * the main account or a selected sub-account. searchDevice looks for a scan record carrying a
 * fixed marker, and connectDeviceIfNeeded alternates between tearing the link down and rescanning
 * and connecting. A successful connect writes a command to the 2A09 characteristic, after which
 * mWriteRsp subscribes the FFF1 notify handled by mNotifyRsp; a ready weight frame there switches
 * to the 2A9C indicate handled by mNotifyRspTwo. mNotifyRspTwo decodes weight and six impedances
 * and passes them, with the user's profile and any stored history, to mZeroErrFlag for the
 * Sic8BiaAlgJCLinker computation. Shared flags (mConnected, sureWeight, coloseTwo, startVice61,
 * onDestroySelect) and the Config values BDJ_start and BADIANJI_app gate repeats, UI resets and
 * rescans across these callbacks and the lifecycle.
 */
package com.zaltaza.merlothealth.activity_badianji;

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
import android.graphics.Color;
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
import android.view.MotionEvent;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.sic8biaalg.Sic8BiaAlgInInfJClass;
import com.app.sic8biaalg.Sic8BiaAlgJCLinker;
import com.app.sic8biaalg.Sic8BiaAlgOutInfJClass;
import com.app.sicbiaalg.SicBiaAlgInInfJClass;
import com.app.sicbiaalg.SicBiaAlgOutInfJClass;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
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
import com.zaltaza.merlothealth.activity_badianji.present.BadianjiTZ_Present;
import com.zaltaza.merlothealth.activity_badianji.view.BadianjiTZ_View;
import com.zaltaza.merlothealth.activity_mulyiuser.MuliriUserAdapter;
import com.zaltaza.merlothealth.activity_mulyiuser.MultiUserAddActivity;
import com.zaltaza.merlothealth.activity_mulyiuser.utils.AddDataP;
import com.zaltaza.merlothealth.activity_xinlv.ClientManager;
import com.zaltaza.merlothealth.activity_xinlv.DetailItem;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;
import static com.inuker.bluetooth.library.Constants.STATUS_CONNECTED;

/**
 * 八电极称重页面
 */
public class BaDianJiChengActivity extends MvpActivity<BadianjiTZ_View, BadianjiTZ_Present> implements BadianjiTZ_View, View.OnClickListener {

    //***************************************************客户布局界面********************************************************//

    @BindView(R.id.chakan_history_text)
    public TextView chakan_history_text;  //查看历史提示

    /**
     * gifImgView, gifImgView3 and gifImgView6 are switched as a group by vgSelectOneChild, which
     * shows one and hides the other two; vgSelectTwoChild(1) hides this one and shows gifImgView3.
     */
    @BindView(R.id.gifImgView1)
    public GifImageView gifImgView;
    @BindView(R.id.gifImgView2)
    public GifImageView gifImgView2;
    @BindView(R.id.gifImgView3)
    public ImageView gifImgView3;
    @BindView(R.id.gifImgView6)
    ImageView gifImgView6;

    /**
     * Clicking this opens BaDianJiCurveAndTimeActivity, dropping any scale link first, and sets
     * BDJ_start to "1" so that onStart rescans when the user comes back.
     */
    @BindView(R.id.image_curve)
    public ImageView image_curve; //曲线历史图

    @BindView(R.id.xinlv_image_head)
    public ImageView xinlv_image_head;  //头部人物图片

    @BindView(R.id.xinlv_text_nickname)
    public TextView xinlv_text_nickname;  //头部名称

    @BindView(R.id.xinlv_image_break)
    public ImageView xinlv_image_break;    //关闭页面


    //-----------------------数据显示 ------------------//
    @BindView(R.id.include_weight_xinlvlin1)
    public LinearLayout include_weight_xinlvlin1;  //测量中底部

    /**
     * The result panel. It stays disabled until getDatTimeMsgId reports a finished upload and
     * installs its click handler. onStart re-enables it only if it is visible.
     */
    @BindView(R.id.include_weight_xinlvlin2)
    public LinearLayout include_weight_xinlvlin2;  //测量完底部

    /**
     * Receives LBM / 100 after a successful computation, with integer division, so 5234 shows
     * "52". mNULL resets it to "0".
     */
    @BindView(R.id.xinlv_text_xinl)
    public TextView xinlv_text_xinl;   //LBM

    @BindView(R.id.xinlv_text_xinl_two)
    TextView xinlv_text_xinl_two;   //BMI

    @BindView(R.id.xinlv_text_xinl_unit)
    public TextView xinlv_text_xinl_unit;   //单位

    /**
     * Filled from the notify frame through UIUtils.mUnitBaDianJi and from the indicate frame
     * through UIUtils.mUnitTextDCD, so it tracks the latest decoded weight.
     */
    @BindView(R.id.xinlv_weight_text1)
    public TextView xinlv_weight_text1;   //体重

    @BindView(R.id.xinlv_weight_text2)
    public TextView xinlv_weight_text2;   //体重说明

    @BindView(R.id.xinlv_include_one_text)
    public TextView xinlv_include_one_text;

    @BindView(R.id.xinlv_include_one_text1)
    public TextView xinlv_include_one_text1;

    @BindView(R.id.xinlv_include_one_text_unit)
    TextView xinlv_include_one_text_unit;   //体重单位

    /**
     * Connection status line. selectImage sets its text, colour and left icon for the connected or
     * unconnected state.
     */
    @BindView(R.id.xinlv_include_text2)
    public TextView xinlv_include_text2; //设备连接状态

    @BindView(R.id.xinlv_tizhilv_text1)
    TextView xinlv_tizhilv_text1; //脂肪率

    @BindView(R.id.xinlv_tizhilv_text2)
    TextView xinlv_tizhilv_text2; //脂肪率说明

    @BindView(R.id.xinlv_shuifen_text1)
    TextView xinlv_shuifen_text1; //水分率

    @BindView(R.id.xinlv_shuifen_text2)
    TextView xinlv_shuifen_text2; //水分率说明


    /**
     * Shown only by vgSelectTwoChild(1), once a result exists; vgSelectTwo and vgSelectTwoChild
     * with other values hide it again.
     */
    @BindView(R.id.xinlv_over_start)
    TextView xinlv_over_start;  //测量结束提示语句

    /**
     * Its text switches between the measuring prompt and the result prompt in vgSelectTwo and
     * vgSelectTwoChild.
     */
    @BindView(R.id.xinlv_over_title)
    TextView xinlv_over_title;  //测量中。。。。

    //*************************************************************   下方多用户List   *****************************************************//
    @BindView(R.id.multiuser_image_colose)
    ImageView multiuser_image_colose;

    @BindView(R.id.multiuser_recycler_view)
    RecyclerView multiuser_recycler_view;

    @BindView(R.id.multiuser_relat_add)
    RelativeLayout multiuser_relat_add;

    @BindView(R.id.user_pop_text_tran)
    TextView user_pop_text_tran;

    //*************************************************************   顶部多用户List   *****************************************************//

    @BindView(R.id.pop_duoyonghu_relat)
    RelativeLayout pop_duoyonghu_relat;

    @BindView(R.id.user_pop_image)
    ImageView user_pop_image;

    @BindView(R.id.use_pop_add_text)
    TextView use_pop_add_text;

    @BindView(R.id.use_pop_select_image)
    ImageView use_pop_select_image;

    @BindView(R.id.user_pop_lin)
    LinearLayout user_pop_lin;

    //*************************************************************   多用户LISt适配器   *****************************************************//

    List<String> listSelect = new ArrayList<>();
    /**
     * The adapter is built on listSelect, one "1"/"0" mark per row. setMultiData and
     * setZhangHuData change listSelect in place and then call notifyDataSetChanged, and getSuccess
     * removes the same index from both so that positions stay aligned.
     */
    public MuliriUserAdapter mAdapter; //多用户适配器

    //*************************************************************   静音模式   *****************************************************//

    @BindView(R.id.stop_voice_check)
    public CheckBox stop_voice_check;  //静音模式

    @BindView(R.id.relat_stop_voice_check)
    public RelativeLayout relat_stop_voice_check;


    /**
     * A null player means sound is off. mVoiceMedia does nothing while it is null or
     * Config.getBoole() is false, and the mute controls create or release it.
     */
    public MediaPlayer mediaPlayer;  //语音播放器

    //***************************************************页面参数********************************************************//
    private String[] perms;
    /**
     * Permission set requested below API 31 (Build.VERSION_CODES.S). initPermissions picks it, and
     * the request uses code 1.
     */
    private static final String[] permissionsWeight = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Permission set requested on API 31 and above. Its first entry, BLUETOOTH_SCAN, is the one
     * onRequestPermissionsResult checks.
     */
    private static final String[] permissionsWeight31 = new String[]{
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT,
    };

    /**
     * Remote device for the current mac. onDeviceFounded rebuilds it, and its address keys every
     * connect, disconnect and listener call.
     */
    private BluetoothDevice mDeviceUtils;
    /**
     * Collects distinct scan results, using contains against SearchResult equality.
     */
    private List<SearchResult> mDevices;
    public BluetoothAdapter bta = null;
    public BluetoothManager btm = null;

    /**
     * Not a mirror of the link. In connectDeviceIfNeeded, false means tear down, rescan and then
     * set true; true means connect. Both notify handlers and the 30 s timer set it false, so their
     * next call to connectDeviceIfNeeded resets.
     */
    private boolean mConnected;
    /**
     * Address of the matched scale, set in onDeviceFounded. Every write, notify, indicate and
     * unnotify call uses it.
     */
    private String mac;
    /**
     * The pair that mNotifyRsp filters on. setServiceCharacterNotify sets it to the FFF1
     * characteristic, and startCharacterActivity to the pair it is given.
     */
    private UUID mService, mCharacter;
    private SearchResult mResult;

    /**
     * Registered in initLayout. coloseUtils unregisters it and sets it to null, so a second
     * coloseUtils call skips the unregister.
     */
    public MyReceiverXinLv myReceiver; //蓝牙开关状态广播
    /**
     * Created when the result panel is clicked while linked; onPause hides it.
     */
    public SimpleLoadingDialog mSimpleLoadingDialog;
    /**
     * Set when a state "11" frame opens the success popup. While non-null, connectDeviceIfNeeded
     * and setZhangHuData close that popup through colosePOPWINDOWN.
     */
    CommunalUtils communalUtils;
    /**
     * Found by setServiceCharacter as the characteristic whose UUID text contains "2A09"; the
     * connect command is written there.
     */
    private UUID mService2A09, mCharacter2A09; //write
    /**
     * Found by setServiceCharacterTwo as the characteristic whose UUID text contains "2A9C".
     * mNotifyRspTwo accepts frames only from this pair.
     */
    private UUID mServiceAC, mCharacterAC; //indicate

    //-----------------------------------------蓝牙写入通道  回调---------------------------------------------------//
    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        // Both outcomes call setServiceCharacterNotify, so notify listening starts even when the
        // command write fails. Only the log text differs.
        @Override
        public void onResponse(int code) {
            if (code == REQUEST_SUCCESS) {
                setServiceCharacterNotify();
                ApinLog.e("mWriteRsp", "success----------");
            } else {
                setServiceCharacterNotify();
                ApinLog.e("mWriteRsp", "failed----------");
            }
        }
    };

    //***************************************************蓝牙搜索********************************************************//
    private final SearchResponse mSearchResponse = new SearchResponse() {
        // Logging only; no state changes when a round begins.
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("XinLvActivity.onSearchStarted");
        }

        // A match stops the search before connecting, so no further hits arrive during the
        // connect. mLianJieStart is set true before notfillLJ, so connectDeviceIfNeeded's reset
        // branch disconnects this address and unregisters its listener.
        @Override
        public void onDeviceFounded(SearchResult device) {
            // Only the text form of the parsed scan record is checked for the marker. Records
            // without it are still added to mDevices.
            Beacon beacon = new Beacon(device.scanRecord);
            ApinLog.e("onDeviceFounded", beacon.toString() + "--------" + beacon.toString().contains("02010615FFF8FF"));
            if (beacon.toString().contains("02010615FFF8FF")) {
                mLianJieStart = true;
                ClientManager.getClient().stopSearch();
                mac = device.device.getAddress();
                mDeviceUtils = BluetoothUtils.getRemoteDevice(mac);
                notfillLJ();
                ApinLog.e("onDeviceFoundedSearchResult", "---成功-----" + mac);

            }
            if (!mDevices.contains(device)) {
                mDevices.add(device);
            }
        }

        // When a round ends and this callback fires, searchDevice starts the next one, so scanning
        // continues in back-to-back rounds.
        @Override
        public void onSearchStopped() {
            BluetoothLog.w("XinLvActivity.onSearchStopped");
            searchDevice();
        }

        // Cancelling only logs and starts nothing, unlike onSearchStopped.
        @Override
        public void onSearchCanceled() {
            BluetoothLog.w("XinLvActivity.onSearchCanceled");
        }
    };


    /**
     * Set true when the scale is matched or connected, and reset to false in onStart. While true,
     * the exit, history, analysis, pause, user-switch and reset paths disconnect the address and
     * unregister the status listener.
     */
    public boolean mLianJieStart = false; //是否连接
    //-----------------------------------------蓝牙连接  监听---------------------------------------------------//
    private final BleConnectStatusListener mConnectStatusListener = new BleConnectStatusListener() {

        // mConnected takes the reported status, then connectDeviceIfNeeded runs: a disconnect
        // resets the UI and rescans, and a connected status calls connectDevice.
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            BluetoothLog.v(String.format("DeviceDetailActivity onConnectStatusChanged %d in %s", status, Thread.currentThread().getName()));
            mConnected = (status == STATUS_CONNECTED);
            connectDeviceIfNeeded();
            ApinLog.e("connectDeviceIfNeeded", mConnected + "=====22222222");
        }
    };

    /**
     * Copy of the GATT services from the latest connect. setServiceCharacter fills it.
     * setServiceCharacterNotify and setServiceCharacterTwo search it, so they depend on that
     * earlier fill.
     */
    List<BleGattService> servicesTwo = new ArrayList<>();
    SicBiaAlgInInfJClass PersonJ = new SicBiaAlgInInfJClass();
    SicBiaAlgOutInfJClass BodyJ = new SicBiaAlgOutInfJClass();

    /**
     * Input record for the eight-electrode algorithm, refilled field by field in mZeroErrFlag
     * before each computation; BodyJ8 is replaced by the linker's result.
     */
    Sic8BiaAlgInInfJClass PersonJ8 = new Sic8BiaAlgInInfJClass();
    Sic8BiaAlgOutInfJClass BodyJ8 = new Sic8BiaAlgOutInfJClass();

    //-----------------------------------------蓝牙  监听---------------------------------------------------//
    private final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        // Frames from any other characteristic are ignored. An accepted frame sets coloseTwo true,
        // which arms mNotifyRspTwo for one indicate frame, and sets mConnected false, so the next
        // connectDeviceIfNeeded call resets.
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (service.equals(mService) && character.equals(mCharacter)) {
                coloseTwo = true;
                mConnected = false;
                ApinLog.e("mNotifyRsp", String.format("%s", ByteUtils.byteToString(value)) + "-------");

                // The status flags are the second byte (hex chars 2–3). Worked example: "45" is
                // 69, whose binary "1000101" pads to "01000101"; chars[1..2] read "10", the unit
                // bits chars[3..4] read "00", and chars[7] is '1'.
                String types = String.format("%s", ByteUtils.byteToString(value)).substring(2, 4);  //状态标志位

                if (!TextUtils.isEmpty(types)) {

                    // After onDestroy, accepted frames are not parsed, so no view is touched.
                    if (!onDestroySelect) {
                        String fenxi = Integer.toBinaryString(Integer.parseInt("" + new BigInteger(types, 16)));

                        // The padded string indexes bits from the most significant: chars[0] is
                        // the top bit and chars[7] the lowest.
                        String fenbu = addPandUtils(fenxi);  //补齐为8位二进制

                        // Bytes 8–9 as four hex chars. With a nonzero weight, a value other than
                        // "0000" is required before the switch to the indicate channel.
                        String yaosu = String.format("%s", ByteUtils.byteToString(value)).substring(16, 20);

                        // Weight is little-endian in bytes 6–7. Low "E8" and high "1C" join as
                        // "1CE8", which is 7400.
                        String weightLow = String.format("%s", ByteUtils.byteToString(value)).substring(12, 14); //体重
                        String weightHigh = String.format("%s", ByteUtils.byteToString(value)).substring(14, 16); //体重

                        BigInteger prj = new BigInteger(weightHigh + weightLow, 16);
                        char[] chars = fenbu.toCharArray();

                        ApinLog.e("BleNotifyResponse", types + "-------" + chars[0] + "--------" + fenxi + "-------" + yaosu);

                        // The raw value is in hundredths: 7400 becomes "74.0", 7455 becomes
                        // "74.55".
                        String pdWeight = "" + (Double.parseDouble("" + prj) / 100);

                        // The two unit bits go to the unit helpers as text, for example "00", and
                        // choose how the weight and unit labels are written.
                        UIUtils.mUnitBDJ("" + chars[3] + chars[4], pdWeight, xinlv_include_one_text_unit, xinlv_include_one_text, xinlv_include_one_text1);
                        UIUtils.mUnitPopBaDianJi("" + chars[3] + chars[4], xinlv_text_xinl_unit);
                        UIUtils.mUnitPopBaDianJi("" + chars[3] + chars[4], xinlv_include_one_text_unit);

                        // Status bits "10": startVice61 is armed here, so a later "11" frame may
                        // open the success popup.
                        if (("" + chars[1] + chars[2]).equals("10")) {

                            startVice61 = true;

                            // The lowest bit must be '1' before the weight is shown and the
                            // channel switch is considered.
                            if (("" + chars[7]).equals("1")) {
                                UIUtils.mUnitBaDianJi("" + chars[3] + chars[4], pdWeight, xinlv_weight_text1);
                                ApinLog.e("mVoiceMedia", pdWeight + "-----------" + chars[1] + chars[2] + "--------" + ("" + chars[1] + chars[2]).equals("10"));

                                if (("" + chars[1] + chars[2]).equals("01")) {

                                    if (startVice) {
                                        mVoiceMedia("", "", "", 1, 3);

                                        startVice = false;
                                    }

                                    vgSelectTwo();

                                    vgSelectTwoChild(2);
                                } else if (("" + chars[1] + chars[2]).equals("10")) {

                                    startVice = true;
                                    sureWeight = false;
                                    // Both the bytes 8–9 check and a nonzero weight must hold.
                                    // setServiceCharacterTwo then subscribes the indicate channel,
                                    // and unnotify ends this one, so later frames arrive through
                                    // mNotifyRspTwo.
                                    if (!yaosu.equals("0000") && prj.signum() != 0) {
                                        ApinLog.e("pdZK", yaosu + "---------" + prj);
                                        vgSelectTwo();

                                        vgSelectTwoChild(2);

                                        ApinLog.e("successWeight", successWeight + "---------");
                                        setServiceCharacterTwo(pdWeight);


                                        ClientManager.getClient().unnotify(mac, mService, mCharacter, mUnnotifyRsp);
                                    }


                                } else if (("" + chars[1] + chars[2]).equals("11")) {

                                    startVice = true;
                                    sureWeight = false;
                                }

                            }

                        } else {
                            // Status bits "01": voice prompt 3 plays once per cycle, because
                            // startVice is cleared after playing and set again by "10" and "11"
                            // frames.
                            if (("" + chars[1] + chars[2]).equals("01")) {

                                if (startVice) {
                                    mVoiceMedia("", "", "", 1, 3);
                                    startVice = false;
                                }

                                vgSelectTwo();

                                vgSelectTwoChild(2);

                                // Arms the success popup and keeps sureWeight false, so a reset
                                // may clear the view.
                                startVice61 = true;

                                sureWeight = false;
                            } else {

                                // Status bits "11": notifications stop. The success popup with the
                                // weight opens only if startVice61 was armed by an earlier "10" or
                                // "01" frame.
                                if (("" + chars[1] + chars[2]).equals("11")) {

                                    startVice = true;

                                    ClientManager.getClient().unnotify(mac, mService, mCharacter, mUnnotifyRsp);
                                    if (startVice61) {
                                        ApinLog.e("startVice61", "=-------------------");
                                        CommunalUtils.succeedWeightWindow(BaDianJiChengActivity.this, R.layout.weight_windown_badianji, pdWeight);

                                        // Two listeners go on a new CommunalUtils. The first
                                        // reconnects (unless the page is destroyed) and dismisses;
                                        // the second dismisses and finishes the page.
                                        communalUtils = new CommunalUtils();
                                        communalUtils.setListenersClearWeight(new CommunalUtils.onListenersClearWeight() {
                                            @Override
                                            public void OnListenersClearWeight(PopupWindow popupWindowWeight, View contentViewWeight) {
                                                if (!onDestroySelect) {
                                                    connectDeviceIfNeeded();
                                                }
                                                popupWindowWeight.dismiss();
                                            }
                                        });
                                        communalUtils.setListenersClearWeightColose(new CommunalUtils.onListenersClearWeightColose() {
                                            @Override
                                            public void OnListenersClearWeightColose(PopupWindow popupWindowWeight, View contentViewWeight) {
                                                popupWindowWeight.dismiss();
                                                finish();

                                            }
                                        });

                                        // Cleared so that repeated "11" frames do not reopen the
                                        // popup until a "10" or "01" frame arms it again.
                                        startVice61 = false;
                                    }

                                }
                            }

                        }

                    }


                }


            }
        }

        @Override
        public void onResponse(int code) {

        }
    };
    /**
     * Arm for mNotifyRspTwo. mNotifyRsp sets it true, and mNotifyRspTwo clears it on the first
     * accepted frame, so duplicate indicate frames are dropped until the next notify frame.
     */
    public boolean coloseTwo = true;

    /**
     * Holds the return value of the latest bta.enable() call, from runnable or from the receiver's
     * STATE_OFF branch.
     */
    boolean sing; //bta.enable() 的返回结果
    /**
     * Posts runnable on the main thread; scanBle delays it 300 ms when the adapter is missing or
     * off.
     */
    public Handler handler = new Handler();

    /**
     * The null check lets the delayed enable run even when no adapter was found.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sing = bta != null && bta.enable();
        }
    };

    public Handler handlerPOP = new Handler();

    Runnable runnablePOP = new Runnable() {
        @Override
        public void run() {

        }
    };


    //弹窗定义
    public CountDownTimer timer;

    /**
     * Rebuilt on each long-press by showPopwindowDown; it offers the delete entry for one user
     * row.
     */
    public View contentViewDown;
    public PopupWindow popupWindowDown;
    public TextView pop_delete;

    /**
     * Built by showPopwindowWeight: a popup holding the weight text and a confirm button.
     */
    public View contentViewWeight;
    public PopupWindow popupWindowWeight;  //称重提示弹框
    public Button pop_clear_ok_badianji;
    public TextView pop_texttitle_weight;

    /**
     * Built by showPopwindowDelet: the confirm or cancel step before a user is deleted.
     */
    public View contentViewDelet;
    public PopupWindow popupWindowDelet;
    public Button pop_clear_no_baby;
    public Button pop_clear_ok_baby;
    public boolean refresh = false;

    /**
     * Set true when the algorithm succeeds and written to the log in mNotifyRsp.
     */
    public boolean successWeight = false;


    //-----------------------------------------蓝牙unnotify  回调---------------------------------------------------//
    private final BleUnnotifyResponse mUnnotifyRsp = new BleUnnotifyResponse() {
        // Result of unnotify on the FFF1 channel; either code only logs.
        @Override
        public void onResponse(int code) {
            if (code == REQUEST_SUCCESS) {
                ApinLog.e("REQUEST_SUCCESS", "success--------");
            } else {
                ApinLog.e("REQUEST_SUCCESS", "failed--------");
            }
        }
    };

    //-------------------------------第二回调 断开方法-----------------------------------------//

    private final BleUnnotifyResponse mUnnotifyRspTwo = new BleUnnotifyResponse() {
        // Same logging-only handling as mUnnotifyRsp, with its own log text.
        @Override
        public void onResponse(int code) {
            if (code == REQUEST_SUCCESS) {
                ApinLog.e("REQUEST_SUCCESS", "success----mUnnotifyRspTwo----");
            } else {
                ApinLog.e("REQUEST_SUCCESS", "failed----mUnnotifyRspTwo----");
            }
        }
    };


    /**
     * Set true in onDestroy. UI helpers, notify handlers, timers and popup listeners check it, so
     * late BLE or timer events neither touch views nor reconnect.
     */
    public boolean onDestroySelect = false;

    /**
     * Gate for notfillLJ; the shown code sets it to true only, so every match registers and
     * proceeds.
     */
    public boolean fun = true;

    /**
     * True once a result is computed (and again when the 30 s timer ends). While true, the first
     * reset block in connectDeviceIfNeeded is skipped, so the result stays visible. New frames,
     * algorithm errors and user switches clear it.
     */
    private boolean sureWeight = false;



    /**
     * The EventBus registration here pairs with the unregister in onDestroy. A ZiId of "0" means
     * the main account: the header comes from the Reg values, otherwise from the Zi values, and an
     * empty image URL falls back to the default avatar.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        if (Config.getZiId().equals("0")) {
            xinlv_text_nickname.setText(Config.getRegNickName());
            if (!TextUtils.isEmpty(Config.getRegImage())) {
                GlideUtils.displayRound(BaDianJiChengActivity.this, Config.getRegImage(), xinlv_image_head);
            } else {
                xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
            }
        } else {
            xinlv_text_nickname.setText(Config.getZiNickName());
            if (!TextUtils.isEmpty(Config.getZiImage())) {
                GlideUtils.displayRound(BaDianJiChengActivity.this, Config.getZiImage(), xinlv_image_head);
            } else {
                xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
            }
        }

        // Vertical list whose adapter wraps listSelect, so selection marks follow row positions.
        LinearLayoutManager manager = new LinearLayoutManager(BaDianJiChengActivity.this);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        multiuser_recycler_view.setLayoutManager(manager);

        mAdapter = new MuliriUserAdapter(BaDianJiChengActivity.this, listSelect);
        //设置Adapter
        multiuser_recycler_view.setAdapter(mAdapter);

        //设置增加或删除条目的动画
        multiuser_recycler_view.setItemAnimator(new DefaultItemAnimator());

        // The row's id is compared with ZiId: the currently selected sub-account gets a refusal
        // toast, and any other row opens the delete menu anchored to its avatar. With an empty
        // ZiId, any row can be deleted.
        mAdapter.setOnItemLongClickListener(new RecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View v, int pos, List<Map<String, String>> mDatum) {
                ImageView image = (ImageView) v.findViewById(R.id.baby_muliti_image);  //获取当前item位置


                ApinLog.e("mDatum", mDatum.get(pos).get("id") + "----------");
                if (!TextUtils.isEmpty(Config.getZiId())) {
                    if (!mDatum.get(pos).get("id").equals(Config.getZiId())) {
                        showPopwindowDown(mDatum.get(pos).get("id"), pos);
                        popupWindowDown.showAsDropDown(image);
                    } else {
                        ToastUtils.showAlertToast("当前选中用户不允许删除！！！");
                    }
                } else {
                    showPopwindowDown(mDatum.get(pos).get("id"), pos);
                    popupWindowDown.showAsDropDown(image);

                }
                return true;
            }
        });

        // The presenter loads the row's history, and setZhangHuData receives it with the same
        // position and datum to switch users.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> datum) {
                ApinLog.e("setZhangHuData", datum.get(position).get("id") + "-------");
                mPresenter.getZhangHuData(Config.getRegToken(), datum.get(position).get("id"), position, datum, "ZI");
            }
        });
        // Avatar, hide text, main-account row, close icon and add row all route to onClick below.
        xinlv_image_head.setOnClickListener(this);
        user_pop_text_tran.setOnClickListener(this);
        pop_duoyonghu_relat.setOnClickListener(this);
        multiuser_image_colose.setOnClickListener(this);

        multiuser_relat_add.setOnClickListener(this);


    }

    /**
     * Refreshes the header from the sub-account values in Config; an empty nickname leaves the
     * previous text in place.
     */
    public void mZiZhangHu() {
        if (!TextUtils.isEmpty(Config.getZiImage())) {
            GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), xinlv_image_head);
        } else {
            xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
        }

        if (!TextUtils.isEmpty(Config.getZiNickName())) {
            xinlv_text_nickname.setText(Config.getZiNickName());
        }
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);

    }

    @Override
    protected BadianjiTZ_Present initPresenter() {
        return new BadianjiTZ_Present();
    }

    @Override
    protected void initLayout() {
        // Setting both flags to "2" marks the page as the active measuring screen.
        // connectDeviceIfNeeded, setZhangHuData and onRestart rescan only while both read "2".
        Config.setBDJ_start("2");
        Config.setBADIANJI_app("2");
        // Loads reference history for the current user into historyList and mYorN through
        // setZhangHuDataTwo. With an empty ZiId nothing is fetched and mYorN stays false.
        if (!TextUtils.isEmpty(Config.getZiId())) {
            if (Config.getZiId().equals("0")) {
                mPresenter.getZhangHuDataTwo(Config.getRegToken(), "0");
            } else {
                mPresenter.getZhangHuDataTwo(Config.getRegToken(), Config.getZiId());
            }

        }
        mDeviceUtils = BluetoothUtils.getRemoteDevice(mac);
        mDevices = new ArrayList<>();
        // Manager and adapter are cached here, and scanBle refreshes both on each call.
        btm = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
        bta = btm.getAdapter();
        mediaPlayer = new MediaPlayer();

        myReceiver = new MyReceiverXinLv();

        // The receiver hears only adapter state changes; it drives voice prompts, re-enabling and
        // rescanning.
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(myReceiver, intentFilter);
        // Scanning starts from the permission result, not from here.
        initPermissions();  //先判断权限---解析蓝牙

        xinlv_image_break.setOnClickListener(this);

        image_curve.setOnClickListener(this);

        chakan_history_text.setOnClickListener(this);
        xinlv_include_one_text.setOnClickListener(this);

        // setChecked fires the checkbox listener synchronously. When muting, that listener already
        // pauses, releases and clears the player, so the null check that follows finds nothing;
        // when unmuting, the listener creates the player first.
        relat_stop_voice_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (stop_voice_check.isChecked()) {
                    stop_voice_check.setChecked(false);
                    if (mediaPlayer != null) {
                        Config.setBoole(false);
                        mediaPlayer.pause();
                        mediaPlayer = null;
                    }
                } else {
                    stop_voice_check.setChecked(true);
                    Config.setBoole(true);
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                }

            }
        });
        // The stored flag Config.getBoole() gates mVoiceMedia and is restored into this checkbox
        // in onStart, which fires this listener again.
        stop_voice_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ApinLog.e("onCheckedChanged", isChecked + "---------" + Config.getBoole());
                if (isChecked) {

                    Config.setBoole(true);
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                } else if (mediaPlayer != null) {
                    Config.setBoole(false);
                    mediaPlayer.pause();
                    mediaPlayer.release();
                    mediaPlayer = null;

                }
            }
        });
        // Both unit labels are set from stored preferences before any frame arrives; frames
        // override them through mUnitPopBaDianJi.
        UIUtils.mUnitPop(xinlv_text_xinl_unit);
        UIUtils.mUnitPop(xinlv_include_one_text_unit);
    }

    @Override
    public void showLoading(String content) {
        showSimpleLoadingDialog(content);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String error) {
        ToastUtils.showErrorToast(error);
    }

    //*************************************************************************  UI切换逻辑    *****************************************************************//
    //称重显示
    public void vgSelectOne() {
        // The measuring panel is centered and the result panel hidden; vgSelectTwo undoes the
        // centering.
        if (!onDestroySelect) {

            include_weight_xinlvlin1.setVisibility(View.VISIBLE);
            include_weight_xinlvlin2.setVisibility(View.GONE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) include_weight_xinlvlin1.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            include_weight_xinlvlin1.setLayoutParams(params);
        }
    }

    /**
     * 1 shows gifImgView (after connect and in zaiCi); 2 shows gifImgView3; any other value shows
     * gifImgView6, which the disconnected paths request with 3.
     */
    public void vgSelectOneChild(int name) {
        if (!onDestroySelect) {

            if (name == 1) {
                gifImgView.setVisibility(View.VISIBLE);
                gifImgView3.setVisibility(View.GONE);
                gifImgView6.setVisibility(View.GONE);
            } else if (name == 2) {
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


    //称重完成
    public void vgSelectTwo() {
        if (!onDestroySelect) {
            // The centering rule is removed so the measuring panel sits above the result panel now
            // shown. The result panel stays disabled until the upload callback.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) include_weight_xinlvlin1.getLayoutParams();
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            include_weight_xinlvlin1.setLayoutParams(params);

            include_weight_xinlvlin1.setVisibility(View.VISIBLE);
            include_weight_xinlvlin2.setVisibility(View.VISIBLE);
            xinlv_over_start.setVisibility(View.GONE);
            include_weight_xinlvlin2.setEnabled(false);
            xinlv_over_title.setText("测量中，请勿下称");
        }

    }

    /**
     * With 1, run after a successful computation: shows the result text and uploads. Any other
     * value restores the measuring text.
     */
    public void vgSelectTwoChild(int bool) {
        if (!onDestroySelect) {
            if (bool == 1) {
                gifImgView.setVisibility(View.GONE);
                gifImgView3.setVisibility(View.VISIBLE);
                xinlv_over_start.setVisibility(View.VISIBLE);
                xinlv_over_title.setText("已测试出结果，详情可点击体质报告查看");
                // WeightNum is raw hundredths: 7400 gives 74.0 for the decimal weight field and
                // "7400" for the integer field.
                ApinLog.e("siORba", WeightNum + "-----八电极" + WeightNum / 100);
                // Profile fields come from the Reg values for the main account ("0") and from the
                // Zi values otherwise. With an empty ZiId there is no upload.
                if (!TextUtils.isEmpty(Config.getZiId())) {
                    if (Config.getZiId().equals("0")) {
                        // The six impedances uploaded are the algorithm's outputs (the _NUM
                        // fields), not the raw inputs.
                        mPresenter.putBDJData("1", Config.getRegToken(), Config.getRegAge(), Config.getRegheight(), "" + (WeightNum / 100), Config.getReggender(), "" + IMP_LA_RA_NUM, "" + IMP_LA_LL_NUM, "" + IMP_LA_RL_NUM, "" + IMP_RA_LL_NUM, "" + IMP_RA_RL_NUM, "" + IMP_LL_RL_NUM, Config.getBDJSF(), "" + (int) WeightNum);
                    } else {
                        mPresenter.putBDJData("1", Config.getRegToken(), Config.getZiAge(), Config.getZiHeight(), "" + (WeightNum / 100), Config.getZiGender(), "" + IMP_LA_RA_NUM, "" + IMP_LA_LL_NUM, "" + IMP_LA_RL_NUM, "" + IMP_RA_LL_NUM, "" + IMP_RA_RL_NUM, "" + IMP_LL_RL_NUM, Config.getBDJSF(), "" + (int) WeightNum);
                    }

                }
            } else {
                xinlv_over_start.setVisibility(View.GONE);
                include_weight_xinlvlin2.setEnabled(false);
                xinlv_over_title.setText("测量中，请勿下称");
            }

        }


    }


    //*************************************************************************  点击事件    *****************************************************************//

    @Override
    public void onClick(View v) {
        // Dispatch for the header, the multi-user panel and the history shortcuts registered in
        // initData and initLayout.
        switch (v.getId()) {
            case R.id.xinlv_image_head:
                // State "1" asks setMultiData to open the user panel once the list arrives.
                mPresenter.getMultiData(Config.getRegToken(), "1");
                break;
            case R.id.multiuser_image_colose:
                user_pop_lin.setVisibility(View.GONE);
                break;
            case R.id.user_pop_text_tran:

                user_pop_lin.setVisibility(View.GONE);
                break;
            case R.id.multiuser_relat_add:
                //跳转添加用户
                Bundle mbundle = new Bundle();
                mbundle.putString("select", "1");
                startActivity(MultiUserAddActivity.class, mbundle);
                break;
            case R.id.pop_duoyonghu_relat:
                // Id "0" and the "ZHU" tag send setZhangHuData down its main-account branch; the
                // current historyList is passed as the datum.
                mPresenter.getZhangHuData(Config.getRegToken(), "0", 0, historyList, "ZHU");

                break;
            // coloseUtils runs before finish so search, receiver, player and link are released;
            // onDestroy repeats it safely because the receiver and player are nulled.
            case R.id.xinlv_image_break:
                coloseUtils();

                finish();
                Config.setSelectChengBack("0");

                break;
            case R.id.chakan_history_text:
                // The link is dropped before leaving. BDJ_start "1" makes onStart set it back to
                // "2" and rescan on return.
                if (mLianJieStart) {
                    //注销连接状态

                    ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
                    ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);

                    startActivity(BaDianJiCurveAndTimeActivity.class);
                } else {
                    //跳转
                    startActivity(BaDianJiCurveAndTimeActivity.class);
                }
                Config.setBDJ_start("1");
                break;

            case R.id.image_curve:
                if (mLianJieStart) {
                    //注销连接状态

                    ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
                    ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);

                    startActivity(BaDianJiCurveAndTimeActivity.class);
                } else {
                    //跳转
                    startActivity(BaDianJiCurveAndTimeActivity.class);
                }
                Config.setBDJ_start("1");

                break;


        }
    }

    @Override
    public void onBackPressed() {
        coloseUtils();
        finish();
        Config.setSelectChengBack("0");
    }

    /**
     * 查找蓝牙设备
     *
     * 仅查询BLE（低功耗）设备，指定了查询时间和次数。
     */
    private void searchDevice() {
        // BLE only, 5000 ms per pass and 2 passes per round. Each round's end triggers
        // onSearchStopped, which starts the next.
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(5000, 2).build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    //*******************************************************************连接*************************************************************************//

    /**
     * 执行连接
     */
    public void notfillLJ() {
        // The status listener is registered for the matched address, then connectDeviceIfNeeded
        // runs. With mConnected false, the first match resets and rescans, and sets mConnected
        // true, so a later match or status callback connects.
        if (fun) {
            ClientManager.getClient().registerConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
            connectDeviceIfNeeded();
            fun = true;
            ApinLog.e("connectDeviceIfNeeded", "=====1111111111");

        }
    }

    //*******************************************************************Service*************************************************************************//

    /**
     * 连接设备
     */
    private void connectDevice() {
        // Default options. Only REQUEST_SUCCESS is handled; other codes leave the UI as it is.
        BleConnectOptions options = new BleConnectOptions.Builder().build();
        ClientManager.getClient().connect(mDeviceUtils.getAddress(), options, new BleConnectResponse() {


            @Override
            public void onResponse(int code, BleGattProfile data) {
                if (code == REQUEST_SUCCESS) {
                    BluetoothLog.v(String.format("profile:\n%s", data));

                    mLianJieStart = true;
                    // The stored unit preference picks one of two command strings to write to the
                    // 2A09 characteristic.
                    if (Config.getBooleUnitText()) {
                        setServiceCharacter("0100", data);
                    } else {
                        setServiceCharacter("0101", data);
                    }

                    // Switches the status line to connected, shows the measuring panel, and clears
                    // results from any earlier measurement.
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
     * 执行蓝牙Indicate通道
     *
     * @param service
     * @param character
     */
    private void startCharacterActivity(UUID service, UUID character) {
        // Stores the pair first so that mNotifyRsp's service and characteristic filter accepts the
        // indicated frames.
        mService = service;
        mCharacter = character;

        ClientManager.getClient().indicate(mac, mService, mCharacter, mNotifyRsp);
        Log.e("startCharacterActivity", mDeviceUtils.getAddress() + "------" + mService + "------" + mCharacter);

    }


    /**
     * 执行蓝牙服务下发通道
     *
     * @param str  写入的指令
     * @param data
     */
    public void setServiceCharacter(String str, BleGattProfile data) {
        // servicesTwo is replaced with this connection's services; the later notify and indicate
        // lookups search it. items is built but used only for its size in the log.
        mLianJieStart = true;
        servicesTwo.clear();
        List<DetailItem> items = new ArrayList<>();
        List<BleGattService> services = data.getServices();
        servicesTwo.addAll(services);

        for (int i = 0; i < services.size(); i++) {
            items.add(new DetailItem(0, services.get(i).getUUID(), null));
            List<BleGattCharacter> characters = services.get(i).getCharacters();
            for (int j = 0; j < characters.size(); j++) {

                items.add(new DetailItem(1, characters.get(j).getUuid(), services.get(i).getUUID()));

                ApinLog.e("setServiceCharacter", items.size() + "-------" + String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()) + "-------" + String.format("Service: %s", services.get(i).getUUID()));

                ApinLog.e("setServiceCharacter", String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()).contains("2A09") + "-----");
                // Matches on the uppercase UUID text containing "2A09". break ends only this
                // service's characteristic loop, so a match in a later service would replace the
                // pair.
                if (String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()).contains("2A09")) {
                    mService2A09 = services.get(i).getUUID();
                    mCharacter2A09 = characters.get(j).getUuid();
                    break;

                }
            }
        }
        // The write is issued once after the service loop, and its response subscribes
        // the FFF1 notify through mWriteRsp.
        ClientManager.getClient().write(mac, mService2A09, mCharacter2A09, ByteUtils.stringToBytes(str), mWriteRsp);


    }

    /**
     * 执行蓝牙Indicate通道
     *
     * @param str
     */
    public void setServiceCharacterTwo(String str) {
        // Same lookup as setServiceCharacter, over servicesTwo and for "2A9C". The found pair is
        // subscribed as an indicate channel whose frames go to mNotifyRspTwo.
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
     * 执行Notify通道
     */
    public void setServiceCharacterNotify() {
        // Lookup over servicesTwo for "FFF1". It overwrites mService and mCharacter, so mNotifyRsp
        // filters on this pair from then on.
        List<DetailItem> items = new ArrayList<>();
        for (int i = 0; i < servicesTwo.size(); i++) {
            items.add(new DetailItem(0, servicesTwo.get(i).getUUID(), null));
            List<BleGattCharacter> characters = servicesTwo.get(i).getCharacters();
            for (int j = 0; j < characters.size(); j++) {

                items.add(new DetailItem(1, characters.get(j).getUuid(), servicesTwo.get(i).getUUID()));

                ApinLog.e("setServiceCharacterWrite", items.size() + "-------" + String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()) + "-------" + String.format("Service: %s", servicesTwo.get(i).getUUID()));

                ApinLog.e("setServiceCharacterWrite", String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()).contains("FFF1") + "-----");
                if (String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()).contains("FFF1")) {

                    mService = servicesTwo.get(i).getUUID();
                    mCharacter = characters.get(j).getUuid();
                    break;

                }
            }
        }

        ClientManager.getClient().notify(mac, mService, mCharacter, mNotifyRsp);
    }


    /**
     * 连接设备,根据连接状态
     * 已连接:进入连接, 未连接:重新搜索
     */
    private void connectDeviceIfNeeded() {
        // The false branch resets and rescans, then sets mConnected true so the next call takes
        // the connect branch; true goes straight to connectDevice.
        ApinLog.e("REQUEST_SUCCESS", "---------连接中----------" + mConnected);
        if (!mConnected) {
            // Cancelling the result timer stops it from firing a second reset later.
            if (timer != null) {
                timer.cancel();

            }

            if (!onDestroySelect) {
                // Skipped while sureWeight is true, so a finished result is not wiped on the
                // rescan that follows it.
                if (!sureWeight) {
                    selectImage(1);

                    vgSelectOne();
                    vgSelectOneChild(3);

                }
            }
            // The link and listener are dropped before rescanning; notfillLJ registers the
            // listener again on the next match.
            if (mLianJieStart) {
                ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
                ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
            }
            ApinLog.e("popupWindowWeight", "popupWindowWeight------------");
            // When a success popup was created, it is closed and the unconnected UI is shown, even
            // while sureWeight is true.
            if (communalUtils != null) {
                ApinLog.e("popupWindowWeight", "popupWindowWeight======");
                communalUtils.colosePOPWINDOWN();
                if (!onDestroySelect) {
                    selectImage(1);

                    vgSelectOne();
                    vgSelectOneChild(3);

                }
            }

            //测量界面
            if (Config.getBDJ_start().equals("2") && Config.getBADIANJI_app().equals("2")) {
                // Rescans silently, and only while both flags read "2", so no rescan happens after
                // navigating to history or analysis.
                scanBle(2);
            }
            // Makes the next call, from a new match or a status change, connect instead of
            // resetting again.
            mConnected = true;
            ApinLog.e("connectDeviceIfNeeded", "=====33333333");
            ApinLog.e("REQUEST_SUCCESS", "---------连接中----------");

        } else {
            connectDevice();
        }
    }

    /**
     * With state "0", history is used as reference when mYorN is true; any other state passes
     * zeros. Error flag 13 re-enters with "1". Unit bits are used only for the LBM unit label.
     */
    public void mZeroErrFlag(char unitBit1, char unitBit2, String state) { //测试结果返回

        PersonJ8.setSex(Sex);
        PersonJ8.setAge(Age);
        PersonJ8.setHeight(Height);
        PersonJ8.setWeight(Weight);
        PersonJ8.setIMP_LA_RA(IMP_LA_RA);
        PersonJ8.setIMP_LA_LL(IMP_LA_LL);
        PersonJ8.setIMP_LA_RL(IMP_LA_RL);
        PersonJ8.setIMP_RA_LL(IMP_RA_LL);
        PersonJ8.setIMP_RA_RL(IMP_RA_RL);
        PersonJ8.setIMP_LL_RL(IMP_LL_RL);
        PersonJ8.setHeartRate(HeartRate);
        PersonJ8.setLocation(Location);
        // Current measurement inputs are set first; the branches below fill only the reference
        // (RCD) fields.
        if (state.equals("0")) {

            // History row 0 supplies the reference: minutes since it was taken, its weight and
            // body-fat value, and its six impedances.
            if (mYorN) {
                //时间相隔  单位分钟
                mCreateTime();
                PersonJ8.setRcdTimeMin(timeMin);

                // weight2 is used when nonzero; otherwise weight × 100 through BigDecimal, so
                // "65.3" becomes 6530, and intValue drops any further fraction.
                BigDecimal historyWeight = new BigDecimal(String.valueOf(historyList.get(0).get("weight")));
                BigDecimal weightScale = new BigDecimal(String.valueOf(100));
                weightHistory = Integer.parseInt(historyList.get(0).get("weight2"));
                if (weightHistory == 0) {
                    weightHistory = historyWeight.multiply(weightScale).intValue();
                }
                PersonJ8.setRcdWeight(weightHistory);

                // bfr is scaled the same way: "22.45" becomes 2245.
                BigDecimal historyBfr = new BigDecimal(String.valueOf(historyList.get(0).get("bfr")));
                BigDecimal bfrScale = new BigDecimal(String.valueOf(100));
                weightBFR = historyBfr.multiply(bfrScale).intValue();

                PersonJ8.setRcdBFR(weightBFR);
                ApinLog.e("weightBFR", "" + weightHistory + "------" + weightBFR);

                // z12–z34 are parsed as ints; a missing or non-numeric value throws
                // NumberFormatException.
                z12 = Integer.parseInt(historyList.get(0).get("z12"));
                PersonJ8.setRCD_IMP_LA_RA(z12);

                z13 = Integer.parseInt(historyList.get(0).get("z13"));
                PersonJ8.setRCD_IMP_LA_LL(z13);

                z14 = Integer.parseInt(historyList.get(0).get("z14"));
                PersonJ8.setRCD_IMP_LA_RL(z14);

                z23 = Integer.parseInt(historyList.get(0).get("z23"));
                PersonJ8.setRCD_IMP_RA_LL(z23);

                z24 = Integer.parseInt(historyList.get(0).get("z24"));
                PersonJ8.setRCD_IMP_RA_RL(z24);

                z34 = Integer.parseInt(historyList.get(0).get("z34"));
                PersonJ8.setRCD_IMP_LL_RL(z34);
            } else {
                // Without usable history, the fields stored by an earlier run are reused; they
                // start as 0.
                PersonJ8.setRcdTimeMin(timeMin);
                PersonJ8.setRcdWeight(weightHistory);
                PersonJ8.setRcdBFR(weightBFR);
                PersonJ8.setRCD_IMP_LA_RA(z12);
                PersonJ8.setRCD_IMP_LA_LL(z13);
                PersonJ8.setRCD_IMP_LA_RL(z14);
                PersonJ8.setRCD_IMP_RA_LL(z23);
                PersonJ8.setRCD_IMP_RA_RL(z24);
                PersonJ8.setRCD_IMP_LL_RL(z34);
            }
        } else {
            // State "1" zeroes every reference field, so the algorithm runs without history.
            PersonJ8.setRcdTimeMin(0);
            PersonJ8.setRcdWeight(0);
            PersonJ8.setRcdBFR(0);
            PersonJ8.setRCD_IMP_LA_RA(0);
            PersonJ8.setRCD_IMP_LA_LL(0);
            PersonJ8.setRCD_IMP_LA_RL(0);
            PersonJ8.setRCD_IMP_RA_LL(0);
            PersonJ8.setRCD_IMP_RA_RL(0);
            PersonJ8.setRCD_IMP_LL_RL(0);
        }

        // The log shows inputs, reference values and the RCD fields as stored in PersonJ8.
        ApinLog.e("badianji_text", mYorN + "----mYorN-----" + Sex + "-----" + Age + "-------" + Height + "------" + Weight + "--------" + IMP_LA_RA + "----" + IMP_LA_LL + "-----" + IMP_LA_RL + "-------" + IMP_RA_LL + "----" + IMP_RA_RL + "------" + IMP_LL_RL + "-----" + weightBFR + "------"
                + PersonJ8.getRcdWeight() + "----" + weightHistory + "--------"
                + z12 + "----" + z13 + "-----" + z14 + "-------" + z23 + "----"
                + z24 + "------" + z34 + "----time--" + timeMin + "------" + PersonJ8.getRCD_IMP_LA_RA() + "----" + PersonJ8.getRCD_IMP_LA_LL() + "-----" + PersonJ8.getRCD_IMP_LA_RL() + "-------" + PersonJ8.getRCD_IMP_RA_LL() + "----" + PersonJ8.getRCD_IMP_RA_RL() + "------" + PersonJ8.getRCD_IMP_LL_RL());
        //八电极算法计算
        BodyJ8 = Sic8BiaAlgJCLinker.Sic8BiaAlgJCLink(PersonJ8);
        // Results are copied into fields read by the UI and by the upload in vgSelectTwoChild.
        BiaAlgVersion = BodyJ8.getBIA_ALG_VERSION_ID(); //算法版本号
        BiaErrFlag = BodyJ8.getErrFlag();   //算法出错标志，0为分析成功

        // WeightNum comes from the input record, so it keeps the raw hundredths from the frame.
        WeightNum = PersonJ8.getWeight();
        BFR = BodyJ8.getBFR();
        SLM = BodyJ8.getSLM();
        BMC = BodyJ8.getBMC();
        BWR = BodyJ8.getBWR();
        BPR = BodyJ8.getBPR();
        VFR = BodyJ8.getVFR();
        SMC = BodyJ8.getSMC();
        BMI = BodyJ8.getBMI();
        SBW = BodyJ8.getSBW();
        BMR = BodyJ8.getBMR();
        WHR = BodyJ8.getWHR();
        WHTR = BodyJ8.getWHTR();
        FSCMI = BodyJ8.getFSCMI();
        BSI = BodyJ8.getBSI();
        LAFC = BodyJ8.getLAFC();
        RAFC = BodyJ8.getRAFC();
        LLFC = BodyJ8.getLLFC();
        RLFC = BodyJ8.getRLFC();
        BTFC = BodyJ8.getBTFC();
        LASM = BodyJ8.getLASM();
        RASM = BodyJ8.getRASM();
        LLSM = BodyJ8.getLLSM();
        RLSM = BodyJ8.getRLSM();
        BTSM = BodyJ8.getBTSM();

        // Impedances returned by the algorithm; these are uploaded, while the raw inputs go only
        // to UIUtils.mBaDianJiUtilsText.
        IMP_LA_RA_NUM = BodyJ8.getIMP_LA_RA();
        IMP_LA_LL_NUM = BodyJ8.getIMP_LA_LL();
        IMP_LA_RL_NUM = BodyJ8.getIMP_LA_RL();
        IMP_RA_LL_NUM = BodyJ8.getIMP_RA_LL();
        IMP_RA_RL_NUM = BodyJ8.getIMP_RA_RL();
        IMP_LL_RL_NUM = BodyJ8.getIMP_LL_RL();

        PhyAge = BodyJ8.getPhyAge();

        BPM = BodyJ8.getBPM();

        BOD = BodyJ8.getBOD();

        MTC = BodyJ8.getMTC();

        FTC = BodyJ8.getFTC();

        WTC = BodyJ8.getWTC();

        LBM = BodyJ8.getLBM();

        SCORE = BodyJ8.getSCORE();

        // Level codes are narrowed to short and then used as offsets into the text arrays below.
        bfw_l = (short) BodyJ8.getBfw_l();
        bfr_l = (short) BodyJ8.getBfr_l();
        slm_l = (short) BodyJ8.getSlm_l();
        bmc_l = (short) BodyJ8.getBmc_l();
        bwr_l = (short) BodyJ8.getBwr_l();
        bpr_l = (short) BodyJ8.getBpr_l();
        vfr_l = (short) BodyJ8.getVfr_l();
        smc_l = (short) BodyJ8.getSmc_l();
        bmi_l = (short) BodyJ8.getBmi_l();
        bmr_l = (short) BodyJ8.getBmr_l();
        BodyType = (short) BodyJ8.getBodyType();
        bod_l = (short) BodyJ8.getBod_l();

        ApinLog.e("badianji_text", mYorN + "-------" + Sex + "-----" + Age + "-------" + Height + "------" + Weight + "--------" + PersonJ8.getIMP_LA_RA() + "----" + PersonJ8.getIMP_LA_LL() + "-----" + PersonJ8.getIMP_LA_RL() + "-------" + PersonJ8.getIMP_RA_LL() + "----" + PersonJ8.getIMP_RA_RL() + "------" + PersonJ8.getIMP_LL_RL() + "-----"
                + BodyJ8.getIMP_LA_RA() + "---" + BodyJ8.getIMP_LA_LL() + "----"
                + BodyJ8.getIMP_LA_RL() + "----" + BodyJ8.getIMP_RA_LL() + "----" + BodyJ8.getIMP_RA_RL() + "---" + BodyJ8.getIMP_LL_RL());
        // 0 is success; 1 to 12 show a toast and reset through errFlagUtils; 13 retries without
        // history; any other value does nothing.
        switch (BiaErrFlag) {
            case 0:
                ApinLog.e("mBaDianJiUtilsText", "" + Sex + "-----" + Age + "-----" + Height + "------" + Weight);
                // UIUtils.mBaDianJiUtilsText receives the same reference values the algorithm
                // used: history for state "0", zeros otherwise.
                if (state.equals("0")) {
                    UIUtils.mBaDianJiUtilsText(Sex, Age, Height, Weight, IMP_LA_RA, IMP_LA_LL, IMP_LA_RL, IMP_RA_LL, IMP_RA_RL, IMP_LL_RL, mYorN, timeMin, weightHistory, weightBFR, z12, z13, z14, z23, z24, z34);
                } else {
                    UIUtils.mBaDianJiUtilsText(Sex, Age, Height, Weight, IMP_LA_RA, IMP_LA_LL, IMP_LA_RL, IMP_RA_LL, IMP_RA_RL, IMP_LL_RL, mYorN, 0, 0, 0, 0, 0, 0, 0, 0, 0);

                }

                // vgSelectTwoChild(1) starts the upload. sureWeight is set right after, so later
                // resets keep the shown result.
                successWeight = true;
                vgSelectTwoChild(1);

                sureWeight = true;


                // Integer division happens before concatenation: LBM 5234 shows "52", and BMI 2345
                // shows "23".
                UIUtils.mUnitText1("" + LBM / 100, xinlv_text_xinl);
                UIUtils.mUnitPopBaDianJi("" + unitBit1 + unitBit2, xinlv_text_xinl_unit);
                // BMI text is the whole-number part of BMI / 100; the fraction is dropped.
                xinlv_text_xinl_two.setText(BMI / 100 + "");

                // Level offsets: bfw_l 3 maps to index 0, while bwr_l and bfr_l 4 map to index 0.
                // A level outside the array's range throws ArrayIndexOutOfBoundsException.
                String[] weightTexts = UIUtils.getStringArray(R.array.xinlv_weight);
                xinlv_weight_text2.setText(weightTexts[Integer.parseInt("" + bfw_l) - 3]);

                xinlv_shuifen_text1.setText("" + UIUtils.mJSnum(BWR));
                String[] waterTexts = UIUtils.getStringArray(R.array.xinlv_sfl);
                xinlv_shuifen_text2.setText(waterTexts[Integer.parseInt("" + bwr_l) - 4]);

                xinlv_tizhilv_text1.setText("" + UIUtils.mJSnum(BFR));
                String[] fatTexts = UIUtils.getStringArray(R.array.xinlv_tzl);
                xinlv_tizhilv_text2.setText(fatTexts[Integer.parseInt("" + bfr_l) - 4]);

                ApinLog.e("tabTextsTZL", (Integer.parseInt("" + bfr_l) - 4) + "======" + (Integer.parseInt("" + bwr_l) - 4) + "======" + (Integer.parseInt("" + bfw_l) - 3));
                ApinLog.e("tabTextsTZL", fatTexts[Integer.parseInt("" + bfr_l) - 4] + "======" + waterTexts[Integer.parseInt("" + bwr_l) - 4] + "======" + weightTexts[Integer.parseInt("" + bfw_l) - 3]);
                // Voice prompt 4, the fourth asset pair, marks a finished result.
                mVoiceMedia("", "", "", 1, 4);
                // 30 s after a result, onFinish sets sureWeight true and mConnected false and
                // calls connectDeviceIfNeeded, which rescans while keeping the result on screen.
                // onPause, connectDeviceIfNeeded and setZhangHuData cancel it.
                timer = new CountDownTimer(30000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        ApinLog.e("successWeight", millisUntilFinished + "---------");
                    }

                    public void onFinish() {
                        ApinLog.e("successWeight", "走了这个方法---------");

                        sureWeight = true;
                        mConnected = false;
                        if (!onDestroySelect) {
                            connectDeviceIfNeeded();
                        }
                    }
                }.start();
                break;

            // Codes 1 to 12 share one handling: a long toast, then errFlagUtils clears sureWeight
            // and restarts the scan cycle.
            case 1:
                ToastUtils.showErrorToastLong("软件错误！！！");
                errFlagUtils();
                break;
            case 2:
                ToastUtils.showErrorToastLong("暂不支持年龄18以下人员测量！！！");
                errFlagUtils();
                break;
            case 3:
                ToastUtils.showErrorToastLong("暂不支持年龄65以上人员测量！！！");
                errFlagUtils();
                break;
            case 4:
                ToastUtils.showErrorToastLong("暂不支持身高120cm以下人员测量！！！");
                errFlagUtils();
                break;
            case 5:
                ToastUtils.showErrorToastLong("暂不支持身高226cm以上人员测量！！！");
                errFlagUtils();
                break;
            case 6:
                ToastUtils.showErrorToastLong("暂不支持体重20kg以下人员测量！！！");
                errFlagUtils();
                break;
            case 7:
                ToastUtils.showErrorToastLong("暂不支持体重183kg以上人员测量！！！");
                errFlagUtils();
                break;
            case 8:
                ToastUtils.showErrorToastLong("测量人体阻抗过小，请调整站姿，正确使用");
                errFlagUtils();
                break;
            case 9:
                ToastUtils.showErrorToastLong("测量人体阻抗过大，请湿润脚底");
                errFlagUtils();
                break;
            case 10:
                ToastUtils.showErrorToastLong("身高体重比例错误，请检查身高体重信息");
                errFlagUtils();
                break;
            case 11:
                ToastUtils.showErrorToastLong("软件错误");
                errFlagUtils();
                break;
            case 12:
                ToastUtils.showErrorToastLong("请调整站姿，正确使用");
                errFlagUtils();
                break;
            // Flag 13 runs the computation again with all reference values zeroed. That call's own
            // switch handles its result, including another 13.
            case 13:
                //不带历史数据重新计算
                mZeroErrFlag(unitBit1, unitBit2, "1");
                break;
        }

        ApinLog.e("badianji_text", "输入数据：\n性别:" + (int) PersonJ8.getSex() + "\n年龄:" + (int) PersonJ8.getAge() + "\n身高:" + (int) PersonJ8.getHeight() + "\n体重:" + (int) PersonJ8.getWeight() + "\n阻抗:" + PersonJ8.getIMP_LA_RA() + "（加密后）" + "\n位置:" + (int) PersonJ8.getLocation() + "\n分析结果如下:\n算法版本号：" + BiaAlgVersion
                + "\nBiaErrFlag:" + BiaErrFlag + "\nSetFlag:" + 0 + "\nBodyType:" + BodyType);
    }

    /**
     * Clearing sureWeight first lets connectDeviceIfNeeded wipe the failed measurement's view
     * while it rescans.
     */
    public void errFlagUtils() {

        sureWeight = false;
        if (!onDestroySelect) {
            connectDeviceIfNeeded();
        }

    }

    /**
     * Re-subscribes notify on the stored pair and restores the connected, measuring UI, clearing
     * results and the weight digits.
     */
    public void zaiCi() {
        ClientManager.getClient().notify(mac, mService, mCharacter, mNotifyRsp);
        selectImage(2);
        vgSelectOne();
        vgSelectOneChild(1);
        mNULL();
        xinlv_include_one_text1.setText("0");
        xinlv_include_one_text.setText("00");
    }

    /**
     * Resets result texts to placeholders and LBM/BMI to "0"; skipped after onDestroy.
     */
    public void mNULL() {
        if (!onDestroySelect) {
            xinlv_tizhilv_text1.setText("一 一"); //脂肪率
            xinlv_tizhilv_text2.setText("一 一"); //脂肪率
            xinlv_shuifen_text1.setText("一 一"); //水分率
            xinlv_shuifen_text2.setText("一 一"); //水分率
            xinlv_weight_text1.setText("一 一"); //体重
            xinlv_weight_text2.setText("一 一"); //体重

            xinlv_text_xinl.setText("0");
            xinlv_text_xinl_two.setText("0");

        }
    }
    //*************************************************************************  生命周期    *****************************************************************//

    @Override
    protected void onRestart() {
        // onRestart runs before onStart. When returning with BDJ_start "1", this check fails and
        // onStart does the scan instead.
        super.onRestart();
        // Rescan only while the page is still the active measuring screen, with both flags "2".
        if ("2".equals(Config.getBDJ_start()) && "2".equals(Config.getBADIANJI_app())) {
            scanBle(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared on each start, so exit paths skip disconnecting until a new match or connect
        // sets it again.
        mLianJieStart = false;

        // BADIANJI reads "1" while the page is started; onDestroy sets it to "2".
        Config.setBADIANJI("1");

        // The result panel is clickable only when it is visible, that is, after a result.
        if (include_weight_xinlvlin2.getVisibility() == View.VISIBLE) {
            include_weight_xinlvlin2.setEnabled(true);
        } else {
            include_weight_xinlvlin2.setEnabled(false);
        }
        // Restores the checkbox from the stored sound flag; setChecked fires the listener, which
        // creates or releases the player to match.
        if (Config.getBoole()) {
            stop_voice_check.setChecked(true);
        } else {
            stop_voice_check.setChecked(false);

        }

        //从其他页面返回
        if (!TextUtils.isEmpty(Config.getBDJ_start()) && Config.getBDJ_start().equals("1")) {
            // Set back to "2" before scanning, so later rescans in connectDeviceIfNeeded and
            // onRestart are allowed again.
            Config.setBDJ_start("2");
            ApinLog.e("getXL_start", "======yu====");
            scanBle(1);
        }
        // When BADIANJI_app reads "1", it is set back to "2" and a scan with the voice prompt
        // starts.
        if (!TextUtils.isEmpty(Config.getBADIANJI_app()) && Config.getBADIANJI_app().equals("1")) {
            //当前应用从后台返回
            Config.setBADIANJI_app("2");
            scanBle(1);
        }
        ApinLog.e("ceshifangfa", "onResume----------");
    }

    @Override
    public void onPause() {
        super.onPause();

        // Scanning and the result timer are stopped while the page is not visible. onStart
        // restarts scanning through the flags, onRestart when both are still "2".
        ClientManager.getClient().stopSearch();

        if (timer != null) {
            timer.cancel();

        }

        ApinLog.e("yiguan", "已关闭连接" + mLianJieStart);

        // The link is dropped when the page leaves view; a later start clears mLianJieStart and
        // rescans through the flags.
        if (mLianJieStart) {
            ApinLog.e("yiguan", "已关闭连接");
            //注销连接状态
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }


        // Hides the loading dialog shown when the result panel was clicked.
        if (mSimpleLoadingDialog != null) {
            mSimpleLoadingDialog.hideLoading();
        }
        ApinLog.e("ceshifangfa", "onPause----------");
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in initData; sticky AddDataP events stop arriving.
        EventBus.getDefault().unregister(this);

        // Releases search, receiver, player and link.
        coloseUtils();
        Config.setBADIANJI("2");
        Config.setBDJ_start("2");
        // Set after coloseUtils, so from here every guarded UI helper and callback returns without
        // touching views.
        onDestroySelect = true;
        // Drops the reference history so no later read uses it.
        historyList.clear();
        super.onDestroy();
    }

    //关闭搜索、广播、播放器和蓝牙连接
    public void coloseUtils() {
        // Can run twice (close button, then onDestroy). Receiver and player are nulled, so the
        // second run skips them; stopSearch and disconnect are repeated.
        ClientManager.getClient().stopSearch();
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        ApinLog.e("yiguan", "coloseUtils關閉页面" + mLianJieStart);
        if (mLianJieStart) {
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }
    }

    //*************************************************************************  内部类-广播    *****************************************************************//
    public class MyReceiverXinLv extends BroadcastReceiver {
        private static final String TAG = "MyReceiver";
        /**
         * Default for a missing EXTRA_STATE; 1000 matches none of the four adapter states and
         * lands in default.
         */
        public int DEFAULT_VALUE_BULUETOOTH = 1000;

        public MyReceiverXinLv() {
            ApinLog.e(TAG, "MyReceiver");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive");

            Log.e("BlueToothValueReceiver", "走了这个方法");

            // Only ACTION_STATE_CHANGED is acted on, the same action the filter registers.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH)) {
                    // Adapter fully off: toast, then enable is requested again and the result
                    // stored in sing.
                    case BluetoothAdapter.STATE_OFF: //关闭蓝牙
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已关闭");
                        ToastUtils.showErrorToast("蓝牙已经关闭");

                        //重新开启蓝牙
                        if (!bta.isEnabled()) {
                            sing = bta.enable();
                            ApinLog.e("BlueToothValueReceiver", sing + "---------");
                        }


                        break;
                    // Voice prompt 1 plays as the adapter is turning off.
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        ApinLog.e("BlueToothValueReceiver", "正在关闭蓝牙");


                        mVoiceMedia("", "", "", 1, 1);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        ApinLog.e("BlueToothValueReceiver", "正在打开蓝牙");

                        break;
                    // Adapter on: voice prompt 2 and a toast, then scanBle(1) starts searching.
                    case BluetoothAdapter.STATE_ON:

                        mVoiceMedia("", "", "", 1, 2);
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已打开");
                        ToastUtils.showSuccessToast("蓝牙已经打开");

                        scanBle(1);

                        break;
                    default:
                        ApinLog.e("BlueToothValueReceiver", "未知状态");
                        break;
                }

            }
        }
    }

    //*************************************************************************  连接状态显示    *****************************************************************//
    public void selectImage(int select) {
        // 1 shows the unconnected text, colour and icon and zeroes the weight digits; any other
        // value shows the connected state and leaves the digits.
        if (!onDestroySelect) {

            if (select == 1) {
                //设备未连接
                xinlv_include_text2.setText("设备未连接");
                xinlv_include_text2.setTextColor(getResources().getColor(R.color.new_eight));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_cfc_sbwlj);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                xinlv_include_text2.setCompoundDrawables(drawable, null, null, null);

                xinlv_include_one_text1.setText("0");
                xinlv_include_one_text.setText("00");
            } else {
                //设备已连接
                xinlv_include_text2.setText("设备已连接");
                xinlv_include_text2.setTextColor(getResources().getColor(R.color.black));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_cfc_sblj);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                xinlv_include_text2.setCompoundDrawables(drawable, null, null, null);

            }
        }

    }

//*************************************************************************  扫描    *****************************************************************//

    private void scanBle(int number) {
        // Manager and adapter are fetched fresh on each call; a null manager ends the scan
        // attempt.
        btm = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
        if (btm == null) {
            return;
        }
        bta = btm.getAdapter();
        // With the adapter missing or off, voice prompt 1 plays and an enable is posted 300 ms
        // later. No search starts here; the receiver's STATE_ON branch scans later.
        if (bta == null || !bta.isEnabled()) {
            //蓝牙未打开，延时开启蓝牙
            mVoiceMedia("", "", "", 1, 1);
            handler.postDelayed(runnable, 300);

        } else {
            ApinLog.e("searchDevice", "--------");

            // 1 starts the search and plays voice prompt 2. Any other value searches silently; the
            // rescans in connectDeviceIfNeeded and setZhangHuData use 2.
            if (number == 1) {

                searchDevice();
                mVoiceMedia("", "", "", 1, 2);
            } else {
                searchDevice();
            }

        }
    }

    //*************************************************************************  扫描获取权限    *****************************************************************//
    private void initPermissions() {
        // API 31 and above request the Bluetooth scan, advertise and connect set; older versions
        // request fine location. The request code is 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = permissionsWeight31;
        } else {
            perms = permissionsWeight;
        }
        ActivityCompat.requestPermissions(BaDianJiChengActivity.this, perms, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result is checked: BLUETOOTH_SCAN on API 31 and above, fine
                // location below.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Granted: scanning starts with the voice prompt.
                    scanBle(1);
                    ApinLog.e("onScanning", "-------------");
                } else {
                    // Permission Denied
                    if (ActivityCompat.shouldShowRequestPermissionRationale(BaDianJiChengActivity.this, permissions[0])) {
                        // 提示用户去应用设置界面手动开启权限
                        new AlertDialog.Builder(BaDianJiChengActivity.this).setTitle("提示").setMessage("请求使用定位权限搜索蓝牙设备").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    // The positive button opens this app's settings page through a
                                    // package URI; the negative button cancels. Both rationale
                                    // branches show the same dialog.
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                })

                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                    }
                                }).show();
                    } else {
                        new AlertDialog.Builder(BaDianJiChengActivity.this).setTitle("提示").setMessage("请求使用定位权限搜索蓝牙设备").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                })

                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                    }
                                }).show();

                    }
                }
                break;

        }
    }


    //*****************************************************************  服务器回调************************************************************************//

    public boolean startVice = true;
    /**
     * Arms the success popup in mNotifyRsp; "10" and "01" frames set it, and opening the popup
     * clears it.
     */
    public boolean startVice61 = true;
    /**
     * Set when the result panel is clicked to open the analysis page.
     */
    public boolean startAcSing = false;
    /**
     * Lets the weight popup's touch interceptor run connectDeviceIfNeeded once;
     * showPopwindowWeight re-arms it.
     */
    public boolean colosePOP = true;

    /**
     * Runs after the presenter finishes an upload. It enables the result panel and gives it a
     * click handler carrying this record's ct and insertId.
     */
    @Override
    public void getDatTimeMsgId(String ct, String id, String insertId) {  //上传数据成功
        xinlv_over_start.setEnabled(true);
        include_weight_xinlvlin2.setEnabled(true);

        // When no history was used, history is fetched again so the record just uploaded can serve
        // as the next reference.
        if (!mYorN && !TextUtils.isEmpty(Config.getZiId())) {
            if (Config.getZiId().equals("0")) {
                mPresenter.getZhangHuDataTwo(Config.getRegToken(), "0");
            } else {
                mPresenter.getZhangHuDataTwo(Config.getRegToken(), Config.getZiId());
            }

        }

        include_weight_xinlvlin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is disabled at once to block repeat taps. When linked, the scale is
                // disconnected and a loading dialog shown before the analysis page starts.
                // BDJ_start "1" makes onStart rescan on return.
                startAcSing = true;
                include_weight_xinlvlin2.setEnabled(false);
                if (mLianJieStart) {
                    //注销连接状态

                    ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
                    ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);

                    mSimpleLoadingDialog = new SimpleLoadingDialog(BaDianJiChengActivity.this);
                    mSimpleLoadingDialog.showLoading("加载中......");
                    // The analysis page is started only if the dialog is showing; onPause hides
                    // it.
                    if (mSimpleLoadingDialog.isShowing()) {
                        Intent intent = new Intent(BaDianJiChengActivity.this, BaDianJiAnalysisActivity.class);
                        intent.putExtra("sfdata", "1");
                        intent.putExtra("ctime", ct);
                        intent.putExtra("insert_id", insertId);
                        intent.putExtra("toX", "1");
                        startActivity(intent);
                    }

                    ApinLog.e("BaDianJiAnalysisActivity", mLianJieStart + "------------1111");
                } else {
                    //跳转
                    Intent intent = new Intent(BaDianJiChengActivity.this, BaDianJiAnalysisActivity.class);
                    intent.putExtra("sfdata", "1");
                    intent.putExtra("ctime", ct);
                    intent.putExtra("insert_id", insertId);
                    intent.putExtra("toX", "1");
                    startActivity(intent);
                    ApinLog.e("BaDianJiAnalysisActivity", mLianJieStart + "------------2222");
                }
                Config.setBDJ_start("1");

            }
        });

    }

    //*****************************************************************  语音播放************************************************************************//
    public void mVoiceMedia(String voice, String name, String unit, int type, int mValue) {
        // type 1 plays a bundled asset chosen by mValue and the gender flag. Any other type
        // streams a remote address built from voice and unit. name is not read.
        try {
            // Nothing plays while the player is null (muted) or the stored sound flag is false.
            if (mediaPlayer != null && Config.getBoole()) {
                AssetFileDescriptor fd;
                // mValue 1, 2 and 3 pick their asset pairs, and any other value picks the fourth.
                // Config.getManOrW() chooses which file of each pair.
                if (type == 1) {

                    //设置音频地址（本地资源）
                    if (mValue == 1) {
                        ApinLog.e("SelectCheng", mValue + "---------");

                        if (Config.getManOrW()) {
                            fd = getAssets().openFd("open-2.mp3");
                        } else {
                            fd = getAssets().openFd("opennv.mp3");
                        }


                    } else if (mValue == 2) {
                        if (Config.getManOrW()) {
                            fd = getAssets().openFd("step-2.mp3");
                        } else {
                            fd = getAssets().openFd("stepnv.mp3");
                        }
                    } else if (mValue == 3) {
                        if (Config.getManOrW()) {
                            fd = getAssets().openFd("badianji_nan.mp3");
                        } else {
                            fd = getAssets().openFd("badianji_nv.mp3");
                        }
                    } else {
                        if (Config.getManOrW()) {
                            fd = getAssets().openFd("ok_nan.mp3");
                        } else {
                            fd = getAssets().openFd("ok_nv.mp3");
                        }
                    }

                    //重置音频
                    if (mediaPlayer != null) {
                        // reset returns a used player to idle, which MediaPlayer requires before
                        // setDataSource can be called again.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                    }
                    // The asset descriptor is closed once the player has taken its data source.
                    fd.close();

                } else {
                    // Remote voice path: the address includes weight, unit and a gender code of
                    // "2" or "1" depending on the stored flag.
                    mediaPlayer.reset();
                    if (Config.getManOrW()) {
                        String ss;
                        ss = "https://voice.example/Login/playvoice?weight=" + voice + "&gender=2" + "&danwei=" + unit;

                        mediaPlayer.setDataSource(ss);
                    } else {
                        String ss;
                        ss = "https://voice.example/Login/playvoice?weight=" + voice + "&gender=1" + "&danwei=" + unit;

                        mediaPlayer.setDataSource(ss);
                    }


                }


                // Prepared asynchronously; the listener starts playback, unless the player was
                // released and nulled in the meantime.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        //开始播放音频
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }

                    }
                });
            }

        } catch (IOException e) {
            // On an IOException the player is reset to idle so the next call can set a new source.
            e.printStackTrace();
            mediaPlayer.reset();
        }
    }

    //*****************************************************************  String转换************************************************************************//

    //二进制字符串左补0到8位，超过8位返回null
    public String addPandUtils(String pdUtils) {
        // Left-pads a binary string to 8 digits: "101" becomes "00000101", and "01000101" is
        // returned as is. Length 0 or more than 8 returns null.
        String pdUtilsText = null;

        int pdLength = pdUtils.length();
        if (pdLength <= 8) {
            switch (pdLength) {
                case 1:
                    pdUtilsText = "0000000" + pdUtils;
                    break;
                case 2:
                    pdUtilsText = "000000" + pdUtils;
                    break;
                case 3:
                    pdUtilsText = "00000" + pdUtils;
                    break;
                case 4:
                    pdUtilsText = "0000" + pdUtils;
                    break;
                case 5:
                    pdUtilsText = "000" + pdUtils;
                    break;
                case 6:
                    pdUtilsText = "00" + pdUtils;
                    break;
                case 7:
                    pdUtilsText = "0" + pdUtils;
                    break;
                case 8:
                    pdUtilsText = "" + pdUtils;
                    break;
            }
        }
        ApinLog.e("addPandUtils", pdUtilsText + "-------" + pdUtils);

        return pdUtilsText;
    }

    //*****************************************************************  弹窗列表************************************************************************//

    private void showPopwindowWeight(String number) {
        // colosePOP is re-armed so the first touch on this popup triggers connectDeviceIfNeeded
        // once. The title shows the weight with "kg", for example "74.0kg".
        colosePOP = true;
        contentViewWeight = LayoutInflater.from(this).inflate(R.layout.weight_windown_badianji, null);
        popupWindowWeight = new PopupWindow(contentViewWeight, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //          点击空白处时，隐藏掉pop窗口
        popupWindowWeight.setFocusable(true);
        popupWindowWeight.setBackgroundDrawable(new BitmapDrawable());
        //背景不透明度
        backgroundAlpha(0.5f);
        // Each popup dims the window with backgroundAlpha(0.5f), and this listener restores full
        // opacity when it closes.
        popupWindowWeight.setOnDismissListener(new popupDismissListener());

        popupWindowWeight.setOutsideTouchable(true);
        popupWindowWeight.setTouchable(true);

        //添加弹出、弹入的动画
        popupWindowWeight.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        //下秤提示
        pop_texttitle_weight = (TextView) contentViewWeight.findViewById(R.id.pop_texttitle_weight);
        pop_texttitle_weight.setText(number + "kg");

        pop_clear_ok_badianji = (Button) contentViewWeight.findViewById(R.id.pop_clear_ok_badianji);

        // Confirm reconnects (unless destroyed) before dismissing.
        pop_clear_ok_badianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!onDestroySelect) {
                    connectDeviceIfNeeded();

                }
                popupWindowWeight.dismiss();

            }
        });
        // The interceptor returns false, so touches still reach the popup normally; it only
        // triggers the one-time reconnect.
        popupWindowWeight.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ApinLog.e("setTouchInterceptor", "===========");
                if (colosePOP) {
                    if (!onDestroySelect) {
                        connectDeviceIfNeeded();

                    }
                    colosePOP = false;
                }
                return false;
            }
        });

    }

    //降低背景的透明度：
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha: 0.5 dims the page behind a popup, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shared by the weight, delete-menu and delete-confirm popups to undo their dimming.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * The delete entry closes this menu and opens the confirm popup centered, passing on the row's
     * id and position.
     */
    private void showPopwindowDown(String bid, int position) {
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_user_detele_down, null);
        popupWindowDown = new PopupWindow(contentViewDown, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //          点击空白处时，隐藏掉pop窗口
        popupWindowDown.setFocusable(true);
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        //背景不透明度
        backgroundAlpha(0.5f);
        popupWindowDown.setOnDismissListener(new popupDismissListener());

        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);

        //添加弹出、弹入的动画
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        pop_delete = (TextView) contentViewDown.findViewById(R.id.pop_delete);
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
     * Confirm popup: cancel only dismisses; confirm deletes through the presenter.
     */
    private void showPopwindowDelet(String bid, int position) {
        contentViewDelet = LayoutInflater.from(this).inflate(R.layout.popwindown_babycmd_delete, null);
        popupWindowDelet = new PopupWindow(contentViewDelet, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //          点击空白处时，隐藏掉pop窗口
        popupWindowDelet.setFocusable(true);
        popupWindowDelet.setBackgroundDrawable(new BitmapDrawable());
        //背景不透明度
        backgroundAlpha(0.5f);
        popupWindowDelet.setOnDismissListener(new popupDismissListener());

        popupWindowDelet.setOutsideTouchable(true);
        popupWindowDelet.setTouchable(true);

        //添加弹出、弹入的动画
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
                // Nothing happens for an empty id. Otherwise the presenter deletes the user, and
                // getSuccess later removes that position from the list.
                if (!TextUtils.isEmpty(bid)) {
                    mPresenter.getPopDeleteMultiUser(Config.getRegToken(), bid, position);
                    popupWindowDelet.dismiss();

                }
            }
        });
    }
//----------------------------------------------------EventBus  接受通知-------------------------------------------------------

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddDataP messageEb) {
        // The sticky event's type is passed as the state for setMultiData; "1" opens the user
        // panel.
        mPresenter.getMultiData(Config.getRegToken(), messageEb.getType());

    }


    /**
     * Rebuilds the selection marks from the current ZiId, one per row. When ZiId is empty, every
     * row is marked "0".
     */
    @Override
    public void setMultiData(List<Map<String, String>> mDatum, String state) {

        // The panel's top row always shows the main account, with its check mark visible when ZiId
        // is "0".
        GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_pop_image);
        use_pop_add_text.setText(Config.getRegNickName());

        if (Config.getZiId().equals("0")) {
            use_pop_select_image.setVisibility(View.VISIBLE);
        } else {
            use_pop_select_image.setVisibility(View.GONE);
        }
        listSelect.clear();
        for (int i = 0; i < mDatum.size(); i++) {
            if (!TextUtils.isEmpty(Config.getZiId())) {
                if (Config.getZiId().equals(mDatum.get(i).get("id"))) {
                    listSelect.add("1");
                } else {
                    listSelect.add("0");
                }
            } else {
                listSelect.add("0");
            }

        }
        ApinLog.e("setMultiData", mDatum.toString() + "-----" + mDatum.size());
        // Repositions the add row for the new row count before the adapter is refilled.
        mTextUtilsAdd(mDatum.size());

        if (state.equals("1")) {
            user_pop_lin.setVisibility(View.VISIBLE);
        }

        // The adapter's data is replaced with the new list; listSelect was rebuilt above with one
        // mark per row.
        mAdapter.clear();
        mAdapter.add(mDatum);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setZhangHuData(List<Map<String, String>> mData, int position, List<Map<String, String>> datum, String name) {
        // "ZI" is a sub-account row; any other tag is the main account.
        if (name.equals("ZI")) {
            // Marks only the tapped position; every other row gets "0".
            for (int i = 0; i < listSelect.size(); i++) {

                if (i == position) {
                    listSelect.set(position, "1");
                } else {
                    listSelect.set(i, "0");
                }
            }
            user_pop_lin.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();

            // The sub-account values in Config are overwritten from the tapped row; the birthday
            // is stored as "year-mon-day". Later profile reads for the algorithm and upload use
            // them.
            Config.setZiId(datum.get(position).get("id"));
            Config.setZiNickName(datum.get(position).get("nickname"));
            Config.setZiImage(datum.get(position).get("avatarurl"));
            Config.setZiAge(datum.get(position).get("age"));
            Config.setZiShengR(datum.get(position).get("year") + "-" + datum.get(position).get("mon") + "-" + datum.get(position).get("day"));
            Config.setZiHeight(datum.get(position).get("height"));
            Config.setZiGender(datum.get(position).get("gender"));
            Config.setZiIdealWeight(datum.get(position).get("goal_weight"));
            mZiZhangHu();
            // UIUtils.mZhiLiao, given row 0's age, height, gender and sid, decides whether the
            // history may serve as reference. Accepted history replaces historyList and sets
            // mYorN; rejection or an empty list sets mYorN false and keeps the old list.
            if (mData.size() > 0) {
                boolean iscontion = UIUtils.mZhiLiao(mData.get(0).get("age"), mData.get(0).get("height"), mData.get(0).get("gender"), mData.get(0).get("sid"));
                if (iscontion) {
                    if (mData.size() == 0) {
                        mYorN = false;
                    } else {
                        historyList.clear();
                        historyList.addAll(mData);
                        mYorN = true;
                    }
                } else {
                    mYorN = false;
                }
                ApinLog.e("setZhangHuData", mData.toString() + "-----" + mData.size() + "------" + iscontion + "----" + mData.get(0).get("age") + "-----------" + mData.get(0).get("height") + "------------" + mData.get(0).get("gender") + "------" + mData.get(0).get("id"));

            } else {
                mYorN = false;

            }
        } else {
            // Main account: every mark is cleared, the header shows the main account, and ZiId
            // becomes "0".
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

            if (mData.size() > 0) {
                boolean iscontion = UIUtils.mZhiLiao(mData.get(0).get("age"), mData.get(0).get("height"), mData.get(0).get("gender"), mData.get(0).get("sid"));
                if (iscontion) {
                    if (mData.size() == 0) {
                        mYorN = false;
                    } else {
                        historyList.clear();
                        historyList.addAll(mData);
                        mYorN = true;
                    }
                } else {
                    mYorN = false;
                }
                ApinLog.e("setZhangHuData", mData.toString() + "-----" + mData.size() + "------" + iscontion + "----" + mData.get(0).get("age") + "-----------" + mData.get(0).get("height") + "------------" + mData.get(0).get("gender") + "------" + mData.get(0).get("id"));

            } else {
                mYorN = false;

            }
        }
        //---------------重新  启动  连接--------------------------
        ApinLog.e("mConnected", mConnected + "----------");
        // After any user switch the measurement restarts. The steps match connectDeviceIfNeeded's
        // disconnected branch, except that mConnected is left as it is.
        sureWeight = false;


        if (timer != null) {
            timer.cancel();
        }
        if (!onDestroySelect) {
            selectImage(1);

            vgSelectOne();
            vgSelectOneChild(3);

        }
        // The link is dropped before the silent rescan below.
        if (mLianJieStart) {
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }
        ApinLog.e("popupWindowWeight", "popupWindowWeight------------");
        if (communalUtils != null) {
            ApinLog.e("popupWindowWeight", "popupWindowWeight======");
            communalUtils.colosePOPWINDOWN();
            if (!onDestroySelect) {
                selectImage(1);

                vgSelectOne();
                vgSelectOneChild(3);

            }
        }

        //测量界面
        if (Config.getBDJ_start().equals("2") && Config.getBADIANJI_app().equals("2")) {
            scanBle(2);
        }

        ApinLog.e("connectDeviceIfNeeded", "=====33333333");
        ApinLog.e("REQUEST_SUCCESS", "---------连接中----------");

    }

    /**
     * Runs onCreate again with no saved state.
     */
    public void refresh() {
        onCreate(null);
    }

    /**
     * History-only update, used after start and after an upload. Same acceptance rule as
     * setZhangHuData, with no UI changes.
     */
    @Override
    public void setZhangHuDataTwo(List<Map<String, String>> mData) {
        if (mData.size() > 0) {
            boolean iscontion = UIUtils.mZhiLiao(mData.get(0).get("age"), mData.get(0).get("height"), mData.get(0).get("gender"), mData.get(0).get("sid"));
            if (iscontion) {
                if (mData.size() == 0) {
                    mYorN = false;
                } else {
                    historyList.clear();
                    historyList.addAll(mData);
                    mYorN = true;
                }
            } else {
                mYorN = false;
            }
            ApinLog.e("setZhangHuDataTwo", mData.toString() + "-----" + mData.size() + "------" + iscontion + "----" + mData.get(0).get("age") + "-----------" + mData.get(0).get("height") + "------------" + mData.get(0).get("gender") + "------" + mData.get(0).get("id"));

        } else {
            mYorN = false;

        }
    }

    //-----------------------------------------------历史称重数据--------------------------------------------------------------------
    int timeMin = 0;
    /**
     * Reference values from the last history read; mZeroErrFlag reuses them when mYorN is false.
     */
    int weightHistory = 0;
    int weightBFR = 0;
    int z12 = 0;
    int z13 = 0;
    int z14 = 0;
    int z23 = 0;
    int z24 = 0;
    int z34 = 0;

    /**
     * ctime is in seconds, and appending "000" gives milliseconds. A gap of 5,400,000 ms gives 90
     * minutes. Gaps over 2880 minutes (48 h) give 0; exactly 2880 is kept.
     */
    public int mCreateTime() {
        //系统时间戳
        long systemSecond = System.currentTimeMillis();
        //历史称重时间戳
        long second = Long.valueOf(historyList.get(0).get("ctime") + "000");

        Date date = new Date(second);

        //相隔多少分钟，超过48小时记为0
        long ctimeMin = (systemSecond - date.getTime()) / 1000 / 60;
        if (ctimeMin > (48 * 60)) {
            timeMin = 0;
        } else {
            timeMin = (int) ctimeMin;
        }
        ApinLog.e("mCreateTime", "当前系统时间为：" + systemSecond + "历史称重时间为：" + date.getTime() + "两个时间差为：" + ctimeMin + "------------" + timeMin);
        return timeMin;
    }

    @Override
    public void getSuccess(int position) {
        // The same position is removed from both the adapter and listSelect so marks stay aligned
        // with rows.
        mAdapter.removeData(position);
        listSelect.remove(position);
        mTextUtilsAdd(mAdapter.getItemCount());
    }

    //用户数量超过4个时，添加按钮固定在底部
    public void mTextUtilsAdd(int count) {
        // 5 rows pin the add row to the bottom and place the list above it; 4 or fewer put the add
        // row directly below the list.
        RelativeLayout.LayoutParams addParams = (RelativeLayout.LayoutParams) multiuser_relat_add.getLayoutParams();
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) multiuser_recycler_view.getLayoutParams();
        if (count > 4) {
            addParams.removeRule(RelativeLayout.BELOW);
            addParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            listParams.addRule(RelativeLayout.ABOVE, R.id.multiuser_relat_add);
            multiuser_relat_add.setLayoutParams(addParams);
            multiuser_recycler_view.setLayoutParams(listParams);
        } else {
            addParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addParams.addRule(RelativeLayout.BELOW, R.id.multiuser_recycler_view);
            listParams.removeRule(RelativeLayout.ABOVE);
            multiuser_relat_add.setLayoutParams(addParams);
            multiuser_recycler_view.setLayoutParams(listParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ba_dian_ji_cheng;
    }

    //*****************************************************************  八电极算法输入************************************************************************//

    byte Sex = 0;
    /**
     * Age and Height are stored ×10 by appending "0" to the profile text; Sex is 1 or 0; Weight is
     * in raw hundredths.
     */
    short Age = 0;
    short Height = 0;
    byte Location = 0;
    short Weight;
    /**
     * The six impedance inputs, decoded from the indicate frame in byte order 8 to 19.
     */
    int IMP_LA_RA;
    int IMP_LA_LL;
    int IMP_LA_RL;
    int IMP_RA_LL;
    int IMP_RA_RL;
    int IMP_LL_RL;
    /**
     * HeartRate is set to 0 for each computation; Location keeps its initial 0.
     */
    int HeartRate;
    int ImpedanceNum;

    //-----------------------------------------第二回调 Indicate 监听，解析体重和六组阻抗---------------------------------------------------//
    private final BleNotifyResponse mNotifyRspTwo = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Frames from the AC pair are accepted only while coloseTwo is armed and the page is
            // alive. Clearing coloseTwo at once drops duplicates from the same cycle.
            if (service.equals(mServiceAC) && character.equals(mCharacterAC) && coloseTwo && !onDestroySelect) {
                coloseTwo = false;
                // Makes the next connectDeviceIfNeeded call, after the result timer or an error,
                // take the reset branch.
                mConnected = false;
                ApinLog.e("BleReadResponseTwo", String.format("read: %s", ByteUtils.byteToString(value)) + "------");
                // The frame must start with C8 in either case; other frames are ignored, and the
                // arm stays cleared.
                String head = String.format(ByteUtils.byteToString(value)).substring(0, 2);
                if (head.equals("C8") || head.equals("c8")) {
                    String types = String.format(ByteUtils.byteToString(value)).substring(2, 4);
                    String fenxi = Integer.toBinaryString(Integer.parseInt("" + new BigInteger(types, 16)));
                    String fenbu = addPandUtils(fenxi);
                    char[] chars = fenbu.toCharArray();

                    String weightLow = String.format("%s", ByteUtils.byteToString(value)).substring(12, 14); //体重
                    String weightHigh = String.format("%s", ByteUtils.byteToString(value)).substring(14, 16); //体重
                    // Same little-endian weight decoding as mNotifyRsp: "E8","1C" gives 7400,
                    // shown as "74.0".
                    BigInteger prj = new BigInteger(weightHigh + weightLow, 16);
                    String pdWeight = "" + (Double.parseDouble("" + prj) / 100);
                    UIUtils.mUnitTextDCD(pdWeight, xinlv_weight_text1);
                    // Updates the big weight digits and unit labels from the unit bits in chars[3]
                    // and chars[4].
                    UIUtils.mUnitBDJ("" + chars[3] + chars[4], pdWeight, xinlv_include_one_text_unit, xinlv_include_one_text, xinlv_include_one_text1);

                    //六组阻抗，每组两个字节，低字节在前
                    String imp1Low = String.format("%s", ByteUtils.byteToString(value)).substring(16, 18);
                    String imp1High = String.format("%s", ByteUtils.byteToString(value)).substring(18, 20);
                    // Each impedance is two bytes with the low byte first: "F4","01" joins as
                    // "01F4", which is 500.
                    BigInteger imp1 = new BigInteger(imp1High + imp1Low, 16);
                    String imp2Low = String.format("%s", ByteUtils.byteToString(value)).substring(20, 22);
                    String imp2High = String.format("%s", ByteUtils.byteToString(value)).substring(22, 24);
                    BigInteger imp2 = new BigInteger(imp2High + imp2Low, 16);
                    String imp3Low = String.format("%s", ByteUtils.byteToString(value)).substring(24, 26);
                    String imp3High = String.format("%s", ByteUtils.byteToString(value)).substring(26, 28);
                    BigInteger imp3 = new BigInteger(imp3High + imp3Low, 16);
                    String imp4Low = String.format("%s", ByteUtils.byteToString(value)).substring(28, 30);
                    String imp4High = String.format("%s", ByteUtils.byteToString(value)).substring(30, 32);
                    BigInteger imp4 = new BigInteger(imp4High + imp4Low, 16);
                    String imp5Low = String.format("%s", ByteUtils.byteToString(value)).substring(32, 34);
                    String imp5High = String.format("%s", ByteUtils.byteToString(value)).substring(34, 36);
                    BigInteger imp5 = new BigInteger(imp5High + imp5Low, 16);
                    String imp6Low = String.format("%s", ByteUtils.byteToString(value)).substring(36, 38);
                    String imp6High = String.format("%s", ByteUtils.byteToString(value)).substring(38, 40);
                    BigInteger imp6 = new BigInteger(imp6High + imp6Low, 16);
                    // Decodes the same bytes as imp2; the value only appears in the log.
                    String imp2LogLow = String.format("%s", ByteUtils.byteToString(value)).substring(20, 22);
                    String imp2LogHigh = String.format("%s", ByteUtils.byteToString(value)).substring(22, 24);
                    BigInteger imp2Log = new BigInteger(imp2LogHigh + imp2LogLow, 16);
                    ApinLog.e("xinlvjieguoTwo", prj + "-----" + imp1 + "-------" + imp2Log + "------" + fenxi + "--------" + fenbu);

                    // Status bits "10" run the computation; "11" resets and rescans; other values
                    // leave everything as it is.
                    if (("" + chars[1] + chars[2]).equals("10")) {
                        if (("" + chars[1] + chars[2]).equals("10")) {
                            ApinLog.e("vgSelectTwoChild", "八电极测试成功-------" + mYorN);
                            // Profile from the main account ("0") or the sub-account. With an
                            // empty ZiId, Sex, Age and Height keep their previous values, starting
                            // at 0.
                            if (!TextUtils.isEmpty(Config.getZiId())) {
                                if (Config.getZiId().equals("0")) {
                                    // Sex is 1 only when the stored gender text is "1"; any other
                                    // value gives 0.
                                    if (Config.getReggender().equals("1")) {
                                        Sex = Byte.parseByte(Config.getReggender());
                                    } else {
                                        Sex = Byte.parseByte("0");
                                    }
                                    // Appending "0" multiplies by ten: age "30" gives 300, height
                                    // "172" gives 1720. A result above 32767 makes parseShort
                                    // throw.
                                    Age = Short.parseShort("" + Integer.parseInt(Config.getRegAge() + "0"));
                                    Height = Short.parseShort("" + Integer.parseInt(Config.getRegheight() + "0"));
                                } else {
                                    if (Config.getZiGender().equals("1")) {
                                        Sex = Byte.parseByte(Config.getZiGender());
                                    } else {
                                        Sex = Byte.parseByte("0");
                                    }
                                    Age = Short.parseShort("" + Integer.parseInt(Config.getZiAge() + "0"));
                                    Height = Short.parseShort("" + Integer.parseInt(Config.getZiHeight() + "0"));
                                }
                            }
                            // Raw hundredths, for example 7400. parseShort throws for frames above
                            // 32767.
                            Weight = Short.parseShort("" + prj);
                            // Frame order to input mapping: first pair is LL_RL, then LA_RA,
                            // LA_LL, LA_RL, RA_LL and RA_RL.
                            IMP_LL_RL = Integer.parseInt("" + imp1);
                            IMP_LA_RA = Integer.parseInt("" + imp2);
                            IMP_LA_LL = Integer.parseInt("" + imp3);
                            IMP_LA_RL = Integer.parseInt("" + imp4);
                            IMP_RA_LL = Integer.parseInt("" + imp5);
                            IMP_RA_RL = Integer.parseInt("" + imp6);
                            HeartRate = Integer.parseInt("0");
                            ApinLog.e("mBaDianJiUtilsText", (int) Sex + "-----" + (int) Age + "-----" + (int) Height + "------" + (int) Weight);
                            // Unit bits go along for the LBM unit label; "0" lets the history
                            // branch run when mYorN is true.
                            mZeroErrFlag(chars[3], chars[4], "0");
                        } else {
                            sureWeight = false;
                            if (!onDestroySelect) {
                                connectDeviceIfNeeded();
                            }
                        }
                    } else if (("" + chars[1] + chars[2]).equals("11")) {
                        // Status "11" on the indicate channel: sureWeight is cleared so the view
                        // resets, and scanning restarts.
                        sureWeight = false;
                        if (!onDestroySelect) {
                            connectDeviceIfNeeded();
                        }
                    }
                }
            }
        }

        @Override
        public void onResponse(int code) {

        }
    };

    //*****************************************************************  八电极算法输出************************************************************************//

    short BodyType;
    private byte BodyShape;

    /**
     * Version id reported by the algorithm; it is only logged.
     */
    int BiaAlgVersion; //算法版本号
    int BiaErrFlag;  //算法出错标志
    /**
     * Raw hundredths from the input record; divided by 100 for the upload and the log.
     */
    double WeightNum;
    /**
     * Scaled integer outputs. The UI divides LBM and BMI by 100 and passes BFR and BWR through
     * UIUtils.mJSnum.
     */
    int BFR;
    int SLM;
    int BMC;
    int BWR;
    int BPR;
    int VFR;
    int SMC;
    int BMI;
    int SBW;
    int BMR;
    private short WHR;
    private short WHTR;

    /**
     * Algorithm-returned impedances; vgSelectTwoChild uploads them.
     */
    int IMP_LA_RA_NUM;
    int IMP_LA_LL_NUM;
    int IMP_LA_RL_NUM;
    int IMP_RA_LL_NUM;
    int IMP_RA_RL_NUM;
    int IMP_LL_RL_NUM;

    private short FSCMI;
    private short BSI;
    private short LAFC;
    private short RAFC;
    private short LLFC;
    private short RLFC;
    private short BTFC;
    private short LASM;
    private short RASM;
    private short LLSM;
    private short RLSM;
    private short BTSM;
    int BOD;
    int MTC;
    int FTC;
    int WTC;
    int LBM;
    int SCORE;

    int PhyAge;
    int BPM;

    /**
     * Level codes used as array offsets in mZeroErrFlag: bfw_l minus 3, bwr_l and bfr_l minus 4.
     */
    short bfw_l;
    short bfr_l;
    short slm_l;
    short bmc_l;
    short bwr_l;
    short bpr_l;
    short vfr_l;
    short smc_l;
    short bmi_l;
    short bmr_l;
    short bod_l;

    private byte bfc_la_l;
    private byte bfc_ra_l;
    private byte bfc_ll_l;
    private byte bfc_rl_l;
    private byte bfc_bt_l;
    private byte smc_la_l;
    private byte smc_ra_l;
    private byte smc_ll_l;
    private byte smc_rl_l;
    private byte smc_bt_l;

    private short fscmi_l_dp;
    private short whr_l_dp;

    /**
     * Replaced by the presenter callbacks when UIUtils.mZhiLiao accepts the first record.
     * mZeroErrFlag and mCreateTime read element 0, the main-account click passes it as datum, and
     * onDestroy clears it.
     */
    public List<Map<String, String>> historyList = new ArrayList<>();
    /**
     * True when historyList holds accepted reference data; mZeroErrFlag then reads history, and
     * getDatTimeMsgId skips the refetch.
     */
    boolean mYorN = false;

}
