/*
 * Callback contract for relay code to report relay states per room name and relay errors.
 */
package com.qiniu.droid.rtc.room.relay;

import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.engine.RTCError;

import java.util.Map;

public interface MediaRelayListener {
    public void onRelayStatesChanged(Map<String, QNMediaRelayState> rooms);
    public void onRelayError(RTCError error);
}
