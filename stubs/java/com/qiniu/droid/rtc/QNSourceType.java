// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): source of a local track.
package com.qiniu.droid.rtc;

public enum QNSourceType {
    VIDEO_CAMERA, VIDEO_SCREEN, VIDEO_EXTERNAL, AUDIO
}
