/*
 * Formats the current time in the default locale for log lines.
 */
package com.zaltaza.merlothealth.activityweight.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志用的当前时间。
 */
public class TimeUtils {

    /** 当前时间，如 "2024-01-31 08:05:09.123 " */
    public static String getTime() {
        // A fresh formatter per call keeps this usable from any thread, because SimpleDateFormat
        // instances are not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.getDefault()).format(new Date());
    }
}
