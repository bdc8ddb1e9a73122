/*
 * Drives an MPAndroidChart line chart showing one filled cubic line whose points are rebuilt on
 * every addEntry call. The constructor styles the chart and axes, then creates the single
 * LineDataSet and an empty LineData bound to the chart. addEntry clears both and prepends the
 * caller's label list to listDaox. It then walks the value rows in order, appending each label to
 * timeList, which the x-axis formatter reads, and each value at the next x index.
 * removeLastDataSet detaches the line, removeText drops the label history and resets zoom, and the
 * remaining setters adjust the y range, limit lines and description.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatterBaby;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DynamicLineChartManagerBaby {
	private LineChart lineChart;
	private YAxis leftAxis;
	private YAxis rightAxis;
	private XAxis xAxis;
	private LineDataSet lineDataSet;
	private List<ILineDataSet> 	lineDataSets = new ArrayList<ILineDataSet>();
	private LineData lineData;
	int colors;
	private Drawable drawables;
	/**
	 * Offset subtracted from the entry count to get the view's left edge when slect is neither 1
	 * nor 2; it keeps its value between addEntry calls.
	 */
	int singMark = 14;
	String names;
	private SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
	/**
	 * X-axis labels, one per point in x order, rebuilt from listDaox on each addEntry.
	 */
	private List<String> timeList = new ArrayList<>();
	List<Integer> list1s = new ArrayList<>();
	Context c;
	/**
	 * Label lists with the newest first: addEntry inserts at index 0 and only removeText empties
	 * it, so value row i in addEntry is paired with the i-th most recent list.
	 */
	List<List<String>> listDaox = new ArrayList<>();
	List<List<Integer>> listDaox1 = new ArrayList<>();

	/**
	 * The axis fields are read from the chart first because initLineChart styles the axes through
	 * them.
	 */
	public DynamicLineChartManagerBaby(LineChart mLineChart, String name, int color, Drawable drawables, Context c) {
		this.lineChart = mLineChart;
		this.leftAxis = lineChart.getAxisLeft();
		this.rightAxis = lineChart.getAxisRight();
		this.xAxis = lineChart.getXAxis();
		this.c = c;
		this.names = name;
		this.colors = color;
		this.drawables = drawables;
		initLineChart();
		initLineDataSet(name,color,drawables);
	}

	/**
	 * 初始化LineChar
	 */
	private void initLineChart(){
		lineChart.setDrawGridBackground(false);
		lineChart.getDescription().setEnabled(false);
		lineChart.setNoDataText("暂无数据");
		//折线名字
		lineChart.getLegend().setEnabled(false);
		//设置translate
		lineChart.setExtraRightOffset(25f);
		lineChart.setExtraLeftOffset(25f);

		lineChart.setExtraTopOffset(10f);
		lineChart.setDrawBorders(true);
		//折线图例 标签 设置
		Legend legend = lineChart.getLegend();
		// The legend was switched off just above, so these legend settings only take effect if it
		// is enabled again.
		legend.setForm(Legend.LegendForm.LINE);
		legend.setTextSize(11f);
		//显示位置 左下方
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
		legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		legend.setDrawInside(true);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

		//X轴设置显示位置在底部

		xAxis.setGranularity(1f);
		//设置X轴坐标间隔单位
		xAxis.setLabelCount(6); //设置X轴显示的刻度个数

		xAxis.setTextColor(Color.YELLOW);
		xAxis.setAxisLineColor(Color.parseColor("#ffffff"));
		xAxis.setAxisLineWidth(1f);
		xAxis.setGranularityEnabled(true);
		xAxis.setAvoidFirstLastClipping(true);    //设置图表左右两边尽量不切视线的内容
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// Labels are looked up in timeList by x index, and the modulo wraps indices past
				// the end: x = 7 with 5 labels shows timeList[2]. timeList needs at least one
				// label by the time the axis is drawn.
				return timeList.get((int)value % timeList.size()) ;
			}
		});

		leftAxis.setTextColor(Color.parseColor("#AEB9CA")); //设置左侧Y轴文字颜色
		// Replaces the yellow set above, so the x labels end up in the same grey as the left axis.
		xAxis.setTextColor(Color.parseColor("#AEB9CA"));

		xAxis.setGridColor(Color.parseColor("#ECF0F7"));
		// A floor of 0 on both axes, which setYAxis later replaces with -10.
		leftAxis.setAxisMinimum(0f);
		rightAxis.setAxisMinimum(0f);

		}

	// 初始化一条线
	private void initLineDataSet(String name, int color,Drawable drawable) {
		// The set starts with no entries and only joins lineData in addEntry, when its first point
		// arrives.
		lineDataSet = new LineDataSet(null, name);
		lineDataSet.setLineWidth(0.5f);
		lineDataSet.setCircleRadius(0.5f);
		lineDataSet.setColor(color);
		lineDataSet.setCircleColor(color);
		lineDataSet.setHighLightColor(color);
		lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		lineDataSet.setDrawFilled(true);
		lineDataSet.setValueTextSize(10);

		lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		lineDataSet.setDrawFilled(true);
		lineDataSet.setFillDrawable(drawable);

		lineDataSet.setValueTextColor(Color.parseColor("#AEB9CA"));

		lineDataSet.setDrawCircleHole(true);
		// These fixed green colors and the size and width below replace the color, circle radius
		// and line width set at the top, so only the highlight color keeps the color argument.
		lineDataSet.setColor(Color.parseColor("#7DCC95"));
		lineDataSet.setCircleHoleColor(Color.parseColor("#ffffff"));
		lineDataSet.setCircleColor(Color.parseColor("#7DCC95"));
		lineDataSet.setCircleSize(5f);
		lineDataSet.setLineWidth(5f);
		// Bound to the chart once; later calls change this same object rather than calling setData
		// again.
		lineData = new LineData();
		lineChart.setData(lineData);
		lineChart.invalidate();
	}


	//动态添加数据
	public void addEntry(List<String> panduan, List<List<Float>> list, boolean isChineseLanguage, int slect) {

		// Each call starts from scratch: clear() drops the set's points and clearValues() removes
		// every data set from lineData, so the entry count below is 0 and the view scrolls to x =
		// 0.
		lineDataSet.clear();
		lineData.clearValues();
		lineChart.moveViewToX(lineData.getEntryCount());

		Log.e("addEntry",panduan.toString()+"------");
		Log.e("addEntry",panduan.toString()+"----222222222--");

		// The newest labels go to index 0, pairing them with list.get(0). listDaox needs at least
		// list.size() lists, each with at least as many labels as its value row, or get throws
		// IndexOutOfBoundsException.
		listDaox.add(0,panduan);
		timeList.clear();
		Log.e("paramtext",listDaox.toString()+"----222222222--"+timeList.toString());
		Log.e("wwwwwwwww",timeList.toString()+"--------");

//应该从listDaox里面拿数据
			for (int i = 0; i < list.size(); i++) {
				// X indices continue across rows: rows of 3 and 2 values give x = 0 to 4 and five
				// labels in timeList.
				for (int j = 0; j < list.get(i).size(); j++) {
					timeList.add(listDaox.get(i).get(j));
					// This is true only on the first point, because every later pass has already
					// added an entry, so the set is added to lineData once per call when there is
					// any value.
					if (lineDataSet.getEntryCount() == 0) {
						lineData.addDataSet(lineDataSet);
					}
					Log.e("getEntryCount",lineDataSet.getEntryCount()+"----222222222--"+(lineDataSet.getEntryCount() == 1));

				// The count is still 0 only on the first point, so granularity ends at 10 when a
				// single value was added and at 1 otherwise.
				if(lineDataSet.getEntryCount() == 0){
					xAxis.setGranularity(10f);
				}else {
					xAxis.setGranularity(1f);
				}
					Log.e("wwwwwwwww",timeList.size()+"--------");

					// setValueFormatter applies to every set in lineData, so the formatter made
					// for the last point is the one in effect.
					lineData.setValueFormatter(new PercentFormatterBaby());
					int intPosition = lineDataSet.getEntryCount();
					float xValue = lineDataSet.getEntryCount();
					// The x value is the count before adding, so points land on consecutive
					// integers starting at 0.
					Entry entry = new Entry(lineDataSet.getEntryCount(), list.get(i).get(j));

					// Index 0 is lineDataSet, the only set in lineData.
					lineData.addEntry(
							entry, 0);
					// Refreshing after each point keeps the data's min and max and the chart's x
					// extent current before the visible range is capped at 4 x units.
					lineData.notifyDataChanged();

					// 通知数据已经改变
					lineChart.notifyDataSetChanged();
					//设置在曲线图中显示的最大数量
					lineChart.setVisibleXRangeMaximum(4);
				}

			}

		// slect chooses the left edge: 1 gives entryCount - 5 and 2 gives entryCount - 14. Any
		// other value uses singMark, which grows by 10 per call (24 the first time, then 34) and
		// starts again at 14 when slect is 1. For example, with 20 entries and slect 1, the view
		// starts at x = 15.
		if (slect == 1){
			singMark = 14;
			lineChart.moveViewToX(lineData.getEntryCount() - 5);
		}else if (slect == 2){
			lineChart.moveViewToX(lineData.getEntryCount() - 14);

		}else {
			singMark = singMark + 10;
			Log.e("singMark",singMark+"-----");
			lineChart.moveViewToX(lineData.getEntryCount() - singMark);
		}
	}


	//移除数据集
	public void removeLastDataSet() {
		// Detaches the line but keeps its points; the next addEntry clears the set and adds it
		// back with its first new point.
		lineData.removeDataSet(lineDataSet);
		lineData.notifyDataChanged();
		lineChart.notifyDataSetChanged();
		lineChart.invalidate();

	}

	public void removeText() {
		//点击界面所有控件重启后应该清空
		listDaox.clear();
		// With the history empty, the next addEntry's label list is the only one in listDaox, so
		// that call can supply only one row of values.
		listDaox1.clear();

		// A minimum scale of 1 and an identity matrix reset zoom and scroll, and the true argument
		// redraws the chart.
		lineChart.setScaleMinima(1f, 1f);
		lineChart.getViewPortHandler().refresh(new Matrix(),lineChart,true);
	}

	/**
	 * 设置y轴的最大值，最小值固定为-10
	 *
	 * @param max  最大值
	 * @param min  未使用
	 * @param flag 未使用
	 */
	public void setYAxis(float max, float min, int flag) {

		// Forces five evenly spaced labels from -10 to max; with max 100 they read -10, 17.5, 45,
		// 72.5 and 100. This also replaces the 0 minimum set in initLineChart.
		leftAxis.setLabelCount(5, true);
		leftAxis.setAxisMaxValue(max);
		leftAxis.setAxisMinValue(-10);
		Log.e("sssssss", max + "------" + leftAxis.getAxisMaximum());
		rightAxis.setAxisMaxValue(max);
		rightAxis.setAxisMinValue(-10);

		rightAxis.setLabelCount(5, true);

		lineChart.invalidate();
	}

	/**
	 * 设置高限制线
	 *
	 * @param high 高限制值
	 * @param name 高限制线名称
	 */
	public void setHightLimitLine(float high, String name, int color) {
		if (name == null) {
			name = "高限制线";
		}
		// Each call adds a further line to the left axis, and earlier ones remain.
		LimitLine hightLimit = new LimitLine(high, name);
		hightLimit.setLineWidth(4f);
		hightLimit.setTextSize(10f);
		hightLimit.setLineColor(color);
		hightLimit.setTextColor(color);
		leftAxis.addLimitLine(hightLimit);
		lineChart.invalidate();
	}

	/**
	 * 设置低限制线
	 *
	 * @param low  低限制值
	 * @param name 低限制线名称
	 */
	public void setLowLimitLine(int low, String name) {
		if (name == null) {
			name = "低限制线";
		}
		// No color is set, so this line keeps LimitLine's default line and text colors.
		LimitLine hightLimit = new LimitLine(low, name);
		hightLimit.setLineWidth(4f);
		hightLimit.setTextSize(10f);
		leftAxis.addLimitLine(hightLimit);
		lineChart.invalidate();
	}

	public void setDescription(String str) {
		// A new Description starts enabled, so this shows a description that initLineChart had
		// hidden.
		Description description = new Description();
		description.setText(str);
		lineChart.setDescription(description);
		lineChart.invalidate();
	}
}
