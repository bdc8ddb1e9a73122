/*
 * Formats chart values as lengths: one decimal place with thousands grouping, plus a centimetre
 * suffix whose leading space depends on percentSignSeparated. The constructors chain, so every
 * instance gets the same number pattern.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PercentFormatterBaby extends ValueFormatter {
    public DecimalFormat mFormat;
    private boolean percentSignSeparated = true;

    /** the PieChart this formatter is attached to. */
    private PieChart pieChart;

    public PercentFormatterBaby() {
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    public PercentFormatterBaby(PieChart pieChart) {
        this();
        this.pieChart = pieChart;
    }

    /**
     * Separated by space, default is true
     *
     * @param pieChart
     * @param percentSignSeparated
     */
    public PercentFormatterBaby(PieChart pieChart, boolean percentSignSeparated) {
        this(pieChart);
        this.percentSignSeparated = percentSignSeparated;
    }

    @Override
    public String getFormattedValue(float value) {
        // Example: 12.34 gives "12.3 cm" by default, or "12.3cm" when constructed with
        // percentSignSeparated false.
        return mFormat.format(value) + (percentSignSeparated ? " cm" : "cm");
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        // With no chart, or with percent values off, the bare number is returned with no suffix.
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            return  getFormattedValue(value);
        } else {
            return mFormat.format(value);
        }
    }
}
