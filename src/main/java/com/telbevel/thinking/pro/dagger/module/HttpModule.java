/*
 * Builds the networking graph: one OkHttpClient with fixed timeouts, two Retrofit instances on it
 * for TelbevelApi.HOST and ZhifuApi.HOST, told apart by the @HangkongUrl and @ZhifuUrl qualifiers,
 * and an API proxy from each. Every Retrofit gets the RxJava2 call adapter and the Gson converter,
 * so API methods can return RxJava2 types and JSON bodies map onto beans such as WeixinBean.
 */
package com.telbevel.thinking.pro.dagger.module;

import com.telbevel.thinking.pro.dagger.qualifier.HangkongUrl;
import com.telbevel.thinking.pro.dagger.qualifier.ZhifuUrl;
import com.telbevel.thinking.pro.model.http.api.TelbevelApi;
import com.telbevel.thinking.pro.model.http.api.ZhifuApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络依赖: one OkHttpClient shared by the two Retrofit instances.
 */
@Module
public class HttpModule {

    /**
     * The builder is made here, on the first request for the client, so it reads the JVM's
     * proxy setting at that moment (never in a static initializer).
     */
    @Provides
    @Singleton
    OkHttpClient provideClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A connect over 10 seconds, or a read or write pause over 20 seconds, fails the call with
        // an exception.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Without the qualifier Dagger would see two Retrofit bindings and fail to build the graph.
     */
    @Provides
    @Singleton
    @HangkongUrl
    Retrofit provideTelbevelRetrofit(OkHttpClient client) {
        return createRetrofit(client, TelbevelApi.HOST);
    }

    @Provides
    @Singleton
    @ZhifuUrl
    Retrofit provideZhifuRetrofit(OkHttpClient client) {
        return createRetrofit(client, ZhifuApi.HOST);
    }

    @Provides
    @Singleton
    TelbevelApi provideTelbevelService(@HangkongUrl Retrofit retrofit) {
        return retrofit.create(TelbevelApi.class);
    }

    @Provides
    @Singleton
    ZhifuApi provideZhifuService(@ZhifuUrl Retrofit retrofit) {
        return retrofit.create(ZhifuApi.class);
    }

    /**
     * Retrofit requires the base URL to end in '/', otherwise build() throws
     * IllegalArgumentException.
     */
    private Retrofit createRetrofit(OkHttpClient client, String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
