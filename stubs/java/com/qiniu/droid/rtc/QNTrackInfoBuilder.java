// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): builds a local
// QNTrackInfo. Nothing is encoded here, so bitrate and formats change nothing.
package com.qiniu.droid.rtc;

public class QNTrackInfoBuilder {

    private QNSourceType sourceType = QNSourceType.VIDEO_CAMERA;
    private boolean master;

    QNTrackInfoBuilder() {
    }

    public QNTrackInfoBuilder setSourceType(QNSourceType sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public QNTrackInfoBuilder setMaster(boolean master) {
        this.master = master;
        return this;
    }

    public QNTrackInfoBuilder setBitrate(int bitrate) {
        return this;
    }

    public QNTrackInfoBuilder setVideoEncodeFormat(QNVideoFormat format) {
        return this;
    }

    public QNTrackInfoBuilder setVideoPreviewFormat(QNVideoFormat format) {
        return this;
    }

    public QNTrackInfo create() {
        return new QNTrackInfo(sourceType, master);
    }
}
