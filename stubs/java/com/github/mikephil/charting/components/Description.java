// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): a text drawn in
// the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text == null ? "" : text;
    }

    public String getText() {
        return mText;
    }
}
