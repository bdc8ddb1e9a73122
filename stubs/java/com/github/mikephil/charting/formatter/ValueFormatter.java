// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): turns a point's
// value into the text drawn beside it. The app's PercentFormatter* classes extend it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
