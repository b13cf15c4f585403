// Stand-in for okhttputils' RequestCall (what build() returns): execute(Callback) enqueues the OkHttp
// call; parseNetworkResponse runs on OkHttp's worker thread, onResponse/onError/inProgress on the main thread.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {

    /** the id handed back to every callback method */
    private static final int ID = 0;

    private final Request request;

    RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        Request withProgress = request.newBuilder()
                .method(request.method(), countingBody(request.body(), callback))
                .build();
        // This stub never calls onBefore or onAfter; okhttputils calls onBefore before queueing
        // the call, and onAfter after onResponse or onError.
        OkHttpUtils.client().newCall(withProgress).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        postError(call, new IOException("canceled"), callback);
                        return;
                    }
                    // This stub checks only isSuccessful; okhttputils asks
                    // callback.validateReponse, which by default returns isSuccessful.
                    if (!response.isSuccessful()) {
                        postError(call, new IOException("HTTP " + response.code() + " from " + call.request().url()), callback);
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, ID);
                    OkHttpUtils.mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // In this stub the id is always 0; okhttputils passes the id set on
                            // its builder.
                            callback.onResponse(result, ID);
                        }
                    });
                } catch (Exception e) {
                    postError(call, e, callback);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void postError(final Call call, final Exception e, final Callback callback) {
        OkHttpUtils.mainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
            }
        });
    }

    /** the same body, reporting to callback.inProgress how much of it has been written */
    private static RequestBody countingBody(final RequestBody body, final Callback callback) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final float progress = total > 0 ? written * 1.0f / total : 0f;
                        OkHttpUtils.mainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                callback.inProgress(progress, total, ID);
                            }
                        });
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
