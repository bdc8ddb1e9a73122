/*
 * Reports whether the device's active network is connected or available. Both checks go through
 * activeInfo, which asks the connectivity system service for the active network's NetworkInfo.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。
 */
public class NetworkUtils {

    /** 有已连接的网络 */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** 有可用的网络 */
    public static boolean isAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isAvailable();
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network gives null, and both public checks turn that into
        // false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
