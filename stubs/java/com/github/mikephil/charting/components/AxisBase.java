// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): an axis, its
// range (set by the app or taken from the data), its labels and its limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private float mAxisMinimum;
    private float mAxisMaximum;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private int mLabelCount = 6;
    private int mGridColor = Color.LTGRAY;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    private IAxisValueFormatter mValueFormatter;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    /** Old name of setAxisMinimum. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Takes the data's range for each end the app has not fixed; an empty range gets one unit. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    /** The smallest step between two labels, 0 when none is set. */
    public float getGranularityStep() {
        return mGranularityEnabled ? mGranularity : 0f;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, count);
    }

    /** The labels are always spread evenly here, so force changes nothing. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineWidth(float widthDp) {
        mAxisLineWidth = widthDp;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The label of a value: the app's formatter, or the value with at most one decimal. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) return mValueFormatter.getFormattedValue(value, this);
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
