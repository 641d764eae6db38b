/*
 * First stage of the token pay path when the request is not in sign mode. A sign-init answer
 * starts PaySignInitCallback with the returned domain and the fragment's request.
 */
package com.zenbevio.secure.activity;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.task.token.PaySignRequestTask;

import org.json.JSONObject;

class PaySignRequestCallback extends PaySignRequestTask {
    final TokenPayFragment host;

    PaySignRequestCallback(TokenPayFragment payfragment, Context context, PayRequest payrequest) {
        super(context, payrequest);
        host = payfragment;
    }

    @Override
    public void onSignInit(TokenSignInitDomain tokensigninitdomian) {
        (new PaySignInitCallback(this, host.payActivity, host.payRequest, tokensigninitdomian)).start(new String[0]);
    }

    @Override
    public void onFailure(JSONObject jsonobject, String s, String s1) {
        // Base failure handling runs first; the failure JSON is then stored as the fragment's pay
        // result.
        super.onFailure(jsonobject, s, s1);
        host.savePayResult(jsonobject);
    }
}
