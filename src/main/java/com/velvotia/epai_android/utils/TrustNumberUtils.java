/*
 * Keeps a trust count as an int in SPUtils under "trustnumber" and decides whether to show it. It
 * is shown only for a logged-in user, meaning one with a non-empty login uuid, whose count is
 * above zero.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velvotia.epai_android.activity.LoginActivity;
import com.example.base.utils.SPUtils;

public class TrustNumberUtils {


    public final static String TRUST_NUMBER = "trustnumber";

    public static String getTrustNumgber(Context context) {

        // Defaults to 0 when nothing is stored, so the result is "0" until setTrustNumber runs.
        int trustnumber = (int) SPUtils.getParam(context, TRUST_NUMBER, 0);
        
        return trustnumber + "";
    }

    public static void setTrustNumber(Context context, int trustnumber) {

        SPUtils.setParam(context, TRUST_NUMBER, trustnumber);
    }


    public static boolean trustShow(Context context) {

        String uuid = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");

        if (TextUtils.isEmpty(uuid)) {
            return false;
        } else {

            if (Integer.parseInt(getTrustNumgber(context)) > 0) {

                return true;
            } else {
                return false;
            }
        }
    }


}
