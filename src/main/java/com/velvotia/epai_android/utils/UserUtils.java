/*
 * Persists the logged-in member as a JSON string in SPUtils under LoginActivity.LOGIN_MEMBER and
 * reads it back as LoginBean.MemberInfo through MGson. Login status is judged only by the stored
 * login uuid.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.PersonCenterBean;
import com.example.base.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class UserUtils {

    public static LoginBean.MemberInfo getUser(Context context) {

        String memberStr = (String) SPUtils.getParam(context, LoginActivity.LOGIN_MEMBER, "");

        Log.e("yrl", "memberInfo--" + memberStr);

        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = new GsonBuilder()
                .setDateFormat("MMM d, yyyy h:mm:ss")
                .create();

        // Parses whatever JSON was last stored; when nothing was saved, the stored value defaults
        // to an empty string.
        return MGson.newGson().fromJson(memberStr, LoginBean.MemberInfo.class);
    }

    public static void setUser(Context context, LoginBean.MemberInfo memberInfo) {


        Gson gson = new Gson();
        String memberStr = gson.toJson(memberInfo);
        SPUtils.setParam(context, LoginActivity.LOGIN_MEMBER, memberStr);
    }

    /**
     * Writes the same key as the other overload, so whichever bean was saved last is what getUser
     * parses as LoginBean.MemberInfo.
     */
    public static void setUser(Context context, PersonCenterBean.MemberInfoBean memberInfoBean) {

        Gson gson = new Gson();
        String memberStr = gson.toJson(memberInfoBean);
        SPUtils.setParam(context, LoginActivity.LOGIN_MEMBER, memberStr);
    }

    public static Boolean checkLogin(Context context){

        String uuid = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");
        // An empty or absent uuid means logged out; the stored member JSON is not consulted.
        if (TextUtils.isEmpty(uuid)) {

            return false;

        } else {

            return true;
        }

    }

}
