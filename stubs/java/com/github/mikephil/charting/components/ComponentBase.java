// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): what the chart's
// parts share, whether they are shown and the colour and size (dp) of their text.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextSize(float sizeDp) {
        mTextSize = sizeDp;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
