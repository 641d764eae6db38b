/*
 * Track info that also owns a video and an audio renderer and turns pairs of WebRTC stats
 * snapshots into QNStatisticsReport objects. createStatsReport keeps one TrackStatsState per SSRC,
 * which carries the last byte counts, frame count, timestamp and loss averages between calls.
 * buildReport uses that state to derive bitrates, loss percentages and frame rate, and
 * createStatsReport adds size, profile and extra counters. The result is meaningful only when it
 * is called repeatedly with previous and latest snapshots of the same stream. The static getters
 * read typed values from stats maps and return defaults on a missing key or a mismatched type.
 */
package com.qiniu.droid.rtc.room;

import android.text.TextUtils;

import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.QNTrackSubConfiguration;
import com.qiniu.droid.rtc.util.HashUtils;
import com.qiniu.droid.rtc.util.Logger2;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.VideoSink;

public class StatsTrackInfo extends QNTrackInfo {

    private com.qiniu.droid.rtc.renderer.video.VideoRenderer videoRenderer;
    private com.qiniu.droid.rtc.renderer.audio.AudioRenderer audioRenderer;
    /**
     * Created lazily per SSRC in createStatsReport and emptied by release().
     */
    private Map<Long, com.qiniu.droid.rtc.engine.TrackStatsState> statesBySsrc;

    StatsTrackInfo(QNTrackKind kind) {
        mTrackKind = kind;
        videoRenderer = new com.qiniu.droid.rtc.renderer.video.VideoRenderer();
        audioRenderer = new com.qiniu.droid.rtc.renderer.audio.AudioRenderer();
        statesBySsrc = new HashMap<>();
    }

    public void setTrackId(String trackId) {
        mTrackId = trackId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    com.qiniu.droid.rtc.renderer.video.VideoRenderer getVideoRenderer() {
        return videoRenderer;
    }

    com.qiniu.droid.rtc.renderer.audio.AudioRenderer getAudioRenderer() {
        return audioRenderer;
    }

    public void setConfigures(List<QNTrackSubConfiguration> configures) {
        mConfigures = configures;
    }

    /**
     * Marks as subscribed only the configurations whose profile equals the argument and unmarks
     * the rest. Each entry is cast to TrackSubConfig, and a null list does nothing.
     */
    public void updateProfile(QNTrackProfile profile) {
        for (int i = 0; mConfigures != null && i < mConfigures.size(); i++) {
            boolean selected = mConfigures.get(i).getProfile().equals(profile);
            ((TrackSubConfig) mConfigures.get(i)).setProfileSubscribed(selected);
        }
    }

    public void setVideoSink(VideoSink videoSink) {
        if (videoRenderer != null) {
            videoRenderer.setSink(videoSink);
        }
    }

    /**
     * Detaches the video sink and drops every per-SSRC state, so later reports start from new
     * state objects.
     */
    protected void release() {
        if (videoRenderer != null) {
            videoRenderer.setSink((VideoSink) null);
        }
        statesBySsrc.clear();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on the track id alone; an object with a null id equals nothing, not even
        // itself.
        if (mTrackId == null) {
            return false;
        }
        if (obj instanceof StatsTrackInfo) {
            StatsTrackInfo statsTrackInfo = (StatsTrackInfo) obj;
            return mTrackId.equals(statsTrackInfo.mTrackId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(23, mTrackId);
    }

    public QNStatisticsReport createStatsReport(RTCStats previousStats, RTCStats latestStats) {
        if (previousStats == null || latestStats == null) {
            return null;
        }
        Map<String, Object> stats = previousStats.getMembers();
        Map<String, Object> currentStats = latestStats.getMembers();
        // A missing ssrc reads as 0, so all such snapshots share a single state entry.
        Long ssrc = getLongStat(currentStats, "ssrc");
        com.qiniu.droid.rtc.engine.TrackStatsState bitrateTimer;
        if (statesBySsrc.containsKey(ssrc)) {
            bitrateTimer = statesBySsrc.get(ssrc);
        } else {
            bitrateTimer = new com.qiniu.droid.rtc.engine.TrackStatsState();
            statesBySsrc.put(ssrc, bitrateTimer);
        }
        QNStatisticsReport qnStatisticsReport = new QNStatisticsReport();
        qnStatisticsReport.userId = getUserId();
        qnStatisticsReport.trackId = getTrackId();
        qnStatisticsReport.trackKind = getTrackKind();
        // The remote flag comes from the previous snapshot and decides whether received or sent
        // counters are used below.
        boolean remote = getBoolStat(stats, "remoteSource");
        // buildReport reads and updates the shared state, and it uses lastTimestamp before that
        // timestamp is refreshed at the end of this method.
        QNStatisticsReport tempReport = buildReport(previousStats, latestStats, bitrateTimer, remote);
        if (tempReport == null) {
            return null;
        }
        // The kind is read from the previous snapshot, while buildReport branches on mediaType
        // from the latest one.
        String kind = getStringStat(stats, "kind");
        if ("video".equals(kind)) {
            boolean audioTrackStats = this instanceof AudioTrackStats;
            // For AudioTrackStats, a video SSRC without TrackSettings yields no report; its byte
            // and frame counters were already advanced by buildReport.
            if (audioTrackStats && ((AudioTrackStats) this).getTrackSettings(ssrc) == null) {
                Logger2.d("RTCTrackInfo", "unexpected video output ssrc " + ssrc);
                return null;
            }
            // Size starts from the previous snapshot and is replaced by latest values that are
            // positive. Example: previous 640x360 and latest width 1280 with height 0 give
            // 1280x360; a size of 0x0 drops the report.
            qnStatisticsReport.width = (int) getLongStat(stats, "frameWidth");
            qnStatisticsReport.height = (int) getLongStat(stats, "frameHeight");
            if (getLongStat(currentStats, "frameWidth") > 0L) {
                qnStatisticsReport.width = (int) getLongStat(currentStats, "frameWidth");
            }
            if (getLongStat(currentStats, "frameHeight") > 0L) {
                qnStatisticsReport.height = (int) getLongStat(currentStats, "frameHeight");
            }
            if (qnStatisticsReport.width == 0 && qnStatisticsReport.height == 0) {
                return null;
            }
            qnStatisticsReport.frameRate = tempReport.frameRate;
            qnStatisticsReport.videoBitrate = tempReport.videoBitrate;
            qnStatisticsReport.videoPacketLostRate = tempReport.videoPacketLostRate;
            if (audioTrackStats) {
                qnStatisticsReport.mProfile = ((AudioTrackStats) this).getTrackSettings(ssrc).profile;
            }
            qnStatisticsReport.putExtraStat("nack_count", (int) getLongStat(currentStats, "nackCount"));
            qnStatisticsReport.putExtraStat("fir_count", (int) getLongStat(currentStats, "firCount"));
            qnStatisticsReport.putExtraStat("pli_count", (int) getLongStat(currentStats, "pliCount"));
            // Received video reports decode-side counters; sent video reports capture, encoder and
            // rate-limiter counters.
            if (remote) {
                Double totalFreezesDuration;
                Double totalFramesDuration;
                qnStatisticsReport.putExtraStat("frame_decoded", (int) getLongStat(currentStats, "framesDecoded"));
                qnStatisticsReport.putExtraStat("fec_pkts_received", (int) getLongStat(currentStats, "fecPacketsReceived"));
                qnStatisticsReport.putExtraStat("decode_cost_time", (int) getLongStat(currentStats, "decodeCostTime"));
                qnStatisticsReport.putExtraStat("decoder_name", getStringStat(currentStats, "decoderName"));
                totalFreezesDuration = getDoubleStat(stats, "totalFreezesDuration");
                totalFramesDuration = getDoubleStat(stats, "totalFramesDuration");
                // Durations are truncated to whole units with intValue, and a missing value is 0.
                qnStatisticsReport.putExtraStat("total_freezes_duration", totalFreezesDuration == null ? 0 : totalFreezesDuration.intValue());
                qnStatisticsReport.putExtraStat("total_frame_duration", totalFramesDuration == null ? 0 : totalFramesDuration.intValue());
            } else {
                qnStatisticsReport.putExtraStat("input_framerate", (int) getLongStat(currentStats, "inputFramesPerSecond"));
                qnStatisticsReport.putExtraStat("capture_dropped_frames", (int) getLongStat(currentStats, "dropFramesByCapture"));
                qnStatisticsReport.putExtraStat("encoder_dropped_frames", (int) getLongStat(currentStats, "dropFramesByEncoder"));
                qnStatisticsReport.putExtraStat("rate_limiter_dropped_frames", (int) getLongStat(currentStats, "dropFramesByRateLimiter"));
                qnStatisticsReport.putExtraStat("frame_encoded", (int) getLongStat(currentStats, "framesEncoded"));
                qnStatisticsReport.putExtraStat("encoder_name", getStringStat(currentStats, "encoderName"));
                qnStatisticsReport.putExtraStat("encode_avg_time", getLongStat(currentStats, "encodeAvgTime"));
                qnStatisticsReport.putExtraStat("fec_pkts_sent", (int) getLongStat(currentStats, "fecPacketsSent"));
            }
        } else if ("audio".equals(kind)) {
            qnStatisticsReport.audioBitrate = tempReport.audioBitrate;
            qnStatisticsReport.audioPacketLostRate = tempReport.audioPacketLostRate;
            Double migth = getDoubleStat(stats, "audioLevel");
            // audioLevel comes from the previous snapshot and defaults to 0.0.
            qnStatisticsReport.putExtraStat("track_audio_volume", migth == null ? 0.0 : migth.doubleValue());
            if (remote) {
                BigInteger value;
                Double jitterBufferDelay = getDoubleStat(stats, "jitterBufferDelay");
                qnStatisticsReport.putExtraStat("jitter_buffer_delay", jitterBufferDelay == null ? 0 : jitterBufferDelay.intValue());
                value = getBigIntegerStat(stats, "totalSamplesReceived");
                qnStatisticsReport.putExtraStat("total_samples_received", value == null ? 0 : value.intValue());
                value = getBigIntegerStat(stats, "concealedSamples");
                qnStatisticsReport.putExtraStat("total_samples_concealed", value == null ? 0 : value.intValue());
            } else {
                qnStatisticsReport.putExtraStat("audio_red_count", (int) getLongStat(stats, "audioRedundantCount"));
            }
        }
        // Byte totals arrive as BigInteger and are narrowed with intValue before being stored.
        if (remote) {
            BigInteger value = getBigIntegerStat(currentStats, "bytesReceived");
            qnStatisticsReport.putExtraStat("bytes_received", value == null ? 0 : value.intValue());
            qnStatisticsReport.putExtraStat("packets_received", (int) getLongStat(currentStats, "packetsReceived"));
        } else {
            BigInteger value = getBigIntegerStat(currentStats, "bytesSent");
            qnStatisticsReport.putExtraStat("bytes_sent", value == null ? 0 : value.intValue());
            qnStatisticsReport.putExtraStat("packets_sent", (int) getLongStat(currentStats, "packetsSent"));
        }
        // Read only when stored as an Integer; any other type gives 0.
        qnStatisticsReport.rtt = getIntStat(currentStats, "googRtt");
        // The earlier null returns skip this update, so lastTimestamp keeps its old value when a
        // report is dropped.
        long timestamp = bitrateTimer.lastTimestamp;
        bitrateTimer.lastTimestamp = System.currentTimeMillis();
        // the first sample only seeds the state
        return timestamp <= 0 ? null : qnStatisticsReport;
    }

    /**
     * Builds a partial report holding only bitrate, loss percentage and frame rate. It advances
     * the byte and frame counters in the state but leaves lastTimestamp to the caller.
     */
    private QNStatisticsReport buildReport(RTCStats prevStats, RTCStats reports, com.qiniu.droid.rtc.engine.TrackStatsState bitrateTimer, boolean remote) {
        if (prevStats == null || reports == null) {
            return null;
        }
        QNStatisticsReport qnStatisticsReport = new QNStatisticsReport();
        Map<String, Object> reportsMap = reports.getMembers();
        BigInteger totalBitBytes;
        if (remote) {
            totalBitBytes = getBigIntegerStat(reportsMap, "bytesReceived");
        } else {
            totalBitBytes = getBigIntegerStat(reportsMap, "bytesSent");
        }
        Double fractionLost = getDoubleStat(reportsMap, "fractionLost");
        double currentLost = fractionLost == null ? 0.0 : fractionLost.doubleValue();
        long bytesReceived = totalBitBytes != null ? totalBitBytes.longValue() : 0L;
        long currentTimestamp = System.currentTimeMillis();
        // Clamped to at least 1 ms so the rate divisions below never divide by zero.
        long deltaTime = Math.max(1, currentTimestamp - bitrateTimer.lastTimestamp);
        // With no bytes the stream is treated as idle: null is returned before any counter in the
        // state changes.
        if (bytesReceived == 0) {
            return null;
        }
        String mediaType = getStringStat(reportsMap, "mediaType");
        if ("video".equals(mediaType)) {
            // Example: 250000 bytes now, 125000 last time, 1000 ms apart gives 125000 * 8000 /
            // 1000 = 1000000 bits per second.
            qnStatisticsReport.videoBitrate = computeBitrate(bytesReceived, bitrateTimer.lastVideoBytes, deltaTime);
            bitrateTimer.lastVideoBytes = bytesReceived;
        } else if ("audio".equals(mediaType)) {
            qnStatisticsReport.audioBitrate = computeBitrate(bytesReceived, bitrateTimer.lastAudioBytes, deltaTime);
            bitrateTimer.lastAudioBytes = bytesReceived;
        }
        if ("video".equals(mediaType)) {
            bitrateTimer.videoFractionLost = currentLost;
            // A loss sample is added only when at least 2000 ms have passed since the average last
            // updated; the elapsed time goes with it.
            if (currentTimestamp - bitrateTimer.videoLossAverage.getLastUpdateTime() >= 2000L) {
                bitrateTimer.videoLossAverage.addSample(currentTimestamp - bitrateTimer.videoLossAverage.getLastUpdateTime(), (float) currentLost);
            }
            double averageLossRate = bitrateTimer.videoLossAverage.getAverage();
            // The average fraction becomes a truncated percentage, for example 0.034 gives 3, and
            // negative averages report 0.
            qnStatisticsReport.videoPacketLostRate = averageLossRate < 0.0D ? 0 : (int) (averageLossRate * 100);
        } else {
            bitrateTimer.audioFractionLost = currentLost;
            // Audio loss uses a 5000 ms gap between samples instead of the 2000 ms used for video.
            if (currentTimestamp - bitrateTimer.audioLossAverage.getLastUpdateTime() >= 5000L) {
                bitrateTimer.audioLossAverage.addSample(currentTimestamp - bitrateTimer.audioLossAverage.getLastUpdateTime(), (float) currentLost);
            }
            double averageLossRate = bitrateTimer.audioLossAverage.getAverage();
            qnStatisticsReport.audioPacketLostRate = averageLossRate < 0.0D ? 0 : (int) (averageLossRate * 100);
        }
        Map<String, Object> statsMap = prevStats.getMembers();
        if ("video".equals(getStringStat(statsMap, "kind"))) {
            // Frame counts come from the previous snapshot, except that a positive framesSent in
            // the latest snapshot is used for sent video.
            long packetSent = remote ? getLongStat(statsMap, "framesReceived") : getLongStat(statsMap, "framesSent");
            if (!remote && getLongStat(reportsMap, "framesSent") > 0) {
                packetSent = getLongStat(reportsMap, "framesSent");
            }
            long previousFramesEncoded = bitrateTimer.lastFrames;
            bitrateTimer.lastFrames = packetSent;
            // Example: 300 frames now, 270 before, 1000 ms apart gives 1000 * 30 / 1000 = 30
            // frames per second.
            qnStatisticsReport.frameRate = computeFrameRate(packetSent, previousFramesEncoded, deltaTime);
        }
        return qnStatisticsReport;
    }

    private static int computeFrameRate(long frameProcessed, long prevFrameProcessed,
                                        long deltaTimeInMs) {
        if (deltaTimeInMs < 0) {
            return (int) frameProcessed;
        } else {
            long deltaFrames = frameProcessed - prevFrameProcessed;
            // A counter that went backwards, such as after a stream restart, is taken as counted
            // from zero, so the whole current total is used.
            if (deltaFrames < 0) {
                deltaFrames = frameProcessed;
            }
            int frameRate = (int) (1000 * deltaFrames / deltaTimeInMs);
            return frameRate;
        }
    }

    /**
     * Turns a byte delta over milliseconds into bits per second: multiply by 8 bits and 1000 ms,
     * then divide by the time. A negative delta uses the whole total, and the result is narrowed
     * to int.
     */
    private static int computeBitrate(long totalBytes, long prevTotalBytes, long deltaTimeInMs) {
        if (deltaTimeInMs < 0) {
            return (int) (totalBytes * 8000);
        } else {
            long deltaBytes = totalBytes - prevTotalBytes;
            if (deltaBytes < 0) {
                deltaBytes = totalBytes;
            }
            int bits = (int) (deltaBytes * 8000 / deltaTimeInMs);
            return bits;
        }
    }

    /**
     * Returns the first non-null track whose id equals the output's id. A null output or an empty
     * id returns null without scanning.
     */
    static StatsTrackInfo findMatchingTrack(Collection<StatsTrackInfo> tracks, AudioTrackStats outputInfo) {
        if (outputInfo != null && !TextUtils.isEmpty(outputInfo.getTrackId())) {
            for (StatsTrackInfo trackInfo : tracks) {
                if (trackInfo != null && outputInfo.getTrackId().equals(trackInfo.getTrackId())) {
                    return trackInfo;
                }
            }
        }
        return null;
    }

    /**
     * Each getter returns its default (false, 0, or null) when the map or key is missing. On a
     * type mismatch it also logs and returns the default; the boxed type must match exactly.
     */
    public static boolean getBoolStat(Map<String, Object> stat, String key) {
        boolean value = false;
        if (stat != null && stat.containsKey(key)) {
            Object obj = stat.get(key);
            if (obj instanceof Boolean) {
                value = (Boolean) obj;
            } else {
                Logger2.d("RTCTrackInfo", "getBoolValueFromStatsMap() type error for key " + key);
            }
        }
        return value;
    }

    public static long getLongStat(Map<String, Object> stat, String key) {
        long value = 0L;
        if (stat != null && stat.containsKey(key)) {
            Object obj = stat.get(key);
            if (obj instanceof Long) {
                value = (Long) obj;
            } else {
                Logger2.d("RTCTrackInfo", "getLongValueFromStatsMap() type error for key " + key);
            }
        }
        return value;
    }

    /**
     * Only an Integer value is accepted; a Long stored under the key gives 0.
     */
    public static int getIntStat(Map<String, Object> stat, String key) {
        int value = 0;
        if (stat != null && stat.containsKey(key)) {
            Object obj = stat.get(key);
            if (obj instanceof Integer) {
                value = (Integer) obj;
            } else {
                Logger2.d("RTCTrackInfo", "getIntValueFromStatsMap() type error for key " + key);
            }
        }
        return value;
    }

    public static String getStringStat(Map<String, Object> stat, String key) {
        String value = null;
        if (stat != null && stat.containsKey(key)) {
            Object obj = stat.get(key);
            if (obj instanceof String) {
                value = (String) obj;
            } else {
                Logger2.d("RTCTrackInfo", "getStringValueFromStatsMap() type error for key " + key);
            }
        }
        return value;
    }

    public static BigInteger getBigIntegerStat(Map<String, Object> stat, String key) {
        BigInteger value = null;
        if (stat != null && stat.containsKey(key)) {
            Object obj = stat.get(key);
            if (obj instanceof BigInteger) {
                value = (BigInteger) obj;
            } else {
                Logger2.d("RTCTrackInfo", "BigInteger() type error for key " + key);
            }
        }
        return value;
    }

    public static Double getDoubleStat(Map<String, Object> stat, String key) {
        Double value = null;
        if (stat != null && stat.containsKey(key)) {
            Object obj = stat.get(key);
            if (obj instanceof Double) {
                value = (Double) obj;
            } else {
                Logger2.d("RTCTrackInfo", "getDoubleValueFromStatsMap() type error for key " + key);
            }
        }
        return value;
    }
}
