/*
 * Hands the Activity passed to its constructor to the activity component as the @ActivityScope
 * Activity binding; a null activity throws when first requested.
 */
package com.telbevel.thinking.pro.dagger.module;

import android.app.Activity;

import com.telbevel.thinking.pro.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Activity依赖提供
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
