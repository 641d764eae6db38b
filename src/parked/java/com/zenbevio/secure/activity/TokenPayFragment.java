/*
 * Page fragment that drives token payment. onCreate loads the stored pay request and starts one of
 * two request chains, chosen by sign mode. Those chains call back into showSmsDialog on success or
 * savePayResult on failure. One SMS dialog is tracked at a time, and it is dismissed when the page
 * pauses.
 */
package com.zenbevio.secure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import org.json.JSONObject;

public class TokenPayFragment extends PageFragment {

    private PayInfo payInfo;
    /**
     * Package-visible so the chain callbacks can pass it to their next task.
     */
    TokenPayRequest payRequest;
    private PaySmsDialogPreCard smsDialog = null;

    /**
     * A dialog still showing is dismissed before the new one replaces it, so repeated init answers
     * leave only the newest open.
     */
    void showSmsDialog(TokenSignInitDomain tokenpayinitdomian) {
        if (smsDialog != null && smsDialog.isShowing())
            smsDialog.dismiss();
        smsDialog = new PaySmsDialogPreCard(payActivity, payInfo, tokenpayinitdomian.getPayCard(), "4", "");
        smsDialog.show();
    }

    void savePayResult(JSONObject jsonobject) {
        PayResult payresult = new PayResult(jsonobject.toString());
        payInfo.setPayResult(payresult);
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        payInfo = PayInfoStore.get(payActivity.context);
        // The stored request must be a TokenPayRequest, or this cast throws.
        payRequest = (TokenPayRequest) payInfo.getPayRequest();
        if (payRequest.isSignMode)
            (new TokenSignRequestCallback(this, payActivity, payRequest)).start(new String[0]);
        else
            (new PaySignRequestCallback(this, payActivity, payRequest)).start(new String[0]);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        return false;
    }

    @Override
    public void onPause() {
        // Dismissed whenever one exists, showing or not; the reference is kept.
        if (smsDialog != null)
            smsDialog.dismiss();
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
