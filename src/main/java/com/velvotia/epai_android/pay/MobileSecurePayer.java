package com.velvotia.epai_android.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the card quick-pay SDK's payer (the SDK cannot run here). It never pays: every
 * order is answered on the caller's handler, with the caller's message code, as not paid
 * (ret_code other than "0000").
 */
public class MobileSecurePayer {

    public void payNewAuth(String order, Handler handler, int what, Activity activity, boolean isTestServer) {
        JSONObject result = new JSONObject();
        try {
            result.put("ret_code", "1006");
            result.put("ret_msg", "快捷支付不可用");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Message message = handler.obtainMessage(what, result.toString());
        handler.sendMessage(message);
    }
}
