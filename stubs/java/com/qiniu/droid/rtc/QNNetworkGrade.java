// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): network quality of a track.
package com.qiniu.droid.rtc;

public enum QNNetworkGrade {
    INVALID, EXCELLENT, GOOD, FAIR, POOR
}
