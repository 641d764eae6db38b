/*
 * Stop-media-relay command, whose JSON body is always an empty object.
 */
package com.qiniu.droid.rtc.relay.message;

import com.qiniu.droid.rtc.signal.SignalType;

import org.json.JSONObject;

public class StopMediaRelayRequest {

    public final SignalType command = SignalType.STOP_MEDIA_RELAY;

    public JSONObject toJson() {
        return new JSONObject();
    }
}
