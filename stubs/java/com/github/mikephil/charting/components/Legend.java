// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the legend's
// settings. The plain chart draws no legend (the app turns it off on every chart).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { LINE }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    private LegendForm mForm;
    private LegendVerticalAlignment mVerticalAlignment;
    private LegendHorizontalAlignment mHorizontalAlignment;
    private LegendOrientation mOrientation;
    private boolean mDrawInside;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public void setDrawInside(boolean inside) {
        mDrawInside = inside;
    }
}
