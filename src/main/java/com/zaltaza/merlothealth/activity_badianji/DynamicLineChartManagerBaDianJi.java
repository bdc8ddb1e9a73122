package com.zaltaza.merlothealth.activity_badianji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.zaltaza.merlothealth.activityweighingcurve.DynamicLineChartManager;

/**
 * The curve manager of the eight-electrode and solar scales. Their curves show the same metrics
 * (weight, BMI, fat, muscle, water, in that order of selectRadio) as the body-fat curves, so it
 * draws like DynamicLineChartManager.
 */
public class DynamicLineChartManagerBaDianJi extends DynamicLineChartManager {
	public DynamicLineChartManagerBaDianJi(LineChart mLineChart, String name, int color, Drawable drawables, Context c) {
		super(mLineChart, name, color, drawables, c);
	}
}
