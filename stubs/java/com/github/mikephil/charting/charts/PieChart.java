// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the app names a
// pie chart only in its formatters, which ask whether it shows percent values; none is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    private boolean mUsePercentValues;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }
}
