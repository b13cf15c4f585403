/*
 * Declares what the fragment-level component exposes: the Activity from FragmentModule, and one
 * inject method per fragment type that fills an existing fragment's members. It is tied to
 * FragmentScope and depends on AppComponent, whose DataManager feeds the presenters.
 */
package com.telbevel.thinking.pro.dagger.component;

import android.app.Activity;

import com.telbevel.thinking.pro.dagger.module.FragmentModule;
import com.telbevel.thinking.pro.dagger.scope.FragmentScope;
import com.telbevel.thinking.pro.ui.fragment.MessageFragment;
import com.telbevel.thinking.pro.ui.fragment.MyFragment;
import com.telbevel.thinking.pro.ui.fragment.QuanziFragment;
import com.telbevel.thinking.pro.ui.fragment.ShaixuanFragment;
import com.telbevel.thinking.pro.ui.fragment.YuanfenFragment;

import dagger.Component;

/**
 * Fragment依赖控制器
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Backed by a scoped binding, so it yields one Activity per component instance.
     */
    Activity getActivity();

    /**
     * Overloads are chosen by static type, so the argument must be declared as the exact fragment
     * class, not as BaseFragment or another supertype.
     */
    void inject(QuanziFragment quanziFragment);

    void inject(ShaixuanFragment shaixuanFragment);

    void inject(MyFragment myFragment);

    void inject(YuanfenFragment yuanfenFragment);

    void inject(MessageFragment messageFragment);

}
