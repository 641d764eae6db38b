/*
 * Shows an agreement page in a custom WebView. onCreate reads pay info from PayInfoStore by
 * activity.payData and takes the address from the launching intent's server_api_url extra. For the
 * installment agreement address, with both pay request and basic info present, it appends the
 * repayment details as a query parameter. Without an address it falls back to one of three fixed
 * pages chosen by pay_product. Every load goes first to JSHookAop.loadUrl and then to
 * WebView.loadUrl, and the remaining lifecycle hooks are empty.
 */
package com.zenbevio.secure.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.view.CustomWebView;
import com.zenbevio.secure.view.Res;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementActivity extends PageFragment {


    private WebView webView;
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CustomWebView webview = new CustomWebView(activity);
    setContentView(webview);
        setTitleBarVisibility(0);
    setTitle(Res.Strings.AGREEMENT_TITLE);

        // The lookup runs after setContentView, so it searches the CustomWebView just installed.
        webView = (WebView) findViewById(Res.Ids.WEB_VIEW);

        // 解析获取分期 协议类型
        PayInfo payInfo = PayInfoStore.getPayInfo(activity.payData);
    PayRequest payRequest = null;
    BasicInfo basicInfo = null;
    // A null payInfo leaves both values null. That skips the query parameter and, when there is no
    // address, selects the default page.
    if (payInfo != null) {
          payRequest = payInfo.getPayRequest();
            basicInfo = payInfo.getBasicInfo();
        }

        url = activity.getIntent().getStringExtra("server_api_url");
        // Only the exact installment address qualifies; an empty or different address is used
        // unchanged.
        if (!TextUtils.isEmpty(url)
                && url.equals("https://static.lianlianpay.com/agreement/installment_agreement.html")
                && payRequest != null
                && basicInfo != null) {
            // The repayment plan JSON plus three added fields becomes the param value, appended
            // URL-encoded. If the plan is not valid JSON, url stays the plain address.
            try {
                JSONObject json = new JSONObject(payRequest.repayment_plan);
                json.put("partner_name", basicInfo.name_trader);
                json.put("repayment_no", payRequest.repayment_no);
                json.put("money_order", payRequest.money_order);
                String param = json.toString();
                // Uri.encode percent-escapes braces, quotes, colons and commas, so JSON such as
                // {"a":1} travels as %7B%22a%22%3A1%7D in one query value.
                url += "?param=" + Uri.encode(param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    // With no url, the page is chosen by pay_product: 1, 4, 6 and 7 share one page, 2 has its own,
    // and all others get the default, as does a missing pay request.
    if (url != null && url.length() != 0) {
          JSHookAop.loadUrl(webView, url);
          webView.loadUrl(url);
        } else {
        if (payRequest != null && (payRequest.pay_product.equals("1") || payRequest.pay_product.equals("4")
                    || payRequest.pay_product.equals("6")
                    || payRequest.pay_product.equals("7"))) {
                JSHookAop.loadUrl(webView, "https://static.lianlianpay.com/agreement/agreement_vp.html");
                webView.loadUrl("https://static.lianlianpay.com/agreement/agreement_vp.html");
            } else {
            if (payRequest != null && payRequest.pay_product.equals("2")) {
                    JSHookAop.loadUrl(webView, "https://static.lianlianpay.com/agreement.html");
                    webView.loadUrl("https://static.lianlianpay.com/agreement.html");
                } else {
                    JSHookAop.loadUrl(webView, "https://static.lianlianpay.com/agreement/agreement.html");
                    webView.loadUrl("https://static.lianlianpay.com/agreement/agreement.html");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {

    }

    /**
     * Returns false for every key, so this page handles none itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

}
