/*
 * onScrollChanged feeds both listeners: the offset listener on every change, and the edge listener
 * only when a child exists and the offset lands at or beyond either edge. Edge callbacks fire on
 * each such change, not once per arrival.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll offset to one listener, and to another when a scroll
 * brings it to the top or to the bottom of its content.
 */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public interface OnScrollChangeListener {
        void onScrollToStart();

        void onScrollToEnd();
    }

    private OnScrollListener onScrollListener;
    private OnScrollChangeListener onScrollChangeListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
        if (onScrollChangeListener == null || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // t ≤ 0 also covers negative offsets from overscroll.
        if (t <= 0) {
            onScrollChangeListener.onScrollToStart();
        } else if (t + getHeight() >= child.getMeasuredHeight()) {
            onScrollChangeListener.onScrollToEnd();
        }
    }
}
