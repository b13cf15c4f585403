package com.telbevel.thinking.pro.dagger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.telbevel.thinking.pro.dagger.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Fragment依赖提供
 */
@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's host activity at the time of the first request.
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
