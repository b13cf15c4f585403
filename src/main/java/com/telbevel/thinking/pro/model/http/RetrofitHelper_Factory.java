/*
 * Factory that builds a new RetrofitHelper on every get call, asking each of its two providers for
 * an instance at that moment.
 */
package com.telbevel.thinking.pro.model.http;

import com.telbevel.thinking.pro.model.http.api.TelbevelApi;
import com.telbevel.thinking.pro.model.http.api.ZhifuApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<TelbevelApi> yuanMengApiProvider;

  private final Provider<ZhifuApi> zhifuApiProvider;

  public RetrofitHelper_Factory(
      Provider<TelbevelApi> yuanMengApiProvider, Provider<ZhifuApi> zhifuApiProvider) {
    // These checks run only when Java assertions are enabled; otherwise null providers are
    // accepted and fail later, in get.
    assert yuanMengApiProvider != null;
    this.yuanMengApiProvider = yuanMengApiProvider;
    assert zhifuApiProvider != null;
    this.zhifuApiProvider = zhifuApiProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Both providers are queried on every call, so whether the APIs are shared is decided by the
    // providers.
    return new RetrofitHelper(yuanMengApiProvider.get(), zhifuApiProvider.get());
  }

  public static Factory<RetrofitHelper> create(
      Provider<TelbevelApi> yuanMengApiProvider, Provider<ZhifuApi> zhifuApiProvider) {
    return new RetrofitHelper_Factory(yuanMengApiProvider, zhifuApiProvider);
  }
}
