// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): width, height and frame rate of video.
package com.qiniu.droid.rtc;

public class QNVideoFormat {

    public final int width;
    public final int height;
    public final int frameRate;

    public QNVideoFormat(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
