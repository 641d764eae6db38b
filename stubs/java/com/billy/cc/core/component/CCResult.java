// Replacement for CC (not served): the result of a component call, a success flag with an error
// code and message and a map of data; toString gives it as JSON.
package com.billy.cc.core.component;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class CCResult {
    static final int CODE_SUCCESS = 0;
    static final int CODE_ERROR_EXCEPTION_RESULT = -2;
    static final int CODE_ERROR_NO_COMPONENT_FOUND = -5;
    static final int CODE_ERROR_BUSINESS = 1;
    static final int CODE_ERROR_TIMEOUT = -9;
    static final int CODE_ERROR_CALLBACK_NOT_INVOKED = -10;
    static final int CODE_ERROR_UNSUPPORTED_ACTION_NAME = -12;

    private int code = CODE_SUCCESS;
    private String errorMessage;
    private final Map<String, Object> data = new HashMap<>();

    public static CCResult success() {
        return new CCResult();
    }

    static CCResult error(int code, String errorMessage) {
        CCResult result = new CCResult();
        result.code = code;
        result.errorMessage = errorMessage;
        return result;
    }

    /** A failure the component reports, with its message. */
    public static CCResult error(String errorMessage) {
        return error(CODE_ERROR_BUSINESS, errorMessage);
    }

    /** The component has no action of the name called. */
    public static CCResult errorUnsupportedActionName() {
        return error(CODE_ERROR_UNSUPPORTED_ACTION_NAME, "unsupported action name");
    }

    public CCResult addData(String key, Object value) {
        data.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) data.get(key);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("success", code == CODE_SUCCESS);
            json.put("code", code);
            json.put("errorMessage", errorMessage);
            json.put("data", new JSONObject(data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
