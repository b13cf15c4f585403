/*
 * Factory for AppModule.provideDataManager. Each get asks its providers again; sharing is decided
 * by the ScopedProvider the component wraps around this factory.
 */
package com.telbevel.thinking.pro.dagger.module;

import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.db.DBHelper;
import com.telbevel.thinking.pro.model.http.HttpHelper;
import com.telbevel.thinking.pro.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Turns provideDataManager into a Provider: get resolves the three helpers from their providers
 * and passes them to the module.
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    // Without assertions enabled these checks are skipped, so a null provider is stored here and
    // fails with NullPointerException only on the first get.
    assert httpHelperProvider != null;
    this.httpHelperProvider = httpHelperProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Arguments are evaluated left to right, so HttpHelper is resolved first, then DBHelper, then
    // PreferencesHelper; with scoped providers each is built on this first call.
    DataManager provided = module.provideDataManager(
        httpHelperProvider.get(),
        dbHelperProvider.get(),
        preferencesHelperProvider.get());
    // Rejects a null from the module here, so a missing DataManager fails at creation rather than
    // later in a presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // DaggerAppComponent.initialize calls create, which only forwards to the constructor.
    return new AppModule_ProvideDataManagerFactory(
        module,
        httpHelperProvider,
        dbHelperProvider,
        preferencesHelperProvider);
  }
}
