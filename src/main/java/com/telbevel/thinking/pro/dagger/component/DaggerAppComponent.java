/*
 * Implements AppComponent by wiring Provider objects: Builder collects or defaults the two
 * modules, build runs initialize, which chains the factories from the OkHttpClient up to
 * DataManager, and getDataManager pulls that chain. Nothing is constructed until the first
 * getDataManager call, which then builds the client, both Retrofits and API services,
 * RetrofitHelper, HttpHelper, the database and preferences helpers and the DataManager in
 * dependency order. Callers use builder(), the optional module setters, build(), then
 * getDataManager().
 */
package com.telbevel.thinking.pro.dagger.component;

import com.telbevel.thinking.pro.dagger.module.AppModule;
import com.telbevel.thinking.pro.dagger.module.AppModule_ProvideDBHelperFactory;
import com.telbevel.thinking.pro.dagger.module.AppModule_ProvideDataManagerFactory;
import com.telbevel.thinking.pro.dagger.module.AppModule_ProvideHttpHelperFactory;
import com.telbevel.thinking.pro.dagger.module.AppModule_ProvidePreferencesHelperFactory;
import com.telbevel.thinking.pro.dagger.module.HttpModule;
import com.telbevel.thinking.pro.dagger.module.HttpModule_ProvideClientFactory;
import com.telbevel.thinking.pro.dagger.module.HttpModule_ProvideTelbevelRetrofitFactory;
import com.telbevel.thinking.pro.dagger.module.HttpModule_ProvideTelbevelServiceFactory;
import com.telbevel.thinking.pro.dagger.module.HttpModule_ProvideZhifuRetrofitFactory;
import com.telbevel.thinking.pro.dagger.module.HttpModule_ProvideZhifuServiceFactory;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.db.DBHelper;
import com.telbevel.thinking.pro.model.db.RealmHelper_Factory;
import com.telbevel.thinking.pro.model.http.HttpHelper;
import com.telbevel.thinking.pro.model.http.RetrofitHelper;
import com.telbevel.thinking.pro.model.http.RetrofitHelper_Factory;
import com.telbevel.thinking.pro.model.http.api.TelbevelApi;
import com.telbevel.thinking.pro.model.http.api.ZhifuApi;
import com.telbevel.thinking.pro.model.prefs.ImplPreferencesHelper_Factory;
import com.telbevel.thinking.pro.model.prefs.PreferencesHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Component for the whole app, built once by App. Every @Singleton binding is wrapped in
 * ScopedProvider, so it is made on its first request and then reused: one OkHttpClient, one
 * Retrofit per server, one DataManager for every presenter.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<OkHttpClient> provideClientProvider;
    /**
     * Both Retrofit providers share one type; they are told apart only by which factory feeds
     * them, matching the qualifiers in HttpModule.
     */
    private Provider<Retrofit> provideTelbevelRetrofitProvider;
    private Provider<TelbevelApi> provideTelbevelServiceProvider;
    private Provider<Retrofit> provideZhifuRetrofitProvider;
    private Provider<ZhifuApi> provideZhifuServiceProvider;
    private Provider<RetrofitHelper> retrofitHelperProvider;
    private Provider<HttpHelper> provideHttpHelperProvider;
    private Provider<DBHelper> provideDBHelperProvider;
    private Provider<PreferencesHelper> providePreferencesHelperProvider;
    /**
     * The single provider behind getDataManager; every other provider field exists to feed it.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Private, so build() is the only way in; the assert fires only when Java assertions are
     * enabled.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only providers are made here, nothing is built yet. Each provider captures the fields it is
     * given, so a dependency is assigned before anything that uses it.
     */
    private void initialize(final Builder builder) {
        // Assigning this after the Retrofit providers would hand their factories null, and the
        // first get would throw NullPointerException.
        this.provideClientProvider =
                ScopedProvider.create(HttpModule_ProvideClientFactory.create(builder.httpModule));

        this.provideTelbevelRetrofitProvider =
                ScopedProvider.create(HttpModule_ProvideTelbevelRetrofitFactory.create(builder.httpModule, provideClientProvider));
        this.provideTelbevelServiceProvider =
                ScopedProvider.create(HttpModule_ProvideTelbevelServiceFactory.create(builder.httpModule, provideTelbevelRetrofitProvider));

        // Reuses provideClientProvider, so both servers send through the same OkHttpClient and its
        // connection pool.
        this.provideZhifuRetrofitProvider =
                ScopedProvider.create(HttpModule_ProvideZhifuRetrofitFactory.create(builder.httpModule, provideClientProvider));
        this.provideZhifuServiceProvider =
                ScopedProvider.create(HttpModule_ProvideZhifuServiceFactory.create(builder.httpModule, provideZhifuRetrofitProvider));

        // RetrofitHelper itself is unscoped; the HttpHelper binding over it is the singleton.
        this.retrofitHelperProvider =
                RetrofitHelper_Factory.create(provideTelbevelServiceProvider, provideZhifuServiceProvider);
        this.provideHttpHelperProvider =
                ScopedProvider.create(AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));

        // RealmHelper_Factory takes no providers, so RealmHelper needs nothing from this graph;
        // the scoped wrapper makes one DBHelper.
        this.provideDBHelperProvider =
                ScopedProvider.create(AppModule_ProvideDBHelperFactory.create(builder.appModule, RealmHelper_Factory.create()));

        // Same pattern as the database helper: one ImplPreferencesHelper, made on its first
        // request.
        this.providePreferencesHelperProvider =
                ScopedProvider.create(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule, ImplPreferencesHelper_Factory.create()));

        // Assigned last because it captures the three helper providers above, which must already
        // be set.
        this.provideDataManagerProvider =
                ScopedProvider.create(AppModule_ProvideDataManagerFactory.create(builder.appModule,
                        provideHttpHelperProvider, provideDBHelperProvider, providePreferencesHelperProvider));
    }

    @Override
    public DataManager getDataManager() {
        // The first call builds the whole chain; later calls return that same DataManager, e.g.
        // two presenters both get one instance.
        return provideDataManagerProvider.get();
    }

    /**
     * Both modules have no-argument constructors, so a module that was not set is made by build().
     */
    public static final class Builder {
        private AppModule appModule;

        private HttpModule httpModule;

        private Builder() {
        }

        /**
         * Missing modules are created here, so builder().build() alone gives a working component.
         */
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Null fails at once with a message naming the module; a second call replaces the module
         * set before.
         */
        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException("appModule");
            }
            this.appModule = appModule;
            return this;
        }

        /**
         * Same rule as appModule: null throws, and the last value set wins.
         */
        public Builder httpModule(HttpModule httpModule) {
            if (httpModule == null) {
                throw new NullPointerException("httpModule");
            }
            this.httpModule = httpModule;
            return this;
        }
    }
}
