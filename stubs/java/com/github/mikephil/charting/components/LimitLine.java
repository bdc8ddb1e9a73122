// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): a horizontal line
// at a fixed value of a y axis, with a label.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;
    private float mLineWidth = 2f;
    private int mLineColor = Color.RED;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLineWidth(float widthDp) {
        mLineWidth = widthDp;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }
}
