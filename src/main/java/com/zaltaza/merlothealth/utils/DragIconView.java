/*
 * Tracks one touch gesture at a time: ACTION_DOWN records the finger's screen position and the
 * icon's starting margins, ACTION_MOVE becomes a drag once the finger passes the system touch slop
 * and then sets the margins through moveTo, and ACTION_UP counts as a tap only if no drag began.
 * Dragging needs setParams to have supplied the layout params; without them the icon only reports
 * taps.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A floating icon that the finger can drag about its RelativeLayout parent, kept out of the
 * topDistance pixels under the top of the screen and the bottomDistance pixels above its bottom.
 * A tap without a drag goes to its OnClickListener.
 */
public class DragIconView extends ImageView {

    public interface OnClickListener {
        void onClick();
    }

    private RelativeLayout.LayoutParams params;
    private int topDistance;
    private int bottomDistance;
    private OnClickListener onClickListener;
    private final int touchSlop;
    private float downX, downY;
    private int startLeft, startTop;
    private boolean dragging;

    public DragIconView(Context context) {
        this(context, null);
    }

    public DragIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled touch slop: how far in pixels a finger may wander before a touch counts as a drag
        // rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The layout params whose margins place the icon; dragging moves them. */
    public void setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
    }

    public void setTopDistance(int topDistance) {
        this.topDistance = topDistance;
    }

    public void setBottomDistance(int bottomDistance) {
        this.bottomDistance = bottomDistance;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift view-relative coordinates under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                if (params != null) {
                    startLeft = params.leftMargin;
                    startTop = params.topMargin;
                }
                // Returning true claims the gesture so the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && params != null && getParent() instanceof View) {
                    // The offset is applied to the margins from the start of the gesture, not
                    // added step by step, so rounding does not accumulate.
                    moveTo(startLeft + (int) dx, startTop + (int) dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Once the slop was crossed the flag stays set until the next DOWN, so even a drag
                // that ends where it began is not a click.
                if (!dragging && onClickListener != null) {
                    onClickListener.onClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int left, int top) {
        View parent = (View) getParent();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // topDistance is in screen coordinates; subtracting the parent's screen top converts it,
        // e.g. parent at y 200 and topDistance 300 give minTop 100.
        int minTop = Math.max(0, topDistance - location[1]);
        // The nearer of the parent's bottom and the screen bottom less bottomDistance, minus the
        // icon height: screen 2000, bottomDistance 150, parent top 200 and height 1900, icon 100
        // give min(1900, 1650) − 100 = 1550.
        int maxTop = Math.min(parent.getHeight(), screenHeight - bottomDistance - location[1]) - getHeight();
        params.leftMargin = Math.max(0, Math.min(left, parent.getWidth() - getWidth()));
        // If the limits cross, minTop wins, so the icon keeps clear of the top first.
        params.topMargin = Math.max(minTop, Math.min(top, maxTop));
        setLayoutParams(params);
    }
}
