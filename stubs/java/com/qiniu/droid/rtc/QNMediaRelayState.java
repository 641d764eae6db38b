// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): state of a relay to another room.
package com.qiniu.droid.rtc;

public enum QNMediaRelayState {
    SUCCESS, STOPPED, INVALID_TOKEN, NO_ROOM, ROOM_CLOSED, PLAYER_EXISTED, UNKNOWN
}
