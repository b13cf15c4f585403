/*
 * Factory for HttpModule.provideZhifuRetrofit. Each get asks its provider again; sharing is decided
 * by the ScopedProvider the component wraps around this factory.
 */
package com.telbevel.thinking.pro.dagger.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideZhifuRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideZhifuRetrofitFactory(
      HttpModule module,
      Provider<OkHttpClient> clientProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    Retrofit provided = module.provideZhifuRetrofit(clientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(HttpModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideZhifuRetrofitFactory(module, clientProvider);
  }
}
