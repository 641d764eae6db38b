/*
 * Builds the JSON body of a start-media-relay command. The source fields are sent as empty
 * strings. Each destination goes into "destinationInfos" with its room name, user id as
 * "playerId", and token.
 */
package com.qiniu.droid.rtc.relay.message;

import com.qiniu.droid.rtc.room.relay.RelayDestination;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.support.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

public class StartMediaRelayRequest {

    private final Map<String, RelayDestination> rooms;

    public final SignalType command = SignalType.START_MEDIA_RELAY;

    public StartMediaRelayRequest(Map<String, RelayDestination> rooms) {
        this.rooms = rooms;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JSONObject sourceInfo = new JSONObject();
        JsonUtils.put(sourceInfo, "roomName", "");
        JsonUtils.put(sourceInfo, "playerId", "");
        JsonUtils.put(sourceInfo, "token", "");
        JsonUtils.put(json, "sourceInfo", sourceInfo);
        JSONObject destinations = new JSONObject();
        // Entries are keyed by each destination's roomName, not by the map's key. An empty map
        // yields an empty "destinationInfos" object.
        for (RelayDestination info : rooms.values()) {
            JSONObject jsonObject = new JSONObject();
            JsonUtils.put(jsonObject, "roomName", info.roomName);
            JsonUtils.put(jsonObject, "playerId", info.userId);
            // A null access token is sent as an empty string, so the "token" field is always
            // present.
            JsonUtils.put(jsonObject, "token", info.accessToken == null ? "" : info.accessToken);
            JsonUtils.put(destinations, info.roomName, jsonObject);
        }
        JsonUtils.put(json, "destinationInfos", destinations);
        return json;
    }
}
