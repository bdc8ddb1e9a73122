// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the point a tap
// selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
    }
}
