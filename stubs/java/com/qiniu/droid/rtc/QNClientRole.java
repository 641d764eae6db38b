// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): role of this client in the room.
package com.qiniu.droid.rtc;

public enum QNClientRole {
    BROADCASTER, AUDIENCE
}
