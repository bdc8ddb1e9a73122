/*
 * Shows body measurement history as one of three MPAndroidChart line charts, one each for the day,
 * month and year ranges, with radio buttons for the range and for the metric. initData builds a
 * chart manager per chart and asks the presenter for day data. Replies arrive through
 * getCurveView, getCurveViewTwo or getCurveViewTh, which cache the records per range and pass them
 * to oneText. oneText pulls the chosen metric's values and dates out of each record, shows only
 * that range's chart, and hands the series to the chart's manager through addEntry. Switching
 * metric redraws from the cached records without a new request, and dragging a chart to its left
 * edge asks the presenter for more.
 */
package com.zaltaza.merlothealth.activity_badianji.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.DynamicLineChartManagerBaDianJi;
import com.zaltaza.merlothealth.activity_badianji.present.BaDianJiCurverFragmentPresenter;
import com.zaltaza.merlothealth.activity_badianji.view.BaDianJiCurverFragmentView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Serves as the MVP view for BaDianJiCurverFragmentPresenter and as the click listener for every
 * radio button wired in initData. onClick, the getCurveView callbacks and the gesture listeners
 * all share the cached record lists and the selectRadio and dateType fields below.
 */
public class BaDianJiCurveFragment extends MvpFragment<BaDianJiCurverFragmentView, BaDianJiCurverFragmentPresenter> implements BaDianJiCurverFragmentView, View.OnClickListener {
    @BindView(R.id.linear_chark)
    public LinearLayout linear_chark;
    @BindView(R.id.linear_chark2)
    public LinearLayout linear_chark2;
    @BindView(R.id.linear_chark3)
    public LinearLayout linear_chark3;
    @BindView(R.id.radio_time)
    public RadioGroup radio_time;
    @BindView(R.id.radio_time_day)
    public RadioButton radio_time_day;
    @BindView(R.id.radio_time_yue)
    public RadioButton radio_time_yue;
    @BindView(R.id.radio_time_year)
    public RadioButton radio_time_year;
    @BindView(R.id.radio_weight)
    public RadioButton radio_weight;
    @BindView(R.id.radio_bmi)
    public RadioButton radio_bmi;
    @BindView(R.id.radio_tzl)
    public RadioButton radio_tzl;
    @BindView(R.id.radio_jrl)
    public RadioButton radio_jrl;
    @BindView(R.id.radio_sfl)
    public RadioButton radio_sfl;
    @BindView(R.id.dynamic_chart1)
    LineChart mChart1;
    @BindView(R.id.dynamic_chart2)
    public LineChart mChart2;
    @BindView(R.id.dynamic_chart3)
    public LineChart mChart3;
    /**
     * One manager per chart, created in initText, initTextTwo and initTextTh; throughout the
     * class, dateType "1", "2" and "3" select managers 1, 2 and 3.
     */
    private DynamicLineChartManagerBaDianJi dynamicLineChartManager1;
    private DynamicLineChartManagerBaDianJi dynamicLineChartManager2;
    private DynamicLineChartManagerBaDianJi dynamicLineChartManager3;
    private List<Integer> list = new ArrayList<>();
    /**
     * names and colour each hold one entry, added in initData, and every manager constructor reads
     * index 0 of both, so they must be filled before the initText calls run.
     */
    private List<String> names = new ArrayList<>();//折线名字集合
    private List<Integer> colour = new ArrayList<>();//折线颜色集合
    private float scrollx = -1555;
    List<Float> floatList = new ArrayList<>();
    List<Float> floatListEnd = new ArrayList<>();
    int width;
    float rightZZ = 0, liftZZ = 0, rightS, end, start,endS;
    /**
     * Passed unchanged to every manager addEntry call and assigned only here.
     */
    boolean sing = false;
    /**
     * Counts addEntry calls since the last metric switch. mLinCharkManager sets it to 0 and
     * addEntry increments it before use, so the first redraw after a switch passes 1 to the
     * manager.
     */
    int mMark = 0;
    /**
     * Wrapper list holding the single series handed to the manager; addEntry clears and refills it
     * on each call.
     */
    List<List<Float>> listDaox1 = new ArrayList<>();
    List<List<Float>> listDaox2 = new ArrayList<>();

    /**
     * Touch x at the start of the latest gesture on any of the three charts, since all three
     * gesture listeners write to it.
     */
    float startX;
    Drawable drawable;
    View hiddenView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_badianjicurver;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Same day-range request the day button repeats in onClick; selectRadio starts at 1, so
        // getCurveView picks weightvalue for the first series.
        mPresenter.getCurve(Config.getRegToken(), "1", "1");
        mapList = UIUtils.getStringToJson(stText);
        // Matches dateType's initial "1". check() on the group does not go through the click
        // listener, so it does not fire a second request.
        radio_time.check(R.id.radio_time_day);
        radio_time_year.setOnClickListener(this);
        radio_time_yue.setOnClickListener(this);
        radio_time_day.setOnClickListener(this);
        radio_weight.setOnClickListener(this);
        radio_bmi.setOnClickListener(this);
        radio_tzl.setOnClickListener(this);
        radio_jrl.setOnClickListener(this);
        radio_sfl.setOnClickListener(this);
        // A blank line name and a fully transparent colour (alpha 00) for the single line each
        // manager draws.
        names.add("");
        colour.add(Color.parseColor("#00000000"));

        // Must be loaded before the initText calls because each manager constructor takes it.
        drawable = getResources().getDrawable(R.drawable.fade_blue);


        //获取屏幕的尺寸信息
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        Display display = windowManager.getDefaultDisplay();

        display.getMetrics(dm);

        // Only width is kept as a field; the other display metrics below are computed just for
        // logging.
        width = dm.widthPixels;

        int height = dm.heightPixels;

        float density = dm.density;

        int densityDpi = dm.densityDpi;

        int screenWidthDip = (int) (width / density);    //屏幕宽度（dp）

        int screenHeightDip = (int) (height / density); //屏幕高度（dp）

        Log.d("h_bl", "屏幕宽度（像素）：" + width);

        Log.d("h_bl", "屏幕高度（像素）：" + height);

        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);

        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);

        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidthDip);

        Log.d("h_bl", "屏幕高度（dp）：" + screenHeightDip);
        // Inflated against linear_chark for its layout params but not attached, since attachToRoot
        // is false.
        hiddenView = getLayoutInflater().inflate(R.layout.head_linchark, linear_chark, false);
        // Must run after names, colour and drawable are set, because each of these three calls
        // builds a manager from them.
        initText(mChart1);
        initTextTwo(mChart2);
        initTextTh(mChart3);
    }

    @Override
    protected BaDianJiCurverFragmentPresenter initPresenter() {

        return new BaDianJiCurverFragmentPresenter();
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
    public void errorHandling(int errorCode, String message) {
        ToastUtils.showErrorToast(message);
    }

    /**
     * Configures chart 1, creates dynamicLineChartManager1 and attaches the gesture and selection
     * listeners. initTextTwo and initTextTh repeat this for charts 2 and 3, each with its own
     * manager and its own loadMore variant.
     */
    public void initText(LineChart mChart) {
        setChartProperties(mChart);

        // Chart 1 starts with -10 as the second setYAxis argument, while charts 2 and 3 use 0.
        // YxisMax later puts 0 on all three.
        dynamicLineChartManager1 = new DynamicLineChartManagerBaDianJi(mChart, names.get(0), colour.get(0), drawable, getContext());

        //设置y轴
        dynamicLineChartManager1.setYAxis(100F, -10F, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {//手势滑动结束事件
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart1.getLineData().getXMax());
                // Only charts holding more than 8 entries can page. The check reads the field
                // mChart1, which is the chart initData passes in, so it is the same chart as the
                // parameter.
                if (mChart1.getLineData().getEntryCount() > 8) {
                    float lowestVisibleX = mChart1.getLowestVisibleX();
                    float highestVisibleX = mChart1.getHighestVisibleX();
                    // Uses exact float equality, so paging fires only when the drag ends with the
                    // leftmost visible x exactly at the chart minimum. For example, with XChartMin
                    // 0, a view of 0..7 triggers it and a view stopping at 0.5 does not.
                    if (lowestVisibleX == mChart1.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX","---------111111");
                        // Passes the current range. When the records come back, a types value
                        // other than 1 makes the fragment append them to the cached list instead
                        // of replacing it.
                        mPresenter.loadMore(dateType);
                    } else if (highestVisibleX == mChart1.getXChartMax()) {

                    }
                }

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {//长按事件
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {//双击
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {//单击
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {//移动
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {//缩放
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {//移动曲线位置
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
            }


        });
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {


                Log.e("onValueSelected", e.toString() + "--------" + h.toString());
            }

            @Override
            public void onNothingSelected() {
                Log.e("onValueSelected", "-------------");


            }
        });


    }

    /**
     * Same setup as initText for the month chart: it uses manager 2, loadMore2 and 0 as the second
     * setYAxis argument.
     */
    public void initTextTwo(LineChart mChart) {
        setChartProperties(mChart);

        dynamicLineChartManager2 = new DynamicLineChartManagerBaDianJi(mChart, names.get(0), colour.get(0), drawable, getContext());

        //设置y轴
        dynamicLineChartManager2.setYAxis(100F, 0F, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {//手势滑动结束事件
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart2.getLineData().getXMax());
                // Reads mChart2, the chart initData passes here, and applies the same 8-entry and
                // left-edge rules as chart 1.
                if (mChart2.getLineData().getEntryCount() > 8) {
                    float lowestVisibleX = mChart2.getLowestVisibleX();
                    float highestVisibleX = mChart2.getHighestVisibleX();
                    if (lowestVisibleX == mChart2.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX","---------111111");
                        mPresenter.loadMore2(dateType);
                    } else if (highestVisibleX == mChart2.getXChartMax()) {

                    }
                }

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {//长按事件
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {//双击
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {//单击
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {//移动
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {//缩放
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {//移动曲线位置
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
            }


        });
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {


                Log.e("onValueSelected", e.toString() + "--------" + h.toString());
            }

            @Override
            public void onNothingSelected() {
                Log.e("onValueSelected", "-------------");


            }
        });


    }

    /**
     * Same setup as initTextTwo for the year chart: it uses manager 3 and loadMore3.
     */
    public void initTextTh(LineChart mChart) {
        setChartProperties(mChart);

        dynamicLineChartManager3 = new DynamicLineChartManagerBaDianJi(mChart, names.get(0), colour.get(0), drawable, getContext());

        //设置y轴
        dynamicLineChartManager3.setYAxis(100F, 0F, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {//手势滑动结束事件
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart3.getLineData().getXMax());
                // Reads mChart3, the chart initData passes here, and uses the same paging rules as
                // the other two charts.
                if (mChart3.getLineData().getEntryCount() > 8) {
                    float lowestVisibleX = mChart3.getLowestVisibleX();
                    float highestVisibleX = mChart3.getHighestVisibleX();
                    if (lowestVisibleX == mChart3.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX","---------111111");
                        mPresenter.loadMore3(dateType);
                    } else if (highestVisibleX == mChart3.getXChartMax()) {

                    }
                }

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {//长按事件
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {//双击
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {//单击
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {//移动
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {//缩放
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {//移动曲线位置
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
            }


        });
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {


                Log.e("onValueSelected", e.toString() + "--------" + h.toString());
            }

            @Override
            public void onNothingSelected() {
                Log.e("onValueSelected", "-------------");


            }
        });


    }

    /**
     * Wraps data as the only series in listDaox1 and forwards it with the dates, the sing flag,
     * the incremented mMark and the current selectRadio, so the manager also learns which metric
     * it draws. oneText builds meiJu and data with one date per value.
     */
    public void addEntry(List<String> meiJu, List<Float> data, DynamicLineChartManagerBaDianJi dynamicLineChartManagerBaDianJi) {
        mMark++;
        // Clearing first keeps listDaox1 at exactly one series; without it, each call would push
        // another series in at index 0.
        listDaox1.clear();
        listDaox1.add(0, data);
        dynamicLineChartManagerBaDianJi.addEntry(meiJu, listDaox1, sing, mMark, selectRadio);

    }


    /**
     * set common properties for all current charts
     *
     * @param mChart the chart to configure
     */
    private void setChartProperties(LineChart mChart) {

        YAxis yAxisRight = mChart.getAxisRight();

        mChart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

        mChart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));
        yAxisRight.setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);//不显示y坐标轴

        mChart.getDescription().setEnabled(false);//不显示描述
        mChart.setDrawGridBackground(false);//不显示表格颜色

        // enable touch gestures
        mChart.setTouchEnabled(true);

        mChart.setDragDecelerationFrictionCoef(0f);//拖拽过后的速度快慢，0f为立即停止
        // enable dragging, disable scaling
        mChart.setDragEnabled(true);
        // Dragging stays on while scaling is off, so touch pans the chart without zooming it.
        mChart.setScaleEnabled(false);
        // This later call overrides the setDrawGridBackground(false) above, so the grid background
        // is drawn.
        mChart.setDrawGridBackground(true);


        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);

        // The background, border and drawing-cache background all use colorPrimaryDark.
        mChart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }


    /**
     * Splits a dotted date. The character class [.] matches a literal dot, while a bare "." regex
     * would match every character and leave no parts. "2019.05.14" gives ["2019", "05", "14"]. The
     * log reads split[1], so input without a dot throws ArrayIndexOutOfBoundsException.
     */
    public String[] mSubStringTime(String time) {
        String[] split = time.split("[.]");
        ApinLog.e("mSubStringTime", split.length + "---------" + split[1]);
        for (int i = 0; i < split.length; i++) {


        }
        return split;
    }

    /**
     * Sets the same Y range on all three managers. Number 1, used for the weight and slm metrics,
     * gives 160 when Config.getBooleUnitText() is true and 310 otherwise; the false case is also
     * where oneText doubles those two metrics. Any other number gives 100.
     * Integer.parseInt(String.valueOf(150)) + 10 is simply 150 + 10.
     */
    public void YxisMax(int number) {
        if (number == 1) {
            if (Config.getBooleUnitText()) {
                dynamicLineChartManager1.setYAxis((Integer.parseInt(String.valueOf(150)) + 10), 0F, 0);
                dynamicLineChartManager2.setYAxis((Integer.parseInt(String.valueOf(150)) + 10), 0F, 0);
                dynamicLineChartManager3.setYAxis((Integer.parseInt(String.valueOf(150)) + 10), 0F, 0);
            } else {
                dynamicLineChartManager1.setYAxis((Integer.parseInt(String.valueOf(300)) + 10), 0F, 0);
                dynamicLineChartManager2.setYAxis((Integer.parseInt(String.valueOf(300)) + 10), 0F, 0);
                dynamicLineChartManager3.setYAxis((Integer.parseInt(String.valueOf(300)) + 10), 0F, 0);
            }
        } else {
            dynamicLineChartManager1.setYAxis(100F, 0F, 0);
            dynamicLineChartManager2.setYAxis(100F, 0F, 0);
            dynamicLineChartManager3.setYAxis(100F, 0F, 0);
        }


    }

    /**
     * A two-record JSON array that initData turns into mapList through UIUtils.getStringToJson.
     * Its keys (bpmvalue, fatvalue and others) differ from the metric keys oneText reads.
     */
    public String stText = "[{\n" +
            "\t\t\"bpmvalue\": \"19.65000\",\n" +
            "\t\t\"daytime\": \"2019.05.14\",\n" +
            "\t\t\"fatvalue\": \"10.65000\",\n" +
            "\t\t\"muscle2value\": \"82.65000\",\n" +
            "\t\t\"watervalue\": \"65.25000\",\n" +
            "\t\t\"weightvalue\": \"60.250000\"\n" +
            "\t}, {\n" +
            "\t\t\"bpmvalue\": \"19.65000\",\n" +
            "\t\t\"daytime\": \"2019.11.14\",\n" +
            "\t\t\"fatvalue\": \"10.65000\",\n" +
            "\t\t\"muscle2value\": \"82.65000\",\n" +
            "\t\t\"watervalue\": \"65.25000\",\n" +
            "\t\t\"weightvalue\": \"66.250000\"\n" +
            "\t}]";
    List<Map<String, String>> mapList = new ArrayList<>();
    List<String> listTimeDay = new ArrayList<>();
    List<Float> listWeight = new ArrayList<>();
    /**
     * Cached records for the day, month and year ranges. A reply with types 1 replaces a list and
     * any other types appends to it; metric switches redraw from these lists without a new
     * request.
     */
    List<Map<String, String>> getMapList = new ArrayList<>();
    List<Map<String, String>> getMapListTwo = new ArrayList<>();
    List<Map<String, String>> getMapListTh = new ArrayList<>();
    /**
     * Current range as "1", "2" or "3". mLinCharkManager parses it to pick the chart, and the
     * gesture listeners pass it to the loadMore calls.
     */
    String dateType = "1";
    /**
     * Current metric, 1 to 5, mapping to weightvalue, bmivalue, bfrvalue, slmvalue and bwrvalue in
     * onClick, getCurveView and the Two and Th callbacks. It is also forwarded to the manager.
     */
    int selectRadio = 1;
    /**
     * Counts every delivery to mSelectRadioUtils. Only the first one records chartWidth.
     */
    int numWeight = 0;

    /**
     * Range buttons clear the matching chart and request fresh records for that range. Metric
     * buttons set selectRadio, adjust the Y range and redraw the current range from cache.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_time_day:
                dateType = "1";
                dynamicLineChartManager1.removeText();
                mPresenter.getCurve(Config.getRegToken(), "1", "1");
                break;
            case R.id.radio_time_yue:
                dateType = "2";
                dynamicLineChartManager2.removeText();
                mPresenter.getCurveTwo(Config.getRegToken(), "1", "2");

                break;
            case R.id.radio_time_year:
                dateType = "3";
                dynamicLineChartManager3.removeText();
                mPresenter.getCurveTh(Config.getRegToken(), "1", "3");
                break;
            case R.id.radio_weight:
                selectRadio = 1;
                // Weight and slm use YxisMax(1); bmi, bfr and bwr use YxisMax(0), the fixed 100
                // range.
                YxisMax(1);
                // dateType must be numeric, or Integer.parseInt throws. mLinCharkManager sends any
                // value other than 1 or 2 to chart 3.
                mLinCharkManager(Integer.parseInt(dateType), "weightvalue");
                break;
            case R.id.radio_bmi:
                selectRadio = 2;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType), "bmivalue");
                break;
            case R.id.radio_tzl:
                selectRadio = 3;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType), "bfrvalue");
                break;
            case R.id.radio_jrl:
                selectRadio = 4;
                YxisMax(1);
                mLinCharkManager(Integer.parseInt(dateType), "slmvalue");
                break;
            case R.id.radio_sfl:
                selectRadio = 5;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType), "bwrvalue");
                break;
        }
    }

    /**
     * Redraws one range's cached records under a new metric key. It resets mMark to 0, clears the
     * chart through removeText, then rebuilds through oneText. Only the day branch also resets the
     * floatList and rightZZ bookkeeping, and it does so after the redraw.
     */
    public void mLinCharkManager(int type, String value) {
        mMark = 0;
        if (type == 1) {
            dynamicLineChartManager1.removeText();
            // oneText picks its chart from dateType rather than from type. Both come from the same
            // field when called from onClick.
            oneText(dateType, getMapList, value);
            rightZZ = 0;
            liftZZ = 0;
            floatList.clear();
            floatListEnd.clear();
        } else if (type == 2) {
            dynamicLineChartManager2.removeText();
            oneText(dateType, getMapListTwo, value);
        } else {
            dynamicLineChartManager3.removeText();
            oneText(dateType, getMapListTh, value);
        }

    }

    /**
     * Handles a day-range reply for the given metric key. With types 1 it replaces getMapList,
     * redraws, then sizes chart 1 by how many entries it ended up with. Any other types appends to
     * getMapList and redraws the whole cached list without resizing, so an appended page shows
     * together with the earlier records.
     */
    public void mSelectRadioUtils(int types, List<Map<String, String>> listMap, String timeType, String utilsType) {
        numWeight++;
        if (types == 1) {
            getMapList.clear();
            getMapList.addAll(listMap);
            oneText(timeType, getMapList, utilsType);

            if (numWeight == 1) {
                // chartWidth is assigned only here, on the first delivery and only if that
                // delivery has types 1. The Two and Th callbacks reuse it for charts 2 and 3.
                chartWidth = mChart1.getMeasuredWidth();
            }

            // Sizing depends on the entry count after oneText. With chartWidth 1000 px, 2 entries
            // give 400 px and 3 give (int)(1000 / 1.5) = 666 px, both centred; 4 or more fill the
            // parent. With 0 or 1 entries the layout is left unchanged.
            if (mChart1.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart1.getMeasuredWidth() + "--------" + mChart1.getLineData().getEntryCount() + "--------" + (int) (mChart1.getMeasuredWidth() / 2.5));
                LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight()); //前面是宽度，后面是高度
                linearParams1.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(linearParams1); //使设置好的布局参数应用到控件mChart1
            }
            if (mChart1.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight()); //前面是宽度，后面是高度
                linearParams1.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(linearParams1); //使设置好的布局参数应用到控件mChart1
            }
            if (mChart1.getLineData().getEntryCount() >= 4) {
                // Keeps the current height. Because fresh params are created, the centring gravity
                // set by the narrower cases is dropped.
                mChart1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getLayoutParams().height));
            }
        } else {
            getMapList.addAll(listMap);
            oneText(timeType, getMapList, utilsType);
        }
    }


    /**
     * Routes a day-range reply to mSelectRadioUtils with the key for selectRadio. Only weight
     * re-applies YxisMax(1) here; the other metrics keep the Y range onClick last set. A
     * selectRadio outside 1 to 5 drops the reply.
     */
    @Override
    public void getCurveView(List<Map<String, String>> listMap, String timeType, int types) {
        switch (selectRadio) {
            case 1:
                YxisMax(1);
                mSelectRadioUtils(types, listMap, timeType, "weightvalue");
                break;
            case 2:
                mSelectRadioUtils(types, listMap, timeType, "bmivalue");
                break;
            case 3:
                mSelectRadioUtils(types, listMap, timeType, "bfrvalue");
                break;
            case 4:
                mSelectRadioUtils(types, listMap, timeType, "slmvalue");
                break;
            case 5:
                mSelectRadioUtils(types, listMap, timeType, "bwrvalue");
                break;
        }
    }

    /**
     * Month-range counterpart of mSelectRadioUtils with the key choice inlined. Types 1 replaces
     * getMapListTwo and resizes chart 2; other types append and redraw. It does not touch
     * numWeight or chartWidth, so chart 2's narrow widths use whatever chartWidth a day reply
     * stored, which is 0 before one arrives.
     */
    @Override
    public void getCurveViewTwo(List<Map<String, String>> listMap, String timeType, int types) {
        if (types == 1) {
            getMapListTwo.clear();
            getMapListTwo.addAll(listMap);
            switch (selectRadio) {
                case 1:
                    oneText(timeType, getMapListTwo, "weightvalue");
                    break;
                case 2:
                    oneText(timeType, getMapListTwo, "bmivalue");
                    break;
                case 3:
                    oneText(timeType, getMapListTwo, "bfrvalue");
                    break;
                case 4:
                    oneText(timeType, getMapListTwo, "slmvalue");
                    break;
                case 5:
                    oneText(timeType, getMapListTwo, "bwrvalue");
                    break;
            }
            // Same 2, 3 and 4-or-more entry sizing as chart 1 in mSelectRadioUtils.
            if (mChart2.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                // Width comes from chartWidth and height from chart 1, so charts 2 and 3 are
                // sized against chart 1, not against themselves.
                LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight()); //前面是宽度，后面是高度
                linearParams2.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(linearParams2); //使设置好的布局参数应用到控件mChart2
            }
            if (mChart2.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight()); //前面是宽度，后面是高度
                linearParams2.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(linearParams2); //使设置好的布局参数应用到控件mChart2
            }
            if (mChart2.getLineData().getEntryCount() >= 4) {
                mChart2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart2.getLayoutParams().height));
            }
        } else {
            getMapListTwo.addAll(listMap);
            // The nested conditional maps 1 to 4 as the switch above does, and sends every other
            // value to bwrvalue.
            oneText(timeType, getMapListTwo, selectRadio == 1 ? "weightvalue" : selectRadio == 2 ? "bmivalue" : selectRadio == 3 ? "bfrvalue" : selectRadio == 4 ? "slmvalue" : "bwrvalue");
        }

    }

    /**
     * Year-range counterpart of getCurveViewTwo. It works on getMapListTh and chart 3, with the
     * same entry-count sizing and the same use of chartWidth and chart 1's measured height.
     */
    @Override
    public void getCurveViewTh(List<Map<String, String>> listMap, String timeType, int types) {
        if (types == 1) {
            getMapListTh.clear();
            getMapListTh.addAll(listMap);
            switch (selectRadio) {
                case 1:
                    oneText(timeType, getMapListTh, "weightvalue");
                    break;
                case 2:
                    oneText(timeType, getMapListTh, "bmivalue");
                    break;
                case 3:
                    oneText(timeType, getMapListTh, "bfrvalue");
                    break;
                case 4:
                    oneText(timeType, getMapListTh, "slmvalue");
                    break;
                case 5:
                    oneText(timeType, getMapListTh, "bwrvalue");
                    break;
            }
            if (mChart3.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                LinearLayout.LayoutParams linearParams3 = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight()); //前面是宽度，后面是高度
                linearParams3.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(linearParams3); //使设置好的布局参数应用到控件mChart3
            }
            if (mChart3.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams linearParams3 = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight()); //前面是宽度，后面是高度
                linearParams3.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(linearParams3); //使设置好的布局参数应用到控件mChart3
            }
            if (mChart3.getLineData().getEntryCount() >= 4) {
                mChart3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart3.getLayoutParams().height));
            }
        } else {
            getMapListTh.addAll(listMap);
            oneText(timeType, getMapListTh, selectRadio == 1 ? "weightvalue" : selectRadio == 2 ? "bmivalue" : selectRadio == 3 ? "bfrvalue" : selectRadio == 4 ? "slmvalue" : "bwrvalue");
        }
    }

    /**
     * Width in pixels of chart 1, measured at the first day delivery. It is the base for the 2-
     * and 3-entry widths of all three charts.
     */
    int chartWidth;

    /**
     * Builds the date and value lists for one range from listMap using the utilsType key, shows
     * only that range's chart, and hands the series to its manager. The three branches differ only
     * in the date label and the manager used. A timeType other than "1", "2" or "3" just clears
     * the lists.
     */
    public void oneText(String timeType, List<Map<String, String>> listMap, String utilsType) {
        listTimeDay.clear();
        listWeight.clear();
        // Visibility is set on every draw, so the range drawn last is the only chart on screen.
        if (timeType.equals("1")) {
            mChart1.setVisibility(View.VISIBLE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < listMap.size(); i++) {
                // Day labels drop the first two characters, so "2019.05.14" becomes "19.05.14";
                // month and year labels keep daytime whole. A record without daytime throws
                // NullPointerException.
                listTimeDay.add(listMap.get(i).get("daytime").substring(2, listMap.get(i).get("daytime").length()));
                // Values are read as strings. Zero or negative values become 0, a missing key
                // throws NullPointerException and non-numeric text throws NumberFormatException.
                // Weight and slm are doubled when Config.getBooleUnitText() is false, so "60.25"
                // is plotted as 120.5; other metrics are never scaled.
                if (Float.parseFloat(listMap.get(i).get(utilsType)) > 0) {
                    if (utilsType.equals("weightvalue") || utilsType.equals("slmvalue")) {
                        if (Config.getBooleUnitText()) {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)));
                        } else {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)) * 2);
                        }
                    } else {
                        listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)));
                    }
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("oneTextutils", listMap.size() + "------" + listTimeDay.size() + "-----" + listWeight.size());
            // Both lists are reversed together so each date stays paired with its value: records
            // [A, B, C] are handed over in the order C, B, A.
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            ApinLog.e("listWeightText", listWeight.size() + "------" + listWeight.toString());
            addEntry(listTimeDay, listWeight, dynamicLineChartManager1);
            // Cleared again after the hand-off as well as at the start, so these shared fields are
            // empty between calls.
            listTimeDay.clear();
            listWeight.clear();
        } else if (timeType.equals("2")) {
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < listMap.size(); i++) {
                listTimeDay.add(listMap.get(i).get("daytime"));
                if (Float.parseFloat(listMap.get(i).get(utilsType)) > 0) {
                    if (utilsType.equals("weightvalue") || utilsType.equals("slmvalue")) {
                        if (Config.getBooleUnitText()) {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)));
                        } else {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)) * 2);
                        }
                    } else {
                        listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)));
                    }
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("datetype", listMap.size() + "-------");
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager2);
            listTimeDay.clear();
            listWeight.clear();
        } else if (timeType.equals("3")) {
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.VISIBLE);
            for (int i = 0; i < listMap.size(); i++) {
                listTimeDay.add(listMap.get(i).get("daytime"));
                if (Float.parseFloat(listMap.get(i).get(utilsType)) > 0) {
                    if (utilsType.equals("weightvalue") || utilsType.equals("slmvalue")) {
                        if (Config.getBooleUnitText()) {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)));
                        } else {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)) * 2);
                        }
                    } else {
                        listWeight.add(Float.parseFloat(listMap.get(i).get(utilsType)));
                    }
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager3);
            listTimeDay.clear();
            listWeight.clear();
        }

    }

    @Override
    public void getCurveMoreView(List<Map<String, String>> listMap, String timeType) {

    }

}
