/*
 * Stand-in for SpringView (com.liaoinstan.springview, not served): a pull-to-refresh container.
 * It holds the app's content view; pulled down while the content is at its top it calls
 * onRefresh, pulled up while the content is at its bottom it calls onLoadmore, and it stays open
 * with the header or footer showing until onFinishFreshAndLoad.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.container.PullIndicator;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** Which edges may be pulled. */
    public enum Give { BOTH }

    /** How the content moves: it follows the finger, more slowly the further it is pulled. */
    public enum Type { FOLLOW }

    private static final float RESISTANCE = 0.5f;

    private OnFreshListener listener;
    private PullIndicator header, footer;
    private Give give = Give.BOTH;
    private Type type = Type.FOLLOW;
    private final int touchSlop;
    private final int minDistance;
    private float downY;
    /** +1 while the top is pulled, -1 while the bottom is, 0 otherwise. */
    private int dragging;
    private boolean busy;
    private float offset;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setGive(Give give) {
        this.give = give;
    }

    /**
     * The type is stored but never read in this stub, so every pull moves the content as FOLLOW
     * does.
     */
    public void setType(Type type) {
        this.type = type;
    }

    public void setHeader(DefaultHeader header) {
        this.header = replace(this.header, header, Gravity.TOP);
    }

    public void setFooter(DefaultFooter footer) {
        this.footer = replace(this.footer, footer, Gravity.BOTTOM);
    }

    /** Ends a refresh or a load: the content goes back into place. */
    public void onFinishFreshAndLoad() {
        busy = false;
        dragging = 0;
        moveTo(0);
    }

    private PullIndicator replace(PullIndicator old, PullIndicator now, int gravity) {
        if (old != null) {
            removeView(old);
        }
        now.setVisibility(INVISIBLE);
        addView(now, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return now;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Starts a drag when the move goes past the edge that the content has reached. */
    private boolean startDrag(float y) {
        if (busy || give == null || listener == null) {
            return false;
        }
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop) {
            return false;
        }
        View content = content();
        if (dy > 0 && (content == null || !content.canScrollVertically(-1))) {
            dragging = 1;
        } else if (dy < 0 && (content == null || !content.canScrollVertically(1))) {
            dragging = -1;
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && startDrag(ev.getY())) {
                    drag(ev.getY());
                }
                return dragging != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0 || startDrag(ev.getY())) {
                    drag(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private int distance(PullIndicator indicator) {
        return indicator == null ? minDistance : Math.max(indicator.getHeight(), minDistance);
    }

    private void drag(float y) {
        float d = (y - downY) * RESISTANCE;
        moveTo(dragging > 0 ? Math.max(d, 0) : Math.min(d, 0));
        PullIndicator indicator = dragging > 0 ? header : footer;
        if (indicator != null) {
            indicator.showState(Math.abs(offset) >= distance(indicator)
                    ? PullIndicator.READY : PullIndicator.PULLING);
        }
    }

    private void release() {
        PullIndicator indicator = dragging > 0 ? header : footer;
        int distance = distance(indicator);
        if (Math.abs(offset) < distance) {
            dragging = 0;
            moveTo(0);
            return;
        }
        busy = true;
        moveTo(dragging > 0 ? distance : -distance);
        if (indicator != null) {
            indicator.showState(PullIndicator.BUSY);
        }
        if (dragging > 0) {
            listener.onRefresh();
        } else {
            listener.onLoadmore();
        }
    }

    private void moveTo(float y) {
        offset = y;
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
            header.setTranslationY(y - header.getHeight());
            if (y == 0) {
                header.showState(PullIndicator.PULLING);
            }
        }
        if (footer != null) {
            footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
            footer.setTranslationY(y + footer.getHeight());
            if (y == 0) {
                footer.showState(PullIndicator.PULLING);
            }
        }
    }
}
