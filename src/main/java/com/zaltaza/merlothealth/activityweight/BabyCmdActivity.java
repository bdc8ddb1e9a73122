/*
 * Shows one baby's profile, its latest and comparison measurements and its measurement history,
 * and reads weight from a Bluetooth baby scale so the weight can be recorded. The presenter
 * fetches server data and calls back getBabyData, putHistoryMapList, putBabyDataWeight and the
 * other view methods, which fill the header, the two measurement panels and the history adapter.
 * EventBus BabyDataDoman events also update the header. Bluetooth runs as a cycle: a permission
 * request, a scan for a device with the wanted cid, a connection, BabyDeviceData callbacks that
 * write the reading into Al_text_num, and on disconnect the same cycle again, with selectLianJie
 * showing each state. The record button reads the displayed text back, converts it to kg with
 * putWeightUtils, and either confirms it in a popup or lets the user adjust it on rulers before
 * sending it through the presenter.
 */
package com.zaltaza.merlothealth.activityweight;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elinkthings.ailinksdk.babyscale.BabyDeviceData;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lsp.RulerView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.activityweight.presenter.BabyCmdAcPresenter;
import com.zaltaza.merlothealth.activityweight.utils.BabyCmdAcAdapter;
import com.zaltaza.merlothealth.activityweight.utils.BabyDataDoman;
import com.zaltaza.merlothealth.activityweight.utils.TimeUtils;
import com.zaltaza.merlothealth.activityweight.view.BabyCmdAcView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity3;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.pingwang.bluetoothlib.bean.BleValueBean;
import com.pingwang.bluetoothlib.config.BleConfig;
import com.pingwang.bluetoothlib.device.BleDevice;
import com.pingwang.bluetoothlib.device.BleSendCmdUtil;
import com.pingwang.bluetoothlib.device.SendBleBean;
import com.pingwang.bluetoothlib.listener.OnBleCompanyListener;
import com.pingwang.bluetoothlib.listener.OnBleVersionListener;
import com.pingwang.bluetoothlib.listener.OnCallbackBle;
import com.pingwang.bluetoothlib.listener.OnCallbackDis;
import com.pingwang.bluetoothlib.listener.OnMcuParameterListener;
import com.pingwang.bluetoothlib.utils.BleDensityUtil;
import com.pingwang.bluetoothlib.utils.BleStrUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view interface and every Bluetooth listener itself, so one instance
 * receives server results, scan and connection events and scale readings, and all of them act on
 * the fields below.
 */
public class BabyCmdActivity extends MvpActivity3<BabyCmdAcView, BabyCmdAcPresenter> implements OnCallbackDis, OnBleVersionListener,
        OnMcuParameterListener, OnBleCompanyListener, View.OnClickListener, BabyDeviceData.onNotifyData, RadioGroup.OnCheckedChangeListener, BabyCmdAcView, OnCallbackBle {
    private static String TAG = BabyCmdActivity.class.getCanonicalName();

    @BindView(R.id.AL_image_break)
    ImageView AL_image_break;
    @BindView(R.id.AL_image_title)
    ImageView AL_image_title;
    @BindView(R.id.AL_text_name)
    TextView AL_text_name;
    @BindView(R.id.AL_text_birth)
    TextView AL_text_birth;
    @BindView(R.id.AL_relat1)
    LinearLayout AL_relat1;
    @BindView(R.id.share_imagebutton_baby)
    ImageButton share_imagebutton_baby;
    @BindView(R.id.Al_text_num)
    TextView Al_text_num;
    @BindView(R.id.Al_text_select)
    TextView Al_text_select;
    @BindView(R.id.kit_text_gl)
    public TextView kit_text_gl;
    @BindView(R.id.Al_text_bottom)
    TextView Al_text_bottom;
    @BindView(R.id.Al_text_bottom1)
    TextView Al_text_bottom1;
    @BindView(R.id.AL_time)
    TextView AL_time;
    @BindView(R.id.AL_time_baby)
    TextView AL_time_baby;
    @BindView(R.id.AL_baby_text1)
    TextView AL_baby_text1;
    @BindView(R.id.AL_baby_text2)
    TextView AL_baby_text2;
    @BindView(R.id.AL_baby_text3)
    TextView AL_baby_text3;
    @BindView(R.id.badycmd_text_jl)
    TextView badycmd_text_jl;
    @BindView(R.id.AL_baby_duibi_time)
    TextView AL_baby_duibi_time;
    @BindView(R.id.babycmd_text1)
    TextView babycmd_text1;
    @BindView(R.id.babycmd_text2)
    TextView babycmd_text2;
    @BindView(R.id.babycmd_text3)
    TextView babycmd_text3;
    @BindView(R.id.baby_cmd_drawerlayout)
    DrawerLayout baby_cmd_drawerlayout;
    @BindView(R.id.baby_cmd_list_spring_view)
    SpringView spring_view;
    @BindView(R.id.baby_cmd_recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.AL_relat_db)
    RelativeLayout AL_relat_db;
    @BindView(R.id.AL_relative_vb)
    RelativeLayout AL_relative_vb;
    @BindView(R.id.lin_error_baby)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img_baby)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info_baby)
    TextView mTvErrorInfo;
    @BindView(R.id.AL_babycmd)
    RelativeLayout AL_babycmd;
    /**
     * Id of the baby shown in the header, set only by getBabyData and onTestEventTime. It marks
     * the current row in the history list, blocks long-press actions on that row and is sent with
     * each manual record.
     */
    String bid;
    String nickname;
    String avatarurl;
    /**
     * Holds the converted birthday that is passed on to BabyDataActivity, while the header shows a
     * separately formatted age text.
     */
    String birthday;
    String gender;
    String guanxi;
    BabyCmdAcAdapter mAdapter;
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Per-row marks in history order: "1" for the header's baby and "2" for any other baby. This
     * list is the one handed to the adapter's constructor, so it is filled in step with
     * mAdapter.add and cleared together with mAdapter.clear.
     */
    List<String> listSelect = new ArrayList<>();
    RelativeLayout foot_babycmd_relative;
    private Context mContext;
    /**
     * Each show method rebuilds its popup every time it opens, so these fields point to the newest
     * instance, and listeners inside the popups use them to dismiss it.
     */
    public PopupWindow popupWindowWeight, popupWindowDown, popupWindowSelect, popupWindow1;
    public View contentViewWeight, contentViewDown, contentViewSelect, contentView1;
    public TextView popwindown_sure_text, pop_record_text, pop_delete, pop_alite, pop_baby_text_num, pop_babycmd_text1;
    public Button pop_record_ok_but, pop_record_cancle_but, pop_clear_no_baby, pop_clear_ok_baby;
    public RulerView popwindown_rv_tz, popwindown_rv_sc, popwindown_rv_tw;
    boolean sing;
    /**
     * Latest value reported by the weight ruler, kept as the ruler's text; twoSC and thFoot hold
     * the other two rulers' values and are sent unchanged. All three stay null until their ruler
     * reports.
     */
    public String oneKg;
    public String twoSC;
    public String thFoot;
    private String[] perms;
    /**
     * Requested on Android 12 (API 31) and later; on earlier versions perms is permissionsWeight
     * with fine location only.
     */
    private static final String[] permissionsWeight31 = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT
    };
    private static final String[] permissionsWeight = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Footer row of the history list, inflated in initLayout; its foot_babycmd_relative opens
     * BabyDataActivity with selectUrl "1".
     */
    private View mFoodView;
    /**
     * Message code that device callbacks and the clear button post to mHandler.
     */
    private final int REFRESH_DATA = 3;

    /**
     * Scan filter: onScanning connects only to advertisements whose cid equals this value.
     */
    private int mType = 4;
    /**
     * MAC address of the device picked in onScanning. Connect and disconnect callbacks for any
     * other address are ignored, and onServiceSuccess looks the device up by this address.
     */
    private String mAddress;
    private RadioButton mRadioButtonKg, mRadioButtonLb, mRadioButtonOz, mRadioButtonG, mRadioButtonCm, mRadioButtonFoot, mRadioButtonLbLb;
    /**
     * Null until a connection's services are found, and null again after unbindServices. Each
     * device command in onClick checks it first, except the tare on kit_text_gl, which checks the
     * status text instead.
     */
    private BabyDeviceData babyDevice;
    /**
     * Unit codes shared by the radio buttons, the scale's unit byte and setUnit. For weight, 0 is
     * kg, 2 is lb:oz, 3 is oz, 5 is g and 6 is LB, as labelled in getWeight; for height, 0 is cm
     * and 2 is foot.
     */
    private int weightUnit = 0;
    private int heightUnit = 0;
    /**
     * Builds the hex payloads for the battery, version and DID queries; it is fetched at the same
     * point as babyDevice.
     */
    private BleSendCmdUtil mBleSendCmdUtil;
    /**
     * Every weight and height radio button, kept so that showWeightUnit and showHeightUnit can
     * uncheck all of them before checking one.
     */
    private List<RadioButton> mListWeight;
    private List<RadioButton> mListHeight;

    /**
     * Bound to the main looper, so REFRESH_DATA messages posted from device callbacks are handled
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_DATA:
                    break;
            }

        }
    };

    //变色设备操作
    public void selectLianJie(int selectLian) {
        // Puts the scale panel into one of four connection states: 0 Bluetooth off, 1 disconnected
        // with tap-to-reconnect, 2 connected, 3 connecting. States 0 and 1 reset the reading to
        // "0.00", which the record button treats as no reading; any other value changes nothing.
        // The status text set here also serves as the connection flag, because the tare button and
        // the weight popup compare it with "设备已连接".
        switch (selectLian) {
            case 0:
                AL_babycmd.setBackground(getResources().getDrawable(R.mipmap.pic_yuan_hui));
                Al_text_num.setTextColor(getResources().getColor(R.color.bottom_bar_normal));
                Al_text_num.setText("0.00");
                Al_text_select.setTextColor(getResources().getColor(R.color.money));
                Al_text_select.setText("蓝牙已经关闭");
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_cfc_sbwlj);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                Al_text_select.setCompoundDrawables(drawable, null, null, null);

                break;
            case 1:
                AL_babycmd.setBackground(getResources().getDrawable(R.mipmap.pic_yuan_hui));
                Al_text_num.setTextColor(getResources().getColor(R.color.bottom_bar_normal));
                Al_text_num.setText("0.00");
                Al_text_select.setTextColor(getResources().getColor(R.color.money));
                Al_text_select.setText("点击重连设备");
                Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.ic_cfc_sbwlj);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                Al_text_select.setCompoundDrawables(drawable1, null, null, null);
                // This tap-to-reconnect listener is set only here and is removed again once the
                // device is connected.
                Al_text_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Drops every connection first and then asks for permissions again; a
                        // granted result starts a new scan through scanDevice.
                        unbindService();

                        initPermissions();
                    }
                });
                break;
            case 2:
                // The green background and the highlighted reading colour mark a live link; the
                // number itself is left for getWeight and getWeightNow to fill.
                AL_babycmd.setBackground(getResources().getDrawable(R.mipmap.pic_yuan_lv));
                Al_text_num.setTextColor(getResources().getColor(R.color.bottom_bar_selected));
                Al_text_select.setTextColor(getResources().getColor(R.color.new_th));
                Al_text_select.setText("设备已连接");
                Drawable drawable2 = ContextCompat.getDrawable(mContext, R.mipmap.ic_cfc_sblj);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                Al_text_select.setCompoundDrawables(drawable2, null, null, null);
                Al_text_select.setOnClickListener(null);
                break;

            case 3:
                // Connecting state, reached from onStartScan; unlike states 0 and 1, it keeps the
                // reading's previous text.
                AL_babycmd.setBackground(getResources().getDrawable(R.mipmap.pic_yuan_hui));
                Al_text_num.setTextColor(getResources().getColor(R.color.bottom_bar_normal));
                Al_text_select.setTextColor(getResources().getColor(R.color.new_th));
                Al_text_select.setText("设备正在连接");
                Drawable drawable3 = ContextCompat.getDrawable(mContext, R.mipmap.ic_cfc_sblj);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                Al_text_select.setCompoundDrawables(drawable3, null, null, null);
                break;
        }

    }

    /**
     * Unit suffix of the last reading shown, such as "kg" or "斤", set by getWeight and
     * getWeightNow. It is appended back onto bare numbers so that putWeightUtils can convert them,
     * and it is null before the first reading.
     */
    public String unitStrSing;

    /**
     * EventBus subscriber delivered on the main thread while this activity is registered, from
     * initLayout until onDestroy. The name and birthday text are always shown, but the profile
     * fields and bid change only when both nickname and birthday are non-empty. In that case the
     * latest-record panel gives way to the empty hint and the history list is reloaded so its
     * marks follow the new bid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(BabyDataDoman mBabyDataDoman) {
        if (!TextUtils.isEmpty(mBabyDataDoman.getImageUrl())) {
            GlideUtils.displayRound(UIUtils.getContext(), mBabyDataDoman.getImageUrl(), AL_image_title);
        }
        AL_text_name.setText(mBabyDataDoman.getNickName());
        AL_text_birth.setText(mBabyDataDoman.getBirthday());
        if (!(TextUtils.isEmpty(mBabyDataDoman.getNickName()))) {
            if (!(TextUtils.isEmpty(mBabyDataDoman.getBirthday()))) {
                nickname = mBabyDataDoman.getNickName();
                avatarurl =mBabyDataDoman.getImageUrl();
                // Keeps getBirthdayTime for passing on, while the header text above uses
                // getBirthday.
                birthday = mBabyDataDoman.getBirthdayTime();
                gender = mBabyDataDoman.getGender();
                guanxi = mBabyDataDoman.getGuanxi();
                bid = mBabyDataDoman.getBid();
                ApinLog.e("putHistoryMapList", bid + "-----111------");


                AL_relative_vb.setVisibility(View.GONE);
                Al_text_bottom.setVisibility(View.VISIBLE);
                //历史数据刷新
                mPresenter.pullToRefresh();
            }
        }

    }

    /**
     * Copies of the latest and comparison records; the share button sends their toString forms and
     * needs last_tizhiMap to be non-empty.
     */
    Map<String, String> last_tizhiMap = new HashMap<>();
    Map<String, String> duibiMap = new HashMap<>();

    //==================api接口===
    @Override
    public void getBabyData(Map<String, String> babyMap, Map<String, String> last_tizhiMap1, Map<String, String> duibiMap1, List<Map<String, String>> listmap) {
        // Both stored copies are cleared first, so a response with empty records leaves no figures
        // from the previously shown baby in them.
        last_tizhiMap.clear();
        duibiMap.clear();
        // History is requested on each profile load; putHistoryMapList compares each row with bid
        // once the page returns.
        mPresenter.pullToRefresh();
        ApinLog.e("getBabyData", babyMap.size() + "-------" + last_tizhiMap1.size() + "-------" + duibiMap1.size());

        // With no profile returned, the add screen opens with selectUrl "1", the same extra the
        // list footer sends; bid keeps its old value and selectNuLL is not set.
        if(babyMap.size()==0){
            Intent intent = new Intent(BabyCmdActivity.this, BabyDataActivity.class);
            intent.putExtra("selectUrl", "1");
            startActivity(intent);
        }else {
            // Marks that a baby profile exists; the record button opens no popup until this is
            // true.
            selectNuLL=true;
            GlideUtils.displayRound(UIUtils.getContext(), babyMap.get("avatarurl"), AL_image_title);
            AL_text_name.setText(babyMap.get("nickname"));
            AL_text_birth.setText("" + UIUtils.birthdayBabyMain(UIUtils.mTimeUtilsBaby(babyMap.get("birthday"))));

            nickname = babyMap.get("nickname");
            avatarurl = babyMap.get("avatarurl");
            birthday = UIUtils.mTimeUtils(babyMap.get("birthday"));
            // Any gender value other than "1" is stored as "女".
            if (babyMap.get("gender").equals("1")) {
                gender = "男";
            } else {
                gender = "女";
            }
            guanxi = babyMap.get("guanxi");
            bid = babyMap.get("id");

        }

        // Without a latest record the empty hint replaces the panel, and the comparison panel
        // keeps whatever visibility it had.
        if (last_tizhiMap1.size() == 0) {
            AL_relative_vb.setVisibility(View.GONE);
            Al_text_bottom.setVisibility(View.VISIBLE);
        } else {
            AL_relative_vb.setVisibility(View.VISIBLE);
            Al_text_bottom.setVisibility(View.GONE);

            last_tizhiMap.putAll(last_tizhiMap1);
            AL_time.setText(UIUtils.mTimeUtilsBabyTwo(last_tizhiMap1.get("ctime")));
            AL_time_baby.setText("宝宝" + UIUtils.birthdayBaby(UIUtils.mTimeUtilsBaby(last_tizhiMap1.get("birthday")), UIUtils.mTimeUtilsBaby(last_tizhiMap1.get("ctime"))));
            AL_baby_text1.setText(last_tizhiMap1.get("weight"));
            AL_baby_text2.setText(last_tizhiMap1.get("height"));
            AL_baby_text3.setText(last_tizhiMap1.get("head"));
            // The development summary is rewritten only when both index fields are present;
            // otherwise Al_text_bottom1 keeps its previous text.
            if(!TextUtils.isEmpty(last_tizhiMap1.get("weightidx"))){
                if(!TextUtils.isEmpty(last_tizhiMap1.get("heightidx"))){
                    setBabyText(last_tizhiMap1.get("weightidx"), last_tizhiMap1.get("heightidx"),Al_text_bottom1);
                }
            }

            // The comparison panel is considered only when a latest record exists.
            if (duibiMap1.size() == 0) {
                AL_relat_db.setVisibility(View.GONE);
            } else {
                AL_relat_db.setVisibility(View.VISIBLE);

                duibiMap.putAll(duibiMap1);
                AL_baby_duibi_time.setText(UIUtils.mTimeUtilsBabyTh(duibiMap1.get("ctime")));
                babycmd_text1.setText(duibiMap1.get("weight"));
                babycmd_text2.setText(duibiMap1.get("height"));
                babycmd_text3.setText(duibiMap1.get("head"));
            }

        }

    }

    @Override
    public void putBabyDataWeight(Map<String, String> last_tizhiMap1, Map<String, String> duibiMap1) {
        // Presenter callback after a manual record is saved. Dismissing the weight popup also
        // restores the window alpha through popupDismissListener. Unlike getBabyData, it does not
        // touch the date and age lines, and it leaves the stored maps as they were when the new
        // maps are empty.
        popupWindowWeight.dismiss();
        if (last_tizhiMap1.size() == 0) {
            AL_relative_vb.setVisibility(View.GONE);
            Al_text_bottom.setVisibility(View.VISIBLE);
        } else {
            last_tizhiMap.clear();
            last_tizhiMap.putAll(last_tizhiMap1);
            AL_relative_vb.setVisibility(View.VISIBLE);
            Al_text_bottom.setVisibility(View.GONE);

            AL_baby_text1.setText(last_tizhiMap1.get("weight"));
            AL_baby_text2.setText(last_tizhiMap1.get("height"));
            AL_baby_text3.setText(last_tizhiMap1.get("head"));
            if(!TextUtils.isEmpty(last_tizhiMap1.get("weightidx"))){
                if(!TextUtils.isEmpty(last_tizhiMap1.get("heightidx"))){
                    setBabyText(last_tizhiMap1.get("weightidx"), last_tizhiMap1.get("heightidx"),Al_text_bottom1);
                }
            }

            if (duibiMap1.size() == 0) {
                AL_relat_db.setVisibility(View.GONE);
            } else {
                duibiMap.clear();
                duibiMap.putAll(duibiMap1);
                AL_relat_db.setVisibility(View.VISIBLE);
                babycmd_text1.setText(duibiMap1.get("weight"));
                babycmd_text2.setText(duibiMap1.get("height"));
                babycmd_text3.setText(duibiMap1.get("head"));
            }

        }
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> list1) {
        ApinLog.e("putHistoryMapList", bid+"----------");
        // Appends one page of history and adds one mark per row in the same order, so the marks
        // line up with the rows as long as clearList ran before the first page. For example, with
        // bid "7" and rows with ids "3" and "7", the marks added are "2" and "1".
        if (list1.size() >= 1) {
            // Any history row also counts as an existing baby, which enables the record button.
            selectNuLL=true;
            for (int i=0;i<list1.size();i++){

                if(list1.get(i).get("id").equals(bid)){
                    listSelect.add("1");
                }else {
                    listSelect.add("2");
                }

            }

            mAdapter.add(list1);

        }

    }

    @Override
    public void showContentLayout() {

        spring_view.setVisibility(View.VISIBLE);

    }

    @Override
    public void refreshComplete() {
        spring_view.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Clears the marks and the rows together so that the pages added later start aligned.
        listSelect.clear();
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSuccess() {

        //历史纪录刷新
        mPresenter.pullToRefresh();
    }

    /**
     * Writes the development summary from the two index strings. "0" and "0" give the normal
     * colour and the all-met wording, and any pair containing a "1" gives the warning colour with
     * the matching met or unmet wording. Any other value, for example "2", leaves the view
     * unchanged; both arguments must be non-null.
     */
    public void setBabyText(String weightidx, String heightidx, TextView textView) {
        if (weightidx.equals("0") && heightidx.equals("0")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.new_baby_select_one));
            textView.setText("宝宝发育正常  体重达标 身高达标");
        } else if (weightidx.equals("1") && heightidx.equals("0")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.new_baby_select));
            textView.setText("宝宝发育不平衡  体重未达标 身高达标");

        } else if (weightidx.equals("0") && heightidx.equals("1")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.new_baby_select));
            textView.setText("宝宝发育不平衡  体重达标 身高未达标");
        } else if (weightidx.equals("1") && heightidx.equals("1")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.new_baby_select));
            textView.setText("宝宝发育不平衡  体重未达标 身高未达标");
        }
    }

    //=====初始化状态不影响内容出现 背景变色=======
    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }

    @Override
    protected BabyCmdAcPresenter initPresenter() {
        return new BabyCmdAcPresenter();
    }

    public boolean selectNuLL;

    @Override
    public void onDestroy() {
        // Unregisters the EventBus subscriber that initLayout registered, and clears finshCl so
        // that a disconnect callback arriving later no longer redraws the status panel.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        finshCl = false;
    }

    @Override
    protected void initLayout() {
        // Runs in this order: EventBus registration, the first profile request, spring view setup,
        // the history list with its footer, and then the Bluetooth cycle. mAdapter is created here
        // and initEvent attaches its listeners, so this method has to run before initEvent.
        ApinLog.i(TAG,"初始化布局");
        EventBus.getDefault().register(this);
        // Sends whatever bid holds at this point; this class assigns bid only in getBabyData and
        // onTestEventTime.
        mPresenter.getBabyDataCmd(Config.getRegToken(), bid);

        spring_view.setType(SpringView.Type.FOLLOW);
        spring_view.setGive(SpringView.Give.BOTH);

        spring_view.setVisibility(View.VISIBLE);
        spring_view.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        spring_view.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));
        //==底下布局
        mFoodView = LayoutInflater.from(this).inflate(R.layout.layout_babycmd_foot_view, null);
        foot_babycmd_relative = (RelativeLayout) obtainView(mFoodView, R.id.foot_babycmd_relative);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);

        // The adapter receives listSelect, the marks that putHistoryMapList fills for each row.
        mAdapter = new BabyCmdAcAdapter(this, listSelect);
        mAdapter.addFooter(this, mFoodView);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        foot_babycmd_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BabyCmdActivity.this, BabyDataActivity.class);
                intent.putExtra("selectUrl", "1");
                startActivity(intent);
            }
        });

        //获取设备状态===
        initPermissions();

        // selectLianJie and setBabyText read mContext for drawables and colours.
        mContext = this;
        init();
        AL_image_break.setOnClickListener(this);
        share_imagebutton_baby.setOnClickListener(this);

    }

    @Override
    protected void initData() {

        baby_cmd_drawerlayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Sliding the drawer ends any refresh or load animation still running on the
                // spring view.
                spring_view.onFinishFreshAndLoad();
                ApinLog.e("onDrawerSlide", "onDrawerSlide");
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // These views all go to the shared onClick handler.
        badycmd_text_jl.setOnClickListener(this);
        AL_relat1.setOnClickListener(this);
        AL_image_title.setOnClickListener(this);
        kit_text_gl.setOnClickListener(this);

    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);

        // Pulling down reloads the first page of history, and pulling up asks the presenter for
        // the next page.
        spring_view.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh();
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore();
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> list) {
                // Tapping a history row requests that baby's data; getBabyData then makes that
                // baby the header baby and sets bid.
                mPresenter.getBabyDataCmd(Config.getRegToken(), list.get(position).get("id"));
            }
        });

        mAdapter.setOnItemLongClickListener(new RecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position, List<Map<String, String>> list) {

                ImageView tupian = view.findViewById(R.id.baby_cmd_add_image);
                // The action sheet is offered only for rows other than the header baby, anchored
                // under the row's image; returning true consumes the long press in both cases.
                if (!list.get(position).get("id").equals(bid)) {
                    showPopwindowDown(list.get(position).get("id"));
                    popupWindowDown.showAsDropDown(tupian);
                }
                return true;
            }
        });

    }

    private void init() {
        // Wires the device-test buttons and the two unit radio groups to this activity. The radio
        // buttons are collected in unit order so they can be reset, and all these ids must exist
        // in activity_baby_cmd.
        findViewById(R.id.btn_get_did).setOnClickListener(this);
        findViewById(R.id.btnVersion).setOnClickListener(this);
        findViewById(R.id.btnBattery).setOnClickListener(this);
        findViewById(R.id.clear).setOnClickListener(this);

        findViewById(R.id.btn_set_unit).setOnClickListener(this);
        findViewById(R.id.btn_set_tare).setOnClickListener(this);
        findViewById(R.id.btn_set_hold).setOnClickListener(this);

        findViewById(R.id.btn_set_unit).setOnClickListener(this);
        ((RadioGroup) findViewById(R.id.radio_weight)).setOnCheckedChangeListener(this);
        ((RadioGroup) findViewById(R.id.radio_height)).setOnCheckedChangeListener(this);
        mListWeight = new ArrayList<>();
        mListHeight = new ArrayList<>();
        mRadioButtonKg = findViewById(R.id.radio_weight_kg);
        mRadioButtonLb = findViewById(R.id.radio_weight_lb);
        mRadioButtonOz = findViewById(R.id.radio_weight_oz);
        mRadioButtonG = findViewById(R.id.radio_weight_g);
        mRadioButtonLbLb = findViewById(R.id.radio_weight_lb_lb);
        mListWeight.add(mRadioButtonKg);
        mListWeight.add(mRadioButtonLb);
        mListWeight.add(mRadioButtonOz);
        mListWeight.add(mRadioButtonG);
        mListWeight.add(mRadioButtonLbLb);

        mRadioButtonCm = findViewById(R.id.radio_height_cm);
        mRadioButtonFoot = findViewById(R.id.radio_height_foot);
        mListHeight.add(mRadioButtonCm);
        mListHeight.add(mRadioButtonFoot);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked button of either group to the code that btn_set_unit sends. The i
        // argument is ignored in favour of the group's own checked id; when nothing is checked the
        // id is -1 and no unit changes.
        switch (radioGroup.getCheckedRadioButtonId()) {
            //体重单位
            case R.id.radio_weight_kg:
                weightUnit = 0;
                break;
            case R.id.radio_weight_lb:
                weightUnit = 2;
                break;
            case R.id.radio_weight_oz:
                weightUnit = 3;
                break;
            case R.id.radio_weight_g:
                weightUnit = 5;
                break;

            case R.id.radio_weight_lb_lb:
                weightUnit = 6;
                break;


            //身高单位
            case R.id.radio_height_cm:
                heightUnit = 0;
                break;
            case R.id.radio_height_foot:
                heightUnit = 2;
                break;
        }
    }


    /**
     * Mirrors a scale unit code on the radio buttons by unchecking all of them and then checking
     * the matching one. Codes 1 (斤) and 4 (st:lb) have no button, so for them every button stays
     * unchecked.
     */
    private void showWeightUnit(int unit) {

        for (RadioButton radioButton : mListWeight) {
            radioButton.setChecked(false);
        }
        switch (unit) {
            case 0:
                mRadioButtonKg.setChecked(true);
                break;
            case 2:
                mRadioButtonLb.setChecked(true);
                break;
            case 3:
                mRadioButtonOz.setChecked(true);
                break;
            case 5:
                mRadioButtonG.setChecked(true);
                break;
            case 6:
                mRadioButtonLbLb.setChecked(true);
                break;
        }

    }

    /**
     * Same approach as showWeightUnit; height code 1 (inch) has no button, so it leaves both
     * unchecked.
     */
    private void showHeightUnit(int unit) {
        for (RadioButton radioButton : mListHeight) {
            radioButton.setChecked(false);
        }
        switch (unit) {
            case 0:
                mRadioButtonCm.setChecked(true);
                break;
            case 2:
                mRadioButtonFoot.setChecked(true);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // sendBleBean is filled only by the three query buttons and is discarded for every other
        // view.
        SendBleBean sendBleBean = new SendBleBean();

        switch (v.getId()) {
            case R.id.AL_image_break:
                // The back image and onBackPressed both finish the activity and set the same
                // Config flag to "0".
                BabyCmdActivity.this.finish();
                Config.setSelectChengBack("0");

                break;

            case R.id.AL_image_title:
                // Opens BabyDataActivity with selectUrl "2", the header baby's fields and bid.
                Intent intent1 = new Intent(BabyCmdActivity.this, BabyDataActivity.class);
                intent1.putExtra("nickname", nickname);
                intent1.putExtra("avatarurl", avatarurl);
                intent1.putExtra("birthday", birthday);
                intent1.putExtra("gender", gender);
                intent1.putExtra("guanxi", guanxi);
                intent1.putExtra("selectUrl", "2");
                intent1.putExtra("bid", bid);
                startActivity(intent1);
                break;

            case R.id.badycmd_text_jl:
                // Record button, which does nothing but show a toast until selectNuLL is true.
                // With the reset text "0.00", which has no unit, the ruler popup opens directly.
                if(selectNuLL){
                    if(Al_text_num.getText().equals("0.00")){
                        showPopwindowWeight();
                        popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);
                    }else {
                        // The reading is compared with 20 in kg, whatever the scale's unit. For
                        // example, "50.0斤" gives 25 and opens the confirm popup, while "197.5oz"
                        // gives 5.53 and opens manual entry.
                        if(!TextUtils.isEmpty(putWeightUtils(Al_text_num.getText().toString())) && Float.parseFloat(putWeightUtils(Al_text_num.getText().toString()))>20){
                            showPopwindowSelect(unitSelect());
                            popupWindowSelect.showAtLocation(contentViewSelect, Gravity.CENTER, 0, 0);
                        }else {
                            // The ruler popup also opens for text without a recognized unit, such
                            // as an st:lb reading, because putWeightUtils then returns "".
                            showPopwindowWeight();
                            popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);
                        }
                    }

                }else {
                    ToastUtils.showAlertToast("暂无婴儿信息请完善！");
                }
                break;

            case R.id.AL_relat1:
                // The history screen needs both bid and nickname; bid travels through Config and
                // the name through the bundle.
                if(!TextUtils.isEmpty(bid)){
                    if(!TextUtils.isEmpty(nickname)){
                        Config.setNewBabyHistoryBid(bid);
                        Bundle bundle = new Bundle();
                        bundle.putString("nickname", nickname);
                        startActivity(NewBabyHistoryActivity.class, bundle);
                    }
                }

                break;
            case R.id.btnBattery:
                // Device commands are skipped while babyDevice is null, that is, before services
                // are discovered or after unbindServices.
                if (babyDevice == null) {
                    break;
                }
                sendBleBean.setHex(mBleSendCmdUtil.getMcuBatteryStatus());
                babyDevice.sendData(sendBleBean);

                break;
            case R.id.btnVersion:
                if (babyDevice == null) {
                    break;
                }
                sendBleBean.setHex(mBleSendCmdUtil.getBleVersion());
                babyDevice.sendData(sendBleBean);

                break;
            case R.id.btn_get_did:
                if (babyDevice == null) {
                    break;
                }
                sendBleBean.setHex(mBleSendCmdUtil.getDid());
                babyDevice.sendData(sendBleBean);
                break;
            case R.id.btn_set_hold:
                if (babyDevice == null) {
                    break;
                }
                babyDevice.setHold();
                break;
            case R.id.btn_set_tare:
                if (babyDevice == null) {
                    break;
                }
                babyDevice.setTare();
                break;
            case R.id.btn_set_unit:
                if (babyDevice == null) {
                    break;
                }
                // Sends the unit codes last picked on the radio groups, or last reported by the
                // scale, because getWeight and getHeight overwrite them.
                babyDevice.setUnit(weightUnit, heightUnit);
                break;
            case R.id.clear:
                mHandler.sendEmptyMessage(REFRESH_DATA);
                break;
            case R.id.kit_text_gl:
                // The tare is gated on the status text rather than on babyDevice.
                if(Al_text_select.getText().toString().equals("设备已连接")){
                    babyDevice.setTare();
                }
                break;

            case R.id.share_imagebutton_baby:
                // Sharing needs a latest record. The maps go as toString text, and the birthday
                // goes as the header's displayed age text.
                if (last_tizhiMap.size() > 0) {
                    Intent intent = new Intent(BabyCmdActivity.this, CopyImageActivity.class);
                    intent.putExtra("last", last_tizhiMap.toString());
                    intent.putExtra("duibi", duibiMap.toString());
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("birthday", AL_text_birth.getText().toString());
                    intent.putExtra("avatarurl", avatarurl);
                    startActivity(intent);


                } else {
                    ToastUtils.showAlertToast("请记录数据");

                }
                break;
        }


    }

    @Override
    public void onServiceSuccess() {
        if (mAILinkBleManager != null) {
            BleDevice bleDevice = mAILinkBleManager.getBleDevice(mAddress);
            if (bleDevice != null) {
                babyDevice = BabyDeviceData.getInstance(bleDevice);
                babyDevice.setOnNotifyData(this);
                babyDevice.setOnBleVersionListener(this);
                babyDevice.setOnMcuParameterListener(this);
                babyDevice.setOnCompanyListener(this);
                mBleSendCmdUtil = BleSendCmdUtil.getInstance();
            }
        }
    }

    @Override
    public void onServiceErr() {
        ApinLog.e("onServiceErr", "---onServiceErr-----");

    }

    @Override
    public void unbindServices() {
        if (babyDevice != null) {
            babyDevice.disconnect();
            babyDevice.clear();
            babyDevice = null;
        }

    }

    @Override
    public void onConnecting(String mac) {
        ApinLog.e("onDisConnected", "onDisConnected---------连接中");

    }


    public BluetoothAdapter bta = null;

    public boolean finshCl = true;

    @Override
    public void onDisConnected(String mac, int connStatus) {
        if (!Objects.equals(mAddress, mac)) {
            return;
        }

        if (finshCl) {
            selectLianJie(1);
        }

        ApinLog.e("onServiceErr", mac + "onDisConnected---------连接断开");

        unbindService();

        initPermissions();

    }

    @Override
    public void onServicesDiscovered(String mac) {
        if (!Objects.equals(mAddress, mac)) {
            return;
        }

        selectLianJie(2);
        if (mAILinkBleManager != null) {
            BleDevice bleDevice = mAILinkBleManager.getBleDevice(mac);
            if (bleDevice != null) {
                babyDevice = BabyDeviceData.getInstance(bleDevice);
                babyDevice.setOnNotifyData(this);
                babyDevice.setOnBleVersionListener(this);
                babyDevice.setOnMcuParameterListener(this);
                babyDevice.setOnCompanyListener(this);
                mBleSendCmdUtil = BleSendCmdUtil.getInstance();
            }
        }

    }

    @Override
    public void bleOpen() {
        ToastUtils.showSuccessToast("蓝牙已经打开");
        initPermissions();
    }

    @Override
    public void bleClose() {
        // Shows the off state; no scan starts again until bleOpen runs or the user taps to
        // reconnect.
        ToastUtils.showErrorToast("蓝牙已经关闭");
        selectLianJie(0);
    }

    @Override
    public void onData(byte[] data, int proType) {
        //第一步：所有返回的数据获取
        if (data != null) {
            String dataHex = BleStrUtils.byte2HexStr(data);
        }

        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void getWeight(int weightG, int weightP16, byte unit) {
        String strWeight = BleDensityUtil.getInstance().holdDecimals(weightG, weightP16);
        String strUnit = "kg";
        switch (unit) {
            case 0:
                strUnit = "kg";
                break;
            case 1:
                strUnit = "斤";
                break;
            case 2:
                strUnit = "lb:oz";
                break;
            case 3:
                strUnit = "oz";
                break;
            case 4:
                strUnit = "st:lb";
                break;
            case 5:
                strUnit = "g";
                break;
            case 6:
                strUnit = "LB";
                break;
        }
        ApinLog.e("showWeightUnit", TimeUtils.getTime() + "Stable weight(稳定体重):" + strWeight + strUnit);
        String strWeight1 = strWeight + "<font color = \"#7DCC95\"><small><small>" + strUnit + "</small></small></font>";
        Al_text_num.setText(Html.fromHtml(strWeight1));
        unitStrSing = strUnit;

        // When the scale reports a different unit, weightUnit follows it before the radio buttons
        // are redrawn, so btn_set_unit afterwards resends the scale's current unit.
        if (weightUnit != unit) {
            weightUnit = unit;
            showWeightUnit(unit);
        }
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void getWeightNow(int weightG, int weightP16, byte unit) {
        String strWeight = BleDensityUtil.getInstance().holdDecimals(weightG, weightP16);
        String strUnit = "kg";
        switch (unit) {
            case 0:
                strUnit = "kg";
                break;
            case 1:
                strUnit = "斤";
                break;
            case 2:
                strUnit = "lb:oz";
                break;
            case 3:
                strUnit = "oz";
                break;
            case 4:
                strUnit = "st:lb";
                break;
            case 5:
                strUnit = "g";
                break;
            case 6:
                strUnit = "LB";
                break;
        }

        ApinLog.e("showWeightUnit", TimeUtils.getTime() + "Real-time weight(实时体重):" + strWeight + strUnit);
        String strWeight1 = strWeight + "<font color = \"#7DCC95\"><small><small>" + strUnit + "</small></small></font>";
        Al_text_num.setText(Html.fromHtml(strWeight1));
        unitStrSing = strUnit;

        if (weightUnit != unit) {
            weightUnit = unit;
            showWeightUnit(unit);
        }
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void getHeight(int heightG, int heightP16, byte unit) {
        String strHeight = BleDensityUtil.getInstance().holdDecimals(heightG, heightP16);
        String strUnit = "cm";
        switch (unit) {
            case 0:
                strUnit = "cm";
                break;
            case 1:
                strUnit = "inch";
                break;
            case 2:
                strUnit = "foot";
                break;
        }
        ApinLog.e("showWeightUnit", TimeUtils.getTime() + "Stable height(稳定身高):" + strHeight + strUnit);
        if (heightUnit != unit) {
            heightUnit = unit;
            showHeightUnit(unit);
        }
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void getUnit(byte unit) {
        Log.e("getUnit", TimeUtils.getTime() + "Unit result(单位结果):" + unit);

        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void getTare(byte tare) {
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void getHold(byte hold) {
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void getErr(byte errData) {
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void onBmVersion(String data) {
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void OnDID(int cid, int vid, int pid) {
        String did = "cid:" + cid + "||vid:" + vid + "||pid:" + pid;
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void onMcuBatteryStatus(int status, int data) {
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void onSysTime(int status, int[] data) {
        String sysTime = data[0] + "-" + data[1] + "-" + data[2] + "  " + data[3] + ":" + data[4] + ":" + data[5];

        mHandler.sendEmptyMessage(REFRESH_DATA);
    }


    @Override
    public void showLoading(String hint) {
        showSimpleLoadingDialog(hint);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String message) {
        ToastUtils.showErrorToast(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby_cmd;
    }

    //====蓝牙===
    private void initPermissions() {
        // Start of the Bluetooth cycle, called from initLayout, the reconnect tap, onDisConnected
        // and bleOpen. It uses request code 1, and the answer arrives in
        // onRequestPermissionsResult, which starts the scan.
        ApinLog.i(TAG,"请求权限");
        // Android 12 及以上申请蓝牙权限，否则申请定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = permissionsWeight31;
        }else {
            perms = permissionsWeight;
        }
        ActivityCompat.requestPermissions(this,
                perms, 1);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, which is BLUETOOTH_SCAN on Android 12 and later and
        // fine location before that; if it is granted, the scan starts. Otherwise both branches
        // show the same dialog leading to the app's settings page, and the cycle stops until
        // something calls initPermissions again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: //匹配requestCode,这样便可以对应上之前的请求了
                 if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    scanDevice();

                     ApinLog.e("onScanning", "-------------");
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    //引导用户到设置中去进行设置
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("请求使用定位权限搜索蓝牙设备")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens this app's page in system settings, identified by a
                                    // "package:" URI built from the package name.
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
                    //没有授予权限
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("请求使用定位权限搜索蓝牙设备")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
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
                break;
        }

    }

    /**
     * 开始扫描
     */
    private void scanDevice() {
        ApinLog.e(TAG,"绑定服务");
        // Registers this activity for scan and Bluetooth on/off callbacks, then starts a scan with
        // 30000L as its time and only the AILink service UUID as filter. If the inherited manager
        // is null, nothing happens.
        if (mAILinkBleManager != null) {
            mAILinkBleManager.setOnCallbackBle(this);
            java.util.UUID uuidServices[] = new UUID[1];
            uuidServices[0] = BleConfig.UUID_SERVER_AILINK;
            mAILinkBleManager.startScan(30000L,uuidServices);
        }
    }

    /**
     * 断开所有设备
     */
    private void unbindService() {
        // Drops every connection the manager holds, not only the scale at mAddress.
        mAILinkBleManager.disconnectAll();

    }

    @Override
    public void onStartScan() {
        ApinLog.e(TAG, "开始扫描婴儿秤");
        // A started scan shows the connecting state.
        selectLianJie(3);
    }

    @Override
    public void onScanning(BleValueBean bleValueBean) {
        // 只连接婴儿秤
        if (bleValueBean.getCid() != mType) {
            return;
        }

        // The first matching advertisement wins; its MAC becomes mAddress, which filters the
        // connection callbacks that follow.
        mAddress = bleValueBean.getMac();
        if (!TextUtils.isEmpty(mAddress)) {
            //连接前停止
            mAILinkBleManager.stopScan();
            ApinLog.i(TAG, "连接设备:" + bleValueBean.getMac());
            mAILinkBleManager.connectDevice(bleValueBean);
        }
    }

    //=======记录体重的弹框======
    private void showPopwindowWeight() {
        // Builds a fresh manual-entry popup each time it is called. When the status says
        // connected, the live reading is pre-filled and the weight ruler starts at it; otherwise
        // the text is hidden and the ruler starts at 3.0. The sure button sends the weight
        // together with twoSC and thFoot through putWeightData, and putBabyDataWeight dismisses
        // the popup after a save.
        removeListen = false;
        //加载弹出框的布局
        contentViewWeight = LayoutInflater.from(this).inflate(
                R.layout.popwindown_babycmd, null);

        popupWindowWeight = new PopupWindow(contentViewWeight, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindowWeight.setFocusable(true);
        // A background drawable is set together with setOutsideTouchable below so that a tap
        // outside can dismiss the popup.
        popupWindowWeight.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity window; popupDismissListener restores full opacity when the popup
        // closes.
        backgroundAlpha(0.5f);

        popupWindowWeight.setOnDismissListener(new popupDismissListener());
        //点击外部消失
        popupWindowWeight.setOutsideTouchable(true);
        //设置可以点击
        popupWindowWeight.setTouchable(true);
        popupWindowWeight.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_babycmd_text1 = (TextView) contentViewWeight.findViewById(R.id.pop_babycmd_text1);
        popwindown_sure_text = (TextView) contentViewWeight.findViewById(R.id.popwindown_sure_text);

        pop_babycmd_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without saving.
                popupWindowWeight.dismiss();

            }
        });
        popwindown_sure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the popup text is hidden or equals "0.0", the value sent is the one picked on the weight
                // ruler (oneKg); a ruler opened on a live reading is in the scale's unit, so its value
                // is converted to kg too. Otherwise the shown reading is converted to kg by putWeightUtils,
                // and a reading starting with "0.00" is rejected as no weight.
                if(pop_baby_text_num.getVisibility() == View.GONE || pop_baby_text_num.getText().toString().equals("0.0")){
                    if(!oneKg.equals("0.0")){
                        ApinLog.e("putBabyWeightApi", oneKg+"------oneKg-------");
                        mPresenter.putWeightData(Config.getRegToken(), pop_baby_text_num.getText().toString().equals("0.0") ? oneKg : putWeightUtils(oneKg + unitStrSing), twoSC,thFoot, bid);
                    }else {
                        ApinLog.e("putBabyWeightApi", oneKg+"------oneKg-------");

                        ToastUtils.showAlertToast("请选择正确体重");
                    }
                }else {
                    ApinLog.e("putBabyWeightApi", pop_baby_text_num.getText().toString()+"--");

                    if(!pop_baby_text_num.getText().toString().startsWith("0.00")){
                        mPresenter.putWeightData(Config.getRegToken(),putWeightUtils(pop_baby_text_num.getText().toString()), twoSC,thFoot, bid);
                    }else {
                        ToastUtils.showAlertToast("请选择正确体重");
                    }
                }


            }
        });

        // These views are looked up after the sure listener is set, which works because that
        // listener reads them only when clicked.
        pop_baby_text_num = contentViewWeight.findViewById(R.id.pop_baby_text_num);
        popwindown_rv_tz = contentViewWeight.findViewById(R.id.popwindown_rv_tz);
        // Connection is judged by the status text that selectLianJie sets.
        if (Al_text_select.getText().toString().equals("设备已连接")) {
            if (!TextUtils.isEmpty(unitSelect())) {
                pop_baby_text_num.setText(unitSelect() + (unitStrSing));

            // The ruler range ends 10 units above the reading, cut to an int: 3.25 gives 13.25 and
            // therefore 13. The ruler also takes the scale's unit, so a value picked on it is in
            // that unit.
            double maxScale = Double.parseDouble(unitSelect()) + 10.0;
            popwindown_rv_tz.setMaxScale((int) maxScale);
            popwindown_rv_tz.setFirstScale(Float.parseFloat(unitSelect()));
            }
            popwindown_rv_tz.setUnit(unitStrSing);


        } else {
            // Without a device the ruler shows its own result; removeListen records that the ruler
            // now holds the value.
            pop_baby_text_num.setVisibility(View.GONE);
            popwindown_rv_tz.setShowScaleResult(true);
            popwindown_rv_tz.setFirstScale(3.0f);
            removeListen = true;
        }

        popwindown_rv_sc = contentViewWeight.findViewById(R.id.popwindown_rv_sc);
        popwindown_rv_tw = contentViewWeight.findViewById(R.id.popwindown_rv_tw);
        // Scrolling updates oneKg continuously, and finishing a scroll also hides the live
        // reading, so the sure button then takes the ruler value and converts it from the scale's
        // unit. For example, with unit "LB" and a ruler end of 8.0, putWeightUtils("8.0LB") gives
        // 8.0 × 0.4535924 = 3.6287, which is sent as "3.63".
        popwindown_rv_tz.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                ApinLog.e("rulerView", result + "-----onEndResult-----");
                oneKg = result;
                pop_baby_text_num.setVisibility(View.GONE);
                popwindown_rv_tz.setShowScaleResult(true);
                removeListen = true;
            }

            @Override
            public void onScrollResult(String result) {
                ApinLog.e("rulerView", result + "-----onScrollResult-----");
                oneKg = result;

            }
        });
        // The second and third rulers only record their values, which are sent unchanged alongside
        // the weight.
        popwindown_rv_sc.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                ApinLog.e("rulerView", result + "-----onEndResult-----");
                twoSC = result;

            }

            @Override
            public void onScrollResult(String result) {
                ApinLog.e("rulerView", result + "-----onScrollResult-----");
                twoSC = result;

            }
        });
        popwindown_rv_tw.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                ApinLog.e("rulerView", result + "-----onEndResult-----");
                thFoot = result;

            }

            @Override
            public void onScrollResult(String result) {
                ApinLog.e("rulerView", result + "-----onScrollResult-----");
                thFoot = result;

            }
        });

    }

    /**
     * Delete confirmation for a history row. The bid parameter is the long-pressed row's id and
     * hides the field of the same name; because long-press skips the header baby's row, this id
     * differs from the field.
     */
    private void showPopwindow1(String bid) {
        //加载弹出框的布局
        contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_babycmd_delete, null);

        popupWindow1 = new PopupWindow(contentView1, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);

        popupWindow1.setOnDismissListener(new popupDismissListener());
        //点击外部消失
        popupWindow1.setOutsideTouchable(true);
        //设置可以点击
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        pop_clear_no_baby = (Button) contentView1.findViewById(R.id.pop_clear_no_baby);
        pop_clear_ok_baby = (Button) contentView1.findViewById(R.id.pop_clear_ok_baby);

        pop_clear_no_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        pop_clear_ok_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an empty id nothing is sent and the popup stays open.
                if (!TextUtils.isEmpty(bid)) {
                    mPresenter.getPopDeleteBabyCmd(Config.getRegToken(), bid);
                    popupWindow1.dismiss();
                }

            }
        });

    }

    /**
     * Action sheet for a long-pressed row, offering delete and edit; as in showPopwindow1, the bid
     * parameter hides the field.
     */
    private void showPopwindowDown(String bid) {
        //加载弹出框的布局
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_baby_detele_down, null);

        popupWindowDown = new PopupWindow(contentViewDown, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindowDown.setFocusable(true);
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);

        popupWindowDown.setOnDismissListener(new popupDismissListener());
        //点击外部消失
        popupWindowDown.setOutsideTouchable(true);
        //设置可以点击
        popupWindowDown.setTouchable(true);
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        pop_delete = (TextView) contentViewDown.findViewById(R.id.pop_delete);
        pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the confirmation is built, so its dismiss listener
                // restores full opacity before showPopwindow1 dims the window again rather than
                // after.
                popupWindowDown.dismiss();
                showPopwindow1(bid);
                popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
            }
        });

        pop_alite = (TextView) contentViewDown.findViewById(R.id.pop_alite);

        pop_alite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BabyDataActivity with selectUrl "2" and the long-pressed row's id, while
                // name, avatar, birthday, gender and relation come from the header baby's fields.
                if (!TextUtils.isEmpty(bid)) {
                    Intent intent = new Intent(BabyCmdActivity.this, BabyDataActivity.class);
                    intent.putExtra("nickname",nickname);
                    intent.putExtra("avatarurl",avatarurl);
                    intent.putExtra("birthday",birthday);
                    intent.putExtra("gender", gender);
                    intent.putExtra("guanxi",guanxi);
                    intent.putExtra("selectUrl", "2");
                    intent.putExtra("bid", bid);
                    startActivity(intent);
                    popupWindowDown.dismiss();
                }

            }
        });

    }

    //设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 while a popup is open and 1 when
        // popupDismissListener runs.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Strips the unit suffix from the live reading in Al_text_num, which getWeight/getWeightNow
     * set as number plus unit, such as "3.25kg". For kg, LB, lb:oz, oz, 斤 and g the returned number
     * stays in that unit; the kg figure computed for LB, lb:oz and oz is only logged. Any other text
     * returns "".
     */
    public String unitSelect() {
        String unitS;
        String unitFrom = Al_text_num.getText().toString();
        // "kg" is tested before "g" because "kg" contains "g", and "lb:oz" is caught in the next
        // branch before the plain "oz" test. A reading of "0.00" or an st:lb reading carries none
        // of these suffixes.
        if (unitFrom.contains("kg")) {
            unitS = unitFrom.replace("kg", "");
            return unitS;
        } else if (unitFrom.contains("LB") || unitFrom.contains("lb:oz")) {
            double unitDoubleFrom = Double.parseDouble(unitFrom.replace("LB", "").replace("lb:oz", ""));
            double unitDoubleTo = unitDoubleFrom * 0.4535924;
            ApinLog.e("unitSelect", String.format("%.2f", unitDoubleTo)+"--------");
            unitS = unitFrom.replace("LB", "").replace("lb:oz", "");
            return unitS;
        } else if (unitFrom.contains("oz")) {
            double unitDoubleFrom = Double.parseDouble(unitFrom.replace("oz", ""));
            double unitDoubleTo = unitDoubleFrom * 0.028;
            ApinLog.e("unitSelect", String.format("%.2f", unitDoubleTo)+"--------");
            unitS = unitFrom.replace("oz", "");
            return unitS;
        } else if (unitFrom.contains("斤")) {
           unitS = unitFrom.replace("斤", "");

            return unitS;
        } else if (unitFrom.contains("g")) {
            unitS = unitFrom.replace("g", "");
            return unitS;
        }
        return "";

    }


    /**
     * Converts a reading (number plus unit) to kg and formats it with two decimals. For example,
     * "10.00LB" or "10.00lb:oz" becomes 10 × 0.4535924 = 4.535924, giving "4.54"; "100.0oz" becomes
     * 100 × 0.028, giving "2.80"; "6.4斤" becomes 6.4 / 2, giving "3.20"; "3200g" becomes 3200 / 1000,
     * giving "3.20". A kg value is returned with only its suffix removed, and text with none of these
     * units returns "".
     */
    public String putWeightUtils(String unitFrom) {
        // Uses the same suffix order as unitSelect, so a kg value never reaches the g branch and
        // lb:oz never reaches the oz branch.
        String unitS = "";
        ApinLog.e("unitSelect", unitFrom+"--------");
        if (unitFrom.contains("kg")) {
            unitS = unitFrom.replace("kg", "");
            return unitS;
        } else if (unitFrom.contains("LB") || unitFrom.contains("lb:oz")) {
            double unitDoubleFrom = Double.parseDouble(unitFrom.replace("LB", "").replace("lb:oz", ""));
            double unitDoubleTo = unitDoubleFrom * 0.4535924;
            ApinLog.e("unitSelect", String.format("%.2f", unitDoubleTo)+"--------");
            unitS = ""+String.format("%.2f", unitDoubleTo);
            return unitS;
        } else if (unitFrom.contains("oz")) {
            double unitDoubleFrom = Double.parseDouble(unitFrom.replace("oz", ""));
            double unitDoubleTo = unitDoubleFrom * 0.028;
            ApinLog.e("unitSelect", String.format("%.2f", unitDoubleTo)+"--------");
            unitS = ""+String.format("%.2f", unitDoubleTo);
            return unitS;
        } else if (unitFrom.contains("斤")) {
            double unitDoubleFrom = Double.parseDouble(unitFrom.replace("斤", ""));
            double unitDoubleTo = unitDoubleFrom/2;
            unitS = ""+String.format("%.2f", unitDoubleTo);
            return unitS;
        } else if (unitFrom.contains("g")) {
            double unitDoubleFrom = Double.parseDouble(unitFrom.replace("g", ""));
            double unitDoubleTo = unitDoubleFrom/1000;
            unitS = ""+String.format("%.2f", unitDoubleTo);
            return unitS;
        }
        return unitS;
    }


    /**
     * Shared by every popup here; each dismissal undoes the 0.5 alpha that the show methods apply.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override

        public void onDismiss() {

            backgroundAlpha(1f);
        }

    }


    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: it finishes directly and resets the same Config
        // flag as the back image.
        BabyCmdActivity.this.finish();
        Config.setSelectChengBack("0");

    }

    public boolean removeListen =false;
    /**
     * Confirmation for a reading above 20 kg. jl is the number from unitSelect, still in the
     * scale's unit, and is shown with unitStrSing. OK posts it converted to kg and leaves the
     * popup open, while Cancel only dismisses it.
     */
    private void showPopwindowSelect(final String jl) {
        //加载弹出框的布局
        contentViewSelect = LayoutInflater.from(this).inflate(R.layout.pop_baby_select, null);

        popupWindowSelect = new PopupWindow(contentViewSelect, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindowSelect.setFocusable(true);
        popupWindowSelect.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);

        popupWindowSelect.setOnDismissListener(new popupDismissListener());

        //点击外部消失
        popupWindowSelect.setOutsideTouchable(true);
        //设置可以点击
        popupWindowSelect.setTouchable(true);
        popupWindowSelect.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_record_text = (TextView) contentViewSelect.findViewById(R.id.pop_record_text);
        // For example, jl "25.00" with unit "kg" shows 25.00 followed by a small green kg, styled
        // like the main display.
        String jl1 = jl + "<font color = \"#7DCC95\"><small><small>" + unitStrSing + "</small></small></font>";
        pop_record_text.setText(Html.fromHtml(jl1));

        pop_record_ok_but = (Button) contentViewSelect.findViewById(R.id.pop_record_ok_but);
        pop_record_cancle_but = (Button) contentViewSelect.findViewById(R.id.pop_record_cancle_but);

        pop_record_ok_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the reading from unitSelect converted to kg.
                mPresenter.postDataWeight(putWeightUtils(jl + unitStrSing), "0");
            }
        });

        pop_record_cancle_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowSelect.dismiss();
            }
        });
    }


    @Override
    public void getWeightJLTZ(Map<String, String> compareMap, String jl) {
        // Opens BodyFatAnalysisActivity with only Config.getInsertId() as "id" and toX "2"; the
        // compare map and jl arguments play no part.
        Intent i_register = new Intent(BabyCmdActivity.this, BodyFatAnalysisActivity.class);

        i_register.putExtra("id", Config.getInsertId());
        i_register.putExtra("toX", "2");
        startActivity(i_register);

    }

    @Override
    public void erroWeightBody() {

    }


}
