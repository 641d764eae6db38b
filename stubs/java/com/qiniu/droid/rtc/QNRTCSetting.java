// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): engine settings.
// Nothing is captured or encoded here, so they change nothing.
package com.qiniu.droid.rtc;

public class QNRTCSetting {

    public enum CAMERA_FACING_ID {
        BACK, FRONT
    }

    public enum TransportPolicy {
        FORCE_UDP, PREFER_UDP, FORCE_TCP
    }

    public QNRTCSetting setCameraID(CAMERA_FACING_ID cameraId) {
        return this;
    }

    public QNRTCSetting setHWCodecEnabled(boolean enabled) {
        return this;
    }

    public QNRTCSetting setTransportPolicy(TransportPolicy policy) {
        return this;
    }

    public QNRTCSetting setMaintainResolution(boolean maintain) {
        return this;
    }

    public QNRTCSetting setVideoBitrate(int bitrate) {
        return this;
    }

    public QNRTCSetting setAudioBitrate(int bitrate) {
        return this;
    }

    public QNRTCSetting setVideoEncodeFormat(QNVideoFormat format) {
        return this;
    }

    public QNRTCSetting setVideoPreviewFormat(QNVideoFormat format) {
        return this;
    }
}
