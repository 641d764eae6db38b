// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): kind of a track.
package com.qiniu.droid.rtc;

public enum QNTrackKind {
    AUDIO, VIDEO
}
