/*
 * Draws one body-measurement trend at a time (weight, the "bpmvalue" field, fat, muscle or water)
 * on three line charts, one each for the day, month and year periods. oneText shows one chart and
 * hides the other two. The presenter returns records as lists of string maps through getCurveView,
 * getCurveViewTwo and getCurveViewTh. A state of 1 replaces that period's stored list, and any
 * other state appends to it. oneText then turns the stored list into reversed label and value
 * lists for that chart's manager. Metric buttons redraw from the stored lists, period buttons
 * request fresh data, and a drag that ends at the left edge asks the presenter for more.
 */
package com.zaltaza.merlothealth.activity_xinlv;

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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvCurveActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvCurveActivityView;
import com.zaltaza.merlothealth.activityweighingcurve.DynamicLineChartManagerXinLv;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the single click listener for all eight radio buttons. The
 * choice of chart and manager always follows dateType: "1" uses chart 1, "2" uses chart 2 and "3"
 * uses chart 3.
 */
public class XinLvCurveActivity extends MvpActivity<XinLvCurveActivityView, XinLvCurveActivityPresenter> implements XinLvCurveActivityView, View.OnClickListener {
    @BindView(R.id.linear_chark)
    public LinearLayout linear_chark;
    @BindView(R.id.linear_chark2)
    public LinearLayout linear_chark2;
    @BindView(R.id.linear_chark3)
    public LinearLayout linear_chark3;
    @BindView(R.id.dynamic_chart1)
    LineChart mChart1;
    @BindView(R.id.dynamic_chart2)
    public LineChart mChart2;
    @BindView(R.id.dynamic_chart3)
    public LineChart mChart3;
    /**
     * Each manager is created in initText, initTextTwo or initTextTh and is bound to one chart.
     * YxisMax, onClick and mLinCharkManager all expect them to exist, so initLayout must have run
     * before any of them.
     */
    private DynamicLineChartManagerXinLv dynamicLineChartManager1;
    private DynamicLineChartManagerXinLv dynamicLineChartManager2;
    private DynamicLineChartManagerXinLv dynamicLineChartManager3;
    private List<Integer> list = new ArrayList<>(); //数据集合
    /**
     * initLayout adds exactly one entry to names and one to colour before the charts are set up,
     * because all three managers read index 0 of both lists.
     */
    private List<String> names = new ArrayList<>(); //折线名字集合
    private List<Integer> colour = new ArrayList<>();//折线颜色集合
    private float scrollx=-1555f;
    @BindView(R.id.radio_time_day)
    public RadioButton radio_time_day;
    @BindView(R.id.radio_time_year)
    public RadioButton radio_time_year;
    @BindView(R.id.radio_time_yue)
    public RadioButton radio_time_yue;
    @BindView(R.id.radio_time)
    public RadioGroup radio_time;
    @BindView(R.id.radio_weight)
    public RadioButton radio_weight;
    @BindView(R.id.radio_bmi)
    public RadioButton radio_bmi;
    @BindView(R.id.radio_jrl)
    public RadioButton radio_jrl;
    @BindView(R.id.radio_sfl)
    public RadioButton radio_sfl;
    @BindView(R.id.radio_tzl)
    public RadioButton radio_tzl;
    /**
     * drawable is loaded in initLayout before the managers are built, because each manager
     * constructor receives it.
     */
    Drawable drawable;float end;float start;
    List<Float> floatList = new ArrayList<>(); List<Float> floatListEnd = new ArrayList<>();
    /**
     * mMark is reset to 0 in mLinCharkManager and raised by one in each addEntry call, so the
     * first redraw after a metric switch passes 1. startX is shared: it is overwritten by
     * whichever chart's gesture starts last.
     */
    float rightZZ=0; float liftZZ=0; boolean sing=false; int mMark=0;float rightS;float  startX;float endS;
    /**
     * A reusable wrapper whose index 0 holds the single series that addEntry hands to a manager;
     * it is cleared on every call.
     */
    List<List<Float>> listDaox1=new ArrayList<>();
    List<List<Float>> listDaox2=new ArrayList<>();

    /**
     * A JSON array of two records that use the same keys oneText reads. initLayout parses it into
     * mapList.
     */
    public String stText = "[{\n" + "\t\t\"bpmvalue\": \"19.65000\",\n" + "\t\t\"daytime\": \"2019.05.14\",\n" + "\t\t\"fatvalue\": \"10.65000\",\n" + "\t\t\"muscle2value\": \"82.65000\",\n" + "\t\t\"watervalue\": \"65.25000\",\n" + "\t\t\"weightvalue\": \"60.250000\"\n" + "\t}, {\n" + "\t\t\"bpmvalue\": \"19.65000\",\n" + "\t\t\"daytime\": \"2019.11.14\",\n" + "\t\t\"fatvalue\": \"10.65000\",\n" + "\t\t\"muscle2value\": \"82.65000\",\n" + "\t\t\"watervalue\": \"65.25000\",\n" + "\t\t\"weightvalue\": \"66.250000\"\n" + "\t}]";
    List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Scratch lists that oneText fills, passes to addEntry and then clears again, so they are
     * empty between calls.
     */
    List<String> listTimeDay = new ArrayList<>();
    List<Float> listWeight = new ArrayList<>();
    /**
     * Stored records for the day, month and year charts in turn. They are replaced on a state-1
     * response, appended to on any other state, and redrawn by mLinCharkManager when the metric
     * changes.
     */
    List<Map<String, String>> getMapList = new ArrayList<>();
    List<Map<String, String>> getMapListTwo = new ArrayList<>();
    List<Map<String, String>> getMapListTh = new ArrayList<>();

    /**
     * Only "1", "2" or "3" are assigned here. onClick parses the value to an int, and the gesture
     * listeners pass it to the presenter's load-more calls.
     */
    String dateType = "1";//默认天类型
    /**
     * selectRadio is 1 to 5, one value per metric button. chartWidth is the base width from which
     * every narrowed chart is computed.
     */
    int selectRadio = 1;int numWeight=0;int chartWidth;

    /**
     * Inflated with attachToRoot false, so it is not added to linear_chark by this call.
     */
    View hiddenView;

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int state, String message) {
        // Only the message is shown; state is not read.
        ToastUtils.showErrorToast(message);
    }

    @Override
    public void getCurveView(List<Map<String, String>> list, String dateTime, int state) {
        switch (selectRadio) {
            case 1:
                YxisMax(1);
                mSelectRadioUtils(state, list, dateTime, "weightvalue");
                break;
            case 2:
                mSelectRadioUtils(state, list, dateTime, "bpmvalue");
                break;
            case 3:
                mSelectRadioUtils(state, list, dateTime, "fatvalue");
                break;
            case 4:
                mSelectRadioUtils(state, list, dateTime, "muscle2value");
                break;
            case 5:
                mSelectRadioUtils(state, list, dateTime, "watervalue");
                break;
            default:
                break;
        }
    }

    @Override
    public void getCurveViewTwo(List<Map<String, String>> list, String dateTime, int state) {

        if (state == 1) {
            getMapListTwo.clear();
            getMapListTwo.addAll(list);

            switch (selectRadio) {
                case 1:
                    oneText(dateTime, getMapListTwo, "weightvalue");
                    break;
                case 2:
                    oneText(dateTime, getMapListTwo, "bpmvalue");
                    break;
                case 3:
                    oneText(dateTime, getMapListTwo, "fatvalue");
                    break;
                case 4:
                    oneText(dateTime, getMapListTwo, "muscle2value");
                    break;
                case 5:
                    oneText(dateTime, getMapListTwo, "watervalue");
                    break;
                default:
                    break;
            }

            // This is the same narrowing as for mChart1, using the base width and height taken
            // from mChart1. Two points give chartWidth/2.5, three give chartWidth/1.5 and four or
            // more set the chart back to the full width.
            if ( mChart2.getLineData().getEntryCount()==2){
                // With two entries and a chartWidth of 1080 the chart becomes 432 px wide (1080 /
                // 2.5), centred horizontally.
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth()+"----111----"+  mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( (int) (chartWidth/ 2.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(linearParams);
            }

            if ( mChart2.getLineData().getEntryCount()==3){
                // With three entries and a chartWidth of 1080 the width is 720 px (1080 / 1.5).
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( (int) (chartWidth/ 1.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(linearParams);
            }

            if ( mChart2.getLineData().getEntryCount()>3){
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(linearParams);
            }

        } else {
            // Pages with any other state are appended and the whole list is redrawn. Because
            // oneText reverses the list, appended records end up at the left of the chart, and the
            // chart size is not changed.
            getMapListTwo.addAll(list);
            oneText(dateTime, getMapListTwo, selectParams());
        }
    }

    @Override
    public void getCurveViewTh(List<Map<String, String>> list, String dateTime, int state) {
        if (state == 1) {
            getMapListTh.clear();
            getMapListTh.addAll(list);
            switch (selectRadio) {
                case 1:
                    oneText(dateTime, getMapListTh, "weightvalue");
                    break;
                case 2:
                    oneText(dateTime, getMapListTh, "bpmvalue");
                    break;
                case 3:
                    oneText(dateTime, getMapListTh, "fatvalue");
                    break;
                case 4:
                    oneText(dateTime, getMapListTh, "muscle2value");
                    break;
                case 5:
                    oneText(dateTime, getMapListTh, "watervalue");
                    break;
                default:
                    break;
            }
            if ( mChart3.getLineData().getEntryCount()==2){
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth()+"----111----"+  mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( (int) (chartWidth/ 2.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(linearParams);
            }

            if ( mChart3.getLineData().getEntryCount()==3){
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( (int) (chartWidth/ 1.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(linearParams);
            }

            if ( mChart3.getLineData().getEntryCount()>3){
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(linearParams);
            }


        } else {
            // Appends the next page and redraws everything stored so far, using the metric key
            // from selectParams.
            getMapListTh.addAll(list);
            oneText(dateTime, getMapListTh, selectParams());
        }
    }

    @Override
    public void getCurveMoreView(List<Map<String, String>> list, String datetime) {
    }

    @Override
    protected XinLvCurveActivityPresenter initPresenter() {
        return new XinLvCurveActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xin_lv_curve;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("曲线走势");
        // The first request is for the day period, which matches the default dateType of "1" and
        // the day radio checked just below.
        mPresenter.getCurve(Config.getRegToken(), "1", "1");
        mapList = UIUtils.getStringToJson(stText);
        // check() does not fire OnClickListener, and the listeners are attached only afterwards,
        // so no second day request is sent here.
        radio_time.check(R.id.radio_time_day);

        radio_time_year.setOnClickListener(this);
        radio_time_yue.setOnClickListener(this);
        radio_time_day.setOnClickListener(this);
        radio_weight.setOnClickListener(this);
        radio_bmi.setOnClickListener(this);
        radio_tzl.setOnClickListener(this);
        radio_jrl.setOnClickListener(this);
        radio_sfl.setOnClickListener(this);

        names.add("");
        // This is a fully transparent colour, passed as the line colour to every manager.
        colour.add(Color.parseColor("#00000000"));

        drawable = getResources().getDrawable(R.drawable.fade_blue);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // width keeps the screen width in pixels. The dp values are pixels divided by density (for
        // example, 1080 px at density 3.0 gives 360 dp) and are only logged.
        width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        float density = outMetrics.density;
        int densityDpi = outMetrics.densityDpi;
        int screenWidth = (int) (width / density);// 屏幕宽度(单位：dp)
        int screenHeight = (int) (height / density);// 屏幕高度(单位：dp)
        Log.d("h_bl", "屏幕宽度（像素）：" + width);
        Log.d("h_bl", "屏幕高度（像素）：" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidth);
        Log.d("h_bl", "屏幕高度（dp）：" + screenHeight);

        hiddenView = getLayoutInflater().inflate(R.layout.head_linchark, linear_chark, false);

        initText(mChart1);

        initTextTwo(mChart2);

        initTextTh(mChart3);
    }

    public void initText(LineChart mChart) {
        // Styles chart 1, builds its manager and attaches a gesture listener that loads older day
        // data. Chart 1 starts with Y bounds of 100 and -10, while charts 2 and 3 start at 100 and
        // 0. YxisMax later sets all three to the same pair.
        setChartProperties(mChart);
        //折线样式
        //第一个参数：char对象
        //第二个参数：折线的名字
        //第三个参数：折线的颜色
        dynamicLineChartManager1 = new DynamicLineChartManagerXinLv(mChart, names.get(0), colour.get(0), drawable, this);
        dynamicLineChartManager1.setYAxis(100f, -10f, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX=me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111" + "--------" + "滑动停止"+mChart.getLineData().getXMax());

                // Charts with eight or fewer entries never trigger a load-more request.
                if (mChart.getLineData().getEntryCount()>8) {
                    float lowestVisibleX = mChart.getLowestVisibleX();
                    mChart.getHighestVisibleX();

                    // 滑到最左端时加载更多
                    if(lowestVisibleX==mChart.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        // The current dateType is passed along, so the presenter is told which
                        // period the extra records belong to.
                        mPresenter.loadMore(dateType);
                    }else {
                        mChart.getXChartMax();
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----"+"正在滑动");

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped","------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------"+velocityX+"-----"+velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX+", ScaleY: "+scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" +dX+"-------"+dY);
            }
        });

        // Value selection is only logged. No selected value is shown on screen.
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
        // Same setup as initText but for mChart2: Y bounds of 100 and 0, and load-more through
        // loadMore2. The listener reads the field mChart2, which is the chart initLayout passes
        // in.
        setChartProperties(mChart);
        //折线样式
        //第一个参数：char对象
        //第二个参数：折线的名字
        //第三个参数：折线的颜色
        dynamicLineChartManager2 = new DynamicLineChartManagerXinLv(mChart, names.get(0), colour.get(0), drawable, this);
        dynamicLineChartManager2.setYAxis(100f, 0f, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX=me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111" + "--------" + "滑动停止"+mChart2.getLineData().getXMax());

                // Same rule as chart 1: a load-more request is possible only with more than eight
                // entries and a fully left-scrolled view.
                if (mChart2.getLineData().getEntryCount()>8) {
                    float lowestVisibleX = mChart2.getLowestVisibleX();
                    mChart2.getHighestVisibleX();

                    // 滑到最左端时加载更多
                    if(lowestVisibleX==mChart2.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore2(dateType);
                    }else {
                        mChart2.getXChartMax();
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----"+"正在滑动");
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped","------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------"+velocityX+"-----"+velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX+", ScaleY: "+scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" +dX+"-------"+dY);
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
        // Same setup for mChart3, with load-more through loadMore3.
        setChartProperties(mChart);
        //折线样式
        //第一个参数：char对象
        //第二个参数：折线的名字
        //第三个参数：折线的颜色
        dynamicLineChartManager3 = new DynamicLineChartManagerXinLv(mChart, names.get(0), colour.get(0), drawable, this);
        dynamicLineChartManager3.setYAxis(100f, 0f, 0);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX=me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111" + "--------" + "滑动停止"+mChart3.getLineData().getXMax());

                // More than eight entries and a viewport at the x minimum are needed before
                // loadMore3 is called.
                if (mChart3.getLineData().getEntryCount()>8) {
                    float lowestVisibleX = mChart3.getLowestVisibleX();
                    mChart3.getHighestVisibleX();

                    // 滑到最左端时加载更多
                    if(lowestVisibleX==mChart3.getXChartMin()) {
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore3(dateType);
                    }else {
                        mChart3.getXChartMax();
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.getX() + "--------222222-----"+"正在滑动");

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped","------3333333-------");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", "--------4444444-----");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", "-------555555555------"+velocityX+"-----"+velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX+", ScaleY: "+scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() + "-------666666------" +dX+"-------"+dY);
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

    public void addEntry(List<String> stringList, List<Float> floats, DynamicLineChartManagerXinLv dynamicLineChartManager) {

        mMark++;
        listDaox1.clear();
        listDaox1.add(0, floats);

        dynamicLineChartManager.addEntry(stringList, listDaox1, sing, mMark,selectRadio);

    }


    private void setChartProperties(LineChart mChart) {
        // Applies the same look to each chart: both Y axes and the description are hidden,
        // dragging is on, and scaling is off. Grid background drawing is set twice, and the later
        // true is the value that stays.
        YAxis rightAxis = mChart.getAxisRight();
        mChart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        mChart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));
        rightAxis.setEnabled(false);//右边Y轴
        YAxis leftAxis = mChart.getAxisLeft();

        leftAxis.setEnabled(false);//左边Y轴

        Description description=  mChart.getDescription();
        description.setEnabled(false);

        mChart.setDrawGridBackground(false);
        //是否可以触摸
        mChart.setTouchEnabled(true);

        // A friction coefficient of 0 makes a drag stop as soon as the finger lifts, with no
        // fling.
        mChart.setDragDecelerationFrictionCoef(0f);//值越大，减速越快，必须0-1
        //是否可以拖拽
        mChart.setDragEnabled(true);
        //关掉缩放
        mChart.setScaleEnabled(false);

        mChart.setDrawGridBackground(true);

        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        //设置背景
        mChart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    public String[] mSubStringTime(String time) {
        // The bracket form makes the dot a literal character rather than the regex wildcard, so
        // "2019.05.14" splits into "2019", "05" and "14". An input with no dot yields a
        // one-element array, and the log's read of index 1 then throws.
        String[] stings1 = time.split("[.]");
        ApinLog.e("mSubStringTime", stings1.length + "---------" + stings1[1]);
        for (int i = 0; i < stings1.length; i++) {
        }
        return stings1;
    }


    /**
     * Filled in initLayout with the screen width in pixels.
     */
    int width;

    /**
     * type 1 时Y轴最大值160，其余为100
     *
     * @param type
     */
    public void YxisMax(int type) {

        if (type == 1) {
            // The parse of String.valueOf(150) returns 150, so all three managers get a top of 160
            // whichever chart is visible. Weight and the "bpmvalue" button pass 1, and the other
            // three metric buttons pass 0.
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
            case R.id.radio_weight:
                // selectRadio must be set before mLinCharkManager, because addEntry passes
                // selectRadio on to the manager.
                selectRadio = 1;
                YxisMax(1);
                mLinCharkManager(Integer.parseInt(dateType), "weightvalue");
                break;
            case R.id.radio_bmi:
                selectRadio = 2;
                YxisMax(1);
                mLinCharkManager(Integer.parseInt(dateType), "bpmvalue");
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
                dynamicLineChartManager1.removeText();
                // The last argument of each presenter call matches the dateType just set, so "1"
                // means day, "2" means month and "3" means year.
                mPresenter.getCurve(Config.getRegToken(), "1", "1");
                break;
            case R.id.radio_time_year:
                dateType = "3";
                dynamicLineChartManager3.removeText();
                mPresenter.getCurveTh(Config.getRegToken(), "1", "3");
                break;
            case R.id.radio_time_yue:
                dateType = "2";
                dynamicLineChartManager2.removeText();
                mPresenter.getCurveTwo(Config.getRegToken(), "1", "2");

                break;
            default:
                break;
        }
    }

    private String selectParams() {
        // Falls back to "weightvalue" for any selectRadio outside 2 to 5. It serves the append
        // path of the month and year callbacks.
        switch (selectRadio) {
            case 2: return "bpmvalue";
            case 3: return "fatvalue";
            case 4: return "muscle2value";
            case 5: return "watervalue";
            default: return "weightvalue";
        }
    }

    //    初始化 1 天 2 月 3 年
    public void mLinCharkManager(int type, String getString) {
        // Resetting mMark makes the first redraw after a metric switch pass 1 to the manager. Any
        // type other than 1 or 2 takes the year branch.
        mMark=0;

        if (type == 1) {
            dynamicLineChartManager1.removeText();
            oneText(dateType, getMapList, getString);
            // Only the day branch also resets the two offsets and empties floatList and
            // floatListEnd.
            rightZZ=0; liftZZ=0;
            floatList.clear();
            floatListEnd.clear();
        } else if (type == 2) {
            dynamicLineChartManager2.removeText();
            oneText(dateType, getMapListTwo, getString);
        } else {
            dynamicLineChartManager3.removeText();
            oneText(dateType, getMapListTh, getString);
        }
    }

//通用工具（根据不同类型来展示不同的线图 以及线图的大小）

    public void mSelectRadioUtils(int state, List<Map<String, String>> list, String dateTime, String params) {
        // numWeight counts every call and is read only to capture chartWidth once.
        numWeight++;
        // State 1 replaces the stored day records. Any other state appends a page, and the chart
        // is then redrawn without a size change.
        if (state == 1) {
            getMapList.clear();
            getMapList.addAll(list);
            oneText(dateTime, getMapList, params);

            // chartWidth is captured only if the first call has state 1. Any later call leaves it
            // as it is, so every narrowed width is measured from that first layout.
            if (numWeight==1){
                chartWidth=mChart1.getMeasuredWidth();
            }

            // With only two or three points the chart is narrowed and centred, and it keeps
            // mChart1's height. With four or more points, the chart is set back to the full width.
            if ( mChart1.getLineData().getEntryCount()==2){
                // With two entries and a chartWidth of 1080, mChart1 becomes 432 px wide and is
                // centred.
                ApinLog.e("mSelectRadioUtils", mChart1.getMeasuredWidth()+"--------" +  mChart1.getLineData().getEntryCount() + "--------" + (int) (mChart1.getMeasuredWidth() / 2.5));
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( (int) (chartWidth/ 2.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(linearParams);
            }

            if ( mChart1.getLineData().getEntryCount()==3){
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( (int) (chartWidth/ 1.5), mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(linearParams);
            }

            if ( mChart1.getLineData().getEntryCount()>3){
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getMeasuredHeight());
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(linearParams);
            }

        } else {
            getMapList.addAll(list);
            oneText(dateTime, getMapList, params);

        }
    }


    /**
     * @param datetime 1天2月3年
     */
    public void oneText(String datetime, List<Map<String, String>> list, String params) {
        listTimeDay.clear();
        listWeight.clear();
        if (datetime.equals("1")) {//天的逻辑
            mChart1.setVisibility(View.VISIBLE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                // Day labels drop the first two characters, so "2019.05.14" becomes "19.05.14".
                // Month and year labels keep the full daytime string.
                listTimeDay.add(list.get(i).get("daytime").substring(2, list.get(i).get("daytime").length()));
                // Values of zero or below are drawn as 0. A missing key reaches Float.parseFloat
                // as null and throws, and text that is not a number throws NumberFormatException.
                if (Float.parseFloat(list.get(i).get(params)) > 0) {
                    listWeight.add(Float.parseFloat(list.get(i).get(params)));
                } else {
                    listWeight.add(Float.parseFloat( "0"));
                }
            }
            ApinLog.e("oneTextutils", list.size() + "------" + listTimeDay.size() + "-----" + listWeight.size());
            // Both lists are reversed in step, so labels stay paired with their values. With the
            // two stText records, "19.11.14" comes first and "19.05.14" second.
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager1);
            // The lists are cleared straight after the hand-off, so the next call always starts
            // empty.
            listTimeDay.clear();
            listWeight.clear();
        } else if (datetime.equals("2")) {//月的逻辑
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            mChart3.setVisibility(View.GONE);

            // Month records fill mChart2 through manager 2 and keep the full daytime string as the
            // label.
            for (int i = 0; i < list.size(); i++) {
                listTimeDay.add(list.get(i).get("daytime"));
                if (Float.parseFloat(list.get(i).get(params)) > 0) {
                    listWeight.add(Float.parseFloat(list.get(i).get(params)));
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("datetype", list.size() + "-------");

            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager2);
            listTimeDay.clear();
            listWeight.clear();
        } else if (datetime.equals("3")) {//年的逻辑
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.VISIBLE);

            // Year records follow the same steps on mChart3 through manager 3.
            for (int i = 0; i < list.size(); i++) {
                listTimeDay.add(list.get(i).get("daytime"));
                if (Float.parseFloat(list.get(i).get(params)) > 0) {
                    listWeight.add(Float.parseFloat(list.get(i).get(params)));
                } else {
                    listWeight.add(Float.parseFloat( "0"));
                }
            }

            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager3);
            listTimeDay.clear();
            listWeight.clear();
        }
    }
}
