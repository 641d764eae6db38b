package com.velvotia.epai_android.net;

import android.content.Context;

import com.example.base.BaseApplication;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Blocking requests (run on a worker thread) whose answers are cached on disk, so the home page
 * can show the last answer at once and then the fresh one.
 */
public class HttpManagerHelper {
    /** Shows the cached answer when there is one, else asks the server. */
    public static final int REFRESH_CACHE_FIRST = 0;
    private static HttpManagerHelper instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized HttpManagerHelper getInstance() {
        if (instance == null) {
            instance = new HttpManagerHelper();
        }
        return instance;
    }

    /**
     * The answer's body. refreshType REFRESH_CACHE_FIRST (0) answers from the cache when it
     * can; any other value asks the server first. A server answer is cached; when the server
     * cannot be reached the cached answer is returned, and without one NetworkException.
     */
    public String getRequestByCache(String url, List<NameValuePair> params, boolean isPost,
                                    List<NameValuePair> headers, int refreshType) throws NetworkException {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (NameValuePair header : headers) {
                builder.addHeader(header.getName(), header.getValue());
            }
        }
        String key;
        if (isPost) {
            FormEncodingBuilder form = new FormEncodingBuilder();
            StringBuilder keyBuilder = new StringBuilder(url);
            if (params != null) {
                for (NameValuePair param : params) {
                    form.add(param.getName(), param.getValue() == null ? "" : param.getValue());
                    keyBuilder.append('&').append(param.getName()).append('=').append(param.getValue());
                }
            }
            builder.url(url).post(form.build());
            key = keyBuilder.toString();
        } else {
            HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
            if (params != null) {
                for (NameValuePair param : params) {
                    urlBuilder.addQueryParameter(param.getName(), param.getValue());
                }
            }
            HttpUrl httpUrl = urlBuilder.build();
            builder.url(httpUrl);
            key = httpUrl.toString();
        }
        File cacheFile = new File(cacheDir(), Integer.toHexString(key.hashCode()) + ".json");
        if (refreshType == REFRESH_CACHE_FIRST && cacheFile.exists()) {
            String cached = read(cacheFile);
            if (cached != null) {
                return cached;
            }
        }
        try {
            Response response = client.newCall(builder.build()).execute();
            String body = response.body().string();
            if (response.isSuccessful()) {
                write(cacheFile, body);
            }
            return body;
        } catch (IOException e) {
            String cached = cacheFile.exists() ? read(cacheFile) : null;
            if (cached != null) {
                return cached;
            }
            throw new NetworkException(url + ": " + e.getMessage(), e);
        }
    }

    private File cacheDir() {
        Context context = BaseApplication.getAppContext();
        File dir = new File(context.getCacheDir(), "http_cache");
        dir.mkdirs();
        return dir;
    }

    private void write(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
