/*
 * Factory for HttpModule.provideTelbevelService. Each get asks its provider again; sharing is
 * decided by the ScopedProvider the component wraps around this factory.
 */
package com.telbevel.thinking.pro.dagger.module;

import com.telbevel.thinking.pro.model.http.api.TelbevelApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideTelbevelServiceFactory implements Factory<TelbevelApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideTelbevelServiceFactory(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelbevelApi get() {
    TelbevelApi provided = module.provideTelbevelService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TelbevelApi> create(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideTelbevelServiceFactory(module, retrofitProvider);
  }
}
