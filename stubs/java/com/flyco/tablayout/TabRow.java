/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout, not served): the row of tabs that
 * CommonTabLayout and SegmentTabLayout share. A tap on a tab makes it current and tells the
 * listener; setCurrentTab only changes the current tab.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabRow extends LinearLayout {
    /**
     * These colours are fixed. XML attributes such as tl_textSelectColor are not read, unlike
     * FlycoTabLayout, which reads them.
     */
    private static final int SELECTED = Color.rgb(0x1E, 0x88, 0xE5), NORMAL = Color.GRAY;

    private OnTabSelectListener listener;
    private int current;
    private int[] selectedIcons, normalIcons;

    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per title; icon arrays may hold 0 for a tab with text only. */
    void buildTabs(String[] titles, int[] selectedIcons, int[] normalIcons) {
        this.selectedIcons = selectedIcons;
        this.normalIcons = normalIcons;
        removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setOnClickListener(v -> {
                if (position == current) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        current = Math.max(0, Math.min(current, titles.length - 1));
        showCurrent();
    }

    public void setCurrentTab(int position) {
        current = position;
        showCurrent();
    }

    public int getCurrentTab() {
        return current;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The current tab is marked only by colour and icon. No indicator is drawn under it, unlike
     * FlycoTabLayout.
     */
    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean on = i == current;
            tab.setSelected(on);
            tab.setTextColor(on ? SELECTED : NORMAL);
            int icon = on ? selectedIcons[i] : normalIcons[i];
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
