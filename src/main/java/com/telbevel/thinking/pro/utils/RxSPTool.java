package com.telbevel.thinking.pro.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A second preferences file, for values such as the local avatar path ("AVATAR").
 */
public class RxSPTool {

    private static final String JSON_CACHE = "JSON_CACHE";

    public static void putContent(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(JSON_CACHE, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    /**
     * "" when the key was never saved.
     */
    public static String getContent(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(JSON_CACHE, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }
}
