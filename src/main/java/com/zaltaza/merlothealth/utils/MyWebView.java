/*
 * Overrides only onMeasure, replacing the parent's height constraint with a near-unbounded AT_MOST
 * spec.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 放在可滚动的布局里的 WebView：按内容的全部高度测量，由外层滚动。
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec packs the mode into the top two bits, so the size must fit the low 30;
        // Integer.MAX_VALUE >> 2 is the largest such value, and AT_MOST with it lets the WebView
        // take its whole content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
