/*
 * Formats millisecond times as text. The relative form counts seconds and minutes within the last
 * hour, then falls back to today, yesterday or a plain date.
 */
package com.telbevel.thinking.pro.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具; times are milliseconds since 1970.
 */
public class TimeUtils {

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * 友好时间: 刚刚, N秒前, N分钟前, 今天 HH:mm, 昨天 HH:mm, else yyyy-MM-dd; a time in the future
     * is given as a date.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
        }
        // Integer division rounds down; for example, a span of 90,000 ms gives 1分钟前, and 59,999 ms
        // gives 59秒前.
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000) {
            return span / 1000 + "秒前";
        } else if (span < 60 * 60 * 1000) {
            return span / (60 * 1000) + "分钟前";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        // wee is the start of today in the default time zone. The yesterday branch covers the 24
        // hours before it.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long wee = cal.getTimeInMillis();
        if (millis >= wee) {
            // %tR prints 24-hour HH:mm; for example, 8:05 pm gives 今天20:05.
            return String.format(Locale.getDefault(), "今天%tR", millis);
        } else if (millis >= wee - 24 * 60 * 60 * 1000L) {
            return String.format(Locale.getDefault(), "昨天%tR", millis);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
        }
    }
}
