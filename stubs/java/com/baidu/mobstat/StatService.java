/* Stand-in for Baidu Mobile Statistics (com.baidu.mobstat; the served jar lacks autoTrace): analytics is not rebuilt; pages are counted in memory, nothing is sent. */
package com.baidu.mobstat;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class StatService {
    private static final Map<String, Integer> openPages = new HashMap<>();

    public static void autoTrace(Context context) {
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        Integer n = openPages.get(pageName);
        openPages.put(pageName, n == null ? 1 : n + 1);
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        Integer n = openPages.get(pageName);
        if (n != null && n > 1) openPages.put(pageName, n - 1);
        else openPages.remove(pageName);
    }
}
