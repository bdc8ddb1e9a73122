/*
 * Makes a ScrollView take over a drag from its child views once the finger has moved vertically
 * past the system touch slop. Each constructor loads that slop. A down event records the starting
 * on-screen Y, and any later move farther than the slop is intercepted, so the children stop
 * receiving the gesture.
 */
package com.zaltaza.merlothealth.activity_mulyiuser.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {
    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    private int touch;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw Y is in screen coordinates, so scrolling does not shift it. With a slop of
                // 16 px, a move from 300 to 317 is intercepted, but a move from 300 to 316 is not.
                // Horizontal movement is ignored.
                if (Math.abs(((int) ev.getRawY() - touch)) > slop) {//防抖动，提高体验
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private int slop;

    private void setSlop(Context context) {
        ViewConfiguration conf = ViewConfiguration.get(context);
        slop = conf.getScaledTouchSlop();
    }
}
