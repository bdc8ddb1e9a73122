// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): a y axis, left or
// right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
