// Replacement for okhttputils (not served): POST request builder; the params go in a form-encoded body.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;

import java.util.LinkedHashMap;
import java.util.Map;

public class PostFormBuilder extends OkHttpRequestBuilder {
    private final Map<String, String> params = new LinkedHashMap<>();

    @Override
    public PostFormBuilder url(String url) {
        super.url(url);
        return this;
    }

    @Override
    public PostFormBuilder headers(Map<String, String> headers) {
        // Merges these headers into any added before; the headers(Map) of okhttputils replaces the
        // whole map instead.
        super.headers(headers);
        return this;
    }

    @Override
    public PostFormBuilder addHeader(String key, String val) {
        super.addHeader(key, val);
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return builder.url(url).post(form.build()).build();
    }
}
