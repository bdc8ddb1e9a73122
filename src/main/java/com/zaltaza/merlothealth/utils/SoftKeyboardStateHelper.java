/*
 * Detects the soft keyboard opening and closing by watching every global layout of a root view and
 * comparing the root's full height with the visible window frame. The constructor registers the
 * listener at once. A boolean keeps the last state, so listeners hear only changes, not every
 * layout pass.
 */
package com.zaltaza.merlothealth.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 软键盘打开/关闭监听：根布局可见高度比整体少了 100dp 以上就当作键盘打开。
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visible);
        // The keyboard height is the part of the root view's height that lies outside the visible
        // frame, for example 2000 - 1200 = 800px.
        int heightDiff = activityRootView.getRootView().getHeight() - (visible.bottom - visible.top);
        // At density 3.0, 100dp is 300px. A difference of exactly the threshold changes neither
        // state.
        float threshold = 100 * activityRootView.getResources().getDisplayMetrics().density;
        if (!isSoftKeyboardOpened && heightDiff > threshold) {
            isSoftKeyboardOpened = true;
            // Iterates over a copy, so a listener may add listeners during the call.
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < threshold) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
