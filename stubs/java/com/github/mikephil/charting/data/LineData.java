// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the lines a chart
// shows; its ranges are read from the points each time they are asked for.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public LineData() {
    }

    public void addDataSet(LineDataSet set) {
        if (set != null) mDataSets.add(set);
    }

    public boolean removeDataSet(LineDataSet set) {
        return mDataSets.remove(set);
    }

    /** Adds the point to the data set at that index; an index past the end is ignored. */
    public void addEntry(Entry entry, int dataSetIndex) {
        if (dataSetIndex >= 0 && dataSetIndex < mDataSets.size()) mDataSets.get(dataSetIndex).addEntry(entry);
    }

    /** Removes every data set. */
    public void clearValues() {
        mDataSets.clear();
    }

    /** Nothing is cached here: the ranges are computed when read. */
    public void notifyDataChanged() {
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (LineDataSet set : mDataSets) set.setValueFormatter(formatter);
    }

    /** The smallest x of all points, 0 with none. */
    public float getXMin() {
        return extreme(null, true, true);
    }

    /** The largest x of all points, 0 with none. */
    public float getXMax() {
        return extreme(null, true, false);
    }

    /** The smallest y of the points of the lines on that axis (of all lines if none is on it). */
    public float getYMin(YAxis.AxisDependency axis) {
        return extreme(axis, false, true);
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return extreme(axis, false, false);
    }

    private float extreme(YAxis.AxisDependency axis, boolean x, boolean min) {
        float result = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        boolean any = false;
        for (LineDataSet set : mDataSets) {
            if (axis != null && set.getAxisDependency() != axis) continue;
            for (Entry e : set.getEntries()) {
                float v = x ? e.getX() : e.getY();
                result = min ? Math.min(result, v) : Math.max(result, v);
                any = true;
            }
        }
        // an axis that no line uses shows the range of all lines
        if (!any && axis != null) return extreme(null, x, min);
        return any ? result : 0f;
    }
}
