/*
 * Factory for AppModule.provideDBHelper. Each get asks its provider again; sharing is decided by
 * the ScopedProvider the component wraps around this factory.
 */
package com.telbevel.thinking.pro.dagger.module;

import com.telbevel.thinking.pro.model.db.DBHelper;
import com.telbevel.thinking.pro.model.db.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final AppModule module;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppModule_ProvideDBHelperFactory(
      AppModule module,
      Provider<RealmHelper> realmHelperProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public DBHelper get() {
    DBHelper provided = module.provideDBHelper(realmHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DBHelper> create(
      AppModule module,
      Provider<RealmHelper> realmHelperProvider) {
    return new AppModule_ProvideDBHelperFactory(module, realmHelperProvider);
  }
}
