/*
 * Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout, not served): a segmented
 * row of text tabs.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends TabRow {
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        buildTabs(titles, new int[titles.length], new int[titles.length]);
    }
}
