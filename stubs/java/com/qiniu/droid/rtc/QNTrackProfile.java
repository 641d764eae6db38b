// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): quality level of a subscribed track.
package com.qiniu.droid.rtc;

public enum QNTrackProfile {
    HIGH, MEDIUM, LOW
}
