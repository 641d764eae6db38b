/*
 * Second stage of the sign-mode token path, started by TokenSignRequestCallback with the domain it
 * received. A pay result opens the fragment's SMS dialog for that stored domain, not for anything
 * inside the result. A failure saves the failure JSON as the pay result.
 */
package com.zenbevio.secure.activity;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.task.token.TokenSignInitTask;

import org.json.JSONObject;

class TokenSignInitCallback extends TokenSignInitTask {
    final TokenSignRequestCallback parent;
    final TokenSignInitDomain signDomain;

    TokenSignInitCallback(TokenSignRequestCallback tokensignrequestcallback, Context context, PayRequest payrequest, TokenSignInitDomain tokensigninitdomian) {
        super(context, payrequest);
        parent = tokensignrequestcallback;
        signDomain = tokensigninitdomian;
    }

    @Override
    public void onPayResult(PayResult payresult) {
        parent.host.showSmsDialog(signDomain);
    }

    @Override
    public void onFailure(JSONObject jsonobject, String s, String s1) {
        parent.host.savePayResult(jsonobject);
    }
}
