package com.zaltaza.merlothealth.app_main.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled on past the top or the bottom and springs back when
 * let go. A pull longer than PULL_DISTANCE dp counts: the listener hears of the bottom one as soon
 * as it gets that far (onReboundBottomVBV) and when it goes back under it (onReboundBottomVBG),
 * and of either once the content is back in place.
 */
public class ReboundScrollView extends ScrollView {
    private static final int PULL_DISTANCE = 60;
    // the content follows the finger at half its speed
    private static final float MOVE_FACTOR = 0.5f;
    private static final long ANIM_TIME = 300;

    public interface OnReboundEndListener {
        void onReboundTopComplete();

        void onReboundBottomComplete();

        void onReboundBottomVBV();

        void onReboundBottomVBG();
    }

    private OnReboundEndListener mOnReboundEndListener;
    private View contentView;
    private float startY;
    private boolean pulling;
    private boolean bottomReported;
    private final int pullDistance;

    public ReboundScrollView(Context context) {
        this(context, null);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = (int) (PULL_DISTANCE * getResources().getDisplayMetrics().density);
    }

    public void setOnReboundEndListener(OnReboundEndListener onReboundEndListener) {
        mOnReboundEndListener = onReboundEndListener;
    }

    private boolean isAtTop() {
        return getScrollY() <= 0;
    }

    private boolean isAtBottom() {
        return getScrollY() + getHeight() >= contentView.getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return super.dispatchTouchEvent(ev);
        }
        contentView = getChildAt(0);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = false;
                bottomReported = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - startY;
                if ((deltaY > 0 && isAtTop()) || (deltaY < 0 && isAtBottom())) {
                    if (!pulling) {
                        // the pull starts where the scroll stopped; the scroll and the children
                        // let go of this gesture
                        pulling = true;
                        startY = ev.getY();
                        deltaY = 0;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    float offset = deltaY * MOVE_FACTOR;
                    contentView.setTranslationY(offset);
                    if (offset <= -pullDistance && !bottomReported && mOnReboundEndListener != null) {
                        bottomReported = true;
                        mOnReboundEndListener.onReboundBottomVBV();
                    } else if (offset > -pullDistance && bottomReported && mOnReboundEndListener != null) {
                        bottomReported = false;
                        mOnReboundEndListener.onReboundBottomVBG();
                    }
                    return true;
                }
                if (pulling) {
                    contentView.setTranslationY(0);
                    pulling = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    rebound(contentView.getTranslationY());
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void rebound(final float offset) {
        contentView.animate().translationY(0).setDuration(ANIM_TIME).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (mOnReboundEndListener == null) {
                    return;
                }
                if (offset >= pullDistance) {
                    mOnReboundEndListener.onReboundTopComplete();
                } else if (offset <= -pullDistance) {
                    mOnReboundEndListener.onReboundBottomComplete();
                }
            }
        });
    }
}
