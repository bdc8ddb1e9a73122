/*
 * Runs a body-composition scale page over Bluetooth LE: it asks for scan permissions, scans until
 * a device whose advertisement contains a fixed hex pattern appears, connects, writes a unit
 * command to the FFF2 characteristic and listens for live weight frames on FFF1. When a frame
 * marks a finished, stable weight, FFF1 notifications stop and indication starts on the 2A9C
 * characteristic, whose frame carries weight, impedance and heart rate. Those values, with the
 * active user's profile from Config, go into the SicBiaAlg linker; a zero error flag fills the
 * result panel, uploads through the presenter and starts a 20-second timer that switches back to
 * FFF1. Fields such as mConnected, mLianJieStart, sureWeight, coloseTwo and onDestroySelect, plus
 * the Config flags XL_start and XL_app, carry state between the Bluetooth callbacks and the
 * lifecycle methods. A pop-up list switches between the main account and its sub-accounts, which
 * resets the measurement and restarts scanning.
 */
package com.zaltaza.merlothealth.activity_taiyangneng;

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
import com.zaltaza.merlothealth.activity_mulyiuser.MuliriUserAdapter;
import com.zaltaza.merlothealth.activity_mulyiuser.MultiUserAddActivity;
import com.zaltaza.merlothealth.activity_mulyiuser.utils.AddDataP;
import com.zaltaza.merlothealth.activity_taiyn.TaiYangNengAnalysisActivity;
import com.zaltaza.merlothealth.activity_taiyn.TaiYangNengCurveAndTimeActivity;
import com.zaltaza.merlothealth.activity_xinlv.ClientManager;
import com.zaltaza.merlothealth.activity_xinlv.DetailItem;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvActivityView;
import com.zaltaza.merlothealth.app.Config;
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
 * 太阳能页面
 */
public class TaiYangNengsActivity extends MvpActivity<XinLvActivityView, TaiYangNengActivityPresenter> implements XinLvActivityView, View.OnClickListener {
    @BindView(R.id.xinlv_image_break)
    public ImageView xinlv_image_break;
    /**
     * vgSelectOneChild shows one of gifImgView, gifImgView3 and gifImgView6 at a time to show the
     * connection state.
     */
    @BindView(R.id.gifImgView1)
    public GifImageView gifImgView;//动图
    @BindView(R.id.gifImgView2)
    public GifImageView gifImgView2;//动图
    @BindView(R.id.gifImgView3)
    public ImageView gifImgView3;//动图
    @BindView(R.id.gifImgView6)
    ImageView gifImgView6;
    @BindView(R.id.image_curve)
    public ImageView image_curve;//图标
    //页面切换
    @BindView(R.id.include_weight_xinlvlin1)
    public LinearLayout include_weight_xinlvlin1;
    /**
     * Result block shown by vgSelectTwo; its enabled state decides whether a tap opens the
     * analysis page, and getDatTimeMsgId installs that tap handler.
     */
    @BindView(R.id.include_weight_xinlvlin2)
    public LinearLayout include_weight_xinlvlin2;
    @BindView(R.id.xinlv_text_nickname)
    public TextView xinlv_text_nickname;//昵称
    /**
     * Shows LBM divided by 100 after an analysis; mNULL resets it to 0.
     */
    @BindView(R.id.xinlv_text_xinl)
    public TextView xinlv_text_xinl;
    /**
     * Shows BMI divided by 100 after an analysis; mNULL resets it to 0.
     */
    @BindView(R.id.xinlv_text_xinl_two)
    TextView xinlv_text_xinl_two;
    @BindView(R.id.xinlv_image_head)
    public ImageView xinlv_image_head;//头像
    /**
     * This text and xinlv_include_one_text1 are filled together by UIUtils.mUnit from each weight
     * frame; selectImage(1) resets them to "00" and "0".
     */
    @BindView(R.id.xinlv_include_one_text)
    public TextView xinlv_include_one_text;//上部体重
    @BindView(R.id.xinlv_include_one_text1)
    public TextView xinlv_include_one_text1;//上部体重
    @BindView(R.id.xinlv_include_one_text_unit)
    TextView xinlv_include_one_text_unit;
    @BindView(R.id.xinlv_weight_text1)
    public TextView xinlv_weight_text1;
    /**
     * Text from the xinlv_weight string array, chosen by the weight level after an analysis.
     */
    @BindView(R.id.xinlv_weight_text2)
    public TextView xinlv_weight_text2;
    @BindView(R.id.xinlv_shuifen_text1)
    TextView xinlv_shuifen_text1;
    @BindView(R.id.xinlv_shuifen_text2)
    TextView xinlv_shuifen_text2;
    @BindView(R.id.xinlv_tizhilv_text1)
    TextView xinlv_tizhilv_text1;
    @BindView(R.id.xinlv_tizhilv_text2)
    TextView xinlv_tizhilv_text2;
    /**
     * Connection status label whose text, colour and icon are set by selectImage.
     */
    @BindView(R.id.xinlv_include_text2)
    public TextView xinlv_include_text2;
    //多用户
    public View contentViewDelet;
    @BindView(R.id.multiuser_recycler_view)
    RecyclerView multiuser_recycler_view;
    @BindView(R.id.multiuser_image_colose)
    ImageView multiuser_image_colose;
    @BindView(R.id.multiuser_relat_add)
    RelativeLayout multiuser_relat_add;
    @BindView(R.id.xinlv_text_xinl_unit)
    TextView xinlv_text_xinl_unit;
    /**
     * Shown once a result is ready; each FFF1 frame enables it and getDatTimeMsgId disables it
     * again.
     */
    @BindView(R.id.xinlv_over_start)
    TextView xinlv_over_start;
    @BindView(R.id.xinlv_over_title)
    TextView xinlv_over_title;
    /**
     * Row for the main account inside the multi-user pop-up; tapping it makes the main account
     * active.
     */
    @BindView(R.id.pop_duoyonghu_relat)
    RelativeLayout pop_duoyonghu_relat;
    /**
     * Container of the multi-user pop-up; setMultiData shows it only for type "1", and choosing a
     * row or tapping the close or empty area hides it.
     */
    @BindView(R.id.user_pop_lin)
    LinearLayout user_pop_lin;
    @BindView(R.id.user_pop_text_tran)
    TextView user_pop_text_tran;
    /**
     * Tick on the main-account row, visible only while ZiId is "0".
     */
    @BindView(R.id.use_pop_select_image)
    ImageView use_pop_select_image;
    @BindView(R.id.use_pop_add_text)
    TextView use_pop_add_text;
    @BindView(R.id.user_pop_image)
    ImageView user_pop_image;
    /**
     * Root of the per-user action menu inflated by showPopwindowDown.
     */
    public View contentViewDown;
    public Button pop_clear_no_baby;
    public Button pop_clear_ok_baby;
    /**
     * Countdown started after a successful analysis; onPause, mQieHuanYongHu and
     * connectDeviceIfNeeded cancel it so it cannot switch channels at the wrong moment.
     */
    public CountDownTimer timer;
    public PopupWindow popupWindowDelet;
    public PopupWindow popupWindowDown;
    public TextView pop_delete;
    /**
     * One "1" or "0" flag per sub-account row, in the adapter's order; setMultiData rebuilds it,
     * row clicks update it and getSuccess removes entries, so it must stay the same length as the
     * adapter data.
     */
    List<String> listSelect = new ArrayList<>();
    /**
     * Voice-prompt switch; its listener mirrors the state into Config.setBoole and creates or
     * releases mediaPlayer.
     */
    @BindView(R.id.stop_voice_check)
    public CheckBox stop_voice_check;
    /**
     * Adapter for the sub-account list; it receives listSelect to mark the selected row.
     */
    public MuliriUserAdapter mAdapter;
    /**
     * Adapter refetched by scanBle; the enable runnable and the receiver call enable on it.
     */
    public BluetoothAdapter bta = null;
    public BluetoothManager btm = null;
    /**
     * Null while voice prompts are switched off; mVoiceMedia plays nothing while it is null.
     */
    public MediaPlayer mediaPlayer;//音乐
    /**
     * Registered in initLayout; coloseUtils unregisters it and sets it to null.
     */
    public MyReceiverXinLv myReceiver;
    /**
     * Device whose address keys every connect, disconnect and status-listener call;
     * onDeviceFounded replaces it with the matched scale.
     */
    private BluetoothDevice mDeviceUtils;
    /**
     * Every search result seen, each kept once.
     */
    private List<SearchResult> mDevices;
    private SearchResult mResult;
    /**
     * Address of the matched scale, used for all notify, indicate, unindicate and write calls.
     */
    private String mac;
    /**
     * Loading dialog created when the result block is tapped; onPause hides it.
     */
    public SimpleLoadingDialog mSimpleLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taiyangneng;
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; because onEventMainThread is sticky, the most
        // recent AddDataP posted before this point is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        // 通过页面判断显示账户数据
        //设置主页显示
        if (Config.getZiId().equals("0")) {
            // A ZiId of "0" means the main account is active, so the registered nickname and
            // avatar are shown; any other id shows the stored sub-account profile. An empty avatar
            // URL falls back to the bundled default head image.
            xinlv_text_nickname.setText(Config.getRegNickName());
            if (!TextUtils.isEmpty(Config.getRegImage())) {
                //加载网络图片
                GlideUtils.displayRound(this, Config.getRegImage(), xinlv_image_head);
            } else {
                //采用本地图片
                xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
            }
        } else {
            xinlv_text_nickname.setText(Config.getZiNickName());
            if (!TextUtils.isEmpty(Config.getZiImage())) {
                //加载网络图片
                GlideUtils.displayRound(this, Config.getZiImage(), xinlv_image_head);
            } else {
                //采用本地图片
                xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
            }
        }
        //多用户列表
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Vertical list with one row per sub-account; listSelect, handed to the adapter below,
        // holds the matching selected flags.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        multiuser_recycler_view.setLayoutManager(mLayoutManager);
        //设置适配器
        mAdapter = new MuliriUserAdapter(this, listSelect);
        multiuser_recycler_view.setAdapter(mAdapter);
        //设置动画
        multiuser_recycler_view.setItemAnimator(new DefaultItemAnimator());
        //列表删除
        mAdapter.setOnItemLongClickListener((view, position, mDatum) -> {
            // Deleting is refused only for the sub-account that is currently active; when no
            // sub-account id is stored, any row may be deleted. showPopwindowDown creates
            // popupWindowDown, so it must run before showAsDropDown anchors the menu under the
            // row's avatar.
            ImageView baby_muliti_image = view.findViewById(R.id.baby_muliti_image);
            ApinLog.e("mDatum", mDatum.get(position).get("id") + "----------");
            //判断注册页面显示删除弹窗啊
            if (!TextUtils.isEmpty(Config.getZiId())) {
                //当前账号家人不让删除
                if (!mDatum.get(position).get("id").equals(Config.getZiId())) {
                    showPopwindowDown(mDatum.get(position).get("id"), position);
                    popupWindowDown.showAsDropDown(baby_muliti_image);
                } else {
                    //弹窗
                    ToastUtils.showAlertToast("当前选中用户不允许删除！！！");
                }
            } else {
                showPopwindowDown(mDatum.get(position).get("id"), position);
                popupWindowDown.showAsDropDown(baby_muliti_image);
            }
            return true;
        });
        mAdapter.setOnItemClickListener((view, position, mDatum) -> {
            // Single selection: the tapped row becomes "1" and every other row "0". With three
            // rows and position 1 the flags become "0","1","0"; the pop-up then closes and the
            // list is redrawn.
            for (int i = 0; i < listSelect.size(); i++) {
                if (i == position) {
                    listSelect.set(position, "1");
                } else {
                    listSelect.set(i, "0");
                }
            }
            user_pop_lin.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            //账户选择了一个
            Config.setZiId(mDatum.get(position).get("id"));
            Config.setZiNickName(mDatum.get(position).get("nickname"));
            Config.setZiImage(mDatum.get(position).get("avatarurl"));
            Config.setZiAge(mDatum.get(position).get("age"));
            Config.setZiShengR(mDatum.get(position).get("year") + "-" + mDatum.get(position).get("mon") + "-" + mDatum.get(position).get("day"));
            Config.setZiHeight(mDatum.get(position).get("height"));
            Config.setZiGender(mDatum.get(position).get("gender"));
            Config.setZiIdealWeight(mDatum.get(position).get("goal_weight"));
            //子账号的展示
            mZiZhangHu();
            //切换用户的时候进行用户切换的动画显示
            mQieHuanYongHu();
        });
        // A tap on the head asks the presenter for the list with type "1", which setMultiData
        // takes as the signal to open the pop-up.
        xinlv_image_head.setOnClickListener(this);
        //多用户文本点击事件
        user_pop_text_tran.setOnClickListener(this);
        //切换父用户
        pop_duoyonghu_relat.setOnClickListener(this);
        //关闭多用户弹窗
        multiuser_image_colose.setOnClickListener(this);
        //点击多用户添加
        multiuser_relat_add.setOnClickListener(this);
    }

    //切换用户处理事件
    public void mQieHuanYongHu() {
        // Switching users drops any measurement in progress: clearing sureWeight lets the
        // not-connected view replace the result panel, and cancelling the timer keeps a pending
        // switch back to FFF1 from firing for the previous user.
        sureWeight = false;
        if (timer != null) {
            timer.cancel();
        }
        if (!onDestroySelect) {
            //未连接
            selectImage(1);
            //可以设定一切的初始状态也就是未连接初始状态
            vgSelectOne();
            //选择一子状态
            vgSelectOneChild(3);
        }
        //将之前连接的断开
        if (mLianJieStart) {
            // Only a scale that was matched or connected (mLianJieStart) is disconnected, and its
            // status listener is removed so later status changes for that address no longer drive
            // connectDeviceIfNeeded.
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            //清除监听连接事件
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }
        //重新搜索
        if (Config.getXL_start().equals("2") && Config.getXL_app().equals("2")) {
            // A new search runs only while both Config flags are "2"; mode 2 starts it without the
            // step prompt that mode 1 plays.
            scanBle(2);
        }
    }

    //子账号展示
    public void mZiZhangHu() {
        //子账号展示
        if (!TextUtils.isEmpty(Config.getZiImage())) {
            // An empty avatar URL switches to the default image, while an empty nickname leaves
            // the previous text in place.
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
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);
    }

    @Override
    protected TaiYangNengActivityPresenter initPresenter() {
        return new TaiYangNengActivityPresenter();
    }

    @Override
    protected void initLayout() {
        //是否是重新扫描
        Config.setXL_start("2");
        //第一次页面跳转的时候开始扫描
        Config.setXL_app("2");
        // Both Config flags were just set to "2", so onStart, which scans only when a flag is "1",
        // starts nothing; the first scan follows the permission result. mac is still null at this
        // point; onDeviceFounded replaces mDeviceUtils once a scale matches.
        mDeviceUtils = BluetoothUtils.getRemoteDevice(mac);
        mDevices = new ArrayList<>();
        btm = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bta = btm.getAdapter();
        // Player for the voice prompts; the check box listener below may release it and either
        // replace it or leave it null.
        mediaPlayer = new MediaPlayer();
        //监听蓝牙开关状态
        myReceiver = new MyReceiverXinLv();
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Follows Bluetooth being switched on and off so scanning can resume; coloseUtils
        // unregisters it.
        registerReceiver(myReceiver, intentFilter);
        //扫描权限
        initPermissions();
        xinlv_image_break.setOnClickListener(this);
        //曲线图点击事件
        image_curve.setOnClickListener(this);
        // Checking the box releases any old player and creates a new one. Unchecking pauses and
        // releases the current one and drops the reference, and mVoiceMedia skips playback while
        // it is null.
        stop_voice_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ApinLog.e("onCheckedChanged", isChecked + "---------" + Config.getBoole());
                if (isChecked) {
                    //打开
                    Config.setBoole(true);
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                } else {
                    //关闭
                    if (mediaPlayer != null) {
                        //停止播放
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
        //单位
        UIUtils.mUnitPop(xinlv_include_one_text_unit);
        // Unit labels are set by UIUtils before any weight or result arrives.
        UIUtils.mUnitTaiYangNeng(xinlv_text_xinl_unit);
    }

    @Override
    public void showLoading(String title) {
        showSimpleLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    /**
     * Shows only the first block, with weight and connection state. Like the other UI helpers
     * here, it does nothing once onDestroySelect is set, so Bluetooth callbacks arriving after
     * onDestroy leave the views alone.
     */
    public void vgSelectOne() {
        if (!onDestroySelect) {
            include_weight_xinlvlin1.setVisibility(View.VISIBLE);
            include_weight_xinlvlin2.setVisibility(View.GONE);
        }
    }

    //选择一 :未连接，搜索中 已连接
    public void vgSelectOneChild(int selectOneChild) {
        // Value 1 shows gifImgView (connected), 2 shows gifImgView3, and any other value, 3 in the
        // calls here, shows gifImgView6 for searching.
        if (!onDestroySelect) {
            if (selectOneChild == 1) {
                //已连接
                gifImgView.setVisibility(View.VISIBLE);
                gifImgView3.setVisibility(View.GONE);
                gifImgView6.setVisibility(View.GONE);
            } else if (selectOneChild == 2) {
                //未连接
                gifImgView.setVisibility(View.GONE);
                gifImgView3.setVisibility(View.VISIBLE);
                gifImgView6.setVisibility(View.GONE);
            } else {
                //搜索中
                gifImgView.setVisibility(View.GONE);
                gifImgView3.setVisibility(View.GONE);
                gifImgView6.setVisibility(View.VISIBLE);
            }
        }
    }

    //选择2
    public void vgSelectTwo() {
        if (!onDestroySelect) {
            //上部体重
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) include_weight_xinlvlin1.getLayoutParams();
            layoutParams2.removeRule(RelativeLayout.CENTER_IN_PARENT);  //这个参数不能布局在父类的中间
            include_weight_xinlvlin1.setLayoutParams(layoutParams2);
            include_weight_xinlvlin1.setVisibility(View.VISIBLE);
            include_weight_xinlvlin2.setVisibility(View.VISIBLE);
            xinlv_over_start.setVisibility(View.GONE);
            include_weight_xinlvlin2.setEnabled(false);
            xinlv_over_title.setText("测量中，请勿下称");
        }
    }

    //选择二:测量中，已出结果
    public void vgSelectTwoChild(int selectTwoChild) {
        if (!onDestroySelect) {
            // Value 1 marks a finished analysis and triggers the upload; any other value, 2 in the
            // call here, only shows the measuring text.
            if (selectTwoChild == 1) {
                //已出结果
                gifImgView.setVisibility(View.GONE);
                gifImgView3.setVisibility(View.VISIBLE);
                xinlv_over_start.setVisibility(View.VISIBLE);
                xinlv_over_title.setText("已测试出结果，详情可点击体质报告查看");
                // WeightNum holds the weight in hundredths as read back after the analysis, so
                // 6550 is logged and uploaded as 65.5.
                ApinLog.e("vgSelectTwoChild", Double.parseDouble(String.valueOf(WeightNum)) / 100 + "----------");
                //出结果马上上传到网络上
                if (!TextUtils.isEmpty(Config.getZiId())) {
                    if (Config.getZiId().equals("0")) {
                        //父账号计算完成上传到服务器
                        mPresenter.putXinLvData(Config.getRegToken(), Config.getRegAge(), Config.getRegheight(), "" + Double.parseDouble(String.valueOf(WeightNum)) / 100, Config.getReggender(), ImpedanceNum + "", Config.getXinLvSF());
                    } else {
                        //这里是子账号计算完成上传至服务器
                        mPresenter.putXinLvData(Config.getRegToken(), Config.getZiAge(), Config.getZiHeight(), "" + Double.parseDouble(String.valueOf(WeightNum)) / 100, Config.getZiGender(), ImpedanceNum + "", Config.getXinLvSF());
                    }
                }
            } else {
                //测量中
                xinlv_over_start.setVisibility(View.GONE);
                include_weight_xinlvlin2.setEnabled(false);
                xinlv_over_title.setText("测量中，请勿下称");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from the header, the multi-user pop-up and the back and curve images all arrive
        // here, told apart by view id.
        switch (v.getId()) {
            case R.id.image_curve:
                //图标点击事件
                Config.setXL_start("1");
                // XL_start "1" makes onStart, when the user returns from the curve page, reset it
                // to "2" and run scanBle(1), because onPause has dropped the connection by then.
                startActivity(TaiYangNengCurveAndTimeActivity.class);
                break;
            case R.id.xinlv_image_head:
                //获取多用户接口的信息
                mPresenter.getMultiData(Config.getRegToken(), "1");
                break;
            case R.id.xinlv_image_break:
                //关闭页面了
                coloseUtils();
                // coloseUtils runs before finish and again from onDestroy; the second run finds
                // the receiver and player already null.
                finish();
                Config.setSelectChengBack("0");
                break;
            case R.id.pop_duoyonghu_relat:
                //切换父账户
                user_pop_lin.setVisibility(View.GONE);
                // Choosing the main account clears every row flag, shows the main profile in the
                // header and stores ZiId "0" before mQieHuanYongHu restarts the measurement.
                use_pop_select_image.setVisibility(View.VISIBLE);
                for (int i = 0; i < listSelect.size(); i++) {
                    listSelect.set(i, "0");
                }
                mAdapter.notifyDataSetChanged();
                //获取网络图片
                if (!TextUtils.isEmpty(Config.getRegImage())) {
                    GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), xinlv_image_head);
                } else {
                    xinlv_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
                }
                if (!TextUtils.isEmpty(Config.getRegNickName())) {
                    xinlv_text_nickname.setText(Config.getRegNickName());
                }
                Config.setZiId("0");
                //切换用户处理
                mQieHuanYongHu();
                break;
            case R.id.multiuser_image_colose:
                //关闭多用户弹窗
                user_pop_lin.setVisibility(View.GONE);
                break;
            case R.id.multiuser_relat_add:
                //进入添加页面
                Bundle bundleAdd = new Bundle();
                // The add page receives "select" with value "1".
                bundleAdd.putString("select", "1");
                startActivity(MultiUserAddActivity.class, bundleAdd);
                break;
            case R.id.user_pop_text_tran:
                //点击空白处将用户昵称框消失
                user_pop_lin.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //关闭页面
        coloseUtils();
        // Back works like the back image: release resources, finish and set SelectChengBack to
        // "0".
        finish();
        Config.setSelectChengBack("0");
    }

    /**
     * 开始搜索UTILS
     */
    private void searchDevice() {
        // Builds a search limited to low-energy devices with the arguments 5000 and 2; results go
        // to mSearchResponse, whose onSearchStopped starts the next search.
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(5000, 2).build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    /**
     * Scan callbacks: a device whose advertisement matches a fixed pattern is connected, and each
     * time a search stops another begins, until something calls stopSearch.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            ApinLog.e("onSearchStopped", "----------开始搜素");
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // Beacon parses the raw scan record, and its string form is what gets matched.
            // searchEquipment becomes true for any device found, matching or not.
            Beacon beacon = new Beacon(device.scanRecord);
            searchEquipment = true;
            ApinLog.e("onSearchStopped", "找到设备--------" + beacon.mBytes);
            ApinLog.e("onDeviceFounded", beacon.toString() + "--------");
            if (beacon.toString().contains("02010615FFFFF4")) {
                // A match stops the search and takes this device's address as mac and
                // mDeviceUtils, which every later notify, indicate, write and disconnect uses.
                // mLianJieStart is set before connecting so pause, user switch and close will
                // disconnect it.
                mLianJieStart = true;
                ClientManager.getClient().stopSearch();
                mac = device.device.getAddress();
                mDeviceUtils = BluetoothUtils.getRemoteDevice(mac);
                //接口连接
                notfillLJ();
                ApinLog.e("onDeviceFoundedSearchResult", "---成功-----");
            }
            // Each result is added once; List.contains compares with SearchResult.equals.
            if (!mDevices.contains(device)) {
                //防止重复搜索添加同样数据
                mDevices.add(device);
            }
        }

        @Override
        public void onSearchStopped() {
            BluetoothLog.w("XinLvActivity.onSearchStopped");
            ApinLog.e("onSearchStopped", "----------搜索停止");
            // Restarting here keeps the scan running in rounds until a match, onPause or
            // coloseUtils calls stopSearch; a canceled search is only logged.
            searchDevice();
        }

        @Override
        public void onSearchCanceled() {
            BluetoothLog.w("XinLvActivity.onSearchCanceled");
            ApinLog.e("onSearchStopped", "----------搜索取消");
        }
    };

    //蓝牙连接接口处理
    public void notfillLJ() {
        // The status listener is registered before connecting so later connection changes reach
        // connectDeviceIfNeeded. While mConnected is true, as it starts out and as the rescan
        // branch of connectDeviceIfNeeded leaves it, that call goes straight to connectDevice.
        if (fun) {
            ClientManager.getClient().registerConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
            connectDeviceIfNeeded();
            ApinLog.e("connectDeviceIfNeeded", "=====1111111111");
            fun = true;
        }
    }

    //接口连接utils
    public boolean mLianJieStart = false;

    /**
     * 这里用于蓝牙连接接口
     */
    private void connectDevice() {
        // Connects with default options. On success, FFF1 notifications are set up (plus 2A9C
        // indication on the first connection since onStart), a unit command is written to FFF2 and
        // the page shows the connected state with empty results. Other result codes do nothing
        // here; mConnectStatusListener handles connection changes.
        BleConnectOptions options = new BleConnectOptions.Builder().build();
        ClientManager.getClient().connect(mDeviceUtils.getAddress(), options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                if (code == REQUEST_SUCCESS) {
                    BluetoothLog.v(String.format("profile:\n%s", data));
                    //连接成功
                    mLianJieStart = true;
                    if (!onDestroySelect) {
                        //设置服务筛选发现的条件
                        setServiceCharacterOne(data);
                    }
                    //单个发送
                    if (Config.getBooleUnitText()) {
                        // Config.getBooleUnitText chooses which of the two hex commands is
                        // written; setServiceCharacter looks up FFF2 in the same profile before
                        // writing.
                        setServiceCharacter("0100", data);
                    } else {
                        setServiceCharacter("0101", data);
                    }
                    selectImage(2);
                    ApinLog.e("REQUEST_SUCCESS", "---------连接----------");
                    //切换选择一的状态
                    vgSelectOne();
                    //切换选择一子状态
                    vgSelectOneChild(1);
                    //默认状态
                    mNULL();
                }
            }
        });
    }

    //连接服务>读写操作步骤1连接（处理写和读的服务和特征）
    private UUID mService;
    /**
     * mService and mCharacter hold the FFF1 pair that streams live weight, mService2A09 and
     * mCharacter2A09 hold the FFF2 pair written by setServiceCharacter, and mServiceAC and
     * mCharacterAC hold the 2A9C pair indicated by setServiceCharacterTwo. Each notify handler
     * ignores frames from any other pair.
     */
    private UUID mCharacter;
    private UUID mService2A09;
    private UUID mCharacter2A09;
    private UUID mServiceAC;
    private UUID mCharacterAC;
    /**
     * Handles live weight frames from FFF1. A frame is read as a hex string with two characters
     * per byte: byte 1 is a flag byte, bytes 6 and 7 are the weight in hundredths, low byte first.
     */
    private final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {

        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (service.equals(mService) && character.equals(mCharacter)) {
                //退出这个页面如果还是收到这个数据直接丢弃不处理
                if (!onDestroySelect) {
                    // openNotifyRspTw true keeps setServiceCharacterOne from requesting 2A9C
                    // indication again on a reconnection, and coloseTwo true re-arms the 2A9C
                    // handler for the next finished weighing. Every frame, stable or not, puts the
                    // page back into the connected state and clears the result fields, so a new
                    // weighing hides the previous result.
                    openNotifyRspTw = true;
                    coloseTwo = true;
                    //出结果表示可以点击了
                    xinlv_over_start.setEnabled(true);
                    //切换状态已连接
                    selectImage(2);
                    //切换选择一的状态
                    vgSelectOne();
                    //切换选择一子状态
                    vgSelectOneChild(1);
                    //默认状态
                    mNULL();
                    ApinLog.e("mNotifyRsp", String.format("%s", ByteUtils.byteToString(value)) + "-------");
                    //取出第二位和第三位判定单位
                    String substringYiTwo = String.format("%s", ByteUtils.byteToString(value)).substring(2, 4);
                    if (!TextUtils.isEmpty(substringYiTwo)) {
                        // The flag byte becomes 8 binary digits, most significant first, so
                        // charSBinTow[0] is the top bit and charSBinTow[7] the lowest. Example:
                        // hex C1 is 193, which gives "11000001".
                        BigInteger b = new BigInteger(substringYiTwo, 16);
                        //10进制
                        String danwei10 = b + "";
                        //16进制转二进制00000010
                        String danwei2 = Integer.toBinaryString(Integer.parseInt(danwei10));
                        //补齐8位
                        String bindanwei2 = addPandUtils(danwei2);
                        String substring1 = String.format("%s", ByteUtils.byteToString(value)).substring(16, 20);
                        String stringLow = String.format("%s", ByteUtils.byteToString(value)).substring(12, 14);
                        String stringHigh = String.format("%s", ByteUtils.byteToString(value)).substring(14, 16);
                        //重量
                        BigInteger bs = new BigInteger(stringHigh + stringLow, 16);
                        char[] charSBinTow = bindanwei2.toCharArray();//第八位标识是否稳定测量
                        ApinLog.e("BleNotifyResponse", substringYiTwo + "-------" + bs + "--------" + danwei2 + "-------" + bindanwei2);
                        //重量
                        double weightKg = Double.parseDouble(bs + "") / 100;
                        //单位判断
                        UIUtils.mUnit(weightKg + "", xinlv_include_one_text_unit, xinlv_include_one_text, xinlv_include_one_text1);
                        //第八位标识是否稳定数据
                        if (String.valueOf(charSBinTow[7]).equals("1")) {
                            // Only frames whose lowest flag bit is set go further. Array entries 1
                            // and 2 then pick the case: "11" just clears sureWeight, "10" ends the
                            // weighing, and "00" or "01" do nothing more. With flags 11000001 the
                            // pair is "10", so the weighing ends.
                            UIUtils.mUnitTextDCD(weightKg + "", xinlv_weight_text1);
                            ApinLog.e("mVoiceMedia", weightKg + "-----------" + String.valueOf(charSBinTow[1]) + String.valueOf(charSBinTow[2]) + "--------" + String.valueOf(String.valueOf(charSBinTow[1]) + String.valueOf(charSBinTow[2])).equals("10"));
                            if ((String.valueOf(charSBinTow[1]) + String.valueOf(charSBinTow[2])).equals("11")) {
                                sureWeight = false;
                            } else if ((String.valueOf(charSBinTow[1]) + String.valueOf(charSBinTow[2])).equals("10")) {
                                // Ending the weighing stops FFF1 notifications so no more live
                                // frames reset the page, plays prompt 3, switches to the measuring
                                // view and requests indication on 2A9C, whose frame carries the
                                // full measurement.
                                sureWeight = false;
                                ApinLog.e("vgSelectTwoChild", "======走了这里");
                                //称重完毕关闭监听
                                ClientManager.getClient().unnotify(mac, mService, mCharacter, mUnnotifyRsp);
                                //播放提示音
                                mVoiceMedia("", "", "", 1, 3);
                                //选择二
                                vgSelectTwo();
                                //选择二子
                                vgSelectTwoChild(2);
                                //开启第二个特征的指示
                                setServiceCharacterTwo(weightKg + "");
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Logs the outcome of the unit command written by setServiceCharacter.
     */
    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            if (code == REQUEST_SUCCESS) {
                ApinLog.e("mWriteRsp", "success----------");
            } else {
                ApinLog.e("mWriteRsp", "failed----------");
            }
        }
    };
    /**
     * One-shot gate for the 2A9C handler: it accepts one frame and sets this false, and an FFF1
     * frame or the first connection after onStart sets it true again.
     */
    public boolean coloseTwo = true;
    /**
     * Handles the full measurement frame from 2A9C: flags in byte 1, weight in bytes 6 and 7,
     * impedance in bytes 8 and 9, heart rate in bytes 10 and 11, each low byte first.
     */
    private final BleNotifyResponse mNotifyRspTwo = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {

        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (service.equals(mServiceAC) && character.equals(mCharacterAC) && coloseTwo) {
                //退出或者心率结束了
                if (!onDestroySelect) {
                    // Clearing coloseTwo drops repeated indications of the same result. mConnected
                    // is set false so the next connectDeviceIfNeeded call, such as the one after
                    // an algorithm error, takes its disconnect-and-rescan branch.
                    coloseTwo = false;
                    //标记为未连接
                    mConnected = false;
                    ApinLog.e("BleReadResponseTwo", String.format("read: %s", ByteUtils.byteToString(value)) + "------");
                    //取出第二位和第三位判定单位
                    String substringYiTwo1 = String.format(ByteUtils.byteToString(value)).substring(2, 4);
                    //10进制
                    String danwei10 = new BigInteger(substringYiTwo1, 16) + "";
                    //16进制转二进制00000010
                    String danwei2 = Integer.toBinaryString(Integer.parseInt(danwei10));
                    String bindanwei2 = addPandUtils(danwei2);
                    char[] charSBinTow = bindanwei2.toCharArray();
                    String stringLow = String.format("%s", ByteUtils.byteToString(value)).substring(12, 14);
                    String stringHigh = String.format("%s", ByteUtils.byteToString(value)).substring(14, 16);
                    //重量
                    BigInteger bs = new BigInteger(stringHigh + stringLow, 16);
                    double weightKg = Double.parseDouble(bs + "") / 100;
                    UIUtils.mUnitTextDCD(weightKg + "", xinlv_weight_text1);
                    //单位判断补齐
                    UIUtils.mUnit(weightKg + "", xinlv_include_one_text_unit, xinlv_include_one_text, xinlv_include_one_text1);
                    //电阻
                    String substring2Yi = String.format("%s", ByteUtils.byteToString(value)).substring(16, 18);
                    //电阻
                    String substring2High = String.format("%s", ByteUtils.byteToString(value)).substring(18, 20);
                    // Example: impedance bytes F4 then 01 give hex 01F4, which is 500; heart-rate
                    // bytes 48 then 00 give hex 0048, which is 72.
                    BigInteger bsTwo = new BigInteger(substring2High + substring2Yi, 16);
                    //心率
                    String substring3Yi = String.format("%s", ByteUtils.byteToString(value)).substring(20, 22);
                    //心率
                    String substring3High = String.format("%s", ByteUtils.byteToString(value)).substring(22, 24);
                    BigInteger bsThree = new BigInteger(substring3High + substring3Yi, 16);
                    ApinLog.e("xinlvjieguoTwo", bs + "-----" + bsTwo + "-------" + bsThree + "------" + danwei2 + "--------" + bindanwei2);
                    //算法请求
                    if (substringYiTwo1.equals("41")) {
                        if (String.valueOf(charSBinTow[0]).equals("0")) {
                            ApinLog.e("vgSelectTwoChild", "心率测试成功-------");
                            byte gender = 0;
                            short Age = 0;
                            short Height = 0;
                            // The profile comes from the main account when ZiId is "0" and from
                            // the stored sub-account otherwise; if no id is stored, gender, age
                            // and height stay 0. Gender "1" becomes 1 and anything else 0.
                            if (!TextUtils.isEmpty(Config.getZiId())) {
                                if (Config.getZiId().equals("0")) {
                                    if (Config.getReggender().equals("1")) {
                                        gender = Byte.parseByte(Config.getReggender());
                                    } else {
                                        gender = Byte.parseByte("0");
                                    }
                                    // Appending "0" multiplies the value by ten before parsing, so
                                    // age "30" becomes 300 and height "170" becomes 1700.
                                    Age = Short.parseShort("" + Integer.parseInt(Config.getRegAge() + "0"));
                                    Height = Short.parseShort("" + Integer.parseInt(Config.getRegheight() + "0"));
                                } else {
                                    if (Config.getZiGender().equals("1")) {
                                        gender = Byte.parseByte(Config.getZiGender());
                                    } else {
                                        gender = Byte.parseByte("0");
                                    }
                                    Age = Short.parseShort("" + Integer.parseInt(Config.getZiAge() + "0"));
                                    Height = Short.parseShort("" + Integer.parseInt(Config.getZiHeight() + "0"));
                                }
                            }
                            //用户的身高体重等数据
                            short weightRaw = Short.parseShort(bs + "");//体重数据
                            int ZuKangNum = Integer.parseInt(bsTwo + "");//阻抗
                            int heartRate = Integer.parseInt(bsThree + "");//心率
                            ApinLog.e("mBaDianJiUtilsText", gender + "-----" + Age + "-----" + Height + "------" + weightRaw);
                            PersonJ.setSex(gender);
                            PersonJ.setAge(Age);
                            PersonJ.setHeight(Height);
                            PersonJ.setWeight(weightRaw);
                            PersonJ.setImpedance(ZuKangNum);
                            //配置心率
                            PersonJ.setHeartRate(heartRate);
                            //位置
                            PersonJ.setLocation((byte) 0);
                            //阻抗限制
                            short FlagLimit = SicBiaAlgJCLinker.SicSetBiaAlgImpedanceLimit((short) 900, (short) 300);
                            //返回结果对象
                            BodyJ = SicBiaAlgJCLinker.SicBiaAlgJCLink(PersonJ);
                            ImpedanceNum = PersonJ.getImpedance();
                            WeightNum = PersonJ.getWeight();
                            ApinLog.e("ImpedanceNum", ImpedanceNum + "--------" + WeightNum);
                            BiaAlgVersion = BodyJ.getBIA_ALG_VERSION_ID(); //算法版本号
                            BiaErrFlag = BodyJ.getErrFlag(); //错误标志，如为0表示正确
                            BFR = BodyJ.getBFR(); //体脂率
                            SLM = BodyJ.getSLM();  //四肢肌肉量
                            BMC = BodyJ.getBMC();  //骨质量
                            BWR = BodyJ.getBWR();  //水分率
                            BPR = BodyJ.getBPR();  //蛋白质

                            VFR = BodyJ.getVFR();  //内脏脂肪面积
                            SMC = BodyJ.getSMC();  //生物肌肉量
                            BMI = BodyJ.getBMI();  //Bmi
                            SBW = BodyJ.getSBW();  //标准体重
                            BMR = BodyJ.getBMR();  //BMR

                            PhyAge = BodyJ.getPhyAge();  //身体年龄

                            BPM = BodyJ.getBPM();   //心率
                            BOD = BodyJ.getBOD();   //水肿系数

                            MTC = BodyJ.getMTC();
                            FTC = BodyJ.getFTC();   //脂肪
                            WTC = BodyJ.getWTC();   //含水量
                            LBM = BodyJ.getLBM();   //去脂体重
                            SCORE = BodyJ.getSCORE();   //分数
                            bfw_l = (short) BodyJ.getBfw_l();//体重等级
                            bfr_l = (short) BodyJ.getBfr_l(); //体脂率等级
                            slm_l = (short) BodyJ.getSlm_l(); //肌肉量等级
                            bmc_l = (short) BodyJ.getBmc_l(); //骨质量等级
                            bwr_l = (short) BodyJ.getBwr_l();//水分率等级
                            bpr_l = (short) BodyJ.getBpr_l(); //蛋白质等级
                            vfr_l = (short) BodyJ.getVfr_l(); //内脏脂肪等级
                            smc_l = (short) BodyJ.getSmc_l(); //生物肌肉量等级
                            bmi_l = (short) BodyJ.getBmi_l(); //Bmi等级
                            bmr_l = (short) BodyJ.getBmr_l(); //BMR等级
                            BodyType = (short) BodyJ.getBodyType();   //体型
                            bod_l = (short) BodyJ.getBod_l();   //水肿系数等级
                            // A zero error flag shows the results, sets sureWeight and starts the
                            // timer; any other flag shows a retry toast plus a message for that
                            // code and starts a new connection cycle.
                            if (BiaErrFlag == 0) {
                                //错误标记为0才去解析否则不解析
                                //结果逻辑处理utils
                                UIUtils.mXinLvUtilsText(gender, Age, Height, weightRaw, ZuKangNum, heartRate);
                                //选择二
                                vgSelectTwo();
                                //选择二子
                                vgSelectTwoChild(1);
                                //防止不关页面一直测量可以测量上传到服务器
                                sureWeight = true;
                                // Integer division truncates before display: LBM 5234 is passed on
                                // as "52" and BMI 2145 is shown as "21".
                                UIUtils.mUnitText1(LBM / 100 + "", xinlv_text_xinl);
                                UIUtils.mUnitTaiYangNeng(xinlv_text_xinl_unit);
                                xinlv_text_xinl_two.setText(BMI / 100 + "");
                                String[] weightTexts = UIUtils.getStringArray(R.array.xinlv_weight);
                                // Levels index the string arrays with fixed offsets: the weight
                                // level minus 3, the water and fat levels minus 4. A weight level
                                // of 4 selects entry 1 of xinlv_weight.
                                xinlv_weight_text2.setText(weightTexts[Integer.parseInt(bfw_l + "") - 3]);
                                //水分率
                                xinlv_shuifen_text1.setText(UIUtils.mJSnum(BWR) + "");
                                String[] shuisfl = UIUtils.getStringArray(R.array.xinlv_sfl);
                                xinlv_shuifen_text2.setText(shuisfl[Integer.parseInt(bwr_l + "") - 4]);
                                //体脂率
                                xinlv_tizhilv_text1.setText(UIUtils.mJSnum(BFR) + "");
                                //体质率解析
                                String[] sfls = UIUtils.getStringArray(R.array.xinlv_tzl);
                                //体脂率
                                xinlv_tizhilv_text2.setText(sfls[Integer.parseInt(bfr_l + "") - 4]);
                                ApinLog.e("tabTextsTZL", Integer.parseInt(bfr_l + "") - 4 + "======" + (Integer.parseInt(bwr_l + "") - 4) + "======" + (Integer.parseInt(bfw_l + "") - 3) + "");
                                ApinLog.e("tabTextsTZL", sfls[Integer.parseInt(bfr_l + "") - 4] + "======" + shuisfl[Integer.parseInt(bwr_l + "") - 4] + "======" + weightTexts[Integer.parseInt(bfw_l + "") - 3]);
                                //播放完成提示音
                                mVoiceMedia("", "", "", 1, 4);
                                //20秒之后重新开始监听体重
                                timer = new CountDownTimer(20000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        ApinLog.e("successWeight", millisUntilFinished + "---------");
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
                                // With mConnected already false, connectDeviceIfNeeded resets the
                                // page to searching, drops the link and scans again, so the user
                                // weighs again from the start.
                                ToastUtils.showErrorToast("请重新称重！！！");
                                sureWeight = false;
                                //连接失败直接重新测量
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
                            // Logs the input profile and every result, including the boundary
                            // array of each level.
                            ApinLog.e("shuchujieguo", "输入数据：" +
                                    "\n性别:" + PersonJ.getSex() +
                                    "\n年龄:" + PersonJ.getAge() +
                                    "\n身高:" + PersonJ.getHeight() +
                                    "\n体重:" + PersonJ.getWeight() +
                                    "\n阻抗:" + PersonJ.getImpedance() + "（加密后）" +
                                    "\n位置:" + PersonJ.getLocation() +
                                    "\n分析结果如下:" +
                                    "\n算法版本号：" + BiaAlgVersion +
                                    "\nBiaErrFlag:" + BiaErrFlag +
                                    "\nSetFlag:" + FlagLimit +
                                    "\nBFR:" + BFR +
                                    "\nSLM:" + SLM +
                                    "\nBMC:" + BMC +
                                    "\nBWR:" + BWR +
                                    "\nBPR:" + BPR +
                                    "\nVFR:" + VFR +
                                    "\nSMC:" + SMC +
                                    "\nBMI:" + BMI +
                                    "\nSBW:" + SBW +
                                    "\nBMR:" + BMR +
                                    "\nBPM:" + BPM +
                                    "\nBOD:" + BOD +
                                    "\nbfw_l:" + bfw_l + "分界点:" + BodyJ.getBfw_l_dp()[0] + " " + BodyJ.getBfw_l_dp()[1] + " " + BodyJ.getBfw_l_dp()[2] + BodyJ.getBfw_l_dp()[3] + " " + BodyJ.getBfw_l_dp()[4] + " " + BodyJ.getBfw_l_dp()[5] +
                                    "\nbod_l:" + bod_l + "分界点:" + BodyJ.getBod_l_dp()[0] + " " + BodyJ.getBod_l_dp()[1] + " " + BodyJ.getBod_l_dp()[2] + BodyJ.getBod_l_dp()[3] + " " + BodyJ.getBod_l_dp()[4] + " " + BodyJ.getBod_l_dp()[5] + " " + BodyJ.getBod_l_dp()[6] + " " + BodyJ.getBod_l_dp()[7] +
                                    "\nbfr_l:" + bfr_l + "分界点:" + BodyJ.getBfr_l_dp()[0] + " " + BodyJ.getBfr_l_dp()[1] + " " + BodyJ.getBfr_l_dp()[2] + " " + BodyJ.getBfr_l_dp()[3] + " " + BodyJ.getBfr_l_dp()[4] +
                                    "\nslm_l:" + slm_l + "分界点:" + BodyJ.getSlm_l_dp()[0] + " " + BodyJ.getSlm_l_dp()[1] + " " + BodyJ.getSlm_l_dp()[2] + " " + BodyJ.getSlm_l_dp()[3] +
                                    "\nbmc_l:" + bmc_l + "分界点:" + BodyJ.getBmc_l_dp()[0] + " " + BodyJ.getBmc_l_dp()[1] + " " + BodyJ.getBmc_l_dp()[2] + " " + BodyJ.getBmc_l_dp()[3] +
                                    "\nbwr_l:" + bwr_l + "分界点:" + BodyJ.getBwr_l_dp()[0] + " " + BodyJ.getBwr_l_dp()[1] + " " + BodyJ.getBwr_l_dp()[2] + " " + BodyJ.getBwr_l_dp()[3] +
                                    "\nbpr_l:" + bpr_l + "分界点:" + BodyJ.getBpr_l_dp()[0] + " " + BodyJ.getBpr_l_dp()[1] + " " + BodyJ.getBpr_l_dp()[2] + " " + BodyJ.getBpr_l_dp()[3] +
                                    "\nvfr_l:" + vfr_l + "分界点:" + BodyJ.getVfr_l_dp()[0] + " " + BodyJ.getVfr_l_dp()[1] + " " + BodyJ.getVfr_l_dp()[2] + " " + BodyJ.getVfr_l_dp()[3] + " " + BodyJ.getVfr_l_dp()[4] +
                                    "\nsmc_l:" + smc_l + "分界点:" + BodyJ.getSmc_l_dp()[0] + " " + BodyJ.getSmc_l_dp()[1] + " " + BodyJ.getSmc_l_dp()[2] + " " + BodyJ.getSmc_l_dp()[3] +
                                    "\nbmi_l:" + bmi_l + "分界点:" + BodyJ.getBmi_l_dp()[0] + " " + BodyJ.getBmi_l_dp()[1] + " " + BodyJ.getBmi_l_dp()[2] + " " + BodyJ.getBmi_l_dp()[3] + " " + BodyJ.getBmi_l_dp()[4] +
                                    "\nbmr_l:" + bmr_l + "分界点:" + BodyJ.getBmr_l_dp()[0] + " " + BodyJ.getBmr_l_dp()[1] + " " + BodyJ.getBmr_l_dp()[2] + " " + BodyJ.getBmr_l_dp()[3] +
                                    "\nBodyType:" + BodyType
                            );
                        } else {
                            //测试失败重复称重就可以解决
                            ToastUtils.showAlertToast("测试失败");
                            sureWeight = false;
                            //称重完毕关闭监听
                            ClientManager.getClient().unindicate(mac, mServiceAC, mCharacterAC, mUnnotifyRspTwo);
                            //重新开始监听
                            zaiCi();
                        }
                    } else if (substringYiTwo1.equals("61") || substringYiTwo1.equals("e1") || substringYiTwo1.equals("E1")) {
                        ApinLog.e("6161616", "=========");
                        ToastUtils.showErrorToast("测试失败");
                        sureWeight = false;
                        //称重完毕关闭监听
                        ClientManager.getClient().unindicate(mac, mServiceAC, mCharacterAC, mUnnotifyRspTwo);
                        //重新开始监听
                        zaiCi();
                    }
                }
            }
        }
    };
    /**
     * Services of the last connected profile, refilled by setServiceCharacterOne;
     * setServiceCharacterTwo searches them for 2A9C.
     */
    List<BleGattService> servicesTwo = new ArrayList<>();
    /**
     * Cleared in onStart and set once 2A9C indication has been requested or an FFF1 frame arrives;
     * while true, a reconnection sets up FFF1 only.
     */
    public boolean openNotifyRspTw = false;//防止一直进入这个函数
    /**
     * One input object serves every analysis; each setter shown is called again before each
     * SicBiaAlgJCLink call.
     */
    SicBiaAlgInInfJClass PersonJ = new SicBiaAlgInInfJClass();//输入类
    SicBiaAlgOutInfJClass BodyJ = new SicBiaAlgOutInfJClass();//结果类
    /**
     * Raw results copied from BodyJ by the 2A9C handler and scaled only for display, e.g. LBM and
     * BMI divided by 100 and BFR and BWR formatted by UIUtils.mJSnum.
     */
    int BiaAlgVersion;//算法版本号
    int BiaErrFlag;//错误标志，如为0表示正确
    int BFR;//体脂率
    int SLM;//四肢肌肉量
    int BMC;//骨质量
    int BWR;//水分率
    int BPR;//蛋白质
    int VFR;//内脏脂肪面积
    int SMC;//生物肌肉量
    int BMI;//Bmi指数
    int SBW;//标准体重
    int BMR;//BMR
    int PhyAge;//身体年龄
    int BPM;//心率
    int BOD;//水肿系数
    int MTC;
    int FTC;//脂肪
    int WTC;//含水量
    int LBM;//去脂体重
    int SCORE;//分数
    /**
     * Levels cast to short; bfw_l, bwr_l and bfr_l pick strings from resource arrays.
     */
    short bmi_l;//Bmi等级
    short bmr_l;//BMR等级
    short BodyType;//体型
    short bfr_l;//体脂率
    short slm_l;//肌肉量
    short bmc_l;//骨质量
    short bwr_l;//水分率
    short bpr_l;//蛋白质
    short vfr_l;//内脏脂肪等级
    short smc_l;//生物肌肉量等级
    short bfw_l;//体重等级
    short bod_l;//水肿系数
    /**
     * Impedance and weight read back after the last analysis; WeightNum is in hundredths and is
     * divided by 100 for the upload and the analysis intent.
     */
    int ImpedanceNum, WeightNum;//体重阻抗

    /**
     * Set only in onDestroy and not cleared afterwards; the UI helpers and both notify handlers
     * check it so late callbacks leave the views alone.
     */
    public boolean onDestroySelect = false;

    /**
     * Set in onPause so onResume starts a new search.
     */
    private boolean mPausedSearch = false;

    @Override
    public void onResume() {
        super.onResume();
        //回到页面重新搜索
        if (mPausedSearch) {
            mPausedSearch = false;
            // Both flags must be "2"; mode 2 starts the search without the step prompt.
            if (Config.getXL_start().equals("2") && Config.getXL_app().equals("2")) {
                scanBle(2);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the search breaks the restart cycle driven by onSearchStopped while the page is
        // hidden.
        ClientManager.getClient().stopSearch();
        mPausedSearch = true;
        //关闭倒计时
        if (timer != null) {
            // The pending switch back to FFF1 is cancelled so it cannot fire while the page is
            // paused.
            timer.cancel();
        }
        ApinLog.e("xinlvonPause", "失去焦點" + mLianJieStart);
        // onPause always disconnects, and onStart clears mLianJieStart again. Coming back to the
        // page therefore means a fresh search, started in onResume unless a scan already ran.
        if (mLianJieStart) {
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            //清除监听连接事件
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }
        // Hides the loading dialog opened by a tap on the result block.
        if (mSimpleLoadingDialog != null) {
            mSimpleLoadingDialog.hideLoading();
        }
        ApinLog.e("ceshifangfa", "onPause----------");
    }

    //释放资源
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // onStart sets XINLV_AC to "1" and this sets it to "2"; XL_start returns to "2".
        // onDestroySelect is set before coloseUtils so callbacks during and after teardown skip
        // their UI work.
        Config.setXINLV_AC("2");
        //退出
        Config.setXL_start("2");
        onDestroySelect = true;
        coloseUtils();
        super.onDestroy();
    }

    //关闭页面时释放资源
    public void coloseUtils() {
        // This can run twice, from the back actions and again from onDestroy; nulling the receiver
        // avoids a second unregisterReceiver, which would throw IllegalArgumentException, and
        // nulling the player keeps mVoiceMedia away from a released one.
        ClientManager.getClient().stopSearch();
        if (myReceiver != null) {
            //废弃的广播需要清除
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        //防止界面空指针
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        ApinLog.e("xinlvonPause", "coloseUtils關閉頁面" + mLianJieStart);
        if (mLianJieStart) {
            ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
            //清除监听连接事件
            ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
        }
    }

    // 功能
    private void startCharacterActivity(UUID Service, UUID Character) {
        //收到服务和特征
        mService = Service;
        mCharacter = Character;
        ClientManager.getClient().indicate(mac, mService, mCharacter, mNotifyRsp);
        Log.e("startCharacterActivity", mDeviceUtils.getAddress() + "------" + mService + "------" + mCharacter);
    }

    /**
     * 查找2A9C特征并开启指示
     */
    public void setServiceCharacterTwo(String weight) {
        // Searches the services saved from the last connection for a characteristic whose
        // upper-case UUID text contains "2A9C" and requests indication on it with mNotifyRspTwo.
        // The "Service: " prefix added by the format does not affect the match.
        List<DetailItem> data = new ArrayList<>();
        //收到服务和特征
        for (int i = 0; i < servicesTwo.size(); i++) {
            data.add(new DetailItem(0, servicesTwo.get(i).getUUID(), null));
            List<BleGattCharacter> characters = servicesTwo.get(i).getCharacters();
            for (int j = 0; j < characters.size(); j++) {
                data.add(new DetailItem(1, characters.get(j).getUuid(), servicesTwo.get(i).getUUID()));
                ApinLog.e("setServiceCharacterTwo", data.size() + "-------" + String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()) + "-------"
                        + String.format("Service: %s", servicesTwo.get(i).getUUID()));
                ApinLog.e("setServiceCharacterTwo", (String.format("Service: %s",
                        characters.get(j).getUuid().toString().toUpperCase())).contains("2A9C") + "-----");
                if ((String.format("Service: %s",
                        characters.get(j).getUuid().toString().toUpperCase())).contains("2A9C")) {
                    mServiceAC = servicesTwo.get(i).getUUID();
                    mCharacterAC = characters.get(j).getUuid();
                    break;
                }
            }
        }
        // If nothing matched, the pair keeps its previous values, which are null before the first
        // match.
        ClientManager.getClient().indicate(mac, mServiceAC, mCharacterAC, mNotifyRspTwo);
    }

    public Handler handler = new Handler();

    /***
     * 自定义一个Runnable的计时任务
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //打开蓝牙
            sing = bta != null && bta.enable();
        }
    };

    public Handler handlerPlay = new Handler();

    /***
     * 自定义一个Runnable的计时任务
     */
    Runnable runnablePlay = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * 连接状态变化后重新搜索或连接
     */
    private void connectDeviceIfNeeded() {
        // Chooses between reconnecting and starting over. When mConnected is false it cancels the
        // result timer, resets the page to not connected and searching unless sureWeight keeps a
        // finished result on screen, drops the current link and its listener, and scans again if
        // both Config flags are "2".
        ApinLog.e("REQUEST_SUCCESS", "---------连接中----------" + mConnected);
        if (!mConnected) {
            //关闭倒计时
            if (timer != null) {
                timer.cancel();
            }
            //未连接
            if (!onDestroySelect) {
                //当前状态点了称重的时候就不要再切换了
                if (!sureWeight) {
                    selectImage(1);
                    //选择一
                    vgSelectOne();
                    //选择一 :未连接，测量中，已出结果
                    vgSelectOneChild(3);
                }
            }
            ApinLog.e("vgSelectOneChild", onDestroySelect + "----------" + sureWeight);
            //将之前连接的断开
            if (mLianJieStart) {
                ClientManager.getClient().disconnect(mDeviceUtils.getAddress());
                //清除监听连接事件
                ClientManager.getClient().unregisterConnectStatusListener(mDeviceUtils.getAddress(), mConnectStatusListener);
            }
            //重新搜索
            if (Config.getXL_start().equals("2") && Config.getXL_app().equals("2")) {
                scanBle(2);
            }
            // Setting mConnected true makes the next call, typically from notfillLJ once the
            // rescan matches the scale again, connect instead of rescanning.
            mConnected = true;
            ApinLog.e("REQUEST_SUCCESS", "---------连接中----------");
        } else {
            // A connected status, or any call while mConnected is true, runs connectDevice, whose
            // success callback rebuilds the characteristic setup.
            connectDevice();
        }
    }

    //连接状态的改变必须需要的监听
    private boolean mConnected = true;
    private final BleConnectStatusListener mConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            BluetoothLog.v(String.format("DeviceDetailActivity onConnectStatusChanged %d in %s",
                    status, Thread.currentThread().getName()));
            // Each status change updates mConnected from the library status and lets
            // connectDeviceIfNeeded decide: connected leads to connectDevice, anything else to a
            // reset and rescan.
            mConnected = (status == STATUS_CONNECTED);
            connectDeviceIfNeeded();
            ApinLog.e("connectDeviceIfNeeded", mConnected + "=====22222222");
        }
    };
    public boolean fun = true;
    public boolean searchEquipment = false;

    //向FFF2特征写入单位指令
    public void setServiceCharacter(String zhiling, BleGattProfile data) {
        // Finds the characteristic whose upper-case UUID text contains "FFF2" in the freshly
        // connected profile and writes the command to it.
        List<DetailItem> items = new ArrayList<>();
        List<BleGattService> services = data.getServices();
        //收到服务和特征
        for (int i = 0; i < services.size(); i++) {
            items.add(new DetailItem(0, services.get(i).getUUID(), null));
            List<BleGattCharacter> characters = services.get(i).getCharacters();
            for (int j = 0; j < characters.size(); j++) {
                items.add(new DetailItem(1, characters.get(j).getUuid(), services.get(i).getUUID()));
                ApinLog.e("setServiceCharacter", items.size() + "-------" + String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()) + "-------" + String.format("Service: %s", services.get(i).getUUID()));
                ApinLog.e("setServiceCharacter", (String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase())).contains("FFF2") + "-----");
                if ((String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase())).contains("FFF2")) {
                    mService2A09 = services.get(i).getUUID();
                    mCharacter2A09 = characters.get(j).getUuid();
                    break;
                }
            }
        }
        // The hex command string is turned into bytes by ByteUtils.stringToBytes; mWriteRsp only
        // logs the outcome.
        ClientManager.getClient().write(mac, mService2A09, mCharacter2A09, ByteUtils.stringToBytes(zhiling), mWriteRsp);
    }

    //赋值接口连接utilsOne
    public void setServiceCharacterOne(BleGattProfile data) {
        // Runs on each successful connection: it marks the link as made, saves the profile's
        // services, finds FFF1 the same way setServiceCharacter finds FFF2, and starts
        // notifications on it with mNotifyRsp.
        mLianJieStart = true;
        ApinLog.e("xinlvonPause", "xinlvonPause-------" + mLianJieStart);
        // servicesTwo is cleared before the copy so services of an earlier connection are not
        // searched for 2A9C.
        servicesTwo.clear();
        List<DetailItem> items = new ArrayList<>();
        List<BleGattService> services = data.getServices();
        servicesTwo.addAll(services);
        //收到服务和特征
        for (int i = 0; i < services.size(); i++) {
            items.add(new DetailItem(0, services.get(i).getUUID(), null));
            List<BleGattCharacter> characters = services.get(i).getCharacters();
            for (int j = 0; j < characters.size(); j++) {
                items.add(new DetailItem(1, characters.get(j).getUuid(), services.get(i).getUUID()));
                ApinLog.e("setServiceCharacter", items.size() + "-------" + String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase()) + "-------" + String.format("Service: %s", services.get(i).getUUID()));
                ApinLog.e("setServiceCharacter", (String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase())).contains("FFF1") + "-----");
                if ((String.format("Service: %s", characters.get(j).getUuid().toString().toUpperCase())).contains("FFF1")) {
                    mService = services.get(i).getUUID();
                    mCharacter = characters.get(j).getUuid();
                    break;
                }
            }
        }
        ApinLog.e("charactersmNotifyRsp", mService + "----------" + mCharacter);
        ClientManager.getClient().notify(mac, mService, mCharacter, mNotifyRsp);
        // Only the first connection after onStart requests 2A9C indication right away; coloseTwo
        // is re-armed so that indication's first frame is accepted.
        if (!openNotifyRspTw) {
            ApinLog.e("mNotifyRsp", "--------mNotifyRsp------------");
            coloseTwo = true;
            openNotifyRspTw = true;
            setServiceCharacterTwo("");
        }
    }

    //用于处理默认状态的
    public void mNULL() {
        // Placeholder "一 一" goes into every result label and both numeric fields show 0;
        // connection text and weight are left to selectImage.
        if (!onDestroySelect) {
            //测量的体脂率
            xinlv_tizhilv_text1.setText("一 一");
            //通过体脂率和年龄等判定是否是体脂率低
            xinlv_tizhilv_text2.setText("一 一");
            //水分率本文描述
            xinlv_shuifen_text1.setText("一 一");
            //水分率详细描述
            xinlv_shuifen_text2.setText("一 一");
            //体重本文描述
            xinlv_weight_text1.setText("一 一");
            //体重详细描述
            xinlv_weight_text2.setText("一 一");
            //太阳
            xinlv_text_xinl.setText(0 + "");
            xinlv_text_xinl_two.setText(0 + "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing mLianJieStart and openNotifyRspTw makes the next connection set up both
        // characteristics again, since onPause has dropped the link. The result block is then
        // enabled only if it is visible.
        mLianJieStart = false;
        openNotifyRspTw = false;
        Config.setXINLV_AC("1");
        //测量输入表示不允许点击称重
        if (include_weight_xinlvlin2.getVisibility() == View.VISIBLE) {
            //可点击
            include_weight_xinlvlin2.setEnabled(true);
        } else {
            include_weight_xinlvlin2.setEnabled(false);
        }
        //用来控制音乐播放的总开关
        if (Config.getBoole()) {
            // setChecked fires the check box listener only when the state changes; the listener
            // then creates or releases the player to match Config.getBoole.
            stop_voice_check.setChecked(true);
        } else {
            stop_voice_check.setChecked(false);
        }
        if (!TextUtils.isEmpty(Config.getXL_start())) {
            //表示从曲线页面回来的为1 2表示从其他页面来的
            if (Config.getXL_start().equals("1")) {
                // XL_start "1" is stored before leaving for the curve or analysis page; on return
                // it goes back to "2" and a scan with the step prompt runs.
                Config.setXL_start("2");
                ApinLog.e("getXL_start", "======yu====");
                scanBle(1);
            }
        }
        if (!TextUtils.isEmpty(Config.getXL_app())) {
            if (Config.getXL_app().equals("1")) {
                //扫描一次
                Config.setXL_app("2");
                scanBle(1);
            }
        }
        ApinLog.e("ceshifangfa", "onResume----------");
    }

    /**
     * True while a finished result should stay on screen: set after a successful analysis and when
     * the 20-second timer ends, cleared by live frames with flags 11 or 10, failures, algorithm
     * errors and user switches. connectDeviceIfNeeded skips its page reset while it is true.
     */
    private boolean sureWeight = false;

    //停止通知的回调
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

    //停止发送数据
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

    /**
     * 测试失败后重新开始监听
     */
    public void zaiCi() {
        // Restarts FFF1 notifications after a failed test; the caller has already stopped 2A9C,
        // and the next finished weighing requests it again through mNotifyRsp.
        ClientManager.getClient().notify(mac, mService, mCharacter, mNotifyRsp);
        //已连接
        selectImage(2);
        //选择一
        vgSelectOne();
        //选择一 :未连接，测量中，已出结果
        vgSelectOneChild(1);
        //默认状态
        mNULL();
    }

    //切换连接状态显示：1未连接，其他已连接
    public void selectImage(int state) {
        // State 1 shows the not-connected text, colour and icon and resets the weight fields to
        // "0" and "00"; any other value, 2 in the calls here, shows the connected text and icon
        // and leaves the weight unchanged.
        if (!onDestroySelect) {
            if (state == 1) {
                xinlv_include_text2.setText("设备未连接");
                xinlv_include_text2.setTextColor(getResources().getColor(R.color.new_eight));
                Drawable xinLvDraw = getResources().getDrawable(R.mipmap.ic_cfc_sbwlj);
                // setCompoundDrawables draws with the drawable's bounds, so they are set to its
                // minimum size first.
                xinLvDraw.setBounds(0, 0, xinLvDraw.getMinimumWidth(), xinLvDraw.getMinimumHeight());
                xinlv_include_text2.setCompoundDrawables(xinLvDraw, null, null, null);
                xinlv_include_one_text1.setText("0");
                xinlv_include_one_text.setText("00");
            } else {
                xinlv_include_text2.setText("设备已连接");
                xinlv_include_text2.setTextColor(getResources().getColor(R.color.black));
                Drawable xinLvDraw = getResources().getDrawable(R.mipmap.ic_cfc_sblj);
                xinLvDraw.setBounds(0, 0, xinLvDraw.getMinimumWidth(), xinLvDraw.getMinimumHeight());
                xinlv_include_text2.setCompoundDrawables(xinLvDraw, null, null, null);
            }
        }
    }

    //初次/重新回来都要进行数据的扫描
    private void scanBle(int mode) {
        // Every scan goes through here: it clears mPausedSearch so onResume does not scan again,
        // and fetches the manager and adapter afresh. A missing manager ends the call with no
        // scan. Mode 1 plays the step prompt after starting the search; mode 2 searches without
        // it.
        mPausedSearch = false;
        // 拿到BluetoothAdapter
        btm = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (null == btm) {
            // 设备不支持，不能做什么了
            return;
        }
        bta = btm.getAdapter();
        // When Bluetooth is off, prompt 1 plays and the runnable enables the adapter 300 ms later;
        // no search starts here, since the STATE_ON broadcast starts one.
        if (null == bta || !bta.isEnabled()) {
            //蓝牙未打开，播放提示并打开蓝牙
            mVoiceMedia("", "", "", 1, 1);
            handler.postDelayed(runnable, 300);
        } else {
            //蓝牙已打开
            if (mode == 1) {
                //有权限立即扫描
                ApinLog.e("searchDevice", "--------");
                searchDevice();
                //蓝牙开启
                mVoiceMedia("", "", "", 1, 2);
            } else {
                searchDevice();
            }
        }
    }

    //需要使用的权限,第一次进来需要判断
    private static final String[] permissionsWeight = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    //31以上的权限
    private static final String[] permissionsWeight31 = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT,
    };
    private String[] perms;

    /**
     * 一开始获取定位权限，并且判断权限框的显示情况
     */
    private void initPermissions() {
        // From API level S the three Bluetooth runtime permissions are requested, below it fine
        // location; request code 1 matches the case in onRequestPermissionsResult.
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
        switch (requestCode) {
            //同意扫描
            case 1:
                // Only the first result decides: fine location below S, BLUETOOTH_SCAN from S on.
                // A grant starts scanBle(1) unless the page is already destroyed; a refusal shows
                // the same dialog either way the rationale check goes, offering the app's settings
                // page.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //立即扫描
                    if (!onDestroySelect) {
                        ApinLog.e("xinlvonPause", "onDestroySelect" + onDestroySelect);
                        scanBle(1);
                    }
                    ApinLog.e("onScanning", "-------------");
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("请求使用定位权限搜索蓝牙设备")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 直接跳转到系统的设置页面
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                            }
                        }).show();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("请求使用定位权限搜索蓝牙设备")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 直接跳转到系统的设置页面
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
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
            default:
        }
    }

    @Override
    public void getDatTimeMsgId(String curTime, String msg, String inserId) {
        //出结果之后不可点击表示上传语音播报的时候不允许点击
        xinlv_over_start.setEnabled(false);
        //出结果可点击表示出结果之后语音播报结束点击
        include_weight_xinlvlin2.setEnabled(true);
        include_weight_xinlvlin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止点击多次
                include_weight_xinlvlin2.setEnabled(false);
                if (!TextUtils.isEmpty(Config.getXinLvSF())) {
                    //加载调转页面
                    mSimpleLoadingDialog = new SimpleLoadingDialog(TaiYangNengsActivity.this);
                    mSimpleLoadingDialog.showLoading("加载中......");
                    if (mSimpleLoadingDialog.isShowing()) {
                        //弹出对应页面表示可点击
                        Intent xinlv_ZongJie_intent = new Intent(TaiYangNengsActivity.this, TaiYangNengAnalysisActivity.class);
                        xinlv_ZongJie_intent.putExtra("sfdata", "2");
                        //提示
                        xinlv_ZongJie_intent.putExtra("warn_msg2", msg);
                        //时间
                        xinlv_ZongJie_intent.putExtra("ctime", curTime);
                        //体重
                        xinlv_ZongJie_intent.putExtra("WeightNum", Double.parseDouble(String.valueOf(WeightNum)) / 100 + "");
                        //ID
                        xinlv_ZongJie_intent.putExtra("insert_id", inserId);
                        //判定是不添加
                        xinlv_ZongJie_intent.putExtra("toX", "1");
                        // WeightNum 6550 is sent as "65.5". XL_start "1" below makes onStart
                        // rescan with the step prompt when the user comes back.
                        startActivity(xinlv_ZongJie_intent);
                        //测量成功，再次回到页面时重新扫描
                        Config.setXL_start("1");
                    }
                } else {
                    ToastUtils.showAlertToast("请重新称重");
                }

            }
        });
    }

    /**
     * Plays a prompt only when a player exists and Config.getBoole is true. With mediaFileFd 1,
     * which every call here passes, zhuangTai picks the asset: 1 for Bluetooth off or turning off,
     * 2 for search start or Bluetooth on, 3 for the stable weight, anything else (4) for a
     * finished analysis; Config.getManOrW chooses between the two voices. Any other mediaFileFd
     * streams from a remote address built from weight, gender and unit.
     */
    public void mVoiceMedia(String weight, String gender, String danwei, int mediaFileFd, int zhuangTai) {
        try {
            if (mediaPlayer != null && Config.getBoole()) {
                if (mediaFileFd == 1) {
                    //播放声音
                    AssetFileDescriptor fileDescriptor;
                    //提示音交互文件
                    if (zhuangTai == 1) {
                        //开机状态
                        ApinLog.e("SelectCheng", zhuangTai + "---------");
                        if (Config.getManOrW()) {
                            fileDescriptor = getAssets().openFd("open-2.mp3");
                        } else {
                            fileDescriptor = getAssets().openFd("opennv.mp3");
                        }
                        //测量状态
                    } else if (zhuangTai == 2) {
                        if (Config.getManOrW()) {
                            fileDescriptor = getAssets().openFd("step-2.mp3");
                        } else {
                            fileDescriptor = getAssets().openFd("stepnv.mp3");
                        }
                    } else if (zhuangTai == 3) {
                        if (Config.getManOrW()) {
                            fileDescriptor = getAssets().openFd("badianji_nan.mp3");
                        } else {
                            fileDescriptor = getAssets().openFd("badianji_nv.mp3");
                        }
                        //测量完成
                    } else {
                        if (Config.getManOrW()) {
                            fileDescriptor = getAssets().openFd("ok_nan.mp3");
                        } else {
                            fileDescriptor = getAssets().openFd("ok_nv.mp3");
                        }
                    }
                    //播放文件
                    if (mediaPlayer != null) {
                        // reset clears the previous prompt so setDataSource can be called again;
                        // the asset descriptor is closed afterwards, as the player does not need
                        // it open once setDataSource returns.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    }
                    fileDescriptor.close();
                } else {
                    mediaPlayer.reset();
                    if (Config.getManOrW()) {
                        mediaPlayer.setDataSource("https://voice.example/Login/playvoice?weight=" + weight + "&gender=2" + "&danwei=" + danwei);
                    } else {
                        mediaPlayer.setDataSource("https://voice.example/Login/playvoice?weight=" + weight + "&gender=1" + "&danwei=" + danwei);
                    }
                }
                //异步进行请求prepareAsync
                mediaPlayer.prepareAsync();
                //监听是否加载完成
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        //异步加载完成开始播放
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    }
                });
            }
        } catch (IOException e) {
            // A failed asset open resets the player so later prompts can reuse it.
            e.printStackTrace();
            mediaPlayer.reset();
        }
    }

    //补齐8位
    public String addPandUtils(String danwei2) {
        // Left-pads a binary string with zeros to 8 digits: hex 41 gives "1000001", which becomes
        // "01000001". Inputs come from one byte and so have 1 to 8 digits; a longer string would
        // make this return null.
        String paddedBits = null;
        if (danwei2.length() <= 8) {
            switch (danwei2.length()) {
                case 1:
                    paddedBits = "0000000" + danwei2;
                    break;
                case 2:
                    paddedBits = "000000" + danwei2;
                    break;
                case 3:
                    paddedBits = "00000" + danwei2;
                    break;
                case 4:
                    paddedBits = "0000" + danwei2;
                    break;
                case 5:
                    paddedBits = "000" + danwei2;
                    break;
                case 6:
                    paddedBits = "00" + danwei2;
                    break;
                case 7:
                    paddedBits = "0" + danwei2;
                    break;
                case 8:
                    paddedBits = danwei2;
                    break;
            }
        }
        ApinLog.e("addPandUtils", (paddedBits + "-------" + danwei2));
        return paddedBits;
    }

    //打开蓝牙的结果
    boolean sing;

    /**
     * 蓝牙开关状态广播接收
     */
    public class MyReceiverXinLv extends BroadcastReceiver {
        /**
         * Reacts to adapter state broadcasts: off shows a toast and turns Bluetooth back on, on
         * plays prompt 2 and scans with scanBle(1), turning off plays prompt 1, and other states
         * are only logged.
         */
        private static final String TAG = "MyReceiver";
        //通过Intent传递的参数，1000是默认值
        public int DEFAULT_VALUE_BULUETOOTH = 1000;

        public MyReceiverXinLv() {
            super();
            ApinLog.e(TAG, "MyReceiver");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive");
            Log.e("BlueToothValueReceiver", "走了这个方法");
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // 1000 is returned when the extra is missing; it matches none of the adapter
                // states, so it reaches the default branch.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        //蓝牙已关闭
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已关闭");
                        ToastUtils.showErrorToast("蓝牙已经关闭");
                        if (!bta.isEnabled()) {
                            //打开蓝牙
                            sing = bta.enable();
                            ApinLog.e("BlueToothValueReceiver", sing + "---------");
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已打开");
                        mVoiceMedia("", "", "", 1, 2);
                        ToastUtils.showSuccessToast("蓝牙已经打开");
                        //蓝牙开始搜索
                        scanBle(1);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        //正在打开蓝牙开关
                        ApinLog.e("BlueToothValueReceiver", "正在打开蓝牙");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        //正在关闭蓝牙开关
                        ApinLog.e("BlueToothValueReceiver", "正在关闭蓝牙");
                        mVoiceMedia("", "", "", 1, 1);
                        break;
                    default:
                        ApinLog.e("BlueToothValueReceiver", "未知状态");
                        break;
                }
            }
        }
    }

    @Override
    public void getSuccess(int position) {
        // Receives the deleted row's position; the adapter row and its flag in listSelect are
        // removed together so they stay aligned, then the add button is placed for the new count.
        mAdapter.removeData(position);
        listSelect.remove(position);
        mTextUtilsAdd(mAdapter.getItemCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(AddDataP event) {
        //接收多用户添加
        mPresenter.getMultiData(Config.getRegToken(), event.getType());
    }

    @Override
    public void setMultiData(List<Map<String, String>> data, String type) {
        //父账户显示信息 账号信息回显
        GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_pop_image);
        use_pop_add_text.setText(Config.getRegNickName());
        if (Config.getZiId().equals("0")) {
            use_pop_select_image.setVisibility(View.VISIBLE);
        } else {
            use_pop_select_image.setVisibility(View.GONE);
        }
        //清除集合防止重复添加
        //子账户显示信息
        listSelect.clear();
        // listSelect is rebuilt from scratch so repeated loads do not add stale entries. Entries
        // are "0" for every row when no sub-account id is stored.
        for (int i = 0; i < data.size(); i++) {
            //让选中的子账号显示出来
            if (!TextUtils.isEmpty(Config.getZiId())) {
                // Example: with ZiId "12" and row ids "7" and "12", the flags become "0" and "1".
                if (Config.getZiId().equals(data.get(i).get("id"))) {
                    listSelect.add("1");
                } else {
                    listSelect.add("0");
                }
            } else {
                listSelect.add("0");
            }
        }
        ApinLog.e("setMultiData", data.toString() + "-----" + data.size());
        //判读如果加到五个动态将添加按钮放到下面
        mTextUtilsAdd(data.size());
        // Type "1" comes from the head tap, so the pop-up opens only on request; other types just
        // refresh the list.
        if (type.equals("1")) {
            //显示弹窗
            user_pop_lin.setVisibility(View.VISIBLE);
        }
        // The adapter's data is replaced as a whole, after listSelect was rebuilt with the same
        // length.
        mAdapter.clear();
        mAdapter.add(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * With more than four rows, e.g. five, the add button is pinned to the bottom of the pop-up
     * and the list is placed above it; with four or fewer, the ABOVE rule is removed and the
     * button sits directly below the list.
     */
    public void mTextUtilsAdd(int size) {
        //判读如果加到五个动态将添加按钮放到下面
        RelativeLayout.LayoutParams layoutParamsOne = (RelativeLayout.LayoutParams) multiuser_relat_add.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsTwo = (RelativeLayout.LayoutParams) multiuser_recycler_view.getLayoutParams();
        if (size > 4) {
            //到第五条开始显示在下面
            layoutParamsOne.removeRule(RelativeLayout.BELOW);
            layoutParamsOne.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            //列表在添加按钮上面
            layoutParamsTwo.addRule(RelativeLayout.ABOVE, R.id.multiuser_relat_add);
            //添加按钮
            multiuser_relat_add.setLayoutParams(layoutParamsOne);
            //列表
            multiuser_recycler_view.setLayoutParams(layoutParamsTwo);
        } else {
            layoutParamsOne.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParamsOne.addRule(RelativeLayout.BELOW, R.id.multiuser_recycler_view);
            layoutParamsTwo.removeRule(RelativeLayout.ABOVE);
            //添加按钮
            multiuser_relat_add.setLayoutParams(layoutParamsOne);
            //列表
            multiuser_recycler_view.setLayoutParams(layoutParamsTwo);
        }
    }

    //删除多用户
    class popupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Both pop-ups use this to undo the dimming when they close.
         */
        @Override
        public void onDismiss() {
            // popWindow隐藏时恢复屏幕正常透明度
            backgroundAlpha(1.0f);
        }
    }

    /**
     * 设置popWindow弹出时的背景颜色
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the activity window's alpha: the pop-ups set 0.5 when created and the dismiss
        // listener restores 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    //选择删除
    private void showPopwindowDown(String bid, int position) {
        // Builds the action menu for one sub-account; the caller shows it with showAsDropDown.
        // Tapping delete closes it and opens the confirmation pop-up for the same id and position.
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_user_detele_down, null);
        //创建并显示popWindow
        popupWindowDown = new PopupWindow(contentViewDown, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowDown.setFocusable(true);
        // A background drawable together with outside touch lets a tap outside close the menu,
        // which also runs popupDismissListener.
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        // 设置点击dialog外部任意区域关闭dialog
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_delete = (TextView) contentViewDown.findViewById(R.id.pop_delete);
        pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击删除展示删除框
                popupWindowDown.dismiss();
                showPopwindowDelet(bid, position);
                popupWindowDelet.showAtLocation(contentViewDelet, Gravity.CENTER, 0, 0);
            }
        });
    }

    //删除弹窗
    private void showPopwindowDelet(String bid, int position) {
        // Confirmation pop-up: cancel only dismisses, while OK with a non-empty id asks the
        // presenter to delete that id, passing the position along; getSuccess removes the row at
        // the position it is given.
        contentViewDelet = LayoutInflater.from(this).inflate(R.layout.popwindown_babycmd_delete, null);
        //创建并显示popWindow
        popupWindowDelet = new PopupWindow(contentViewDelet, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowDelet.setFocusable(true);
        popupWindowDelet.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowDelet.setOnDismissListener(new popupDismissListener());
        // 设置点击dialog外部任意区域关闭dialog
        popupWindowDelet.setOutsideTouchable(true);
        popupWindowDelet.setTouchable(true);
        popupWindowDelet.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_clear_no_baby = (Button) contentViewDelet.findViewById(R.id.pop_clear_no_baby);
        pop_clear_ok_baby = (Button) contentViewDelet.findViewById(R.id.pop_clear_ok_baby);
        pop_clear_no_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击取消
                popupWindowDelet.dismiss();
            }
        });
        pop_clear_ok_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击网络删除
                if (!TextUtils.isEmpty(bid)) {
                    //网络请求删除
                    mPresenter.getPopDeleteMultiUser(Config.getRegToken(), bid, position);
                    popupWindowDelet.dismiss();
                }
            }
        });
    }
}
