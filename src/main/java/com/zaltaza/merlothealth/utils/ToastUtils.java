/*
 * Shows a centred Toast, with one of several custom layouts or the platform's default one, and
 * keeps at most one live Toast in the shared mToast field. Each show method first removes any
 * pending release, then runs the release right away if a Toast exists, so the old message is
 * cancelled and mToast becomes null. It then builds a new Toast around a freshly inflated view,
 * schedules the release after a fixed delay and shows the Toast. Because mToast and r are shared,
 * a call from any show method replaces whatever message was on screen.
 */
package com.zaltaza.merlothealth.utils;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltaza.merlothealth.R;

public class ToastUtils {
    /**
     * Set while a message is showing, and null once r has run.
     */
    private static Toast mToast;
    /**
     * new Handler() binds to the Looper of the thread that first loads this class, and r is posted
     * to that Looper.
     */
    private static Handler mHandler = new Handler();
    // 延时取消并释放当前Toast
    private static Runnable r = new Runnable() {
        // r dereferences mToast without a check, so each caller runs it only after seeing mToast
        // is non-null.
        @Override
        public void run() {
            mToast.cancel();
            mToast = null;
        }
    };

    //单例Toast提示
    public static void showAlertToast(String text) {
        //创建自定义布局
        View toastRoot = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.toast_alert
                , null);
        ((TextView) toastRoot.findViewById(R.id.tv_message)).setText(text);
        // The pending release is removed before the direct run below, so r cannot fire later
        // against the next Toast and cancel it early.
        mHandler.removeCallbacks(r);
        if (mToast != null) r.run();
        // After the line above, mToast is always null here, so each call builds a new Toast with
        // the new layout rather than reusing the old view.
        if (mToast == null) {
            mToast = new Toast(UIUtils.getContext());
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(toastRoot);
        }
        // The Toast is cancelled and released 1000 ms after show, even if its LENGTH_SHORT time
        // has not run out.
        mHandler.postDelayed(r, 1000);
        mToast.show();
    }

    public static void showSuccessToast(String text) {
        //创建自定义布局
        View toastRoot = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.toast_success, null);
        ((TextView) toastRoot.findViewById(R.id.tv_message)).setText(text);
        mHandler.removeCallbacks(r);
        if (mToast != null) r.run();
        if (mToast == null) {
            mToast = new Toast(UIUtils.getContext());
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(toastRoot);
        }
        mHandler.postDelayed(r, 1000);
        mToast.show();
    }

    public static void showErrorToast(String text) {
        //创建自定义布局
        View toastRoot = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.toast_error, null);
        ((TextView) toastRoot.findViewById(R.id.tv_message)).setText(text);
        mHandler.removeCallbacks(r);
        if (mToast != null) r.run();
        if (mToast == null) {
            mToast = new Toast(UIUtils.getContext());
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(toastRoot);
        }
        mHandler.postDelayed(r, 1000);
        mToast.show();
    }

    public static void showNullImgToast(String text) {
        //创建自定义布局
        View toastRoot = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.toast_null, null);
        ((TextView) toastRoot.findViewById(R.id.tv_message)).setText(text);
        mHandler.removeCallbacks(r);
        if (mToast != null) r.run();
        if (mToast == null) {
            mToast = new Toast(UIUtils.getContext());
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(toastRoot);
        }
        mHandler.postDelayed(r, 1000);
        mToast.show();
    }

    public static void showErrorToastLong(final String text) {
        //创建自定义布局
        View toastRoot = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.toast_error, null);
        ((TextView) toastRoot.findViewById(R.id.tv_message)).setText(text);
        mHandler.removeCallbacks(r);
        if (mToast != null) r.run();
        if (mToast == null) {
            mToast = new Toast(UIUtils.getContext());
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setView(toastRoot);
        }
        // The release waits 10000 ms, and the Toast's own duration is LENGTH_LONG.
        mHandler.postDelayed(r, 10000);
        mToast.show();
    }

    //获得积分
    public static void showSuccessJF(String text) {
        //创建自定义布局
        View toastRoot = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.toast_jf, null);
        ((TextView) toastRoot.findViewById(R.id.tv_message)).setText(text);
        mHandler.removeCallbacks(r);
        if (mToast != null) r.run();
        if (mToast == null) {
            mToast = new Toast(UIUtils.getContext());
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(toastRoot);
        }
        // This Toast is LENGTH_SHORT, but its release waits 10000 ms, as in the long error
        // variant.
        mHandler.postDelayed(r, 10000);
        mToast.show();
    }

    public static void showToast(String text) {
        mHandler.removeCallbacks(r);
        if (mToast != null) r.run();
        if (mToast == null) {
            // makeText uses the platform's default layout and position, not the centred custom
            // views of the other methods.
            mToast = Toast.makeText(UIUtils.getContext(), text, Toast.LENGTH_SHORT);
        }
        mHandler.postDelayed(r, 1000);
        mToast.show();
    }

    /**
     * The constructor throws, so even reflective instantiation fails and the class is used only
     * through its static methods.
     */
    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
