/*
 * Stand-in for the app's backend servers, which cannot be had here: an answer, in the envelopes the
 * callers parse. Main API: {"status":"200","message":..,"data":..} (status is a string).
 * Mall APIs (cb / bjgwc): {"code":200,"message":..,"result":..}.
 */
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Reply {
    /** A 1x1 grey PNG, for every picture the program loads. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4cOAAAASEAkHhja8nAAAAAElFTkSuQmCC");

    public final int code;
    public final String mime;
    public final byte[] body;

    public Reply(int code, String mime, byte[] body) {
        this.code = code;
        this.mime = mime;
        this.body = body;
    }

    public static Reply json(Object value) {
        String text = JSON.toJSONString(value, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
        return new Reply(200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Main API envelope, status "200". */
    public static Reply ok(Object data) {
        return status("200", "成功", data);
    }

    public static Reply status(String status, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("message", message);
        o.put("data", data);
        return json(o);
    }

    /** Main API: the session of loginUUID is not (or no longer) logged in. */
    public static Reply notLoggedIn() {
        return status("202", "登录已失效，请重新登录", null);
    }

    /** Mall API envelope, code 200. */
    public static Reply mall(Object result) {
        return mall(200, "success", result);
    }

    public static Reply mall(int code, String message, Object result) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        o.put("result", result);
        return json(o);
    }

    public static Reply png() {
        return new Reply(200, "image/png", PNG);
    }

    public static Reply text(int code, String text) {
        return new Reply(code, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
