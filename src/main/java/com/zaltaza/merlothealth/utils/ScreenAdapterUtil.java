/*
 * Tells whether the activity's window reports a display cutout, by reading the decor view's root
 * window insets.
 */
package com.zaltaza.merlothealth.utils;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏判断。
 */
public class ScreenAdapterUtil {

    /** 窗口有刘海（显示切口）时为 true；API 28 以下按无刘海处理 */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        // Insets are null while the decor view is not attached, so calling this too early reports
        // no notch.
        if (insets == null) return false;
        DisplayCutout cutout = insets.getDisplayCutout();
        // A cutout with no bounding rectangles counts as no notch.
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
