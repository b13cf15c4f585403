/*
 * Opens one private SharedPreferences file through the App singleton's context when constructed
 * and keeps it for the PreferencesHelper implementation; Dagger builds instances through the
 * @Inject constructor.
 */
package com.telbevel.thinking.pro.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.telbevel.thinking.pro.App;

import javax.inject.Inject;

/**
 * 示例 sharedpreferences 保存声明周期长的数据
 */

public class ImplPreferencesHelper implements PreferencesHelper {


    private static final String SHAREDPREFERENCES_NAME = "my_sp";

    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
