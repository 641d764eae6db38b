/*
 * Represents one subscribed remote track. It holds the track's version and RTP parameters, a mute
 * state driven by remote pause and resume, and a close path that releases it once. As the WebRTC
 * frame decryptor observer, Decrypt feeds audio frame times into a freeze monitor that reports
 * play quality about once a minute. Decrypt then does one of three things: splits off a trailing
 * extra-data block for the packet callback, lets the callback decrypt the frame, or copies it
 * unchanged. callbackLock guards that callback across the setter, close and Decrypt, and static
 * helpers turn consumers into JSON and profile names into sub-configurations.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNRemoteAudioPacketCallback;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.qos.QosReporter;
import com.qiniu.droid.rtc.qos.TrackInfo;
import com.qiniu.droid.rtc.support.HashUtils;
import com.qiniu.droid.rtc.support.JsonUtils;
import com.qiniu.droid.rtc.support.Logger2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.FrameDecryptorImpl;
import org.webrtc.MediaStreamTrack;

public class RemoteTrackConsumer extends StatsTrackInfo implements TrackInfo, FrameDecryptorImpl.DecryptorObserver {
    /**
     * Set by close or remoteClose2 and cleared again by setTrack; while it is set, pause, resume
     * and volume calls do nothing.
     */
    private boolean closed;
    private JSONObject rtpParams;
    private String version;
    private QNRemoteAudioPacketCallback audioPacketCallback;
    /**
     * Taken by the setter, close and Decrypt, so a callback that close has cleared is not invoked
     * afterwards inside a locked section.
     */
    private final Object callbackLock = new Object();
    protected MediaStreamTrack track = null;
    /**
     * Kept apart from the muted flag so that repeated pause or resume calls are no-ops.
     */
    private boolean paused = false;

    /**
     * Setting a track after close makes the consumer usable again.
     */
    public void setTrack(MediaStreamTrack track) {
        this.track = track;
        closed = false;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setRtpParams(JSONObject rtpParams) {
        this.rtpParams = rtpParams;
    }

    public JSONObject getRtpParams() {
        return rtpParams;
    }

    public void setAudioPacketCallback(QNRemoteAudioPacketCallback callback) {
        synchronized (callbackLock) {
            Logger2.debug("Consumer", "setAudioPacketCallback callback " + callback + " track " + track);
            this.audioPacketCallback = callback;
        }
    }

    /**
     * Accumulates the time between frames that exceeds the threshold as freeze time.
     */
    protected class FreezeMonitor {
        /**
         * Gap between successive updates above which the whole gap is added to freezeDuration, in
         * the unit of the times passed to update.
         */
        final int freezeThreshold;
        /**
         * Zero means no update since construction or the last reset; otherwise it holds the first
         * time seen since then.
         */
        long startTime;
        long freezeDuration;
        long lastTime;
        /**
         * Wall-clock time of construction or the last reset, which callers use to decide when a
         * reporting window has elapsed.
         */
        long lastResetTime;

        FreezeMonitor(int freezeThreshold) {
            this.freezeThreshold = freezeThreshold;
            this.lastResetTime = System.currentTimeMillis();
        }

        /**
         * The first call after a reset only records the time, so the gap since the previous window
         * is never counted. Example with threshold 600: updates at 1000, 1100 and 1900 add 800 to
         * freezeDuration, because 1900−1100 > 600, while the 100 gap adds nothing.
         */
        void update(long currentTime) {
            boolean isFreeze = false;
            if (startTime > 0) {
                if (currentTime - lastTime > freezeThreshold) isFreeze = true;
            }
            long duration = currentTime - lastTime;
            if (isFreeze) freezeDuration += duration;
            if (startTime == 0) startTime = currentTime;
            lastTime = currentTime;
        }

        /**
         * lastTime is kept, but because startTime is zero the next update ignores it.
         */
        void reset() {
            freezeDuration = 0;
            startTime = 0;
            lastResetTime = System.currentTimeMillis();
        }
    }

    protected FreezeMonitor freezeMonitor;

    public RemoteTrackConsumer(QNTrackKind trackKind, int freezeThreshold) {
        super(trackKind);
        freezeMonitor = new FreezeMonitor(freezeThreshold);
    }

    /**
     * For audio, clears the packet callback under the lock before marking the consumer closed, so
     * Decrypt stops delivering to it; remoteClose2 releases without clearing the callback.
     */
    public void close() {
        Logger2.info("Consumer", "close " + getTrackId() + " " + getTrackKind());
        if (closed) {
            return;
        }

        if (QNTrackKind.AUDIO.equals(getTrackKind())) {
            synchronized (callbackLock) {
                audioPacketCallback = null;
            }
        }
        closed = true;

        release();
    }

    public void remoteClose2() {
        Logger2.info("Consumer", "remoteClose()");
        if (closed) {
            return;
        }
        closed = true;
        release();
    }

    /**
     * Disables an attached track so no media plays while the remote side has paused it.
     */
    public void remotePause2() {
        Logger2.info("Consumer", "remotePause()");
        if (closed || paused) {
            return;
        }
        paused = true;
        setMuted(true);

        if (null != track) {
            track.setEnabled(false);
        }
    }

    public void remoteResume2() {
        Logger2.info("Consumer", "remoteResume()");
        if (closed || !paused) {
            return;
        }
        paused = false;
        setMuted(false);

        if (null != track) {
            track.setEnabled(true);
        }
    }

    /**
     * Only audio consumers respond; the cast relies on an audio consumer holding an AudioTrack.
     */
    public void setRemoteOutVolume(double volume) {
        Logger2.info("Consumer", "setRemoteOutVolume " + getTrackId() + " " + getTrackKind());
        if (closed || !QNTrackKind.AUDIO.equals(getTrackKind())) {
            return;
        }

        if (null != track) {
            ((AudioTrack) track).setVolume(volume);
        }
    }

    /**
     * Clears the base stats state, the freeze window and the RTP parameters, then drops the
     * reference to the track.
     */
    @Override
    protected void release() {
        Logger2.info("Consumer", "destroy " + getTrackId() + " " + getTrackKind());

        super.release();
        freezeMonitor.reset();
        rtpParams = null;

        if (null != track) track = null;
    }

    @Override
    public String toString() {
        return "[ userId : " + mUserId
                + ", trackId" + ": " + mTrackId
                + ", mute: " + isMuted()
                + "]";
    }

    /**
     * Two consumers with the same track id are equal unless both carry versions and those versions
     * differ; a null id equals nothing.
     */
    @Override
    public boolean equals(Object obj) {
        if (mTrackId == null) {
            return false;
        }
        if (obj instanceof RemoteTrackConsumer) {
            boolean sameTrack = mTrackId.equals(((RemoteTrackConsumer) obj).mTrackId);
            if (version == null || ((RemoteTrackConsumer) obj).version == null) {
                return sameTrack;
            }
            return sameTrack && version.equals(((RemoteTrackConsumer) obj).version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the track id, so consumers that differ only in version share a hash.
        return HashUtils.hash(23, mTrackId);
    }

    /**
     * Produces one object per consumer, holding id, lower-case kind and RTP parameters, in the
     * collection's iteration order.
     */
    public static JSONArray toJsonArray(Collection<RemoteTrackConsumer> consumers) {
        JSONArray json = new JSONArray();
        for (RemoteTrackConsumer consumer : consumers) {
            JSONObject obj = new JSONObject();
            JsonUtils.put(obj, "trackid", consumer.getTrackId());
            JsonUtils.put(obj, "kind", consumer.getTrackKind().name().toLowerCase(Locale.ENGLISH));
            JsonUtils.put(obj, "rtpparams", consumer.getRtpParams());
            json.put(obj);
        }

        return json;
    }

    /**
     * Profile and mode ("maintain" when the layer is kept, "auto" otherwise) are written only when
     * withProfile is set and a sub-configuration was chosen; otherwise each entry holds just the
     * track id.
     */
    public static JSONArray toJsonArrayWithProfile(
            Collection<RemoteTrackConsumer> consumers
            , boolean withProfile) {
        JSONArray json = new JSONArray();
        for (RemoteTrackConsumer consumer : consumers) {
            JSONObject obj = new JSONObject();
            JsonUtils.put(obj, "trackid", consumer.getTrackId());
            if (withProfile) {
                TrackSubConfig config = findChosenSubConfig(consumer);
                if (null != config) {
                    JsonUtils.put(obj, "profile", config.getProfile().getValue());
                    JsonUtils.put(obj, "mode", config.isMaintainLayer() ? "maintain" : "auto");
                }
            }
            json.put(obj);
        }

        return json;
    }

    /**
     * Returns the first sub-configuration marked as chosen, or null when the list is null, empty
     * or has none marked; the cast assumes the entries are TrackSubConfig.
     */
    public static TrackSubConfig findChosenSubConfig(StatsTrackInfo track) {
        for (int i = 0; track.getSubConfigures() != null && i < track.getSubConfigures().size(); i++) {
            if (track.getSubConfigures().get(i).isChooseToSub()) {
                return (TrackSubConfig) track.getSubConfigures().get(i);
            }
        }
        return null;
    }

    /**
     * Each name is upper-cased and mapped to a QNTrackProfile constant; a name with no matching
     * constant, including an empty one from a missing entry, makes valueOf throw
     * IllegalArgumentException.
     */
    public static List<TrackSubConfig> parseProfiles(JSONArray profiles) {
        List<TrackSubConfig> configs = new ArrayList<>();
        for (int i = 0; i < profiles.length(); i++) {
            String profile = profiles.optString(i);
            TrackSubConfig config = new TrackSubConfig(QNTrackProfile.valueOf(profile.toUpperCase(Locale.ENGLISH)));
            configs.add(config);
        }

        return configs;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        JsonUtils.put(obj, "track_id", getTrackId());
        return obj;
    }

    /**
     * Always returns 0; the result reaches WebRTC through frame and frameSize.
     */
    @Override
    public int Decrypt(FrameDecryptorImpl.DecryptorInfo decryptorInfo) {
        if (getTrackKind().equals(QNTrackKind.AUDIO)) {
            freezeMonitor.update(System.currentTimeMillis());
            // Every audio frame updates the monitor, but a report is sent only after more than 60
            // seconds of wall-clock time since the last reset, and the window is then reset.
            if (System.currentTimeMillis() - freezeMonitor.lastResetTime > 60 * 1000) {
                Logger2.debug("Consumer", "Audio " + mTrackId
                        + " freeze " + freezeMonitor.freezeDuration
                        + " total " + (freezeMonitor.lastTime - freezeMonitor.startTime));
                long total = freezeMonitor.lastTime - freezeMonitor.startTime;
                // A window holding a single frame spans zero time and is not reported.
                if (total > 0) {
                    QosReporter.getInstance().reportAudioPlayQuality(mTrackId, freezeMonitor.freezeDuration, total);
                }
                freezeMonitor.reset();
            }
        }
        ((Buffer) decryptorInfo.encryptedFrame).limit(decryptorInfo.encryptedSize);
        ((Buffer) decryptorInfo.frame).limit(decryptorInfo.frame.capacity());
        ((Buffer) decryptorInfo.frame).rewind();
        // A 6-byte trailer ('Q', 'N', big-endian int length) marks extra data appended to the frame.
        int extendedSize = 0;
        // The size must exceed the 6 trailer bytes for any trailer to be checked.
        if (decryptorInfo.encryptedSize > 6) {
            byte b0 = decryptorInfo.encryptedFrame.get(decryptorInfo.encryptedSize - 6);
            byte b1 = decryptorInfo.encryptedFrame.get(decryptorInfo.encryptedSize - 6 + 1);
            if (b0 == 0x51 && b1 == 0x4e) {
                // The buffer's own byte order is restored after the read so later reads see it
                // unchanged.
                ByteOrder order = decryptorInfo.encryptedFrame.order();
                decryptorInfo.encryptedFrame.order(ByteOrder.BIG_ENDIAN);
                extendedSize = decryptorInfo.encryptedFrame.getInt(decryptorInfo.encryptedSize - 6 + 2);
                decryptorInfo.encryptedFrame.order(order);

                // Rejects lengths that would leave no media before the extra data. Example:
                // encryptedSize 100 allows extendedSize 1 to 93; 94 or more falls back to no extra
                // data.
                if (extendedSize < 0 || extendedSize >= decryptorInfo.encryptedSize - 6) {
                    extendedSize = 0;
                }
            }
        }

        // Example: encryptedSize 100 with extendedSize 20 gives frameSize 100 − 26 = 74. The whole
        // input is copied into frame, but the decoder is told to use only the media bytes.
        if (extendedSize > 0) {
            decryptorInfo.frame.put(decryptorInfo.encryptedFrame);
            ((Buffer) decryptorInfo.frame).flip();
            decryptorInfo.frameSize = decryptorInfo.frame.remaining() - (extendedSize + 6);

            synchronized (callbackLock) {
                if (audioPacketCallback != null) {
                    ByteBuffer extraFrame = ByteBuffer.allocate(extendedSize);
                    ((Buffer) decryptorInfo.frame).position(decryptorInfo.frameSize);
                    // Copies the extra bytes that sit after the media and before the trailer; the
                    // rewind that follows returns frame to its start for the decoder.
                    decryptorInfo.frame.get(extraFrame.array(), 0, extendedSize);
                    ((Buffer) decryptorInfo.frame).rewind();
                    // The callback receives a newly allocated copy rather than a view into the
                    // frame buffer.
                    audioPacketCallback.onGetExtraData(extraFrame, extendedSize);
                }
            }
        } else {
            int size = 0;
            synchronized (callbackLock) {
                if (audioPacketCallback != null) {
                    // With no extra data, the callback may decrypt into frame and return the
                    // decrypted size; a non-positive result, or no callback, falls through to a
                    // plain copy.
                    size = audioPacketCallback.onDecrypt(decryptorInfo.encryptedFrame, decryptorInfo.encryptedSize, decryptorInfo.frame);
                }
            }

            if (size > 0) {
                decryptorInfo.frameSize = size;
            } else {
                // Plain copy, so the output size equals the input size.
                decryptorInfo.frame.put(decryptorInfo.encryptedFrame);
                ((Buffer) decryptorInfo.frame).flip();
                decryptorInfo.frameSize = decryptorInfo.encryptedSize;
            }
        }

        return 0;
    }

    /**
     * Lets the callback set the output buffer size for an input of i bytes; a zero result or no
     * callback keeps i. The field is read once into a local without taking the lock.
     */
    @Override
    public int GetMaxByteSize(int i) {
        QNRemoteAudioPacketCallback callback = audioPacketCallback;
        int size = 0;
        if (callback != null)
            size = callback.onSetMaxDecryptSize(i);
        if (size != 0)
            return size;
        return i;
    }
}
