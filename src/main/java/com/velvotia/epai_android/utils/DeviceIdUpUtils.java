/*
 * Sends a single GET request with the given parameters and two fixed headers to the device-id
 * endpoint, then ignores the reply apart from one log line.
 */
package com.velvotia.epai_android.utils;

import com.example.base.Url;
import com.example.base.utils.Logger;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 更新设备id
 */
public class DeviceIdUpUtils {

    public static void up(Map<String, String> param) {
        GetBuilder getBuilder = OkHttpUtils.get().url(Url.UP_ID);
        // A null map is replaced by an empty one, so the request still goes out, carrying only the
        // headers.
        if (param == null) {
            param = new HashMap<String, String>();
        }
        Iterator<Map.Entry<String, String>> iterator = param.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            // Each map entry becomes one request parameter, key and value as given.
            getBuilder.addParams(next.getKey(), next.getValue());
        }
        getBuilder.addHeader("source", "android")
                .addHeader("version", Url.VERSION);
        getBuilder.build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is never read and null is returned, so onResponse receives
                        // null; failures reach onError and are dropped.
                        Logger.e("device_id", "设备id");
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }
}
