/*
 * Writes verbose log lines, either under the fixed tag or under a tag the caller gives.
 */
package com.telbevel.thinking.pro.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "telbevel";

    public static void v(Object contents) {
        Log.v(TAG, String.valueOf(contents));
    }

    /**
     * Joins the contents with single spaces; for example, ("a", 1, null) logs "a 1 null". A null
     * array logs an empty message.
     */
    public static void v(String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (Object content : contents) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(content);
            }
        }
        Log.v(tag, sb.toString());
    }
}
