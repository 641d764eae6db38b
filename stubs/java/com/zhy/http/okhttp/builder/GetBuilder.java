// Replacement for okhttputils (not served): GET request builder; the params go in the query string.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetBuilder extends OkHttpRequestBuilder {
    private final Map<String, String> params = new LinkedHashMap<>();

    @Override
    public GetBuilder url(String url) {
        super.url(url);
        return this;
    }

    @Override
    public GetBuilder headers(Map<String, String> headers) {
        super.headers(headers);
        return this;
    }

    @Override
    public GetBuilder addHeader(String key, String val) {
        super.addHeader(key, val);
        return this;
    }

    /**
     * Entries are merged with those added before; the library's params(Map) replaces its map
     * instead, so there earlier addParams calls are dropped.
     */
    public GetBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public GetBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
