/*
 * Stand-in for the app's backend servers, which cannot be had here: one request as the routes see
 * it (and as Backend.requests() records it): method, host, path, query + form parameters, headers,
 * raw body.
 */
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Map;

public final class Call {
    public final String method;
    /** Host name without port, e.g. wx.auction.example. */
    public final String host;
    /** Path without leading slash and with runs of '/' made one, e.g. epai_api/Index/news. */
    public final String path;
    public final Map<String, String> params;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    /** The body when it is not a form (JSON posted as content), else "". */
    public final String body;
    public final long time = System.currentTimeMillis();
    final Store store;

    Call(String method, String host, String path, Map<String, String> params, Map<String, String> headers, String body, Store store) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.params = Collections.unmodifiableMap(params);
        this.headers = Collections.unmodifiableMap(headers);
        this.body = body;
        this.store = store;
    }

    public Store store() {
        return store;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String otherwise) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? otherwise : v;
    }

    public int intParam(String name, int otherwise) {
        try {
            return Integer.parseInt(param(name, String.valueOf(otherwise)).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The text as a number, or 0 when it is none. */
    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The body parsed as a JSON object (empty when there is none). */
    public JSONObject json() {
        return body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
    }

    /** The member of the session named by the loginUUID parameter, or null. */
    public JSONObject member() {
        return store.member(param("loginUUID"));
    }

    /** The member of the session named by the mall token (header AUTHUID), or null. */
    public JSONObject mallMember() {
        return store.member(headers.get("authuid"));
    }

    @Override
    public String toString() {
        return method + " " + host + "/" + path + " " + params + (body.isEmpty() ? "" : " " + body);
    }
}
