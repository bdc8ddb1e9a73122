// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the type of a
// line data set; the app names it only as an element type of its lists.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
