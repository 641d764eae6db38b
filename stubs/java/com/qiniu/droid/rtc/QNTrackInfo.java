// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): a local or remote track.
package com.qiniu.droid.rtc;

public class QNTrackInfo {

    private final QNTrackKind trackKind;
    private final boolean master;

    QNTrackInfo(QNSourceType sourceType, boolean master) {
        this.trackKind = sourceType == QNSourceType.AUDIO ? QNTrackKind.AUDIO : QNTrackKind.VIDEO;
        this.master = master;
    }

    public QNTrackKind getTrackKind() {
        return trackKind;
    }

    public boolean isMaster() {
        return master;
    }
}
