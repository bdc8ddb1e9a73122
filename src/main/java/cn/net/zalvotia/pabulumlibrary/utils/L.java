/*
 * Static wrappers over android.util.Log at info, debug and error level; String.valueOf logs a null
 * message as "null", and the Class overload tags with the simple class name.
 */
package cn.net.zalvotia.pabulumlibrary.utils;

import android.util.Log;

/**
 * <p>Description: 日志</p>
 */
public class L {

    private L() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(Class<?> cls, String msg) {
        i(cls.getSimpleName(), msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
