/*
 * Shows body-measurement history as one of three scrollable line charts, for the day, month and
 * year ranges, and a second row of radio buttons picks which metric is plotted. A range click asks
 * the presenter for page 1 of that range. The presenter's callbacks (getCurveView,
 * getCurveViewTwo, getCurveViewTh) cache the records in getMapList, getMapListTwo or getMapListTh.
 * oneText then turns the chosen key into x labels and y values and passes them through addEntry to
 * the matching DynamicLineChartManager. A metric click redraws from those caches without a new
 * request, and dragging a chart with more than eight entries to its left edge asks for the next
 * page, which is appended.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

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
import com.zaltaza.merlothealth.activityweighingcurve.fragment.TiZhiChengCurveFragment;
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
 * @Description: 称重曲线
 */


public class WeighingCurveActivity extends MvpActivity<WeighingCurveView, WeighingCurvePresenter> implements WeighingCurveView, View.OnClickListener {
    /**
     * Range selector. initLayout checks the day button, and in onClick the three buttons below set
     * dateType to "1", "2" or "3".
     */
    @BindView(R.id.radio_time)
    public RadioGroup radio_time;
    @BindView(R.id.radio_time_day)
    public RadioButton radio_time_day;
    @BindView(R.id.radio_time_year)
    public RadioButton radio_time_year;
    @BindView(R.id.radio_time_yue)
    public RadioButton radio_time_yue;
    /**
     * In onClick the five metric buttons map to selectRadio 1 to 5: weight, BMI, fat (radio_tzl),
     * muscle (radio_jrl) and water (radio_sfl). Each is tied to one JSON key that oneText reads.
     */
    @BindView(R.id.radio_weight)
    public RadioButton radio_weight;
    @BindView(R.id.radio_bmi)
    public RadioButton radio_bmi;
    @BindView(R.id.radio_tzl)
    public RadioButton radio_tzl;
    @BindView(R.id.radio_sfl)
    public RadioButton radio_sfl;
    @BindView(R.id.radio_jrl)
    public RadioButton radio_jrl;
    /**
     * Day, month and year charts. For type "1", "2" or "3", oneText makes exactly one of them
     * visible.
     */
    @BindView(R.id.dynamic_chart1)
    LineChart mChart1;
    @BindView(R.id.dynamic_chart2)
    public LineChart mChart2;
    @BindView(R.id.dynamic_chart3)
    public LineChart mChart3;
    /**
     * 日折线图
     */
    private DynamicLineChartManager dynamicLineChartManager1;
    /**
     * Managers for the month chart (mChart2) and the year chart (mChart3), built in initTextTwo
     * and initTextTh. YxisMax and mLinCharkManager reach all three managers through these fields.
     */
    private DynamicLineChartManager dynamicLineChartManager2;
    private DynamicLineChartManager dynamicLineChartManager3;
    private List<Integer> list = new ArrayList<>(); //数据集合
    /**
     * initLayout gives names and colour one element each, and every manager is built from index 0,
     * so both lists must be filled before initText runs.
     */
    private List<String> names = new ArrayList<String>(); //折线名字集合
    private List<Integer> colour = new ArrayList<>();
    private float scrollx = -1555;
    /**
     * Fill drawable loaded from R.drawable.fade_blue in initLayout and handed to all three
     * managers.
     */
    Drawable drawable;
    /**
     * Last touch x recorded by onChartGestureStart. The listeners of all three charts share this
     * field and overwrite it.
     */
    float startX;
    View hiddenView;//顶部折线隐藏
    /**
     * Screen width in pixels from DisplayMetrics, set in initLayout.
     */
    int width;//屏幕宽度
    float start;
    float end;
    List<Float> floatList = new ArrayList<>();
    List<Float> floatListEnd = new ArrayList<>();
    /**
     * Reset to zero, together with floatList and floatListEnd, whenever mLinCharkManager redraws
     * the day chart.
     */
    float rightZZ = 0;
    float liftZZ = 0;
    float rightS;
    float endS;
    @BindView(R.id.linear_chark)
    public LinearLayout linear_chark;
    @BindView(R.id.linear_chark2)
    public LinearLayout linear_chark2;
    @BindView(R.id.linear_chark3)
    public LinearLayout linear_chark3;
    boolean sing = false;//滑动添加还是上一页的label。
    /**
     * addEntry increments this before each hand-off, and mLinCharkManager zeroes it first. After a
     * metric switch the manager therefore sees 1, and each later page appended raises it by one.
     */
    int mMark = 0;//点数
    /**
     * addEntry clears this list and puts the single series at index 0, so each call passes the
     * manager a list whose only element is that series.
     */
    List<List<Float>> listDaox1 = new ArrayList<>();//折线数据
    List<List<Float>> listDaox2 = new ArrayList<>();//折线数据
    /**
     * JSON array of two records carrying every key that oneText reads: bmivalue, daytime,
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
     * Working buffers for oneText holding x-axis labels and y values. They are refilled and
     * cleared on every call.
     */
    List<String> listTimeDay = new ArrayList<>();
    List<Float> listWeight = new ArrayList<>();

    /**
     * Cached records for day, month and year. Page 1 replaces a cache, later pages append to it,
     * and metric switches redraw from it.
     */
    List<Map<String, String>> getMapList = new ArrayList<>();
    List<Map<String, String>> getMapListTwo = new ArrayList<>();
    List<Map<String, String>> getMapListTh = new ArrayList<>();
    /**
     * Current range: "1" is day, "2" is month, "3" is year. onClick parses it with
     * Integer.parseInt, and the gesture listeners forward it to the loadMore calls.
     */
    String dateType = "1";
    /**
     * Current metric, 1 to 5 as set in onClick. The presenter callbacks switch on it to pick the
     * JSON key.
     */
    int selectRadio = 1;//选中那一栏

    @Override
    protected WeighingCurvePresenter initPresenter() {
        return new WeighingCurvePresenter();
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("曲线走势");
        // Requests the first page of day data. The reply comes back through getCurveView.
        mPresenter.getCurve(Config.getRegToken(), "1","1");//day,month,year
        mapList = UIUtils.getStringToJson(stText);
        // Day is checked to match the initial dateType of "1". RadioGroup.check does not go
        // through the click listeners set below, so it triggers no second request.
        radio_time.check(R.id.radio_time_day);
        radio_time_year.setOnClickListener(this);
        radio_time_yue.setOnClickListener(this);
        radio_time_day.setOnClickListener(this);
        radio_weight.setOnClickListener(this);
        radio_bmi.setOnClickListener(this);
        radio_tzl.setOnClickListener(this);
        radio_jrl.setOnClickListener(this);
        radio_sfl.setOnClickListener(this);
        //初始化折线的名称
        names.add("");
        //初始化折线的颜色
        colour.add(Color.parseColor("#00000000"));
        drawable = getResources().getDrawable(R.drawable.fade_blue);
        // Reads the display size. Only the pixel width is kept in a field; the dp values are just
        // logged. For example, 1080 px at density 3.0 gives 360 dp.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float density = metrics.density;  //屏幕密度（像素比例：0.75/1.0/1.5）
        int densityDpi = metrics.densityDpi;  //屏幕密度dpi（120/160/240）

        //屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidth = (int) (width / density);  //屏幕宽度(dp)
        int screenHeight = (int) (height / density);//屏幕高度(dp)
        Log.d("h_bl", "屏幕宽度（像素）：" + width);
        Log.d("h_bl", "屏幕高度（像素）：" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidth);
        Log.d("h_bl", "屏幕高度（dp）：" + screenHeight);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with attachToRoot set to false, so the view takes linear_chark's layout params
        // but is not added to it here.
        hiddenView = inflater.inflate(R.layout.head_linchark, linear_chark, false);
        // Each init call reads index 0 of names and colour, which is why they are filled above.
        initText(mChart1);
        initTextTwo(mChart2);
        initTextTh(mChart3);

    }

    /**
     * 曲线图1：日
     */
    public void initText(LineChart mChart) {

        //创建一条折线的图表
        setChartProperties(mChart);
        // Chart 1 starts with a y range of -10 to 100 and 0 entries. The other two charts start at
        // 0 to 100, and YxisMax later resets all three to a floor of 0.
        dynamicLineChartManager1 = new DynamicLineChartManager(mChart, names.get(0), colour.get(0), drawable, this);
        dynamicLineChartManager1.setYAxis(100f, -10f, 0); //这里的范围设置的是默认的范围，如果超过了这个值他会自适应，0条目
        // The only gesture callback with an effect besides logging is onChartGestureEnd, which
        // handles paging; onChartGestureStart just stores startX.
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

                // Paging is considered only once the chart holds more than 8 entries. If
                // getLowestVisibleX equals getXChartMin, the user has dragged to the left edge,
                // and the next page for the current dateType is requested. The test is exact float
                // equality, so the view must rest exactly on the minimum.
                if (mChart.getLineData().getEntryCount()>8){
                    float lowestVisibleX = mChart.getLowestVisibleX();
                    float highestVisibleX = mChart.getHighestVisibleX();
                    if (lowestVisibleX==mChart.getXChartMin()){
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore(dateType);
                    }else if (highestVisibleX==mChart.getXChartMax()){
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

        // Selecting a point only logs the entry and its highlight; nothing else reacts to it.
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
     * 2：月
     *
     *
     * @param mChart
     */
    public void initTextTwo(LineChart mChart) {

        //创建一条折线的图表
        setChartProperties(mChart);
        // Same setup as initText, but for the month chart and with a y range of 0 to 100.
        dynamicLineChartManager2 = new DynamicLineChartManager(mChart, names.get(0), colour.get(0), drawable, this);
        dynamicLineChartManager2.setYAxis(100f, 0f, 0); //这里的范围设置的是默认的范围，如果超过了这个值他会自适应，0条目
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                // This listener reads the mChart2 field rather than its mChart parameter.
                // initLayout passes mChart2 in, so both refer to the same chart.
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart2.getLineData().getXMax());

                // Same left-edge rule as chart 1, but the request goes to loadMore2.
                if (mChart2.getLineData().getEntryCount()>8){
                    float lowestVisibleX = mChart2.getLowestVisibleX();
                    float highestVisibleX = mChart2.getHighestVisibleX();
                    if (lowestVisibleX==mChart2.getXChartMin()){
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore2(dateType);
                    }else if (highestVisibleX==mChart2.getXChartMax()){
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
     * 3:年
     */
    public void initTextTh(LineChart mChart) {

        //创建一条折线的图表
        setChartProperties(mChart);
        // Year chart with the default range of 0 to 100. Its gesture end calls loadMore3.
        dynamicLineChartManager3 = new DynamicLineChartManager(mChart, names.get(0), colour.get(0), drawable, this);
        dynamicLineChartManager3.setYAxis(100f, 0f, 0); //这里的范围设置的是默认的范围，如果超过了这个值他会自适应，0条目
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                // As in initTextTwo, the field mChart3 is read here, and it is the same chart that
                // initLayout passes in.
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart3.getLineData().getXMax());

                if (mChart3.getLineData().getEntryCount()>8){
                    float lowestVisibleX = mChart3.getLowestVisibleX();
                    float highestVisibleX = mChart3.getHighestVisibleX();
                    if (lowestVisibleX==mChart3.getXChartMin()){
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore3(dateType);
                    }else if (highestVisibleX==mChart3.getXChartMax()){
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
     * 添加一条过来的数据
     *
     * @param xlist
     * @param listData
     */
    public void addEntry(List<String> xlist, List<Float> listData, DynamicLineChartManager dynamicLineChartManager) {
        // Hands one series to the manager. mMark counts hand-offs since mLinCharkManager last
        // zeroed it, and sing and selectRadio are passed through unchanged. oneText supplies
        // equally long lists, one label and one value per record.
        mMark++;
        listDaox1.clear();
        listDaox1.add(0,listData);
        dynamicLineChartManager.addEntry(xlist, listDaox1, sing, mMark,selectRadio);
    }

    private void setChartProperties(LineChart mChart) {
        // Hides both y axes and the description, allows dragging but not scaling, and paints the
        // background colorPrimaryDark.
        YAxis rightAxis = mChart.getAxisRight();
        mChart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        mChart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));
        rightAxis.setEnabled(false);//右侧Y轴是否启用
        mChart.getAxisLeft().setEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragDecelerationFrictionCoef(0f);
        // The friction coefficient of 0 set just above ends movement as soon as the finger lifts,
        // so a drag carries no fling momentum.
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        // This later call wins over the earlier false, so the grid background is drawn.
        mChart.setDrawGridBackground(true);
        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        // set an alternative background color

        mChart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weighing_curve;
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
    public void errorHandling(int code, String message) {
        // Errors only show a toast; the charts keep whatever they last displayed.
        ToastUtils.showErrorToast(message);
    }

    /**
     * 按“.”拆分时间
     *
     * @param s
     * @return
     */
    public String[] mSubStringTime(String s) {
        // split takes a regex, so the dot is written as the class [.]. The log reads strs[1], so s
        // needs a non-empty part after its first dot, or ArrayIndexOutOfBoundsException is thrown.
        // For example, "a.b.c" gives three parts.
        String strs[] = s.split("[.]");
        ApinLog.e("mSubStringTime", strs.length + "---------" + strs[1]);
        for (int s0 = 0; s0 < strs.length; s0++) {
        }

        return strs;
    }


    @Override
    public void onClick(View view) {
        // A range button calls removeText on that range's manager and requests page 1, with "1",
        // "2" or "3" as the second argument. A metric button resets the y axis and redraws the
        // current range from its cache without a request.
        switch (view.getId()) {
            case R.id.radio_time_day:
                dateType = "1";
                dynamicLineChartManager1.removeText();
                mPresenter.getCurve(Config.getRegToken(), "1","1");//day,month,year
                break;
            case R.id.radio_time_yue:
                dateType = "2";
                dynamicLineChartManager2.removeText();
                mPresenter.getCurveTwo(Config.getRegToken(), "1","2");
                break;
            case R.id.radio_time_year:
                dateType = "3";
                dynamicLineChartManager3.removeText();
                mPresenter.getCurveTh(Config.getRegToken(), "1","3");
                break;
            // Weight (1) and muscle (4) get the widened axis through YxisMax(1). BMI, fat and
            // water use 0 to 100.
            case R.id.radio_weight:
                selectRadio = 1;
                YxisMax(1);
                // Here Integer.parseInt(dateType) yields 1, 2 or 3, which mLinCharkManager uses to
                // pick the chart and the cache.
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
     * 公斤与斤的转换
     *
     * @param jzj
     */
    public void YxisMax(int jzj) {
        //重新设置Y轴坐标
        if (jzj == 1) {
            //公斤，斤切换
            if (Config.getBooleUnitText()) {
                // Kilogram mode sets the max to 75*2+10 = 160. Jin mode below uses 75*4+10 = 310,
                // matching the factor of 2 that oneText applies to weight and muscle values. The
                // String round trip returns the same int, 150 or 300.
                dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(75 * 2)) + 10, 0, 0);
                dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(75 * 2)) + 10, 0, 0);
                dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(75 * 2)) + 10, 0, 0);
            } else {
                dynamicLineChartManager1.setYAxis(Integer.parseInt(String.valueOf(75 * 4)) + 10, 0, 0);
                dynamicLineChartManager2.setYAxis(Integer.parseInt(String.valueOf(75 * 4)) + 10, 0, 0);
                dynamicLineChartManager3.setYAxis(Integer.parseInt(String.valueOf(75 * 4)) + 10, 0, 0);
            }
        } else {
            // Every other metric falls back to 0 to 100 on all three charts, including the ones
            // not visible.
            dynamicLineChartManager1.setYAxis(100f, 0f, 0); //这里的范围设置的是默认的范围，如果超过了这个值他会自适应，0条目
            dynamicLineChartManager2.setYAxis(100f, 0f, 0); //这里的范围设置的是默认的范围，如果超过了这个值他会自适应，0条目
            dynamicLineChartManager3.setYAxis(100f, 0f, 0); //这里的范围设置的是默认的范围，如果超过了这个值他会自适应，0条目
        }
    }

    /**
     * Redraws one range from its cache after a metric change; num 1 selects day, 2 selects month
     * and any other value selects year. mMark is zeroed first, so the addEntry inside oneText
     * sends 1. Only the day branch also resets rightZZ, liftZZ, floatList and floatListEnd, and it
     * does so after the redraw.
     */
    public void mLinCharkManager(int num, String muscle2value) {
        mMark = 0;
        if (num == 1) {
            dynamicLineChartManager1.removeText();
            oneText(dateType, getMapList, muscle2value);
            rightZZ = 0;
            liftZZ = 0;
            floatList.clear();
            floatListEnd.clear();
        } else if (num == 2) {
            dynamicLineChartManager2.removeText();
            oneText(dateType, getMapListTwo, muscle2value);
        } else {
            dynamicLineChartManager3.removeText();
            oneText(dateType, getMapListTh, muscle2value);
        }
    }

    /**
     * Width of mChart1 captured on the first day callback, once layout has measured it. It sizes
     * all three charts when they hold 2 or 3 entries.
     */
    int chartWidth;
    /**
     * Counts mSelectRadioUtils calls; only the first one stores chartWidth.
     */
    int numWeight = 0;

    /**
     * 第一页
     *
     * @param strings
     */
    public void mSelectRadioUtils(int page, List<Map<String, String>> strings, String dateType, String weight) {
        // Day-range handler. Page 1 replaces getMapList, redraws, then resizes mChart1 by point
        // count. Later pages append and redraw the whole accumulated list.
        numWeight++;
        if (page == 1) {
            getMapList.clear();
            getMapList.addAll(strings);
            oneText(dateType, getMapList, weight);
            //acitivity 在OnCreate方法中为空，它要在activity的执行时，才能获取到屏幕的高度。
            if (numWeight == 1) {
                // chartWidth is read only on the first call, so later narrowing of mChart1 by the
                // resizing below does not shrink it.
                chartWidth = mChart1.getMeasuredWidth();
            }

            //添加几根点
            if (mChart1.getLineData().getEntryCount() == 2) {
                // With two entries the width is chartWidth/2.5, so 1000 px gives 400, centred
                // horizontally. With three entries it is chartWidth/1.5, so 1000 px truncates to
                // 666. Four or more restore MATCH_PARENT at the current height. With 0 or 1 entry
                // the params are left as they were.
                LinearLayout.LayoutParams layoutParams_money = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                layoutParams_money.gravity = Gravity.CENTER_HORIZONTAL;// 水平居中
                mChart1.setLayoutParams(layoutParams_money);
            }
            if (mChart1.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams layoutParams_money = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                layoutParams_money.gravity = Gravity.CENTER_HORIZONTAL;// 水平居中
                mChart1.setLayoutParams(layoutParams_money);
            }
            if (mChart1.getLineData().getEntryCount() >= 4) {
                mChart1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart1.getLayoutParams().height));
            }
        } else {
            // Later pages append to the cache and redraw everything, without repeating the page-1
            // resizing.
            getMapList.addAll(strings);
            oneText(dateType, getMapList, weight);
        }
    }

    @Override
    public void getCurveView(List<Map<String, String>> strings, String dateType, int page) {
        // Only the weight case resets the y axis here; the other metrics keep the axis from the
        // last YxisMax call. A selectRadio outside 1 to 5 draws nothing.
        switch (selectRadio) {
            case 1:
                //重新设置Y轴坐标
                YxisMax(1);
                mSelectRadioUtils(page, strings, dateType, "weightvalue");
                break;
            case 2:
                mSelectRadioUtils(page, strings, dateType, "bmivalue");
                break;
            case 3:

                mSelectRadioUtils(page, strings, dateType, "fatvalue");
                break;
            case 4:
                mSelectRadioUtils(page, strings, dateType, "muscle2value");
                break;
            case 5:
                mSelectRadioUtils(page, strings, dateType, "watervalue");
                break;
        }
    }

    @Override
    public void getCurveMoreView(List<Map<String, String>> strings, String dateType) {


    }

    @Override
    public void getCurveViewTwo(List<Map<String, String>> strings, String dateType, int page) {
        //重选按钮之后在显示
        if (page == 1) {
            // Month page 1 replaces the cache and picks the key from selectRadio explicitly. Later
            // pages append and take the key from TiZhiChengCurveFragment.selectKey instead.
            getMapListTwo.clear();
            getMapListTwo.addAll(strings);

            switch (selectRadio) {
                case 1:
                    oneText(dateType, getMapListTwo, "weightvalue");
                    break;
                case 2:
                    oneText(dateType, getMapListTwo, "bmivalue");
                    break;
                case 3:

                    oneText(dateType, getMapListTwo, "fatvalue");
                    break;
                case 4:
                    oneText(dateType, getMapListTwo, "muscle2value");
                    break;
                case 5:
                    oneText(dateType, getMapListTwo, "watervalue");
                    break;
            }


            // Same 2 / 3 / 4-or-more sizing as the day chart, applied to mChart2 but with height
            // taken from mChart1.
            if (mChart2.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                // The width comes from chartWidth, captured from mChart1 in mSelectRadioUtils. It
                // is not taken from mChart2's own measurement.
                LinearLayout.LayoutParams layoutParams_money = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                layoutParams_money.gravity = Gravity.CENTER_HORIZONTAL;// 水平居中
                mChart2.setLayoutParams(layoutParams_money);
            }
            if (mChart2.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams layoutParams_money = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                layoutParams_money.gravity = Gravity.CENTER_HORIZONTAL;// 水平居中
                mChart2.setLayoutParams(layoutParams_money);
            }
            if (mChart2.getLineData().getEntryCount() >= 4) {
                // With four or more entries the chart goes full width and keeps mChart2's current
                // height.
                mChart2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart2.getLayoutParams().height));
            }


        } else {
            // An appended page redraws all cached month records.
            getMapListTwo.addAll(strings);
            oneText(dateType, getMapListTwo, TiZhiChengCurveFragment.selectKey(selectRadio));
        }
    }

    @Override
    public void getCurveViewTh(List<Map<String, String>> strings, String dateType, int page) {
        if (page == 1) {
            // Year version of getCurveViewTwo: the same replace-or-append rule on getMapListTh and
            // the same sizing, applied to mChart3.
            getMapListTh.clear();
            getMapListTh.addAll(strings);
            switch (selectRadio) {
                case 1:
                    oneText(dateType, getMapListTh, "weightvalue");
                    break;
                case 2:
                    oneText(dateType, getMapListTh, "bmivalue");
                    break;
                case 3:

                    oneText(dateType, getMapListTh, "fatvalue");
                    break;
                case 4:
                    oneText(dateType, getMapListTh, "muscle2value");
                    break;
                case 5:
                    oneText(dateType, getMapListTh, "watervalue");
                    break;
            }


            if (mChart3.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                // Width and height again come from chartWidth and mChart1's measured height, so
                // the year chart is sized from the day chart's measurements.
                LinearLayout.LayoutParams layoutParams_money = new LinearLayout.LayoutParams((int) (chartWidth / 2.5), mChart1.getMeasuredHeight());
                layoutParams_money.gravity = Gravity.CENTER_HORIZONTAL;// 水平居中
                mChart3.setLayoutParams(layoutParams_money);
            }
            if (mChart3.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams layoutParams_money = new LinearLayout.LayoutParams((int) (chartWidth / 1.5), mChart1.getMeasuredHeight());
                layoutParams_money.gravity = Gravity.CENTER_HORIZONTAL;// 水平居中
                mChart3.setLayoutParams(layoutParams_money);
            }
            if (mChart3.getLineData().getEntryCount() >= 4) {
                mChart3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart3.getLayoutParams().height));
            }


        } else {
            getMapListTh.addAll(strings);
            oneText(dateType, getMapListTh, TiZhiChengCurveFragment.selectKey(selectRadio));
        }
    }

    public void oneText(String type, List<Map<String, String>> maps, String text) {
        // The buffers are cleared first. A type outside "1" to "3" leaves every chart untouched
        // and both buffers empty.
        listTimeDay.clear();
        listWeight.clear();
        // Day labels drop the first two characters of daytime, so a ten-character value keeps its
        // last eight. The month and year branches keep daytime whole.
        if (type.equals("1")) {
            mChart1.setVisibility(View.VISIBLE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.GONE);
            for (int q = 0; q < maps.size(); q++) {
                listTimeDay.add(maps.get(q).get("daytime").substring(2, maps.get(q).get("daytime").length()));
                // Positive values are plotted (weight and muscle possibly doubled below); zero or
                // negative becomes 0. A missing key makes Float.parseFloat throw
                // NullPointerException, and a non-numeric string throws NumberFormatException,
                // which aborts the whole redraw.
                if (Float.parseFloat(maps.get(q).get(text)) > 0) {
                    // Weight and muscle are doubled when Config.getBooleUnitText() is false, so
                    // 60.25 becomes 120.5. This is why YxisMax doubles the axis for these two
                    // metrics.
                    if (text.equals("weightvalue") || text.equals("muscle2value")) {
                        if (Config.getBooleUnitText()) {
                            //公斤
                            listWeight.add(Float.parseFloat(maps.get(q).get(text)));
                        } else {
                            //斤
                            listWeight.add(Float.parseFloat(maps.get(q).get(text)) * 2);
                        }
                    } else {
                        listWeight.add(Float.parseFloat(maps.get(q).get(text)));
                    }

                } else {
                    listWeight.add(Float.parseFloat("0"));
                }

            }
            ApinLog.e("oneTextutils", maps.size() + "------" + listTimeDay.size() + "-----" + listWeight.size());
            // Labels and values are reversed together, so each pair stays aligned. With records
            // [A, B] the chart receives B then A.
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            // addEntry hands these very list objects to the manager, so they are cleared only
            // after it returns.
            addEntry(listTimeDay, listWeight, dynamicLineChartManager1);
            listTimeDay.clear();
            listWeight.clear();
        } else if (type.equals("2")) {
            // Month branch: the same value rules as day, but the label is the full daytime string.
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            mChart3.setVisibility(View.GONE);
            for (int w = 0; w < maps.size(); w++) {

                listTimeDay.add(maps.get(w).get("daytime"));
                if (Float.parseFloat(maps.get(w).get(text)) > 0) {
                    if (text.equals("weightvalue") || text.equals("muscle2value")) {
                        if (Config.getBooleUnitText()) {
                            //公斤
                            listWeight.add(Float.parseFloat(maps.get(w).get(text)));
                        } else {
                            //斤
                            listWeight.add(Float.parseFloat(maps.get(w).get(text)) * 2);
                        }

                    } else {
                        listWeight.add(Float.parseFloat(maps.get(w).get(text)));
                    }
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("datetype", maps.size() + "-------");
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager2);
            listTimeDay.clear();
            listWeight.clear();
        } else if (type.equals("3")) {
            // Year branch: identical to the month branch except that it targets mChart3 and
            // dynamicLineChartManager3.
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.VISIBLE);
            for (int e = 0; e < maps.size(); e++) {

                listTimeDay.add(maps.get(e).get("daytime"));
                if (Float.parseFloat(maps.get(e).get(text)) > 0) {
                    if (text.equals("weightvalue") || text.equals("muscle2value")) {
                        if (Config.getBooleUnitText()) {
                            //公斤
                            listWeight.add(Float.parseFloat(maps.get(e).get(text)));
                        } else {
                            //斤
                            listWeight.add(Float.parseFloat(maps.get(e).get(text)) * 2);
                        }

                    } else {
                        listWeight.add(Float.parseFloat(maps.get(e).get(text)));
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


}
