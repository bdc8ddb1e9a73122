// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): a slice of a pie;
// the app names it only as a parameter type of its formatters.
package com.github.mikephil.charting.data;

public class PieEntry {
}
