/*
 * Tracks one remote user and the track consumers received for that user, keyed by track id in a
 * single map. addConsumers keeps only well-formed consumers that belong to this user. It inserts
 * new ones, or replaces stored ones whose version changed, and reports the additions and
 * replacements through lists the caller supplies. The other list methods look up, mute, reprofile
 * or remove stored consumers by track id. close2 and remoteClose3 share one closed flag, so only
 * the first of them releases the consumers and empties the map; equality rests on the user id
 * alone.
 */
package com.qiniu.droid.rtc.room;

import android.text.TextUtils;

import com.qiniu.droid.rtc.QNRTCUser;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.support.HashUtils;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemotePeer {
    private String userId;
    private String userData;
    private String extraInfo;
    private long timestamp;
    /**
     * Keyed by track id, so there is at most one consumer per track and a newer version overwrites
     * the older entry.
     */
    private Map<String, RemoteTrackConsumer> consumers;
    /**
     * Set by whichever of close2 or remoteClose3 runs first; after that both return at once, and
     * nothing in this class clears it.
     */
    private boolean closed;

    public RemotePeer() {
        consumers = new HashMap<>();
    }

    public RemotePeer(String userId, String userData, String extraInfo) {
        this();
        this.userId = userId;
        this.userData = userData;
        this.extraInfo = extraInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }


    /**
     * Returns a copy, so callers can iterate while the map changes; the order follows the HashMap
     * and is not stable.
     */
    public List<RemoteTrackConsumer> getConsumers() {
        return new ArrayList<>(consumers.values());
    }

    public RemoteTrackConsumer getConsumer(String trackId) {
        return consumers.get(trackId);
    }

    /**
     * Both output lists are appended to, not cleared. A stored consumer whose version is empty or
     * null is never replaced: the incoming one is dropped and only its mute state is applied to
     * the stored one.
     */
    public void addConsumers(List<RemoteTrackConsumer> remoteTrackConsumers,
                             List<RemoteTrackConsumer> addedConsumers,
                             List<RemoteTrackConsumer> replacedConsumers) {
        Logger2.info("RemotePeer", "addConsumerList()");
        for (RemoteTrackConsumer consumer : remoteTrackConsumers) {
            String trackId = consumer.getTrackId();
            if (TextUtils.isEmpty(trackId)) {
                Logger2.warn("RemotePeer", "skip, no track Id");
                continue;
            }
            if (consumer.getTrackKind() == null) {
                Logger2.warn("RemotePeer", "skip, no kind info");
                continue;
            }
            if (TextUtils.isEmpty(consumer.getUserId())) {
                Logger2.warn("RemotePeer", "skip, no user Id");
                continue;
            }
            // Consumers for another user are skipped without a log line, unlike the malformed
            // cases above.
            if (!consumer.getUserId().equals(getUserId())) {
                continue;
            }

            RemoteTrackConsumer existed = consumers.get(trackId);
            if (existed != null) {
                String version = existed.getVersion();
                // Example: stored version "1" and incoming "2" puts the stored one in
                // replacedConsumers and stores and adds the incoming one; incoming "1" adds
                // nothing and only applies the mute state.
                if (!TextUtils.isEmpty(version) && !version.equals(consumer.getVersion())) {
                    replacedConsumers.add(existed);
                    Logger2.info(
                            "RemotePeer",
                            "replace old consumer "
                                    + existed.getTrackId()
                                    + ", version: "
                                    + version);
                    addedConsumers.add(consumer);
                    consumers.put(trackId, consumer);
                    // Points existed at the new consumer so the mute step below acts on what the
                    // map now holds.
                    existed = consumer;
                }
            } else {
                addedConsumers.add(consumer);
                consumers.put(trackId, consumer);
                existed = consumer;
            }

            // The incoming consumer carries the mute state to apply to the stored one.
            boolean muted = consumer.isMuted();
            if (muted) {
                existed.remotePause2();
            } else {
                existed.remoteResume2();
            }
        }
    }

    /**
     * Only consumers already stored receive the mute change. The returned list holds those stored
     * instances, not the incoming ones, and is empty if none match.
     */
    public List<RemoteTrackConsumer> updateMuteState(List<RemoteTrackConsumer> remoteTrackConsumers) {
        List<RemoteTrackConsumer> updatedConsumers = new ArrayList<>();
        for (RemoteTrackConsumer consumer : remoteTrackConsumers) {
            if (TextUtils.isEmpty(consumer.getTrackId())) {
                Logger2.warn("RemotePeer", "skip, no track Id");
                continue;
            }

            RemoteTrackConsumer existed = consumers.get(consumer.getTrackId());
            if (existed != null) {
                boolean muted = consumer.isMuted();
                if (muted) {
                    existed.remotePause2();
                } else {
                    existed.remoteResume2();
                }
                updatedConsumers.add(existed);
            }
        }

        return updatedConsumers;
    }

    /**
     * Only the argument's track id is used. Returns null when the id is empty or unknown,
     * otherwise the stored consumer after its profile is updated.
     */
    public RemoteTrackConsumer setProfile(RemoteTrackConsumer consumer, QNTrackProfile profile) {
        if (TextUtils.isEmpty(consumer.getTrackId())) {
            Logger2.warn("RemotePeer", "skip, no track Id");
            return null;
        }

        RemoteTrackConsumer existed = consumers.get(consumer.getTrackId());
        if (existed != null) {
            existed.updateProfile(profile);
            return existed;
        }
        return null;
    }

    /**
     * Removed consumers are remote-closed before they are returned, so callers get instances
     * already released; ids that are not found are ignored.
     */
    public List<RemoteTrackConsumer> removeConsumers(List<RemoteTrackConsumer> remoteTrackConsumers) {
        List<RemoteTrackConsumer> trackConsumers = new ArrayList<>();

        for (RemoteTrackConsumer consumer : remoteTrackConsumers) {
            if (!TextUtils.isEmpty(consumer.getTrackId())) {
                RemoteTrackConsumer removed = consumers.remove(consumer.getTrackId());
                if (removed != null) {
                    removed.remoteClose2();
                    trackConsumers.add(removed);
                }
            }
        }

        return trackConsumers;
    }

    /**
     * Maps incoming descriptors to the stored instances with the same track id and changes
     * nothing.
     */
    public List<RemoteTrackConsumer> findConsumers(List<RemoteTrackConsumer> remoteTrackConsumers) {
        List<RemoteTrackConsumer> trackConsumers = new ArrayList<>();

        for (RemoteTrackConsumer consumer : remoteTrackConsumers) {
            if (!TextUtils.isEmpty(consumer.getTrackId())) {
                RemoteTrackConsumer found = consumers.get(consumer.getTrackId());
                if (null != found) trackConsumers.add(found);
            }
        }

        return trackConsumers;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Calls close() on each consumer, which also clears an audio consumer's packet callback;
     * remoteClose3 uses remoteClose2, which leaves the callback set.
     */
    public void close2() {
        Logger2.info("RemotePeer", "close()");
        if (closed) {
            return;
        }

        closed = true;
        for (RemoteTrackConsumer consumer : consumers.values()) {
            consumer.close();
        }
        consumers.clear();
    }

    public void remoteClose3() {
        Logger2.info("RemotePeer", "remoteClose()");
        if (closed) {
            return;
        }

        closed = true;
        for (RemoteTrackConsumer consumer : consumers.values()) {
            consumer.remoteClose2();
        }
        consumers.clear();
    }

    @Override
    public boolean equals(Object obj) {
        // A peer with no user id equals nothing, not even itself.
        if (userId == null) {
            return false;
        }

        if (obj instanceof RemotePeer) {
            return userId.equals(((RemotePeer) obj).userId);
        }
        return false;
    }

    @Override
    public String toString() {
        if (!TextUtils.isEmpty(userData)) {
            return "[ userId : " + userId + ", userData: " + userData + "]";
        }

        return "[ userId : " + userId + "]";
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(23, userId);
    }

    /**
     * Package-private conversion that carries only the user id and user data; extraInfo and
     * timestamp are not copied.
     */
    QNRTCUser toRtcUser() {
        QNRTCUser user = new QNRTCUser();
        user.setUserId(userId);
        user.setUserData(userData);
        return user;
    }
}
