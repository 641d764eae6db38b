/*
 * Loads a payment options page in a WebView. The page is more.html or, when the launching intent
 * carries a BankItem, bank_list_notitle.html keyed by that card. buildMoreUrl builds the address
 * from the pay info in PayInfoStore and picks the test or production host by isTestMode. Links
 * stay in the WebView except tel: links, which open the dialer, and JavaScript alerts also show as
 * toasts. Back walks the WebView history.
 */
package com.zenbevio.secure.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.zenbevio.secure.common.ChannelType;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.util.LogUtils;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.Utils;
import com.zenbevio.secure.view.CustomWebView;
import com.zenbevio.secure.view.Res;

public class MoreWebActivity extends PageFragment {

    private WebView webView;

    private BankItem bankItem = null;

    // 按是否指定银行卡拼接不同的URL
    private String buildMoreUrl() {
        String url = null;
        // payInfo is used without a null check, so PayInfoStore must hold pay info for
        // activity.payData before this runs.
        PayInfo payInfo = PayInfoStore.getPayInfo(activity.payData);
        BasicInfo basicInfo = payInfo.getBasicInfo();
        PayRequest payRequest = payInfo.getPayRequest();

        String token = "";
        String oid_partner = "";
        if (basicInfo != null) token = basicInfo.token;
        // With no pay request, isTestMode stays true and the test host is chosen. token and
        // oid_partner stay empty strings when their sources are missing.
        boolean isTestMode = true;
        if (payRequest != null) {
            isTestMode = payRequest.isTestMode;
            oid_partner = payRequest.oid_partner;
        }

        String t =
                System.currentTimeMillis() + "";
        // pro_id defaults to the PHONE_CHNL channel value and is replaced by pay_chnl whenever a
        // pay request exists.
        String pro_id = ChannelType.PHONE_CHNL.getValue();
    if (payRequest != null) pro_id = payRequest.pay_chnl;
    String pay_product = "";

        if (payRequest != null) {
        pay_product = payRequest.pay_product;
            // 产品类型 6、7 按 1 处理
            if (payRequest.pay_product.equals("6")
                    || payRequest.pay_product.equals("7")) pay_product = "1";
        }
    // For token abc, pro_id X, partner P and product 6, this gives
    // ?token=abc&pro_id=X&oid_partener=P&flag_pay_product=1&t=<millis>&show_item_flag=0. onCreate
    // cuts at this leading '?' when logging.
    String param = "?token=" + token + "&pro_id=" + pro_id + "&oid_partener=" + oid_partner
                + "&flag_pay_product=" + pay_product + "&t=" + t + "&show_item_flag=0";

    // hashcode joins cardtype and bankcode with no separator, so cardtype C and bankcode B01 give
    // hashcode=CB01.
    if (bankItem != null) {
            url =
                    (isTestMode ? "https://test.zenbevio.com.cn/llpayh5" : "https://wap.lianlianpay.com")
                            + "/bank_list_notitle.html" + param + "&hashcode="
                            + bankItem.cardtype + bankItem.bankcode;
        } else {
            url = (isTestMode ? "https://test.zenbevio.com.cn/llpayh5" : "https://wap.lianlianpay.com")
                    + "/more.html" + param;
        }

        return url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    setContentView(new CustomWebView(activity));
        // Without the EXTRA_SUPPORT_BANKITEM extra, bankItem stays null and the more.html address
        // is built.
        bankItem = activity.getIntent().getParcelableExtra("EXTRA_SUPPORT_BANKITEM");

        webView = (WebView) findViewById(Res.Ids.WEB_VIEW);
        setTitleBarVisibility(0);
    setTitle("");
    setMenuVisible(false);

    // Both clients are attached before the first load, so link handling and alerts apply from the
    // first page on.
    webView.setWebViewClient(new MoreWebViewClient());
        webView.setWebChromeClient(new MoreChromeClient());
        // use platform info create a URL
        String mURL = buildMoreUrl();
        // the query carries the token, so only the page address is logged
        LogUtils.log("HttpRequest", "\"更多\"请求URL:" + mURL.substring(0, mURL.indexOf('?')));
        JSHookAop.loadUrl(webView, mURL);
        webView.loadUrl(mURL);

    }

    class MoreWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // MorePageFinishedTask runs later on the view's thread, after this callback has
            // returned.
            view.post(new MorePageFinishedTask(this, view));

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL with the "tel:" scheme goes to the dialer; all others load in this
            // WebView. Returning true stops the WebView's own handling.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startIntent(intent);
            } else {
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            }

            return true;
        }

    }

    class MoreChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Non-empty messages also appear as a toast. The default super call returns false, so
            // the WebView's own alert handling still follows.
            if (!TextUtils.isEmpty(message)) {
                Utils.showToast(activity, message, 0);
            }

            return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only back is consumed, and only when the WebView has history to go back to; every other
        // case returns false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (webView.canGoBack()) {
                    webView.goBack();
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onBackPressed() {
        // Unlike onKeyDown, this walks history only while the current page is not more.html. From
        // that page, or with no history, backToPrevious leaves.
        if (webView != null && webView.canGoBack() && !webView.getUrl().contains("more.html")) {
            webView.goBack();
        } else {
            backToPrevious();
        }
    }
}
