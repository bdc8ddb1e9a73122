/*
 * Shows a user's heart-rate records for one day in a list whose header holds a year label, a
 * twelve-month strip and a month calendar, and shares a record as a long image through WeChat. The
 * title date text is the central state: each picker writes a "yyyy年M月d日" string into it,
 * dateToTimestamp turns it into epoch seconds, and that value goes to the presenter's getDC and
 * getddcDay to load the day's records and the month's marked days. The presenter answers through
 * getDataComparisonView, getDatTime, getDataDelete and errorHandling, which refill mapList, the
 * adapter and mapDaySelect. Sharing runs from mShare through the share popup and the storage
 * permission callbacks to a Glide image load, the long picture drawer and a SendMessageToWX
 * request. A WeiXin event reporting success then triggers getFXJF.
 */
package com.zaltaza.merlothealth.activity_xinlv.fragment;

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
import com.zaltaza.merlothealth.activity_xinlv.XinLvAnalysisActivity;
import com.zaltaza.merlothealth.activity_xinlv.adapter.MyXL_HeadAdapter;
import com.zaltaza.merlothealth.activity_xinlv.adapter.XinLvTimeAdapter;
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvTimeFragmentPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvTimeFragmentView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComXinLv;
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
 * Acts as the view for XinLvTimeFragmentPresenter. It handles clicks on the title, the year label
 * and the two share popup entries, and receives the EasyPermissions results for the storage
 * request.
 */
public class XinLvTimeFragment extends MvpFragment<XinLvTimeFragmentView, XinLvTimeFragmentPresenter> implements XinLvTimeFragmentView, View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Each show rebuilds its content view and popup in showPopwindow, showPopwindow1 or
     * showPopwindowShare. These fields hold the latest instances so listeners and onClick can
     * dismiss or anchor them.
     */
    public View contentView, contentView1, contentViewShaer;
    public PopupWindow popupWindow, popupWindow1, popupWindowShare;
    CalendarView popwindown_calendar;
    public View view_pop_time;

    @BindView(R.id.title_iv_back_dchistory)
    ImageView title_iv_back_kithistory;
    @BindView(R.id.title_text_dchistory)
    TextView title_text_dchistory;
    @BindView(R.id.cancle_duibi)
    TextView cancle_duibi;
    @BindView(R.id.dc_list_recycler_view)
    RecyclerView mRecyclerView;
    private XinLvTimeAdapter mAdapter;
    /**
     * Year, month and day of today. The month is 1-based, as the i + 1 comparison in initData
     * shows. Used for the first title, the upper bound of the year list and the first calendar
     * init.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Records currently listed. getDataComparisonView and getDataDelete update it together with
     * the adapter, so a row position from the adapter's callbacks indexes the same record here.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    @BindView(R.id.dc_relat_title)
    public RelativeLayout dc_relat_title;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    String did;
    /**
     * ctime of the record last chosen in mShare, forwarded to ReleaseActivity by the share popup's
     * first entry together with xid.
     */
    String mCtime;

    private View mHeaderView;
    public RecyclerView head_xl_rc;
    public MyXL_HeadAdapter myXL_headAdapter;

    /**
     * listTime holds the month indices "0".."11" for the month strip. listUtils holds one flag per
     * month, "2" for the selected month and "1" otherwise. listNian holds the years offered by the
     * year picker.
     */
    List<String> listTime = new ArrayList<>();
    List<String> listUtils = new ArrayList<>();
    ArrayList<String> listNian = new ArrayList<>();
    public TextView header_xl_text;
    String nian, yue, ri;
    private String resultPath;
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    /**
     * Passed as req.scene in targetLong, so the image is sent to a chat conversation.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Created and registered with the app id in initData, then used by targetLong to send the
     * image request.
     */
    private IWXAPI wxAPI;

    /**
     * Fields of the record being shared, copied in mShare and handed to the long picture drawer.
     * putAll overwrites only matching keys, so keys of an earlier record that the new one lacks
     * stay in the map.
     */
    Map<String, String> mapShare = new HashMap<>();
    /**
     * Loading dialog handed over by the adapter when a row is opened; onStop hides it.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;
    /**
     * Day markers keyed "year.month.day" without zero padding, e.g. "2024.3.5". The calendars
     * receive this same map object through setSpecifyMap, so getDatTime can refill it in place and
     * then ask them to redraw.
     */
    HashMap<String, String> mapDaySelect = new HashMap<>();
    /**
     * Counts marker responses since the fragment was built. It is never reset, so getDatTime
     * initializes the header calendar only once.
     */
    int dayADD = 0;
    /**
     * Set once the user picks a day or a month. From then on showPopwindow opens its calendar on
     * the title's month instead of today.
     */
    boolean dataMark = false;
    /**
     * Bound to the looper of the thread that constructs the fragment. It is used only to post
     * runnable and is cleared in onDestroy.
     */
    Handler handler = new Handler();

    /**
     * Rebuilds the calendar for the year shown in header_xl_text and the month at selectMonth,
     * moves the title to day 1 of that month and reloads the list for it. listTime holds "0".."11",
     * so +1 turns the index into a 1-based month. For example, header "2024" with selectMonth 2
     * gives init date "2024.3" and selected day "2024.3.1". It is posted through handler, so it
     * runs after the year picker's click handler returns; onDestroy removes it if it is still
     * pending.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Uses the same date bounds as the first init in getDatTime, and keeps the markers in
            // mapDaySelect as they are.
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2017.1", "2038.12")
                    .setDisableStartEndDate("2017.10.10", "2038.10.10")
                    .setInitDate(header_xl_text.getText()+"."+(Integer.parseInt(listTime.get(selectMonth))+1)).setSingleDate(header_xl_text.getText()+"."+
                            (Integer.parseInt(listTime.get(selectMonth))+1)+".1")
                    .init();
            // Records that the user has left today, so the next showPopwindow opens on this month.
            dataMark = true;
            title_text_dchistory.setText(header_xl_text.getText()+"年"+(Integer.parseInt(listTime.get(selectMonth))+1)+"月1日");
            // The title now reads e.g. "2024年3月1日". dateToTimestamp turns it into local midnight
            // of that day in seconds, and getDC loads that day's records.
            String timestamp=""+dateToTimestamp(title_text_dchistory.getText().toString());
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------"+timestamp);
            mPresenter.getDC(Config.getRegToken(), timestamp,did);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xinlvtime;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives share
        // results only while the fragment exists.
        EventBus.getDefault().register(this);
        wxAPI = WXAPIFactory.createWXAPI(getContext(), Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        // The title is built without zero padding, e.g. "2024年3月5日". dateToTimestamp's yyyy年MM月dd日
        // pattern still parses it, because the literal characters separate the numeric fields.
        title_text_dchistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        title_text_dchistory.setOnClickListener(this);
        title_iv_back_kithistory.setOnClickListener(this);
        cancle_duibi.setOnClickListener(this);
        ///////////调用接口
        if (title_text_dchistory.getText().toString().contains("年")) {
            String timestamp=""+dateToTimestamp(title_text_dchistory.getText().toString());
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------"+timestamp);
            mPresenter.getDC(Config.getRegToken(), timestamp,did);
            mPresenter.getddcDay(Config.getRegToken(), timestamp,did);
        }
        // The header is inflated without a parent and handed to the adapter as its header row. Its
        // views are therefore looked up in mHeaderView, not in the fragment layout.
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head_xl_rc, null);
        head_xl_rc = (RecyclerView) obtainView(mHeaderView, R.id.head_xl_rc);
        header_xl_text = (TextView) obtainView(mHeaderView, R.id.header_xl_text);
        // This is the header's calendar. showPopwindow keeps the popup's own calendar in a local
        // variable.
        popwindown_calendar = (CalendarView) obtainView(mHeaderView, R.id.popwindown_calendar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new XinLvTimeAdapter(getContext(), mapList);
        mAdapter.addHeader(mActivity, mHeaderView);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // Twelve months, all unflagged ("1") at first; the next loops add the years and flag the
        // current month.
        for (int i = 0; i < 12; i++) {
            listTime.add(i + "");
            listUtils.add("1");
        }

        // Years offered by the year picker run from 2018 to the current year.
        for (int i = 2018; i <= cDate[0]; i++) {
            listNian.add(i + "");
        }
        header_xl_text.setText(cDate[0] + "");

        // Flags today's month, e.g. cDate[1] 3 sets index 2 to "2".
        for (int i = 0; i < listUtils.size(); i++) {
            if (i + 1 == cDate[1]) {
                listUtils.set(i, "2");
            }
        }
        ApinLog.e("datatime", cDate[0] + "." + cDate[1] + "---------" + cDate[0] + "." + cDate[1] + "." + cDate[2]);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        head_xl_rc.setLayoutManager(layoutManager1);
        myXL_headAdapter = new MyXL_HeadAdapter(getContext(), listTime, listUtils);
        head_xl_rc.setAdapter(myXL_headAdapter);
        myXL_headAdapter.add(Collections.singletonList(listTime));

        // Scrolls the strip so the flagged month comes into view.
        for (int i = 0; i < listUtils.size(); i++) {
            if (listUtils.get(i).equals("2")) {
                head_xl_rc.smoothScrollToPosition(i);
            }
        }

        // Paging the header calendar re-flags that month in the strip, aligns the strip to it,
        // moves the title to day 1 and requests that month's markers. The day list is reloaded
        // only when a day is chosen.
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                nian = "" + date[0];
                yue = "" + date[1];
                ri = "1";
                header_xl_text.setText(nian);
                listUtils.clear();
                for (int i = 0; i < 12; i++) {
                    listUtils.add("1");
                }
                ApinLog.e("listUtils", date[1] + "--------");
                // date[1] is 1-based, so month 3 flags index 2.
                listUtils.set(date[1] - 1, "2");
                myXL_headAdapter.notifyDataSetChanged();

                // Puts the flagged month at the strip's left edge rather than just bringing it
                // into view.
                MoveToPosition(layoutManager1, (date[1] - 1));
                title_text_dchistory.setText(date[0] + "年" + date[1] + "月" + 1 + "日");

                String timestamp = "" + dateToTimestamp(title_text_dchistory.getText().toString());
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText() + "---------" + timestamp);

                String data2 = title_text_dchistory.getText().toString();
                String datayer = data2.substring(0, data2.indexOf("年"));
                String dareyue = data2.substring(datayer.length() + 1, data2.indexOf("月"));
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------"+timestamp+"------"+did);

                dataMark = true;
                ///获取时间表
                mPresenter.getddcDay(Config.getRegToken(), timestamp,did);
            }
        });

        // Choosing a day writes it into the title and loads that day's records with getDC.
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                dataMark = true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String timestamp=""+dateToTimestamp(title_text_dchistory.getText().toString());
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------"+timestamp);
                mPresenter.getDC(Config.getRegToken(), timestamp,did);
            }
        });

        // Tapping a month flags it and pages the header calendar to day 1 of that month in the
        // year shown in header_xl_text. For example, position 4 with year 2024 goes to year 2024,
        // month 5, day 1.
        myXL_headAdapter.setOnGiftCouponActionTodo(new MyXL_HeadAdapter.OnGiftCouponActionTodo() {
            @Override
            public void selectTime(int position, String code) {
                listUtils.clear();
                for (int i = 0; i < 12; i++) {
                    listUtils.add("1");
                }
                listUtils.set(position, "2");
                ApinLog.e("listNian", listUtils.toString());
                if (!TextUtils.isEmpty(header_xl_text.getText().toString()) && (!TextUtils.isEmpty(position + ""))) {
                    popwindown_calendar.toSpecifyDate(Integer.parseInt("" + header_xl_text.getText()), Integer.parseInt((position + 1) + ""), 1);
                }
                myXL_headAdapter.notifyDataSetChanged();
            }
        });
        header_xl_text.setOnClickListener(this);
        title_text_dchistory.setOnClickListener(this);

    }

    @Override
    protected void initEvent() {
        // Callbacks from the list rows: opening a record's analysis, deleting it and starting a
        // share.
        mAdapter.setOnGiftCouponActionTodo(new XinLvTimeAdapter.OnGiftCouponActionTodo() {
            @Override
            public void childActivity(int position, SimpleLoadingDialog mSimpleLoadingDialog) {
                mSimpleLoadingDialogText = mSimpleLoadingDialog;
                // sfdata "2" and toX "1" are passed as given. insert_id is the id of the record at
                // the row position in mapList.
                Intent intent = new Intent(getContext(), XinLvAnalysisActivity.class);
                intent.putExtra("sfdata", "2");
                intent.putExtra("insert_id", mapList.get(position).get("id"));
                intent.putExtra("toX", "1");
                ApinLog.e("insert_id", mapList.get(position).get("id") + "------");
                startActivity(intent);
            }

            @Override
            public void delete(int position, String id) {
                ApinLog.e("putDeleatTz", position + "---------" + id);
                // The position travels with the request, so getDataDelete can remove that row when
                // the presenter replies.
                mPresenter.putDeleatTz(id, position);
            }

            @Override
            public void mShare(int position, String id, String ctime) {
                // Copies every record whose id matches into mapShare.
                for (int i = 0; i < mapList.size(); i++) {
                    if (id.equals(mapList.get(i).get("id"))) {
                        mapShare.putAll(mapList.get(i));
                    }
                }
                mCtime = ctime;
                xid = id;
                // showPopwindowShare has to run first: it creates contentViewShaer, which serves
                // as the anchor for showAtLocation.
                showPopwindowShare();
                popupWindowShare.showAtLocation(contentViewShaer, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        // Hides the dialog the adapter showed when a record was opened, so it is gone when the
        // user comes back from the analysis screen.
        if (mSimpleLoadingDialogText != null) {
            mSimpleLoadingDialogText.hideLoading();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The year picker is rebuilt on each tap from listNian; its confirm button drives
            // runnable.
            case R.id.header_xl_text:
                showPopwindow1(listNian, 1);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.pop_bodyfat_text1:
                // Passes the ctime and id stored by the last mShare, with select "body" and an
                // empty idbody.
                Intent intent = new Intent(getContext(), ReleaseActivity.class);
                intent.putExtra("select", "body");
                intent.putExtra("idbody", "");
                intent.putExtra("ctime", mCtime);
                intent.putExtra("xid", xid);
                startActivity(intent);
                popupWindowShare.dismiss();
                break;

            case R.id.pop_bodyfat_text2:
                // Starts the storage check in the presenter. The long picture is built only from
                // mPermissionsSuccess.
                mPresenter.checkStorePermissions();
                break;

            case R.id.title_text_dchistory:
                // A new date popup is built on each tap and dropped below the title bar.
                showPopwindow();
                popupWindow.showAsDropDown(dc_relat_title);
                break;

        }
    }

    /**
     * Puts item n at the start edge with no offset.
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
        // With stacking from the start, offset 0 means the item's start edge lines up with the
        // list's start edge.
        manager.setStackFromEnd(false);
    }

    @Override
    protected XinLvTimeFragmentPresenter initPresenter() {
        return new XinLvTimeFragmentPresenter();
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
    }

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

    @Override
    public void errorHandling(int code, String msg) {
        // Code 306 is treated as no data: the error panel replaces the list and the adapter is
        // emptied. Any other code only restores the list.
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
    public void getDataComparisonView(List<Map<String, String>> list) {
        ApinLog.e("getDataComparisonView", list.toString() + "----");
        // A non-empty result closes the date popup and replaces both mapList and the adapter's
        // items with the same list.
        if (list.size() >= 1) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mapList.clear();
            mapList.clear();
            mAdapter.clear();
            mapList.addAll(list);
            mAdapter.add(list);


        } else {
            // An empty result shows the no-data panel and clears the adapter. The list view stays
            // visible behind the panel.
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDatTime(String dayMarks) {
        mapDaySelect.clear();
        dayADD++;
        // dayMarks is a comma-separated list with one token per day, possibly wrapped in brackets,
        // e.g. "[0,1,0,...]"; token i is day i + 1. It needs at least as many tokens as the month
        // has days, since the loop reads one token per day.
        List<String> dayMarkList = new ArrayList<String>(Arrays.asList(dayMarks.split(",")));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String data2 = title_text_dchistory.getText().toString();

        ApinLog.e("getDatTime", dayMarks.toString() + "--------" + data2);

        // Year and month are cut from the title at its characters, e.g. "2024年3月1日" gives "2024"
        // and "3".
        String datayer = data2.substring(0, data2.indexOf("年"));
        String dareyue = data2.substring(datayer.length() + 1, data2.indexOf("月"));
        int daysInMonth = 0;
        try {
            // The pattern covers only year and month. Parsing reads from the start of the title,
            // so "2024年3月5日" yields March 2024 and the trailing day is ignored. daysInMonth is the number
            // of days in that month, e.g. 29 for February 2024. If parsing fails, daysInMonth stays 0, the
            // loop does not run and no day is marked.
            daysInMonth = getDaysOfMonth(sdf.parse(data2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < daysInMonth; i++) {
            ApinLog.e("list", dayMarkList.get(i) + "----" + dayMarkList.get(0));
            // Brackets are stripped so the first and last tokens compare correctly. With
            // "[0,1,0,...]" in March 2024, only day 2 gets a key, "2024.3.2".
            if (dayMarkList.get(i).replace("[", "").replace("]", "").equals("1")) {
                mapDaySelect.put(datayer + "." + dareyue + "." + (i + 1), " ");
            }
        }


        // The first marker response initializes the calendar on today's date. Every later response
        // only asks it, and the date popup's calendar, to redraw from the refilled map.
        if (dayADD == 1) {
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2017.1", "2038.12")
                    .setDisableStartEndDate("2017.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1]).setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        }

        if(dayADD>1){
            popwindown_calendar.notiyData();
            if (contentView != null) ((CalendarView) contentView.findViewById(R.id.popwindown_calendar)).notiyData();
        }

    }

    @Override
    public void getDataDelete(int position) {
        // Removes the row at the position the delete request carried, then refills the adapter
        // from mapList.
        mapList.remove(position);
        mAdapter.clear();
        mAdapter.add(mapList);
    }


    /**
     * Parses the title form in the device's default time zone and returns seconds since the epoch,
     * e.g. "2024年3月1日" gives local midnight of that day divided by 1000. Text that does not parse
     * gives 0 rather than an exception, and that 0 reaches the presenter as is.
     */
    public static long dateToTimestamp(String s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            return format.parse(s).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }


    ///////////弹窗选择时间
    private void showPopwindow() {
        // Each call inflates a fresh popup and overwrites contentView, so getDatTime refreshes
        // only the most recent popup calendar.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_kithistory_rili, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with a background drawable set, so a touch outside or the back key dismisses
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new popupDismissListener());
        //设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The popup's own calendar is held locally. The runnable, selectTime and getDatTime keep
        // acting on the header's calendar taken in initData.
        CalendarView popwindown_calendar = contentView.findViewById(R.id.popwindown_calendar);
        view_pop_time = contentView.findViewById(R.id.view_pop_time);
        // Tapping view_pop_time closes the popup.
        view_pop_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Before any user choice the popup opens on today. Afterwards it opens on the title's
        // month, e.g. "2024.3" for "2024年3月5日", with the title's day passed as the selected date.
        if (!dataMark) {
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1]).setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        } else {
            String data2 = title_text_dchistory.getText().toString();
            String datayer = data2.substring(0, data2.indexOf("年"));
            String dareyue = data2.substring(datayer.length() + 1, data2.indexOf("月"));
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(datayer + "." + dareyue).setSingleDate(title_text_dchistory.getText().toString().replace("年", ".")
                    .replace("月", ".").replace("日", "."))
                    .init();
        }
        ApinLog.e("mapDaySelect", mapDaySelect.toString() + "-----");


        // Paging here works like the header calendar's pager listener, but it leaves the month
        // strip and the year label untouched.
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                title_text_dchistory.setText(date[0] + "年" + date[1] + "月" + 1 + "日");

                String timestamp= ""+dateToTimestamp(title_text_dchistory.getText().toString());
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText()+"---------"+timestamp);
                String data2=title_text_dchistory.getText().toString();
                String datayer=data2.substring(0,data2.indexOf("年"));
                String dareyue=data2.substring(datayer.length()+1,data2.indexOf("月"));
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------"+timestamp+"------"+did);

                dataMark = true;
                ///获取时间表
                mPresenter.getddcDay(Config.getRegToken(), timestamp,did);
            }
        });

        // Choosing a day loads its records; a non-empty reply then closes this popup in
        // getDataComparisonView.
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                dataMark = true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String timestamp= ""+dateToTimestamp(title_text_dchistory.getText().toString());
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------"+timestamp);
                mPresenter.getDC(Config.getRegToken(), timestamp,did);
            }
        });
    }

    public TextView mime_pop_quxiao1, mime_pop_sure1;
    public LoopView loopView_sex;
    public int positionSex = 0;


    private void showPopwindow1(ArrayList<String> listNian, int type) {
        // Matches the picker's start position, so confirming without scrolling takes the first
        // year, 2018.
        positionSex = 0;
        contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_xinlv_nian, null);
        popupWindow1 = new PopupWindow(contentView1,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置焦点
        popupWindow1.setFocusable(true);
        //设置PopupWindow弹出窗体的背景
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // Dims the window while the picker is up; popupDismissListener restores full opacity on
        // dismiss.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        mime_pop_sure1 = contentView1.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming sets the year label, then posts runnable for each flagged month so
                // the calendar and the list move to that month in the new year. The paths that
                // rebuild listUtils flag a single month.
                if (!TextUtils.isEmpty(listNian.get(positionSex))) {
                    header_xl_text.setText(listNian.get(positionSex));
                    if(!TextUtils.isEmpty(header_xl_text.getText().toString())&&(!TextUtils.isEmpty(listUtils.toString()))){
                        for(int i=0;i<listUtils.size();i++){
                            if (listUtils.get(i).equals("2")) {
                                ApinLog.e("listNian", header_xl_text.getText()+"-----"+listUtils.get(i));
                                // selectMonth carries the flagged index into runnable, which reads
                                // it only when the post runs.
                                selectMonth=i;
                                handler.post(runnable);
                            }
                        }
                    }
                    popupWindow1.dismiss();
                }
            }
        });

        mime_pop_quxiao1 = contentView1.findViewById(R.id.mime_pop_quxiao1);
        mime_pop_quxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();
            }
        });
        loopView_sex = contentView1.findViewById(R.id.loopView_sex);
        // Any non-negative index is stored in positionSex, and the confirm button reads it from
        // there.
        loopView_sex.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ApinLog.e("onItemSelected", index + "----------");
                if (index >= 0) {
                    if (index == 0) {
                        positionSex = 0;
                    } else {
                        positionSex = index;
                    }
                }
            }
        });
        // Items start at position 0 and do not wrap, so scrolling stops at the first and the last
        // year.
        loopView_sex.setItems(listNian);
        loopView_sex.setInitPosition(0);
        loopView_sex.setNotLoop();
    }
    ////////share
    public TextView pop_bodyfat_text1, pop_bodyfat_text2;
    String xid;

    /**
     * Built anew on each share; both entries route their clicks through onClick.
     */
    private void showPopwindowShare() {
        contentViewShaer = LayoutInflater.from(getContext()).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindowShare = new PopupWindow(contentViewShaer,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置焦点
        popupWindowShare.setFocusable(true);
        //设置PopupWindow弹出窗体的背景
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowShare.setOnDismissListener(new popupDismissListener());
        popupWindowShare.setOutsideTouchable(true);
        popupWindowShare.setTouchable(true);
        popupWindowShare.setAnimationStyle(R.style.BottomDialog_text);

        pop_bodyfat_text1 = contentViewShaer.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = contentViewShaer.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);

    }


    /////设置弹窗的透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host window, so it needs the fragment to be attached to
        // its activity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    //////监听
    class popupDismissListener implements PopupWindow.OnDismissListener {//添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    public String mTimeUtils(String time) {
        // Appending "000" turns a seconds string into milliseconds, e.g. "1" becomes "1000". The
        // input must be numeric, or Long.valueOf throws. The output has a line break before the
        // time, and HH is the 24-hour clock.
        time = time + "000";
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd    \nHH:mm");
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc));
    }

    /**
     * Index into listTime of the month that runnable rebuilds; it is written just before each
     * post.
     */
    public int selectMonth;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a pending runnable so it cannot touch the views after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public static int getDaysOfMonth(Date pDate) {
        // Uses the default calendar and time zone, so any date in April gives 30.
        Calendar date = Calendar.getInstance();
        date.setTime(pDate);
        return date.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    //////长图分享
    private SimpleTarget targetLong = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            //这里获取到返回的bitmap
            drawLongPictureUtil = new DrawLongPictureUtilDataComXinLv(getContext(), mapShare, bitmap);
            drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComXinLv.Listener() {
                @Override
                public void onSuccess(String path) {
                    // Hiding goes through runOnUiThread, so it runs on the UI thread whichever
                    // thread calls onSuccess.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                    resultPath = path;
                    // An empty path ends the share here, after the dialog is hidden; nothing is
                    // sent.
                    if (TextUtils.isEmpty(resultPath)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = FileProvider7.getUriForFile(getContext(), new File(resultPath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    ApinLog.e("resultPath", resultPath + "---------" + uri.getPath());
                    // The drawn picture is decoded back from resultPath to build the share
                    // message.
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    /**
                     * 初始化WXImageObject和WXMediaMessage对象
                     */
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    /**
                     * 设置缩略图
                     */
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    bitmap.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    /**
                     * 构造Req
                     */
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction is "img" followed by the current time in milliseconds, which
                    // gives each request its own tag.
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = mTargetScene;

                    /**
                     * 调用api接口发送数据到微信
                     */

                    wxAPI.sendReq(req);
                    ApinLog.e("resultPath", resultPath + "-----2222");
                }

                @Override
                public void onFail() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });

                }

            });
            ApinLog.e("resultPath", resultPath + "-----1111");
            // Info carries empty text and mCurrentSelectedPath as its image list. startDraw begins
            // drawing, and the listener above reports the result.
            Info info = new Info();
            info.setContent("");
            info.setImageList(mCurrentSelectedPath);
            drawLongPictureUtil.setData(info);
            drawLongPictureUtil.startDraw();
            // The share popup closes as soon as drawing starts; the loading dialog stays up until
            // onSuccess or onFail.
            popupWindowShare.dismiss();
        }
    };
    private DrawLongPictureUtilDataComXinLv drawLongPictureUtil;

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond count.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    public boolean hasThesePermissions(String... permissions) {
        // Answers whether every listed permission is already granted.
        return EasyPermissions.hasPermissions(requireContext(), permissions);
    }

    @Override
    public void requestAppPermissions(String... permissions) {
        // Explains the need in a dialog first. Only its confirm button starts the system request,
        // with request code 100; cancel shows an error toast instead.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(requireContext(), new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(XinLvTimeFragment.this, getString(R.string.requires_storage_permission), 100, permissions);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有存储权限，无法生成长图分享");
            }
        });
    }


    @Override
    public void getStartAppPermissions(int requestCode) {
        // Shows a dialog whose confirm button leads to the app's system settings page.
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        showSimpleLoadingDialog("正在生成图片...");
        // Starts the long picture flow; Glide delivers the user's image to targetLong, and its
        // listener hides this dialog.
        Glide.with(getContext())
                .asBitmap()
                .load(Config.getRegImage())
                .into(targetLong);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void showExceptionDialog() {
        new AlertDialog.Builder(getContext())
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
                })
                .show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's details page, where the user can grant the permission.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);

    }

    /**
     * Reports 1 to the presenter for a grant; onPermissionsDenied reports 0.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //有权限可以进行的操作
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限拒绝的操作
        mPresenter.requestStorePermissionResult(0);
    }
    /**
     * With no threadMode given, EventBus calls this on the posting thread. Only type 2 events are
     * handled: ERR_OK calls getFXJF with the login token, and the other codes are only logged.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("ansen","收到eventbus请求 type:"+event.getType());
        if(event.getType()==2) {
            int result = event.getErrCode();
            switch (result) {
                case BaseResp.ErrCode.ERR_OK: {//用户同意
                    mPresenter.getFXJF(Config.getRegToken());
                    ApinLog.e("ansen","微信分享成功.....");
                }
                break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    ApinLog.e("ansen","微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://发送被拒绝
                    ApinLog.e("ansen","微信分享被拒绝.....");
                    break;

            }
        }

    }
}
