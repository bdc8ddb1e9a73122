/*
 * Shows one chosen body measure as a line chart over one of three time ranges, with one chart and
 * one DynamicLineChartManager per range ("1", "2", "3"). A range button sets dateType and asks the
 * presenter for the first page. The presenter answers through getCurveView, getCurveViewTwo or
 * getCurveViewTh: page 1 replaces that range's stored record list, and later pages are appended.
 * oneText then turns the field picked by selectRadio into labels and floats, hides the other two
 * charts and hands the series to the range's manager. A measure button changes selectRadio and
 * redraws from the stored list without a new request, and dragging a chart to its left edge asks
 * the presenter for more records.
 */
package com.zaltaza.merlothealth.activityweighingcurve.fragment;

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
import com.zaltaza.merlothealth.activityweighingcurve.DynamicLineChartManager;
import com.zaltaza.merlothealth.activityweighingcurve.WeighingCurvePresenter;
import com.zaltaza.merlothealth.activityweighingcurve.WeighingCurveView;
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
 * Acts as both the presenter's view callback target and the click listener for all eight radio
 * buttons. The fields dateType, selectRadio, the three stored record lists and chartWidth are
 * shared by the click handlers, the presenter callbacks and the gesture listeners.
 */
public class TiZhiChengCurveFragment extends MvpFragment<WeighingCurveView, WeighingCurvePresenter> implements WeighingCurveView, View.OnClickListener {

    private List<Integer> list = new ArrayList<>();            //数据
    private List<String> names = new ArrayList<>();            //折线名字集合
    private List<Integer> colour = new ArrayList<>();        //折线颜色集合
    private float scrollx = -1555;
    private DynamicLineChartManager dynamicLineChartManager1;        //曲线第一个
    private DynamicLineChartManager dynamicLineChartManager2;        //曲线第二个
    private DynamicLineChartManager dynamicLineChartManager3;        //曲线第3个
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

    @BindView(R.id.linear_chark)
    public LinearLayout linear_chark;
    @BindView(R.id.linear_chark2)
    public LinearLayout linear_chark2;
    @BindView(R.id.linear_chark3)
    public LinearLayout linear_chark3;

    float start, end, endS, rightS;
    float startX;
    Drawable drawable;

    int width;
    List<Float> floatList = new ArrayList<>();
    List<Float> floatListEnd = new ArrayList<>();
    float rightZZ = 0;
    float liftZZ = 0;
    boolean sing = false;
    int mMark = 0;
    /**
     * Reused wrapper that addEntry clears and refills with exactly one value series before each
     * call to a chart manager.
     */
    List<List<Float>> listDaox1 = new ArrayList<>();
    List<List<Float>> listDaox2 = new ArrayList<>();

    View hiddenView;

    @Override
    protected WeighingCurvePresenter initPresenter() {
        return new WeighingCurvePresenter();
    }

    /**
     * The presenter request is sent before the chart managers are built by initText, initTextTwo
     * and initTextTh at the end of this method.
     */
    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);

        mPresenter.getCurve(Config.getRegToken(), "1", "1");

        mapList = UIUtils.getStringToJson(stText);

        // Checking the day button matches the default dateType "1", so the first request and the
        // visible chart agree.
        radio_time.check(R.id.radio_time_day);
        radio_time_year.setOnClickListener(this);
        radio_time_yue.setOnClickListener(this);
        radio_time_day.setOnClickListener(this);

        radio_weight.setOnClickListener(this);
        radio_bmi.setOnClickListener(this);
        radio_tzl.setOnClickListener(this);
        radio_jrl.setOnClickListener(this);
        radio_sfl.setOnClickListener(this);

        // names and colour must each hold an element before the three init methods run, because
        // each reads index 0 from them. The colour has zero alpha.
        names.add("");
        colour.add(Color.parseColor("#00000000"));
        /* 填充样式 */
        drawable = getResources().getDrawable(R.drawable.fade_blue);

        // Only the pixel width is kept, in the width field; the other display values are just
        // logged.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        int height = dm.heightPixels;
        float density = dm.density;
        int densityDpi = dm.densityDpi;
        int screenWidth = (int) (width / density);// 屏幕宽度(dp)
        int screenHeight = (int) (height / density);// 屏幕高度(dp)
        Log.d("h_bl", "屏幕宽度（像素）：" + width);
        Log.d("h_bl", "屏幕高度（像素）：" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidth);
        Log.d("h_bl", "屏幕高度（dp）：" + screenHeight);
        // Inflated with attachToRoot false, so the view is created but not added to linear_chark
        // here.
        hiddenView = getLayoutInflater().inflate(R.layout.head_linchark, linear_chark, false);

        initText(mChart1);
        initTextTwo(mChart2);
        initTextTh(mChart3);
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
    public void errorHandling(int errorCode, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    /**
     * Sets up the day chart: common styling first, then its manager with its own y-axis setup,
     * then gesture and selection listeners. The manager must exist before any presenter result
     * reaches oneText for range "1".
     */
    public void initText(LineChart mChart1) {
        /**设置图表属性*/
        setChartProperties(mChart1);
        /**初始化第一个图表*/
        dynamicLineChartManager1 = new DynamicLineChartManager(mChart1, names.get(0), colour.get(0), drawable, getContext());
        /**动态设置图表y轴的值*/
        dynamicLineChartManager1.setYAxis(100, -10, 0);

        // startX is a single field written by the gesture-start callback of all three charts, so
        // it holds the start of whichever chart was touched last.
        mChart1.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                // 开始
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart1.getLineData().getXMax());

                // Paging is only tried when the chart has more than 8 entries and the leftmost
                // visible x equals the chart's minimum x, that is, the user has dragged to the
                // oldest point. With 9 entries scrolled fully left, loadMore runs; with 8 entries
                // it never runs, however far the user drags.
                if (mChart1.getLineData().getEntryCount() > 8) {
                    if (mChart1.getLowestVisibleX() == mChart1.getXChartMin()) {
                        /* 滑动到 最左边*/

                        ApinLog.e("getLowestVisibleX", "---------111111");

                        // Passes the current dateType field, not a fixed "1", so the request
                        // follows whichever range button was pressed last.
                        mPresenter.loadMore(dateType);

                    }

                }

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");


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


        // Selecting or clearing a highlighted point only writes a log line; the chart state is not
        // changed here.
        mChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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
     * Month-range counterpart of initText. It differs in the y-axis arguments given to its manager
     * and in calling loadMore2 when the left edge is reached.
     */
    public void initTextTwo(LineChart chart) {
        /**设置图表属性*/
        setChartProperties(chart);
        /**初始化第二个图表*/
        dynamicLineChartManager2 = new DynamicLineChartManager(chart, names.get(0), colour.get(0), drawable, getContext());
        /**动态设置图表y轴的值*/
        dynamicLineChartManager2.setYAxis(100, 0, 0);

        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                // 开始
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart2.getLineData().getXMax());

                // Same paging rule as the day chart: more than 8 entries, and the view resting at
                // the minimum x.
                if (mChart2.getLineData().getEntryCount() > 8) {
                    if (mChart2.getLowestVisibleX() == mChart2.getXChartMin()) {
                        /* 滑动到 最左边*/
                        ApinLog.e("getLowestVisibleX", "---------111111");

                        mPresenter.loadMore2(dateType);

                    }

                }

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");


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
     * Year-range counterpart of initText. It differs in the y-axis arguments and in calling
     * loadMore3 when the left edge is reached.
     */
    public void initTextTh(LineChart chart) {
        /**设置图表属性*/
        setChartProperties(chart);
        /**初始化第三个图表*/
        dynamicLineChartManager3 = new DynamicLineChartManager(chart, names.get(0), colour.get(0), drawable, getContext());
        /**动态设置图表y轴的值*/
        dynamicLineChartManager3.setYAxis(100, 0, 0);

        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                // 开始
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart3.getLineData().getXMax());

                // Same paging rule as the other two charts, applied to mChart3.
                if (mChart3.getLineData().getEntryCount() > 8) {
                    if (mChart3.getLowestVisibleX() == mChart3.getXChartMin()) {
                        /* 滑动到 最左边*/
                        ApinLog.e("getLowestVisibleX", "---------111111");

                        mPresenter.loadMore3(dateType);

                    }

                }

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");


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
     * 模拟数据更新图
     */
    public void addEntry(List<String> date, List<Float> number, DynamicLineChartManager mDynamicLineChartManger) {
        // mMark counts addEntry calls since mLinCharkManager last reset it to 0, and is passed to
        // the manager together with the current selectRadio.
        mMark++;
        listDaox1.clear();
        // The manager receives a list of series with the new values as its only element at index
        // 0.
        listDaox1.add(0, number);

        mDynamicLineChartManger.addEntry(date, listDaox1, sing, mMark, selectRadio);

    }

    /**
     * 设置图表属性
     */
    private void setChartProperties(LineChart mChart) {
        // Both y axes are turned off, so the y ranges set through the managers affect scaling but
        // draw no axis labels.
        YAxis rightYAxis = mChart.getAxisRight();
        mChart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        mChart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));
        rightYAxis.setEnabled(false);//不显示坐标轴
        YAxis leftYAxis = mChart.getAxisLeft();
        leftYAxis.setEnabled(false);

        mChart.getDescription().setEnabled(false);

        mChart.setDrawGridBackground(false);
        // 设置是否可以触摸
        mChart.setTouchEnabled(true);
        // 拖动减速摩擦系数
        mChart.setDragDecelerationFrictionCoef(0);
        // 是否可以拖动
        mChart.setDragEnabled(true);
        // 设置缩放
        mChart.setScaleEnabled(false);
        // 绘制网格背景
        mChart.setDrawGridBackground(true);
        // 拖动时高亮
        mChart.setHighlightPerDragEnabled(true);
        //设置是否可以通过双指捏合来缩放图表。
        //如果禁用，X轴和Y轴可以单独缩放。默认为false。
        mChart.setPinchZoom(true);

        mChart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));// 设置背景

    }

    //String opStr = "17:33.5"; 时间格式 生成字符串数组
    public String[] mSubStringTime(String opStr) {
        // The regex "[.]" splits on a literal dot. For example, "17:33.5" gives {"17:33", "5"}.
        // Input with no dot gives a one-element array, and the log line's strArr[1] then throws
        // ArrayIndexOutOfBoundsException.
        String strArr[] = opStr.split("[.]");
        ApinLog.e("mSubStringTime", strArr.length + "---------" + strArr[1]);
        for (int i = 0; i < strArr.length; i++) {

        }
        return strArr;
    }

    /**
     * Sets the same y-axis maximum on all three managers at once. num 1 is used for weight and
     * muscle: it gives 150 + 10 = 160 when Config.getBooleUnitText() is true and 300 + 10 = 310
     * otherwise. Any other num gives 100.
     */
    public void YxisMax(int num) {
        if (num == 1) {

            if (Config.getBooleUnitText()) {
                dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(150)) + 10, 0, 0);
                dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(150)) + 10, 0, 0);
                dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(150)) + 10, 0, 0);
            } else {
                // The doubled range matches oneText, which doubles weight and muscle values when
                // the unit flag is false. A stored 150 is drawn as 300, which still fits under
                // 310.
                dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(300)) + 10, 0, 0);
                dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(300)) + 10, 0, 0);
                dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(300)) + 10, 0, 0);
            }
        } else {
            dynamicLineChartManager1.setYAxis(100, 0, 0);
            dynamicLineChartManager2.setYAxis(100, 0, 0);
            dynamicLineChartManager3.setYAxis(100, 0, 0);
        }

    }


    /**
     * Time buttons switch the range and fetch page 1 again. Measure buttons keep the range, set
     * selectRadio and the y range, then redraw from records already stored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_time_year:
                // dateType is set before the request so that later loadMore calls and measure
                // switches use the new range.
                dateType = "3";

                // Text is removed from the target chart before the fetch; the redraw happens later
                // in getCurveViewTh.
                dynamicLineChartManager3.removeText();

                mPresenter.getCurveTh(Config.getRegToken(), "1", "3");


                break;
            case R.id.radio_time_yue:
                dateType = "2";

                dynamicLineChartManager2.removeText();

                mPresenter.getCurveTwo(Config.getRegToken(), "1", "2");

                break;
            case R.id.radio_time_day:
                dateType = "1";
                dynamicLineChartManager1.removeText();
                mPresenter.getCurve(Config.getRegToken(), "1", "1");
                break;

            // Weight and muscle use YxisMax(1), which gives the unit-dependent maximum. BMI, fat
            // and water use YxisMax(0), which gives a fixed 100.
            case R.id.radio_weight:
                selectRadio = 1;
                YxisMax(1);
                // dateType always holds "1", "2" or "3" in this code, so parseInt picks the
                // matching branch in mLinCharkManager.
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
                mLinCharkManager(Integer.parseInt(dateType), "fatvalue");

                break;
            case R.id.radio_jrl:
                selectRadio = 4;
                YxisMax(1);
                mLinCharkManager(Integer.parseInt(dateType), "muscle2value");

                break;
            case R.id.radio_sfl:
                selectRadio = 5;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType), "watervalue");

                break;
        }

    }


    /**
     * Redraws the chart for the given range from its stored list using the field named by
     * dataName. Any dateType other than 1 or 2 goes to the year chart.
     */
    public void mLinCharkManager(int dateType, String dataName) {
        // The counter is reset before the redraw, so the addEntry call inside oneText passes 1 to
        // the manager.
        mMark = 0;
        if (dateType == 1) {
            dynamicLineChartManager1.removeText();
            oneText(this.dateType, getMapList, dataName);
            // Only the day branch resets these fields; the month and year branches leave them
            // unchanged.
            rightZZ = 0;
            liftZZ = 0;
            floatList.clear();
            floatListEnd.clear();
        } else if (dateType == 2) {
            dynamicLineChartManager2.removeText();
            oneText(this.dateType, getMapListTwo, dataName);

        } else {
            dynamicLineChartManager3.removeText();
            oneText(this.dateType, getMapListTh, dataName);

        }

    }

    /**
     * Handles a day-range result. Page 1 replaces getMapList and then adjusts the day chart's
     * width to the number of points; any other page is appended and redrawn without a width
     * change.
     */
    public void mSelectRadioUtils(int pageCode, List<Map<String, String>> list, String datetype, String dataName) {
        // numWeight counts every result delivered here. chartWidth is read from mChart1 only on
        // the first result, so a width narrowed below never becomes the new base.
        numWeight++;
        if (pageCode == 1) {
            getMapList.clear();

            getMapList.addAll(list);
            oneText(datetype, getMapList, dataName);
            if (numWeight == 1) {
                chartWidth = mChart1.getMeasuredWidth();
            }
            // With only 2 or 3 points the chart is narrowed and centred. For a stored width of
            // 1000 px, 2 points give 400 px (1000 / 2.5) and 3 points give 666 px (1000 / 1.5,
            // truncated). Four or more points set the chart back to the full width.
            if (mChart1.getLineData().getEntryCount() == 2) {

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;

                mChart1.setLayoutParams(linearParams);
            }
            if (mChart1.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(linearParams);
            }
            if (mChart1.getLineData().getEntryCount() >= 4) {
                mChart1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getLayoutParams().height));
            }

        } else {
            // Later pages are appended to the records already stored, and oneText redraws the
            // whole list, not just the new records.
            getMapList.addAll(list);
            oneText(datetype, getMapList, dataName);
        }
    }


    /**
     * chartWidth holds the day chart's width from the first result, and numWeight counts results.
     */
    int chartWidth;
    int numWeight = 0;

    /**
     * Picks the record field from selectRadio and passes the day-range result on. Only case 1
     * resets the y axis here. A selectRadio outside 1 to 5 would drop the result, but the shown
     * code only assigns 1 to 5.
     */
    @Override
    public void getCurveView(List<Map<String, String>> list, String datetype, int pageCode) {
        switch (selectRadio) {
            case 1:
                YxisMax(1);
                mSelectRadioUtils(pageCode, list, datetype, "weightvalue");

                break;
            case 2:
                mSelectRadioUtils(pageCode, list, datetype, "bmivalue");

                break;
            case 3:
                mSelectRadioUtils(pageCode, list, datetype, "fatvalue");
                break;
            case 4:
                mSelectRadioUtils(pageCode, list, datetype, "muscle2value");

                break;
            case 5:
                mSelectRadioUtils(pageCode, list, datetype, "watervalue");

                break;
        }

    }

    /**
     * Month-range result handler. Page 1 replaces getMapListTwo, redraws it and resizes mChart2 by
     * entry count. Other pages are appended and redrawn with the key from selectKey.
     */
    @Override
    public void getCurveViewTwo(List<Map<String, String>> list, String datetype, int pageCode) {
        if (pageCode == 1) {
            getMapListTwo.clear();
            getMapListTwo.addAll(list);
            switch (selectRadio) {
                case 1:

                    oneText(datetype, getMapListTwo, "weightvalue");
                    break;
                case 2:


                    oneText(datetype, getMapListTwo, "bmivalue");
                    break;
                case 3:
                    oneText(datetype, getMapListTwo, "fatvalue");
                    break;
                case 4:
                    oneText(datetype, getMapListTwo, "muscle2value");

                    break;
                case 5:
                    oneText(datetype, getMapListTwo, "watervalue");
                    break;
            }
            // With 0 or 1 entries none of the three size branches runs, so the chart keeps its
            // previous layout parameters.
            if (mChart2.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));

                // The month chart is sized from chartWidth and mChart1's measured height, both
                // taken from the day chart. chartWidth stays 0 until mSelectRadioUtils has run
                // once.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(linearParams);
            }
            if (mChart2.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(linearParams);
            }
            // Four or more points restore full width, keeping the chart's current height.
            if (mChart2.getLineData().getEntryCount() >= 4) {
                mChart2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart2.getLayoutParams().height));
            }

        } else {
            getMapListTwo.addAll(list);
            oneText(datetype, getMapListTwo, selectKey(selectRadio));
        }
    }

    /** The record field drawn for a measure button (selectRadio 1 to 5); WeighingCurveActivity uses it too. */
    public static String selectKey(int selectRadio) {
        // Any value other than 2 to 5, including 1, gives "weightvalue". For example, selectKey(4)
        // returns "muscle2value" and selectKey(9) returns "weightvalue".
        switch (selectRadio) {
            case 2: return "bmivalue";
            case 3: return "fatvalue";
            case 4: return "muscle2value";
            case 5: return "watervalue";
            default: return "weightvalue";
        }
    }

    /**
     * Year-range result handler with the same page and resize rules as getCurveViewTwo, applied to
     * getMapListTh and mChart3.
     */
    @Override
    public void getCurveViewTh(List<Map<String, String>> list, String datetype, int pageCode) {
        if (pageCode == 1) {
            getMapListTh.clear();
            getMapListTh.addAll(list);
            switch (selectRadio) {
                case 1:

                    oneText(datetype, getMapListTh, "weightvalue");
                    break;
                case 2:


                    oneText(datetype, getMapListTh, "bmivalue");
                    break;
                case 3:
                    oneText(datetype, getMapListTh, "fatvalue");
                    break;
                case 4:
                    oneText(datetype, getMapListTh, "muscle2value");

                    break;
                case 5:
                    oneText(datetype, getMapListTh, "watervalue");
                    break;
            }
            if (mChart3.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));

                // Width comes from the stored day-chart width and height from mChart1, as for the
                // month chart. For a chartWidth of 900, 2 points give 360 px.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(linearParams);
            }
            if (mChart3.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(linearParams);
            }
            if (mChart3.getLineData().getEntryCount() >= 4) {
                mChart3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart3.getLayoutParams().height));
            }

        } else {
            getMapListTh.addAll(list);
            oneText(datetype, getMapListTh, selectKey(selectRadio));
        }
    }

    /**
     * Scratch lists shared by every oneText call. They are cleared before filling and again after
     * the data is handed to a manager.
     */
    List<String> listTimeDay = new ArrayList<>();
    List<Float> listWeight = new ArrayList<>();

    /**
     * Builds parallel label and value lists from listMap and sends them to the manager for
     * dateType, after making only that range's chart visible. A dateType other than "1", "2" or
     * "3" changes nothing. A missing or non-numeric field makes Float.parseFloat throw, and a
     * missing "daytime" throws on the string calls.
     */
    public void oneText(String dateType, List<Map<String, String>> listMap, String dataName) {
        listTimeDay.clear();
        listWeight.clear();
        if (dateType.equals("1")) {

            mChart1.setVisibility(View.VISIBLE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < listMap.size(); i++) {
                // Day labels drop the first two characters of "daytime", so a 10-character value
                // keeps its last 8. A value shorter than 2 characters throws
                // StringIndexOutOfBoundsException.
                listTimeDay.add(listMap.get(i).get("daytime").substring(2, listMap.get(i).get("daytime").length()));

                // Values of zero or below are drawn as 0. Positive weight and muscle values are
                // doubled when the unit flag is false, so 50.5 becomes 101.0. All other fields are
                // drawn as stored.
                if (Float.parseFloat(listMap.get(i).get(dataName)) > 0) {
                    if (dataName.equals("weightvalue") || dataName.equals("muscle2value")) {
                        if (Config.getBooleUnitText()) {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)));
                        } else {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)) * 2);
                        }
                    } else {
                        listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)));
                    }

                } else {
                    listWeight.add(Float.parseFloat(String.valueOf(0f)));
                }


            }
            ApinLog.e("oneTextutils", listMap.size() + "------" + listTimeDay.size() + "-----" + listWeight.size());

            // Labels and values are reversed together so each label stays paired with its value,
            // and the chart draws them in the opposite order from listMap.
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            // The manager receives the same list objects that are cleared right after this call
            // returns.
            addEntry(listTimeDay, listWeight, dynamicLineChartManager1);
            listTimeDay.clear();
            listWeight.clear();
        } else if (dateType.equals("2")) {

            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < listMap.size(); i++) {
                // Month and year labels use "daytime" unchanged, unlike the trimmed day labels.
                listTimeDay.add(listMap.get(i).get("daytime"));

                if (Float.parseFloat(listMap.get(i).get(dataName)) > 0) {
                    if (dataName.equals("weightvalue") || dataName.equals("muscle2value")) {
                        if (Config.getBooleUnitText()) {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)));
                        } else {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)) * 2);
                        }
                    } else {
                        listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)));
                    }

                } else {
                    listWeight.add(Float.parseFloat(String.valueOf(0f)));
                }
            }
            ApinLog.e("datetype", listMap.size() + "-------");


            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager2);
            listTimeDay.clear();
            listWeight.clear();
        } else if (dateType.equals("3")) {

            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.VISIBLE);
            for (int i = 0; i < listMap.size(); i++) {
                listTimeDay.add(listMap.get(i).get("daytime"));
                if (Float.parseFloat(listMap.get(i).get(dataName)) > 0) {
                    if (dataName.equals("weightvalue") || dataName.equals("muscle2value")) {
                        if (Config.getBooleUnitText()) {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)));
                        } else {
                            listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)) * 2);
                        }
                    } else {
                        listWeight.add(Float.parseFloat(listMap.get(i).get(dataName)));
                    }

                } else {
                    listWeight.add(Float.parseFloat(String.valueOf(0f)));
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
    public void getCurveMoreView(List<Map<String, String>> list, String datetype) {

    }


    /**
     * Two sample records in JSON carrying the same field names oneText reads. initLayout parses
     * them into mapList.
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


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tizhicheng_curve;
    }

    /**
     * Stored records for the day, month and year ranges. Page 1 results replace them, later pages
     * append to them, and measure switches redraw from them.
     */
    List<Map<String, String>> getMapList = new ArrayList<>();
    List<Map<String, String>> getMapListTwo = new ArrayList<>();
    List<Map<String, String>> getMapListTh = new ArrayList<>();
    /**
     * Range of the chart currently shown, "1" to "3". It starts at "1" to match the day button
     * checked in initLayout.
     */
    String dateType = "1";
    /**
     * Measure currently drawn, 1 to 5, in the order weight, BMI, fat, muscle, water used by
     * onClick and selectKey.
     */
    int selectRadio = 1;

}
