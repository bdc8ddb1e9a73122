/*
 * Gives the display width and height in pixels from the resources' display metrics, and the status
 * bar height from the platform's dimension resource.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;

/**
 * 屏幕宽高与状态栏高度（px）。
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 系统 status_bar_height 资源的值，没有时为 0 */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which gives a height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
