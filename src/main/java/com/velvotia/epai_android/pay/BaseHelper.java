package com.velvotia.epai_android.pay;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Helpers around the card quick-pay SDK: orders to JSON, results from JSON, and the signing
 * content of an order.
 */
public class BaseHelper {

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * The result text as JSON; an empty object when it is no JSON.
     */
    public static JSONObject string2JSON(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    /**
     * The order's non-empty fields but the sign, sorted by name, as "name=value&..." (what the
     * sign is made over).
     */
    public static String sortParam(PayOrder order) {
        Map<String, Object> fields = new TreeMap<>(JSON.parseObject(JSON.toJSONString(order)));
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            if ("sign".equals(entry.getKey()) || entry.getValue() == null || entry.getValue().toString().isEmpty()) {
                continue;
            }
            content.append(content.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return content.toString();
    }
}
