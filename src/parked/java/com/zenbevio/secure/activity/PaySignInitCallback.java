/*
 * Second stage of the token pay path when not in sign mode, started by PaySignRequestCallback with
 * the domain that request returned. When a pay result arrives, it opens the fragment's SMS dialog
 * for that stored domain and ignores the result itself. On failure, it saves the failure JSON as
 * the pay result.
 */
package com.zenbevio.secure.activity;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.task.token.PaySignInitTask;

import org.json.JSONObject;

class PaySignInitCallback extends PaySignInitTask {
    final PaySignRequestCallback parent;
    final TokenSignInitDomain signDomain;

    PaySignInitCallback(PaySignRequestCallback paysignrequestcallback, Context context, PayRequest payrequest, TokenSignInitDomain tokensigninitdomian) {
        super(context, payrequest);
        parent = paysignrequestcallback;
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
