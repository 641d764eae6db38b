package com.velvotia.epai_android.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.base.Url;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

/**
 * The home page's continent tiles (type 3 Europe, 2 Asia, 4 America) open the recent-auctions
 * tab filtered to that continent's regions. The regions come from the same filter list the tab
 * shows (Url.FILTER, data.region.asia / abroad, each entry with its continent "type").
 */
public class CheckContinentsUtils {

    public interface OnCallBackListener {
        void onCallBack(String regionIds);
    }

    /**
     * Hands the continent's region ids, joined with ",", to the listener on the main thread; it
     * is not called when the request fails or the continent has no regions.
     */
    public static void jqpmFilterNet(final String continentType, final OnCallBackListener listener) {
        OkHttpUtils.get().url(Url.FILTER).addHeader("source", "android").addHeader("version", Url.VERSION)
                .addParams("channel", "16").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                StringBuilder ids = new StringBuilder();
                try {
                    JSONObject region = new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("region");
                    for (String part : new String[]{"asia", "abroad"}) {
                        JSONArray list = region.optJSONArray(part);
                        for (int i = 0; list != null && i < list.length(); i++) {
                            JSONObject item = list.getJSONObject(i);
                            if (continentType.equals(item.optString("type"))) {
                                ids.append(ids.length() == 0 ? "" : ",").append(item.optString("regionId"));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(ids)) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onCallBack(ids.toString()));
                }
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
