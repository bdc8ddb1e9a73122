/*
 * Stand-in for FlycoTabLayout's MsgView (com.flyco.tablayout, not served): a small red round
 * badge that shows an unread count or, with no text, a dot.
 */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        setMinWidth(size);
        setMinHeight(size);
    }
}
