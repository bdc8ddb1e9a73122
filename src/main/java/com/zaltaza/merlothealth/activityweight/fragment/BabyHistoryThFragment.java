/*
 * Shows a growth history as three line charts, one per period (dateType "1", "2" and "3"), with
 * only one visible at a time. initLayout builds the charts, wraps each in its own
 * DynamicLineChartManagerBaby and asks the presenter for the first period. The presenter answers
 * through getCurveView, getCurveViewTwo or getCurveViewTh, which cache the records in getMapList,
 * getMapListTwo or getMapListTh. A callback with selectDateType 1 replaces that cache and any
 * other value appends to it. oneText then turns the whole cache into date labels and values for
 * one record key and passes them to the matching manager through addEntry, so the managers must
 * exist before any callback is drawn.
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
 * Serves as the presenter's view, through BabyFragmentTwoView, and as the click listener for the
 * period and metric buttons.
 */
public class BabyHistoryThFragment extends MvpFragment<BabyFragmentTwoView, BabyFragmentTwoPresenter> implements BabyFragmentTwoView, View.OnClickListener {

    /**
     * Chart for dateType "1", picked by radio_time_day. Its measured width also becomes
     * chartWidth, which sizes all three charts.
     */
    @BindView(R.id.dynamic_chart1)
    com.github.mikephil.charting.charts.LineChart mChart1;
    /**
     * One manager per chart, numbered to match dateType 1, 2 and 3. initText, initTextTwo and
     * initTextTh create them.
     */
    private DynamicLineChartManagerBaby dynamicLineChartManager1, dynamicLineChartManager2, dynamicLineChartManager3;
    private List<Integer> list = new ArrayList<>();
    /**
     * initLayout gives names and colour one element each before the charts are built, because
     * every manager constructor reads element 0 of both. #00000000 has zero alpha, so that colour
     * is fully transparent.
     */
    private List<String> names = new ArrayList<>();
    private List<Integer> colour = new ArrayList<>();
    private float scrollx = -1555;
    /**
     * Cleared together with rightZZ and liftZZ whenever the day chart is redrawn for another
     * metric.
     */
    List<Float> floatList = new ArrayList<>();
    List<Float> floatListEnd = new ArrayList<>();

    float rightZZ = 0;
    float liftZZ = 0;
    Drawable drawable;
    @BindView(R.id.radio_time_year)
    public RadioButton radio_time_year;
    @BindView(R.id.radio_time_yue)
    public RadioButton radio_time_yue;
    @BindView(R.id.radio_time_day)
    public RadioButton radio_time_day;
    @BindView(R.id.linear_chark)
    public LinearLayout linear_chark;
    @BindView(R.id.linear_chark2)
    public LinearLayout linear_chark2;
    @BindView(R.id.linear_chark3)
    public LinearLayout linear_chark3;
    @BindView(R.id.dynamic_chart2)
    public com.github.mikephil.charting.charts.LineChart mChart2;
    @BindView(R.id.dynamic_chart3)
    public com.github.mikephil.charting.charts.LineChart mChart3;
    float startX;

    /**
     * Passed unchanged to every manager addEntry call, and no code in this class sets it to true.
     */
    boolean sing = false;
    /**
     * Counts addEntry calls since the last metric switch. addEntry increments it before each draw,
     * mLinCharkManager resets it to 0, and the manager receives the new value.
     */
    int mMark = 0;
    /**
     * Reused wrapper that holds the single value series for each addEntry call.
     */
    List<List<Float>> listDaox1 = new ArrayList<>();
    List<List<Float>> listDaox2 = new ArrayList<>();
    View hiddenView;

    @BindView(R.id.radio_time)
    public RadioGroup radio_time;

    float start, end, endS, rightS;
    /**
     * Sample records, each with a daytime in yyyy.MM.dd form and string values under bmivalue,
     * fatvalue, muscle2value, watervalue and weightvalue. initLayout parses it into mapList.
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
     * Scratch buffers shared by all three charts. Each oneText call refills them and clears them
     * again.
     */
    List<String> listTimeDay = new ArrayList<>();
    List<Float> listWeight = new ArrayList<>();
    /**
     * Full pixel width of mChart1, read on the first mSelectRadioUtils call before any resizing.
     * Later width rules therefore always scale from the unnarrowed size.
     */
    int chartWidth;
    /**
     * Cached records for each chart, kept so a metric switch can redraw without a new request.
     */
    List<Map<String, String>> getMapList = new ArrayList<>();
    List<Map<String, String>> getMapListTwo = new ArrayList<>();
    List<Map<String, String>> getMapListTh = new ArrayList<>();
    /**
     * Current period, "1", "2" or "3". onClick sets it, oneText uses it to pick the visible chart,
     * and the load-more requests receive it.
     */
    String dateType = "1";
    /**
     * Current metric, 1 to 5, which getCurveView maps to a record key. It starts at 1, so the
     * first mChart1 response is drawn with heightvalue.
     */
    int selectRadio = 1;
    /**
     * Counts mSelectRadioUtils calls so that chartWidth is captured only on the first one.
     */
    int numWeight=0;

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
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected BabyFragmentTwoPresenter initPresenter() {
        return new BabyFragmentTwoPresenter();
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // Requests the first period up front. The managers that draw the response are only created
        // at the end of this method, by initText, initTextTwo and initTextTh.
        mPresenter.getCurve(Config.getRegToken(), "1", "1");
        mapList = UIUtils.getStringToJson(stText);
        // Checks the day button to match the dateType "1" request above.
        radio_time.check(R.id.radio_time_day);
        radio_time_year.setOnClickListener(this);
        radio_time_yue.setOnClickListener(this);
        radio_time_day.setOnClickListener(this);
        names.add("");
        colour.add(Color.parseColor("#00000000"));
        drawable = getResources().getDrawable(R.drawable.fade_blue);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Only the width is kept in a field; the other display metrics are just logged.
        width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float den = metrics.density;
        int dpi = metrics.densityDpi;
        int widthDp = (int) (width / den);
        Log.d("h_bl", "屏幕宽度（像素）：" + width);
        Log.d("h_bl", "屏幕高度（像素）：" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + den);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + dpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + widthDp);
        Log.d("h_bl", "屏幕高度（dp）：" + (int) (height / den));
        // Inflated with linear_chark as parent for its layout params but not attached to it, since
        // attachToRoot is false.
        hiddenView = getLayoutInflater().inflate(R.layout.head_linchark, linear_chark, false);

        // Order matters: names, colour and drawable must be set before these calls, because each
        // manager constructor reads them.
        initText(mChart1);
        initTextTwo(mChart2);
        initTextTh(mChart3);

    }

    public void initText(LineChart mChart) {
        setChartProperties(mChart);
        dynamicLineChartManager1 = new DynamicLineChartManagerBaby(mChart, names.get(0), colour.get(0), drawable, getContext());
        // Starts with the same first argument, 160, that YxisMax(1) gives later.
        dynamicLineChartManager1.setYAxis(160, 0, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart.getLineData().getXMax());

                // Load-more needs more than 4 points on this chart, against 8 on the other two.
                // When a gesture ends with the lowest visible x equal to the chart's minimum x, so
                // the first point is at the left edge, more records for the current dateType are
                // requested.
                if (mChart.getLineData().getEntryCount() > 4) {
                    final float lowestVisibleX = mChart.getLowestVisibleX();
                    final float highestVisibleX = mChart.getHighestVisibleX();

                    // 滑到最左端时加载更多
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
                //图表上长按时的Log日志
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                //在图表上双击执行的Log日志
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                //在图表上单击执行的Log日志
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

        // Selecting a value only logs it; nothing else responds to selection.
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

    public void initTextTwo(LineChart mChart) {
        setChartProperties(mChart);
        dynamicLineChartManager2 = new DynamicLineChartManagerBaby(mChart, names.get(0), colour.get(0), drawable, getContext());
        dynamicLineChartManager2.setYAxis(160, 0, 0);

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart2.getLineData().getXMax());

                // Same gesture handling as initText, but with a threshold of more than 8 points
                // and loadMore2. It reads mChart2 directly, which is the chart initLayout passes
                // in.
                if (mChart2.getLineData().getEntryCount() > 8) {
                    final float lowestVisibleX = mChart2.getLowestVisibleX();
                    final float highestVisibleX = mChart2.getHighestVisibleX();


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
                //图表上长按时的Log日志
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                //在图表上双击执行的Log日志
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                //在图表上单击执行的Log日志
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

    public void initTextTh(LineChart mChart) {
        setChartProperties(mChart);
        dynamicLineChartManager3 = new DynamicLineChartManagerBaby(mChart, names.get(0), colour.get(0), drawable, getContext());
        dynamicLineChartManager3.setYAxis(160, 0, 0);

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart3.getLineData().getXMax());

                // Threshold of more than 8 points; load-more goes to loadMore3 with the current
                // dateType.
                if (mChart3.getLineData().getEntryCount() > 8) {
                    final float lowestVisibleX = mChart3.getLowestVisibleX();
                    final float highestVisibleX = mChart3.getHighestVisibleX();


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
                //图表上长按时的Log日志
                Log.e("onChartLongPressed", me.getX() + "--------222222-----正在滑动");
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                //在图表上双击执行的Log日志
                Log.e("onChartDoubleTapped", "------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                //在图表上单击执行的Log日志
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

    int width;

    /**
     * Wraps listWeight as the only series in listDaox1 and hands the labels, series, sing flag and
     * incremented mMark to the given manager. oneText clears listTimeDay and listWeight as soon as
     * this returns.
     */
    public void addEntry(List<String> listTimeDay, List<Float> listWeight, DynamicLineChartManagerBaby dynamicLineChartManager) {
        mMark++;
        listDaox1.clear();
        listDaox1.add(0, listWeight);
        dynamicLineChartManager.addEntry(listTimeDay, listDaox1, sing, mMark);

    }

    /**
     * 设置图表属性
     */
    private void setChartProperties(LineChart mChart) {
        // Both Y axes are hidden and the description is off, so no axis labels are drawn here.
        YAxis yAxis = mChart.getAxisRight();
        mChart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        mChart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));
        yAxis.setEnabled(false);//右边Y轴
        mChart.getAxisLeft().setEnabled(false);//左边Y轴
        yAxis.setTextColor(Color.parseColor("#AEB9CA"));
        mChart.getDescription().setEnabled(false);//设置描述
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(true);//可触摸
        // In this chart library a friction of 0 stops scrolling as soon as the finger lifts. The
        // visible range seen in onChartGestureEnd is therefore the final one.
        mChart.setDragDecelerationFrictionCoef(0f);//设置拖动摩擦系数

        mChart.setDragEnabled(true);//移动
        // Zoom is disabled while dragging stays enabled, so the only way to reach the left edge
        // and trigger load-more is to drag.
        mChart.setScaleEnabled(false);//缩放
        // This overrides the setDrawGridBackground(false) call earlier in the method; the last
        // call wins.
        mChart.setDrawGridBackground(true);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Splits a dotted date on literal dots, so "2019.05.14" gives {"2019", "05", "14"}. Input with
     * no dot gives a one-element array, and the log line then throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] mSubStringTime(String timeStr) {
        String[] sourceStrArray;
        sourceStrArray = timeStr.split("[.]");
        ApinLog.e("mSubStringTime", sourceStrArray.length + "---------" + sourceStrArray[1]);
        for (int i = 0; i < sourceStrArray.length; i++) {
        }
        return sourceStrArray;
    }

    /**
     * Applies one Y setting to all three managers, not just the visible chart. An argument of 1
     * gives 150 + 10 = 160 and any other value gives 100; onClick passes 1 only for BMI.
     */
    public void YxisMax(int selectYMax) {
        if (selectYMax == 1) {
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
    public void onClick(View v) {
        switch (v.getId()) {

            // Each period button sets dateType, clears its own chart and requests data for that
            // period. The third request argument always equals the new dateType.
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
                 mPresenter.getCurveTh(Config.getRegToken(), "1","3");
                break;
            // Metric buttons send no request. They record selectRadio for later responses, pick
            // the Y setting, and redraw the current period from its cache using the matching key.
            case R.id.radio_weight:
                selectRadio = 1;
                 YxisMax(0);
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


        }

    }

    /**
     * Redraws the chart for selectDateType from its cached records, using the key passed in the
     * String selectRadio (unlike the int field of the same name). Resetting mMark to 0 means the
     * first addEntry after a switch passes 1. oneText picks the chart from the field dateType,
     * which matches because onClick passes Integer.parseInt(dateType).
     */
    public void mLinCharkManager(int selectDateType, String selectRadio) {
        mMark = 0;
        if (selectDateType == 1) {
            dynamicLineChartManager1.removeText();
            oneText(dateType, getMapList, selectRadio);
            // Only the day chart resets these values.
            rightZZ = 0;
            liftZZ = 0;
            floatList.clear();
            floatListEnd.clear();

        } else if (selectDateType == 2) {
            dynamicLineChartManager2.removeText();
            oneText(dateType, getMapListTwo, selectRadio);
        } else {
            dynamicLineChartManager3.removeText();
            oneText(dateType, getMapListTh, selectRadio);
        }
    }

    /**
     * Handles responses for mChart1; the parameter getMapList shadows the field, hence the this.
     * prefix. selectDateType 1 replaces the cache and resizes the chart by point count, while any
     * other value appends to the cache and redraws without resizing.
     */
    public void mSelectRadioUtils(int selectDateType, List<Map<String, String>> getMapList, String dateType, String selectRadio) {

        numWeight++;
        if (selectDateType == 1) {
            this.getMapList.clear();
            this.getMapList.addAll(getMapList);
            oneText(dateType, this.getMapList, selectRadio);
            if(numWeight==1){
                // Read before any setLayoutParams call below, so later narrowing never shrinks the
                // reference width.
                chartWidth=mChart1.getMeasuredWidth();
            }

            if (mChart1.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart1.getMeasuredWidth() + "--------" + mChart1.getLineData().getEntryCount() + "--------" + (int) (mChart1.getMeasuredWidth() / 2.5));
                // With exactly 2 points the chart is narrowed and centred. For chartWidth 1080 px
                // this is (int) (1080 / 2.5) = 432 px; with 3 points it is (int) (1080 / 1.5) =
                // 720 px. Four or more points set it back to the full width.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                lp.gravity = Gravity.CENTER_HORIZONTAL;

                mChart1.setLayoutParams(lp);

            }
            if (mChart1.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(lp);
            }
            if (mChart1.getLineData().getEntryCount() >= 4) {
                // Keeps the current height, which may come from an earlier narrowing.
                mChart1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getLayoutParams().height));
            }

        } else {
            this.getMapList.addAll(getMapList);
            oneText(dateType, this.getMapList, selectRadio);
        }

    }


    @Override
    public void getCurveView(List<Map<String, String>> getMapList, String dateType, int selectDateType) {

        switch (selectRadio) {
            case 1:
                mSelectRadioUtils(selectDateType, getMapList, dateType, "heightvalue");

                break;
            case 2:
                mSelectRadioUtils(selectDateType, getMapList, dateType, "bmivalue");

                break;
            case 3:
                mSelectRadioUtils(selectDateType, getMapList, dateType, "fatvalue");
                break;
            case 4:
                mSelectRadioUtils(selectDateType, getMapList, dateType, "muscle2value");
                break;
            case 5:
                mSelectRadioUtils(selectDateType, getMapList, dateType, "watervalue");
                break;
        }
    }


    /**
     * This chart is always drawn with "heightvalue", whatever selectRadio holds. chartWidth comes
     * from mChart1 and stays 0 until mSelectRadioUtils has run once.
     */
    @Override
    public void getCurveViewTwo(List<Map<String, String>> getMapList, String dateType, int selectDateType) {
        // Same replace-or-resize versus append rule that mSelectRadioUtils applies to mChart1.
        if (selectDateType == 1) {
            getMapListTwo.clear();
            getMapListTwo.addAll(getMapList);
            oneText(dateType, getMapListTwo, "heightvalue");
            if (mChart2.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                // Uses mChart1's measured height and the shared chartWidth, so each chart narrows
                // to the same size for the same point count.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                lp.gravity = Gravity.CENTER_HORIZONTAL;

                mChart2.setLayoutParams(lp);

            }
            if (mChart2.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(lp);
            }
            if (mChart2.getLineData().getEntryCount() >= 4) {
                mChart2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart2.getLayoutParams().height));
            }

        } else {
            getMapListTwo.addAll(getMapList);
            oneText(dateType, getMapListTwo, "heightvalue");
        }

    }

    @Override
    public void getCurveViewTh(List<Map<String, String>> getMapList, String dateType, int selectDateType) {
        // Same replace-or-append rule as getCurveViewTwo, always with the heightvalue key whatever
        // selectRadio holds.
        if (selectDateType == 1) {
            getMapListTh.clear();
            getMapListTh.addAll(getMapList);
            oneText(dateType, getMapListTh, "heightvalue");
            if (mChart3.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                // Sized from chartWidth and mChart1's height, matching the other two charts.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                lp.gravity = Gravity.CENTER_HORIZONTAL;

                mChart3.setLayoutParams(lp);

            }
            if (mChart3.getLineData().getEntryCount() == 3) {

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(lp);
            }
            if (mChart3.getLineData().getEntryCount() >= 4) {
                mChart3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart3.getLayoutParams().height));
            }

        } else {
            getMapListTh.addAll(getMapList);
            oneText(dateType, getMapListTh, "heightvalue");
        }
    }

    /**
     * Builds labels and values for the key named by sing, one per record in list order, then
     * reverses both so the last record becomes the first point. Only the chart for dateTypeValue
     * is made visible, and any other value changes nothing. A record without daytime or without
     * the key throws NullPointerException, and a non-numeric value throws NumberFormatException.
     */
    public void oneText(String dateTypeValue, List<Map<String, String>> getMapList, String sing) {
        listTimeDay.clear();
        listWeight.clear();
        if (dateTypeValue.equals("1")) {
            mChart1.setVisibility(View.VISIBLE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < getMapList.size(); i++) {
                // Day labels drop the first two characters, so "2019.05.14" becomes "19.05.14".
                // Month and year labels keep the full daytime.
                listTimeDay.add(getMapList.get(i).get("daytime").substring(2, getMapList.get(i).get("daytime").length()));
                // Zero, negative and NaN values are all plotted as 0, because each fails the > 0
                // test.
                if (Float.parseFloat(getMapList.get(i).get(sing)) > 0) {
                    listWeight.add(Float.parseFloat(getMapList.get(i).get(sing)));
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("oneTextutils", getMapList.size() + "------" + listTimeDay.size() + "-----" + listWeight.size());
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager1);
            listTimeDay.clear();
            listWeight.clear();
        } else if (dateTypeValue.equals("2")) {
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < getMapList.size(); i++) {
                // Month and year share the same loop, differing only in the full-length label and
                // the manager that receives the data.
                listTimeDay.add(getMapList.get(i).get("daytime"));
                if (Float.parseFloat(getMapList.get(i).get(sing)) > 0) {
                    listWeight.add(Float.parseFloat(getMapList.get(i).get(sing)));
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
        } else if (dateTypeValue.equals("3")) {
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.VISIBLE);
            for (int i = 0; i < getMapList.size(); i++) {
                listTimeDay.add(getMapList.get(i).get("daytime"));
                if (Float.parseFloat(getMapList.get(i).get(sing)) > 0) {
                    listWeight.add(Float.parseFloat(getMapList.get(i).get(sing)));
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
    public void getCurveMoreView(List<Map<String, String>> getMapList, String dateType) {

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
    protected void lazyLoad() {

    }
}
