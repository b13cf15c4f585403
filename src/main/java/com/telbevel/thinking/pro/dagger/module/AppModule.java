/*
 * Binds each helper interface to its concrete class and builds DataManager from the three; all
 * four bindings are @Singleton, so one app component makes each at most once.
 */
package com.telbevel.thinking.pro.dagger.module;

import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.db.DBHelper;
import com.telbevel.thinking.pro.model.db.RealmHelper;
import com.telbevel.thinking.pro.model.http.HttpHelper;
import com.telbevel.thinking.pro.model.http.RetrofitHelper;
import com.telbevel.thinking.pro.model.prefs.ImplPreferencesHelper;
import com.telbevel.thinking.pro.model.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * App级依赖: the three helpers and the one DataManager over them.
 */
@Module
public class AppModule {

    /**
     * Returns its argument unchanged, binding the HttpHelper interface to RetrofitHelper.
     */
    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper(RealmHelper realmHelper) {
        return realmHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper,
                                   PreferencesHelper preferencesHelper) {
        // Makes a new DataManager on every call; it is shared only because the scoped provider
        // calls this once.
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
