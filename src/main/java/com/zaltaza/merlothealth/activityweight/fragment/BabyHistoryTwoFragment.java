/*
 * Draws a measurement history as three line charts, one for each dateType "1", "2" and "3", chosen
 * with the radio_time_day, radio_time_yue and radio_time_year buttons. The time buttons set
 * dateType and ask BabyFragmentTwoPresenter for rows. The view callbacks getCurveView,
 * getCurveViewTwo and getCurveViewTh then store those rows in getMapList, getMapListTwo or
 * getMapListTh, replacing them when directionType is 1 and appending otherwise. oneText shows only
 * the chart for its dateType, turns the stored rows into reversed label and value lists, and
 * passes them through addEntry to that chart's DynamicLineChartManager. Charts with two or three
 * entries are narrowed and centred, and dragging a chart to its left edge asks the presenter for
 * more rows.
 */
package com.zaltaza.merlothealth.activityweight.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.zaltaza.merlothealth.activityweighingcurve.DynamicLineChartManager;
import com.zaltaza.merlothealth.activityweight.presenter.BabyFragmentTwoPresenter;
import com.zaltaza.merlothealth.activityweight.view.BabyFragmentTwoView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BabyHistoryTwoFragment extends MvpFragment<BabyFragmentTwoView, BabyFragmentTwoPresenter> implements BabyFragmentTwoView, View.OnClickListener {

    /**
     * Each manager wraps one chart: manager 1 wraps mChart1, manager 2 wraps mChart2 and manager 3
     * wraps mChart3. dateType "1", "2" and "3" select them in that order.
     */
    private DynamicLineChartManager dynamicLineChartManager1;
    private DynamicLineChartManager dynamicLineChartManager2;
    private DynamicLineChartManager dynamicLineChartManager3;
    private List<Integer> list = new ArrayList<>(); //数据集合
    private List<String> names = new ArrayList<>(); //折线名字集合
    private List<Integer> colour = new ArrayList<>();//折线颜色集合
    private float scrollx = -1555;

    @BindView(R.id.dynamic_chart1)
    LineChart mChart1;

    @BindView(R.id.dynamic_chart2)
    public LineChart mChart2;
    @BindView(R.id.dynamic_chart3)
    public LineChart mChart3;

    /**
     * radio_time holds the three time buttons. initLayout checks the first one and registers this
     * fragment as the click listener of all three.
     */
    @BindView(R.id.radio_time)
    public RadioGroup radio_time;
    @BindView(R.id.radio_time_day)
    public RadioButton radio_time_day;
    @BindView(R.id.radio_time_yue)
    public RadioButton radio_time_yue;
    @BindView(R.id.radio_time_year)
    public RadioButton radio_time_year;

    @BindView(R.id.linear_chark)
    public LinearLayout linear_chark;

    @BindView(R.id.linear_chark2)
    public LinearLayout linear_chark2;

    @BindView(R.id.linear_chark3)
    public LinearLayout linear_chark3;

    View hiddenView;
    Drawable drawable;

    /**
     * floatList, floatListEnd, rightZZ and liftZZ are reset when mLinCharkManager redraws chart 1,
     * and on no other path.
     */
    List<Float> floatList = new ArrayList<>();
    List<Float> floatListEnd = new ArrayList<>();
    float rightS;
    float rightZZ = 0;
    float liftZZ = 0;
    float end;
    float endS;
    float start;
    /**
     * Written by the gesture-start callback of every chart, so all three charts share this one
     * field.
     */
    float startX;

    int width;

    /**
     * Passed unchanged to DynamicLineChartManager.addEntry, and nothing in this class ever sets it
     * to true.
     */
    boolean sing = false;
    /**
     * Counts addEntry calls since mLinCharkManager last reset it. addEntry increments it before
     * passing it on, so the first call after a reset passes 1.
     */
    int mMark = 0;

    /**
     * Series list for the manager. addEntry clears it and inserts one list, so each manager call
     * receives exactly one series.
     */
    List<List<Float>> listDaox1 = new ArrayList<>();
    List<List<Float>> listDaox2 = new ArrayList<>();
    /**
     * Sample JSON array of rows with the same keys that oneText reads (daytime plus the five value
     * fields). initLayout parses it into mapList.
     */
    public String stText = "[{\n" +
            "\t\t\"bmivalue\": \"19.65000\",\n" +
            "\t\t\"daytime\": \"2019.05.14\",\n" +
            "\t\t\"fatvalue\": \"10.65000\",\n" +
            "\t\t\"muscle2value\": \"82.65000\",\n" +
            "\t\t\"watervalue\": \"65.25000\",\n" +
            "\t\t\"weightvalue\": \"60.250000\"\n" +
            "\t}, {\n" +
            "\t\t\"bmivalue\": \"19.65000\",\n" +
            "\t\t\"daytime\": \"2019.11.14\",\n" +
            "\t\t\"fatvalue\": \"10.65000\",\n" +
            "\t\t\"muscle2value\": \"82.65000\",\n" +
            "\t\t\"watervalue\": \"65.25000\",\n" +
            "\t\t\"weightvalue\": \"66.250000\"\n" +
            "\t}]";

    List<Map<String, String>> mapList = new ArrayList<>();

    /**
     * Scratch lists shared by all three date types. oneText clears them at its start, fills them
     * with one label and one value per row, and clears them again after addEntry.
     */
    List<String> listTimeDay = new ArrayList<>();
    List<Float> listWeight = new ArrayList<>();
    /**
     * Rows kept for dateType "1", "2" and "3". Because they are kept, mLinCharkManager can redraw
     * a chart for another field without a new request.
     */
    List<Map<String, String>> getMapList = new ArrayList<>();
    List<Map<String, String>> getMapListTwo = new ArrayList<>();
    List<Map<String, String>> getMapListTh = new ArrayList<>();
    /**
     * Current range as "1", "2" or "3". The time buttons set it, and onClick parses it to an int
     * for mLinCharkManager.
     */
    String dateType = "1";

    /**
     * Picks the field: 1 weightvalue, 2 bmivalue, 3 fatvalue, 4 muscle2value, 5 watervalue.
     * getCurveView reads it, and addEntry passes it to the manager.
     */
    int selectRadio = 1;

    /**
     * numWeight counts mSelectRadioUtils calls, and chartWidth keeps mChart1's width from the
     * first call. The two- and three-entry layouts of all three charts divide chartWidth.
     */
    int numWeight = 0;
    int chartWidth;

    @Override
    public void showLoading(String details) {
        showSimpleLoadingDialog(details);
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
    protected BabyFragmentTwoPresenter initPresenter() {
        return new BabyFragmentTwoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baby_two;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // Requests dateType "1" right away, matching the default dateType field and the button
        // checked below.
        mPresenter.getCurve(Config.getRegToken(), "1", "1");
        mapList = UIUtils.getStringToJson(stText);
        radio_time.check(R.id.radio_time_day);

        radio_time_year.setOnClickListener(this);
        radio_time_yue.setOnClickListener(this);
        radio_time_day.setOnClickListener(this);

        // All three managers are built from names.get(0), colour.get(0) and drawable, so these
        // lines must run before the initText methods. Without them, get(0) on the empty lists
        // throws IndexOutOfBoundsException.
        names.add(""); //折线名字
        colour.add(Color.parseColor("#00000000"));//折线颜色
        // This one drawable instance is passed to all three managers as their fill.
        drawable = getResources().getDrawable(R.drawable.fade_blue);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Only width is kept in a field; height, density and the derived dp sizes are only logged.
        // For example, 1080 px at density 3.0 gives 360 dp.
        width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        float density = outMetrics.density;
        int densityDpi = outMetrics.densityDpi;
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidth = (int) (width / density);// 屏幕宽度(dp)
        int screenHeight = (int) (height / density);// 屏幕高度(dp)
        Log.d("h_bl", "屏幕宽度（像素）：" + width);
        Log.d("h_bl", "屏幕高度（像素）：" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidth);
        Log.d("h_bl", "屏幕高度（dp）：" + screenHeight);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with attachToRoot false, so the view gets linear_chark's layout params but is
        // not added to it.
        hiddenView = inflater.inflate(R.layout.head_linchark, linear_chark, false);

        // The order matters only for naming: dateType "1", "2" and "3" later address these three
        // charts in this order.
        initText(mChart1);
        initTextTwo(mChart2);
        initTextTh(mChart3);

    }

    /**
     * Styles mChart1, creates dynamicLineChartManager1 and installs touch listeners. The
     * gesture-end listener asks the presenter for more rows when a drag ends at the chart's left
     * edge.
     */
    public void initText(LineChart mChart) {
        setChartProperties(mChart);

        dynamicLineChartManager1 = new DynamicLineChartManager(mChart, names.get(0), colour.get(0), drawable, getContext());
        // Chart 1 gets -10 as the second setYAxis argument, while charts 2 and 3 get 0. YxisMax
        // later passes 0 to all three.
        dynamicLineChartManager1.setYAxis(100, -10, 0);

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                //手势开始
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                //手势结束
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart.getLineData().getXMax());

                // More rows are requested only when chart 1 holds more than 4 entries; charts 2
                // and 3 need more than 8.
                if (mChart.getLineData().getEntryCount() > 4) {

                    float lowestVisibleX = mChart.getLowestVisibleX();
                    mChart.getHighestVisibleX();
                    // This exact float comparison holds when the viewport's left edge sits on the
                    // smallest x value, that is, the chart has been dragged as far left as it
                    // goes. loadMore then receives the current dateType.
                    if (lowestVisibleX == mChart.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore(dateType);
                    } else {
                        mChart.getXChartMax();
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----" + "正在滑动");
                //长按点击
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped", "------3333333-------");
                //双击点击
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
                //单击点击
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
                //甩动
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
                //缩放
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
                //平移
            }
        });
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //数据点被点击
                Log.e("onValueSelected", e.toString() + "--------" + h.toString());
            }

            @Override
            public void onNothingSelected() {
                Log.e("onValueSelected", "-------------");
                //点击空白处
            }

        });
    }

    /**
     * Same set-up as initText, for mChart2 and dynamicLineChartManager2. The differences are the 0
     * second setYAxis argument and a load-more check that needs more than 8 entries and calls
     * loadMore2.
     */
    public void initTextTwo(LineChart mChart) {
        setChartProperties(mChart);
        dynamicLineChartManager2 = new DynamicLineChartManager(mChart, names.get(0), colour.get(0), drawable, getContext());
        dynamicLineChartManager2.setYAxis(100, 0, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                //手势开始
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                //手势结束
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                // This listener reads the mChart2 field, not the mChart argument. initLayout
                // passes mChart2, so both refer to the same chart.
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart2.getLineData().getXMax());

                if (mChart2.getLineData().getEntryCount() > 8) {

                    float lowestVisibleX = mChart2.getLowestVisibleX();
                    mChart2.getHighestVisibleX();
                    if (lowestVisibleX == mChart2.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore2(dateType);
                    } else {
                        mChart2.getXChartMax();
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----" + "正在滑动");
                //长按点击
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped", "------3333333-------");
                //双击点击
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
                //单击点击
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
                //甩动
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
                //缩放
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
                //平移
            }
        });
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //数据点被点击
                Log.e("onValueSelected", e.toString() + "--------" + h.toString());
            }

            @Override
            public void onNothingSelected() {
                Log.e("onValueSelected", "-------------");
                //点击空白处
            }

        });
    }

    /**
     * Same set-up as initTextTwo, for mChart3 and dynamicLineChartManager3. Its listener reads the
     * mChart3 field and calls loadMore3 after more than 8 entries.
     */
    public void initTextTh(LineChart mChart) {
        setChartProperties(mChart);
        dynamicLineChartManager3 = new DynamicLineChartManager(mChart, names.get(0), colour.get(0), drawable, getContext());
        dynamicLineChartManager3.setYAxis(100, 0, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                //手势开始
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                //手势结束
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart3.getLineData().getXMax());

                if (mChart3.getLineData().getEntryCount() > 8) {

                    float lowestVisibleX = mChart3.getLowestVisibleX();
                    mChart3.getHighestVisibleX();
                    if (lowestVisibleX == mChart3.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore3(dateType);
                    } else {
                        mChart3.getXChartMax();
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----" + "正在滑动");
                //长按点击
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped", "------3333333-------");
                //双击点击
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
                //单击点击
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
                //甩动
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
                //缩放
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
                //平移
            }
        });
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //数据点被点击
                Log.e("onValueSelected", e.toString() + "--------" + h.toString());
            }

            @Override
            public void onNothingSelected() {
                Log.e("onValueSelected", "-------------");
                //点击空白处
            }

        });
    }

    /**
     * Passes one label list and one value list to a manager as a single series, together with the
     * running mMark count, the sing flag and the current selectRadio.
     */
    public void addEntry(List<String> strings, List<Float> float1, DynamicLineChartManager mFeature1) {

        // Incremented before the call, so the first addEntry after a reset passes 1. Later calls
        // without a reset, such as repeated getCurveView loads, pass 2, 3 and so on.
        mMark += 1;
        listDaox1.clear();
        listDaox1.add(0, float1);
        mFeature1.addEntry(strings, listDaox1, sing, mMark, selectRadio);
    }

    /**
     * Shared styling and touch set-up for all three charts: both Y axes and the description are
     * hidden, dragging is on and scaling is off.
     */
    private void setChartProperties(LineChart chart) {
        YAxis rightAxis = chart.getAxisRight();
        chart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        //设置外部线条
        chart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));

        rightAxis.setEnabled(false);//设置右Y轴坐标线
        chart.getAxisLeft().setEnabled(false);//设置左Y轴坐标线
        rightAxis.setTextColor(Color.parseColor("#AEB9CA"));//Y轴刻度颜色

        chart.getDescription().setEnabled(false);//设置右下角图标说明
        chart.setDrawGridBackground(false);//背景为网格

        // enable touch gestures
        chart.setTouchEnabled(true);//设置是否可以触摸
        // enable scaling and dragging
        chart.setDragDecelerationFrictionCoef(0f);//设置拖曳的摩擦系数
        chart.setDragEnabled(true);//是否可以拖拽移动
        chart.setScaleEnabled(false);//是否能缩放

        // This later call overrides setDrawGridBackground(false) above, so the grid background is
        // drawn.
        chart.setDrawGridBackground(true);
        chart.setHighlightPerDragEnabled(true);//设定可以拖拽直接在曲线上显示相应的数据和数轴

        chart.setPinchZoom(true);//设置放大，XY同时放大

        // set an alternative background color
        chart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Splits a time string on literal dots. The character class is needed because a bare "." regex
     * matches every character, and split would then return an empty array.
     */
    public String[] mSubStringTime(String time) {
        //分隔符 "."
        String str = "[.]";
        String[] split = time.split(str);

        // split[1] is read for this log, so an input with no dot throws
        // ArrayIndexOutOfBoundsException here.
        ApinLog.e("mSubStringTime", split.length + "---------" + split[1]);
        for (int i = 0; i < split.length; i++) {

        }
        return split;
    }

    /**
     * Rescales all three charts together. Type 1 passes 160 (150 + 10) as the first setYAxis
     * argument, any other type passes 100, and the other two arguments are 0 either way.
     */
    public void YxisMax(int type) {
        if (type == 1) {  //当选项是BMI时

            dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(150)) + 10, 0, 0);
            dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(150)) + 10, 0, 0);
            dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(150)) + 10, 0, 0);

        } else {
            dynamicLineChartManager1.setYAxis(100, 0, 0);
            dynamicLineChartManager2.setYAxis(100, 0, 0);
            dynamicLineChartManager3.setYAxis(100, 0, 0);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Measurement buttons set selectRadio, rescale the Y axes and redraw the current dateType's
     * chart from stored rows, with no request. Time buttons switch dateType, clear that chart and
     * request fresh rows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the bmivalue case calls YxisMax(1); every other field uses the 100 scale.
            case R.id.radio_weight:

                selectRadio = 1;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType), "weightvalue");

                break;
            case R.id.radio_bmi:

                selectRadio = 2;
                YxisMax(1);
                mLinCharkManager(Integer.parseInt(dateType), "bmivalue");
                break;
            case R.id.radio_tzl:

                selectRadio = 3;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType), "fatvalue");
                break;
            case R.id.radio_jrl:

                selectRadio = 4;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType), "muscle2value");
                break;
            case R.id.radio_sfl:

                selectRadio = 5;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType), "watervalue");
                break;
            case R.id.radio_time_day:
                dateType = "1";
                // Only the manager for the new dateType is cleared, and the last request argument
                // is the same dateType string.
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
        }
    }

    /**
     * Redraws one chart from its stored rows for field lab. The int parameter chooses the stored
     * list and manager, while oneText receives the dateType field; onClick passes the parsed
     * field, so they agree. Any value other than 1 or 2 goes to chart 3.
     */
    public void mLinCharkManager(int dateType, String lab) {

        // Reset so that the redraw's addEntry passes 1.
        mMark = 0;
        if (dateType == 1) {
            dynamicLineChartManager1.removeText();

            oneText(this.dateType, getMapList, lab);
            // These scroll values and lists are cleared only on this branch, after chart 1 is
            // drawn.
            rightZZ = 0;
            liftZZ = 0;
            floatList.clear();
            floatListEnd.clear();
        } else if (dateType == 2) {
            dynamicLineChartManager2.removeText();
            oneText(this.dateType, getMapListTwo, lab);

        } else {
            dynamicLineChartManager3.removeText();
            oneText(this.dateType, getMapListTh, lab);

        }
    }

    /**
     * Stores chart 1's rows and draws field getText. The parameter getMapList shadows the field,
     * which is why the field is written through this. directionType 1 replaces the stored rows and
     * resizes mChart1 by entry count; any other value appends and redraws everything held, without
     * resizing.
     */
    public void mSelectRadioUtils(int directionType, List<Map<String, String>> getMapList, String getdateType, String getText) {

        numWeight = numWeight + 1;
        if (directionType == 1) {

            this.getMapList.clear();
            this.getMapList.addAll(getMapList);
            // Draws with getdateType from the response, not with the dateType field.
            oneText(getdateType, this.getMapList, getText);
            // chartWidth is captured only on the first call, because the resizing below shrinks
            // mChart1. Later calls would otherwise measure the already narrowed chart and shrink
            // it further. numWeight is never reset here, so the base width stays the first
            // measured width.
            if (numWeight == 1) {
                chartWidth = mChart1.getMeasuredWidth();
            }
            //在宽的基础上进行初始折线图的宽度
            if (mChart1.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart1.getMeasuredWidth() + "--------" + mChart1.getLineData().getEntryCount() + "--------" + (int) ((double) mChart1.getMeasuredWidth() / 2.5));
                // Two entries narrow the chart to chartWidth / 2.5, centred. With chartWidth
                // 1080 that gives 432 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((double) chartWidth / 2.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(params); //设置曲线的 宽

            }
            if (mChart1.getLineData().getEntryCount() == 3) {
                // Three entries use chartWidth / 1.5, so 1080 becomes 720 px. Four or more
                // entries set the chart back to the full width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((double) chartWidth / 1.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(params); //设置曲线的 宽

            }
            // Full width keeps the height from the current layout params rather than the measured
            // height used by the narrowed layouts.
            if (mChart1.getLineData().getEntryCount() >= 4) {
                mChart1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getLayoutParams().height));
            }
        } else {
            // Appending keeps the earlier rows, so the redraw shows old and new rows together in
            // the order stored, which oneText then reverses.
            this.getMapList.addAll(getMapList);
            oneText(getdateType, this.getMapList, getText);
        }
    }

    /**
     * Stores rows in getMapList through mSelectRadioUtils, using the field for the current
     * selectRadio, so a measurement chosen earlier also applies to newly loaded rows. A
     * selectRadio outside 1 to 5 drops the rows.
     */
    @Override
    public void getCurveView(List<Map<String, String>> getMapList, String getdateType, int directionType) {

        //数据集合赋值
        switch (selectRadio) {
            case 1:

                mSelectRadioUtils(directionType, getMapList, getdateType, "weightvalue");

                break;
            case 2:

                mSelectRadioUtils(directionType, getMapList, getdateType, "bmivalue");

                break;
            case 3:

                mSelectRadioUtils(directionType, getMapList, getdateType, "fatvalue");

                break;
            case 4:

                mSelectRadioUtils(directionType, getMapList, getdateType, "muscle2value");

                break;
            case 5:

                mSelectRadioUtils(directionType, getMapList, getdateType, "watervalue");

                break;
        }

    }

    /**
     * Same replace-or-append and resize flow as mSelectRadioUtils, for mChart2 and getMapListTwo.
     * It draws weightvalue whatever selectRadio is, and it does not change numWeight or
     * chartWidth.
     */
    @Override
    public void getCurveViewTwo(List<Map<String, String>> getMapList, String getdateType, int directionType) {

        if (directionType == 1) {

            this.getMapListTwo.clear();
            this.getMapListTwo.addAll(getMapList);
            oneText(getdateType, this.getMapListTwo, "weightvalue");
            //在宽的基础上进行初始折线图的宽度
            if (mChart2.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) ((double) mChart2.getMeasuredWidth() / 2.5));
                // chartWidth is set only in mSelectRadioUtils, so this chart is sized from chart
                // 1's first measured width and takes chart 1's measured height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((double) chartWidth / 2.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(params); //设置曲线的 宽

            }
            if (mChart2.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((double) chartWidth / 1.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(params); //设置曲线的 宽
            }
            if (mChart2.getLineData().getEntryCount() >= 4) {
                mChart2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart2.getLayoutParams().height));
            }
        } else {
            // Append path: new rows join those already in getMapListTwo and the whole list is
            // redrawn.
            this.getMapListTwo.addAll(getMapList);
            oneText(getdateType, this.getMapListTwo, "weightvalue");
        }
    }

    /**
     * Same flow as getCurveViewTwo, for mChart3 and getMapListTh, and it too draws only
     * weightvalue.
     */
    @Override
    public void getCurveViewTh(List<Map<String, String>> getMapList, String getdateType, int directionType) {
        if (directionType == 1) {

            this.getMapListTh.clear();
            this.getMapListTh.addAll(getMapList);
            oneText(getdateType, this.getMapListTh, "weightvalue");
            //在宽的基础上进行初始折线图的宽度
            if (mChart3.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) ((double) mChart2.getMeasuredWidth() / 2.5));
                // As for chart 2, the width comes from chartWidth and the height from mChart1's
                // measured height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((double) chartWidth / 2.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(params); //设置曲线的 宽

            }
            if (mChart3.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((double) chartWidth / 1.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(params); //设置曲线的 宽
            }
            if (mChart3.getLineData().getEntryCount() >= 4) {
                mChart3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart3.getLayoutParams().height));
            }
        } else {
            this.getMapListTh.addAll(getMapList);
            oneText(getdateType, this.getMapListTh, "weightvalue");
        }
    }

    /**
     * Turns rows into labels and values and shows only the chart for getdateType: "1", "2" or "3"
     * picks mChart1, mChart2 or mChart3 and its manager. Any other value hides nothing and draws
     * nothing. Each row gives its daytime as the label and its field text as the value.
     */
    public void oneText(String getdateType, List<Map<String, String>> getMapList, String text) {
        listTimeDay.clear();
        listWeight.clear();
        if (getdateType.equals("1")) {
            mChart1.setVisibility(View.VISIBLE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < getMapList.size(); i++) {
                // For dateType "1" the first two characters of daytime are dropped; the other
                // types keep daytime whole. A row without daytime throws NullPointerException
                // here.
                listTimeDay.add(getMapList.get(i).get("daytime").substring(2, getMapList.get(i).get("daytime").length()));
                // A missing or non-numeric value makes Float.parseFloat throw. Values of 0 or
                // below are drawn as 0. Positive values are used as given when
                // Config.getBooleUnitText() is true and doubled otherwise, so 60.25 becomes 120.5.
                if (Float.parseFloat(getMapList.get(i).get(text)) > 0) {

                    if (Config.getBooleUnitText()) {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(text)));
                    } else {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(text)) * 2);

                    }
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }

            ApinLog.e("oneTextutils", getMapList.size() + "------" + listTimeDay.size() + "-----" + listWeight.size());
            // Both lists are reversed together, so each label stays paired with its value; rows A,
            // B, C are drawn as C, B, A.
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager1);
            // Cleared right after the hand-off because the same fields serve the next call for any
            // dateType.
            listTimeDay.clear();
            listWeight.clear();
        } else if (getdateType.equals("2")) {
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            mChart3.setVisibility(View.GONE);

            for (int i = 0; i < getMapList.size(); i++) {
                // Full daytime string as the label, unlike dateType "1".
                listTimeDay.add(getMapList.get(i).get("daytime"));

                // Same value rule as dateType "1": non-positive values become 0, and values are
                // doubled unless Config.getBooleUnitText() is true.
                if (Float.parseFloat(getMapList.get(i).get(text)) > 0) {

                    if (Config.getBooleUnitText()) {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(text)));
                    } else {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(text)) * 2);

                    }

                } else {
                    listWeight.add(Float.parseFloat("0"));
                }

            }
            ApinLog.e("datetype", getMapList.size() + "-------");
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager2);
            listTimeDay.clear();
            listWeight.clear();
        } else if (getdateType.equals("3")) {

            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.VISIBLE);

            // Same label and value rules as dateType "2", drawn into manager 3.
            for (int i = 0; i < getMapList.size(); i++) {
                listTimeDay.add(getMapList.get(i).get("daytime"));

                if (Float.parseFloat(getMapList.get(i).get(text)) > 0) {

                    if (Config.getBooleUnitText()) {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(text)));
                    } else {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(text)) * 2);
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
    public void getCurveMoreView(List<Map<String, String>> getMapList, String getdateType) {

    }

}
