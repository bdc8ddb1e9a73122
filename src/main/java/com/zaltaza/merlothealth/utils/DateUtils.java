/*
 * Parses text with a caller-given SimpleDateFormat pattern, and formats a past moment as relative
 * text by checking elapsed milliseconds first and calendar days after.
 */
package com.zaltaza.merlothealth.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：解析日期，发布时间显示为“刚刚”“x分钟前”“x小时前”“昨天 HH:mm”或日期。
 */
public class DateUtils {

    public static Date getDate(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    }

    public static String showTimeText(Date date) {
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        // A date in the future gives a negative diff and so also shows as just now.
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            // Integer division truncates: 90 s ago shows 1 minute.
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        boolean sameYear = today.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        // Day-of-year difference only means something within one year, so a time on Dec 31 seen on
        // Jan 1 falls through to the full date format instead of yesterday.
        int days = today.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (sameYear && days == 0) {
            // Reached only at one hour or more, e.g. 5 h 30 min earlier today shows 5 hours.
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        if (sameYear && days == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat(sameYear ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
