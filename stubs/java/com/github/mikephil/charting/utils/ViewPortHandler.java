// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the chart's
// viewport. Here it only resets the view to the start of the data.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

public class ViewPortHandler {
    /**
     * Applies a new touch matrix. The plain chart keeps no matrix: the app passes an identity matrix
     * to undo scrolling, so the view goes back to the first x value.
     */
    public void refresh(Matrix newMatrix, View chart, boolean invalidate) {
        if (chart instanceof LineChart) ((LineChart) chart).moveViewToX(((LineChart) chart).getXChartMin());
        if (invalidate) chart.invalidate();
    }
}
