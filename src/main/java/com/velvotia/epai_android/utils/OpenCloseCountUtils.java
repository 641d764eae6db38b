/*
 * Records a Umeng custom analytics event named event_live_openandclose, carrying the caller's type
 * string as its only property.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 开场与结束上传集合类
 */

public class OpenCloseCountUtils {

    //开场结束点击量自定义事件
    public static void onEventObject(Context context, String type){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type);
        MobclickAgent.onEventObject(context, "event_live_openandclose", map);
    }
}
