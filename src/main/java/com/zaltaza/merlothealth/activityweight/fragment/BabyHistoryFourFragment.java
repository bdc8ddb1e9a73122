/*
 * Shows a history of measurement values as line charts on three time scales: day, month and year.
 * Each scale has its own LineChart driven by its own DynamicLineChartManagerBaby. The time radio
 * buttons set dateType, clear the matching chart and ask BabyFragmentTwoPresenter for page 1 of
 * that scale. The presenter replies through getCurveView, getCurveViewTwo or getCurveViewTh, where
 * page 1 replaces the stored rows for the scale and later pages append to them. oneText turns the
 * stored rows into labels and values and feeds them through addEntry to the manager for the scale;
 * dragging a chart to its left edge asks the presenter for more rows.
 */
package com.zaltaza.merlothealth.activityweight.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.zaltaza.merlothealth.activityweighingcurve.DynamicLineChartManagerBaby;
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

/**
 * Serves as the view the presenter reports to and as the click listener for the time buttons. Most
 * state lives in fields that all three scales share, so a change for one scale can affect the
 * others.
 */
public class BabyHistoryFourFragment extends MvpFragment<BabyFragmentTwoView, BabyFragmentTwoPresenter> implements BabyFragmentTwoView, View.OnClickListener {

    /**
     * One manager per chart: 1 for the day chart, 2 for month and 3 for year. oneText and
     * mLinCharkManager pick among them with the same 1/2/3 code that dateType holds.
     */
    private DynamicLineChartManagerBaby dynamicLineChartManager1;
    private DynamicLineChartManagerBaby dynamicLineChartManager2;
    private DynamicLineChartManagerBaby dynamicLineChartManager3;

    private List<Integer> list = new ArrayList<>();
    /**
     * names and colour each get exactly one element in initLayout, and every manager reads index 0
     * of both, so all three charts share one series name and one colour.
     */
    private List<String> names = new ArrayList<>();
    private List<Integer> colour = new ArrayList<>();
    private float scrollx = -1555;
    List<Float> floatList = new ArrayList<>();
    List<Float> floatListEnd = new ArrayList<>();
    float start ;
    float end ;
    /**
     * Written by the gesture-start handler of all three charts, so it holds the touch X of
     * whichever chart was touched last.
     */
    float startX;
    float endS;
    float rightS;
    float rightZZ = 0;
    float liftZZ = 0 ;
    /**
     * Stays false in this class and is passed unchanged to the manager on every addEntry call.
     */
    boolean sing = false ;
    /**
     * Counts addEntry calls. mLinCharkManager resets it to 0, so the first redraw after a reset
     * passes 1 to the manager, the next 2, and so on.
     */
    int mMark = 0 ;
    /**
     * Cleared before each use, so it always carries exactly one series, at index 0, when it
     * reaches the manager.
     */
    List<List<Float>> listDaox1 = new ArrayList<>() ;
    List<List<Float>> listDaox2 = new ArrayList<>() ;
    @BindView(R.id.dynamic_chart1)
    LineChart mChart1;
    @BindView(R.id.dynamic_chart2)
    public LineChart mChart2;
    @BindView(R.id.dynamic_chart3)
    public LineChart mChart3;
    @BindView(R.id.radio_time)
    public RadioGroup radio_time;
    @BindView(R.id.radio_time_day)
    public RadioButton radio_time_day;
    @BindView(R.id.radio_time_year)
    public RadioButton radio_time_year;
    @BindView(R.id.radio_time_yue)
    public RadioButton radio_time_yue;

    @BindView(R.id.linear_chark)
    public LinearLayout linear_chark;
    @BindView(R.id.linear_chark2)
    public LinearLayout linear_chark2;
    @BindView(R.id.linear_chark3)
    public LinearLayout linear_chark3;
    View hiddenView ;
    Drawable drawable;

    /**
     * JSON array of two records that initLayout parses into mapList through
     * UIUtils.getStringToJson. Each record has daytime and the value keys that oneText reads.
     */
    public String stText= "[{\n" +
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
    List<Map<String, String>> mapList = new ArrayList<>();//对应时间的数据

    List<String> listTimeDay = new ArrayList<>();
    List<Float> listWeight = new ArrayList<>();
    /**
     * Rows stored for each scale. A page-1 reply replaces a list, later pages append to it, and a
     * redraw of that scale always reads from it.
     */
    List<Map<String, String>> getMapList = new ArrayList<>();//日曲线数据
    List<Map<String, String>> getMapListTwo = new ArrayList<>();//月曲线数据
    List<Map<String, String>> getMapListTh = new ArrayList<>();//年曲线数据
    /**
     * "1" day, "2" month, "3" year. onClick sets it, the gesture handlers pass it to the
     * presenter's load-more calls, and onClick turns it into a number to choose the chart that
     * mLinCharkManager redraws.
     */
    String dateType = "1";//时间类型
    /**
     * Chooses the map key that getCurveView plots: 1 headvalue, 2 bmivalue, 3 fatvalue, 4
     * muscle2value, 5 watervalue. Only onClick changes it.
     */
    int selectRadio = 1;//当前选中的数据类型（默认是头围）

    /**
     * Screen width in pixels, read in initLayout.
     */
    int width;

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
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
    protected BabyFragmentTwoPresenter initPresenter() {
        return new BabyFragmentTwoPresenter();
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // Requests page 1 of the day curve. The reply arrives through getCurveView, which needs
        // dynamicLineChartManager1; that manager is created at the end of this method.
        mPresenter.getCurve(Config.getRegToken(), "1", "1");
        mapList = UIUtils.getStringToJson(stText);
        // Selects the day button to match the initial dateType "1". RadioGroup.check does not go
        // through the OnClickListener, so no second request is sent from here.
        radio_time.check(R.id.radio_time_day);
        radio_time_year.setOnClickListener(this);
        radio_time_yue.setOnClickListener(this);
        radio_time_day.setOnClickListener(this);
        // The single entry at index 0 becomes the series name and colour for every manager. The
        // colour has alpha 00, so it is fully transparent.
        names.add("");
        colour.add(Color.parseColor("#00000000"));
        // One drawable instance is handed to all three managers.
        drawable = getResources().getDrawable(R.drawable.fade_blue);

        /**
         * 获取屏幕宽高
         */
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Apart from width, these metrics are only logged. The dp values are pixels divided by
        // density: for example, 1080 px at density 3.0 gives 360 dp.
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        float density = metric.density;  // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = metric.densityDpi;  // 屏幕密度dpi（120 / 160 / 240）

        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidth = (int) (width / density);  // 屏幕宽度(dp)
        int screenHeight = (int) (height / density);  // 屏幕高度(dp)
        Log.d("h_bl", "屏幕宽度（像素）：" + width);
        Log.d("h_bl", "屏幕高度（像素）：" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidth);
        Log.d("h_bl", "屏幕高度（dp）：" + screenHeight);

        // Inflated with attachToRoot false, so linear_chark only supplies layout parameters and
        // the view is not added to it here.
        hiddenView = getLayoutInflater().inflate(R.layout.head_linchark, linear_chark, false);
        // Each builder applies the shared chart properties, creates the chart's manager and
        // attaches its listeners. onClick, YxisMax and the presenter callbacks use these managers
        // afterwards.
        initText(mChart1);
        initTextTwo(mChart2);
        initTextTh(mChart3);
    }


    //日曲线
    public void initText(final LineChart chart) {
        // Builds the day chart. Its Y range starts at -10 to 100, while month and year start at 0
        // to 100; YxisMax later gives all three a minimum of 0.
        setChartProperties(chart);

        /**
         * 初始化LineChart
         */
        dynamicLineChartManager1 = new DynamicLineChartManagerBaby(chart, names.get(0), colour.get(0), drawable, getContext());
        //设置Y轴的数据
        dynamicLineChartManager1.setYAxis(100f, -10f, 0);
        // Every callback only logs except gesture start, which records startX, and gesture end,
        // which can trigger loading more rows.
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------" + "滑动停止" + chart.getLineData().getXMax());
                // More rows are considered only when the day chart holds more than four entries
                // (month and year need more than eight). For example, a day chart with four points
                // never asks for more.
                if (chart.getLineData().getEntryCount() > 4) {
                    // If the lowest visible X equals the chart's minimum X, the view has been
                    // dragged to the left end. After oneText's reversal, that end holds the last
                    // row of the stored list. The presenter is then asked for more rows of the
                    // current dateType.
                    float lowestX = chart.getLowestVisibleX();
                    float highestX = chart.getHighestVisibleX();
                    // 滑到最左端时加载更多
                    if (lowestX == chart.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore(dateType);
                    } else {
                        chart.getXChartMax();
                    }


                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----" + "正在滑动");
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
            }
        });

        // Selection callbacks only log the entry and highlight. They do not change any state.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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

    //月曲线
    public void initTextTwo(final LineChart chart) {
        // Builds the month chart with the same property setup as the day chart, a Y range of 0 to
        // 100, and manager 2.
        setChartProperties(chart);
        /**
         * 初始化LineChart
         */
        dynamicLineChartManager2 = new DynamicLineChartManagerBaby(chart, names.get(0), colour.get(0), drawable, getContext());
        //设置Y轴的数据
        dynamicLineChartManager2.setYAxis(100f, 0f, 0);
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------" + "滑动停止" + mChart2.getLineData().getXMax());
                // The month threshold is more than eight entries, so a month chart with eight
                // points never asks for more. When it does, it calls loadMore2.
                if (mChart2.getLineData().getEntryCount() > 8) {
                    float lowestX = mChart2.getLowestVisibleX();
                    float highestX = mChart2.getHighestVisibleX();
                    // 滑到最左端时加载更多
                    if (lowestX == mChart2.getXChartMin()) {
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
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
            }
        });

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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

    //年曲线
    public void initTextTh(final LineChart chart) {
        // Builds the year chart with a Y range of 0 to 100 and manager 3.
        setChartProperties(chart);
        /**
         * 初始化LineChart
         */
        dynamicLineChartManager3 = new DynamicLineChartManagerBaby(chart, names.get(0), colour.get(0), drawable, getContext());
        //设置Y轴的数据
        dynamicLineChartManager3.setYAxis(100f, 0f, 0);
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------" + "滑动停止" + mChart3.getLineData().getXMax());
                // Same threshold and left-edge test as the month chart, but the request goes to
                // loadMore3.
                if (mChart3.getLineData().getEntryCount() > 8) {
                    float lowestX = mChart3.getLowestVisibleX();
                    float highestX = mChart3.getHighestVisibleX();
                    // 滑到最左端时加载更多
                    if (lowestX == mChart3.getXChartMin()) {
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
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------" + velocityX + "-----" + velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" + dX + "-------" + dY);
            }
        });

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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
     * Passes the labels, the single-series wrapper, the sing flag and the running mMark count to
     * the given manager. mMark grows by one on each call; for example, the second oneText after a
     * mLinCharkManager reset passes 2.
     */
    public void addEntry(List<String> stringList, List<Float> data, DynamicLineChartManagerBaby dy) {
        mMark++ ;
        listDaox1.clear();
        listDaox1.add(0,data);
        dy.addEntry(stringList,listDaox1,sing,mMark);
    }

    /**
     * 设置图表属性
     */
    private void setChartProperties(LineChart chart) {
        //设置右侧Y轴
        YAxis rightAxis = chart.getAxisRight();
        // The chart background, border and final background colour all use colorPrimaryDark, so
        // the plot blends into the fragment's themed background.
        chart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));//背景颜色
        chart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));
        rightAxis.setEnabled(false);

        //设置左侧Y轴
        YAxis leftAxis = chart.getAxisLeft();
        // Both Y axes are disabled. The right-axis text colour set next therefore has no visible
        // effect while that axis stays off.
        leftAxis.setEnabled(false);
        rightAxis.setTextColor(Color.parseColor("#AEB9CA"));

        //设置数据描述
        chart.getDescription().setEnabled(false);

        //其他属性设置
        chart.setDrawGridBackground(false);//是否显示表格颜色
        chart.setTouchEnabled(true); //是否可以触摸
        // 0 is the bottom of the stated range, so a drag stops as soon as the finger lifts, with
        // no inertia.
        chart.setDragDecelerationFrictionCoef(0);// 拖拽后惯性效果的摩擦系数(0~1)，数值越小，惯性越不明显
        chart.setDragEnabled(true);//是否可以拖拽
        // With scaling off, the visible range changes only by dragging. Dragging is what the
        // left-edge load-more test depends on.
        chart.setScaleEnabled(false);//是否可以缩放

        // Overrides the false set a few lines above, so the grid background is drawn.
        chart.setDrawGridBackground(true);
        //拖拽时高亮数据
        chart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);
        //设置背景
        chart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

    }

    /**
     * 按“.”拆分时间字符串
     *
     * @param s
     */
    public String[] mSubStringTime(String s) {
        // "[.]" matches a literal dot, because a bare "." in a regex matches any character.
        String[] split = s.split("[.]");
        // Reading split[1] needs at least one dot. A string without '.' throws
        // ArrayIndexOutOfBoundsException here.
        ApinLog.e("mSubStringTime", split.length + "---------" + split[1]);
        for (int i = 0; i < split.length; i++) {
        }
        return split;
    }

    /**
     * A position of 1 (sent by onClick for bmivalue) sets the maximum to 150 + 10 = 160; any other
     * value sets 100. The minimum is 0 in both cases, which also replaces the day chart's starting
     * -10. All three managers are changed, whichever chart is visible.
     */
    public void YxisMax(int position){
        if (position == 1){
            dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(150))+10f, 0f, 0);
            dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(150))+10f, 0f, 0);
            dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(150))+10f, 0f, 0);
        }else {
            dynamicLineChartManager1.setYAxis(100f, 0f, 0);
            dynamicLineChartManager2.setYAxis(100f, 0f, 0);
            dynamicLineChartManager3.setYAxis(100f, 0f, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Measurement buttons change selectRadio and the Y range, then redraw from stored rows
        // without a new request. Time buttons change dateType, clear one chart and request page 1
        // for that scale.
        switch (v.getId()) {
            case R.id.radio_weight:
                selectRadio = 1;
                YxisMax(0);
                // mLinCharkManager receives dateType as a number, so it redraws the current scale.
                // For example, dateType "2" selects manager 2 and getMapListTwo.
                mLinCharkManager(Integer.parseInt(dateType), "heightvalue ");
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
            //日
            case R.id.radio_time_day:
                // dateType changes before the request, so any later gesture-triggered load asks
                // for this scale. The day chart is cleared before the reply arrives.
                dateType = "1";
                dynamicLineChartManager1.removeText() ;//移除集合中所有的曲线
                mPresenter.getCurve(Config.getRegToken(), "1", "1");
                break;
            //年
            case R.id.radio_time_year:
                // Year uses code "3" and manager 3, and is answered through getCurveViewTh.
                dateType = "3";
                dynamicLineChartManager3.removeText() ;
                mPresenter.getCurveTh(Config.getRegToken(), "1", "3");
                break;
            //月
            case R.id.radio_time_yue:
                // Month uses code "2" and manager 2, and is answered through getCurveViewTwo.
                dateType = "2";
                dynamicLineChartManager2.removeText() ;
                mPresenter.getCurveTwo(Config.getRegToken(), "1", "2");
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the selectRadio field and carries the dateType number: 1 redraws the
     * day chart, 2 the month chart, and any other value the year chart. Only the day branch also
     * resets rightZZ, liftZZ, floatList and floatListEnd, and it does so after oneText has run.
     */
    public void mLinCharkManager(int selectRadio, String value){
        // Resetting mMark first means the redraw passes 1 to the manager.
        mMark = 0 ;
        if (selectRadio == 1) {
            dynamicLineChartManager1.removeText() ;
            oneText(dateType, getMapList, value);
            rightZZ = 0 ;
            liftZZ = 0 ;
            floatList.clear() ;
            floatListEnd.clear() ;
        } else if (selectRadio == 2) {
            dynamicLineChartManager2.removeText() ;
            oneText(dateType, getMapListTwo, value);
        } else {
            dynamicLineChartManager3.removeText() ;
            oneText(dateType, getMapListTh, value);
        }
    }

    int chartWidth ;
    int numWeight = 0;


    /**
     * Handles day rows. Page 1 replaces getMapList, redraws and then resizes the chart by its
     * entry count; other pages append and redraw the whole accumulated list without resizing.
     * numWeight counts calls to this method.
     */
    public void mSelectRadioUtils(int page, List<Map<String, String>> getCurveList, String dateType, String time) {
        numWeight++ ;
        if (page == 1) {
            getMapList.clear();
            getMapList.addAll(getCurveList);
            oneText(dateType, getMapList, time);
            // Chart width is captured only on the first call. chartWidth stays 0 until a day
            // curve arrives, and the month and year handlers reuse it as well.
            if (numWeight == 1){
                chartWidth = mChart1.getMeasuredWidth() ;
            }
            // The entry count is read after oneText has drawn, so it reflects the new rows. With
            // chartWidth 1080, two entries give a centred chart 432 px wide and three give 720 px.
            // The height keeps the chart's measured height.
            if (mChart1.getLineData().getEntryCount() == 2){
                ApinLog.e("mSelectRadioUtils", mChart1.getMeasuredWidth()+"--------"+mChart1.getLineData().getEntryCount()+"--------"+(int)(mChart1.getMeasuredWidth()/2.5));
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int)(chartWidth/2.5),mChart1.getMeasuredHeight());
                layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(layoutParams1);
            }
            // Four or more entries set the chart back to the full width.
            if (mChart1.getLineData().getEntryCount() == 3){
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int)(chartWidth/1.5),mChart1.getMeasuredHeight());
                layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(layoutParams1);
            }
            if (mChart1.getLineData().getEntryCount() >= 4) {
                // MATCH_PARENT keeps the current layout height. Its gravity is left unset, since a
                // full-width chart has nothing to centre.
                mChart1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getLayoutParams().height));
            }

        } else {
            // No clear on later pages, so rows accumulate in the order they arrive, and oneText
            // plots the whole list each time.
            getMapList.addAll(getCurveList);
            oneText(dateType, getMapList, time);
        }
    }

    @Override
    public void getCurveMoreView(List<Map<String, String>> mapList, String dateType) {

    }

    @Override
    public void getCurveView(List<Map<String, String>> getCurveList, String dateType, int page) {
        // Values other than 1 to 5 match no case, and the reply is dropped. onClick only ever sets
        // 1 to 5.
        switch (selectRadio) {
            case 1:
                mSelectRadioUtils(page, getCurveList, dateType, "headvalue");
                break;
            case 2:
                mSelectRadioUtils(page, getCurveList, dateType, "bmivalue");
                break;
            case 3:
                mSelectRadioUtils(page, getCurveList, dateType, "fatvalue");
                break;
            case 4:
                mSelectRadioUtils(page, getCurveList, dateType, "muscle2value");
                break;
            case 5:
                mSelectRadioUtils(page, getCurveList, dateType, "watervalue");
                break;
        }
    }

    @Override
    public void getCurveViewTwo(List<Map<String, String>> getCurveList, String dateType, int page) {
        // Month rows are always plotted with the headvalue key, whatever selectRadio holds.
        // Resizing follows the same 2, 3 and 4+ entry rule as the day chart, using the shared
        // chartWidth and mChart1's measured height.
        if (page == 1) {
            getMapListTwo.clear();
            getMapListTwo.addAll(getCurveList);
            oneText(dateType, getMapListTwo, "headvalue");
            if (mChart2.getLineData().getEntryCount() == 2){
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth()+"----111----"+mChart2.getLineData().getEntryCount()+"--------"+(int)(mChart2.getMeasuredWidth()/2.5));
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int)(chartWidth/2.5),mChart1.getMeasuredHeight());
                layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(layoutParams1);
            }
            if (mChart2.getLineData().getEntryCount() == 3){
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int)(chartWidth/1.5),mChart1.getMeasuredHeight());
                layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(layoutParams1);
            }
            if (mChart2.getLineData().getEntryCount() >= 4) {
                mChart2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart2.getLayoutParams().height));
            }
        } else {
            // Later pages append to getMapListTwo, and the full list is replotted.
            getMapListTwo.addAll(getCurveList);
            oneText(dateType, getMapListTwo, "headvalue");
        }

    }

    @Override
    public void getCurveViewTh(List<Map<String, String>> list, String dateType, int page) {
        // Year rows follow the same replace-or-append and resize rules as the month rows, on
        // mChart3 and getMapListTh, and also use headvalue.
        if (page == 1) {
            getMapListTh.clear();
            getMapListTh.addAll(list);
            oneText(dateType, getMapListTh, "headvalue");
            if (mChart3.getLineData().getEntryCount() == 2){
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth()+"----111----"+mChart2.getLineData().getEntryCount()+"--------"+(int)(mChart2.getMeasuredWidth()/2.5));
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int)(chartWidth/2.5),mChart1.getMeasuredHeight());
                layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(layoutParams1);
            }
            if (mChart3.getLineData().getEntryCount() == 3){
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int)(chartWidth/1.5),mChart1.getMeasuredHeight());
                layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(layoutParams1);
            }
            if (mChart3.getLineData().getEntryCount() >= 4) {
                mChart3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart3.getLayoutParams().height));
            }
        } else {
            getMapListTh.addAll(list);
            oneText(dateType, getMapListTh, "headvalue");
        }

    }

    /**
     * Shows only the chart for dateType and hides the other two. It then builds one label and one
     * value per row and hands both lists to the manager for that scale. A dateType outside "1" to
     * "3" changes neither visibility nor data.
     */
    public void oneText(String dateType, List<Map<String, String>> getCurveList, String time) {
        listTimeDay.clear();
        listWeight.clear();

        if (dateType.equals("1")){
            mChart1.setVisibility(View.VISIBLE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < getCurveList.size(); i++) {
                // For the day scale, substring(2) drops the first two characters of daytime; for
                // example, a ten-character daytime becomes an eight-character label. Month and
                // year labels keep the full text.
                listTimeDay.add(getCurveList.get(i).get("daytime").substring(2, getCurveList.get(i).get("daytime").length()));
                // A positive value is kept as is ("19.65000" gives 19.65), while zero or a
                // negative value is stored as 0. A missing key reaches Float.parseFloat as null
                // and throws NullPointerException; non-numeric text throws NumberFormatException.
                if (Float.parseFloat(getCurveList.get(i).get(time)) > 0) {
                    listWeight.add(Float.parseFloat(getCurveList.get(i).get(time)));
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }

            }
            ApinLog.e("oneTextutils",getCurveList.size()+"------"+listTimeDay.size()+"-----"+listWeight.size());
            // Both lists are reversed together, so each label stays paired with its value. Rows
            // r0, r1, r2 are plotted as r2, r1, r0.
            Collections.reverse(listTimeDay);//先反转时间 再让求值和时间对应
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager1);
            // These fields are reused by every call, so they are emptied once the manager has been
            // given the data.
            listTimeDay.clear(); //每次移除对应的集合的数据
            listWeight.clear();
        } else if (dateType.equals("2")){
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < getCurveList.size(); i++) {
                // Month labels are the daytime text unchanged, so the month chart shows the full
                // value that the presenter supplies.
                listTimeDay.add((getCurveList.get(i).get("daytime")));
                if (Float.parseFloat(getCurveList.get(i).get(time)) > 0) {
                    listWeight.add(Float.parseFloat(getCurveList.get(i).get(time)));
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("datetype",getCurveList.size()+"-------");
            Collections.reverse(listTimeDay);//先反转时间 再让求值和时间对应
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager2);
            listTimeDay.clear();
            listWeight.clear();
        } else if (dateType.equals("3")){
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.VISIBLE);
            for (int i = 0; i < getCurveList.size(); i++) {
                // Year labels also keep the full daytime text. Values follow the same
                // positive-or-zero rule before reversal.
                listTimeDay.add((getCurveList.get(i).get("daytime")));
                if (Float.parseFloat(getCurveList.get(i).get(time)) > 0) {
                    listWeight.add(Float.parseFloat(getCurveList.get(i).get(time)));
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            Collections.reverse(listTimeDay);//先反转时间 再让求值和时间对应
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager3);
            listTimeDay.clear();
            listWeight.clear();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baby_two;
    }

    @Override
    protected void lazyLoad() {

    }
}
