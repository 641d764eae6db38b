/*
 * Declares the callbacks a room-level track owner must handle on top of the engine callbacks.
 * These cover start and stop, adding and removing peers and users, attaching WebRTC tracks by id,
 * publishing, subscribing and updating track lists, relay states, statistics reports and custom
 * messages. Several operations come in two forms, one scoped to a user id and one taking only a
 * track list. The interface itself fixes no call order.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNClientRole;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.List;
import java.util.Map;

import org.webrtc.MediaStreamTrack;

public interface TrackManager extends com.qiniu.droid.rtc.engine.EngineCallback {
    void start();

    void setLayer(int layer);

    void addPeer(RemotePeer remotePeer);

    void setClientRole2(QNClientRole role);

    void onStatisticsReport(QNStatisticsReport report);

    void addUser(String userId);

    void addTracks(String userId, List<QNTrackInfo> trackInfos);

    /**
     * Binds a native media track to the track info that has the given track id.
     */
    void setTrack(String trackId, MediaStreamTrack track);

    void publishTracks(List<QNTrackInfo> trackInfos);

    void updateRelayStates(Map<String, QNMediaRelayState> mediaRelayStateMap);

    void stop();

    void removePeer(RemotePeer remotePeer);

    void removeUser(String userId);

    void removeTracks(String userId, List<QNTrackInfo> trackInfos);

    void unpublishTracks(List<QNTrackInfo> trackInfos);

    void updatePeer(RemotePeer remotePeer);

    void onUserLeft(String userId);

    void updateTracks(String userId, List<QNTrackInfo> trackInfos);

    void updateTracks(List<QNTrackInfo> trackInfos);

    void clearPeer(RemotePeer remotePeer);

    void clearUser(String userId);

    void unsubscribeTracks(String userId, List<QNTrackInfo> trackInfos);

    void unsubscribeTracks(List<QNTrackInfo> trackInfos);

    void subscribeTracks(String userId, List<QNTrackInfo> trackInfos);

    void onStatisticsReports(List<QNStatisticsReport> statisticsReports);

    void onCustomMessages(List<QNCustomMessage> customMessages);
}
