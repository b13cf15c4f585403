package com.telbevel.thinking.pro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telbevel.thinking.pro.App;

/**
 * SharedPreferences工具: the app's keys ("login", "user_id", "token", ...) in one file.
 */
public class SPUtils {

    private static final String SP_NAME = "spUtils";

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Opened over the current App each time, so a new App (a new test) never reads a stale one.
     */
    public static SPUtils getInstance() {
        return new SPUtils(App.getInstance());
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key was never saved.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
