/*
 * Holds one relay target room and turns user relay configuration into such targets. Each relay
 * token must have three colon-separated parts, and the last is decoded from Base64 as JSON naming
 * appId, roomName and userId; the token's room must equal the configured room. The token and
 * identity fields are fixed at construction, while accessToken and state start as null and Unknown
 * and are changed later, accessToken by the manager's token fetch.
 */
package com.qiniu.droid.rtc.room.relay;

import android.text.TextUtils;

import com.qiniu.droid.rtc.QNMediaRelayConfiguration;
import com.qiniu.droid.rtc.QNMediaRelayInfo;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RelayDestination {

    public final String relayToken;
    public final String appId;
    public final String roomName;
    public final String userId;

    public String accessToken;
    public QNMediaRelayState state;

    public RelayDestination(String relayToken, String appId, String roomName, String userId) {
        this.relayToken = relayToken;
        this.appId = appId;
        this.roomName = roomName;
        this.userId = userId;
        accessToken = null;
        state = QNMediaRelayState.Unknown;
    }

    public static class DestinationParser {
        /**
         * All or nothing: an empty list or any single invalid entry returns null, which the
         * manager treats as a rejection. Entries are keyed by room name, so two infos for the same
         * room keep only the last one.
         */
        public static Map<String, RelayDestination> parseDestinations(QNMediaRelayConfiguration configuration) {
            if (configuration.getDestinationInfoList().isEmpty()) {
                Logger2.e("RTCMediaRelay", "QNMediaRelayConfiguration with empty Destination Info");
                return null;
            }

            Map<String, RelayDestination> map = new HashMap<>();
            for (QNMediaRelayInfo info : configuration.getDestinationInfoList()) {
                RelayDestination destination = parseDestination(info);
                if (destination == null) {
                    return null;
                }
                map.put(info.getRoomName(), destination);
            }

            return map;
        }

        public static RelayDestination parseDestination(QNMediaRelayInfo info) {
            if (TextUtils.isEmpty(info.getRelayToken()) || TextUtils.isEmpty(info.getRoomName())) {
                Logger2.e("RTCMediaRelay", "QNMediaRelayInfo destination relayToken/roomName should not be null or empty");
                return null;
            }

            // A token with more or fewer than three parts, such as a:b, is rejected without a log
            // line.
            String[] components = info.getRelayToken().split(":");
            if (components.length != 3) {
                return null;
            }

            String jsonStr = DeviceUtils2.decodeBase64(components[2]);
            if (jsonStr == null) {
                Logger2.e("RTCMediaRelay", "fail to parse destination QNMediaRelayInfo");
                return null;
            }

            // Fields missing from the JSON become empty strings through optString; malformed JSON
            // is swallowed and falls through to the null return.
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                String appId = jsonObject.optString("appId");
                String roomName = jsonObject.optString("roomName");
                String userId = jsonObject.optString("userId");

                // The token's room name must match the requested one
                if (!info.getRoomName().equals(roomName)) {
                    return null;
                }

                return new RelayDestination(info.getRelayToken(), appId, roomName, userId);
            } catch (JSONException e) {
            }
            return null;
        }
    }
}
