// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): puts a value into a JSONObject without the checked exception (used by QNStatisticsReport).
package com.qiniu.droid.rtc.support;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
