/*
 * Page fragment that shows the bank list as a web page inside the pay flow. onCreate sets a title
 * bar with a visible back button, finds the web view and loads a URL built from the stored pay
 * request. The remaining lifecycle hooks do nothing, and key presses are never consumed.
 */
package com.zenbevio.secure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.ui.Res;
import com.zenbevio.secure.ui.TitleBar;
import com.zenbevio.secure.util.PayInfoStore;

public class BankListWebFragment extends PageFragment {

    private WebView webView;

    /**
     * The query carries channel, partner id and product. Example: pay_chnl "3", oid_partner "P1",
     * pay_product "7" with test mode off gives the non-test page plus
     * "?pro_id=3&oid_partener=P1&flag_pay_product=1".
     */
    private String buildBankListUrl() {
        PayInfo payInfo = PayInfoStore.get(payActivity.context);
        String bank_list_url = "http://test.pay-sdk.example/h5/bank_list_notitle.html";
        if (payInfo != null) {
            PayRequest payRequest = payInfo.getPayRequest();
            if (payRequest != null) {
                String pro_id = payRequest.pay_chnl;
                String flag_pay_product = payRequest.pay_product;
                // Pay products 6 and 7 are listed as product 1.
                if (payRequest.pay_product.equals("6") || payRequest.pay_product.equals("7")) {
                    flag_pay_product = "1";
                }
                String oid_partener = payRequest.oid_partner;
                // Only an explicit false switches to the non-test page; otherwise the initial test
                // address stays.
                if (payRequest.isTestMode == false) {
                    bank_list_url = "https://wap.pay-sdk.example/bank_list_notitle.html";
                }
                bank_list_url += "?pro_id=" + pro_id + "&oid_partener=" + oid_partener + "&flag_pay_product=" + flag_pay_product;
                return bank_list_url;
            }
        }
        // Without stored pay info or a pay request, the test page gets fixed defaults: pro_id 10
        // and empty partner and product.
        return bank_list_url + "?pro_id=10&oid_partener=&flag_pay_product=";

    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        setTitleBar(new TitleBar(payActivity));
        setTitleBackVisible(View.VISIBLE);
        setTitle(Res.Text.bankListTitle);
        WebView webview = (WebView) findViewById(Res.Id.bankListWeb);
        webView = webview;
        String s = buildBankListUrl();
        // The same URL is first passed to the analytics web hook and then to WebView.loadUrl.
        JSHookAop.loadUrl(webView, s);
        webView.loadUrl(s);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Returning false leaves every key, back included, to default handling.
        return false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onPostCreate(Bundle bundle) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }
}
