/*
 * Factory for HttpModule.provideZhifuService. Each get asks its provider again; sharing is decided
 * by the ScopedProvider the component wraps around this factory.
 */
package com.telbevel.thinking.pro.dagger.module;

import com.telbevel.thinking.pro.model.http.api.ZhifuApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideZhifuServiceFactory implements Factory<ZhifuApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideZhifuServiceFactory(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZhifuApi get() {
    ZhifuApi provided = module.provideZhifuService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ZhifuApi> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideZhifuServiceFactory(module, retrofitProvider);
  }
}
