/*
 * Loads a product detail by itemId and shows its HTML description in a WebView. initData sends a
 * GET with the item id and the stored login UUID. The body is parsed on the UI thread into
 * limitProductDetailBean, and only then is initWEB called. initWEB wraps the description in a
 * minimal HTML page and loads it. After the page finishes, it stretches the WebView to the
 * screen's pixel size.
 */
package com.velvotia.epai_android.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.LimitProductDetailBean;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class TestActivity111 extends BaseActivity {
    private LimitProductDetailBean limitProductDetailBean;

    private int itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test11);
        // Defaults to 0 when the starting intent carries no itemId.
        itemId = getIntent().getIntExtra("itemId", 0);
        initData();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initWEB(){
        final WebView wv_desc =findViewById(R.id.wv_desc);

        WebSettings webSettings = wv_desc.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        //支持http,https混合协议
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        wv_desc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(false);
                // Returning true consumes every touch, so the WebView's own touch handling does
                // not run.
                return true;
            }
        });
        wv_desc.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        wv_desc.setWebViewClient(new WebViewClient() {

            //页面加载结束
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This cast assumes the WebView's parent is a LinearLayout; any other parent type
                // would throw a ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                        wv_desc.getLayoutParams();

                Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                int WIDTH = displayMetrics.widthPixels;
                int HEIGH = displayMetrics.heightPixels;
                // Sizes the WebView to the full screen in pixels, for example 1080 by 2340,
                // whatever the content height.
                layoutParams.width = WIDTH;
                layoutParams.height = HEIGH;
                wv_desc.setLayoutParams(layoutParams);

            }
        });

        wv_desc.clearCache(true);
        // The description is wrapped by getHtmlData so its images fit the screen width.
        String aa = getHtmlData(limitProductDetailBean.getData().getItemDesc());
        JSHookAop.loadDataWithBaseURL(wv_desc,null, aa, "text/html", "UTF-8", null);
        wv_desc.loadDataWithBaseURL(null, aa, "text/html", "UTF-8", null);
        Logger.e("yrl", "getHtmlDatagetHtmlData--" + getHtmlData(limitProductDetailBean.getData().getItemDesc()));

    }

    private void initData() {
    // Falls back to an empty string when no login UUID has been saved.
    String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
    OkHttpUtils.get()
            .url(Url.FLASHGOODSDETAIL)
            .addHeader("source", "android")
            .addHeader("version", Url.VERSION)
            .addParams("itemId",itemId+"")
            .addParams("loginUUID",loginUUID)
            .build()
            .execute(new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws IOException {
                    final String data = response.body().string();
                    // The parsed result drives view setup, so it is handed to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dealGoodsData(data);

                        }
                    });
                    // Returning null leaves onResponse with nothing, which is why it is empty.
                    return null;
                }

                @Override
                public void onError(Request request, Exception e) {
                    Logger.e("yrl", "FLASHGOODSDETAIL onError--" + e);
                    Toast.makeText(TestActivity111.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Object response) {

                }
            });


}

    private void dealGoodsData(String data) {
        // initWEB is called right after, so the WebView reads this freshly parsed bean.
        limitProductDetailBean = MGson.newGson().fromJson(data, LimitProductDetailBean.class);
        initWEB();
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport fixes the page at device width with no user scaling. Images are forced to
        // full width with proportional height, and default margins are zeroed.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }
}
