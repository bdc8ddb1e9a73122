/*
 * Shows one user's body-measurement records for a chosen day, lets the user pick two of them for
 * side-by-side comparison, and shares a record to WeChat either as a mini-program card or as a
 * drawn long image. Records arrive from the presenter into mapList, which the adapter reads
 * directly. mCheckList runs in parallel with it, one flag per record, and the two chosen records
 * are copied into mDataMapOne and mDataMapTwo. Two Config flags steer the adapter's item taps:
 * DataVB "true" means browse mode and "false" means compare mode, while DataItembg "true" means
 * both slots are full and further picks are ignored. A calendar popup under the title changes the
 * day, marks days that have data, and triggers new presenter requests. The long-image share checks
 * storage permission before drawing.
 */
package com.zaltaza.merlothealth.activityhistory;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataCom;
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
import com.tencent.mm.opensdk.modelbase.BaseResp;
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
 * Serves as the presenter's view, handles clicks for the title bar, header slots, compare button
 * and share popup, and receives EasyPermissions results.
 */
public class DataComparisonActivity extends MvpActivity<DataComparisonView, DataComparisonPresenter> implements DataComparisonView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.title_iv_back_dchistory)
    ImageView title_iv_back_kithistory;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.dc_relat_title)
    public RelativeLayout dc_relat_title;
    @BindView(R.id.title_text_dchistory)
    TextView title_text_dchistory;
    @BindView(R.id.dc_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    /**
     * Built in initLayout over the same mapList and mCheckList objects, so changing those lists
     * and calling notify refreshes the rows.
     */
    private DataComparisonAdapter mAdapter;
    //当前时间
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Root view of the calendar popup, inflated anew each time showPopwindow runs.
     */
    public View contentView;
    CalendarView popwindown_calendar;
    /**
     * Read from the launching intent; sent with every getDC and getddcDay request and passed on to
     * BodyFatAnalysisActivity when mark is not "2".
     */
    String did;
    /**
     * Passed to the adapter; in browse mode "2" sends toX "2", and any other value sends toX "7"
     * plus did.
     */
    String mark;
    /**
     * Index 0, 1 or 2 into all1 and all2, because (int)(Math.random() * 3) truncates a value below
     * 3. Image and title then come from the same index.
     */
    public int randomT = 0;
    /**
     * Calendar popup; a new instance is built on every title tap and dismissed once a non-empty
     * record list arrives.
     */
    public PopupWindow popupWindow;
    String nickname;
    /**
     * Records for the shown day, each a map read by the keys id, ctime, weight and bmi.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Must stay the same length as mapList, index for index; useNow removes from both at the same
     * position, and getDataComparisonView rebuilds both together.
     */
    public List<Integer> mCheckList = new ArrayList<>();//选择列表（1  代表未选择 2.代表选中）
    @BindView(R.id.dc_relative1_head)
    RelativeLayout dc_relative1_head;
    @BindView(R.id.dc_text_tz_num)
    TextView dc_text_tz_num;
    @BindView(R.id.dc_text_kg)
    TextView dc_text_kg;
    @BindView(R.id.dc_text_bmi_num)
    TextView dc_text_bmi_num;
    @BindView(R.id.dc_text_time)
    TextView dc_text_time;
    @BindView(R.id.dc_relative2_head)
    RelativeLayout dc_relative2_head;
    @BindView(R.id.dc_text_tz_num1)
    TextView dc_text_tz_num1;

    @BindView(R.id.dc_text_kg1)
    TextView dc_text_kg1;
    @BindView(R.id.dc_text_bmi_num1)
    TextView dc_text_bmi_num1;
    @BindView(R.id.dc_text_time1)
    TextView dc_text_time1;
    @BindView(R.id.dc_imagebut1)
    ImageView dc_imagebut1;
    @BindView(R.id.dc_imagebut)
    ImageView dc_imagebut;

    @BindView(R.id.dc_but)
    Button dc_but;
    /**
     * Compare slot one: a copy of the chosen record's entries, or empty when free. Records are
     * matched to slots by their "id" value.
     */
    Map<String, String> mDataMapOne = new HashMap<>();
    /**
     * Compare slot two, kept by the same rules as slot one.
     */
    Map<String, String> mDataMapTwo = new HashMap<>();

    @BindView(R.id.cancle_duibi)
    TextView cancle_duibi;

    /**
     * Created on the main thread, so runnablePop runs there; onDestroy clears its queue.
     */
    Handler handlerPop = new Handler();
    /**
     * Builds the calendar popup and shows it under the title bar. It then re-enables the title,
     * which the title click disabled to block repeated taps while the popup is being built.
     */
    Runnable runnablePop = new Runnable() {
        @Override
        public void run() {
            showPopwindow();
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.showAsDropDown(dc_relat_title);
                title_text_dchistory.setEnabled(true);
            }
        }
    };

    private int REQUEST_CODE_CHOOSE = 17;

    /**
     * Layout inflated by the MVP base class for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_comparison;
    }

    @Override
    protected DataComparisonPresenter initPresenter() {
        return new DataComparisonPresenter();
    }

    /**
     * Registers for EventBus, sets browse mode with no full selection, and creates the WeChat API
     * needed by both share paths. It then reads the intent extras and requests today's data before
     * wiring the list and buttons.
     */
    @Override
    protected void initLayout() {
        // Paired with the unregister call in onDestroy; WeChat share results arrive through
        // onEventMainThread.
        EventBus.getDefault().register(this);
        // Every visit starts in browse mode with an unlocked selection, because the flags live in
        // Config and may still hold values from an earlier screen.
        Config.setDataVB("true");
        Config.setDataItembg("false");
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        // 将该app注册到微信
        wxAPI.registerApp(Constant.WECHAT_APPID);
        // With no extras, did, mark and nickname stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            did = bundle.getString("did");
            mark = bundle.getString("mark");
            nickname = bundle.getString("nickname");

        }
        ApinLog.e("initWebViewData", did + "---111----" + mark + "-----" + nickname);

        // The month and day are not zero-padded, for example "9月5日". They still parse with the
        // "MM" and "dd" fields of dateToTimestamp, because SimpleDateFormat takes any digit count
        // when literals separate the fields.
        title_text_dchistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        title_text_dchistory.setOnClickListener(this);
        title_iv_back_kithistory.setOnClickListener(this);
        cancle_duibi.setOnClickListener(this);

        // Requests run only when the title holds a date in the 年 form. The day becomes epoch
        // seconds as a string: getDC asks for that day's records, and getddcDay asks for the day
        // markers.
        if (title_text_dchistory.getText().toString().contains("年")) {
            long time = dateToTimestamp(title_text_dchistory.getText().toString());
            String dayTimeLong = time + "";
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + dayTimeLong);
            mPresenter.getDC(Config.getRegToken(), dayTimeLong, did);
            mPresenter.getddcDay(Config.getRegToken(), dayTimeLong, did);
        }
        //设置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // singVB still holds its default false here.
        mAdapter = new DataComparisonAdapter(this, mapList, mark, singVB, mCheckList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dc_imagebut.setOnClickListener(this);
        dc_imagebut1.setOnClickListener(this);
        dc_but.setOnClickListener(this);
    }

    /**
     * Passed to the adapter and logged; the shown code never assigns it.
     */
    boolean singVB;

    /**
     * Handles every click on this screen, including the two items of the share popup, which
     * register this activity as their listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles compare mode by the button's own label. "对比" switches to compare mode
            // (DataVB "false"), so item taps select records. The other label returns to browse
            // mode and resets all selection state.
            case R.id.cancle_duibi:
                if (cancle_duibi.getText().toString().equals("对比")) {
                    cancle_duibi.setText("取消对比");
                    Config.setDataVB("false");
                } else {
                    cancle_duibi.setText("对比");
                    Config.setDataVB("true");
                    // Each filled slot sets its record's flag back to 1 by id, so that no row
                    // stays marked once the slots are cleared.
                    if (mDataMapOne.size() > 0) {
                        for (int j = 0; j < mapList.size(); j++) {
                            if (mapList.get(j).get("id").equals(mDataMapOne.get("id"))) {
                                mCheckList.set(j, 1);
                            }
                        }
                    }
                    if (mDataMapTwo.size() > 0) {
                        for (int j = 0; j < mapList.size(); j++) {
                            if (mapList.get(j).get("id").equals(mDataMapTwo.get("id"))) {
                                mCheckList.set(j, 1);
                            }
                        }
                    }
                    // Both slots are emptied, the headers hidden, the button reset to the grey 0/0
                    // state, and DataItembg unlocked before the rows redraw.
                    mDataMapOne.clear();
                    mDataMapTwo.clear();
                    dc_relative1_head.setVisibility(View.GONE);
                    dc_relative2_head.setVisibility(View.GONE);
                    dc_but.setText("开始对比(0/0)");
                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                    Config.setDataItembg("false");
                }
                ApinLog.e("DataComparisonAdapter", singVB + "----111-----");
                mAdapter.notifyDataSetChanged();
                break;
            // Acts only when both slots are filled. Both maps are passed as Serializable extras
            // under oneid and twoid, together with nickname.
            case R.id.dc_but:
                if (mDataMapOne.size() > 0 && mDataMapTwo.size() > 0) {
                    Intent intent = new Intent(this, DataComparisonDetailsActivity.class);
                    intent.putExtra("oneid", (Serializable) mDataMapOne);
                    intent.putExtra("twoid", (Serializable) mDataMapTwo);
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                }
                break;
            // Removes the record in slot one. When slot one is already empty its get("id") is
            // null, and equals(null) is false, so no flag changes.
            case R.id.dc_imagebut:
                for (int j = 0; j < mapList.size(); j++) {
                    if (mapList.get(j).get("id").equals(mDataMapOne.get("id"))) {
                        mCheckList.set(j, 1);
                    }
                }
                mDataMapOne.clear();

                // Unlocks picking again; the button shows 1/2 if slot two still holds a record,
                // otherwise 0/0, and turns grey because one slot is now free.
                Config.setDataItembg("false");
                if (mDataMapTwo.size() > 0) {
                    dc_but.setText("开始对比(1/2)");
                } else {
                    dc_but.setText("开始对比(0/0)");
                }
                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                dc_relative1_head.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                break;
            // Removes the record in slot two; it mirrors dc_imagebut with the slots swapped.
            case R.id.dc_imagebut1:
                for (int j = 0; j < mapList.size(); j++) {
                    if (mapList.get(j).get("id").equals(mDataMapTwo.get("id"))) {
                        mCheckList.set(j, 1);
                    }
                }
                mDataMapTwo.clear();
                Config.setDataItembg("false");
                dc_relative2_head.setVisibility(View.GONE);
                if (mDataMapOne.size() > 0) {
                    dc_but.setText("开始对比(1/2)");
                } else {
                    dc_but.setText("开始对比(0/0)");
                }
                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                mAdapter.notifyDataSetChanged();
                break;
            // First share-popup option. It needs the ctime that toWXshare stored; without it the
            // user is told to reload instead of opening ReleaseActivity.
            case R.id.pop_bodyfat_text1:
                if (!TextUtils.isEmpty(mCtime)) {
                    Intent intent = new Intent(this, ReleaseActivity.class);
                    intent.putExtra("select", "body");
                    intent.putExtra("idbody", mBoDyId);
                    intent.putExtra("ctime", mCtime);
                    startActivity(intent);
                    popupWindow1.dismiss();
                } else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }
                break;
            // The presenter checks storage permission; hasThesePermissions, requestAppPermissions,
            // getStartAppPermissions and mPermissionsSuccess are this activity's part of that
            // check.
            case R.id.pop_bodyfat_text2://长图保存，分享
                mPresenter.checkStorePermissions();
                break;
            case R.id.title_iv_back_dchistory:
                finish();
                break;
            // Shows a loading dialog, disables the title, and posts the popup build. A
            // CountDownTimer with a 500 ms total and a 500 ms interval hides the dialog after half
            // a second.
            case R.id.title_text_dchistory:
                showSimpleLoadingDialog("加载中...");
                title_text_dchistory.setEnabled(false);
                ApinLog.e("CountDownTimer", "-------");
                handlerPop.post(runnablePop);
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

                break;
            default:
                break;
        }
    }

    /**
     * 1024 * 32 = 32768 bytes.
     */
    public static final int IMAGE_SIZE = 1024 * 32;

    /**
     * 构造一个用于区别不同请求的transaction
     *
     * @param type 前缀
     * @return transaction字符串
     */
    private String buildTransaction(final String type) {
        // The result is the prefix followed by the current epoch milliseconds, for example "img"
        // plus the millis; a null prefix gives the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * mStringImage must fill all1 and all2 before any mini-program share reads them at randomT.
     */
    @Override
    protected void initData() {
        mStringImage();
        randomT = (int) (Math.random() * 3);
    }

    /**
     * Uses mAdapter, which initLayout creates, to attach the row callbacks that delete, share and
     * select records.
     */
    @Override
    protected void initEvent() {
        mAdapter.setOnGiftCouponActionTodo(new DataComparisonAdapter.OnGiftCouponActionTodo() {
            // Removes the record from both parallel lists at the same index first. If the removed
            // id sat in a slot, the slot's icon handler clears it; its loop no longer finds the
            // record, so only the slot is emptied. Finally the server is asked to delete the
            // record.
            @Override
            public void useNow(int position, String id) {
                //删除体质
                mapList.remove(position);
                mCheckList.remove(position);
                if (id.equals(mDataMapOne.get("id"))) {
                    onClick(dc_imagebut);
                }
                if (id.equals(mDataMapTwo.get("id"))) {
                    onClick(dc_imagebut1);
                }
                mAdapter.clear();
                mAdapter.add(mapList);
                ApinLog.e("setOnGiftCouponActionTodo", position + "---------" + mapList.size());
                mAdapter.notifyItemRemoved(position);
                mPresenter.putDeleatTz(id);
            }

            @Override
            public void toWXshare(String id, String ctime) {
                for (int i = 0; i < mapList.size(); i++) {//分享
                    if (id.equals(mapList.get(i).get("id"))) {
                        mapShare.putAll(mapList.get(i));
                    }
                }
                mBoDyId = id;
                mCtime = ctime;//分享时间
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);

            }

            @Override
            public void childActivity(CheckBox view, int position, SimpleLoadingDialog loading) {
                if (Config.getDataVB().equals("true")) {
                    mSimpleLoadingDialogText = loading;
                    Intent intentWeb = new Intent(DataComparisonActivity.this, BodyFatAnalysisActivity.class);
                    intentWeb.putExtra("id", mapList.get(position).get("id"));
                    if (mark.equals("2")) {
                        intentWeb.putExtra("toX", "2");
                    } else {
                        intentWeb.putExtra("toX", "7");
                        intentWeb.putExtra("did", did);
                    }
                    startActivity(intentWeb);
                } else {
                    if (Config.getDataItembg().equals("false")) {
                        // Counts rows flagged 2; the count is only logged.
                        int time = 0;
                        for (int j = 0; j < mCheckList.size(); j++) {
                            if (mCheckList.get(j) == 2) {
                                time++;
                            }
                        }
                        if (!view.isChecked()) {
                            view.setChecked(true);
                            // Slot one is free. If slot two is already filled, this pick completes
                            // the pair: the button shows 2/2 on its active background and
                            // DataItembg locks further picks. Otherwise it shows a grey 1/2.
                            if (mDataMapOne.size() == 0) {
                                if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                    dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                    UIUtils.mUnitPop(dc_text_kg);
                                    dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                    mDataMapOne.clear();
                                    mDataMapOne.putAll(mapList.get(position));
                                    mCheckList.set(position, 2);//2 标识已选中
                                    dc_relative1_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(2/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                    Config.setDataItembg("true");
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                    UIUtils.mUnitPop(dc_text_kg);
                                    dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                    mDataMapOne.clear();
                                    mDataMapOne.putAll(mapList.get(position));
                                    mCheckList.set(position, 2);//2 标识已选中
                                    dc_relative1_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(1/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                    ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                                }
                            } else if (mDataMapOne.size() > 1 && mDataMapTwo.size() == 0) {
                                dc_text_time1.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num1);
                                UIUtils.mUnitPop(dc_text_kg1);
                                dc_text_bmi_num1.setText(mapList.get(position).get("bmi"));
                                mDataMapTwo.clear();
                                mDataMapTwo.putAll(mapList.get(position));
                                mCheckList.set(position, 2);//2 标识已选中
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                                dc_relative2_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg("true");

                                mAdapter.notifyDataSetChanged();
                            }

                            ApinLog.e("mCheckList", time + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                            ApinLog.e("mCheckLists", mCheckList.toString());
                        } else {

                            view.setChecked(false);
                            if (mapList.get(position).get("id").equals(mDataMapOne.get("id"))) {
                                mDataMapOne.clear();
                                mCheckList.set(position, 1);//1 标识未选中
                                dc_relative1_head.setVisibility(View.GONE);
                            }
                            if (mapList.get(position).get("id").equals(mDataMapTwo.get("id"))) {
                                dc_relative2_head.setVisibility(View.GONE);
                                mDataMapTwo.clear();
                                mCheckList.set(position, 1);//1 标识未选中
                            }
                            dc_but.setText(mDataMapOne.size() > 0 || mDataMapTwo.size() > 0 ? "开始对比(1/2)" : "开始对比(0/0)");
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }

            @Override
            public void selectCheck(CheckBox view, int position) {
                if (Config.getDataItembg().equals("false")) {
                    ApinLog.e("selectCheck", "------" + position);
                    int time = 0;
                    for (int j = 0; j < mCheckList.size(); j++) {
                        if (mCheckList.get(j) == 2) {
                            time++;
                        }
                    }
                    if (view.isChecked()) {
                        view.setChecked(true);
                        if (mDataMapOne.size() == 0) {
                            if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(position));
                                mCheckList.set(position, 2);//2 标识已选中
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg("true");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(position));
                                mCheckList.set(position, 2);//2 标识已选中
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(1/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                            }
                        } else if (mDataMapOne.size() > 1 && mDataMapTwo.size() == 0) {
                            dc_text_time1.setText(mTimeUtils(mapList.get(position).get("ctime")));
                            UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num1);
                            UIUtils.mUnitPop(dc_text_kg1);
                            dc_text_bmi_num1.setText(mapList.get(position).get("bmi"));
                            mDataMapTwo.clear();
                            mDataMapTwo.putAll(mapList.get(position));
                            mCheckList.set(position, 2);//2 标识已选中
                            dc_relative2_head.setVisibility(View.VISIBLE);
                            ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                            dc_but.setText("开始对比(2/2)");
                            dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                            Config.setDataItembg("true");

                            mAdapter.notifyDataSetChanged();
                        }
                        ApinLog.e("mCheckList", time + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                        ApinLog.e("mCheckLists", mCheckList.toString());


                    } else {


                        // The row was just unchecked, so the slot holding its id is freed. This
                        // branch changes the label only and does not redraw the adapter.
                        view.setChecked(false);
                        if (mapList.get(position).get("id").equals(mDataMapOne.get("id"))) {
                            mDataMapOne.clear();
                            mCheckList.set(position, 1);//1 标识未选中
                            dc_relative1_head.setVisibility(View.GONE);
                        }
                        if (mapList.get(position).get("id").equals(mDataMapTwo.get("id"))) {
                            dc_relative2_head.setVisibility(View.GONE);
                            mDataMapTwo.clear();
                            mCheckList.set(position, 1);//1 标识未选中
                        }
                        dc_but.setText(mDataMapOne.size() > 0 || mDataMapTwo.size() > 0 ? "开始对比(1/2)" : "开始对比(0/0)");
                    }
                }

            }
        });
    }

    /**
     * Loading dialog handed over by the adapter when a record is opened; onStop hides it, so it
     * does not stay up on return.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;

    /**
     * Created anew on each title tap to hide the loading dialog after 500 ms.
     */
    public CountDownTimer timer;

    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        if (mSimpleLoadingDialogText != null) {
            mSimpleLoadingDialogText.hideLoading();
        }
    }

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);

    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * Code 306 is handled as "no data": the error panel replaces the list and the adapter is
     * emptied. Any other code keeps the list visible.
     */
    @Override
    public void errorHandling(int code, String body) {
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

    /**
     * A non-empty result means a day was loaded, so the calendar popup closes and both parallel
     * lists are rebuilt. Records whose id matches a slot get flag 2, so picks survive a day
     * change. For example, with slot one holding id "a" and incoming ids a, b, the flags become
     * [2, 1].
     */
    @Override
    public void getDataComparisonView(List<Map<String, String>> list3) {
        if (list3.size() >= 1) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mapList.clear();
            mapList.clear();
            mCheckList.clear();
            mAdapter.clear();
            mapList.addAll(list3);
            for (int i = 0; i < list3.size(); i++) {
                if (mDataMapOne.size() < 1 && mDataMapTwo.size() < 1) {
                    mCheckList.add(1);
                } else if (list3.get(i).get("id").equals(mDataMapOne.get("id")) || list3.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                    mCheckList.add(2);
                } else {
                    mCheckList.add(1);
                }
                ApinLog.e("getDataComparisonView", list3.get(i).get("id") + "-------" + mDataMapOne.get("id") + "-----" +mCheckList.toString());
            }
            ApinLog.e("getDataComparisonView", mDataMapOne.toString() + "-------" + mDataMapTwo.toString());
            mAdapter.add(list3);
        } else {
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Keys take the form year.month.day, using the title's unpadded numbers; each marks a calendar
     * day that has data. The value is a single space.
     */
    HashMap<String, String> mapDaySelect = new HashMap<>();//显示哪些时间

    /**
     * datalist holds one comma-separated flag per day, possibly wrapped in brackets. "[1,0,1]"
     * splits into "[1", "0", "1]", and stripping the brackets leaves 1, 0, 1, so days 1 and 3 get
     * markers.
     */
    @Override
    public void getDatTime(String datalist) {
        mapDaySelect.clear();
        // Counts responses. From the second response on, the calendar view built by showPopwindow
        // is refreshed in place.
        dayADD = dayADD + 1;
        String[] all = datalist.split(",");//以,分割为字符串
        List<String> stringList = new ArrayList<>(Arrays.asList(all));
        // parse(String) reads only a leading match, so a full title parses to the first of its
        // month and the trailing day text is ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        String title = title_text_dchistory.getText().toString();//2021年10月31日
        ApinLog.e("getDatTime", datalist.toString() + "--------" + title);
        // Year is the text before 年, and month the text between 年 and 月.
        String mYeay = title.substring(0, title.indexOf("年"));//2021
        String mMonth = title.substring(mYeay.length() + 1, title.indexOf("月"));//09
        int b;
        try {
            // Loop bound is the month's length; a parse failure leaves 0, so no markers are set.
            int toDayMonth = getDaysOfMonth(simpleDateFormat.parse(title));
            b = toDayMonth;
        } catch (ParseException e) {
            e.printStackTrace();
            b = 0;
        }
        for (int i = 0; i < b; i++) {
            ApinLog.e("list", stringList.get(i) + "----" + stringList.get(0));
            if (stringList.get(i).replace("[", "").replace("]", "").equals("1")) {
                mapDaySelect.put(mYeay + "." + mMonth + "." + (i + 1), " ");
            }
        }
        if (dayADD > 1) {
            popwindown_calendar.notiyData();
        }

    }


    /**
     * Parses a title such as the one built in initLayout and returns epoch seconds at local
     * midnight. Integer division drops the milliseconds, for example 1500 ms becomes 1 s.
     * Unparseable text gives 0.
     */
    public static long dateToTimestamp(String t) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy年MM月dd日");

        try {
            long l = simpleDateFormat.parse(t).getTime() / 1000;
            return l;
        } catch (ParseException e) {
            return 0;
        }

    }

    /**
     * False until the user pages or picks in the calendar; after that the popup opens on the
     * title's date instead of today.
     */
    boolean dataMark = false;

    /**
     * Builds the calendar popup and its listeners. Focusable, outside-touchable and a background
     * drawable together let a tap outside dismiss it; the dismiss listener restores full window
     * alpha.
     */
    private void showPopwindow() {

        contentView = LayoutInflater.from(this).inflate(R.layout.popwindown_kithistory_rili, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置监听
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // A freshly built window is not showing, so this setup runs on every call.
        if (!popupWindow.isShowing()) {
            popwindown_calendar = contentView.findViewById(R.id.popwindown_calendar);
            view_pop_time = contentView.findViewById(R.id.view_pop_time);
            // A tap on this view inside the popup closes the calendar.
            view_pop_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // The calendar spans 2018.1 to 2038.12 and marks days from mapDaySelect. The init date
            // is the month shown and the single date is the highlighted day, taken here from
            // today.
            if (!dataMark) {
                popwindown_calendar.setSpecifyMap(mapDaySelect).
                        setStartEndDate("2018.1", "2038.12")
                        .setDisableStartEndDate("2018.10.10", "2038.10.10")
                        .setInitDate(cDate[0] + "." + cDate[1])
                        .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]).init();
            } else {
                // Once the user has moved the calendar, it reopens on the title's month and day;
                // the title's 年, 月 and 日 are replaced with dots.
                String title = title_text_dchistory.getText().toString();//2021年10月31日
                String mYeay = title.substring(0, title.indexOf("年"));//2021
                String mMonth = title.substring(mYeay.length() + 1, title.indexOf("月"));//09
                popwindown_calendar.setSpecifyMap(mapDaySelect).
                        setStartEndDate("2018.1", "2038.12")
                        .setDisableStartEndDate("2018.10.10", "2038.10.10")
                        .setInitDate(mYeay + "." + mMonth)
                        .setSingleDate(title_text_dchistory.getText().toString().replace("年", ".").replace("月", ".").replace("日", ".")).init();
            }
            ApinLog.e("mapDaySelect", mapDaySelect.toString() + "-----");
            // Paging moves the title to the first day of the new month and fetches only that
            // month's day markers; the record list keeps its day until a day is picked.
            popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    title_text_dchistory.setText(date[0] + "年" + date[1] + "月" + 1 + "日");
                    long time = dateToTimestamp(title_text_dchistory.getText().toString());
                    String dayTimeLong = time + "";
                    ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText() + "---------" + dayTimeLong);

                    String title = title_text_dchistory.getText().toString();//2021年10月31日
                    String mYeay = title.substring(0, title.indexOf("年"));//2021
                    String mMonth = title.substring(mYeay.length() + 1, title.indexOf("月"));//09
                    ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + dayTimeLong);
                    dataMark = true;
                    mPresenter.getddcDay(Config.getRegToken(), dayTimeLong, did);
                }
            });
            // Picking a day sets the title and fetches that day's records; the popup closes when a
            // non-empty list arrives.
            popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    dataMark = true;
                    title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                    long time = dateToTimestamp(title_text_dchistory.getText().toString());
                    String dayTimeLong = time + "";
                    ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + dayTimeLong);
                    mPresenter.getDC(Config.getRegToken(), dayTimeLong, did);
                }
            });


        }

    }


    //获取链接对象
    private IWXAPI wxAPI;

    /**
     * Sends a mini-program card whose path carries the record id, the user id and a title. The
     * card title is all2[randomT], falling back to a nickname-based title when empty. The
     * thumbnail is the bitmap Glide loaded, and scene 0 is the SDK's chat-session scene.
     */
    public void share(boolean secens, String id) {
        // 初始化一个WXMiniProgramObject
        WXMiniProgramObject object = new WXMiniProgramObject();
        // 兼容低版本的网页链接
        object.webpageUrl = "http://www.qq.com";
        // 正式版:0，测试版:1，体验版:2
        object.miniprogramType = 0;
        // 小程序原始id
        object.userName = "gh_your_miniprogram_id";
        // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        object.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id=" + id + "&uid=" + Config.getUserId() + "&title=来自" + Config.getRegNickName() + "分享的体质报告";
        // 开发者屏蔽获取群聊，应用程序注册appSecret 获取codesession 用来登录使用
        object.withShareTicket = false;
        // 用 WXMiniProgramObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(object);
        // 小程序消息title
        if (TextUtils.isEmpty(all2[randomT])) {
            msg.title = "来自" + Config.getRegNickName() + "分享的体质报告";
        } else {
            msg.title = all2[randomT];
        }
        // 小程序消息desc
        msg.description = "点击查看";
        // 设置缩略图
        msg.thumbData = getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = 0;
        wxAPI.sendReq(req);
    }

    /**
     * Drains the compressed JPEG stream into a byte array through a 1 KB buffer. An exception
     * before toByteArray leaves the empty array.
     */
    private byte[] getThumbData() {
        ByteArrayInputStream inputStream = compressImage(bitmap);
        byte[] bytes = new byte[0];
        ByteArrayOutputStream outputStream = null;
        try {
            byte[] buffer = new byte[1024];
            outputStream = new ByteArrayOutputStream();
            int n = 0;
            while ((n = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, n);
            }
            bytes = outputStream.toByteArray();
            outputStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Encodes as JPEG at quality 100, then re-encodes at 100, 90, 80 and so on while the size
     * stays above 100 KB. Integer division makes that test true only from 101 * 1024 = 103424
     * bytes.
     */
    private ByteArrayInputStream compressImage(Bitmap bitmap) {
        // 质量压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //第一个参数 ：图片格式
        //第二个参数： 图片质量，0-100 0表示压缩后的数据最小 100表示压缩后的数据最大
        //第三个参数：接收容器
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        // 压缩到100KB以内
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        return bais;
    }

    /**
     * Set by target when Glide finishes; getThumbData reads it.
     */
    Bitmap bitmap = null;
    /**
     * Runs when Glide delivers the image for all1[randomT]; it stores the bitmap and shares using
     * the id saved in userId.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap uriBitmap, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", uriBitmap + "-------" + bitmap);
            bitmap = uriBitmap;
            share(false, userId);
        }
    };


    /**
     * Draws a new random index before loading, so share reads its title from the same index as the
     * image.
     */
    private void loadImageSimpleTarget(String userId) {
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget", all1[randomT] + "--------");
        Glide.with(this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);
        this.userId = userId;
    }

    String userId;

    /**
     * 微信分享结果回调
     *
     * @param event 微信回调事件
     */
    //event.type: 2：微信分享
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + event.getType());
        if (event.getType() == 2) {
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    mPresenter.getFXJF(Config.getRegToken());
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Restores full window alpha after a popup closes, undoing the 0.5 dimming set by
     * showPopwindow1.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * popupwindow隐藏则背景色恢复为原来的颜色（透明度）
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Gives the real length of the date's month, for example 30 for April and 29 for February in a
     * leap year.
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Incremented by each getDatTime call; see there.
     */
    int dayADD = 0;

    /**
     * Unregisters from EventBus and drops a pending runnablePop, so showPopwindow cannot run after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handlerPop.removeCallbacksAndMessages(null);
    }

    // 随机数组字段
    String[] all1;
    /**
     * Each of all1 (image addresses) and all2 (card titles) has three slots, matching randomT's 0
     * to 2 range; mStringImage fills them.
     */
    String[] all2;

    /**
     * The config string is split on "α" into entries of the form picture β text. The picture is
     * the part before the first β and the text the part after it, so an entry "pβt" gives picture
     * "p" and text "t". When the config is empty, both arrays stay null.
     */
    public void mStringImage() {
        String stringImage = Config.getStringImage();
        if (!TextUtils.isEmpty(stringImage)) {
            String[] all = stringImage.split("α");
            all1 = new String[3];
            all2 = new String[3];

            for (int i = 0; i < all.length; i++) {
                String picture = all[i].substring(0, all[i].indexOf("β")).replace("β", "");//地址
                String text = all[i].substring(picture.length() + 1, all[i].length());
                all1[i] = picture;
                all2[i] = text;
                ApinLog.e("initEvent", picture.replace("β", "") + "---------" + all2[i] + "-------" + all1[i]);
            }
        }
    }

    /***********
     * 长图
     *******/
    public PopupWindow popupWindow1;
    /**
     * Root of the share popup, used as the anchor's view when showing at the bottom.
     */
    public View contentView1;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    public View view_pop_time;

    /**
     * Record id saved by toWXshare and sent to ReleaseActivity.
     */
    public String mBoDyId;
    /**
     * Record ctime saved by toWXshare; when empty, the release option shows an error toast
     * instead.
     */
    public String mCtime;

    /**
     * Builds a new share popup on each call and dims the window to 0.5 at once; the caller shows
     * the popup and the dismiss listener undoes the dimming. Both items send their clicks to this
     * activity's onClick.
     */
    private void showPopwindow1() {
        //设置contentView
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow1.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        //设置监听
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);

    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Takes epoch seconds as text and appends "000" to make milliseconds, for example "1500"
     * becomes 1500000 ms. The result is formatted as date, spaces, a line break, then hour and
     * minute. Text that is not a number, such as null becoming "null000", makes Long.valueOf throw
     * NumberFormatException.
     */
    public String mTimeUtils(String time) {
        String millis = time + "000";
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd    \nHH:mm");
        long lt = Long.valueOf(millis);
        Date date = new Date(lt);
        return format.format(date);
    }


    /**
     * Created anew in mPermissionsSuccess for each long-image share.
     */
    private DrawLongPictureUtilDataCom drawLongPictureUtil;


    //权限
    @Override
    public boolean hasThesePermissions(String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    /**
     * Shows an explanation dialog first. Confirming runs the system request with request code 100,
     * whose result comes back through onRequestPermissionsResult; cancelling shows a toast that
     * the long image cannot be made.
     */
    @Override
    public void requestAppPermissions(String... perms) {
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(this, new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(DataComparisonActivity.this, getString(R.string.requires_storage_permission),
                        100, perms);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有存储权限，无法生成长图分享");
            }
        });
    }

    /**
     * The type argument is not read; the dialog always points the user to the app's settings.
     */
    @Override
    public void getStartAppPermissions(int type) {
        showExceptionDialog();
    }

    /**
     * Draws the long image from mapShare. On success it decodes the saved file and sends it to
     * WeChat as an image message with a 150 by 150 thumbnail. Both callbacks hide the loading
     * dialog through runOnUiThread, so the drawer may report from a background thread.
     */
    @Override
    public void mPermissionsSuccess() {
        showSimpleLoadingDialog("正在生成图片...");
        drawLongPictureUtil = new DrawLongPictureUtilDataCom(this, mapShare);
        drawLongPictureUtil.setListener(new DrawLongPictureUtilDataCom.Listener() {
            @Override
            public void onSuccess(String imgPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSimpleLoadingDialog();
                    }
                });
                // Kept in a field; an empty path skips the send.
                resultPath = imgPath;
                if (!TextUtils.isEmpty(resultPath)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(resultPath);
                    Uri uri = FileProvider7.getUriForFile(DataComparisonActivity.this, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    ApinLog.e("resultPath", resultPath + "---------" + uri.getPath());
                    Bitmap bmp = BitmapFactory.decodeStream(fileInputStream);
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    //初始化WXImageObject和WXMediaMessage对象
                    WXImageObject imgObj = new WXImageObject(bmp);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    //设置缩略图
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Tags the request with an "img" prefix so its response can be told apart.
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = mTargetScene;
                    //调用api接口发送数据到微信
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
        // Info carries mCurrentSelectedPath as the image list for the drawer, and startDraw begins
        // the work whose outcome reaches the listener above.
        Info info = new Info();
        info.setContent("");
        info.setImageList(mCurrentSelectedPath);
        drawLongPictureUtil.setData(info);
        drawLongPictureUtil.startDraw();
        // The share popup closes as soon as drawing starts, without waiting for the result.
        popupWindow1.dismiss();
    }

    /**
     * Not cancelable, so the user must choose a button. The positive button opens this app's
     * settings page to grant storage access.
     */
    private void showExceptionDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                    }
                }).show();
    }

    /**
     * ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens the system details page for
     * this app.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Forwarding to EasyPermissions makes it call onPermissionsGranted or onPermissionsDenied on
     * this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Reports the result to the presenter as 1 for granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(1);
    }

    /**
     * Reports the result to the presenter as 0 for denied.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }

    /**
     * Image list handed to the long-picture drawer through Info.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    private String resultPath;
    /**
     * WeChat scene for the long-image send; 0 matches the chat-session scene used by share.
     */
    private int mTargetScene = 0;

    /**
     * Record copied in by toWXshare and drawn into the long image by mPermissionsSuccess.
     */
    Map<String, String> mapShare = new HashMap<>();
}
