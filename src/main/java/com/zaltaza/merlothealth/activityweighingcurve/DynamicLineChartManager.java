package com.zaltaza.merlothealth.activityweighingcurve;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatterBaDianJi;
import com.zaltaza.merlothealth.app.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives one LineChart of the body-composition curves (weight, BMI, fat, muscle, water) with a
 * single line data set, like DynamicLineChartManagerXinLv; the value labels carry the unit of the
 * selected metric.
 */
public class DynamicLineChartManager {
	private LineChart lineChart;
	private YAxis leftAxis;
	private YAxis rightAxis;
	private XAxis xAxis;
	private LineDataSet lineDataSet;
	private LineData lineData;
	int singMark = 14;
	private List<String> timeList = new ArrayList<>();
	List<List<String>> listDaox = new ArrayList<>();

	public DynamicLineChartManager(LineChart mLineChart, String name, int color, Drawable drawables, Context c) {
		this.lineChart = mLineChart;
		this.leftAxis = lineChart.getAxisLeft();
		this.rightAxis = lineChart.getAxisRight();
		this.xAxis = lineChart.getXAxis();
		initLineChart();
		initLineDataSet(name, drawables);
	}

	/**
	 * 初始化LineChar
	 */
	private void initLineChart() {
		lineChart.setDrawGridBackground(false);
		lineChart.getDescription().setEnabled(false);
		lineChart.setNoDataText("暂无数据");
		lineChart.getLegend().setEnabled(false);
		lineChart.setExtraRightOffset(25f);
		lineChart.setExtraLeftOffset(25f);
		lineChart.setExtraTopOffset(10f);
		lineChart.setDrawBorders(true);
		//X轴设置显示位置在底部
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setGranularity(1f);
		xAxis.setLabelCount(6);
		xAxis.setAxisLineColor(Color.parseColor("#ffffff"));
		xAxis.setAxisLineWidth(1f);
		xAxis.setGranularityEnabled(true);
		xAxis.setAvoidFirstLastClipping(true);
		// Labels are read from timeList by x index; the modulo wraps any index back into range.
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				return timeList.get((int) value % timeList.size());
			}
		});
		leftAxis.setTextColor(Color.parseColor("#AEB9CA"));
		xAxis.setTextColor(Color.parseColor("#AEB9CA"));
		xAxis.setGridColor(Color.parseColor("#ECF0F7"));
		leftAxis.setAxisMinimum(0f);
		rightAxis.setAxisMinimum(0f);
	}

	// 初始化一条线
	private void initLineDataSet(String name, Drawable drawable) {
		lineDataSet = new LineDataSet(null, name);
		lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		lineDataSet.setValueTextSize(10);
		lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		lineDataSet.setDrawFilled(true);
		lineDataSet.setFillDrawable(drawable);
		lineDataSet.setValueTextColor(Color.parseColor("#AEB9CA"));
		lineDataSet.setDrawCircleHole(true);
		lineDataSet.setColor(Color.parseColor("#7DCC95"));
		lineDataSet.setHighLightColor(Color.parseColor("#7DCC95"));
		lineDataSet.setCircleHoleColor(Color.parseColor("#ffffff"));
		lineDataSet.setCircleColor(Color.parseColor("#7DCC95"));
		lineDataSet.setCircleSize(5f);
		lineDataSet.setLineWidth(5f);
		// An empty LineData is installed so that addEntry fills the same object the chart renders.
		lineData = new LineData();
		lineChart.setData(lineData);
		lineChart.invalidate();
	}

	/**
	 * Replaces the plotted points with the rows of list (labels from the latest panduan first), then
	 * scrolls: slect 1 shows from entryCount - 5, 2 from entryCount - 14, any other value from
	 * entryCount - singMark, which grows by 10 on each such call and starts again at 14 when slect
	 * is 1. positionll is the selected metric
	 * (1 weight, 2 BMI, 3 fat, 4 muscle, 5 water) and picks the unit of the value labels.
	 */
	public void addEntry(List<String> panduan, List<List<Float>> list, boolean isChineseLanguage, int slect, int positionll) {
		lineDataSet.clear();
		lineData.clearValues();
		lineChart.moveViewToX(lineData.getEntryCount());
		listDaox.add(0, panduan);
		timeList.clear();
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < list.get(i).size(); j++) {
				timeList.add(listDaox.get(i).get(j));
				if (lineDataSet.getEntryCount() == 0) {
					lineData.addDataSet(lineDataSet);
					xAxis.setGranularity(10f);
				} else {
					xAxis.setGranularity(1f);
				}
				lineData.setValueFormatter(new PercentFormatterBaDianJi(positionll, Config.getBooleUnitText()));
				Entry entry = new Entry(lineDataSet.getEntryCount(), list.get(i).get(j));
				lineData.addEntry(entry, 0);
				lineData.notifyDataChanged();
				// 通知数据已经改变
				lineChart.notifyDataSetChanged();
				//设置在曲线图中显示的最大数量
				lineChart.setVisibleXRangeMaximum(4);
			}
		}
		if (slect == 1) {
			singMark = 14;
			lineChart.moveViewToX(lineData.getEntryCount() - 5);
		} else if (slect == 2) {
			lineChart.moveViewToX(lineData.getEntryCount() - 14);
		} else {
			singMark = singMark + 10;
			lineChart.moveViewToX(lineData.getEntryCount() - singMark);
		}
	}

	/**
	 * After this, the next addEntry's panduan is the only label list. Refreshing with an identity
	 * matrix resets zoom and scroll.
	 */
	public void removeText() {
		listDaox.clear();
		lineChart.setScaleMinima(1f, 1f);
		lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
	}

	/**
	 * 设置y轴的最大值，最小值固定为-10
	 *
	 * @param max  最大值
	 * @param min  未使用
	 * @param flag 未使用
	 */
	public void setYAxis(float max, float min, int flag) {
		leftAxis.setLabelCount(5, true);
		leftAxis.setAxisMaxValue(max);
		leftAxis.setAxisMinValue(-10);
		rightAxis.setAxisMaxValue(max);
		rightAxis.setAxisMinValue(-10);
		rightAxis.setLabelCount(5, true);
		lineChart.invalidate();
	}
}
