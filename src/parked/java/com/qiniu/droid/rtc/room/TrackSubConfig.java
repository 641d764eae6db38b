/*
 * Sub-configuration for a remote track that starts with a given profile, HIGH by default, and
 * begins not subscribed, not chosen and not keeping its layer; only the subscribed flag can be
 * changed here.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.QNTrackSubConfiguration;

public class TrackSubConfig extends QNTrackSubConfiguration {

    public TrackSubConfig() {
        this(QNTrackProfile.HIGH);
    }

    public TrackSubConfig(QNTrackProfile profile) {
        mProfile = profile;
        mProfileSubscribed = false;
        mChooseToSub = false;
        mMaintainLayer = false;
    }

    public void setProfileSubscribed(boolean profileSubscribed) {
        mProfileSubscribed = profileSubscribed;
    }
}
