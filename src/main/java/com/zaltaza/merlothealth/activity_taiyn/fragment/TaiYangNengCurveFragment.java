/*
 * Shows one of three line charts for the periods selected by the day, month and year buttons,
 * which set dateType to "1", "2" and "3". It plots one of five metrics, read from lists of string
 * maps that the presenter hands back. Each presenter callback fills or extends the cache for its
 * period. oneText then turns that cache into label and value lists for the key that selectRadio
 * picks, shows only the matching chart, and passes the lists through addEntry to that chart's
 * manager. The metric buttons redraw from these caches without a new request. Dragging a chart
 * with more than 8 entries to its left edge asks the presenter for more data for the current
 * dateType.
 */
package com.zaltaza.merlothealth.activity_taiyn.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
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
import com.zaltaza.merlothealth.activity_badianji.DynamicLineChartManagerBaDianJi;
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengCurverFragmentPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengCurverFragmentView;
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
 * Serves as the presenter's view callback and as the click listener for all eight radio buttons
 * that initData wires up.
 */
public class TaiYangNengCurveFragment extends MvpFragment<TaiYangNengCurverFragmentView, TaiYangNengCurverFragmentPresenter> implements TaiYangNengCurverFragmentView, View.OnClickListener {

    /**
     * mChart1, mChart2 and mChart3 plot the "1", "2" and "3" periods. oneText keeps exactly one of
     * them visible per draw.
     */
    @BindView(R.id.dynamic_chart1)
    LineChart mChart1;
    @BindView(R.id.dynamic_chart2)
    public LineChart mChart2;
    @BindView(R.id.dynamic_chart3)
    public LineChart mChart3;

    /**
     * The period buttons; initData checks the day button so the UI matches the starting dateType
     * of "1".
     */
    @BindView(R.id.radio_time)
    public RadioGroup radio_time;
    @BindView(R.id.radio_time_day)
    public RadioButton radio_time_day;
    @BindView(R.id.radio_time_yue)
    public RadioButton radio_time_yue;
    @BindView(R.id.radio_time_year)
    public RadioButton radio_time_year;

    /**
     * The metric buttons; onClick maps them to selectRadio 1 to 5 and to the keys weightvalue,
     * bmivalue, fatvalue, muscle2value and watervalue.
     */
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

    /**
     * names and colour each get one element in initData. All three managers read index 0, so these
     * lists must be filled before initText, initTextTwo and initTextTh run.
     */
    private List<Integer> list = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private List<Integer> colour = new ArrayList<>();
    private float scrollx = -1555;
    float start, end;
    float rightS, endS;
    private DynamicLineChartManagerBaDianJi dynamicLineChartManager1;
    private DynamicLineChartManagerBaDianJi dynamicLineChartManager2;
    private DynamicLineChartManagerBaDianJi dynamicLineChartManager3;
    Drawable drawable;
    View hiddenView;
    List<Float> floatList = new ArrayList<>();
    List<Float> floatListEnd = new ArrayList<>();
    float rightZZ = 0, liftZZ = 0;
    float startX;
    int width;

    /**
     * Passed unchanged to every manager addEntry call made from this class.
     */
    boolean sing = false;
    @Override
    protected TaiYangNengCurverFragmentPresenter initPresenter() {
        return new TaiYangNengCurverFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xinlvcurver;
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Increased by each addEntry call and reset to 0 only by mLinCharkManager. The first redraw
     * after a metric switch therefore passes 1 to the manager, while other redraws keep counting
     * up.
     */
    int mMark = 0;
    /**
     * A reused wrapper that holds exactly one series, at index 0. addEntry refills it on each
     * call.
     */
    List<List<Float>> listDaox1 = new ArrayList<>();
    List<List<Float>> listDaox2 = new ArrayList<>();

    @Override
    protected void initData() {
        // Asks for the first day-period page before the listeners are bound. The result comes back
        // through getCurveView, where the onlyKey value decides whether the cache is replaced or
        // appended to.
        mPresenter.getCurve(Config.getRegToken(), "1", "1");
        mapList = UIUtils.getStringToJson(stText);
        radio_time.check(R.id.radio_time_day);
        radio_time_year.setOnClickListener(this);
        radio_time_yue.setOnClickListener(this);
        radio_time_day.setOnClickListener(this);
        radio_weight.setOnClickListener(this);
        radio_bmi.setOnClickListener(this);
        radio_tzl.setOnClickListener(this);
        radio_jrl.setOnClickListener(this);
        radio_sfl.setOnClickListener(this);

        // The single series name and a fully transparent ARGB colour, later handed to each chart
        // manager.
        names.add("");
        colour.add(Color.parseColor("#00000000"));
        drawable = getResources().getDrawable(R.drawable.fade_blue);
        // Reads the screen width into the width field from the default display metrics.
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        int heigth = outMetrics.heightPixels;
        float density = outMetrics.density;
        int densityDpi = outMetrics.densityDpi;
        // Inflated with attachToRoot false, so the header view is not added to linear_chark here.
        hiddenView = getLayoutInflater().inflate(R.layout.head_linchark, linear_chark, false);
        // Each init method styles its chart first and then builds that chart's manager, so the
        // managers start from the shared styling.
        initText(mChart1);
        initTextTwo(mChart2);
        initTextTh(mChart3);
    }

    @Override
    public void showLoading(String s) {
        showSimpleLoadingDialog(s);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int i, String s) {
        ToastUtils.showErrorToast(s);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Styles chart 1, builds its manager and installs its listeners. It differs from initTextTwo
     * and initTextTh only in the second setYAxis argument (-10 instead of 0) and in calling
     * loadMore rather than loadMore2 or loadMore3.
     */
    public void initText(LineChart bowelChart1) {
        setChartProperties(bowelChart1);
        dynamicLineChartManager1 = new DynamicLineChartManagerBaDianJi(bowelChart1, names.get(0), colour.get(0),
                drawable, getContext());
        dynamicLineChartManager1.setYAxis(100, -10, 0);
        // Only the gesture start and end callbacks do more than log. The start callback records
        // startX, a field that all three charts' listeners overwrite.
        bowelChart1.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + bowelChart1.getLineData().getXMax());
                // Paging needs more than 8 entries and an exact float match between the lowest
                // visible x and the chart's minimum x. The request fires only when the drag ends
                // with the first point at the left edge. For example, with 12 points scrolled
                // fully left, loadMore(dateType) runs; with 8 points nothing happens.
                if (bowelChart1.getLineData().getEntryCount() > 8) {
                    float lowestVisibleX = bowelChart1.getLowestVisibleX();//最小可见点x
                    float highestVisibleX = bowelChart1.getHighestVisibleX();//最大可见数据x
                    if (lowestVisibleX == bowelChart1.getXChartMin()) {//滑动到最左侧
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        // The presenter gets the current dateType string, not a fixed period for
                        // this chart.
                        mPresenter.loadMore(dateType);
                    } else if (highestVisibleX == bowelChart1.getXChartMax()) {//滑动到最右侧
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
        // Value selection only logs the entry and highlight; it changes no state.
        bowelChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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
     * Same set-up as initText for chart 2. Its listeners read the mChart2 field instead of the
     * parameter and page through loadMore2.
     */
    public void initTextTwo(LineChart bowelChart2) {
        setChartProperties(bowelChart2);
        dynamicLineChartManager2 = new DynamicLineChartManagerBaDianJi(bowelChart2, names.get(0), colour.get(0),
                drawable, getContext());
        dynamicLineChartManager2.setYAxis(100, 0, 0);
        bowelChart2.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart2.getLineData().getXMax());
                if (mChart2.getLineData().getEntryCount() > 8) {
                    float lowestVisibleX = mChart2.getLowestVisibleX();//最小可见点x
                    float highestVisibleX = mChart2.getHighestVisibleX();//最大可见数据x
                    if (lowestVisibleX == mChart2.getXChartMin()) {//滑动到最左侧
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore2(dateType);
                    } else if (highestVisibleX == mChart2.getXChartMax()) {//滑动到最右侧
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
        bowelChart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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
     * Same set-up as initText for chart 3. Its listeners read the mChart3 field and page through
     * loadMore3.
     */
    public void initTextTh(LineChart bowelChart3) {
        setChartProperties(bowelChart3);
        dynamicLineChartManager3 = new DynamicLineChartManagerBaDianJi(bowelChart3, names.get(0), colour.get(0),
                drawable, getContext());
        dynamicLineChartManager3.setYAxis(100, 0, 0);
        bowelChart3.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.getX() + "-----onChartGestureStart");
                startX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd.", me.getX() + "-----11111");
                Log.e("onChartGestureEnd", "-----11111--------滑动停止" + mChart3.getLineData().getXMax());
                if (mChart3.getLineData().getEntryCount() > 8) {
                    float lowestVisibleX = mChart3.getLowestVisibleX();//最小可见点x
                    float highestVisibleX = mChart3.getHighestVisibleX();//最大可见数据x
                    if (lowestVisibleX == mChart3.getXChartMin()) {//滑动到最左侧
                        ApinLog.e("getLowestVisibleX", "---------111111");
                        mPresenter.loadMore3(dateType);
                    } else if (highestVisibleX == mChart3.getXChartMax()) {//滑动到最右侧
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
        bowelChart3.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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
     * Wraps weightList as the only series in listDaox1 and forwards it with the labels to the
     * given manager. It also passes sing, the incremented mMark and the current selectRadio, so
     * the manager receives the metric choice with every draw.
     */
    public void addEntry(List<String> timeDay, List<Float> weightList, DynamicLineChartManagerBaDianJi mLineChartManagerUtils) {
        mMark++;
        listDaox1.clear();
        listDaox1.add(0, weightList);
        mLineChartManagerUtils.addEntry(timeDay, listDaox1, sing, mMark, selectRadio);
    }


    /**
     * 设置图表属性
     *
     * @param bowelChart
     */
    private void setChartProperties(LineChart bowelChart) {
        // Hides both Y axes and the description, and allows dragging but not scaling. A friction
        // coefficient of 0 stops a drag at once, with no fling momentum. setDrawGridBackground is
        // called twice; the later call with true is the one that takes effect.
        YAxis axisRight = bowelChart.getAxisRight();
        bowelChart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        bowelChart.setBorderColor(getResources().getColor(R.color.colorPrimaryDark));
        axisRight.setEnabled(false);
        YAxis yAxisLeft = bowelChart.getAxisLeft();
        yAxisLeft.setEnabled(false);

        bowelChart.getDescription().setEnabled(false);
        bowelChart.setDrawGridBackground(false);
        bowelChart.setTouchEnabled(true);
        bowelChart.setDragDecelerationFrictionCoef(0f);
        bowelChart.setDragEnabled(true);
        bowelChart.setScaleEnabled(false);
        bowelChart.setDrawGridBackground(true);
        bowelChart.setHighlightPerDragEnabled(true);
        bowelChart.setPinchZoom(true);
        bowelChart.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Splits on a literal dot; the character class is needed because a bare "." regex matches any
     * character. For example, "a.b.c" becomes ["a", "b", "c"]. The log reads split[1], so input
     * without a dot throws ArrayIndexOutOfBoundsException.
     */
    public String[] mSubStringTime(String mTimeDayList) {
        String[] split = mTimeDayList.split("[.]");
        ApinLog.e("mSubStringTime", split.length + "---------" + split[1]);
        for (int i = 0; i < split.length; i++) {

        }
        return split;
    }

    /**
     * A sample JSON array of two records. It uses the same six keys that oneText reads (daytime
     * plus the five metric keys), and initData parses it into mapList.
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
     * Sets the same Y maximum on all three managers. Metric 1 gets 150 + 10 = 160 when
     * Config.getBooleUnitText() is true, and 300 + 10 = 310 otherwise, which leaves room for the
     * values oneText doubles in that case. Metric 2 gets 160, and any other value gets 100.
     */
    public void YxisMax(int selectRadio){
        if (selectRadio == 1) {
            if (Config.getBooleUnitText()) {
                int bmiMax = Integer.parseInt(String.valueOf(150));
                dynamicLineChartManager1.setYAxis(bmiMax + 10, 0, 0);
                dynamicLineChartManager2.setYAxis(bmiMax + 10, 0, 0);
                dynamicLineChartManager3.setYAxis(bmiMax + 10, 0, 0);
            }else {
                int bmiMax = Integer.parseInt(String.valueOf(300));
                dynamicLineChartManager1.setYAxis(bmiMax + 10, 0, 0);
                dynamicLineChartManager2.setYAxis(bmiMax + 10, 0, 0);
                dynamicLineChartManager3.setYAxis(bmiMax + 10, 0, 0);
            }
        }else if (selectRadio == 2) {
            int bmiMax = Integer.parseInt(String.valueOf(150));
            dynamicLineChartManager1.setYAxis(bmiMax + 10, 0, 0);
            dynamicLineChartManager2.setYAxis(bmiMax + 10, 0, 0);
            dynamicLineChartManager3.setYAxis(bmiMax + 10, 0, 0);
        }
        else {
            dynamicLineChartManager1.setYAxis(100, 0, 0);
            dynamicLineChartManager2.setYAxis(100, 0, 0);
            dynamicLineChartManager3.setYAxis(100, 0, 0);
        }
    }

    List<String> listTimeDay = new ArrayList<>();
    List<Float> listWeight = new ArrayList<>();

    String dateType = "1";

    @Override
    public void onClick(View v) {
        // Period buttons set dateType, clear that chart's text and request a fresh first page from
        // the presenter. Metric buttons set selectRadio, adjust the Y range and redraw from the
        // cached list without a request.
        switch (v.getId()) {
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
            case R.id.radio_time_day:
                dateType = "1";
                dynamicLineChartManager1.removeText();
                mPresenter.getCurve(Config.getRegToken(), "1", "1");
                break;
            case R.id.radio_weight:
                selectRadio = 1;
                YxisMax(selectRadio);
                // In this class, dateType only ever takes "1", "2" or "3", so the parse gives the
                // chart number that mLinCharkManager expects.
                mLinCharkManager(Integer.parseInt(dateType), "weightvalue");
                break;
            case R.id.radio_bmi:
                selectRadio = 2;
                YxisMax(selectRadio);
                mLinCharkManager(Integer.parseInt(dateType), "bmivalue");
                break;
            case R.id.radio_tzl:
                selectRadio =3;
                YxisMax(selectRadio);
                mLinCharkManager(Integer.parseInt(dateType), "fatvalue");
                break;
            case R.id.radio_jrl:
                selectRadio =4;
                // Passes 1 rather than selectRadio so that muscle2value gets the weight range.
                // oneText doubles muscle2value the same way it doubles weightvalue.
                YxisMax(1);
                mLinCharkManager(Integer.parseInt(dateType), "muscle2value");
                break;
            case R.id.radio_sfl:
                selectRadio=5;
                YxisMax(selectRadio);
                mLinCharkManager(Integer.parseInt(dateType), "watervalue");
                break;
        }
    }

    /**
     * Redraws the period's cached list with a new metric key. checkID 1 and 2 pick charts 1 and 2,
     * and any other value falls through to chart 3. mMark is zeroed first so that the manager
     * receives 1 for this redraw.
     */
    public void mLinCharkManager(int checkID, String keyValue) {
        mMark=0;
        if (checkID == 1) {
            dynamicLineChartManager1.removeText();
            // dateType is passed as polling and decides which chart oneText shows. It agrees with
            // checkID because onClick derives checkID from dateType.
            oneText(dateType, getMapList, keyValue);
            rightZZ = 0;
            liftZZ = 0;
            floatList.clear();
            floatListEnd.clear();
        } else if (checkID == 2) {
            dynamicLineChartManager2.removeText();
            oneText(dateType, getMapListTwo, keyValue);
        } else {
            dynamicLineChartManager3.removeText();
            oneText(dateType, getMapListTh, keyValue);
        }
    }

    /**
     * One cache per period. The presenter callbacks fill them, and metric switches reread them, so
     * a redraw needs no network request.
     */
    List<Map<String, String>> getMapList = new ArrayList<>();
    List<Map<String, String>> getMapListTwo = new ArrayList<>();
    List<Map<String, String>> getMapListTh = new ArrayList<>();

    /**
     * Current metric, 1 to 5, which starts on weight. It is read by every callback and by
     * selectKey.
     */
    int selectRadio = 1;

    @Override
    public void getCurveView(List<Map<String, String>> mapList, String polling, int onlyKey) {
        switch (selectRadio) {
            case 1:
                YxisMax(selectRadio);
                mSelectRadioUtils(onlyKey, mapList, polling, "weightvalue");
                break;
            case 2:
                mSelectRadioUtils(onlyKey, mapList, polling, "bmivalue");
                break;
            case 3:
                mSelectRadioUtils(onlyKey, mapList, polling, "fatvalue");
                break;
            case 4:
                mSelectRadioUtils(onlyKey, mapList, polling, "muscle2value");
                break;
            case 5:
                mSelectRadioUtils(onlyKey, mapList, polling, "watervalue");
                break;
        }
    }

    /**
     * Counts mSelectRadioUtils calls, so that chartWidth is read only on the first call.
     */
    int numWeight = 0;
    int chartWidth;
    ViewGroup.LayoutParams chartParams;
    /**
     * onlyKey 1 replaces the day cache, redraws it and resizes chart 1 by entry count. Any other
     * onlyKey appends to the cache and redraws everything gathered so far, without resizing.
     * numWeight is increased on every call, whatever onlyKey is.
     */
    public void mSelectRadioUtils(int onlyKey,List<Map<String, String>> mapList, String polling, String selectText){
        numWeight++;
        if (onlyKey == 1) {

            getMapList.clear();
            getMapList.addAll(mapList);
            oneText(polling, getMapList, selectText);
            if (numWeight==1){
                chartWidth = mChart1.getMeasuredWidth();
                chartParams = mChart1.getLayoutParams();
            }
            // This reads the entry count after oneText has rebuilt the data. One-entry curves
            // keep their current layout params; four-or-more-entry curves get the original ones.
            if (mChart1.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart1.getMeasuredWidth() + "--------" + mChart1.getLineData().getEntryCount() + "--------" + (int) (mChart1.getMeasuredWidth() / 2.5));
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams((int)(chartWidth/2.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(params);
            }
            if (mChart1.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams((int)(chartWidth/1.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart1.setLayoutParams(params);
            }
            if (mChart1.getLineData().getEntryCount() >= 4) {
                mChart1.setLayoutParams(chartParams);
            }
        } else {
            // The cache is not cleared here, so each further page adds to the records already
            // drawn.
            getMapList.addAll(mapList);
            oneText(polling, getMapList, selectText);

        }
    }

    /**
     * Month data is cached in getMapListTwo and drawn with the key of the current selectRadio.
     * Data that is not the first page is appended and drawn with the same key.
     */
    @Override
    public void getCurveViewTwo(List<Map<String, String>> mapListTwo, String polling, int onlyKey) {
        if (onlyKey == 1) {
            getMapListTwo.clear();
            getMapListTwo.addAll(mapListTwo);
            switch (selectRadio) {
                case 1:
                    oneText(polling, getMapListTwo, "weightvalue");
                    break;
                case 2:
                    oneText(polling, getMapListTwo, "bmivalue");
                    break;
                case 3:
                    oneText(polling, getMapListTwo, "fatvalue");
                    break;
                case 4:
                    oneText(polling, getMapListTwo, "muscle2value");
                    break;
                case 5:
                    oneText(polling, getMapListTwo, "watervalue");
                    break;
            }
            // Uses chartWidth captured from chart 1 in mSelectRadioUtils, and chart 1's measured
            // height, so all three charts narrow to the same sizes.
            if (mChart2.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams((int)(chartWidth/2.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(params);
            }
            if (mChart2.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams((int)(chartWidth/1.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart2.setLayoutParams(params);
            }
            if (mChart2.getLineData().getEntryCount() >= 4) {
                // Four or more entries get new MATCH_PARENT params that keep the chart's current
                // height, unlike chart 1, which restores its saved params.
                mChart2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart2.getLayoutParams().height));
            }
        } else {
            getMapListTwo.addAll(mapListTwo);
            // selectKey maps selectRadio to the same keys as the switch above.
            oneText(polling, getMapListTwo, selectKey());

        }
    }

    /**
     * Year-period counterpart of getCurveViewTwo. It caches into getMapListTh and resizes chart 3
     * with the same entry-count rules and widths based on chart 1.
     */
    @Override
    public void getCurveViewTh(List<Map<String, String>> mapListTh, String polling, int onlyKey) {
        if (onlyKey == 1) {
            getMapListTh.clear();
            getMapListTh.addAll(mapListTh);
            switch (selectRadio) {
                case 1:
                    oneText(polling, getMapListTh, "weightvalue");
                    break;
                case 2:
                    oneText(polling, getMapListTh, "bmivalue");
                    break;
                case 3:
                    oneText(polling, getMapListTh, "fatvalue");
                    break;
                case 4:
                    oneText(polling, getMapListTh, "muscle2value");
                    break;
                case 5:
                    oneText(polling, getMapListTh, "watervalue");
                    break;
            }
            if (mChart3.getLineData().getEntryCount() == 2) {
                ApinLog.e("mSelectRadioUtils", mChart2.getMeasuredWidth() + "----111----" + mChart2.getLineData().getEntryCount() + "--------" + (int) (mChart2.getMeasuredWidth() / 2.5));
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams((int)(chartWidth/2.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(params);
            }
            if (mChart3.getLineData().getEntryCount() == 3) {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams((int)(chartWidth/1.5), mChart1.getMeasuredHeight());
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mChart3.setLayoutParams(params);
            }
            if (mChart3.getLineData().getEntryCount() >= 4) {
                mChart3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mChart3.getLayoutParams().height));
            }
        } else {
            getMapListTh.addAll(mapListTh);
            oneText(polling, getMapListTh, selectKey());

        }
    }

    @Override
    public void getCurveMoreView(List<Map<String, String>> mapListMore, String s) {
    }

    /**
     * Returns weightvalue for selectRadio 1 and for any value outside 2 to 5.
     */
    private String selectKey() {
        switch (selectRadio) {
            case 2: return "bmivalue";
            case 3: return "fatvalue";
            case 4: return "muscle2value";
            case 5: return "watervalue";
            default: return "weightvalue";
        }
    }


    /**
     * Rebuilds the shared label and value buffers from mapList for one key and draws them on the
     * chart chosen by polling. A polling value other than "1", "2" or "3" only clears the buffers.
     * A record without the key makes Float.parseFloat throw.
     */
    public void oneText(String polling, List<Map<String, String>> mapList, String mKeyNameValue) {
        listTimeDay.clear();
        listWeight.clear();
        if (polling.equals("1")) {
            mChart1.setVisibility(View.VISIBLE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < mapList.size(); i++) {
                // Day labels drop the first two characters of daytime, so "abcdef" becomes "cdef".
                // The month and year branches keep the full string.
                listTimeDay.add(mapList.get(i).get("daytime").substring(2, mapList.get(i).get("daytime").length()));
                // Values of zero or less are drawn as 0. Weight and muscle values are doubled
                // unless Config.getBooleUnitText() is true, so "60.25" is plotted as 120.5.
                if (Float.parseFloat(mapList.get(i).get(mKeyNameValue)) > 0){
                    if (mKeyNameValue.equals("weightvalue")||mKeyNameValue.equals("muscle2value")){
                        if (Config.getBooleUnitText()){
                            listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)));
                        }else {
                            listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)) * 2);
                        }
                    }else {
                        listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)));
                    }
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("oneTextutils", mapList.size() + "------" + listTimeDay.size() + "-----" + listWeight.size());
            // Both lists are reversed together, so labels stay paired with their values and the
            // last record in mapList becomes the first point.
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager1);
            // The buffers are cleared for the next call. listDaox1 holds this same listWeight
            // object, so it is empty after this point until addEntry refills it.
            listTimeDay.clear();
            listWeight.clear();
        } else if (polling.equals("2")) {
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.VISIBLE);
            mChart3.setVisibility(View.GONE);
            for (int i = 0; i < mapList.size(); i++) {
                listTimeDay.add(mapList.get(i).get("daytime"));
                if (Float.parseFloat(mapList.get(i).get(mKeyNameValue)) > 0) {
                    if (mKeyNameValue.equals("weightvalue")||mKeyNameValue.equals("muscle2value")){
                        if (Config.getBooleUnitText()){
                            listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)));
                        }else {
                            listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)) * 2);
                        }
                    }else {
                        listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)));
                    }
                } else {
                    listWeight.add(Float.parseFloat("0"));
                }
            }
            ApinLog.e("datetype", mapList.size() + "-------");
            Collections.reverse(listTimeDay);
            Collections.reverse(listWeight);
            addEntry(listTimeDay, listWeight, dynamicLineChartManager2);
            listTimeDay.clear();
            listWeight.clear();
        } else if (polling.equals("3")) {
            mChart1.setVisibility(View.GONE);
            mChart2.setVisibility(View.GONE);
            mChart3.setVisibility(View.VISIBLE);
            for (int i = 0; i < mapList.size(); i++) {
                listTimeDay.add(mapList.get(i).get("daytime"));
                if (Float.parseFloat(mapList.get(i).get(mKeyNameValue)) > 0) {
                    if (mKeyNameValue.equals("weightvalue")||mKeyNameValue.equals("muscle2value")){
                        if (Config.getBooleUnitText()){
                            listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)));
                        }else {
                            listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)) * 2);
                        }
                    }else {
                        listWeight.add(Float.parseFloat(mapList.get(i).get(mKeyNameValue)));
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
