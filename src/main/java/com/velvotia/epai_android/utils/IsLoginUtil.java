/*
 * Asks the server whether the stored login session is still valid and opens the login screen when
 * it answers with status "202". isLogin sends the stored uuid and reads the reply body in the
 * response callback. The body is then handed to dealData on the UI thread.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.content.Intent;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.bean.IsLoginBean;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class IsLoginUtil {

    public static void isLogin(final Context context) {
        // A missing uuid is sent as an empty loginUUID parameter rather than being left out.
        String uuid = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");

        OkHttpUtils.get().url(Url.ISLOGIN)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuid)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();

                        Logger.e("yrl", "ISLOGIN--" + data);

                        // The activity is started from the UI thread, so dealData is posted there
                        // instead of running in this callback.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealData(data, context);
                            }
                        });

                        // Returning null leaves onResponse with nothing; errors reach onError and
                        // are dropped.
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

    private static void dealData(String data, Context context) {

        IsLoginBean mbean = MGson.newGson().fromJson(data, IsLoginBean.class);
        // Comparing from the literal side treats a null status as not 202, so no login screen
        // opens.
        if ("202".equals(mbean.getStatus())) {
            context.startActivity(new Intent(context, LoginActivity.class));

        }

    }
}
