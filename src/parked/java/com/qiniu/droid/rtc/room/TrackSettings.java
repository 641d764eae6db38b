package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNTrackProfile;

/**
 * Per-stream settings of a profile and an offset, which default to HIGH and 0.
 */
public class TrackSettings {
    protected Long offset;
    protected QNTrackProfile profile;

    public TrackSettings() {
        this(QNTrackProfile.HIGH);
    }

    public TrackSettings(QNTrackProfile profile) {
        this(profile, 0L);
    }

    public TrackSettings(QNTrackProfile profile, Long offset) {
        this.profile = profile;
        this.offset = offset;
    }
}
