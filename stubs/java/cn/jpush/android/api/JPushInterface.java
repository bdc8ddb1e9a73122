/* Stand-in for JPush (cn.jpush.android, not served): a push service is not rebuilt; init registers nothing and reaches no network. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
    }
}
