/*
 * Builds the chat address by appending the encoded desk id to Url.CUSTOM, followed by up to five
 * optional query pairs. It then loads that address in a WebView with JavaScript and DOM storage
 * turned on.
 */
package com.velvotia.epai_android.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.base.Url;
import com.velvotia.epai_android.R;

/**
 * Online customer service: the web chat (Url.CUSTOM) of the "chatid" desk, told where the user
 * comes from ("type") and what about (the key1/value1 ... key4/value4 pairs, e.g. itemId).
 */
public class CustomActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Url.CUSTOM must supply everything before the desk id, and every later pair is joined
        // after it with '&'.
        StringBuilder url = new StringBuilder(Url.CUSTOM).append(Uri.encode(getIntent().getStringExtra("chatid")));
        appendParam(url, "type", getIntent().getStringExtra("type"));
        // For example, key2 "itemId" with value2 "88" adds "&itemId=88". A pair missing either
        // half is skipped, so the numbering need not be continuous.
        for (int i = 1; i <= 4; i++) {
            appendParam(url, getIntent().getStringExtra("key" + i), getIntent().getStringExtra("value" + i));
        }
        WebView webView = findViewById(R.id.web_custom);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url.toString());
    }

    private void appendParam(StringBuilder url, String key, String value) {
        // Key and value are both URL-encoded, so spaces or '&' inside them cannot split the query.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            url.append('&').append(Uri.encode(key)).append('=').append(Uri.encode(value));
        }
    }
}
