/*
 * Shows the plate records stored for one day and that day's total energy, protein and fat, with a
 * drop-down calendar for picking another day. The title text holds the chosen date as "yyyy年M月d日"
 * and is the shared state: every request turns it into a seconds timestamp through
 * dateToTimestamp, and the calendar code parses it back apart. initLayout sends the first
 * requests; the view callbacks getLSJL_DATA and getDatTime then refill the list and totals, and
 * the set of days the calendar marks. Paging the calendar to another month refetches only the
 * marked days, and the plate records for the 1st of that month follow once the popup closes.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.adapter.KitHistoryAdapter;
import com.zaltaza.merlothealth.activity_kitchen.present.KitHistoryPresenter;
import com.zaltaza.merlothealth.activity_kitchen.view.KitHistoryView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitHistoryActivity extends MvpActivity<KitHistoryView, KitHistoryPresenter> implements KitHistoryView, View.OnClickListener {

    @BindView(R.id.kithistory_text1)
    TextView kithistory_text1;
    @BindView(R.id.kithistory_text2)
    TextView kithistory_text2;
    @BindView(R.id.kithistory_text3)
    TextView kithistory_text3;
    @BindView(R.id.title_iv_back_kithistory)
    ImageView title_iv_back_kithistory;
    @BindView(R.id.title_text_kithistory)
    TextView title_text_kithistory;
    @BindView(R.id.kithistory_list_recycler_view)
    RecyclerView mRecyclerView;
    PopupWindow mPopupWindow;
    public View contentView1;
    public View view_pop_time;
    CalendarView popwindown_calendar;
    /**
     * Read as year, month, day in that order; taken once when the activity is created and used for
     * the first title and for opening the calendar before any date is chosen.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    @BindView(R.id.kithistory_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.kithistory_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.kithistory_tv_error_info)
    TextView mTvErrorInfo;
    KitHistoryAdapter mAdapter;

    /**
     * The one map that mainListMap stores four times, so each of its entries is the same object.
     */
    Map<String, String> map = new HashMap<>();
    List<Map<String, String>> mainListMap = new ArrayList<>();
    /**
     * These four lists are the objects handed to the adapter in initLayout; getLSJL_DATA refills
     * them in place instead of replacing them.
     */
    List<Map<String, String>> mainListMapData = new ArrayList<>();
    List<Map<String, String>> mainListMapData1 = new ArrayList<>();
    List<Map<String, String>> mainListMapData2 = new ArrayList<>();
    List<Map<String, String>> mainListMapData3 = new ArrayList<>();
    /**
     * False until the user pages the calendar or picks a day; while false the calendar opens on
     * today's date from cDate, afterwards on the date in the title.
     */
    boolean dataMark = false;

    /**
     * Parses in the default time zone and returns seconds, not milliseconds, since the epoch:
     * "2024年2月1日" in a UTC zone gives 1706745600. Single-digit months and days such as "2" still
     * parse against "MM" and "dd". An unparseable string yields 0, and that 0 is what the callers
     * send as the date.
     */
    public static long dateToTimestamp(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            long timestamp = format.parse(date).getTime() / 1000;
            return timestamp;
        } catch (ParseException e) {
        }

        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kit_history;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initLayout() {
        // Four references to the same map, passed to the adapter after every load in getLSJL_DATA.
        map.put("zao", "早餐");
        mainListMap.add(map);
        mainListMap.add(map);
        mainListMap.add(map);
        mainListMap.add(map);


        // Month and day are not zero-padded, e.g. "2024年2月1日"; dateToTimestamp and the substring
        // parsing elsewhere both accept that form.
        title_text_kithistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        title_text_kithistory.setOnClickListener(this);
        title_iv_back_kithistory.setOnClickListener(this);

        // 请求膳食历史的数据
        if (title_text_kithistory.getText().toString().contains("年")) {
            String date = dateToTimestamp(title_text_kithistory.getText().toString()) + "";
            ApinLog.e("title_text_kithistory", title_text_kithistory.getText() + "---------" + date);
            mPresenter.getPlateLSJL(Config.getRegToken(), date);
            mPresenter.getddcDay(Config.getRegToken(), date);
        }

        // 添加列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new KitHistoryAdapter(this, mainListMapData, mainListMapData1, mainListMapData2, mainListMapData3);
        mRecyclerView.setAdapter(mAdapter);

        //设置增加或删除条目的动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    int dayADD = 0;
    boolean pagerMoved = false;

    /**
     * Builds a new popup and calendar on every tap of the title, so listeners and the marked-day
     * map are attached anew each time. popwindown_calendar is left pointing at the latest
     * calendar, which getDatTime refreshes; mapDaySelect is the same map object that getDatTime
     * refills.
     */
    private void showPopupWindow() {
        contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_kithistory_rili, null);
        mPopupWindow = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(new popupDismissListener());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // 设置pop中的日历
        popwindown_calendar = contentView1.findViewById(R.id.popwindown_calendar);
        view_pop_time = contentView1.findViewById(R.id.view_pop_time);
        view_pop_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        ApinLog.e("timeutils", cDate[0] + "." + cDate[0] + "." + cDate[2]);
        // Before any paging or choice the calendar opens on today; otherwise it opens on the month
        // and day shown in the title.
        if (!dataMark) {
            popwindown_calendar.setSpecifyMap(mapDaySelect).setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]).init();
        } else {

            String year = title_text_kithistory.getText().toString();
            // For "2024年2月15日": the year is "2024", the month runs from index 5 up to "月" and
            // gives "2", the day runs from index 7 up to "日" and gives "15". The replace chain
            // below turns the title into "2024.2.15." for the selected date.
            String substring_year = year.substring(0, year.indexOf("年"));
            String substring_yue = year.substring(substring_year.length() + 1, year.indexOf("月"));
            String substring_ri = year.substring(substring_year.length() + substring_yue.length() + 2, year.indexOf("日"));
            ApinLog.e("popwindown_calendar", substring_year + "-------" + substring_yue + "----" + substring_ri);
            popwindown_calendar.setSpecifyMap(mapDaySelect).setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(substring_year + "." + substring_yue)
                    .setSingleDate(title_text_kithistory.getText().toString().replace("年", ".").replace("月", ".").replace("日", ".")).init();
        }

        //日历切换监听
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                if (!TextUtils.isEmpty(title_text_kithistory.getText().toString()) && title_text_kithistory.getText().toString().contains("日")) {
                    title_text_kithistory.setText(date[0] + "年" + date[1] + "月1日");
                    // 请求膳食历史的数据
                    String date1 = dateToTimestamp(title_text_kithistory.getText().toString()) + "";
                    ApinLog.e("setOnPagerChangeListener", title_text_kithistory.getText() + "---------" + date1);
                    String yearTime = title_text_kithistory.getText().toString();
                    String substring_year = yearTime.substring(0, yearTime.indexOf("年"));
                    String substring_yue = yearTime.substring(substring_year.length() + 1, yearTime.indexOf("月"));
                    ApinLog.e("title_text_kithistory", title_text_kithistory.getText() + "---------" + date1);
                    dataMark = true;
                    mPresenter.getddcDay(Config.getRegToken(), date1);
                    pagerMoved = true;
                }
            }
        });

        //日历选择监听
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                dataMark = true;
                pagerMoved = false;
                title_text_kithistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String date1 = dateToTimestamp(title_text_kithistory.getText().toString()) + "";
                ApinLog.e("title_text_kithistory", title_text_kithistory.getText() + "---------" + date1);
                mPresenter.getPlateLSJL(Config.getRegToken(), date1);

            }
        });
        mPopupWindow.update();
    }

    @Override
    public void showLoading(String loadText) {
        showSimpleLoadingDialog(loadText);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected KitHistoryPresenter initPresenter() {
        return new KitHistoryPresenter();
    }

    @Override
    public void onClick(final View v) {
        // The back icon closes the screen; tapping the date builds the calendar popup and shows it
        // just below the title.
        switch (v.getId()) {
            case R.id.title_iv_back_kithistory:
                finish();
                break;
            case R.id.title_text_kithistory:
                showPopupWindow();
                mPopupWindow.showAsDropDown(title_text_kithistory);
                break;
            default:
                break;
        }
    }


    /**
     * Shows the list and hides the error layout, then swaps in the new contents of the four lists
     * and recomputes the totals. The adapter is cleared before the lists are refilled, and
     * mainListMap is handed to it only afterwards. The popup is closed only if one was ever built.
     */
    @Override
    public void getLSJL_DATA(List<Map<String, String>> nMainListMapData, List<Map<String, String>> nMainListMapData1, List<Map<String, String>> nMainListMapData2,
                             List<Map<String, String>> nMainListMapData3) {

        mRecyclerView.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);

        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        // 请求数据重新加载
        mainListMapData.clear();
        mainListMapData1.clear();
        mainListMapData2.clear();
        mainListMapData3.clear();
        mainListMapData.addAll(nMainListMapData);
        mainListMapData1.addAll(nMainListMapData1);
        mainListMapData2.addAll(nMainListMapData2);
        mainListMapData3.addAll(nMainListMapData3);
        setNum(nMainListMapData, nMainListMapData1, nMainListMapData2, nMainListMapData3);
        mAdapter.add(mainListMap);
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void setGONE() {
        mRecyclerView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    HashMap<String, String> mapDaySelect = new HashMap<>();

    @Override
    public void getDatTime(String aligList) {
        mapDaySelect.clear();
        dayADD++;
        String[] aligList_Array = aligList.split(",");
        List<String> days = new ArrayList<String>(Arrays.asList(aligList_Array));
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月");
        String nowTime = title_text_kithistory.getText().toString();
        ApinLog.e("getDatTime", aligList.toString() + "--------" + nowTime);
        String substring_year = nowTime.substring(0, nowTime.indexOf("年"));
        String substring_yue = nowTime.substring(substring_year.length() + 1, nowTime.indexOf("月"));
        int DaysOfMonth = 0;
        // sdf1 reads only the year and month at the start of the title; if parsing fails,
        // DaysOfMonth stays 0 and no day is marked.
        try {
            DaysOfMonth = getDaysOfMonth(sdf1.parse(nowTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < DaysOfMonth; i++) {
            ApinLog.e("list", days.get(i) + "----" + days.get(0));
            if (days.get(i).replace("[", "").replace("]", "").equals("1")) {
                mapDaySelect.put(substring_year + "." + substring_yue + "." + (i + 1), " ");
            }
        }
        // The only getddcDay requests shown are in initLayout, before any calendar has been built,
        // and on a month change inside the open popup. So the first answer skips the refresh and
        // the later ones update the calendar.
        if (dayADD > 1) {
            popwindown_calendar.notiyData();
        }

    }

    /**
     * Days in the date's month under the default calendar, e.g. 29 for February 2024 and 31 for
     * March.
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    // 计算历史膳食页面营养素
    public void setNum(List<Map<String, String>> sc, List<Map<String, String>> wc, List<Map<String, String>> wj, List<Map<String, String>> yx) {
        double sch = 0, scd = 0, scz = 0, wch = 0, wcd = 0, wcz = 0, wjh = 0, wjd = 0, wjz = 0, yxh = 0, yxd = 0, yxz = 0;
        for (int i = 0; i < sc.size(); i++) {
            sch += getUnitUtils(sc.get(i).get("energy"), sc.get(i).get("weight"));
            scd += getUnitUtils(sc.get(i).get("fat"), sc.get(i).get("weight"));
            scz += getUnitUtils(sc.get(i).get("protein"), sc.get(i).get("weight"));
        }
        for (int i = 0; i < wc.size(); i++) {
            wch += getUnitUtils(wc.get(i).get("energy"), wc.get(i).get("weight"));
            wcd += getUnitUtils(wc.get(i).get("fat"), wc.get(i).get("weight"));
            wcz += getUnitUtils(wc.get(i).get("protein"), wc.get(i).get("weight"));
        }
        for (int i = 0; i < wj.size(); i++) {
            wjh += getUnitUtils(wj.get(i).get("energy"), wj.get(i).get("weight"));
            wjd += getUnitUtils(wj.get(i).get("fat"), wj.get(i).get("weight"));
            wjz += getUnitUtils(wj.get(i).get("protein"), wj.get(i).get("weight"));
        }
        for (int i = 0; i < yx.size(); i++) {
            yxh += getUnitUtils(yx.get(i).get("energy"), yx.get(i).get("weight"));
            yxd += getUnitUtils(yx.get(i).get("fat"), yx.get(i).get("weight"));
            yxz += getUnitUtils(yx.get(i).get("protein"), yx.get(i).get("weight"));
        }
        // 获取到总的数据
        kithistory_text1.setText(String.format("%.1f", sch + wch + wjh + yxh) + "");
        kithistory_text2.setText(String.format("%.1f", scz + wcz + wjz + yxz) + "");
        kithistory_text3.setText(String.format("%.1f", scd + wcd + wjd + yxd) + "");
    }

    /*精确计算*/
    public double getUnitUtils(String nutrient, String weight) {
        if (weight == null) {
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(nutrient);
        BigDecimal bigDecimal2 = new BigDecimal(weight);
        return bigDecimal2.multiply(new BigDecimal(0.01)).multiply(bigDecimal).doubleValue();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ApinLog.e("onBackPressed", "--2-----");
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                ApinLog.e("onBackPressed", "--4-----" + mPopupWindow.isShowing());
                mPopupWindow.dismiss();
                ApinLog.e("onBackPressed", "--5-----" + mPopupWindow.isShowing());
            } else {
                ApinLog.e("onBackPressed", "--3-----");
                finish();
            }
        }
        return false;
    }

    // 关闭背景透明
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * On close, restores the window alpha. If the last calendar action was paging rather than
     * choosing a day, it also loads plate records for the 1st of the month now in the title.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // 更改背景透明
            backgroundAlpha(1f);
            if (pagerMoved) {
                pagerMoved = false;
                mPresenter.getPlateLSJL(Config.getRegToken(), dateToTimestamp(title_text_kithistory.getText().toString()) + "");
            }
        }
    }
}
