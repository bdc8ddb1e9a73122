/*
 * Shows a dated list of records: a title holding the chosen day, a list header with a year label,
 * a twelve-month strip and a calendar, and rows below that can be opened, deleted or shared.
 * Picking a day calls getDC and paging to a month calls getddcDay. getDataComparisonView fills the
 * list from rows, and getDatTime turns a comma-separated day string into calendar marks. The title
 * text is the shared state: every path writes it as year年month月day日, and dateToTimestamp turns it
 * into the seconds timestamp those calls take. Sharing runs from a row's share button through a
 * bottom popup, the storage permission flow, a Glide image load and a long-picture drawer, and
 * ends in a WeChat SDK image request.
 */
package com.zaltaza.merlothealth.activity_taiyn.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.zaltaza.merlothealth.activity_taiyn.TaiYangNengAnalysisActivity;
import com.zaltaza.merlothealth.activity_taiyn.adapter.TYNTimeAdapter;
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengTimeFragmentPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengTimeFragmentView;
import com.zaltaza.merlothealth.activity_xinlv.adapter.MyXL_HeadAdapter;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComTaiYangNeng;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.FileProvider7;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view and as the EasyPermissions callback target. As
 * View.OnClickListener, one onClick handles the title, the year label and both share-popup
 * entries.
 */
public class TaiYangNengTimeFragment extends MvpFragment<TaiYangNengTimeFragmentView, TaiYangNengTimeFragmentPresenter> implements TaiYangNengTimeFragmentView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Anchor under which the date popup drops down in onClick.
     */
    @BindView(R.id.dc_relat_title)
    public RelativeLayout dc_relat_title;

    @BindView(R.id.dc_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.cancle_duibi)
    TextView cancle_duibi;  //取消对比

    /**
     * Built in initData over mapList with mHeaderView as its header; initEvent hooks its row
     * callbacks.
     */
    private TYNTimeAdapter mAdapter;
    /**
     * Each show* method inflates a fresh view into one of these fields, so each field refers to
     * the popup content built most recently.
     */
    public View contentView, contentView1, contentViewShaer;
    /**
     * Reassigned on every show* call, matching the views above.
     */
    public PopupWindow popupWindow, popupWindow1, popupWindowShare;

    /**
     * Calendar taken from mHeaderView in initData; getDatTime and runnable configure this one, not
     * the calendar inside the date popup.
     */
    CalendarView popwindown_calendar;
    public TextView mime_pop_sure1, mime_pop_quxiao1, pop_bodyfat_text1, pop_bodyfat_text2;
    public View view_pop_time;
    /**
     * Index into listTime of the month marked "2", set just before runnable is posted.
     */
    public int selectMonth;
    /**
     * Row time captured by mShare and passed to ReleaseActivity from the share popup.
     */
    String mCtime;
    String nian, yue, ri;
    /**
     * Row id captured by mShare, sent along with mCtime to ReleaseActivity.
     */
    String xid;

    // 头部header相关
    private View mHeaderView;
    /**
     * Year label over the month strip; its text is the year that selectTime and runnable read.
     */
    public TextView header_xl_text;
    public RecyclerView head_xl_rc;
    public MyXL_HeadAdapter myXL_headAdapter;// header adapter
    /**
     * Wheel in the year popup; its selection lands in positionSex.
     */
    public LoopView loopView_sex;
    /**
     * 当前日期
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    /**
     * Rows currently listed; each map needs an "id" key, which childActivity and mShare look up.
     */
    public List<Map<String, String>> mapList = new ArrayList<>(); // 填充数据源
    /**
     * Month indices "0" to "11", filled once in initData.
     */
    List<String> listTime = new ArrayList<>();
    /**
     * Parallel flags for the twelve months: "2" marks the selected month and "1" every other one.
     * Each rebuild in this file sets exactly one "2".
     */
    List<String> listUtils = new ArrayList<>();
    /**
     * Years offered by the year wheel.
     */
    ArrayList<String> listNian = new ArrayList<>();
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;

    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;

    /**
     * 导航条
     */
    @BindView(R.id.title_text_dchistory)
    TextView title_text_dchistory;
    @BindView(R.id.title_iv_back_dchistory)
    ImageView title_iv_back_kithistory;
    String did;

    /**
     * Created and registered with Constant.WECHAT_APPID in initData; targetLong sends share
     * requests through it.
     */
    private IWXAPI wxAPI;
    /**
     * 当前微信分享场景,0聊天框,1朋友圈,2收藏,3指定联系人
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Rebuilt in each onResourceReady from the current mapShare and loaded bitmap.
     */
    private DrawLongPictureUtilDataComTaiYangNeng drawLongPictureUtil;
    /**
     * Path of the last drawn long picture, as reported by the drawer's onSuccess.
     */
    private String resultPath;

    /**
     * Image list handed to the drawer through Info in onResourceReady.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xinlvtime;
    }

    /**
     * Returns the number of days in the month containing date, e.g. 29 for a February in a leap
     * year and 31 for any July.
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 生成请求的唯一标识
     */
    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond count; otherwise the type is prefixed, so "img"
        // gives "img" followed by the digits of currentTimeMillis.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sets up the header, list, month strip and calendar listeners, and fires the first two
     * requests for today. The EventBus registration here pairs with the unregistration in
     * onDestroy.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        wxAPI = WXAPIFactory.createWXAPI(getContext(), Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        // The title uses unpadded numbers, e.g. month 3 rather than 03. SimpleDateFormat's MM and
        // dd still parse these, so dateToTimestamp accepts the text.
        title_text_dchistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        // title导航条点击事件
        title_text_dchistory.setOnClickListener(this);
        title_iv_back_kithistory.setOnClickListener(this);
        cancle_duibi.setOnClickListener(this);
            // 调用接口
            if (title_text_dchistory.getText().toString().contains("年")) {
                String timestamp = "" + dateToTimestamp(title_text_dchistory.getText().toString());// string型时间戳
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp);
                // Requests both the day list (getDC) and the month's marked days (getddcDay) for
                // today, with the same token, timestamp and did.
                mPresenter.getDC(Config.getRegToken(), timestamp, did);
                mPresenter.getddcDay(Config.getRegToken(), timestamp, did);
            }

        // 初始化头部和listview
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout
                .layout_head_xl_rc, null);
        // These views live in the list header, so they are looked up in mHeaderView and not in the
        // fragment layout.
        head_xl_rc = (RecyclerView) obtainView(mHeaderView, R.id.head_xl_rc);
        header_xl_text = (TextView) obtainView(mHeaderView, R.id.header_xl_text);
        popwindown_calendar = (CalendarView) obtainView(mHeaderView, R.id.popwindown_calendar);
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //设置Adapter
        mAdapter = new TYNTimeAdapter(getContext(), mapList);
        // 添加头部
        mAdapter.addHeader(mActivity, mHeaderView);
        mRecyclerView.setAdapter(mAdapter);
        //设置增加或删除条目的动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Builds the strip data: listTime holds "0".."11" and listUtils starts as twelve "1"
        // entries.
        for (int timeTwelve = 0; timeTwelve < 12; timeTwelve++) {
            listTime.add(timeTwelve + "");
            listUtils.add("1");
        }
        // Year choices for the wheel: 2018 to the current year.
        for (int nian = 2018; nian <= cDate[0]; nian++) {
            listNian.add(nian + "");
        }
        header_xl_text.setText(cDate[0] + "");
        // Marks the current month at index cDate[1] - 1, e.g. month 5 marks index 4.
        for (int wel = 0; wel < listUtils.size(); wel++) {
            if (wel + 1 == cDate[1]) {
                listUtils.set(wel, "2");
            }
        }
        ApinLog.e("datatime", cDate[0] + "." + cDate[1] + "---------" + cDate[0] + "." + cDate[1] + "." + cDate[2]);
        //设置布局管理器
        LinearLayoutManager mLayoutManagerHead = new LinearLayoutManager(getContext());
        mLayoutManagerHead.setOrientation(LinearLayoutManager.HORIZONTAL);
        head_xl_rc.setLayoutManager(mLayoutManagerHead);
        //设置Adapter
        myXL_headAdapter = new MyXL_HeadAdapter(getContext(), listTime, listUtils);
        head_xl_rc.setAdapter(myXL_headAdapter);
        myXL_headAdapter.add(Collections.singletonList(listTime));
        // 默认选中当前月份
        for (int i = 0; i < listUtils.size(); i++) {
            // Scrolls the strip to the marked month so it is in view on open.
            if (listUtils.get(i).equals("2")) {
                head_xl_rc.smoothScrollToPosition(i);
            }

        }
        // 日历的翻页监听
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            // Paging the header calendar moves the title and the strip to day 1 of the new month
            // and refreshes only the marked days; the row list is not reloaded here.
            @Override
            public void onPagerChanged(int[] date) {
                nian = date[0] + "";
                yue = date[1] + "";
                ri = 1 + "";
                header_xl_text.setText(nian);
                listUtils.clear();
                for (int na = 0; na < 12; na++) {
                    listUtils.add("1");
                }
                ApinLog.e("listUtils", date[1] + "--------");
                // date[1] is 1-based, so month 7 marks index 6; that item is then scrolled to the
                // start of the strip.
                listUtils.set(date[1] - 1, "2");
                myXL_headAdapter.notifyDataSetChanged();
                MoveToPosition(mLayoutManagerHead, date[1] - 1);
                // The title becomes day 1 of the paged month, e.g. paging to month 7 writes 7月1日
                // after the shown year.
                title_text_dchistory.setText(date[0] + "年" + date[1] + "月" + 1 + "日");
                String timestamp = "" + dateToTimestamp(title_text_dchistory.getText().toString());// date  time
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText() + "---------" + timestamp);
                // 选择时间改变调用接口
                String strDate = title_text_dchistory.getText().toString();
                String nian = strDate.substring(0, strDate.indexOf("年"));
                String yueSelect = strDate.substring(nian.length() + 1, strDate.indexOf("月"));
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp + "------" + did);
                // Once true, later date popups open on the title's month instead of today's.
                dataMark=true;
                mPresenter.getddcDay(Config.getRegToken(), timestamp, did);

            }
        });
        // 日历单选日期
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            // Picking a day rewrites the title to that day and reloads the rows for it through
            // getDC; the marked days stay as they are.
            @Override
            public void onSingleChoose(View view, DateBean date) {
                dataMark=true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String timestamp = "" + dateToTimestamp(title_text_dchistory.getText().toString());// date  time
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp);

                // 调用接口
                mPresenter.getDC(Config.getRegToken(), timestamp, did);

            }
        });
        //设定事件
        myXL_headAdapter.setOnGiftCouponActionTodo(new MyXL_HeadAdapter.OnGiftCouponActionTodo() {
            @Override
            public void selectTime(int position, String todo) {
                // Tapping a month rebuilds the flags with only that position marked.
                listUtils.clear();
                for (int na = 0; na < 12; na++) {
                    listUtils.add("1");
                }
                listUtils.set(position, "2");
                ApinLog.e("listNian", listUtils.toString());
                // 选择年月
                if (!TextUtils.isEmpty(header_xl_text.getText().toString()) && !TextUtils.isEmpty(position + "")) {
                    // Jumps the header calendar to day 1 of month position + 1 in the header's
                    // year, e.g. position 0 goes to month 1.
                    popwindown_calendar.toSpecifyDate(Integer.parseInt(header_xl_text.getText() + ""), Integer.parseInt((position + 1) + ""), 1);
                }
                myXL_headAdapter.notifyDataSetChanged();
            }
        });
        header_xl_text.setOnClickListener(this);
        title_text_dchistory.setOnClickListener(this);
    }

    /**
     * Wires the row callbacks, which need mAdapter as created in initData.
     */
    @Override
    protected void initEvent() {
        //子项中控件的点击事件监听
        mAdapter.setOnGiftCouponActionTodo(new TYNTimeAdapter.OnGiftCouponActionTodo() {
            @Override
            public void childActivity(int postion, SimpleLoadingDialog mSimpleLoadingDialogText) {
                // Keeps the row's loading dialog so onStop can hide it once the analysis screen
                // covers this fragment.
                TaiYangNengTimeFragment.this.mSimpleLoadingDialogText = mSimpleLoadingDialogText;
                Intent intent = new Intent(getContext(), TaiYangNengAnalysisActivity.class);
                intent.putExtra("sfdata", "2");
                // insert_id is the "id" of the tapped row, so postion must be a valid index into
                // mapList.
                intent.putExtra("insert_id", mapList.get(postion).get("id"));
                intent.putExtra("toX", "1");
                ApinLog.e("insert_id", mapList.get(postion).get("id") + "------");
                startActivity(intent);
            }

            @Override
            public void delete(int postion, String cid) {
                ApinLog.e("putDeleatTz", postion + "---------" + cid);
                // The row's position goes along with the request so that getDataDelete can remove
                // the same index.
                mPresenter.putDeleatTz(cid, postion);
            }

            @Override
            public void mShare(int position, String xid, String mCtim) {
                // Every row whose "id" equals xid is merged into mapShare with putAll; the long
                // picture is drawn from that map.
                for (int ib = 0; ib < mapList.size(); ib++) {
                    if (xid.equals(mapList.get(ib).get("id"))) {
                        mapShare.putAll(mapList.get(ib));
                    }
                }
                mCtime = mCtim;
                TaiYangNengTimeFragment.this.xid = xid;
                // showPopwindowShare must run first, because it builds popupWindowShare and
                // contentViewShaer, which the next line shows.
                showPopwindowShare();
                popupWindowShare.showAtLocation(contentViewShaer, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Dialog handed over by childActivity; null until a row is opened.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;

    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        // Hides that dialog when the fragment stops, so it is not still showing on return.
        if (mSimpleLoadingDialogText != null) {
            mSimpleLoadingDialogText.hideLoading();
        }
    }

    //添加控件点击监听
    @Override
    public void onClick(View v) {
        // One handler serves every view given this listener; each case is chosen by view id.
        switch (v.getId()) {
            case R.id.title_text_dchistory:
                // The popup is rebuilt on each tap, so its calendar reflects the current
                // mapDaySelect and dataMark.
                showPopwindow();
                popupWindow.showAsDropDown(dc_relat_title);
                break;

            case R.id.header_xl_text:
                // showPopwindow1 inflates contentView1, which the next line uses as the anchor at
                // the bottom.
                showPopwindow1(listNian, 1);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.pop_bodyfat_text1:
                // Opens ReleaseActivity with the time and id saved by mShare, then closes the
                // share popup.
                Intent intent = new Intent(getContext(), ReleaseActivity.class);
                intent.putExtra("select", "body");
                intent.putExtra("idbody", "");
                intent.putExtra("ctime", mCtime);
                intent.putExtra("xid", xid);
                startActivity(intent);
                popupWindowShare.dismiss();
                break;
            case R.id.pop_bodyfat_text2:
                // Only starts the storage check; the long picture itself is started from
                // mPermissionsSuccess.
                mPresenter.checkStorePermissions();
                break;
            default:
                break;
        }
    }

    /**
     * Fields of the row being shared, filled by mShare and read by the long-picture drawer.
     */
    Map<String, String> mapShare = new HashMap<>();

    /**
     * 移动item 到顶部
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        // Offset 0 puts item n at the start edge, which is the left end for the horizontal month
        // strip.
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(false);
    }


    @Override
    protected TaiYangNengTimeFragmentPresenter initPresenter() {
        return new TaiYangNengTimeFragmentPresenter();
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
    }

    /**
     * Left empty; loading starts in initData instead.
     */
    @Override
    protected void lazyLoad() {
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
     * Code 306 switches to the empty view, hides the list and clears the adapter. Any other code
     * only makes the list visible again and keeps its rows.
     */
    @Override
    public void errorHandling(int code, String msg) {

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
    public void getDataComparisonView(List<Map<String, String>> listDataSift) {
        ApinLog.e("getDataComparisonView", listDataSift.toString() + "----");
        // A non-empty result closes the date popup if it is open, then replaces the rows in both
        // mapList and the adapter. This keeps mapList in step with the shown rows for the position
        // lookups in initEvent.
        if (listDataSift.size() >= 1) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mapList.clear();
            mapList.clear();
            mAdapter.clear();
            mapList.addAll(listDataSift);
            mAdapter.add(listDataSift);
        } else {
            // An empty result shows the empty view over a visible but cleared adapter.
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    // 获取日历天数
    HashMap<String, String> mapDaySelect = new HashMap<>();
    /**
     * Counts getDatTime calls; the first call initializes the header calendar and later calls only
     * refresh it.
     */
    int dayADD=0;
    /**
     * False until the user picks a day, pages a calendar or confirms a year; showPopwindow reads
     * it to choose its starting month.
     */
    boolean dataMark=false;
    /**
     * s holds one flag per day of the title's month, separated by commas. An entry equal to "1",
     * once brackets are stripped, marks that day. E.g. entries "[1", "0", "1" and so on mark days
     * 1 and 3, stored under keys year.month.1 and year.month.3 with unpadded numbers.
     */
    @Override
    public void getDatTime(String s) {
        // Cleared first, so only the days of the latest reply stay marked.
        mapDaySelect.clear();
        dayADD ++;
        String[] sourceStrArray = s.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(sourceStrArray));
        // Only the year and month are parsed; DateFormat.parse stops after the pattern and ignores
        // the trailing day text.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy年MM月");//如填写“yyyy.MM”时，表示应“1994.11”
        String strDate = title_text_dchistory.getText().toString();
        ApinLog.e("getDatTime", s.toString() + "--------" + strDate);
        String nian = strDate.substring(0, strDate.indexOf("年"));
        String yueSelect = strDate.substring(nian.length() + 1, strDate.indexOf("月"));
        int days = 0;
        try {
            // If parsing fails, days stays 0 and no day is marked.
            days = getDaysOfMonth(sim.parse(strDate)); //求出当月的总天数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // One entry is read per day of the month, so s needs at least that many entries.
        for (int i = 0; i < days; i++) {
            ApinLog.e("list", list.get(i) + "----" + list.get(0));
            String tianSelect = list.get(i).replace("[", "").replace("]", "");
            if (tianSelect.equals("1")) {
                mapDaySelect.put(nian + "." + yueSelect + "." + (i + 1), " ");
            }
        }
        if (dayADD==1) {
            // The first reply configures the header calendar with today's month shown and today
            // selected.
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2017.1", "2038.12")
                    .setDisableStartEndDate("2017.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        }
        if (dayADD>1) {
            // Later replies only redraw, after mapDaySelect has been refilled above.
            popwindown_calendar.notiyData();
        }


    }

    /**
     * Removes the row at postion from mapList, then reloads the adapter from the whole list.
     */
    @Override
    public void getDataDelete(int postion) {
        mapList.remove(postion);
        mAdapter.clear();
        mAdapter.add(mapList);
    }

    // 字符串时间转时间戳
    public static long dateToTimestamp(String time) {
        // Parses year年month月day日 as midnight in the device's default time zone. Text that does not
        // parse gives 0.
        SimpleDateFormat stf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // Dividing by 1000 turns milliseconds into seconds, e.g. 86,400,000 ms becomes 86400.
            long timestamp = stf.parse(time).getTime() / 1000L;
            return timestamp;
        } catch (ParseException e) {
            return 0;
        }
    }

    // 时间的日历弹框
    private void showPopwindow() {
        // 利用layoutInflater获得View
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_kithistory_rili, null);
        // A full-width, content-height popup built fresh on each call. Unlike the other two popups
        // it does not dim the window, though its dismiss listener still resets alpha to 1.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //点击其他位置Pop可以关闭
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new popupDismissListener());
        //设置外部点击关闭ppw
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The popup's calendar is kept in a local, so the field stays on the header one that
        // getDatTime and the runnable act on.
        CalendarView popwindown_calendar = (CalendarView) contentView.findViewById(R.id.popwindown_calendar);
        // 点击关闭弹框
        view_pop_time = contentView.findViewById(R.id.view_pop_time);
        view_pop_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 不同点击进来判断
        if (!dataMark){
            // Before any date change, the popup opens on today's month with today selected.
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        }else {
            // After a change, the popup opens on the title's year and month and selects the
            // title's day.
            String strDate1 = title_text_dchistory.getText().toString();
            String nian1 = strDate1.substring(0, strDate1.indexOf("年"));
            String yueSelect1 = strDate1.substring(nian1.length() + 1, strDate1.indexOf("月"));
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(nian1 + "." + yueSelect1)
                    .setSingleDate(title_text_dchistory.getText().toString().replace("年", ".").replace("月", ".").replace("日", "."))
                    .init();
        }
        ApinLog.e("mapDaySelect", mapDaySelect.toString() + "-----");
        // 日历的翻页监听
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            // Works like the header's pager listener but leaves the month strip untouched.
            @Override
            public void onPagerChanged(int[] date) {
                // 选择时间改变调用接口
                title_text_dchistory.setText(date[0] + "年" + date[1] + "月" + 1 + "日");
                String timestamp = "" + dateToTimestamp(title_text_dchistory.getText().toString());// date  time
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText() + "---------" + timestamp);
                String strDate = title_text_dchistory.getText().toString();
                String nian = strDate.substring(0, strDate.indexOf("年"));
                String yueSelect = strDate.substring(nian.length() + 1, strDate.indexOf("月"));
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp + "------" + did);
                dataMark=true;
                // getDatTime applies the reply to the header calendar field, not to this popup's
                // local calendar.
                mPresenter.getddcDay(Config.getRegToken(), timestamp, did);

            }
        });
        // 日历单选日期
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            // Sets the title to the chosen day, then calls getDC; getDataComparisonView closes
            // this popup when the reply has rows.
            @Override
            public void onSingleChoose(View view, DateBean date) {
                dataMark=true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String timestamp = "" + dateToTimestamp(title_text_dchistory.getText().toString());// date  time
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp);
                // 调用接口
                mPresenter.getDC(Config.getRegToken(), timestamp, did);

            }
        });


    }

    // 年份选择弹框
    private void showPopwindow1(ArrayList<String> listNian, int i) {
        // Reset because the wheel below starts at index 0, so confirming without scrolling picks
        // listNian's first year.
        positionSex = 0;
        // 利用layoutInflater获得View
        contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_xinlv_nian, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        //点击其他位置Pop可以关闭
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        //设置外部点击关闭ppw
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        mime_pop_sure1 = (TextView) contentView1.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the chosen year to the header label, then runnable rebuilds the calendar
                // for that year and the marked month.
                if (!TextUtils.isEmpty(listNian.get(positionSex))) {
                    header_xl_text.setText(listNian.get(positionSex));
                    if (!TextUtils.isEmpty(header_xl_text.getText().toString()) && !TextUtils.isEmpty(listUtils.toString())) {
                        for (int i = 0; i < listUtils.size(); i++) {
                            if (listUtils.get(i).equals("2")) {
                                ApinLog.e("listNian", header_xl_text.getText() + "-----" + listUtils.get(i));
                                selectMonth = i;
                                // listUtils holds a single "2", so runnable is posted once.
                                // Posting runs it later on the handler's thread rather than inside
                                // this click.
                                handler.post(runnable);
                            }
                        }
                    }

                    // Dismissing triggers popupDismissListener, which restores full window alpha.
                    popupWindow1.dismiss();

                }
            }
        });
        mime_pop_quxiao1 = (TextView) contentView1.findViewById(R.id.mime_pop_quxiao1);
        mime_pop_quxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        loopView_sex = (LoopView) contentView1.findViewById(R.id.loopView_sex);
        loopView_sex.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ApinLog.e("onItemSelected", index + "----------");
                // Negative indices are ignored, so the previous choice is kept.
                if (index >= 0) {
                    positionSex = index;
                }
            }
        });
        // Items come from listNian, so wheel indices line up with positionSex lookups in the
        // confirm handler.
        loopView_sex.setItems(listNian);
        loopView_sex.setInitPosition(0);
        // The wheel does not wrap from the last year back to the first.
        loopView_sex.setNotLoop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
        // Drops a pending runnable so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Builds the bottom share popup and dims the window to half. Both entries route to onClick,
     * and the caller shows the popup.
     */
    private void showPopwindowShare() {
        // 利用layoutInflater获得View
        contentViewShaer = LayoutInflater.from(getContext()).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindowShare = new PopupWindow(contentViewShaer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowShare.setFocusable(true);
        //点击其他位置Pop可以关闭
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        backgroundAlpha(0.5f);
        popupWindowShare.setOnDismissListener(new popupDismissListener());
        //设置外部点击关闭ppw
        popupWindowShare.setOutsideTouchable(true);
        popupWindowShare.setTouchable(true);
        popupWindowShare.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1 = (TextView) contentViewShaer.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentViewShaer.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.5 dims it behind a popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    // 秒级时间戳转为显示用的时间字符串
    public String mTimeUtils(String time) {
        // Appending three zeros turns seconds into milliseconds, e.g. "1700" becomes 1700000.
        String millis = time + "000";
        // Formats the date and the time on two lines in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd    \nHH:mm");
        long longValue = Long.valueOf(millis);
        return sdf.format(new Date(longValue));
    }

    /**
     * Shared by all three popups; each dismissal resets the window alpha to 1.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * 长图分享
     */
    private SimpleTarget targetLong = new SimpleTarget<Bitmap>() {
        // Runs when Glide has loaded the image requested in mPermissionsSuccess. It builds a
        // drawer from mapShare and that bitmap, registers the result listener, supplies the image
        // list, starts drawing and closes the share popup.
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            drawLongPictureUtil = new DrawLongPictureUtilDataComTaiYangNeng(getContext(), mapShare, resource);
            drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComTaiYangNeng.Listener() {
                @Override
                public void onSuccess(String filePath) {
                    // Posted with runOnUiThread, because the drawer's callback is not assumed to
                    // arrive on the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                    resultPath = filePath;
                    // An empty path ends the share with only the dialog hidden.
                    if (TextUtils.isEmpty(resultPath)) {
                        return;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider7.getUriForFile(getContext(), new File(resultPath));
                    // If the file cannot be opened, the stream stays null and that null goes to
                    // the decode below.
                    FileInputStream fileInputStream1 = null;
                    try {
                        fileInputStream1 = new FileInputStream(resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    ApinLog.e("resultPath", resultPath + "---------" + uri.getPath());
                    // 分享微信......
                    Bitmap bmp = BitmapFactory.decodeStream(fileInputStream1);
                    if (fileInputStream1 != null) {
                        try {
                            fileInputStream1.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The full bitmap goes into the image object. The 150 by 150 thumbnail is made
                    // from it before it is recycled, so the thumbnail has to be created first.
                    WXImageObject imgObj = new WXImageObject(bmp);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // transaction is "img" plus the current milliseconds.
                    req.transaction = buildTransaction("img");//transaction字段用于唯一标识一个请求
                    req.message = msg;
                    // mTargetScene is not reassigned in this file, so each share targets
                    // WXSceneSession.
                    req.scene = mTargetScene;
                    wxAPI.sendReq(req);
                    ApinLog.e("resultPath", resultPath + "-----2222");
                }

                @Override
                public void onFail() {
                    // On failure only the loading dialog is hidden.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                }
            });
            ApinLog.e("resultPath", resultPath + "-----1111");

            Info info = new Info();
            info.setContent("");
            info.setImageList(mCurrentSelectedPath);
            // setListener above must come before startDraw so that the result can reach onSuccess
            // or onFail.
            drawLongPictureUtil.setData(info);
            drawLongPictureUtil.startDraw();
            popupWindowShare.dismiss();
        }
    };

    /**
     * Index last chosen on the year wheel, used to read listNian.
     */
    public int positionSex = 0;

    @Override
    public boolean hasThesePermissions(String... permissions) {
        return EasyPermissions.hasPermissions(requireContext(), permissions);
    }

    @Override
    public void requestAppPermissions(String... permissions) {
        // Shows an explanation dialog first. Only confirming it sends the system request with code
        // 100; cancelling shows an error toast instead.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(requireContext(), new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(TaiYangNengTimeFragment.this, getString(R.string.requires_storage_permission), 100, permissions);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有存储权限，无法生成长图分享");
            }
        });
    }

    /**
     * The settings hint dialog is shown whatever count is passed.
     */
    @Override
    public void getStartAppPermissions(int requestStorePermissionTimes) {
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        // The loading dialog stays up until the drawer reports success or failure.
        showSimpleLoadingDialog("正在生成图片...");
        // targetLong receives the bitmap; drawing cannot start before this load completes.
        Glide.with(getContext()).asBitmap().load(Config.getRegImage()).into(targetLong);
    }

    private void showExceptionDialog() {
        // Cannot be dismissed by back or an outside tap; confirming opens this app's system
        // settings page.
        AlertDialog mDialog = new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                        startAppSettings();
                    }
                }).show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI names this app, so the settings screen opens on its details.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * Runs the runnable posted by the year popup; its queue is cleared in onDestroy.
     */
    Handler handler = new Handler();

    /**
     * listTime holds "0".."11", so adding 1 gives the 1-based month. For example, selectMonth 2
     * reads "2" and yields month 3. The new calendar and the title start on day 1 of that month in
     * the chosen year, and that day's list is loaded.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 选择年月
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2017.1", "2038.12")
                    .setDisableStartEndDate("2017.10.10", "2038.10.10")
                    .setInitDate(header_xl_text.getText() + "." + (Integer.parseInt(listTime.get(selectMonth)) + 1))
                    .setSingleDate(header_xl_text.getText() + "." + (Integer.parseInt(listTime.get(selectMonth)) + 1) + "." + "1")
                    .init();
            // 选择时间调用接口
            dataMark = true;
            // Unlike paging, this path reloads the rows with getDC and does not refresh the marked
            // days.
            title_text_dchistory.setText(header_xl_text.getText() + "年" + (Integer.parseInt(listTime.get(selectMonth)) + 1) + "月" + 1 + "日");
            String timestamp = "" + dateToTimestamp(title_text_dchistory.getText().toString());// date  time
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestamp);
            mPresenter.getDC(Config.getRegToken(), timestamp, did);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result, so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Reports 1 for granted to the presenter; onPermissionsDenied reports 0.
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }

    /**
     * 微信回调
     */
    @Subscribe
    public void onEventMainThread(WeiXin resp) {
        // Without a thread mode, @Subscribe runs on the posting thread. Only events of type 2 are
        // handled: a success code calls getFXJF, cancel and denial are only logged, and other
        // codes are ignored.
        ApinLog.e("ansen", "收到eventbus请求 type:" + resp.getType());
        if (resp.getType() == 2) {
            WeiXin wxResp = (WeiXin) resp;
            switch (wxResp.getErrCode()) {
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
            }
        }
    }
}
