/*
 * Pairs one required source relay info with a list of destinations. The constructor rejects a null
 * source, and destinations are added through getDestinationInfoList, which returns the live
 * internal list.
 */
package com.qiniu.droid.rtc;

import java.util.ArrayList;
import java.util.List;

public class QNMediaRelayConfiguration {
    private final QNMediaRelayInfo mSourceInfo;
    private final List<QNMediaRelayInfo> mDestinationInfoList;

    public QNMediaRelayConfiguration(QNMediaRelayInfo sourceInfo) {
        if (sourceInfo == null) {
            throw new RuntimeException("SourceInfo must not be null !!!");
        }
        mSourceInfo = sourceInfo;
        mDestinationInfoList = new ArrayList<>();
    }

    public QNMediaRelayInfo getSourceInfo() {
        return mSourceInfo;
    }

    public List<QNMediaRelayInfo> getDestinationInfoList() {
        return mDestinationInfoList;
    }
}
