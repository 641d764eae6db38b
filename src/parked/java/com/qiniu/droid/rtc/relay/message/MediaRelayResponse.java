/*
 * Parses a media relay state notification from JSON into a MediaRelayStateInfo. The room name is
 * the second colon-separated field of "roomid", for example "x:room1" gives "room1", while roomId
 * keeps the full string. A missing or colon-free "roomid" gives a single field, so info is null
 * and callers must check it.
 */
package com.qiniu.droid.rtc.relay.message;

import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.signal.SignalType;

import org.json.JSONObject;

public class MediaRelayResponse {

    public final SignalType command = SignalType.ON_MEDIA_RELAY_STATE;

    public final MediaRelayStateInfo info;

    public MediaRelayResponse(JSONObject jsonObject) {
        int state = jsonObject.optInt("state");
        String roomId = jsonObject.optString("roomid");
        String[] fields = roomId.split(":");
        if (fields.length < 2) {
            this.info = null;
            return;
        }
        String roomName = fields[1];
        String roomIId = jsonObject.optString("roomiid");
        String roomServerId = jsonObject.optString("roomserverid");
        String remoteUserId = jsonObject.optString("playerid");
        this.info = new MediaRelayStateInfo(QNMediaRelayState.parseFrom(state), roomName, roomId,
                roomIId, roomServerId, remoteUserId);
    }
}
