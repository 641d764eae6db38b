/*
 * First stage of the token pay path in sign mode. A sign-init answer starts TokenSignInitCallback
 * with the returned domain. A failure saves the JSON as the fragment's pay result without calling
 * the base failure handling.
 */
package com.zenbevio.secure.activity;

import android.content.Context;

import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.task.token.TokenSignRequestTask;

import org.json.JSONObject;

class TokenSignRequestCallback extends TokenSignRequestTask {

    final TokenPayFragment host;

    TokenSignRequestCallback(TokenPayFragment payfragment, Context context, TokenPayRequest tokenpayrequest) {
        super(context, tokenpayrequest);
        host = payfragment;
    }

    @Override
    public void onSignInit(TokenSignInitDomain tokensigninitdomian) {
        (new TokenSignInitCallback(this, host.payActivity, host.payRequest, tokensigninitdomian)).start(new String[0]);
    }

    @Override
    public void onFailure(JSONObject jsonobject, String s, String s1) {
        host.savePayResult(jsonobject);
    }
}
