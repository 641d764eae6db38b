/*
 * Holds one track's statistics for a reporting cycle. Public fields carry the headline figures:
 * bitrates, loss rates, frame size and round-trip time. A lazily created map carries finer-grained
 * values keyed by the string constants declared here. The ExtraStats annotation limits, at source
 * level, the keys that may be passed to putExtraStat and getValueFromExtra. toQosJsonObject turns
 * the track id, kind, round-trip time and the loss rate for that kind into a JSON object, and
 * toString gives a one-line summary.
 */
package com.qiniu.droid.rtc;

import androidx.annotation.StringDef;

import com.qiniu.droid.rtc.support.JsonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 统计信息类
 */
public class QNStatisticsReport {

    /**
     * 总包数
     */
    public static final String PACKETS_RECEIVED = "packets_received";
    /**
     * Each constant is a key into the extra-stats map and must also be listed in the ExtraStats
     * string-def below, or lint rejects it at call sites.
     */
    public static final String PACKETS_SENT = "packets_sent";

    /**
     * 总字节数
     */
    public static final String BYTES_RECEIVED = "bytes_received";
    public static final String BYTES_SENT = "bytes_sent";

    /**
     * 帧编解码个数
     */
    public static final String FRAME_DECODED = "frame_decoded";
    public static final String FRAME_ENCODED = "frame_encoded";

    /**
     * FEC包个数
     */
    public static final String FEC_PKTS_SENT = "fec_pkts_sent";
    public static final String FEC_PKTS_RECEIVED = "fec_pkts_received";

    /**
     * 平均编解码耗时
     */
    public static final String ENCODE_AVG_TIME = "encode_avg_time";
    public static final String DECODE_COST_TIME = "decode_cost_time";

    /**
     * 反馈次数
     */
    public static final String PLI_COUNT = "pli_count";
    public static final String FIR_COUNT = "fir_count";
    public static final String NACK_COUNT = "nack_count";

    /**
     * 编解码器名称
     */
    public static final String ENCODER_NAME = "encoder_name";
    public static final String DECODER_NAME = "decoder_name";

    /**
     * 总播放时长
     */
    public static final String VIDEO_TOTAL_DURATION = "total_frame_duration";

    /**
     * 总卡顿时长
     */
    public static final String VIDEO_FREEZES_DURATION = "total_freezes_duration";

    /**
     * 帧采集帧率
     */
    public static final String INPUT_FRAMERATE = "input_framerate";

    /**
     * 丢帧数
     */
    public static final String CAPTURE_DROP_FRAMES = "capture_dropped_frames";
    public static final String RATE_LIMIT_DROP_FRAMES = "rate_limiter_dropped_frames";
    public static final String ENCODER_DROP_FRAMES = "encoder_dropped_frames";

    /**
     * 音频卡顿
     */
    public static final String AUDIO_SAMPLES_CONCEALED = "total_samples_concealed";
    public static final String AUDIO_SAMPLES_RECEIVED = "total_samples_received";
    public static final String AUDIO_RED_COUNT = "audio_red_count";

    /**
     * 音频jitter buffer
     */
    public static final String JITTER_BUFFER_DELAY = "jitter_buffer_delay";

    /**
     * 音轨音量
     */
    public static final String TRACK_AUDIO_VOLUME = "track_audio_volume";

    public QNTrackProfile mProfile;
    /**
     * Null until the first putExtraStat call, so getExtraStats and getValueFromExtra must cope
     * with an absent map.
     */
    @ExtraStats
    private Map<String, Object> extraStats;
    public String trackId;
    public String userId;
    public QNTrackKind trackKind;
    public int rtt;
    public int frameRate;
    public int videoBitrate;
    public int audioBitrate;
    /**
     * Loss rates are kept separately per media type, and toQosJsonObject picks one of them
     * according to trackKind.
     */
    public int videoPacketLostRate;
    public int audioPacketLostRate;
    public int width;
    public int height;
    public long uplinkBandwidthBitrate;
    public long messageTookTimeMs;
    public QNNetworkGrade networkGrade;


    /**
     * 扩展的统计信息，可获取更加细粒度的统计数据。
     *
     * @param key   统计信息标识。
     * @param value 统计信息值。
     */
    public void putExtraStat(@ExtraStats String key, Object value) {
        // The map is created on first use, and putting an existing key again overwrites its
        // earlier value.
        if (extraStats == null) {
            extraStats = new HashMap<>();
        }
        extraStats.put(key, value);
    }

    /**
     * trackKind must be set before this is called, because both its name and the equality check
     * dereference it. The kind is lowercased with the English locale, so VIDEO is always written
     * as "video" whatever the device locale. lostRate takes videoPacketLostRate for VIDEO and
     * audioPacketLostRate for every other kind.
     */
    public JSONObject toQosJsonObject() {
        JSONObject jsonObject = new JSONObject();
        JsonUtils.put(jsonObject, "track", this.trackId);
        JsonUtils.put(jsonObject, "kind", this.trackKind.name().toLowerCase(Locale.ENGLISH));
        JsonUtils.put(jsonObject, "rtt", this.rtt);
        JsonUtils.put(jsonObject, "lostRate",
                this.trackKind.equals(QNTrackKind.VIDEO) ? this.videoPacketLostRate : this.audioPacketLostRate);
        return jsonObject;
    }

    /**
     * Returns the internal map itself rather than a copy, or null when nothing has been put yet.
     */
    public Map<String, Object> getExtraStats() {
        return extraStats;
    }

    /**
     * Returns null in three cases: no extra stat was ever stored, the key is absent, or the key
     * maps to null.
     */
    public Object getValueFromExtra(@ExtraStats String key) {
        if (extraStats != null && extraStats.get(key) != null) {
            return extraStats.get(key);
        }
        return null;
    }

    @Override
    public String toString() {
        // For example, user "u1" with video 800, loss 2, 30 fps at 1280x720 and audio 64, loss 0
        // gives "u1: [800,2,30,1280,720], [64,0]".
        String info = userId + ": [" + videoBitrate + "," + videoPacketLostRate + "," + frameRate + "," + width + "," + height +
                "], [" + audioBitrate + "," + audioPacketLostRate + "]";
        return info;
    }

    /**
     * Has source retention only, so lint checks the keys at compile time and nothing is enforced
     * at runtime; any value can still be stored through reflection-free calls that bypass lint.
     */
    @StringDef({PACKETS_RECEIVED, PACKETS_SENT, BYTES_RECEIVED, BYTES_SENT, FRAME_DECODED, FRAME_ENCODED,
            FEC_PKTS_SENT, FEC_PKTS_RECEIVED, ENCODE_AVG_TIME, DECODE_COST_TIME, PLI_COUNT, FIR_COUNT, NACK_COUNT,
            ENCODER_NAME, DECODER_NAME, VIDEO_TOTAL_DURATION, VIDEO_FREEZES_DURATION, INPUT_FRAMERATE, CAPTURE_DROP_FRAMES,
            RATE_LIMIT_DROP_FRAMES, ENCODER_DROP_FRAMES, AUDIO_SAMPLES_CONCEALED, AUDIO_SAMPLES_RECEIVED, AUDIO_RED_COUNT,
            JITTER_BUFFER_DELAY, TRACK_AUDIO_VOLUME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExtraStats {
    }
}
