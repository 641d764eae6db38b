/*
 * Reports a click-statistics event by sending the caller's parameters plus a timestamp as query
 * parameters of a GET to Url.TONGJI. The outcome is only logged and is never returned to the
 * caller.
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
import java.util.Map;

public class TongJiUtils {

    /**
     * 点击事件统计
     */
    public static void up(Map<String, String> params) {


        GetBuilder getBuilder = OkHttpUtils
                .get()
                .url(Url.TONGJI);


        // A null map is treated as empty, so only clickTime is sent.
        if (params == null) {
            params = new HashMap<>();
        }

        for (Map.Entry<String, String> entry : params.entrySet()) {

            getBuilder.addParams(entry.getKey(), entry.getValue());
            Logger.e("tongji", entry.getKey() + "===" + entry.getValue());
        }
        // clickTime is the send time in epoch milliseconds, written as a decimal string.
        getBuilder.addParams("clickTime", System.currentTimeMillis()+"");

        getBuilder.build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                Logger.e("tongji", "统计成功");
                // Returning null leaves onResponse nothing to handle, so success is only logged.
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e("tongji", "统计失败");
            }

            @Override
            public void onResponse(Object response) {
            }
        });


    }


}
