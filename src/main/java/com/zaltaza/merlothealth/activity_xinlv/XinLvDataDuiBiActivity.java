/*
 * Shows a list of measurement records for one day and lets the user pick two of them into bottom
 * slots to compare side by side. It also lets the user publish a record or share it as a long
 * image or a mini-program card. The presenter fetches data and answers through
 * getDataComparisonView (the day's rows), getDatTime (which days of the month have data) and
 * errorHandling. mapList and mCheckList stay index-aligned, with 1 marking an unpicked row and 2 a
 * picked one. Config's DataVB flag decides whether a row tap opens a detail screen ("true") or
 * picks for comparison ("false"). DataItembg turns "true" once both slots are filled, which blocks
 * further picks until a slot is freed.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import android.app.ActionBar;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.zaltaza.merlothealth.activity_xinlv.adapter.DataComparisonXinLvAdapter;
import com.zaltaza.merlothealth.activity_xinlv.present.DataDuiBiPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.DataDuiBiView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComXinLv;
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
 * Acts as the presenter's view, as the click listener for the title, the bottom slots and the
 * share popup, and as the EasyPermissions callback target for the storage check that gates
 * long-image sharing.
 */
public class XinLvDataDuiBiActivity extends MvpActivity<DataDuiBiView, DataDuiBiPresenter> implements DataDuiBiView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Anchor view; runnablePop drops the calendar popup directly below it.
     */
    @BindView(R.id.dc_relat_title)
    public RelativeLayout dc_relat_title;
    @BindView(R.id.title_iv_back_dchistory)
    ImageView title_iv_back_kithistory;
    @BindView(R.id.title_text_dchistory)
    TextView title_text_dchistory;
    @BindView(R.id.cancle_duibi)
    TextView cancle_duibi;
    @BindView(R.id.dc_list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Empty-state container, shown by errorHandling on code 306 and by getDataComparisonView on an
     * empty list, with the RecyclerView hidden at the same time.
     */
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    //底部浮框
    @BindView(R.id.dc_relative1_head)
    RelativeLayout dc_relative1_head;
    /**
     * Weight value of the row held in slot one, written through UIUtils.mUnitText1 when a row is
     * picked into that slot.
     */
    @BindView(R.id.dc_text_tz_num)
    TextView dc_text_tz_num;
    @BindView(R.id.dc_text_kg)
    TextView dc_text_kg;
    @BindView(R.id.dc_text_bmi_num)
    TextView dc_text_bmi_num;
    /**
     * Panel for slot two; it is VISIBLE exactly while mDataMapTwo holds a row, and every path that
     * clears the map also hides it.
     */
    @BindView(R.id.dc_relative2_head)
    RelativeLayout dc_relative2_head;
    @BindView(R.id.dc_text_tz_num1)
    TextView dc_text_tz_num1;
    @BindView(R.id.dc_text_kg1)
    TextView dc_text_kg1;
    @BindView(R.id.dc_text_bmi_num1)
    TextView dc_text_bmi_num1;
    //按钮
    @BindView(R.id.dc_imagebut)
    ImageView dc_imagebut;
    /**
     * Frees slot two; onClick handles it the same way as dc_imagebut handles slot one.
     */
    @BindView(R.id.dc_imagebut1)
    ImageView dc_imagebut1;
    /**
     * Start-compare button; its text counts the held slots as (0/0), (1/2) or (2/2), and its
     * background switches from gray to the login style only when both are held.
     */
    @BindView(R.id.dc_but)
    Button dc_but;
    @BindView(R.id.dc_text_time)
    TextView dc_text_time;
    @BindView(R.id.dc_text_time1)
    TextView dc_text_time1;


    //日历弹框
    public PopupWindow popupWindow;
    /**
     * Bottom share popup; showPopwindow1 replaces it with a new instance on every share tap, so
     * this holds only the most recent one.
     */
    public PopupWindow popupWindow1;
    /**
     * Today's date as an int array read as [year, month, day]; it seeds the title and the
     * calendar's initial page when dataMark is still false.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    public View contentView;
    /**
     * Calendar inside the date popup; it stays null until showPopwindow first runs, which is why
     * getDatTime only refreshes it from the second response on.
     */
    CalendarView popwindown_calendar;
    public View view_pop_time;
    /**
     * Index into all1 and all2; (int) (Math.random() * 3) yields 0, 1 or 2, so it stays within the
     * three-slot arrays built by mStringImage.
     */
    public int randomT = 0;
    /**
     * Read from the launching intent's extras; did is sent with every presenter query and nickname
     * is forwarded to the comparison screen.
     */
    String did, mark, nickname;
    /**
     * Rows of the day currently shown, each a string map that is read here by the keys "id",
     * "ctime", "weight" and "bmi".
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Per-row selection state aligned by index with mapList: 1 means free and 2 means held in a
     * slot. Every add or remove must touch both lists at the same position.
     */
    public List<Integer> mCheckList = new ArrayList<>();
    private DataComparisonXinLvAdapter mAdapter;
    /**
     * An empty map means slot one is free; a full copy of the picked row is stored here and sent
     * as the "oneid" extra.
     */
    Map<String, String> mDataMapOne = new HashMap<>();//左边对比的数据
    Map<String, String> mDataMapTwo = new HashMap<>();//右边对比的数据
    /**
     * Publish and long-image buttons of the share popup, looked up again each time showPopwindow1
     * inflates a new layout.
     */
    public TextView pop_bodyfat_text1, pop_bodyfat_text2;
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    private DrawLongPictureUtilDataComXinLv drawLongPictureUtil;
    /**
     * Id and ctime of the row whose share action was tapped last; publishing refuses to start
     * while mCtime is empty.
     */
    public String mBoDyId, mCtime;
    public static final int IMAGE_SIZE = 32768;
    /**
     * Scene used for the long-image share request, set to the single-chat session scene.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    private IWXAPI wxAPI;
    /**
     * Fields of the row being shared, passed to the long-image drawer; toWXshare merges rows into
     * it with putAll.
     */
    Map<String, String> mapShare = new HashMap<>();
    boolean singVB;
    /**
     * Stays false until the user pages or picks a day in the calendar; after that the calendar
     * reopens on the title's date instead of today.
     */
    boolean dataMark = false;
    int mIntListOne;
    int mIntListTwo;
    String mTimeListOne;
    String mTimeListTwo;

    @Override
    protected void initLayout() {
        // Registration here is paired with the unregister in onDestroy, so the WeChat share
        // results can reach onEventMainThread.
        EventBus.getDefault().register(this);
        // Starts in browse mode with the slots not full, so a row tap opens details until the user
        // switches to compare mode.
        Config.setDataVB("true");
        Config.setDataItembg("false");
        //weixin
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        // The API must be registered under the app id before any sendReq call made by share or by
        // the long-image listener.
        wxAPI.registerApp(Constant.WECHAT_APPID);
        //获取上个页面传递来的值
        Bundle extras = getIntent().getExtras();
        // Without extras, did, mark and nickname stay null, and the queries below then run with a
        // null did.
        if (extras != null) {
            did = extras.getString("did");
            mark = extras.getString("mark");
            nickname = extras.getString("nickname");

        }
        ApinLog.e("initWebViewData", did + "---111----" + mark + "-----" + nickname);
        //头部年月
        title_text_dchistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        title_text_dchistory.setOnClickListener(this);
        title_iv_back_kithistory.setOnClickListener(this);
        cancle_duibi.setOnClickListener(this);
        //查询体重对比
        if (title_text_dchistory.getText().toString().contains("年")) {
            String param = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + param);
            // Two queries are sent for the same date: getDC loads that day's rows, and getddcDay
            // loads the month's per-day data flags.
            mPresenter.getDC(Config.getRegToken(), param, did);
            //查询哪天有数据
            mPresenter.getddcDay(Config.getRegToken(), param, did);
        }
        //体重对比列表的
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built from mapList and mCheckList, so later changes to them only appear
        // after a notify call or a clear and add on the adapter.
        mAdapter = new DataComparisonXinLvAdapter(this, mapList, mark, singVB, mCheckList);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //添加底部浮框的
        dc_imagebut.setOnClickListener(this);
        dc_imagebut1.setOnClickListener(this);
        //开始对比
        dc_but.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // One dispatcher for the title, the back arrow, the compare toggle, both slot close
        // buttons, the start button and the two share-popup buttons.
        switch (view.getId()) {
            case R.id.title_text_dchistory://年月日
                // Disabling the title prevents a second tap from stacking another calendar popup;
                // runnablePop enables it again once the popup is shown.
                showSimpleLoadingDialog("加载中...");
                title_text_dchistory.setEnabled(false);
                ApinLog.e("CountDownTimer", "-------");
                handlerPop.post(runnablePop);
                // A 500 ms timer with a 500 ms interval, used only to hide the loading dialog half
                // a second after the popup is posted.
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
            //退出
            case R.id.title_iv_back_dchistory:
                finish();
                break;
            //开始对比
            case R.id.dc_but:
                // Nothing happens unless both slots hold a row, which matches the button's (2/2)
                // state.
                if (mDataMapOne.size() > 0 && mDataMapTwo.size() > 0) {
                    Intent intent = new Intent(this, DataComparisonDetailsXinLvActivity.class);
                    // The maps are created as HashMap, which is Serializable, so the cast lets
                    // them travel as intent extras.
                    intent.putExtra("oneid", (Serializable) mDataMapOne);
                    intent.putExtra("twoid", (Serializable) mDataMapTwo);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("sing", "2");
                    ApinLog.e("dataduibi", mDataMapOne.toString() + "--------" + mDataMapTwo.toString());
                    startActivity(intent);
                }
                break;
            case R.id.dc_imagebut://底部对比1
                // Finds the row held in slot one and marks it free again. Each row must carry an
                // "id", since equals is called on the row's value.
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("id").equals(mDataMapOne.get("id"))) {
                        mCheckList.set(i, 1);
                    }
                }
                mDataMapOne.clear();
                // Freeing a slot always leaves fewer than two held, so picking is allowed again.
                Config.setDataItembg("false");
                // Example: with slot two still held, one of two slots is filled, so the button
                // reads (1/2) and turns gray.
                if (mDataMapTwo.size() > 0) {
                    dc_but.setText("开始对比(1/2)");
                } else {
                    dc_but.setText("开始对比(0/0)");
                }
                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                dc_relative1_head.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();

                break;
            case R.id.dc_imagebut1://底部对比2

                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                        mCheckList.set(i, 1);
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
            case R.id.cancle_duibi://取消对比
                // The label toggles the mode. "对比" means the user is entering pick mode, so DataVB
                // becomes "false" and row taps start picking.
                if (cancle_duibi.getText().toString().equals("对比")) {
                    cancle_duibi.setText("取消对比");
                    Config.setDataVB("false");
                } else {
                    // Leaving pick mode marks both held rows free, clears both slots and hides
                    // their panels, so the next entry into pick mode starts empty.
                    cancle_duibi.setText("对比");
                    Config.setDataVB("true");
                    //把底部选中对比的恢复可以点击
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
                    //把底部数据清空
                    mDataMapOne.clear();
                    mDataMapTwo.clear();
                    dc_relative1_head.setVisibility(View.GONE);
                    dc_relative2_head.setVisibility(View.GONE);
                    dc_but.setText("开始对比(0/0)");
                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                    Config.setDataItembg("false");
                }
                ApinLog.e("DataComparisonAdapter", singVB + "----111-----");
                // The adapter is refreshed on both paths, so row visuals follow the new DataVB
                // value.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.pop_bodyfat_text1://发布

                // mCtime is set only by the adapter's share action, so an empty value means no row
                // was chosen in this session.
                if (!TextUtils.isEmpty(mCtime)) {
                    Intent intent = new Intent(this, ReleaseActivity.class);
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
            case R.id.pop_bodyfat_text2://生成长图分享
                // The presenter runs the storage permission check; long-image drawing begins later
                // in mPermissionsSuccess.
                mPresenter.checkStorePermissions();
                break;
        }
    }

    @Override
    protected void initData() {
        // The share strings must be parsed before randomT is drawn, since both later index all1
        // and all2 with it.
        mStringImage();
        randomT = (int) (Math.random() * 3);
    }

    @Override
    protected void initEvent() {
        // Adapter callbacks cover deleting a row, opening its share popup, a row tap and a tap on
        // its compare checkbox.
        mAdapter.setOnGiftCouponActionTodo(new DataComparisonXinLvAdapter.OnGiftCouponActionTodo() {
            //删除数据的
            @Override
            public void useNow(int pos, String insert_id) {
                // The id is read before removal so that any slot holding the deleted row can be
                // freed.
                String removedId = mapList.get(pos).get("id");
                // Removing from both lists at the same position keeps mCheckList aligned with
                // mapList.
                mapList.remove(pos);
                mCheckList.remove(pos);
                if (removedId.equals(mDataMapOne.get("id"))) {
                    mDataMapOne.clear();
                    dc_relative1_head.setVisibility(View.GONE);
                }
                if (removedId.equals(mDataMapTwo.get("id"))) {
                    mDataMapTwo.clear();
                    dc_relative2_head.setVisibility(View.GONE);
                }
                // If either slot is now empty, picking is re-enabled and the button shows (1/2)
                // when one row is still held, or (0/0) when none is.
                if (mDataMapOne.size() == 0 || mDataMapTwo.size() == 0) {
                    Config.setDataItembg("false");
                    dc_but.setText(mDataMapOne.size() + mDataMapTwo.size() > 0 ? "开始对比(1/2)" : "开始对比(0/0)");
                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                }
                // The adapter is reloaded from the trimmed mapList before the removal animation is
                // signalled.
                mAdapter.clear();
                mAdapter.add(mapList);
                ApinLog.e("setOnGiftCouponActionTodo", pos + "---------" + mapList.size());
                mAdapter.notifyItemRemoved(pos);
                // The server-side delete uses insert_id as supplied by the adapter, after the
                // local list has already been updated.
                mPresenter.putDeleatTz(insert_id);
            }

            //数据分享的
            @Override
            public void toWXshare(String bodyID, String ctimes) {
                // Merges the tapped row's fields into mapShare, which the long-image drawer reads
                // later.
                for (int i = 0; i < mapList.size(); i++) {
                    if (bodyID.equals(mapList.get(i).get("id"))) {
                        mapShare.putAll(mapList.get(i));
                    }
                }
                mBoDyId = bodyID;
                mCtime = ctimes;
                //底部弹出的
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);


            }

            /**
             * 列表跳转
             * @param checkBox
             * @param pos
             * @param dialog
             */
            @Override
            public void childActivity(CheckBox checkBox, int pos, SimpleLoadingDialog dialog) {
                // In browse mode the tap opens the detail screen for the row's id. The passed
                // dialog is kept so onStop can hide it once this screen stops.
                if (Config.getDataVB().equals("true")) {
                    mSimpleLoadingDialogText = dialog;
                    Intent intent = new Intent(XinLvDataDuiBiActivity.this, XinLvAnalysisActivity.class);
                    intent.putExtra("sfdata", "2");
                    intent.putExtra("insert_id", mapList.get(pos).get("id"));
                    intent.putExtra("toX", "1");
                    ApinLog.e("insert_id", mapList.get(pos).get("id") + "------");
                    startActivity(intent);
                } else {
                    // In pick mode a tap is ignored while both slots are full (DataItembg "true").
                    if (Config.getDataItembg().equals("false")) {
                        // dataPos counts the rows marked 2 and is only written to the log.
                        int dataPos = 0;
                        for (int i = 0; i < mCheckList.size(); i++) {
                            if (mCheckList.get(i) == 2) {
                                dataPos++;
                            }
                        }
                        // The checkbox is flipped by hand here: an unchecked box means the user is
                        // picking the row, and a checked box means they are releasing it.
                        if (!checkBox.isChecked()) {
                            checkBox.setChecked(true);
                            // Slot one is filled first. If slot two already holds a row, this pick
                            // completes the pair: the button shows (2/2), turns active, and
                            // DataItembg locks further picks.
                            if (mDataMapOne.size() == 0) {
                                if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                    dc_text_time.setText(mTimeUtils(mapList.get(pos).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(pos).get("weight"), dc_text_tz_num);
                                    UIUtils.mUnitPop(dc_text_kg);
                                    dc_text_bmi_num.setText(mapList.get(pos).get("bmi"));
                                    mDataMapOne.clear();
                                    mDataMapOne.putAll(mapList.get(pos));
                                    mCheckList.set(pos, 2);
                                    dc_relative1_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(2/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                    Config.setDataItembg("true");
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // Slot one is filled while slot two is empty, so the button
                                    // shows one of two slots and stays gray.
                                    dc_text_time.setText(mTimeUtils(mapList.get(pos).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(pos).get("weight"), dc_text_tz_num);
                                    UIUtils.mUnitPop(dc_text_kg);
                                    dc_text_bmi_num.setText(mapList.get(pos).get("bmi"));
                                    mDataMapOne.clear();
                                    mDataMapOne.putAll(mapList.get(pos));
                                    mCheckList.set(pos, 2);
                                    dc_relative1_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(1/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                    ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                                }

                            } else if (mDataMapOne.size() > 1 && mDataMapTwo.size() == 0) {
                                dc_text_time1.setText(mTimeUtils(mapList.get(pos).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(pos).get("weight"), dc_text_tz_num1);
                                UIUtils.mUnitPop(dc_text_kg1);
                                dc_text_bmi_num1.setText(mapList.get(pos).get("bmi"));
                                mDataMapTwo.clear();
                                mDataMapTwo.putAll(mapList.get(pos));
                                mCheckList.set(pos, 2);
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                                dc_relative2_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg("true");
                                mAdapter.notifyDataSetChanged();
                            }
                            ApinLog.e("mCheckList", dataPos + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                            ApinLog.e("mCheckLists", mCheckList.toString());

                        } else {
                            // Releasing a row frees whichever slot holds its id and marks it 1
                            // again. The button text is then recounted from the slots that remain.
                            checkBox.setChecked(false);
                            if (mapList.get(pos).get("id").equals(mDataMapOne.get("id"))) {
                                mDataMapOne.clear();
                                mCheckList.set(pos, 1);
                                dc_relative1_head.setVisibility(View.GONE);
                            }
                            if (mapList.get(pos).get("id").equals(mDataMapTwo.get("id"))) {
                                dc_relative2_head.setVisibility(View.GONE);
                                mDataMapTwo.clear();
                                mCheckList.set(pos, 1);
                            }
                            if (mDataMapOne.size() > 0 || mDataMapTwo.size() > 0) {
                                dc_but.setText("开始对比(1/2)");
                            } else {
                                dc_but.setText("开始对比(0/0)");
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }


            }

            //右侧对比地方
            @Override
            public void selectCheck(CheckBox checkBox, int pos) {
                // Same slot logic as the pick branch of childActivity, but without the DataVB
                // check. The box's current checked state is taken as the new choice instead of
                // being flipped here.
                if (Config.getDataItembg().equals("false")) {
                    ApinLog.e("selectCheck", "------" + pos);
                    int dataPos = 0;
                    for (int i = 0; i < mCheckList.size(); i++) {
                        if (mCheckList.get(i) == 2) {
                            dataPos++;
                        }

                    }
                    // A checked box means the row is being picked; it goes to slot one if free,
                    // otherwise to slot two when slot one is already held.
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(true);
                        if (mDataMapOne.size() == 0) {
                            if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                dc_text_time.setText(mTimeUtils(mapList.get(pos).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(pos).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(pos).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(pos));
                                mCheckList.set(pos, 2);
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg("true");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                dc_text_time.setText(mTimeUtils(mapList.get(pos).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(pos).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(pos).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(pos));
                                mCheckList.set(pos, 2);
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(1/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                            }

                        } else if (mDataMapOne.size() > 1 && mDataMapTwo.size() == 0) {
                            dc_text_time1.setText(mTimeUtils(mapList.get(pos).get("ctime")));
                            UIUtils.mUnitText1(mapList.get(pos).get("weight"), dc_text_tz_num1);
                            UIUtils.mUnitPop(dc_text_kg1);
                            dc_text_bmi_num1.setText(mapList.get(pos).get("bmi"));
                            mDataMapTwo.clear();
                            mDataMapTwo.putAll(mapList.get(pos));
                            mCheckList.set(pos, 2);
                            dc_relative2_head.setVisibility(View.VISIBLE);
                            ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                            dc_but.setText("开始对比(2/2)");
                            dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                            Config.setDataItembg("true");
                            mAdapter.notifyDataSetChanged();
                        }
                        ApinLog.e("mCheckList", dataPos + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                        ApinLog.e("mCheckLists", mCheckList.toString());
                    } else {
                        // An unchecked box releases the row from whichever slot holds its id, then
                        // recounts the slots for the button text.
                        checkBox.setChecked(false);
                        if (mapList.get(pos).get("id").equals(mDataMapOne.get("id"))) {
                            mDataMapOne.clear();
                            mCheckList.set(pos, 1);
                            dc_relative1_head.setVisibility(View.GONE);
                        }
                        if (mapList.get(pos).get("id").equals(mDataMapTwo.get("id"))) {
                            dc_relative2_head.setVisibility(View.GONE);
                            mDataMapTwo.clear();
                            mCheckList.set(pos, 1);
                        }
                        if (mDataMapOne.size() > 0 || mDataMapTwo.size() > 0) {
                            dc_but.setText("开始对比(1/2)");
                        } else {
                            dc_but.setText("开始对比(0/0)");
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }
        });


    }

    /**
     * Timer started by the title tap; each tap replaces it with a new one.
     */
    public CountDownTimer timer;

    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        // Hides the loading dialog that the adapter passed into childActivity when it opened the
        // detail screen.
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

    @Override
    public void errorHandling(int result, String msg) {
        // Code 306 means no data: the error view is shown and the adapter is emptied. Any other
        // code only restores the list view.
        if (result == 306) {//无数据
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
    protected DataDuiBiPresenter initPresenter() {
        return new DataDuiBiPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_dui_bi;
    }

    /**
     * 体重对比
     *
     * @param pagingContainerEntityBeans
     */
    @Override
    public void getDataComparisonView(List<Map<String, String>> pagingContainerEntityBeans) {

        // A non-empty response first dismisses the calendar, since choosing a day there triggers
        // this reload.
        if (pagingContainerEntityBeans.size() >= 1) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mapList.clear();
            mapList.clear();
            mCheckList.clear();
            mAdapter.clear();
            mapList.addAll(pagingContainerEntityBeans);

            // Rebuilds mCheckList so rows already held in a slot stay marked after a reload.
            // Example: slot one holds id "7" and the rows have ids "5" and "7", so the result is
            // [1, 2].
            for (int i = 0; i < pagingContainerEntityBeans.size(); i++) {
                if (mDataMapOne.size() < 1 && mDataMapTwo.size() < 1) {
                    mCheckList.add(1);
                } else {
                    if (pagingContainerEntityBeans.get(i).get("id").equals(mDataMapOne.get("id")) || pagingContainerEntityBeans.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                        mCheckList.add(2);
                    } else {
                        mCheckList.add(1);
                    }
                }
                ApinLog.e("getDataComparisonView", pagingContainerEntityBeans.get(i).get("id") + "-------" + mDataMapOne.get("id") + "-----" + mCheckList.toString());

            }
            ApinLog.e("getDataComparisonView", mDataMapOne.toString() + "-------" + mDataMapTwo.toString());
            mAdapter.add(pagingContainerEntityBeans);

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
     * Days that have data, keyed as year.month.day with unpadded numbers and a single space as the
     * value; the calendar highlights them through setSpecifyMap.
     */
    HashMap<String, String> mapDaySelect = new HashMap<>();

    /**
     * Counts getDatTime responses; it is used only to skip the calendar refresh on the first one.
     */
    int dayADD = 0;

    /**
     * date is a comma-separated list of per-day flags. After the brackets are stripped, a "1" at
     * index i marks day i + 1. Example: "[0,1,0" gives the key year.month.2.
     */
    @Override
    public void getDatTime(String date) {
        mapDaySelect.clear();
        dayADD++;
        String[] days = date.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(days));
        // The pattern covers only year and month; SimpleDateFormat.parse ignores the trailing day
        // text of the title. A parse failure leaves daysInMonth at 0, so the loop adds nothing.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月");
        String time = title_text_dchistory.getText().toString();

        ApinLog.e("getDatTime", date.toString() + "--------" + time);
        String year = time.substring(0, time.indexOf("年"));
        String moth = time.substring(year.length() + 1, time.indexOf("月"));
        int daysInMonth = 0;
        try {
            daysInMonth = getDaysOfMonth(myFmt.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < daysInMonth; i++) {
            ApinLog.e("list", list.get(i) + "----" + list.get(0));
            if (list.get(i).replace("[", "").replace("]", "").equals("1")) {
                mapDaySelect.put(year + "." + moth + "." + (i + 1), " ");
            }
        }

        // popwindown_calendar is created only by showPopwindow, so notiyData is called from the
        // second response on.
        if (dayADD > 1) {
            popwindown_calendar.notiyData();
        }
    }

    /**
     * 日期字符串转时间戳（秒）
     *
     * @param time
     * @return
     */
    public static long dateToTimestamp(String time) {
        // 注意format的格式要与日期String的格式相匹配
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(time);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }


    /**
     * Builds a fresh calendar popup on each call, seeded with the highlighted days in mapDaySelect
     * and with listeners that re-query the presenter.
     */
    private void showPopwindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popwindown_kithistory_rili, null);

        popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A non-null background is what lets a PopupWindow close on outside touches on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //日历的
        popwindown_calendar = (CalendarView) contentView.findViewById(R.id.popwindown_calendar);
        // The view below the calendar closes the popup when tapped.
        view_pop_time = contentView.findViewById(R.id.view_pop_time);
        view_pop_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Before any calendar interaction the calendar opens on today. Afterwards it opens on the
        // title's month and day, which the user set by paging or picking.
        if (!dataMark) {
            popwindown_calendar.setSpecifyMap(mapDaySelect).setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        } else {
            String time = title_text_dchistory.getText().toString();
            String year = time.substring(0, time.indexOf("年"));
            String moth = time.substring(year.length() + 1, time.indexOf("月"));
            popwindown_calendar.setSpecifyMap(mapDaySelect).setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(year + "." + moth)
                    .setSingleDate(title_text_dchistory.getText().toString().replace("年", ".").replace("月", ".").replace("日", "."))
                    .init();
        }


        ApinLog.e("mapDaySelect", mapDaySelect.toString() + "-----");
        // Paging moves the title to the 1st of the new month and queries only which days have
        // data. The day's list is reloaded only when a day is actually chosen.
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                String DateRL = date[0] + "年" + date[1] + "月" + "1日";
                title_text_dchistory.setText(DateRL);
                String dateText = title_text_dchistory.getText().toString();
                String param = dateToTimestamp(dateText) + "";
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText() + "---------" + param);
                String time = title_text_dchistory.getText().toString();
                String year = time.substring(0, time.indexOf("年"));
                String moth = time.substring(year.length() + 1, time.indexOf("月"));
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + param);
                dataMark = true;
                mPresenter.getddcDay(Config.getRegToken(), param, did);
            }
        });
        // Choosing a day sets the title to that date and reloads its rows; getDataComparisonView
        // then dismisses the popup.
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                dataMark = true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String dateText = title_text_dchistory.getText().toString();
                String param = dateToTimestamp(dateText) + "";
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + param);
                mPresenter.getDC(Config.getRegToken(), param, did);
            }
        });
    }

    //分享小程序
    public void share(boolean isWX, String userId) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&" + "id=" + userId + "&uid=" + Config.getUserId() + "&title=来自" + Config.getRegNickName() + "分享的体质报告";
        miniProgramObj.withShareTicket = false;
        WXMediaMessage mMediaMessage = new WXMediaMessage(miniProgramObj);
        // The parsed title at randomT is used unless it is empty, in which case a title built from
        // the user's nickname is used instead.
        if (TextUtils.isEmpty(all2[randomT])) {
            mMediaMessage.title = "来自" + Config.getRegNickName() + "分享的体质报告";
        } else {
            mMediaMessage.title = all2[randomT];
        }
        mMediaMessage.description = "点击查看";
        mMediaMessage.thumbData = getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = mMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    /**
     * Copies the compressed thumbnail stream into a byte array in 1 KB chunks; on any exception it
     * returns what was assigned so far, an empty array if the copy failed.
     */
    private byte[] getThumbData() {
        ByteArrayInputStream bis = compressImage(bitmap);
        byte[] thumbData = new byte[0];
        try {
            byte[] byt = new byte[1024];
            int len;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((len = bis.read(byt)) != -1) {
                bos.write(byt, 0, len);
            }
            thumbData = bos.toByteArray();
            bos.close();
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbData;
    }

    /**
     * Compresses to JPEG and lowers the quality until the output is at most 100 KB, measured by
     * integer kilobytes. The first pass inside the loop repeats quality 100, and later passes use
     * 90, 80 and so on.
     */
    private ByteArrayInputStream compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;

        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;// 每次都减少10
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * Thumbnail loaded by target; getThumbData reads it when the share card is built.
     */
    Bitmap bitmap = null;
    /**
     * Glide delivers the loaded bitmap here, which stores it and immediately sends the
     * mini-program share for userId.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + bitmap);
            bitmap = resource;
            share(false, userId);

        }
    };

    /**
     * Picks a new random index so the image and the title (all1 and all2) come from the same
     * entry, then starts the Glide load into target.
     */
    private void loadImageSimpleTarget(String id) {
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget", all1[randomT] + "--------");
        Glide.with(this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);
        userId = id;
    }

    String userId;

    //收到微信分享结果的eventbus
    @Subscribe
    public void onEventMainThread(WeiXin mWeiXin) {
        // Only type 2 is handled, and success, cancel and auth-denied results are just logged.
        // With no threadMode given, EventBus delivers on the posting thread.
        ApinLog.e("WeiXin", "收到eventbus请求 type:" + mWeiXin.getType());

        switch (mWeiXin.getType()) {
            case 2:
                switch (mWeiXin.getErrCode()) {
                    case BaseResp.ErrCode.ERR_OK:
                        //分享成功
                        ApinLog.e("WeiXin", "微信分享成功.....");

                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ApinLog.e("WeiXin", "微信分享取消.....");

                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ApinLog.e("WeiXin", "微信分享被拒绝.....");

                        break;
                }
                break;

        }
    }

    String[] all1;
    String[] all2;

    /**
     * The config string holds entries separated by α, each in the form image URL, β, title.
     * Example: "aβx" followed by α and "bβy" gives all1 = {a, b} and all2 = {x, y}. An empty
     * config leaves both arrays null.
     */
    public void mStringImage() {//解析分享图片和标题
        String stringImage = Config.getStringImage();
        if (!TextUtils.isEmpty(stringImage)) {
            String[] parts = stringImage.split("α");
            all1 = new String[3];
            all2 = new String[3];
            for (int i = 0; i < parts.length; i++) {
                // Takes the text before β as the URL. The title then starts one character after
                // the URL, which skips the β separator itself.
                String imageUrl = parts[i].substring(0, parts[i].indexOf("β")).replace("β", "");
                String title = parts[i].substring(imageUrl.length() + 1, parts[i].length());
                all1[i] = imageUrl;
                all2[i] = title;
                ApinLog.e("initEvent", imageUrl.replace("β", "") + "---------" + all2[i] + "-------" + all1[i]);
            }
        }
    }

    /**
     * Path of the last long image drawn; an empty path ends the success callback without sharing.
     */
    private String resultPath;
    SimpleLoadingDialog mSimpleLoadingDialogText = null;
    /**
     * Runs once the user's avatar bitmap has loaded. It builds the long-image drawer from mapShare
     * and that bitmap, wires its success and failure callbacks, and starts drawing.
     */
    private SimpleTarget targetLong = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            //调用绘制长图方法
            drawLongPictureUtil = new DrawLongPictureUtilDataComXinLv(XinLvDataDuiBiActivity.this, mapShare, resource); //调用工具类
            drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComXinLv.Listener() {
                @Override
                public void onSuccess(String path) {
                    // The listener may be called off the main thread, so hiding the dialog is
                    // posted to the UI thread.
                    XinLvDataDuiBiActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });

                    resultPath = path;
                    if (TextUtils.isEmpty(resultPath)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // This URI is used only in the log line below; the share itself sends the
                    // decoded bitmap.
                    Uri uri = FileProvider7.getUriForFile(XinLvDataDuiBiActivity.this, new File(resultPath));
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();

                    }
                    ApinLog.e("resultPath", resultPath + "---------" + uri.getPath());
                    Bitmap bitmap1 = BitmapFactory.decodeStream(fileInputStream);
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    WXImageObject wxImage = new WXImageObject(bitmap1);
                    WXMediaMessage mMediaMessage = new WXMediaMessage();
                    mMediaMessage.mediaObject = wxImage;
                    // A 150 by 150 scaled copy becomes the message thumbnail, and the full bitmap
                    // is recycled after the image object has been built from it.
                    Bitmap bitmap = Bitmap.createScaledBitmap(bitmap1, 150, 150, true);
                    bitmap1.recycle();
                    mMediaMessage.thumbData = Util.bmpToByteArray(bitmap, true);
                    SendMessageToWX.Req mSentMessageToWX = new SendMessageToWX.Req();
                    // The transaction tag is "img" followed by the current milliseconds, which
                    // tells this request apart from other requests.
                    mSentMessageToWX.transaction = buildTransaction("img");
                    mSentMessageToWX.message = mMediaMessage;
                    mSentMessageToWX.scene = mTargetScene;
                    wxAPI.sendReq(mSentMessageToWX);

                    ApinLog.e("resultPath", resultPath + "-----2222");

                }

                @Override
                public void onFail() {
                    XinLvDataDuiBiActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });

                }
            });


            //长图数据
            ApinLog.e("resultPath", resultPath + "-----1111");
            // The drawer gets empty content and the image path list, along with the row fields
            // given to its constructor.
            Info info = new Info();
            info.setContent("");
            info.setImageList(mCurrentSelectedPath);

            drawLongPictureUtil.setData(info);
            drawLongPictureUtil.startDraw();
            // The share popup is closed as soon as drawing starts; the loading dialog remains
            // until a listener callback fires.
            popupWindow1.dismiss();
        }
    };

    /**
     * Created during field initialization on the main thread, so runnablePop runs on the UI
     * thread.
     */
    Handler handlerPop = new Handler();
    Runnable runnablePop = new Runnable() {
        @Override
        public void run() {

            // A new calendar popup is built each time, and the title is enabled again once it is
            // shown.
            showPopwindow();

            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.showAsDropDown(dc_relat_title);
                title_text_dchistory.setEnabled(true);

            }
        }
    };

    //底部分享弹框
    public View contentView1;

    /**
     * Inflates the share layout into a new bottom popup, dims the window to half opacity, and
     * routes both buttons to onClick. The caller must show the popup afterwards.
     */
    private void showPopwindow1() {
        // 利用layoutInflater获得View
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);

        popupWindow1 = new PopupWindow(contentView1,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        // 设置弹出窗体的背景
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // The dimming is undone by popupDismissListener when the popup closes.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new XinLvDataDuiBiActivity.popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);

    }

    //弹框关闭时恢复屏幕透明度
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Shared by both popups, so closing either one restores full opacity even though only
            // the share popup dims the window.
            backgroundAlpha(1f);
        }
    }

    // 设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changing the window's alpha attribute dims the whole activity window; 1.0 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 时间戳转换
     */
    public String mTimeUtils(String timeStart) {
        // timeStart is in seconds, and appending "000" turns it into milliseconds: "120" becomes
        // 120000. A value that is not a number throws NumberFormatException. "HH" is the 24-hour
        // clock.
        String millis = timeStart + "000";
        // The output puts the date on the first line and hours:minutes on the second, in the
        // device's default time zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd    \nHH:mm");
        long lcc = Long.valueOf(millis);
        return sdr.format(new Date(lcc));
    }

    /**
     * 获取月总共天数
     *
     * @param date
     * @return
     */
    public static int getDaysOfMonth(Date date) {
        // Returns the length of the given date's month. Example: any day of a non-leap February
        // gives 28.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //获取当前月份的最大天数
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register in initLayout, and clearing the handler drops any
        // pending popup runnable after the screen is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handlerPop.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean hasThesePermissions(String... permissions) {
        // EasyPermissions checks that every requested permission is already granted.
        return EasyPermissions.hasPermissions(this, permissions);
    }

    @Override
    public void requestAppPermissions(final String... permissions) {
        // An explanation dialog comes first: confirming requests the permissions with request code
        // 100, while cancelling only shows a toast that the long image cannot be made.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(XinLvDataDuiBiActivity.this, new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(XinLvDataDuiBiActivity.this,
                        getString(R.string.requires_storage_permission),
                        100, permissions);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有存储权限，无法生成长图分享");
            }
        });
    }

    @Override
    public void getStartAppPermissions(int intPermission) {
        // Shows the go-to-settings dialog whatever the argument's value.
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        // Permission is in place, so the user's registered image is loaded into targetLong, which
        // starts the long-image drawing.
        showSimpleLoadingDialog("正在生成图片...");
        Glide.with(this).asBitmap().load(Config.getRegImage()).into(targetLong);
    }

    private void showExceptionDialog() {
        // The dialog cannot be cancelled by back or outside taps; the confirm button opens this
        // app's settings page so storage access can be granted there.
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

    private void startAppSettings() {
        // The package URI points the system settings screen at this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what leads to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reports 1 to the presenter for a grant and 0 for a denial.
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }

    private String buildTransaction(final String type) {
        // Example: "img" becomes "img" followed by the current milliseconds; a null type yields
        // only the milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
