package com.zaltaza.merlothealth.activity_taiyn;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activity_taiyn.adapter.DataComparisonTaiYangNengAdapter;
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengDataDuiBiPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengDataDuiBiView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComTaiYangNeng;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.FileProvider7;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as its presenter's view, as the click listener for the title bar, slot headers, compare
 * button and share-popup options, and as the EasyPermissions callback target for the storage
 * request used by the long-picture share.
 */
public class TaiYangNengDataDuiBiActivity extends MvpActivity<TaiYangNengDataDuiBiView, TaiYangNengDataDuiBiPresenter> implements TaiYangNengDataDuiBiView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.title_iv_back_dchistory)
    ImageView title_iv_back_kithistory;
    @BindView(R.id.title_text_dchistory)
    TextView title_text_dchistory;
    /**
     * Read as year, month and day at indexes 0, 1 and 2, both for the initial title and for the
     * calendar's first page and selected day.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    @BindView(R.id.cancle_duibi)
    TextView cancle_duibi;
    @BindView(R.id.dc_relat_title)
    public RelativeLayout dc_relat_title;
    @BindView(R.id.dc_text_time)
    TextView dc_text_time;
    @BindView(R.id.dc_text_tz_num)
    TextView dc_text_tz_num;
    @BindView(R.id.dc_text_kg)
    TextView dc_text_kg;
    @BindView(R.id.dc_text_bmi_num)
    TextView dc_text_bmi_num;
    @BindView(R.id.dc_text_time1)
    TextView dc_text_time1;
    @BindView(R.id.dc_text_tz_num1)
    TextView dc_text_tz_num1;
    @BindView(R.id.dc_text_kg1)
    TextView dc_text_kg1;
    @BindView(R.id.dc_text_bmi_num1)
    TextView dc_text_bmi_num1;
    @BindView(R.id.dc_imagebut)
    ImageView dc_imagebut;
    @BindView(R.id.dc_imagebut1)
    ImageView dc_imagebut1;
    @BindView(R.id.dc_but)
    Button dc_but;
    /**
     * Set by toWXshare; the first share option refuses to open the release screen while mCtime is
     * empty.
     */
    public String mCtime;
    public String mBoDyId;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    /**
     * Filled from the intent extras and left null when there are none. did goes with every
     * presenter request, mark goes to the adapter, and nickname is forwarded to the details
     * screen.
     */
    String nickname, mark, did;
    @BindView(R.id.dc_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.dc_relative1_head)
    RelativeLayout dc_relative1_head;
    @BindView(R.id.dc_relative2_head)
    RelativeLayout dc_relative2_head;
    /**
     * Index 0 to 2 into all1 and all2, so the share image and its title always come from the same
     * entry.
     */
    public int randomT = 0;
    private DataComparisonTaiYangNengAdapter mAdapter;
    boolean singVB;
    int mIntListOne;
    int mIntListTwo;
    String mTimeListOne;
    String mTimeListTwo;
    /**
     * Rows shown by the adapter, each a map read through the keys "id", "ctime", "weight" and
     * "bmi"; the adapter is given this same list object along with mCheckList.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * One entry per row of mapList at the same index: 2 means the row fills a comparison slot, 1
     * means it does not. Every add, remove and clear of mapList is mirrored here so the indexes
     * stay aligned.
     */
    public List<Integer> mCheckList = new ArrayList<>();
    /**
     * First comparison slot, a copy of the chosen row's map shown in dc_relative1_head; an empty
     * map means the slot is free. mDataMapTwo is the second slot, shown in dc_relative2_head.
     */
    Map<String, String> mDataMapOne = new HashMap<>();
    Map<String, String> mDataMapTwo = new HashMap<>();

    public View contentView;
    public View contentView1;
    public PopupWindow popupWindow;
    public PopupWindow popupWindow1;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;

    public View view_pop_time;
    CalendarView popwindown_calendar;
    private IWXAPI wxAPI;
    private DrawLongPictureUtilDataComTaiYangNeng drawLongPictureUtil;
    private String resultPath;
    /**
     * Given to the long-picture drawer as its image list.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    /**
     * Used as the scene of the long-picture share request.
     */
    private int mTargetScene = 0;
    /**
     * Receives the fields of the record picked for sharing in toWXshare and is handed to the
     * long-picture drawer in targetLong.
     */
    Map<String, String> mapShare = new HashMap<>();

    @Override
    protected TaiYangNengDataDuiBiPresenter initPresenter() {
        return new TaiYangNengDataDuiBiPresenter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_dui_bi;
    }

    /**
     * Gives each request a unique transaction tag: "img" becomes "img" followed by the current
     * millisecond count, and a null type gives the count alone.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void initLayout() {
        // Needed so onEventMainThread receives the WeiXin share results; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Config holds these flags outside the activity, so each entry resets them: browse mode
        // on, and the "both slots full" lock off.
        Config.setDataVB(("true"));
        Config.setDataItembg(("false"));
        // The API object is registered under the app id before any sendReq in share or targetLong
        // uses it.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            did = bundle.getString("did");
            mark = bundle.getString("mark");
            nickname = bundle.getString("nickname");
        }
        ApinLog.e("initWebViewData", did + "---111----" + mark + "-----" + nickname);
        // The title carries the current day, for example year, then 5年, then 3日 when unpadded, and
        // dateToTimestamp parses this exact text back.
        title_text_dchistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        title_text_dchistory.setOnClickListener(this);
        title_iv_back_kithistory.setOnClickListener(this);
        cancle_duibi.setOnClickListener(this);
        // The title was set in this form on the line above, so the check passes. The text becomes
        // local midnight of today in Unix seconds.
        if (title_text_dchistory.getText().toString().contains("年")) {
            long timestamp = dateToTimestamp(title_text_dchistory.getText().toString());
            String timestamp_text = timestamp + "";
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp_text);
            // Both requests send the login token, the day's start in seconds and the device id.
            // getDC asks for the day's records and getddcDay for the month's day markers.
            mPresenter.getDC(Config.getRegToken(), timestamp_text, did);
            mPresenter.getddcDay(Config.getRegToken(), timestamp_text, did);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // singVB is never assigned in this class, so the adapter receives false.
        mAdapter = new DataComparisonTaiYangNengAdapter(TaiYangNengDataDuiBiActivity.this, mapList, mark, singVB, mCheckList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dc_imagebut.setOnClickListener(this);
        dc_imagebut1.setOnClickListener(this);
        dc_but.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mStringImage();
        // Math.random() is below 1, so the cast yields 0, 1 or 2, matching the three-entry arrays
        // built by mStringImage just above.
        randomT = ((int) (Math.random() * 3));
    }

    @Override
    protected void initEvent() {

        mAdapter.setOnGiftCouponActionTodo(new DataComparisonTaiYangNengAdapter.OnGiftCouponActionTodo() {
            @Override
            public void useNow(int postion, String id) {
                boolean slotFreed = false;
                if (mapList.get(postion).get("id").equals(mDataMapOne.get("id"))) {
                    mDataMapOne.clear();
                    dc_relative1_head.setVisibility(View.GONE);
                    slotFreed = true;
                }
                if (mapList.get(postion).get("id").equals(mDataMapTwo.get("id"))) {
                    mDataMapTwo.clear();
                    dc_relative2_head.setVisibility(View.GONE);
                    slotFreed = true;
                }
                // Freeing a slot always leaves fewer than two filled, so the lock is lifted and
                // the button goes gray. The label shows (1/2) if the other slot is still filled,
                // otherwise (0/0).
                if (slotFreed) {
                    Config.setDataItembg(("false"));
                    dc_but.setText(mDataMapOne.size() > 0 || mDataMapTwo.size() > 0 ? "开始对比(1/2)" : "开始对比(0/0)");
                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                }
                mapList.remove(postion);
                // postion is a primitive int, so this calls List.remove(int) and drops the entry
                // at that index, keeping mCheckList aligned with mapList; an Integer argument
                // would remove by value instead.
                mCheckList.remove(postion);
                mAdapter.clear();
                mAdapter.add(mapList);
                ApinLog.e("setOnGiftCouponActionTodo", postion + "---------" + mapList.size());
                mAdapter.notifyItemRemoved(postion);
                mPresenter.putDeleatTz(id);
            }

            @Override
            public void toWXshare(String mBoDyId, String mCtime) {
                for (int i = 0; i < mapList.size(); i++) {
                    if (mBoDyId.equals(mapList.get(i).get("id"))) {
                        mapShare.putAll(mapList.get(i));
                    }
                }
                TaiYangNengDataDuiBiActivity.this.mBoDyId = mBoDyId;
                TaiYangNengDataDuiBiActivity.this.mCtime = mCtime;
                // showPopwindow1 creates a fresh popupWindow1 and contentView1 each time, so it
                // must run before showAtLocation uses them.
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1,
                        Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void selectCheck(CheckBox dc_checkBox, int postion) {
                if (Config.getDataItembg().equals("false")) {
                    ApinLog.e("selectCheck", "------" + postion);
                    // This local count of selected rows shadows the field of the same name and is
                    // only logged.
                    int mIntListOne = 0;
                    for (int i = 0; i < mCheckList.size(); i++) {
                        if (mCheckList.get(i) == 2) {
                            mIntListOne++;
                        }
                    }
                    if (dc_checkBox.isChecked()) {
                        dc_checkBox.setChecked(true);
                        // Slot one is filled first. If slot two is already taken, this pick
                        // completes the pair: the button turns active, reads (2/2) and the lock is
                        // set. Otherwise only slot one is filled and the label reads (1/2).
                        if (mDataMapOne.size() == 0) {
                            if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                // ctime is in Unix seconds and mTimeUtils turns it into the
                                // two-line date and time shown in the slot header; the weight text
                                // and unit come from UIUtils.
                                dc_text_time.setText(mTimeUtils(mapList.get(postion).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(postion).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(postion).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(postion));
                                mCheckList.set(postion, 2);
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg(("true"));
                                mAdapter.notifyDataSetChanged();
                            } else {
                                dc_text_time.setText(mTimeUtils(mapList.get(postion).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(postion).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(postion).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(postion));
                                mCheckList.set(postion, 2);
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(1/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                            }
                        } else {
                            // Slot one is taken, so the pick goes to slot two when it is free.
                            // size() > 1 requires slot one to hold more than one key, which a
                            // copied record map does.
                            if (mDataMapOne.size() > 1 && mDataMapTwo.size() == 0) {
                                dc_text_time1.setText(mTimeUtils(mapList.get(postion).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(postion).get("weight"), dc_text_tz_num1);
                                UIUtils.mUnitPop(dc_text_kg1);
                                dc_text_bmi_num1.setText(mapList.get(postion).get("bmi"));
                                mDataMapTwo.clear();
                                mDataMapTwo.putAll(mapList.get(postion));
                                mCheckList.set(postion, 2);
                                dc_relative2_head.setVisibility(View.VISIBLE);
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg(("true"));
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        ApinLog.e("mCheckList", mIntListOne + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                        ApinLog.e("mCheckLists", mCheckList.toString());
                    } else {
                        dc_checkBox.setChecked(false);
                        if (mapList.get(postion).get("id").equals(mDataMapOne.get("id"))) {
                            mDataMapOne.clear();
                            mCheckList.set(postion, 1);
                            dc_relative1_head.setVisibility(View.GONE);
                        }
                        if (mapList.get(postion).get("id").equals(mDataMapTwo.get("id"))) {
                            dc_relative2_head.setVisibility(View.GONE);
                            mDataMapTwo.clear();
                            mCheckList.set(postion, 1);
                        }
                        dc_but.setText(mDataMapOne.size() > 0 || mDataMapTwo.size() > 0 ? "开始对比(1/2)" : "开始对比(0/0)");
                    }
                }
            }

            @Override
            public void childActivity(CheckBox dc_checkBox, int postion, SimpleLoadingDialog mSimpleLoadingDialogText) {
                if (Config.getDataVB().equals("true")) {
                    TaiYangNengDataDuiBiActivity.this.mSimpleLoadingDialogText = mSimpleLoadingDialogText;
                    Intent intent_fatdetail = new Intent(TaiYangNengDataDuiBiActivity.this, TaiYangNengAnalysisActivity.class);
                    intent_fatdetail.putExtra("sfdata", "2");
                    intent_fatdetail.putExtra("insert_id", mapList.get(postion).get("id"));
                    intent_fatdetail.putExtra("toX", "1");
                    ApinLog.e("insert_id", mapList.get(postion).get("id") + "------");
                    startActivity(intent_fatdetail);
                } else {
                    if (Config.getDataItembg().equals("false")) {
                        int mIntListOne = 0;
                        for (int i = 0; i < mCheckList.size(); i++) {
                            if (mCheckList.get(i) == 2) {
                                mIntListOne++;
                            }
                        }
                        // The checkbox has not been toggled yet at this point, so the test is
                        // inverted compared with selectCheck before the box is set.
                        if (!dc_checkBox.isChecked()) {
                            dc_checkBox.setChecked(true);
                            if (mDataMapOne.size() == 0) {
                                if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                    dc_text_time.setText(mTimeUtils(mapList.get(postion).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(postion).get("weight"), dc_text_tz_num);
                                    UIUtils.mUnitPop(dc_text_kg);
                                    dc_text_bmi_num.setText(mapList.get(postion).get("bmi"));
                                    mDataMapOne.clear();
                                    mDataMapOne.putAll(mapList.get(postion));
                                    mCheckList.set(postion, 2);
                                    dc_relative1_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(2/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                    Config.setDataItembg(("true"));
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    dc_text_time.setText(mTimeUtils(mapList.get(postion).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(postion).get("weight"), dc_text_tz_num);
                                    UIUtils.mUnitPop(dc_text_kg);
                                    dc_text_bmi_num.setText(mapList.get(postion).get("bmi"));
                                    mDataMapOne.clear();
                                    mDataMapOne.putAll(mapList.get(postion));
                                    mCheckList.set(postion, 2);
                                    dc_relative1_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(1/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                    ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                                }
                            } else {
                                if (mDataMapOne.size() > 1 && mDataMapTwo.size() == 0) {
                                    dc_text_time1.setText(mTimeUtils(mapList.get(postion).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(postion).get("weight"), dc_text_tz_num1);
                                    UIUtils.mUnitPop(dc_text_kg1);
                                    dc_text_bmi_num1.setText(mapList.get(postion).get("bmi"));
                                    mDataMapTwo.clear();
                                    mDataMapTwo.putAll(mapList.get(postion));
                                    mCheckList.set(postion, 2);
                                    ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                                    dc_relative2_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(2/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                    Config.setDataItembg(("true"));
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            ApinLog.e("mCheckList", mIntListOne + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                            ApinLog.e("mCheckLists", mCheckList.toString());
                        } else {
                            dc_checkBox.setChecked(false);
                            if (mapList.get(postion).get("id").equals(mDataMapOne.get("id"))) {
                                mDataMapOne.clear();
                                mCheckList.set(postion, 1);
                                dc_relative1_head.setVisibility(View.GONE);
                            }
                            if (mapList.get(postion).get("id").equals(mDataMapTwo.get("id"))) {
                                dc_relative2_head.setVisibility(View.GONE);
                                mDataMapTwo.clear();
                                mCheckList.set(postion, 1);
                            }
                            dc_but.setText(mDataMapOne.size() > 0 || mDataMapTwo.size() > 0 ? "开始对比(1/2)" : "开始对比(0/0)");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_bodyfat_text1:
                // mCtime is set only by toWXshare, so this option works after a row's share
                // action. It passes the record's time and id and an empty idbody to the release
                // screen.
                if (!TextUtils.isEmpty(mCtime)) {
                    Intent intent = new Intent(TaiYangNengDataDuiBiActivity.this, ReleaseActivity.class);
                    intent.putExtra("select", "body");
                    intent.putExtra("idbody", "");
                    intent.putExtra("ctime", mCtime);
                    intent.putExtra("xid", mBoDyId);
                    startActivity(intent);
                    popupWindow1.dismiss();
                } else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }
                break;
            case R.id.pop_bodyfat_text2:
                // The presenter checks the storage permission that the long-picture share needs;
                // the outcome comes back through the permission methods near the end of this
                // class.
                mPresenter.checkStorePermissions();
                break;
            case R.id.cancle_duibi:
                // Switches between the labels 对比 (compare) and 取消对比 (cancel compare). Entering
                // compare mode only turns DataVB off, while leaving it resets both slots, the
                // rows' marks, the button and the lock.
                if (cancle_duibi.getText().toString().equals("对比")) {
                    cancle_duibi.setText("取消对比");
                    Config.setDataVB(("false"));
                } else {
                    cancle_duibi.setText("对比");
                    Config.setDataVB(("true"));
                    if (mDataMapOne.size() > 0) {
                        for (int i = 0; i < mapList.size(); i++) {
                            if (mapList.get(i).get("id").equals(mDataMapOne.get("id"))) {
                                mCheckList.set(i, 1);
                            }
                        }
                    }
                    if (mDataMapTwo.size() > 0) {
                        for (int i = 0; i < mapList.size(); i++) {
                            if (mapList.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                                mCheckList.set(i, 1);
                            }
                        }
                    }
                    mDataMapOne.clear();
                    mDataMapTwo.clear();
                    dc_relative1_head.setVisibility(View.GONE);
                    dc_relative2_head.setVisibility(View.GONE);
                    dc_but.setText("开始对比(0/0)");
                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                    Config.setDataItembg(("false"));
                }
                ApinLog.e("DataComparisonAdapter", singVB + "----111-----");
                // Redraws every row so the adapter can reflect the new mode and marks.
                mAdapter.notifyDataSetChanged();

                break;
            case R.id.dc_but:
                // Does nothing until both slots are filled. HashMap is Serializable, so each slot
                // travels as an intent extra, along with the nickname and "sing" set to "2".
                if (mDataMapOne.size() > 0 && mDataMapTwo.size() > 0) {
                    Intent intent = new Intent(TaiYangNengDataDuiBiActivity.this, DataComparisonDetailsTaiYangNengActivity.class);
                    intent.putExtra("oneid", (Serializable) mDataMapOne);
                    intent.putExtra("twoid", (Serializable) mDataMapTwo);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("sing", "2");
                    ApinLog.e("dataduibi", mDataMapOne.toString() + "--------" + mDataMapTwo.toString());
                    startActivity(intent);
                }
                break;
            case R.id.dc_imagebut:
                // Unmarks the row in slot one. If the slot is already empty, get("id") returns
                // null, equals(null) is false and no row changes.
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("id").equals(mDataMapOne.get("id"))) {
                        mCheckList.set(i, 1);
                    }
                }
                // Emptying a slot always lifts the lock and grays the button; the label depends on
                // whether slot two is still filled.
                mDataMapOne.clear();
                Config.setDataItembg(("false"));
                if (mDataMapTwo.size() > 0) {
                    dc_but.setText("开始对比(1/2)");
                } else {
                    dc_but.setText("开始对比(0/0)");
                }
                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                dc_relative1_head.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.dc_imagebut1:
                // Mirror of the slot-one case for slot two, with the label depending on slot one.
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                        mCheckList.set(i, 1);
                    }
                }
                mDataMapTwo.clear();
                Config.setDataItembg(("false"));
                dc_relative2_head.setVisibility(View.GONE);
                if (mDataMapOne.size() > 0) {
                    dc_but.setText("开始对比(1/2)");
                } else {
                    dc_but.setText("开始对比(0/0)");
                }
                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.title_iv_back_dchistory:
                finish();
                break;
            case R.id.title_text_dchistory: {
                // Disables the title so repeated taps cannot stack popups; runnablePop re-enables
                // it once the popup is shown.
                showSimpleLoadingDialog("加载中...");
                title_text_dchistory.setEnabled(false);
                ApinLog.e("CountDownTimer", "-------");

                handlerPop.post(runnablePop);
                // A single 500 ms countdown whose onFinish hides the loading dialog; onTick has
                // nothing to do.
                timer = new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        hideSimpleLoadingDialog();
                    }
                };
                timer.start();

            }
            break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        // Hides the dialog the adapter handed over in childActivity, so it does not stay up after
        // the analysis screen covers this one.
        if (mSimpleLoadingDialogText != null)
            mSimpleLoadingDialogText.hideLoading();
    }

    SimpleLoadingDialog mSimpleLoadingDialogText = null;

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        // Code 306 shows the 暂无数据 (no data) state and empties the adapter. Any other code hides
        // the error view and shows the list again.
        if (code == 306) {
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void getDataComparisonView(List<Map<String, String>> dclist) {
        // A non-empty list means the chosen day has records, so the calendar popup is closed and
        // the list is rebuilt.
        if (dclist.size() >= 1) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mapList.clear();
            mapList.clear();
            mCheckList.clear();
            mAdapter.clear();
            mapList.addAll(dclist);
            // Rows whose id matches a filled slot get 2, so a selection survives moving to another
            // day; with both slots empty, every row gets 1.
            for (int i = 0; i < dclist.size(); i++) {
                if (mDataMapOne.size() < 1 && mDataMapTwo.size() < 1) {
                    mCheckList.add(1);
                } else {
                    if (dclist.get(i).get("id").equals(mDataMapOne.get("id")) || dclist.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                        mCheckList.add(2);
                    } else {
                        mCheckList.add(1);
                    }
                }
                ApinLog.e("getDataComparisonView", dclist.get(i).get("id") + "-------" + mDataMapOne.get("id") + "-----" + mCheckList.toString());
            }
            ApinLog.e("getDataComparisonView", mDataMapOne.toString() + "-------" + mDataMapTwo.toString());
            mAdapter.add(dclist);
        } else {
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }

    }

    HashMap<String, String> mapDaySelect = new HashMap<>();
    int dayADD = 0;
    boolean dataMark = false;

    @Override
    public void getDatTime(String datTime) {
        mapDaySelect.clear();
        dayADD++;
        String[] strings = datTime.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(strings));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        String nowData_initDate = title_text_dchistory.getText().toString();
        ApinLog.e("getDatTime", datTime.toString() + "--------" + nowData_initDate);
        String year = nowData_initDate.substring(0, nowData_initDate.indexOf("年"));
        String month = nowData_initDate.substring(year.length() + 1, nowData_initDate.indexOf("月"));
        int dayDur = 0;
        try {
            // parse stops after 月 and ignores the rest of the title, so "…年3月7日" yields March and
            // dayDur becomes 31. If parsing fails, dayDur stays 0 and no day is marked.
            dayDur = getDaysOfMonth(simpleDateFormat.parse(nowData_initDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < dayDur; i++) {
            ApinLog.e("list", list.get(i) + "----" + list.get(0));
            if (list.get(i).replace("[", "").replace("]", "").equals("1")) {
                mapDaySelect.put(year + "." + month + "." + (i + 1), " ");
            }
        }
        // The calendar popup is created only when the title is tapped, and the first reply answers
        // the request made in initLayout, so only later replies refresh popwindown_calendar.
        if (dayADD > 1) {
            popwindown_calendar.notiyData();
        }
    }


    /**
     * Parses text such as the title into local midnight of that day and divides the milliseconds
     * by 1000 to get Unix seconds. Text that does not match returns 0.
     */
    public static long dateToTimestamp(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            return sdf.parse(date).getTime() / 1000;
        } catch (ParseException e) {

        }
        return 0;
    }


    /**
     * Builds a new calendar popup on every open; the view_pop_time area dismisses it.
     */
    private void showPopwindow() {
        contentView = LayoutInflater.from(this).inflate(
                R.layout.popwindown_kithistory_rili, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popwindown_calendar = (CalendarView) contentView.findViewById(R.id.popwindown_calendar);
        view_pop_time = (View) contentView.findViewById(R.id.view_pop_time);
        view_pop_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Until the user has paged or picked a day, the calendar opens on today's month with today
        // selected. After that it opens on the title's month, and the selected day is built from
        // the title by turning 年, 月 and 日 into dots. In both cases mapDaySelect supplies the
        // marked days.
        if (!dataMark) {
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]).init();
        } else {
            String nowData_initDate = title_text_dchistory.getText().toString();
            String year = nowData_initDate.substring(0, nowData_initDate.indexOf("年"));
            String month = nowData_initDate.substring(year.length() + 1, nowData_initDate.indexOf("月"));
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(year + "." + month)
                    .setSingleDate(title_text_dchistory.getText().toString().replace("年", ".").replace("月", ".").replace("日", ".")).init();
        }
        ApinLog.e("mapDaySelect", mapDaySelect.toString() + "-----");
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Paging moves the title to the 1st of the shown month and asks only for that
                // month's day markers; the record list stays as it was.
                title_text_dchistory.setText(date[0] + "年" + date[1] + "月1日");
                long timestamp = dateToTimestamp(title_text_dchistory.getText().toString());
                String timestamp_text = timestamp + "";
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText() + "---------" + timestamp_text);
                String title_time = title_text_dchistory.getText().toString();
                String year = title_time.substring(0, title_time.indexOf("年"));
                String month = title_time.substring(year.length() + 1, title_time.indexOf("月"));
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp_text);

                dataMark = true;
                mPresenter.getddcDay(Config.getRegToken(), timestamp_text, did);
            }
        });

        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // Picking a day moves the title to it and asks for that day's records. The popup
                // closes once a non-empty list arrives in getDataComparisonView.
                dataMark = true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                long timestamp = dateToTimestamp(title_text_dchistory.getText().toString());
                String timestamp_text = timestamp + "";
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp_text);

                mPresenter.getDC(Config.getRegToken(), timestamp_text, did);
            }
        });



    }


    /**
     * Sends a WeChat mini-program card to a chat. Its path carries the record id, the user id and
     * a title, and the thumbnail comes from bitmap, set by target before this call.
     */
    public void share(boolean yes, String insert_id) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id=" + insert_id + "&uid=" + Config.getUserId() + "&title=来自" + Config.getRegNickName() + "分享的体质报告";
        miniProgramObj.withShareTicket = false;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // When the configured title at randomT is missing, as in a slot left null by mStringImage,
        // the card falls back to 来自<nickname>分享的体质报告.
        if(TextUtils.isEmpty(all2[randomT])) {
            msg.title =  "来自" + Config.getRegNickName() + "分享的体质报告";
        }else{
            msg.title =  all2[randomT];
        }
        msg.description = "点击查看";
        msg.thumbData = getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);

    }

    /**
     * Drains the compressed JPEG stream into a byte array. If reading fails before the final copy,
     * the empty array from the start is returned.
     */
    private byte[] getThumbData() {
        ByteArrayInputStream inputStream = compressImage(bitmap);
        byte[] result = new byte[0];
        try {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            result = outStream.toByteArray();
            outStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private ByteArrayInputStream compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Sizes are measured in whole KB, so 100.9 KB passes as 100. The first pass re-encodes at
        // quality 100 again before stepping down by 10. For example, a 250 KB image at 100 is
        // retried at 100 and then at 90, 80 and so on until it falls to 100 KB or less.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return isBm;
    }

    String[] all1;
    String[] all2;

    Bitmap bitmap = null;
    public static final int IMAGE_SIZE = 32768;


    /**
     * Picks a new random entry and loads its image as a bitmap. target then stores it and calls
     * share, so the title chosen by the same randomT matches the image.
     */
    private void loadImageSimpleTarget(String insert_id) {

        randomT = ((int) (Math.random() * 3));
        ApinLog.e("loadImageSimpleTarget", all1[randomT] + "--------");
        Glide.with(this).asBitmap().load(all1[randomT]).into(target);
        userId = insert_id;
    }

    String userId;
    /**
     * Held in a field so the same target instance receives Glide's callback; it stores the bitmap
     * before share reads it for the thumbnail.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", bitmap + "-------" + TaiYangNengDataDuiBiActivity.this.bitmap);
            TaiYangNengDataDuiBiActivity.this.bitmap = bitmap;
            share(false, userId);
        }
    };
    public CountDownTimer timer;


    Handler handlerPop = new Handler();
    /**
     * Posted through handlerPop so it runs after the current click returns. It shows the popup
     * below the title bar and re-enables the title; onDestroy removes any pending run.
     */
    Runnable runnablePop = new Runnable() {
        @Override
        public void run() {
            showPopwindow();
            if (null != popupWindow && !popupWindow.isShowing()) {
                popupWindow.showAsDropDown(dc_relat_title);
                title_text_dchistory.setEnabled(true);
            }
        }
    };



    @Subscribe
    public void onEventMainThread(WeiXin mWeiXin) {
        ApinLog.e("WeiXin", "收到eventbus请求 type:" + mWeiXin.getType());
        if (mWeiXin.getType() == 2) {
            int errCode = mWeiXin.getErrCode();
            switch (errCode) {
                case -4:
                    ApinLog.e("WeiXin", "微信分享被拒绝.....");

                    break;
                case -2:
                    ApinLog.e("WeiXin", "微信分享取消.....");

                    break;
                case 0:
                    ApinLog.e("WeiXin", "微信分享成功.....");

                    break;
            }

        }
    }


    // Entries are separated by "α"; each entry is "<image url>β<title>"
    public void mStringImage() {
        String imagebg = Config.getStringImage();
        if (!TextUtils.isEmpty(imagebg)) {
            String[] images = imagebg.split("α");
            // Both arrays hold three slots to match randomT's range 0 to 2. With fewer than three
            // entries the remaining slots stay null, and an empty config leaves both arrays null.
            all1 = new String[3];
            all2 = new String[3];
            for (int i = 0; i < images.length; i++) {
                // The substring ends before β, so the replace changes nothing; the title starts
                // one character after the URL and runs to the end of the entry.
                String imageUrl = images[i].substring(0, images[i].indexOf("β")).replace("β", "");
                String imageTitle = images[i].substring(imageUrl.length() + 1, images[i].length());
                all1[i] = imageUrl;
                all2[i] = imageTitle;
                ApinLog.e("initEvent", imageUrl.replace("β", "") + "---------" + all2[i] + "-------" + all1[i]);
            }
        }
    }

    /**
     * Builds a fresh bottom popup with the two share options and dims the window to half opacity.
     * The dismiss listener restores full opacity.
     */
    private void showPopwindow1() {

        contentView1 = LayoutInflater.from(this).inflate(
                R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        // A non-null background lets touches outside the popup dismiss it.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }


    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shared by both popups. It always restores full window opacity, which also covers the
     * calendar popup, even though that one never dims.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }



    /**
     * ctime is a string of Unix seconds; appending "000" turns it into milliseconds, so 86400
     * becomes 86400000. The result is formatted as date, spaces, newline, then hour and minute. A
     * non-numeric value throws NumberFormatException.
     */
    public String mTimeUtils(String time) {
        String times = time + "000";
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd    \nHH:mm");
        long lt = new Long(times);
        Date date = new Date(lt);
        return format.format(date);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initLayout. Removing handler callbacks drops a pending
        // runnablePop, so no popup is built after the activity is gone.
        EventBus.getDefault().unregister(this);
        handlerPop.removeCallbacksAndMessages(null);
    }


    /**
     * Returns the real length of the date's month, for example 29 for February in a leap year.
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean hasThesePermissions(String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    @Override
    public void requestAppPermissions(String... perms) {
        // Shows an explanation dialog first and requests the permissions with request code 100
        // only after the user confirms. Cancelling shows a toast that the long picture cannot be
        // shared without storage.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(this, new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(TaiYangNengDataDuiBiActivity.this, getString(R.string.requires_storage_permission), 100, perms);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有存储权限，无法生成长图分享");
            }
        });
    }

    @Override
    public void getStartAppPermissions(int request) {
        // Shows a non-cancelable dialog whose confirm button leads to this app's system settings
        // page.
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        showSimpleLoadingDialog("正在生成图片...");
        Glide.with(this).asBitmap().load(Config.getRegImage()).into(targetLong);
    }

    private void showExceptionDialog() {
        new AlertDialog.Builder(this).setCancelable(false).setTitle("提示").setMessage("该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                startAppSettings();
            }
        }).show();
    }

    private void startAppSettings() {
        // The "package:" URI points the settings screen at this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 1 reports a grant and 0 a denial to the presenter.
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }

    /**
     * Draws the long picture from mapShare and the avatar. The listener is attached before
     * startDraw so the result is not missed, and the share popup is closed once drawing starts.
     */
    private SimpleTarget targetLong = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmapLong, Transition<? super Bitmap> transition) {
            drawLongPictureUtil = new DrawLongPictureUtilDataComTaiYangNeng(TaiYangNengDataDuiBiActivity.this, mapShare, bitmapLong);
            drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComTaiYangNeng.Listener() {
                @Override
                public void onSuccess(String filePath) {
                    // The listener may be called off the main thread, so the dialog is hidden
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                    resultPath = filePath;
                    if (!TextUtils.isEmpty(resultPath)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri contentUri = FileProvider7.getUriForFile(TaiYangNengDataDuiBiActivity.this, new File(resultPath));
                        FileInputStream inputStream = null;
                        try {
                            inputStream = new FileInputStream(resultPath);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        ApinLog.e("resultPath", resultPath + "---------" + contentUri.getPath());
                        // Decodes the saved file and shares it as a WeChat image with a 150 by 150
                        // thumbnail. The full bitmap is recycled only after the scaled copy
                        // exists.
                        Bitmap BitmapLong = BitmapFactory.decodeStream(inputStream);
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        WXImageObject imgObj = new WXImageObject(BitmapLong);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        Bitmap thumb = Bitmap.createScaledBitmap(BitmapLong, 150, 150, true);
                        BitmapLong.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumb, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        req.scene = mTargetScene;
                        wxAPI.sendReq(req);
                        ApinLog.e("resultPath", resultPath + "-----2222");
                    }
                }

                @Override
                public void onFail() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                }
            });
            ApinLog.e("resultPath", resultPath + "-----1111");
            Info info = new Info();
            // The picture's text content is empty, and its image list is mCurrentSelectedPath.
            info.setContent("");
            info.setImageList(mCurrentSelectedPath);
            drawLongPictureUtil.setData(info);
            drawLongPictureUtil.startDraw();
            popupWindow1.dismiss();
        }
    };
}
