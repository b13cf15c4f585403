package com.telbevel.thinking.pro.dagger.component;

import com.telbevel.thinking.pro.dagger.module.AppModule;
import com.telbevel.thinking.pro.dagger.module.HttpModule;
import com.telbevel.thinking.pro.model.DataManager;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App依赖控制器: one per App, so every presenter shares one DataManager.
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    /**
     * 数据中心; the same instance for the life of this component.
     */
    DataManager getDataManager();
}
