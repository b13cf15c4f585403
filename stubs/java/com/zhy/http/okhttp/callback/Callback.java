// Stand-in for okhttputils' Callback<T>: parseNetworkResponse turns the response into T on OkHttp's worker
// thread; onResponse, onError and inProgress are called on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** share (0..1) of the request body sent so far, and its total length */
    public void inProgress(float progress, long total, int id) {
    }
}
