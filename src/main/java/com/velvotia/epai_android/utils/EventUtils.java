/*
 * Pushes the logged-in user's profile attributes to the analytics SDK, built from locally stored
 * login data, the stored star level and certification flag, and the install channel.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velvotia.epai_android.bean.LoginBean;
import com.example.base.utils.SPUtils;
import com.example.base.utils.State;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.AnalyticsConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计
 */
public class EventUtils {
    /**
     * 神策 用户属性
     */
    public static void SCUserEvent(Context context) {
        String uuid = (String) SPUtils.getParam(context, "login_uuid", "");
        // Without a stored login uuid there is no user to describe, so nothing is sent.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        String member = (String) SPUtils.getParam(context, State.LOGIN_MEMBER, "");
        // Dates in the stored member JSON are read with this pattern; an empty stored string makes
        // fromJson return null, which the next check handles.
        Gson gson = new GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss").create();
        LoginBean.MemberInfo memberInfo = gson.fromJson(member, LoginBean.MemberInfo.class);
        if (memberInfo == null) {
            return;
        }
        String memberCountry = memberInfo.getMemberCountry();
        String memberCity = memberInfo.getMemberCity();
        int starLeve = (int) SPUtils.getParam(context, "starLeve",0);
        String memberCreatTime = memberInfo.getMemberCreatTime();
        String firstVisitSource = AnalyticsConfig.getChannel(context);
        boolean isCertification = (boolean) SPUtils.getParam(context, "real_name", false);
        //性别 国家 城市 星级 注册时间 首次访问来源、  是否认证
        try {
            JSONObject properties = new JSONObject();
            // Gender is always sent as an empty string.
            properties.put("gender", "");
            properties.put("country", memberCountry);
            properties.put("city", memberCity);
            // The star level is sent as text with "星" appended, so 3 becomes "3星".
            properties.put("star_level", starLeve + "星");
            properties.put("register_time", memberCreatTime);
            properties.put("first_visit_source", firstVisitSource);
            properties.put("is_certification", isCertification);
            // All seven attributes go out together as one profile update.
            SensorsDataAPI.sharedInstance().profileSet(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
