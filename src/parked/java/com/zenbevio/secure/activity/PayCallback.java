/*
 * Handles the answer of a PayTask started from PayActivity. Success copies chosen fields into a
 * partner-facing result stored on the pay info, but only when a pay key was given. Failures split
 * three ways: a special code, a binary help request, or a plain failure passed to the activity.
 */
package com.zenbevio.secure.activity;

import android.content.Context;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.PayTask;

import org.json.JSONException;
import org.json.JSONObject;

class PayCallback extends PayTask {
    final PayActivity payActivity;
    /**
     * Only its length is used, to decide whether a result is stored.
     */
    final String payKey;

    PayCallback(PayActivity activity, Context context, PayInfo payInfo, String s, BankItem bankItem, String s1) {
        super(context, payInfo, s, bankItem);
        payActivity = activity;
        payKey = s1;
    }

    @Override
    public void onSpecialResult() {
    }

    // Hands the partner-facing result fields back to the pay info.
    @Override
    public void onSuccess(JSONObject jsonobject) {
        if (payKey.length() <= 0) {
            return;
        } else {
            // Missing fields become empty strings, and partner_sign_type and partner_sign are
            // renamed to sign_type and sign. Example: {ret_code:"0000", partner_sign:"ab"} yields
            // ret_code "0000", sign "ab" and every other field "".
            JSONObject jsonobject1 = new JSONObject();
            try {
                jsonobject1.put("ret_code", jsonobject.optString("ret_code", ""));
                jsonobject1.put("ret_msg", jsonobject.optString("ret_msg", ""));
                jsonobject1.put("sign_type", jsonobject.optString("partner_sign_type", ""));
                jsonobject1.put("sign", jsonobject.optString("partner_sign", ""));
                jsonobject1.put("oid_partner", jsonobject.optString("oid_partner", ""));
                jsonobject1.put("user_id", jsonobject.optString("user_id", ""));
                jsonobject1.put("result_sign", jsonobject.optString("result_sign", ""));
                jsonobject1.put("no_agree", jsonobject.optString("no_agree", ""));
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
            payInfo.setPayResult(new PayResult(jsonobject1.toString()));
            return;
        }
    }

    @Override
    public void onFailure(JSONObject jsonobject, String s, String s1) {
        // Codes ending in 888888 go to onSpecialResult, which does nothing here, so no failure is
        // shown.
        if (s.endsWith("888888")) {
            onSpecialResult();
            return;
        }
        // A binary_help value containing a 1 anywhere, for example "010", routes to help instead
        // of a failure.
        if (jsonobject.optString("binary_help", "").indexOf("1") >= 0) {
            onHelpRequired(jsonobject);
            return;
        } else {
            payActivity.onPayFailed(jsonobject);
            return;
        }
    }

    @Override
    public void onHelpRequired(JSONObject jsonobject) {
        payActivity.showBinaryHelp(jsonobject.optString("binary_help", ""));
    }
}
