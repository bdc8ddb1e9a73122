/*
 * Turns a chart value into text with one decimal place and thousands grouping, then appends a unit
 * chosen by selectRadio and unitWeight. getFormattedValue picks the unit, and getPieLabel reuses
 * it for pie slices only when a chart is present with percent values on.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PercentFormatterBaDianJi extends ValueFormatter {
    public DecimalFormat mFormat;
    private int selectRadio;//判断是是哪一个值
    private boolean unitWeight;//判断是否是kg
    private boolean percentSignSeparated;
    private PieChart pieChart;


    public PercentFormatterBaDianJi(int selectRadio,boolean unitWeight) {
        mFormat = new DecimalFormat("###,###,##0.0");
        this.selectRadio = selectRadio;
        this.unitWeight = unitWeight;
    }


    @Override
    public String getFormattedValue(float value) {
        String unit = "";
        // Codes 1 and 4 give 斤, or kg when unitWeight is true. Codes 3 and 5 give %. Code 2 and
        // any other code leave the number bare. Example: 1234.56 with code 1 and unitWeight true
        // gives "1,234.6kg".
        switch (selectRadio) {
            case 1:
                if (!unitWeight) {
                    unit = "斤";
                } else {
                    unit = "kg";
                }
                break;
            case 2:
                break;
            case 3:
                unit = "%";
                break;
            case 4:
                if (!unitWeight) {
                    unit = "斤";
                } else {
                    unit = "kg";
                }
                break;
            case 5:
                unit = "%";
                break;
        }
        return mFormat.format(value) + unit;
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            return getFormattedValue(value);
        } else {
            return mFormat.format(value);
        }
    }
}
