/*
 * Draws stored measurement records as one of three line charts, one per time range, and lets the
 * user switch the range and which value is plotted. The presenter delivers pages of records as
 * lists of string maps through the getCurveView callbacks. Each first page replaces the cached
 * list for its range and later pages are appended. The whole cached list is then rebuilt into
 * labels and values by oneText and handed to that range's DynamicLineChartManagerXinLv. Range
 * buttons request fresh data, while value buttons replot from the caches without a request, and
 * dragging a chart with more than eight points to its left edge asks the presenter for another
 * page.
 */
package com.zaltaza.merlothealth.activity_xinlv.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvCurverFragmentPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvCurverFragmentView;
import com.zaltaza.merlothealth.activityweighingcurve.DynamicLineChartManagerXinLv;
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
 * Implements the view interface the presenter calls back into and handles clicks from all eight
 * radio buttons itself; dateType and selectRadio together decide which cache, chart, manager and
 * map key every redraw uses.
 */
public class XinLvCurveFragment extends MvpFragment<XinLvCurverFragmentView, XinLvCurverFragmentPresenter> implements XinLvCurverFragmentView,View.OnClickListener {
    /**
     * One chart per range: mChart1 for dateType "1", mChart2 for "2", mChart3 for "3"; oneText
     * keeps exactly one of them visible at a time.
     */
    @BindView(R.id.dynamic_chart1)
    LineChart mChart1;@BindView(R.id.dynamic_chart2)
    public LineChart mChart2;@BindView(R.id.dynamic_chart3)
    public LineChart mChart3;
    /**
     * Built by initText, initTextTwo and initTextTh in initData; YxisMax and onClick dereference
     * all three, so none of those may run before initData.
     */
    private DynamicLineChartManagerXinLv dynamicLineChartManager1;private DynamicLineChartManagerXinLv dynamicLineChartManager2;private DynamicLineChartManagerXinLv dynamicLineChartManager3;
    /**
     * Range buttons: a click sets dateType and requests the first page for that range.
     */
    @BindView(R.id.radio_time_day)public RadioButton radio_time_day;@BindView(R.id.radio_time_year)public RadioButton radio_time_year;@BindView(R.id.radio_time_yue)public RadioButton radio_time_yue;
    @BindView(R.id.linear_chark)public LinearLayout linear_chark;@BindView(R.id.linear_chark2)public LinearLayout linear_chark2;@BindView(R.id.linear_chark3)public LinearLayout linear_chark3;

    private List<Integer> list = new ArrayList<>();
    /**
     * initData gives names and colour exactly one entry each, and every manager reads index 0 of
     * both.
     */
    private List<String> names = new ArrayList<>();
    /**
     * drawable is the fill handed to all three managers; startX is overwritten by the gesture
     * start of whichever chart is touched.
     */
    private List<Integer> colour = new ArrayList<>(); Drawable drawable;float startX; float end;float start;float endS;float rightS;
    /**
     * width keeps the screen width in pixels; chartWidth keeps mChart1's first measured width and
     * is the reference for narrowing all three charts.
     */
    int width; int chartWidth; private float scrollx = -1555;View hiddenView;List<Float> floatList=new ArrayList<>();List<Float> floatListEnd=new ArrayList<>();
    /**
     * mMark counts addEntry calls since mLinCharkManager last reset it and is passed to the
     * manager with each redraw; sing stays false; listDaox1 wraps the value list for the manager.
     */
    float rightZZ=0,liftZZ=0;boolean sing=false;int mMark=0;List<List<Float>> listDaox1=new ArrayList<>(),listDaox2=new ArrayList<>();
    //ceshi
    public String stText="[{\n" +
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
    /**
     * listTimeDay and listWeight are scratch buffers shared by every oneText branch: cleared on
     * entry, filled, passed to addEntry, then cleared again.
     */
    List<Map<String, String>> mapList=new ArrayList<>();List<String> listTimeDay=new ArrayList<>();List<Float> listWeight=new ArrayList<>();
    /**
     * Page caches: getMapList for range "1", getMapListTwo for range "2", getMapListTh for range
     * "3"; value buttons replot from these without a request.
     */
    List<Map<String, String>> getMapList=new ArrayList<>();List<Map<String, String>> getMapListTwo=new ArrayList<>();List<Map<String, String>> getMapListTh=new ArrayList<>();
    /**
     * Current range as the string the presenter and oneText expect; it starts at "1" to match the
     * button checked in initData and the first request there.
     */
    String dateType="1";
    @BindView(R.id.radio_weight)public RadioButton radio_weight;@BindView(R.id.radio_bmi)public RadioButton radio_bmi;@BindView(R.id.radio_tzl)public RadioButton radio_tzl;
    @BindView(R.id.radio_jrl)public RadioButton radio_jrl;@BindView(R.id.radio_sfl)public RadioButton radio_sfl;
    @BindView(R.id.radio_time)public RadioGroup radio_time;
    /**
     * Which key is plotted, 1 to 5 in the order weightvalue, bpmvalue, fatvalue, muscle2value,
     * watervalue; radioText uses the same mapping.
     */
    int selectRadio=1;
    /**
     * Each chart's layout params as captured in initData, restored when a first page has neither
     * two nor three entries so that earlier narrowing is undone.
     */
    ViewGroup.LayoutParams chartParams1,chartParams2,chartParams3;

    @Override
    protected XinLvCurverFragmentPresenter initPresenter() {
        return new XinLvCurverFragmentPresenter();
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xinlvcurver;
    }

    @Override
    protected void initEvent() {

    }
    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int error, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected void initData() {
        // Requests the first page of range "1"; its result is handled by getCurveView.
        mPresenter.getCurve(Config.getRegToken(),"1","1");
        //-----ceshi-----
        mapList= UIUtils.getStringToJson(stText);

        // check() selects the day button without firing its OnClickListener, so the request above
        // stays the only initial load; the listeners then route every later tap to onClick.
        radio_time.check(R.id.radio_time_day);radio_time_year.setOnClickListener(this);radio_time_yue.setOnClickListener(this);radio_time_day.setOnClickListener(this);
        radio_weight.setOnClickListener(this);radio_bmi.setOnClickListener(this);radio_tzl.setOnClickListener(this);
        radio_jrl.setOnClickListener(this);radio_sfl.setOnClickListener(this);

        // The managers read names.get(0) and colour.get(0), so these entries must exist before the
        // initText calls below; the colour is fully transparent.
        names.add("");
        colour.add(Color.parseColor("#00000000"));
        drawable = this.getResources().getDrawable(R.drawable.fade_blue);
        // The screen size is used only to store the pixel width in width and to log values; dp is
        // pixels divided by density, e.g. 1080 px at density 3.0 gives 360 dp.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);// 屏幕实际尺寸（像素个数）
         width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // 屏幕密度（0.75 / 1.0 / 1.5）
        float density = metrics.density;
        // 屏幕密度dpi（120 / 160 / 240）
        int densityDpi = metrics.densityDpi;
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidth = (int) (width / density);// 屏幕宽度(dp)
        int screenHeight = (int) (height / density);// 屏幕高度(dp)
        Log.d("h_bl", "屏幕宽度（像素）：" + width);
        Log.d("h_bl", "屏幕高度（像素）：" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidth);
        Log.d("h_bl", "屏幕高度（dp）：" + screenHeight);
        LayoutInflater layoutInflater = getLayoutInflater();

        // Inflated with attachToRoot false, so the view is not added to linear_chark here.
        hiddenView = layoutInflater.inflate(R.layout.head_linchark, linear_chark, false);
        // The charts' layout params are captured on the next line, after setup and before any data
        // can resize them.
        initText(mChart1);
        initTextTwo(mChart2);
        initTextTh(mChart3);
        chartParams1=mChart1.getLayoutParams();chartParams2=mChart2.getLayoutParams();chartParams3=mChart3.getLayoutParams();
    }
    /**
     * Sets up the range "1" chart: shared styling, a manager with setYAxis(100, -10, 0) where the
     * other two charts get a 0 second argument, and a gesture listener that asks for more data.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initText(LineChart mChart1) {
        setChartProperties(mChart1);
        dynamicLineChartManager1 = new DynamicLineChartManagerXinLv(mChart1,names.get(0), colour.get(0), drawable,getContext());
        dynamicLineChartManager1.setYAxis(100,-10,0);
        mChart1.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX()+"-----onChartGestureStart");

                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX()+"-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止"+mChart1.getLineData().getXMax());

                // Paging needs more than eight entries and fires only when the drag ends with the
                // leftmost visible x exactly equal to the chart's minimum x; it then calls
                // loadMore with the current dateType.
                if (mChart1.getLineData().getEntryCount()>8){
                    float left = mChart1.getLowestVisibleX();
                    float right = mChart1.getHighestVisibleX();
                    if (left==mChart1.getXChartMin()){
                        ApinLog.e("getLowestVisibleX", "---------"+"111111");
                        mPresenter.loadMore(dateType);
                    }else if (right==mChart1.getXChartMax()){

                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed",me.getX()+"--------222222-----正在滑动");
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
                Log.e("onChartFling", "-------555555555------"+velocityX+"-----"+velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() +"-------666666------" +dX+"-------"+dY);
            }
        });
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


    }public void initTextTwo(LineChart mChart1) {
        // Same setup for range "2" with setYAxis(100, 0, 0); the parameter is named mChart1 but
        // receives mChart2, and the gesture callback reads the mChart2 field directly and pages
        // through loadMore2.
        setChartProperties(mChart1);
        dynamicLineChartManager2 = new DynamicLineChartManagerXinLv(mChart1,names.get(0), colour.get(0), drawable,getContext());
        dynamicLineChartManager2.setYAxis(100, 0, 0);
        mChart1.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX()+"-----onChartGestureStart");

                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX()+"-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止"+mChart2.getLineData().getXMax());

                if (mChart2.getLineData().getEntryCount()>8){
                    float left = mChart2.getLowestVisibleX();
                    float right = mChart2.getHighestVisibleX();
                    if (left==mChart2.getXChartMin()){
                        ApinLog.e("getLowestVisibleX", "---------"+"111111");
                            mPresenter.loadMore2(dateType);
                    }else if (right==mChart2.getXChartMax()){

                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed",me.getX()+"--------222222-----正在滑动");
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
                Log.e("onChartFling", "-------555555555------"+velocityX+"-----"+velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() +"-------666666------" +dX+"-------"+dY);
            }
        });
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


    }public void initTextTh(LineChart mChart1) {
        // Range "3" counterpart: same styling and Y setup as range "2", paging through loadMore3
        // when mChart3 is dragged to its left edge.
        setChartProperties(mChart1);
        dynamicLineChartManager3 = new DynamicLineChartManagerXinLv(mChart1,names.get(0), colour.get(0), drawable,getContext());
        dynamicLineChartManager3.setYAxis(100, 0, 0);
        mChart1.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX()+"-----onChartGestureStart");

                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX()+"-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止"+mChart3.getLineData().getXMax());

                if (mChart3.getLineData().getEntryCount()>8){
                    float left = mChart3.getLowestVisibleX();
                    float right = mChart3.getHighestVisibleX();
                    if (left==mChart3.getXChartMin()){
                        ApinLog.e("getLowestVisibleX", "---------"+"111111");
                        mPresenter.loadMore3(dateType);
                    }else if (right==mChart3.getXChartMax()){

                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed",me.getX()+"--------222222-----正在滑动");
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
                Log.e("onChartFling", "-------555555555------"+velocityX+"-----"+velocityY);
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.getX() +"-------666666------" +dX+"-------"+dY);
            }
        });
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
     * Increments mMark, wraps the value list as the only element of listDaox1, and passes labels,
     * values, the false sing flag, mMark and selectRadio to the manager. listDaox1 holds the same
     * listWeight object that oneText clears as soon as this returns, so the manager must take what
     * it needs during the call.
     */
    public void addEntry(List<String> listTimeDay, List<Float> listWeight,DynamicLineChartManagerXinLv mChart) {
        mMark++;
        listDaox1.clear();
        listDaox1.add(0,listWeight);
        mChart.addEntry(listTimeDay,listDaox1,sing,mMark,selectRadio);
    }

    /**
     * UI设置
     */
    private void setChartProperties(LineChart mChart) {
        // Shared by all three charts, so a change here restyles every range.
        YAxis rightAxis = mChart.getAxisRight();//获取右边的轴线
        mChart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        mChart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));
        //设置右边轴线不可用
        rightAxis.setEnabled(false);
        // Both Y axes are hidden, so only the plotted line and the X axis are drawn.
        mChart.getAxisLeft().setEnabled(false);//获取左边的轴线
        mChart.getDescription().setEnabled(false); //不显示表描述
        mChart.setDrawGridBackground(false);        // 是否显示表格颜色
        mChart.setTouchEnabled(true);                // 设置是否可以触摸
        // A friction coefficient of 0 stops a drag the moment the finger lifts, with no fling
        // momentum carrying the chart further.
        mChart.setDragDecelerationFrictionCoef(0.0f);
        mChart.setDragEnabled(true);                 // 是否可以拖拽
        // Scaling is disabled; the setPinchZoom call below therefore has no zoom to act on.
        mChart.setScaleEnabled(false);                  // 是否可以缩放
        // This later call overrides the false set above, so the grid background is drawn.
        mChart.setDrawGridBackground(true);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);//如果禁用,扩展可以在x轴和y轴分别完成
        mChart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }


    @Override
    protected void lazyLoad() {    }


    /**
     * Splits on a literal dot; the bracket class is needed because split takes a regex, where a
     * bare dot would match any character. The log reads time[1], so input without a dot throws
     * ArrayIndexOutOfBoundsException; e.g. "a.b.c" returns three parts.
     */
    public String[] mSubStringTime(String stTime){
        String[] time = stTime.split("[.]");
        ApinLog.e("mSubStringTime",time.length+"---------"+time[1]);
        for (int i = 0; i < time.length; i++) {

        }
        return time;
    }

    /**
     * Applies the same setYAxis call to all three managers, chosen by value type. Type 1 gives 160
     * (50*3+10) when Config.getBooleUnitText() is true and 310 (50*6+10) otherwise, matching
     * oneText's doubling of weight and muscle values when that flag is false. Type 2 always gives
     * 160, and any other number gives 100.
     */
    public void YxisMax(int numKilo){
        if (numKilo==1){
            if (Config.getBooleUnitText()){
                // Integer.parseInt(String.valueOf(n)) returns n unchanged, so this passes 150 +
                // 10.
                dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(50*3))+10,0,0);
                dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(50*3))+10,0,0);
                dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(50*3))+10,0,0);
            }else {
                dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(50*6))+10,0,0);
                dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(50*6))+10,0,0);
                dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(50*6))+10,0,0);
            }
        }else if (numKilo==2){
            dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(50*3))+10,0,0);
            dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(50*3))+10,0,0);
            dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(50*3))+10,0,0);
        }else{
            dynamicLineChartManager1.setYAxis(100,0,0);
            dynamicLineChartManager2.setYAxis(100,0,0);
            dynamicLineChartManager3.setYAxis(100,0,0);
        }
    }

    @Override
    public void onClick(View v) {
        // Range buttons clear their chart's text and request the first page afresh; value buttons
        // only change selectRadio and the Y setup, then replot the current range's cache with no
        // request. For example, tapping radio_bmi while dateType is "2" sets selectRadio to 2 and
        // a 160 Y value, then redraws getMapListTwo with key bpmvalue.
        switch (v.getId()) {
            case R.id.radio_time_day:
                dateType="1";dynamicLineChartManager1.removeText();
                mPresenter.getCurve(Config.getRegToken(),"1","1");break;
            case R.id.radio_time_yue:
                dateType="2";dynamicLineChartManager2.removeText();
                mPresenter.getCurveTwo(Config.getRegToken(),"1","2");break;
            case R.id.radio_time_year:
                dateType="3";dynamicLineChartManager3.removeText();
                mPresenter.getCurveTh(Config.getRegToken(),"1","3");break;
            case R.id.radio_weight:
                selectRadio=1;
                YxisMax(1);
                mLinCharkManager(Integer.parseInt(dateType),"weightvalue");break;
            case R.id.radio_bmi:
                selectRadio=2;
                YxisMax(2);
                mLinCharkManager(Integer.parseInt(dateType),"bpmvalue");break;
            case R.id.radio_tzl:
                selectRadio=3;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType),"fatvalue");break;
            case R.id.radio_jrl:
                selectRadio=4;
                YxisMax(1);
                mLinCharkManager(Integer.parseInt(dateType),"muscle2value");break;
            case R.id.radio_sfl:
                selectRadio=5;
                YxisMax(0);
                mLinCharkManager(Integer.parseInt(dateType),"watervalue");break;
        }
    }

    /**
     * Redraws one range's cached records under a new key. mMark is reset first, so the next
     * addEntry passes 1. The int parameter only picks the branch, while oneText receives the
     * dateType field, which onClick keeps equal to it. Range "1" also zeroes rightZZ and liftZZ
     * and empties floatList and floatListEnd.
     */
    public void mLinCharkManager(int dateType,String TextString){
        mMark=0;
        if (dateType==1){
            dynamicLineChartManager1.removeText();
            oneText(this.dateType,getMapList,TextString);
            rightZZ=0;liftZZ=0;floatList.clear();floatListEnd.clear();
        }else if (dateType==2){
            dynamicLineChartManager2.removeText();
            oneText(this.dateType,getMapListTwo,TextString);
        }else {
            dynamicLineChartManager3.removeText();
            oneText(this.dateType,getMapListTh,TextString);
        }
    }
    @Override
    public void getCurveMoreView(List<Map<String, String>> mGetCurveUtils, String type) {

    }
    int numWeight=0;
    /**
     * Stores and draws a range "1" page: page 1 replaces getMapList, any other page number appends
     * to it, and the full cache is redrawn either way. After a first page, the chart width follows
     * the entry count: with chartWidth 1080, two entries give a centred 432 px chart (1080/2.5),
     * three give 720 px (1080/1.5), and any other count restores chartParams1.
     */
    public void mSelectRadioUtils(int pagenum,List<Map<String, String>> mGetCurveUtils,String dateType,String TextString){
        // numWeight counts every call, so chartWidth is read only once. Later narrowing of
        // mChart1 therefore never shrinks the reference width.
        numWeight++;
        if (pagenum==1){
            getMapList.clear();getMapList.addAll(mGetCurveUtils);oneText(dateType,getMapList,TextString);
            if (numWeight==1){
                // getMeasuredWidth returns 0 if the chart has not been measured yet, and because
                // of the count above that value would then be kept.
                chartWidth=mChart1.getMeasuredWidth();
            }

           // 数据点较少时缩窄图表并水平居中
           if (mChart1.getLineData().getEntryCount()==2){
               ApinLog.e("mSelectRadioUtils", mChart1.getMeasuredWidth()+"--------"+mChart1.getLineData().getEntryCount()+"--------"+
                       (int) (mChart1.getMeasuredWidth()/2.5));

               // The height stays at mChart1's measured height, so only the width shrinks; the
               // gravity centres the narrowed chart horizontally.
               LinearLayout.LayoutParams  linearParams =new LinearLayout.LayoutParams((int) (chartWidth/2.5),mChart1.getMeasuredHeight());

               linearParams.gravity = Gravity.CENTER_HORIZONTAL;

               mChart1.setLayoutParams(linearParams);
           }
            if (mChart1.getLineData().getEntryCount()==3){
                LinearLayout.LayoutParams  linearParams =new LinearLayout.LayoutParams((int) (chartWidth/1.5),mChart1.getMeasuredHeight());

                linearParams.gravity = Gravity.CENTER_HORIZONTAL;

                mChart1.setLayoutParams(linearParams);
            }
            // Restoring the saved params undoes narrowing from an earlier first page that had two
            // or three entries.
            if (mChart1.getLineData().getEntryCount()!=2&&mChart1.getLineData().getEntryCount()!=3){
                mChart1.setLayoutParams(chartParams1);
            }

        }else {
            // Later pages are added after the earlier ones, and the whole list is rebuilt and
            // drawn again rather than only the new records.
            getMapList.addAll(mGetCurveUtils); oneText(dateType,getMapList,TextString);
        }

    }
    @Override
    public void getCurveView(List<Map<String, String>> mGetCurveUtils, String dateType, int pagenum) {
        // Maps selectRadio to the key for mSelectRadioUtils; only case 1 reapplies the Y setup
        // here, so the other values keep whatever YxisMax last set.
        switch (selectRadio){
            case 1:
                YxisMax(1);
                mSelectRadioUtils(pagenum,mGetCurveUtils,dateType,"weightvalue");break;
            case 2:
                mSelectRadioUtils(pagenum,mGetCurveUtils,dateType,"bpmvalue");break;
            case 3:
                mSelectRadioUtils(pagenum,mGetCurveUtils,dateType,"fatvalue");break;
            case 4:
                mSelectRadioUtils(pagenum,mGetCurveUtils,dateType,"muscle2value");break;
            case 5:
                mSelectRadioUtils(pagenum,mGetCurveUtils,dateType,"watervalue");break;
        }
    }
    @Override
    public void getCurveViewTwo(List<Map<String, String>> mGetCurveUtils, String dateType, int pagenum) {
        // Range "2" counterpart of mSelectRadioUtils without the width capture. The first page
        // replaces getMapListTwo and is drawn under the key for selectRadio. Later pages are
        // appended and drawn with radioText(), which yields the same key, and the chart size is
        // left alone.
        if (pagenum==1){
            getMapListTwo.clear();getMapListTwo.addAll(mGetCurveUtils);
            switch (selectRadio){
                case 1:
                    oneText(dateType,getMapListTwo,"weightvalue");break;
                case 2:
                    oneText(dateType,getMapListTwo,"bpmvalue");break;
                case 3:
                    oneText(dateType,getMapListTwo,"fatvalue");break;
                case 4:
                    oneText(dateType,getMapListTwo,"muscle2value");break;
                case 5:
                    oneText(dateType,getMapListTwo,"watervalue");break;
            }
            // Same narrowing rule as range "1": 2.5 or 1.5 divides chartWidth for two or three
            // entries, and any other count restores chartParams2.
            if (mChart2.getLineData().getEntryCount()==2){
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth()+"----111----"+mChart2.getLineData().getEntryCount()+"--------"+
                        (int) (mChart2.getMeasuredWidth()/2.5));

                // Month and year charts use the width taken from mChart1 and mChart1's height.
                // They depend on mSelectRadioUtils having set chartWidth first.
                LinearLayout.LayoutParams  linearParams =new LinearLayout.LayoutParams((int) (chartWidth/2.5),mChart1.getMeasuredHeight());

                linearParams.gravity = Gravity.CENTER_HORIZONTAL;

                mChart2.setLayoutParams(linearParams);
            }
            if (mChart2.getLineData().getEntryCount()==3){
                LinearLayout.LayoutParams  linearParams =new LinearLayout.LayoutParams((int) (chartWidth/1.5),mChart1.getMeasuredHeight());

                linearParams.gravity = Gravity.CENTER_HORIZONTAL;

                mChart2.setLayoutParams(linearParams);
            }
            if (mChart2.getLineData().getEntryCount()!=2&&mChart2.getLineData().getEntryCount()!=3){
                mChart2.setLayoutParams(chartParams2);
            }

        }else {
            getMapListTwo.addAll(mGetCurveUtils); oneText(dateType,getMapListTwo,radioText());
        }

    }

    @Override
    public void getCurveViewTh(List<Map<String, String>> mGetCurveUtils, String dateType, int pagenum) {
        // Same flow for range "3" on getMapListTh and mChart3; the narrowing takes its height from
        // mChart1, and the log line reports mChart2's figures.
        if (pagenum==1){
            getMapListTh.clear();getMapListTh.addAll(mGetCurveUtils);
            switch (selectRadio){
                case 1:
                    oneText(dateType,getMapListTh,"weightvalue");break;
                case 2:
                    oneText(dateType,getMapListTh,"bpmvalue");break;
                case 3:
                    oneText(dateType,getMapListTh,"fatvalue");break;
                case 4:
                    oneText(dateType,getMapListTh,"muscle2value");break;
                case 5:
                    oneText(dateType,getMapListTh,"watervalue");break;
            }

            if (mChart3.getLineData().getEntryCount()==2){
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth()+"----111----"+mChart2.getLineData().getEntryCount()+"--------"+
                        (int) (mChart2.getMeasuredWidth()/2.5));

                LinearLayout.LayoutParams  linearParams =new LinearLayout.LayoutParams((int) (chartWidth/2.5),mChart1.getMeasuredHeight());

                linearParams.gravity = Gravity.CENTER_HORIZONTAL;

                mChart3.setLayoutParams(linearParams);
            }
            if (mChart3.getLineData().getEntryCount()==3){
                LinearLayout.LayoutParams  linearParams =new LinearLayout.LayoutParams((int) (chartWidth/1.5),mChart1.getMeasuredHeight());

                linearParams.gravity = Gravity.CENTER_HORIZONTAL;

                mChart3.setLayoutParams(linearParams);
            }
            // Any count other than two or three puts back the params captured in initData.
            if (mChart3.getLineData().getEntryCount()!=2&&mChart3.getLineData().getEntryCount()!=3){
                mChart3.setLayoutParams(chartParams3);
            }


        }else {
            // Appended pages redraw the whole range "3" cache under the current key.
            getMapListTh.addAll(mGetCurveUtils); oneText(dateType,getMapListTh,radioText());
        }

    }

    /**
     * Key for selectRadio used when later pages of ranges "2" and "3" are drawn; any value other
     * than 2 to 5 falls back to weightvalue.
     */
    private String radioText(){
        switch (selectRadio){
            case 2: return "bpmvalue";
            case 3: return "fatvalue";
            case 4: return "muscle2value";
            case 5: return "watervalue";
            default: return "weightvalue";
        }
    }

    /**
     * Turns cached records into chart points for one range. It shows only that range's chart,
     * takes each record's daytime as the label and its TextString value as the point, and reverses
     * both lists so the last record in the cache is plotted first. It then hands them to that
     * range's manager. A dateDay other than "1", "2" or "3" draws nothing, and the passed list is
     * only read.
     */
    public void oneText(String dateDay,List<Map<String, String>> getMapList,String TextString){
        listTimeDay.clear();listWeight.clear();
        if (dateDay.equals("1") ) {
            mChart1.setVisibility(View.VISIBLE);mChart2.setVisibility(View.GONE);mChart3.setVisibility(View.GONE);
            for (int i = 0; i < getMapList.size(); i++) {
                // Only range "1" drops the first two characters of daytime, so a ten-character
                // value keeps its last eight; a value shorter than two characters throws
                // StringIndexOutOfBoundsException.
                listTimeDay.add(getMapList.get(i).get("daytime").substring(2, getMapList.get(i).get("daytime").length()));
                // A missing key or non-numeric text makes Float.parseFloat throw; zero and
                // negative values are plotted as 0. Weight and muscle values are doubled when
                // Config.getBooleUnitText() is false, e.g. 60.25 becomes 120.5, which is why
                // YxisMax(1) raises the ceiling to 310 in that mode.
                if (Float.parseFloat(getMapList.get(i).get(TextString)) > 0) {
                    if (TextString.equals("weightvalue")||TextString.equals("muscle2value")) {
                        if (Config.getBooleUnitText()){
                            listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString)));
                        }else {
                            listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString))*2);
                        }
                    } else {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString)));
                    }
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("oneTextutils", getMapList.size()+"------"+listTimeDay.size()+"-----"+listWeight.size());
            // Labels and values are reversed together, so each label stays paired with its value.
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay,listWeight,dynamicLineChartManager1);
            // Cleared again after drawing, so these shared buffers never carry points into the
            // next call.
            listTimeDay.clear();
            listWeight.clear();
        }else if (dateDay.equals("2") ) {
            mChart1.setVisibility(View.GONE);mChart2.setVisibility(View.VISIBLE);mChart3.setVisibility(View.GONE);
            for (int i = 0; i < getMapList.size(); i++) {
                // Ranges "2" and "3" keep daytime whole as the label.
                listTimeDay.add(getMapList.get(i).get("daytime"));
                if (Float.parseFloat(getMapList.get(i).get(TextString)) > 0) {
                    if (TextString.equals("weightvalue")||TextString.equals("muscle2value")) {
                    if (Config.getBooleUnitText()){
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString)));
                    }else {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString))*2);
                    }
                }else {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString)));
                    }
                } else {
                    // Non-positive values become 0 here too, so every record still yields exactly
                    // one point and labels stay aligned.
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("datetype", getMapList.size()+"-------");
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay,listWeight,dynamicLineChartManager2);
            listTimeDay.clear();
            listWeight.clear();
        }else if (dateDay.equals("3") ) {
            mChart1.setVisibility(View.GONE);mChart2.setVisibility(View.GONE);mChart3.setVisibility(View.VISIBLE);
            for (int i = 0; i < getMapList.size(); i++) {
                listTimeDay.add(getMapList.get(i).get("daytime"));
                // Same value rule as the other ranges: positive values are kept, weight and muscle
                // are doubled when the flag is false, and anything else becomes 0.
                if (Float.parseFloat(getMapList.get(i).get(TextString))>0){
                    if (TextString.equals("weightvalue")||TextString.equals("muscle2value")) {
                        if (Config.getBooleUnitText()){
                            listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString)));
                        }else {
                            listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString))*2);
                        }
                    }else {
                        listWeight.add(Float.parseFloat(getMapList.get(i).get(TextString)));
                    }
                }else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            // Range "3" points go to the third manager; the buffers are then emptied as in the
            // other branches.
            addEntry(listTimeDay,listWeight,dynamicLineChartManager3);
            listTimeDay.clear();
            listWeight.clear();
        }
    }
}
