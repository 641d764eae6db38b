// Replacement for okhttputils (not served): the request callback. onBefore runs on the thread that
// calls execute, parseNetworkResponse on OkHttp's worker thread, onResponse/onError/onAfter on the
// Android main thread.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public abstract class Callback<T> {
    public void onBefore(Request request) {
    }

    public void onAfter() {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
