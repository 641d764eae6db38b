/*
 * Holds the room credentials for one join. parseRoomToken2 splits a colon-separated room token,
 * Base64-decodes its third part and reads app id, room name and user id from the JSON inside.
 * fetchAccessToken builds the auth URL from those fields, so it must run after a successful parse;
 * it stores the access token, session id and server IPs from the response. Both return an RTCError
 * whose code 0 means success, and reset clears the parsed and fetched values other than roomToken
 * and serverIps.
 */
package com.qiniu.droid.rtc.room;

import android.content.Context;

import com.qiniu.droid.rtc.engine.RTCError;
import com.qiniu.droid.rtc.engine.RtcEndpoint;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.HttpRequest;
import com.qiniu.droid.rtc.support.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TokenProcessor {
    Context context;
    String roomName;
    String userId;
    String appId;
    String accessToken;
    String roomToken;
    /**
     * Null when the response has no roomServerIps or an empty array.
     */
    String[] serverIps;
    String sessionId;

    TokenProcessor(Context context) {
        // Stores the application context rather than the caller's, so an activity passed in is not
        // retained.
        this.context = context.getApplicationContext();

    }

    protected void reset() {
        appId = null;
        roomName = null;
        userId = null;
        accessToken = null;
        sessionId = null;
    }

    RTCError parseRoomToken2(String roomToken) {
        Logger2.info("TokenProcessor", "parseRoomToken()");
        if (null == roomToken) {
            return new RTCError(20103, "parseRoomToken error: roomToken is null!");
        }

        // Exactly three parts are required; only the third is decoded and the first two are not
        // examined here.
        String[] list = roomToken.split(":");
        if (list.length != 3) {
            return new RTCError(20103, "parseRoomToken error: roomToken does not match the rules that have been agreed!");
        }

        String paramsBase64 = list[2];
        String tokenParams = DeviceUtils2.decodeBase64(paramsBase64);
        if (null == tokenParams) {
            return new RTCError(20103, "parseRoomToken error: roomToken contain illegal characters!");
        }

        try {
            JSONObject paramsJson = new JSONObject(tokenParams);
            // Missing keys do not fail parsing, because optString substitutes a default instead of
            // throwing.
            appId = paramsJson.optString("appId");
            roomName = paramsJson.optString("roomName");
            userId = paramsJson.optString("userId");
            return new RTCError(0, null);
        } catch (JSONException e) {
            return new RTCError(20103, "parseRoomToken error: " + e.getMessage());
        }
    }

    RTCError fetchAccessToken(String roomToken) {
        Logger2.info("TokenProcessor", "fetchSignalAccessToken()");
        // The whole room token, not just its decoded part, is sent as the token parameter.
        String urlString = RtcEndpoint.resolveBaseUrl(context) + "/v3/apps/" + appId + "/rooms/" + roomName + "/auth?"
                + "user=" + userId
                + "&token=" + roomToken;

        HttpRequest request = new HttpRequest("GET", urlString, null);
        // A null response means the request failed; its error message is returned with code 20111.
        String response = request.execute(false);
        if (null == response) {
            return new RTCError(20111, request.getErrorMessage());
        }

        try {
            JSONObject responseJson = new JSONObject(response);
            accessToken = responseJson.optString("accessToken");
            sessionId = responseJson.optString("sessionId");
            JSONArray serverIpsArray = responseJson.optJSONArray("roomServerIps");
            String[] ips = null;
            // ips stays null for a missing or empty array, which also skips the loop below.
            if (serverIpsArray != null && serverIpsArray.length() > 0) {
                ips = new String[serverIpsArray.length()];
            }
            for (int i = 0; ips != null && i < serverIpsArray.length(); i++) {
                ips[i] = serverIpsArray.optString(i);
            }
            // Replaces any earlier list, even with null.
            serverIps = ips;
            return new RTCError(0, null);
        } catch (JSONException e) {
            return new RTCError(20111, "getAccessToken error: " + e.getMessage());
        }
    }
}
