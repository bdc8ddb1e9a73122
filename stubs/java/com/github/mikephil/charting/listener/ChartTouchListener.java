// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the kinds of
// gesture the chart reports. The touch handling itself is in LineChart.
package com.github.mikephil.charting.listener;

public final class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, SINGLE_TAP }

    private ChartTouchListener() {
    }
}
