/*
 * Sets the activity window's status bar colour, painted through the system bar background instead
 * of the translucent flag. compat with 0, or with no colour given, uses the app's
 * colorPrimaryDark. When the chosen colour is fully transparent, the layout also extends under the
 * status bar. compatVideo always extends the layout and leaves the translucent flag as it is.
 */
package com.zaltaza.merlothealth.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zaltaza.merlothealth.R;

/**
 * 状态栏颜色：0 为应用主色；透明时内容延伸到状态栏下。
 */
public class StatusBarCompat {

    public static void compat(Activity activity) {
        compat(activity, 0);
    }

    public static void compat(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // Clears the translucent status flag first, because the colour set through
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is not shown while that flag is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = statusColor == 0 ? ContextCompat.getColor(activity, R.color.colorPrimaryDark) : statusColor;
        window.setStatusBarColor(color);
        if (color == Color.TRANSPARENT) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /** 视频页：状态栏透明，内容延伸到状态栏下 */
    public static void compatVideo(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the status bar
        // while the insets stay as if the bar were shown.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
