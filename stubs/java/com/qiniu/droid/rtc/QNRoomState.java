// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): state of the room connection.
package com.qiniu.droid.rtc;

public enum QNRoomState {
    IDLE, CONNECTING, CONNECTED, RECONNECTING, RECONNECTED
}
