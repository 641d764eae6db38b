// Replacement for okhttputils (not served): POST request builder sending a string body
// (okhttputils' default media type, text/plain; charset=utf-8).
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

public class PostStringBuilder extends OkHttpRequestBuilder {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    /**
     * Starts empty, so an unset content posts an empty body; okhttputils rejects a null content
     * with an IllegalArgumentException.
     */
    private String content = "";

    @Override
    public PostStringBuilder url(String url) {
        super.url(url);
        return this;
    }

    @Override
    public PostStringBuilder headers(Map<String, String> headers) {
        super.headers(headers);
        return this;
    }

    @Override
    public PostStringBuilder addHeader(String key, String val) {
        super.addHeader(key, val);
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        return builder.url(url).post(RequestBody.create(MEDIA_TYPE_PLAIN, content)).build();
    }
}
