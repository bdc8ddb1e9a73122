/*
 * Lists the records of one chosen day in a RecyclerView whose header holds a twelve-month strip, a
 * year label and a calendar, and lets a row be opened, deleted or shared as a long image sent to a
 * WeChat chat. The title text holds the selected date: it is written as year年month月day日 and parsed
 * back to seconds by dateToTimestamp, and each day pick calls getDC while each month change calls
 * getddcDay, passing token, seconds and did. The presenter answers through the view methods, among
 * them getDataComparisonView, getDatTime, getDatTimeERR and errorHandling. getDatTime turns a
 * month's comma-separated day flags into mapDaySelect, which both the header calendar and the
 * dropdown calendar popup use for marks, and dayADD lets only the first answer initialise the
 * header calendar. Sharing needs mShare to fill mapShare first; the storage-permission path then
 * reaches mPermissionsSuccess, whose Glide target draws the long image and sends it through the
 * WeChat API registered in initData.
 */
package com.zaltaza.merlothealth.activity_badianji.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import androidx.annotation.Nullable;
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
import com.zaltaza.merlothealth.activity_badianji.BaDianJiAnalysisActivity;
import com.zaltaza.merlothealth.activity_badianji.adapter.BaDianJiTimeAdapter;
import com.zaltaza.merlothealth.activity_badianji.present.BaDianJiTimeFragmentPresenter;
import com.zaltaza.merlothealth.activity_badianji.view.BaDianJiTimeFragmentView;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activity_xinlv.adapter.MyXL_HeadAdapter;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComBaDianJi;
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
 * The view half of an MVP pair: the presenter is built in initPresenter, and it reaches the screen
 * through the BaDianJiTimeFragmentView methods implemented here. The fragment is also the click
 * listener for the title, the year label and the share options, and the EasyPermissions callback
 * target.
 */
public class BaDianJiTimeFragment extends MvpFragment<BaDianJiTimeFragmentView, BaDianJiTimeFragmentPresenter> implements BaDianJiTimeFragmentView, View.OnClickListener, EasyPermissions.PermissionCallbacks {


    /**
     * Views of the year-picker popup, rebuilt on each showPopwindow1 call.
     */
    public View contentView1;
    public TextView mime_pop_quxiao1;
    public TextView mime_pop_sure1;

    public LoopView loopView_sex;
    /**
     * Index of the year currently under the wheel in the year picker. It is reset to 0 each time
     * that popup opens, and the confirm button reads it.
     */
    public int positionSex = 0;
    private BaDianJiTimeAdapter mAdapter;

    /**
     * Anchor under which the calendar popup drops down.
     */
    @BindView(R.id.dc_relat_title)
    public RelativeLayout dc_relat_title;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.cancle_duibi)
    TextView cancle_duibi;

    @BindView(R.id.title_text_dchistory)
    TextView title_text_dchistory;
    @BindView(R.id.title_iv_back_dchistory)
    ImageView title_iv_back_kithistory;

    @BindView(R.id.dc_list_recycler_view)
    RecyclerView mRecyclerView;
    private View mHeaderView;

    /**
     * Removes row i from mapList, then reloads the adapter with the whole remaining list instead
     * of notifying a single removal.
     */
    @Override
    public void getDataDelete(int i) {
        mapList.remove(i);
        mAdapter.clear();
        mAdapter.add(mapList);

    }

    /**
     * Rebuilt on each share tap in showPopwindowShare, so it only exists after the first share.
     */
    public PopupWindow popupWindowShare;

    public View view_pop_time;
    public View contentView;
    public PopupWindow popupWindow;
    public RecyclerView head_xl_rc;
    public PopupWindow popupWindow1;

    public TextView header_xl_text;
    public MyXL_HeadAdapter myXL_headAdapter;
    /**
     * Set only by the header calendar's pager listener, to the year and month it moved to.
     */
    String nian;
    String yue;

    /**
     * The calendar inside the list header. The dropdown popup builds a separate calendar of its
     * own.
     */
    CalendarView popwindown_calendar;

    private String resultPath;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    private int[] cDate = CalendarUtil.getCurrentDate();

    /**
     * Passed as the image list of the Info given to the long-picture drawer.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    /**
     * WXSceneSession sends the image into a chat conversation rather than to moments or
     * favourites.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    private IWXAPI wxAPI;
    /**
     * The record being shared. putAll merges into this map and nothing clears it, so a key from an
     * earlier record stays unless the new record has the same key.
     */
    Map<String, String> mapShare = new HashMap<>();
    /**
     * Rows of the selected day. Each row map is read for "sb", "ctime" and "id".
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * The adapter's dialog, kept when a row opens the analysis screen so that onStop can hide it.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;

    /**
     * Days with records in the month shown by the title, keyed "year.month.day" without zero
     * padding, such as "2024.4.5", each with a single-space value. The same map object is handed
     * to every setSpecifyMap call and refilled in place.
     */
    HashMap<String, String> mapDaySelect = new HashMap<>();

    /**
     * Id and ctime of the record chosen for sharing, forwarded to ReleaseActivity by the first
     * share option.
     */
    String bid;
    String mCtime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_badianjitime;
    }

    @Override
    protected void initData() {
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
        // registerApp has to run before wxAPI.sendReq in the share path can reach WeChat.
        wxAPI = WXAPIFactory.createWXAPI(getContext(), Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        // The title now reads, for example, "2024年3月5日". Every later step that needs the selected
        // date parses this text back.
        title_text_dchistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        title_text_dchistory.setOnClickListener(this);
        title_iv_back_kithistory.setOnClickListener(this);
        cancle_duibi.setOnClickListener(this);

        if (title_text_dchistory.getText().toString().contains("年")) {
            // Converts the title to seconds at local midnight of that day and sends it as a string
            // to both requests, so the day's rows and the month's day marks load together.
            String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------" + s);
            mPresenter.getDC(Config.getRegToken(), s,did);
            mPresenter.getddcDay(Config.getRegToken(), s,did);
        }
        // Inflated without a parent because the adapter places it as the list header. It carries
        // the month strip, the year label and the header calendar.
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head_xl_rc, null);
        head_xl_rc = obtainView(mHeaderView, R.id.head_xl_rc);
        header_xl_text = obtainView(mHeaderView, R.id.header_xl_text);
        popwindown_calendar = obtainView(mHeaderView, R.id.popwindown_calendar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built around the same mapList instance that the fragment clears and
        // refills.
        mAdapter = new BaDianJiTimeAdapter(getContext(), mapList);
        mAdapter.addHeader(mActivity, mHeaderView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // listTime holds "0" to "11", one entry per month, and listUtils holds a flag per month,
        // where "1" is plain and "2" is the selected month.
        for (int i = 0; i < 12; i++) {
            listTime.add(i + "");
            listUtils.add("1");
        }
        // These are the years offered by the year picker, 2018 through the current year.
        for (int i = 2018; i <= cDate[0]; i++) {
            listNian.add(i + "");
        }
        header_xl_text.setText(cDate[0] + "");
        //标记当前月份
        for (int i = 0; i < listUtils.size(); i++) {
            if (i + 1 == cDate[1]) {
                listUtils.set(i, "2");
            }
        }
        ApinLog.e("datatime", cDate[0] + "." + cDate[1] + "---------" + cDate[0] + "." + cDate[1] + "." + cDate[2]);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        head_xl_rc.setLayoutManager(linearLayoutManager1);
        myXL_headAdapter = new MyXL_HeadAdapter(getContext(), listTime, listUtils);
        head_xl_rc.setAdapter(myXL_headAdapter);
        myXL_headAdapter.add(Collections.singletonList(listTime));
        // Scrolls the strip so the selected month comes into view.
        for (int i = 0; i < listUtils.size(); i++) {
            if (listUtils.get(i).equals("2")) {
                head_xl_rc.smoothScrollToPosition(i);
            }
        }
        // A swipe on the header calendar resets the strip so that only the new month is "2", and
        // moves the title to day 1 of that month. For date {2024, 5}, index 4 is marked and the
        // title becomes "2024年5月1日". Only getddcDay is called here, so the list keeps showing the
        // previous day's rows.
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                nian = date[0] + "";
                yue = date[1] + "";
                ri = "1";
                header_xl_text.setText(nian);
                listUtils.clear();
                for (int i = 0; i < 12; i++) {
                    listUtils.add("1");
                }
                ApinLog.e("listUtils", date[1] + "--------");
                // date[1] is 1-based, so subtracting 1 turns it into the strip index.
                listUtils.set(date[1] - 1, "2");
                myXL_headAdapter.notifyDataSetChanged();

                MoveToPosition(linearLayoutManager1, date[1] - 1);
                title_text_dchistory.setText(date[0] + "年" + date[1] + "月1日");

                String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText()+"---------" + s);


                String year = title_text_dchistory.getText().toString();
                int indexYear = year.indexOf("年");
                String years = year.substring(0, indexYear);

                int indexMonth = year.indexOf("月");
                String moth = year.substring(years.length() + 1, indexMonth);
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------" + s + "------"+did);

                // From now on showPopwindow opens on the title's month instead of today's.
                dataMark = true;
                mPresenter.getddcDay(Config.getRegToken(), s,did);
            }

        });
        // Tapping a day in the header calendar makes it the title date and loads that day's rows.
        // The month marks are not refetched.
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {

                dataMark = true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------" + s);
                mPresenter.getDC(Config.getRegToken(), s,did);
            }
        });

        // Tapping strip entry i marks only that month and jumps the header calendar to day 1 of
        // month i + 1 in the year shown. Index 0 with year "2024" gives toSpecifyDate(2024, 1, 1).
        myXL_headAdapter.setOnGiftCouponActionTodo(new MyXL_HeadAdapter.OnGiftCouponActionTodo() {
            @Override
            public void selectTime(int i, String s) {
                listUtils.clear();
                for (int j = 0; j < 12; j++) {
                    listUtils.add("1");
                }
                listUtils.set(i, "2");
                ApinLog.e("listNian", listUtils.toString());
                // The header year text must be non-empty before it is parsed as an int.
                if (!TextUtils.isEmpty(header_xl_text.getText().toString()) && !TextUtils.isEmpty(i + "")) {

                    popwindown_calendar.toSpecifyDate(Integer.parseInt(header_xl_text.getText()
                            + ""), Integer.parseInt((i + 1) + ""), 1);
                }

                myXL_headAdapter.notifyDataSetChanged();

            }
        });
        header_xl_text.setOnClickListener(this);

        title_text_dchistory.setOnClickListener(this);

    }

    /**
     * Set to "1" whenever the header calendar changes page.
     */
    String ri;
    ArrayList<String> listNian = new ArrayList<>();
    List<String> listTime = new ArrayList<>();
    List<String> listUtils = new ArrayList<>();

    /**
     * Puts item n at the top of the list.
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        // The offset of 0 aligns item n with the start edge. setStackFromEnd(false) keeps the
        // layout filling from that edge.
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(false);
    }

    @Override
    protected void initEvent() {
        // Receives the row actions from the adapter: open, delete and share.
        mAdapter.setOnGiftCouponActionTodo(new BaDianJiTimeAdapter.OnGiftCouponActionTodo() {
            @Override
            public void childActivity(int rvPostion, SimpleLoadingDialog mSimpleLoadingDialog) {

                // Only rows whose "sb" is "1" open the analysis screen; a tap on any other row
                // does nothing.
                if (mapList.get(rvPostion).get("sb").equals("1")) {
                    // Kept so that onStop can hide this dialog once the new activity covers the
                    // fragment.
                    mSimpleLoadingDialogText = mSimpleLoadingDialog;
                    Intent intent = new Intent(getContext(), BaDianJiAnalysisActivity.class);

                    intent.putExtra("sfdata", "2");

                    // The row's ctime and id go to the analysis screen with it.
                    intent.putExtra("ctime", mapList.get(rvPostion).get("ctime"));
                    intent.putExtra("insert_id", mapList.get(rvPostion).get("id"));
                    intent.putExtra("toX", "1");
                    startActivity(intent);
                }


            }

            @Override
            public void delete(int rvPostion, String idBF) {
                ApinLog.e("putDeleatTz", rvPostion + "---------" + idBF);
                // Sends the record id and its row position to the presenter.
                mPresenter.putDeleatTz(idBF, rvPostion);
            }

            @Override
            public void mShare(int rvPostion, String id, String Ctime) {

                // Copies each row whose id matches into mapShare. If several rows match, the later
                // rows overwrite equal keys.
                for (int i = 0; i < mapList.size(); i++) {

                    if (id.equals(mapList.get(i).get("id"))) {
                        mapShare.putAll(mapList.get(i));

                    }

                }
                mCtime = Ctime;
                bid = id;
                // Must come before showAtLocation, because it creates both popupWindowShare and
                // the contentViewShaer it is anchored to.
                showPopwindowShare();
                popupWindowShare.showAtLocation(contentViewShaer, Gravity.BOTTOM, 0, 0);
            }


        });

    }

    /**
     * Hides the loading dialog from a row tap, which would otherwise remain when returning from
     * the analysis screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        if (mSimpleLoadingDialogText != null) {
            mSimpleLoadingDialogText.hideLoading();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the year label, the title and the two options of the share popup. Other views
        // with this listener fall through to default.
        switch (v.getId()) {

            case R.id.header_xl_text:
                // showPopwindow1 creates popupWindow1 and contentView1, so it has to run before
                // they are shown.
                showPopwindow1(listNian, 1);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.title_text_dchistory:
                // Builds a new calendar popup each time and drops it under the title bar.
                showPopwindow();
                popupWindow.showAsDropDown(dc_relat_title);
                break;
            case R.id.pop_bodyfat_text1:
                // The first share option passes the shared record's ctime and id on to
                // ReleaseActivity.
                Intent intent1 = new Intent(getContext(), ReleaseActivity.class);
                intent1.putExtra("select", "body");
                intent1.putExtra("idbody", "");
                intent1.putExtra("ctime", mCtime);
                intent1.putExtra("bid", bid);
                startActivity(intent1);
                // Dismissing runs popupDismissListener, which brings the window alpha back to 1.
                popupWindowShare.dismiss();

                break;
            case R.id.pop_bodyfat_text2:

                // The second share option starts the storage-permission check. The presenter then
                // calls back through the permission methods below.
                mPresenter.checkStorePermissions();
                break;

            default:
                break;

        }

    }

    /**
     * Length of the month that contains the date, found from the calendar's actual maximum day.
     * February 2024 gives 29 and April gives 30.
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Created with the fragment and bound to the looper of the thread that builds it. It posts the
     * year-picker runnable, and onDestroy drops anything still queued.
     */
    Handler handler = new Handler();

    /**
     * Counts the getDatTime answers: the first one initialises the header calendar, and later ones
     * only refresh it.
     */
    int dayADD = 0;

    /**
     * Zero-based strip index of the month that is marked when a year is confirmed.
     */
    public int selectMonth;

    /**
     * s holds one flag per day of the title's month, separated by commas. Each flag has any
     * bracket removed before it is compared with "1". For "2024年4月1日", a flag "1" at index 4 adds
     * the key "2024.4.5". The map is cleared first, so it only ever holds the current month.
     */
    @Override
    public void getDatTime(String s) {
        mapDaySelect.clear();
        dayADD++;

        List<String> list = new ArrayList<>(Arrays.asList(s.split(",")));
        // DateFormat.parse(String) stops after the pattern and ignores the trailing day part, so
        // "2024年4月1日" parses as April 2024.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String datetext = title_text_dchistory.getText().toString();
        ApinLog.e("getDatTime", s.toString() + "--------" + datetext);
        int indexYear = datetext.indexOf("年");
        String years = datetext.substring(0, indexYear);

        int indexMonth = datetext.indexOf("月");
        String moth = datetext.substring(years.length() + 1, indexMonth);

        // If the title does not parse, the count stays 0 and no day is marked.
        int daysOfMonth = 0;
        try {
            daysOfMonth = getDaysOfMonth(sdf.parse(datetext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < daysOfMonth; i++) {

            ApinLog.e("list", list.get(i) + "----" + list.get(0));
            String dayFlag = list.get(i);
            if (dayFlag.replace("[", "").replace("]", "").equals("1")) {

                mapDaySelect.put(years + "." + moth + "." + (i + 1), " ");
            }

        }

        // The first answer sets up the header calendar: a range from 2017.1 to 2038.12, opening on
        // today's month with today selected.
        if (dayADD == 1) {
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2017.1", "2038.12")
                    .setDisableStartEndDate("2017.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        }
        // Later answers only redraw, because mapDaySelect was refilled in place. The popup's own
        // calendar is redrawn too while the popup is showing.
        if (dayADD > 1) {

            popwindown_calendar.notiyData();
            if (popupWindow != null && popupWindow.isShowing()) {
                ((CalendarView) contentView.findViewById(R.id.popwindown_calendar)).notiyData();
            }
        }


    }

    /**
     * On a failed month request, the header calendar is still initialised, using whatever marks
     * mapDaySelect holds at that moment. dayADD does not change here.
     */
    @Override
    public void getDatTimeERR(String str) {
        popwindown_calendar.setSpecifyMap(mapDaySelect)
                .setStartEndDate("2017.1", "2038.12")
                .setDisableStartEndDate("2017.10.10", "2038.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();

    }

    @Override
    public void getDataComparisonView(List<Map<String, String>> listMap) {

        // A non-empty result closes the calendar popup if it is open. An empty result leaves the
        // popup open, so another day can be picked.
        if (listMap.size() >= 1) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

            // Hides the error view and replaces every row with the new list.
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mapList.clear();
            mapList.clear();
            mAdapter.clear();
            mapList.addAll(listMap);
            mAdapter.add(listMap);
        } else {

            // The list stays visible here, so the header and its calendar can still be used, and
            // the no-data text is shown.
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passed as the last argument to every getDC and getddcDay call.
     */
    String did;

    @Override
    protected BaDianJiTimeFragmentPresenter initPresenter() {
        return new BaDianJiTimeFragmentPresenter();
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);

    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void showLoading(String message) {
        // Loading display is handled by the base fragment's simple dialog.
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int status, String msg) {

        // Status 306 clears the rows like an empty result, but it also hides the list, header
        // included. Any other status only restores the list's visibility.
        if (status == 306) {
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
     * Parses "yyyy年MM月dd日" in the device's time zone and returns whole seconds. "2024年3月5日" gives
     * local midnight of 5 March divided by 1000. Text that does not parse gives 0.
     */
    public static long dateToTimestamp(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        long ts = 0;
        try {
            ts = dateFormat.parse(dateString).getTime();
            return ts / 1000;
        } catch (ParseException e) {
        }
        return ts;
    }

    /**
     * Builds a fresh calendar popup on every open, using the popup's own calendar and leaving
     * the header's in place. getDatTime, getDatTimeERR and the year-picker runnable keep acting
     * on the header calendar; getDatTime also redraws the marks of the popup while it shows.
     */
    private void showPopwindow() {

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_kithistory_rili, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new BaDianJiTimeFragment.popupDismissListener());
        //设置外部可点击
        popupWindow.setOutsideTouchable(true);
        //设置可触
        popupWindow.setTouchable(true);


        final CalendarView popwindown_calendar = contentView.findViewById(R.id.popwindown_calendar);
        view_pop_time = contentView.findViewById(R.id.view_pop_time);

        // The area outside the calendar in the popup layout closes it.
        view_pop_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // Until a day or month has been picked, the popup opens on today. After that, it opens on
        // the title date: "2024年3月5日" gives the init date "2024.3" and the single date
        // "2024.3.5.", since each marker character is replaced by a dot.
        if (!dataMark) {

            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        } else {
            String datetext = title_text_dchistory.getText().toString();
            int indexYear = datetext.indexOf("年");
            String years = datetext.substring(0, indexYear);
            int indexMonth = datetext.indexOf("月");
            String moth = datetext.substring(years.length() + 1, indexMonth);

            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(years + "." + moth)
                    .setSingleDate(title_text_dchistory.getText().toString().replace("年", ".").replace("月", ".").replace("日", "."))
                    .init();

        }

        ApinLog.e("mapDaySelect", mapDaySelect.toString() + "-----");


        // A swipe in the popup moves the title to day 1 of the new month and refetches only the
        // marks. Unlike the header listener, it leaves the month strip alone.
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {

            @Override
            public void onPagerChanged(int[] date) {
                title_text_dchistory.setText(date[0] + "年" + date[1] + "月1日");
                String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText()+"---------" + s);

                String year = title_text_dchistory.getText().toString();
                int indexYear = year.indexOf("年");
                String years = year.substring(0, indexYear);

                int indexMonth = year.indexOf("月");

                String moth = year.substring(years.length() + 1, indexMonth);
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------" + s + "------"+did);

                dataMark = true;
                mPresenter.getddcDay(Config.getRegToken(), s,did);

            }
        });
        // Picking a day in the popup makes it the title date and loads its rows. A non-empty
        // answer then closes the popup through getDataComparisonView.
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {

                dataMark = true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------" + s);
                mPresenter.getDC(Config.getRegToken(), s,did);

            }


        });
    }

    /**
     * Set once the user moves to a day or a month in any calendar or in the year picker. It is
     * never reset in this class.
     */
    boolean dataMark = false;

    /**
     * Rebuilds the year wheel on each open, starting at index 0, so confirming without scrolling
     * picks the first year in listNian. It dims the host window to half alpha, and the dismiss
     * listener restores it.
     */
    private void showPopwindow1(final ArrayList<String> listNian, int chooseType) {
        positionSex = 0;
        contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_xinlv_nian, null);

        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new BaDianJiTimeFragment.popupDismissListener());
        //设置外部可点击
        popupWindow1.setOutsideTouchable(true);
        //设置可触
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);  //添加伪动画

        mime_pop_sure1 = contentView1.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the year under the wheel and puts it in the header label.
                if (!TextUtils.isEmpty(listNian.get(positionSex))) {

                    header_xl_text.setText(listNian.get(positionSex));

                    if (!TextUtils.isEmpty(header_xl_text.getText().toString()) && !TextUtils.isEmpty(listUtils.toString())) {

                        // Each reset of listUtils leaves exactly one "2", so the runnable is
                        // posted once, with selectMonth set to that month.
                        for (int i = 0; i < listUtils.size(); i++) {
                            if (listUtils.get(i).equals("2")) {
                                ApinLog.e("listNian", header_xl_text.getText() + "-----" + listUtils.get(i));
                                selectMonth = i;
                                // Posted instead of run directly, so it runs after this click has
                                // finished.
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
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });

        // setNotLoop stops the wheel from wrapping from the last year back to the first.
        loopView_sex = contentView1.findViewById(R.id.loopView_sex);
        loopView_sex.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index1) {

                ApinLog.e("onItemSelected", index1 + "----------");
                // Every pick, index 0 included, updates positionSex.
                if (index1 >= 0) {
                    positionSex = index1;
                }


            }
        });
        loopView_sex.setItems(listNian);
        loopView_sex.setInitPosition(0);
        loopView_sex.setNotLoop();
    }

    /**
     * listTime entries are zero-based, hence the +1. For example, selectMonth 2 with year 2024
     * gives "2024.3" and a single date of "2024.3.1". The title moves to that day too, and its
     * records are then fetched.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Rebuilds the header calendar on the chosen year and month, using the same marks map.
            popwindown_calendar.setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2017.1", "2038.12")
                    .setDisableStartEndDate("2017.10.10", "2038.10.10")
                    .setInitDate(header_xl_text.getText() + "." + (Integer.parseInt(listTime.get(selectMonth)) + 1))
                    .setSingleDate(header_xl_text.getText() + "." + (Integer.parseInt(listTime.get(selectMonth)) + 1) + "." + 1)
                    .init();

            dataMark = true;
            // The title follows to day 1, so the request below and any later parse use the new
            // month.
            title_text_dchistory.setText(header_xl_text.getText() + "年" + (Integer.parseInt(listTime.get(selectMonth)) + 1) + "月1日");
            String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText()+"---------" + s);
            mPresenter.getDC(Config.getRegToken(), s,did);
        }
    };

    /**
     * Sets the alpha of the host activity's window. The popups use 0.5 while showing and 1 on
     * dismiss, and the fragment must be attached for getActivity to return a window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Takes seconds since the epoch and appends "000" to get milliseconds, so "1709568000" becomes
     * 1709568000000. The output puts the date and the 24-hour time on separate lines.
     */
    public String mTimeUtils(String mAdd) {

        mAdd = mAdd + "000";

        //String转long
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd    \nHH:mm");

        // Input that is not all digits makes Long.valueOf throw NumberFormatException.
        long second = Long.valueOf(mAdd);


        String result = simpleDateFormat.format(new Date(second));


        return result;
    }


    /**
     * Shared by the three popups: any dismissal returns the window alpha to fully opaque.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus and drops any queued year-picker runnable, so nothing touches
        // the views after destroy.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posts the event. Only
     * events of type 2 are handled.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {


        ApinLog.e("ansen", "收到eventbus请求 type:" + event.getType());
        switch (event.getType()) {

            case 2: {
                switch (event.getErrCode()) {
                    // A successful send asks the presenter for getFXJF. Cancel and denial are only
                    // logged, and other codes are ignored.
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


                break;
            }

        }

    }

    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    public View contentViewShaer;

    /**
     * Builds the share popup from scratch on each share. It dims the window, and both options are
     * routed to onClick.
     */
    private void showPopwindowShare() {

        contentViewShaer = LayoutInflater.from(getContext()).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindowShare = new PopupWindow(contentViewShaer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowShare.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowShare.setOnDismissListener(new BaDianJiTimeFragment.popupDismissListener());
        //设置外部可点击
        popupWindowShare.setOutsideTouchable(true);
        //设置可触
        popupWindowShare.setTouchable(true);
        popupWindowShare.setAnimationStyle(R.style.BottomDialog_text);  //添加伪动画
        pop_bodyfat_text1 = contentViewShaer.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = contentViewShaer.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);

    }

    @Override
    public boolean hasThesePermissions(String... permissions) {
        // EasyPermissions checks that every permission passed in has been granted.
        if (EasyPermissions.hasPermissions(requireContext(), permissions)) {
            return true;
        }
        return false;
    }


    @Override
    public void requestAppPermissions(final String... permissions) {
        // Explains the need for storage first. Agreeing starts the system request with code 100,
        // and declining shows a toast saying the long image cannot be made.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(getContext(), new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                //申请权限存储权限
                EasyPermissions.requestPermissions(BaDianJiTimeFragment.this, getString(R.string.requires_storage_permission), 100, permissions);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有存储权限，无法生成长图分享");
            }
        });
    }

    /**
     * The request code is ignored; every call shows the dialog that points to the app settings.
     */
    @Override
    public void getStartAppPermissions(int requestCode) {
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        // Shows a loading dialog and loads the user's image from Config as a bitmap. The drawing
        // continues in target once the bitmap arrives.
        showSimpleLoadingDialog("正在生成图片...");
        Glide.with(requireContext()).asBitmap().load(Config.getRegImage()).into(target);
    }

    private void showExceptionDialog() {
        // Cannot be cancelled by touching outside it. Confirming opens the app's settings page,
        // and the other button only closes the dialog.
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
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        startAppSettings();
                    }
                }).show();
    }


    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's package name selects its details page.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限请求成功
     *
     * @param requestCode 请求码
     * @param perms       请求的权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Reports 1 to the presenter for a grant.
        mPresenter.requestStorePermissionResult(1);
    }

    /**
     * 权限请求失败
     *
     * @param requestCode 请求码
     * @param perms       请求的权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Reports 0 to the presenter for a denial.
        mPresenter.requestStorePermissionResult(0);
    }

    /**
     * Glide target for the user image. A failed load only hides the loading dialog, so the share
     * stops there.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            hideSimpleLoadingDialog();
        }
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            ApinLog.e("bitmapTex", resource.getHeight() + "----" + resource.getWidth() + "-----" + resource.toString());
            // The long picture is drawn from the record in mapShare together with the loaded
            // image.
            drawLongPictureUtil = new DrawLongPictureUtilDataComBaDianJi(getContext(), mapShare, resource);
            drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComBaDianJi.Listener() {
                @Override
                public void onSuccess(String longImagePath) {
                    // The dialog is hidden through runOnUiThread, so this works whichever thread
                    // the drawer calls back on.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                    resultPath = longImagePath;
                    // An empty path ends the share after the dialog is hidden.
                    if (TextUtils.isEmpty(resultPath)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri imageUri = FileProvider7.getUriForFile(getContext(), new File(resultPath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    //通过此方法来返回一个InputStream对象
                    FileInputStream image = null;
                    try {
                        image = new FileInputStream(resultPath);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    ApinLog.e("resultPath", resultPath + "---------" + imageUri.getPath());

                    // The saved long image is decoded back into a bitmap to build the WeChat image
                    // object.
                    Bitmap bmp = BitmapFactory.decodeStream(image);
                    if (image != null) {
                        try {
                            image.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    WXImageObject imgObj = new WXImageObject(bmp);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // The 150 by 150 thumbnail must be made before recycle() frees bmp's pixels.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req_msg = new SendMessageToWX.Req();
                    // A unique transaction such as "img" followed by the current milliseconds tags
                    // this request.
                    req_msg.transaction = buildTransaction("img");
                    req_msg.message = msg;
                    // mTargetScene sends the image into a chat.
                    req_msg.scene = mTargetScene;
                    wxAPI.sendReq(req_msg);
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
            // The listener is set before startDraw, so the result of the drawing has somewhere to
            // go.
            ApinLog.e("resultPath", resultPath + "-----1111");
            Info info = new Info();
            // Empty text content, with the image list taken from mCurrentSelectedPath.
            info.setContent("");
            info.setImageList(mCurrentSelectedPath);
            drawLongPictureUtil.setData(info);
            drawLongPictureUtil.startDraw();
            // The share popup closes as soon as drawing starts, and its dismiss listener restores
            // the window alpha.
            popupWindowShare.dismiss();
        }
    };
    private DrawLongPictureUtilDataComBaDianJi drawLongPictureUtil;

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type. A null type gives the milliseconds
        // alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
