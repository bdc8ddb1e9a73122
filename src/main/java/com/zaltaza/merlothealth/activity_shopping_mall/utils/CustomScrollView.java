/*
 * Extends ScrollView so that each scroll change is checked against the first child's measured
 * height and reported to the one registered listener as reaching the start or the end. The
 * listener is set with setOnScrollChangeListener; without one, scrolling reports nothing.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when a scroll brings it to the top or to the bottom of its
 * content.
 */
public class CustomScrollView extends ScrollView {

    public interface OnScrollChangeListener {
        void onScrollToStart();

        void onScrollToEnd();
    }

    private OnScrollChangeListener mOnScrollChangeListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        mOnScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Nothing to report without a listener, and with no child there is no content height to
        // compare against.
        if (mOnScrollChangeListener == null || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // The top check wins: when the content fits inside the view, t stays 0 and only
        // onScrollToStart fires.
        if (t <= 0) {
            mOnScrollChangeListener.onScrollToStart();
        } else if (t + getHeight() >= child.getMeasuredHeight()) {
            mOnScrollChangeListener.onScrollToEnd();
        }
    }
}
