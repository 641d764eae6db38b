/*
 * Shows a titled page of HTML rule text passed in by the caller. onCreate reads the title and the
 * HTML from the intent, and initView uses them to set the header and load the HTML into a WebView.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.view.CustomHeader;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class WebDataActivity extends BaseActivity {

    private WebView wv_web;
    private String ruleName;
    private String ruleValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webdata);
        ruleName = getIntent().getStringExtra("ruleName");
        // ruleValue must be supplied, because initView calls indexOf on it and a missing extra
        // causes a NullPointerException there.
        ruleValue = getIntent().getStringExtra("ruleValue");
        initView();
    }


    private void initView() {
        wv_web = findViewById(R.id.wv_web);

        // content containing images gets a wide viewport
        if( ruleValue.indexOf("<img") != -1){
            // The match is case-sensitive, so content with "<IMG" stays on the default viewport.
            wv_web.getSettings().setUseWideViewPort(true);
        }
        wv_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode zooms out to fit the content width, which only matters when the wide
        // viewport above was turned on.
        wv_web.getSettings().setLoadWithOverviewMode(true);
        CustomHeader customHeader = findViewById(R.id.customHeader);
        customHeader.setTitle(ruleName);


        // analytics hook for the WebView load, followed by the actual load
        JSHookAop.loadDataWithBaseURL(wv_web,null, ruleValue, "text/html", "UTF-8", null);
        // With a null base URL, relative links or image paths in the HTML have no origin to
        // resolve against, so only absolute URLs load.
        wv_web.loadDataWithBaseURL(null, ruleValue, "text/html", "UTF-8", null);

    }
}
