/*
 * Builds quality-of-service events for the RTC SDK and hands each one to a single shared
 * QosReporter, which posts them to an event endpoint. Callers reach it through a lazily created
 * singleton. init must run first so that the reporter is initialised and a random device id exists
 * before the init event, and later the uninit event, reads it. Each public report method creates a
 * QosEvent of one type and fills its params from the arguments: timings as end minus start, tracks
 * through toTrackArray, and auth and relay fields through shared helpers. It then passes the event
 * to the reporter. Besides the device id, the only mutable state is the last reported room state,
 * which suppresses repeated room-state events.
 */
package com.qiniu.droid.rtc.qos;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qiniu.droid.rtc.QNClientRole;
import com.qiniu.droid.rtc.QNClientRoleOptions;
import com.qiniu.droid.rtc.QNMediaRelayConfiguration;
import com.qiniu.droid.rtc.QNMediaRelayInfo;
import com.qiniu.droid.rtc.QNNetworkGrade;
import com.qiniu.droid.rtc.QNRTCEnv;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.room.HttpRequest;
import com.qiniu.droid.rtc.room.MediaRelay.RelayDestination;
import com.qiniu.droid.rtc.engine.RTCError;
import com.qiniu.droid.rtc.support.CpuUsageMonitor;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.JsonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.NetworkMonitorAutoDetect;
import org.webrtc.Size;

import websocket.client.core.net.stats.ConnectInfo;

/**
 * Process-wide collector of QoS events; every report method funnels into the one reporter field,
 * so all events share its configuration and endpoint path.
 */
public class QosManager {
    private static QosManager instance;
    /**
     * Single reporter used by every method below; it must be initialised through init before
     * events are reported.
     */
    private final QosReporter reporter = new QosReporter("QosManagerV2",
            "", "/v1/rtcevent", "",
            10, 30, 5);
    /**
     * Random positive number chosen once per init call; it stays null until init runs, so
     * reportUninit before init sends a null id.
     */
    private String deviceId;
    /**
     * Last room state that was reported. Starting at -1 means the first reportRoomStateChanged
     * call with any other state is sent, while a first call with -1 itself is suppressed.
     */
    private int roomState = -1;

    /**
     * Lazy singleton; synchronized so that two threads racing on the first call cannot create two
     * managers with separate reporters.
     */
    public static synchronized QosManager getInstance() {
        if (instance == null) {
            instance = new QosManager();
        }
        return instance;
    }

    private QosManager() {
    }

    /**
     * Order matters: the reporter is initialised first, then the device id is generated, and only
     * then is the init event built, so that event already carries the new id. Calling init again
     * replaces the id and sends a fresh init event.
     */
    public void init(Context context) {
        reporter.init(context, "");
        deviceId = String.valueOf(DeviceUtils2.randomPositiveLong());
        reportInit();
    }

    public void sendEvent(String event, String status, String ext) {
        reporter.sendEvent(event, status, ext);
    }

    /**
     * A null or empty traceId is replaced by the current time in milliseconds as a decimal string,
     * so the reporter always receives a non-empty id; a non-empty traceId is passed through
     * unchanged.
     */
    public void sendTraceEvent(String traceId) {
        String id = TextUtils.isEmpty(traceId) ? Long.toString(System.currentTimeMillis()) : traceId;
        reporter.sendTrace(id);
    }

    private String getDeviceId() {
        return deviceId;
    }

    /**
     * Sent once per init call; it records the device id and whether the default HappyDNS setting
     * is on in QNRTCEnv.
     */
    private void reportInit() {
        QosEvent event = new QosEvent(QosEventType.EVENT_INIT);
        event.params.put("", getDeviceId());
        event.params.put("default_happy_dns", QNRTCEnv.isUseDefaultHappyDns());
        reporter.report(event);
    }

    /**
     * request must be non-null and must return non-null room type, user role and latency level,
     * since getValue is called on each without checks.
     */
    public void reportJoinRoom(String roomToken, String userData, HttpRequest request) {
        QosEvent event = new QosEvent(QosEventType.EVENT_JOIN_ROOM);
        event.params.put("room_token", roomToken);
        event.params.put("user_data", userData);
        event.params.put("room_type", request.getRoomType().getValue());
        event.put("user_role", request.getUserRole().getValue());
        event.put("audience_latency_level", request.getLatencyLevel().getValue());
        reporter.report(event);
    }

    /**
     * signal_take_time is end minus start, e.g. start 1000 and end 1250 give 250. The boolean
     * passed to report is true when error is null or successful, and false otherwise.
     */
    public void reportPublish(long start, long end, List<? extends TrackInfo> tracks, RTCError error, JSONObject stream, String traceId) {
        QosEvent event = new QosEvent(QosEventType.EVENT_PUBLISH_PC, error, traceId);
        event.params.put("signal_take_time", end - start);
        // A null stream adds no up_stream_ip at all; a stream without an iceCandidate object adds
        // an empty string instead.
        if (stream != null) {
            JSONObject iceCandidate = stream.optJSONObject("iceCandidate");
            event.params.put("up_stream_ip", iceCandidate == null ? "" : iceCandidate.optString(""));
        }
        // Unlike the other track reports, a null list leaves the tracks key out entirely rather
        // than sending an empty array.
        if (tracks != null) {
            event.params.put("tracks", toTrackArray(tracks));
        }
        reporter.report(event, error == null || error.isSuccess());
    }

    /**
     * tracks and serverIp are put as given; the track JSON is built by the caller rather than
     * through toTrackArray.
     */
    public void reportSubscribe(long start, long end, RTCError error, String serverIp, JSONArray tracks, String traceId) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SUBSCRIBE_PC, error, traceId);
        event.put("signal_take_time", end - start);
        event.put("tracks", tracks);
        event.put("down_stream_ip", serverIp);
        reporter.report(event, error == null || error.isSuccess());
    }

    /**
     * Carries only the numeric leave reason; no success flag is passed to the reporter.
     */
    public void reportLeaveRoom(int reason) {
        QosEvent event = new QosEvent(QosEventType.EVENT_LEAVE_ROOM);
        event.params.put("leave_reason_code", reason);
        reporter.report(event);
    }

    /**
     * toTrackArray turns a null list into an empty array, so the tracks key is always present
     * here.
     */
    public void reportUnpublishTracks(long start, long end, List<? extends TrackInfo> tracks, RTCError error, String traceId) {
        QosEvent event = new QosEvent(QosEventType.EVENT_UNPUBLISH_TRACKS, error, traceId);
        event.params.put("tracks", toTrackArray(tracks));
        event.params.put("signal_take_time", end - start);
        reporter.report(event, error == null || error.isSuccess());
    }

    public void reportUnsubscribeTracks(long start, long end, List<? extends TrackInfo> tracks, RTCError error, String traceId) {
        QosEvent event = new QosEvent(QosEventType.EVENT_UNSUBSCRIBE_TRACKS, error, traceId);
        event.params.put("tracks", toTrackArray(tracks));
        event.params.put("signal_take_time", end - start);
        reporter.report(event, error == null || error.isSuccess());
    }

    /**
     * The elapsed time is measured from the caller's timestamp to now, not from a start/end pair,
     * e.g. a timestamp 400 ms ago gives 400.
     */
    public void reportKickout(String remoteUserId, long timestamp, RTCError error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_KICKOUT_USER, error);
        event.params.put("user_id", remoteUserId);
        event.params.put("signal_take_time", System.currentTimeMillis() - timestamp);
        reporter.report(event);
    }

    public void reportPublishTracks(long start, long end, List<? extends TrackInfo> tracks, RTCError error, String traceId) {
        QosEvent event = new QosEvent(QosEventType.EVENT_PUBLISH_TRACKS, error, traceId);
        event.params.put("signal_take_time", end - start);
        event.params.put("tracks", toTrackArray(tracks));
        reporter.report(event, error == null || error.isSuccess());
    }

    public void reportSubscribeTracks(long start, long end, RTCError error, JSONArray tracks, String traceId) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SUBSCRIBE_TRACKS, error, traceId);
        event.put("signal_take_time", end - start);
        event.put("tracks", tracks);
        reporter.report(event, error == null || error.isSuccess());
    }

    /**
     * Shared by the MCS, signal and MCU relay auth reports. error is read without a null check, so
     * callers must pass a non-null RTCError. The error message is included only on failure and is
     * an empty string on success. auth_take_time is end minus start.
     */
    private void fillAuthInfo(QosEvent event, long start, long end, RTCError error, String roomToken, String userToken) {
        event.params.put("auth_agent", "Android-" + DeviceUtils2.getDeviceName() + "-" + Build.VERSION.SDK_INT);
        event.params.put("auth_start_time", start);
        event.params.put("auth_dns_time", 0);
        event.params.put("auth_server_ip", "");
        event.params.put("auth_error_code", error.getErrorCode());
        event.params.put("auth_error_message", !error.isSuccess() ? error.getErrorMessage() : "");
        event.params.put("auth_take_time", end - start);
        // Signal auth passes a null room token, so this key is absent from signal auth events.
        if (roomToken != null) {
            event.params.put("room_token", roomToken);
        }
        event.params.put("access_token", userToken);
    }

    /**
     * The end time is taken as now when the event is built, so the measured time also covers the
     * caller's delay in reporting.
     */
    public void reportMcsAuth(long start, RTCError error, String roomToken, String userToken) {
        QosEvent event = new QosEvent(QosEventType.EVENT_MCS_AUTH);
        fillAuthInfo(event, start, System.currentTimeMillis(), error, roomToken, userToken);
        reporter.report(event, error == null || error.isSuccess());
    }

    /**
     * Unlike the MCS and relay auth reports, no success flag is passed to the reporter here.
     */
    public void reportSignalAuth(long start, RTCError error, String userToken) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SIGNAL_AUTH);
        fillAuthInfo(event, start, System.currentTimeMillis(), error, null, userToken);
        reporter.report(event);
    }

    public void reportMuteTracks(long start, long end, List<? extends TrackInfo> tracks, RTCError error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_MUTE_TRACKS, error);
        event.params.put("tracks", toTrackArray(tracks));
        event.params.put("signal_take_time", end - start);
        reporter.report(event);
    }

    /**
     * Only the reporting period is recorded; it is not checked for range.
     */
    public void reportStatistics(int periodMs) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STATISTICS);
        event.params.put("period_ms", periodMs);
        reporter.report(event);
    }

    /**
     * A null report produces no event. Otherwise the event holds the current CPU usage and a
     * track_stats array with exactly one object for this track.
     */
    public void reportMediaStatistics(QNStatisticsReport report, String method) {
        if (report == null) {
            return;
        }
        QosEvent event = new QosEvent(QosEventType.EVENT_MEDIA_STATISTICS);
        event.params.put("cpu_loading", CpuUsageMonitor.getCpuUsage());
        JSONArray statisticsName = new JSONArray();
        // Only VIDEO counts as video; every other kind takes the audio bitrate, audio loss rate
        // and audio-only extras.
        boolean isVideo = report.trackKind == QNTrackKind.VIDEO;
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "track_id", report.trackId);
        JsonUtils.put(json, "method", method);
        JsonUtils.put(json, "kind", report.trackKind);
        JsonUtils.put(json, "framerate", report.frameRate);
        JsonUtils.put(json, "input_framerate", report.getValueFromExtra("input_framerate"));
        JsonUtils.put(json, "", isVideo ? report.videoBitrate : report.audioBitrate);
        JsonUtils.put(json, "packet_lost_rate", isVideo ? report.videoPacketLostRate : report.audioPacketLostRate);
        JsonUtils.put(json, "", report.rtt);
        JsonUtils.put(json, "rtc_message_took", report.messageTookTimeMs);
        JsonUtils.put(json, "", report.uplinkBandwidthBitrate);
        JSONObject extConfig = new JSONObject();
        if (isVideo) {
            JsonUtils.put(extConfig, "nack_count", report.getValueFromExtra("nack_count"));
            JsonUtils.put(extConfig, "fir_count", report.getValueFromExtra("fir_count"));
            JsonUtils.put(extConfig, "pli_count", report.getValueFromExtra("pli_count"));
            JsonUtils.put(extConfig, "width", report.width);
            JsonUtils.put(extConfig, "height", report.height);
            JsonUtils.put(extConfig, "", report.getValueFromExtra(""));
            JsonUtils.put(extConfig, "", report.getValueFromExtra(""));
            JsonUtils.put(extConfig, "capture_dropped_frames", report.getValueFromExtra("capture_dropped_frames"));
            JsonUtils.put(extConfig, "encoder_dropped_frames", report.getValueFromExtra("encoder_dropped_frames"));
            JsonUtils.put(extConfig, "rate_limiter_dropped_frames", report.getValueFromExtra("rate_limiter_dropped_frames"));
            JsonUtils.put(extConfig, "frame_encoded", report.getValueFromExtra("frame_encoded"));
            JsonUtils.put(extConfig, "frame_decoded", report.getValueFromExtra("frame_decoded"));
            // The output key differs from the extra-stats key read: decode_cost_time is sent as
            // decode_cost_ms. In the same way, encode_avg_time is sent as encode_avg_ms below.
            JsonUtils.put(extConfig, "decode_cost_ms", report.getValueFromExtra("decode_cost_time"));
            JsonUtils.put(extConfig, "decoder_name", report.getValueFromExtra("decoder_name"));
            JsonUtils.put(extConfig, "encoder_name", report.getValueFromExtra("encoder_name"));
            JsonUtils.put(extConfig, "encode_avg_ms", report.getValueFromExtra("encode_avg_time"));
            JsonUtils.put(extConfig, "total_frame_duration", report.getValueFromExtra("total_frame_duration"));
            JsonUtils.put(extConfig, "total_freezes_duration", report.getValueFromExtra("total_freezes_duration"));
        } else {
            JsonUtils.put(extConfig, "track_audio_volume", report.getValueFromExtra("track_audio_volume"));
            JsonUtils.put(extConfig, "audio_red_count", report.getValueFromExtra("audio_red_count"));
            JsonUtils.put(extConfig, "total_samples_received", report.getValueFromExtra("total_samples_received"));
            JsonUtils.put(extConfig, "total_samples_concealed", report.getValueFromExtra("total_samples_concealed"));
        }
        // The transport counters after the branch are added for both kinds, so video and audio
        // share these five keys.
        JsonUtils.put(extConfig, "jitter_buffer_delay", report.getValueFromExtra("jitter_buffer_delay"));
        JsonUtils.put(extConfig, "bytes_sent", report.getValueFromExtra("bytes_sent"));
        JsonUtils.put(extConfig, "bytes_received", report.getValueFromExtra("bytes_received"));
        JsonUtils.put(extConfig, "packets_sent", report.getValueFromExtra("packets_sent"));
        JsonUtils.put(extConfig, "packets_received", report.getValueFromExtra("packets_received"));
        JsonUtils.put(json, "extra_stats", extConfig);
        statisticsName.put(json);
        event.params.put("track_stats", statisticsName);
        reporter.report(event);
    }

    /**
     * The room state is compared with the value stored from the previous report, not with any
     * state held by the room.
     */
    public void reportRoomStateChanged(int roomState, int detailType, String message) {
        // Only report actual state transitions
        if (roomState == this.roomState) {
            return;
        }
        QosEvent event = new QosEvent(QosEventType.EVENT_ROOM_STATE_CHANGED);
        event.params.put("room_state", roomState);
        event.params.put("state_change_code", detailType);
        event.params.put("state_change_reason", message == null ? "" : message);
        reporter.report(event);
        // The state is stored only after the event is sent. For example, the sequence 1, 1, 2
        // reports 1 and 2 and skips the repeated 1.
        this.roomState = roomState;
    }

    /**
     * The reporter always receives false here, marking the event as a failure regardless of the
     * code.
     */
    public void reportSdkError(int type, String info) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SDK_ERROR);
        event.params.put("error_code", type);
        event.params.put("error_msg", info);
        reporter.report(event, false);
    }

    /**
     * The add and remove arrays are included only when non-null; the template is always put.
     */
    public void reportUpdateMergeTracks(String template, JSONArray addTracks, JSONArray removeTracks) {
        QosEvent event = new QosEvent(QosEventType.EVENT_UPDATE_MERGE_TRACKS);
        event.params.put("", template);
        if (addTracks != null) {
            event.params.put("add", addTracks);
        }
        if (removeTracks != null) {
            event.params.put("remove", removeTracks);
        }
        reporter.report(event);
    }

    public void reportStopMerge(String template) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STOP_MERGE);
        event.params.put("", template);
        reporter.report(event);
    }

    /**
     * The error is given to the QosEvent constructor, but no success flag goes to report. The
     * create-forward-job report below follows the same pattern.
     */
    public void reportCreateMergeJob(long start, long end, String url, RTCError error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_CREATE_MERGE_JOB, error);
        event.params.put("", url);
        event.params.put("signal_take_time", end - start);
        reporter.report(event);
    }

    public void reportCreateForwardJob(long start, long end, String url, RTCError error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_CREATE_FORWARD_JOB, error);
        event.params.put("", url);
        event.params.put("signal_take_time", end - start);
        reporter.report(event);
    }

    public void reportStopForwardJob(String url) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STOP_FORWARD_JOB);
        event.params.put("", url);
        reporter.report(event);
    }

    /**
     * The boolean is flattened to an int: true gives 1 and false gives 0.
     */
    public void reportDeviceChanged(boolean deviceType, String desc) {
        QosEvent event = new QosEvent(QosEventType.EVENT_DEVICE_CHANGED);
        event.params.put("type", deviceType ? 1 : 0);
        event.params.put("desc", desc);
        reporter.report(event);
    }

    /**
     * The direction flag is inverted for pc_type: false gives 1 and true gives 0.
     */
    public void reportIceConnectionState(boolean direction, int state, String stateName, String candidate) {
        QosEvent event = new QosEvent(QosEventType.EVENT_ICE_CONNECTION_STATE);
        event.params.put("pc_type", !direction ? 1 : 0);
        event.params.put("state", state);
        event.params.put("state_name", stateName);
        event.params.put("", candidate);
        reporter.report(event);
    }

    public void reportFirstFrameDecoded(String trackId) {
        QosEvent event = new QosEvent(QosEventType.EVENT_FIRST_FRAME_DECODED);
        event.params.put("track_id", trackId);
        reporter.report(event);
    }

    /**
     * Reuses the device id from the last init, so the init and uninit events of one session carry
     * the same value.
     */
    public void reportUninit() {
        QosEvent event = new QosEvent(QosEventType.EVENT_UNINIT);
        event.params.put("", getDeviceId());
        reporter.report(event);
    }

    public void reportDefaultSetting(JSONObject config) {
        QosEvent event = new QosEvent(QosEventType.EVENT_DEFAULT_SETTING);
        event.params.put("setting", config);
        reporter.report(event);
    }

    /**
     * This and the next two methods share the abnormal-disconnect event type and differ only in
     * the fixed reason and description strings.
     */
    public void reportPubpcRestart() {
        QosEvent event = new QosEvent(QosEventType.EVENT_ABNORMAL_DISCONNECT);
        event.params.put("event_reason", "on-pubpc-restart-notify");
        event.params.put("event_description", "local media stream sends no data for a long time");
        reporter.report(event);
    }

    public void reportSubpcRestart() {
        QosEvent event = new QosEvent(QosEventType.EVENT_ABNORMAL_DISCONNECT);
        event.params.put("event_reason", "on-subpc-restart-notify");
        event.params.put("event_description", "remote media stream sends no data for a long time");
        reporter.report(event);
    }

    public void reportWebsocketError(String message) {
        QosEvent event = new QosEvent(QosEventType.EVENT_ABNORMAL_DISCONNECT);
        event.params.put("event_reason", "websocket_error");
        event.params.put("event_description", message);
        reporter.report(event);
    }

    /**
     * The profile array is sent under the tracks key, and the elapsed time is end minus start.
     */
    public void reportSubProfile(long start, long end, RTCError error, JSONArray profiles) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SUB_PROFILE, error);
        event.put("signal_take_time", end - start);
        event.put("tracks", profiles);
        reporter.report(event);
    }

    /**
     * The input key trackid is written out as track_id. org.json optString yields an empty string
     * for missing keys, and a null profile sends the event with no params.
     */
    public void reportProfileChangeNotify(JSONObject profile) {
        QosEvent event = new QosEvent(QosEventType.EVENT_PROFILE_CHANGE_NOTIFY);
        if (profile != null) {
            event.params.put("track_id", profile.optString("trackid"));
            event.params.put("profile", profile.optString("profile"));
        }
        reporter.report(event);
    }

    /**
     * connectInfo must be non-null; only a null node info is guarded, and it is replaced by an
     * empty string.
     */
    public void reportWebsocketConnect(ConnectInfo connectInfo) {
        QosEvent event = new QosEvent(QosEventType.EVENT_WEBSOCKET_CONNECT);
        event.params.put("happy_dns_resolve_time", connectInfo.getHappyDnsResolveTime());
        event.params.put("happy_dns_take_effect", connectInfo.isHappyDnsTakeEffect());
        event.params.put("socket_connect_time", connectInfo.getSocketConnectTime());
        event.params.put("socket_connect_success", connectInfo.isSocketConnectSuccess());
        event.params.put("socket_node_info", connectInfo.getSocketNodeInfo() == null ? "" : connectInfo.getSocketNodeInfo());
        reporter.report(event);
    }

    public void reportWebsocketHandshake(long time, boolean success) {
        QosEvent event = new QosEvent(QosEventType.EVENT_WEBSOCKET_HANDSHAKE);
        event.params.put("socket_handshake_time", time);
        event.params.put("socket_handshake_success", success);
        reporter.report(event);
    }

    /**
     * network_type is always present (-1 for null), while network_name and network_grade are added
     * only when their argument is non-null.
     */
    public void reportNetworkChange(NetworkMonitorAutoDetect.ConnectionType type, QNNetworkGrade networkGrade) {
        QosEvent event = new QosEvent(QosEventType.EVENT_NETWORK_CHANGE);
        event.params.put("network_type", getNetworkType(type));
        if (type != null) {
            event.params.put("network_name", type.name());
        }
        if (networkGrade != null) {
            event.params.put("network_grade", networkGrade.name());
        }
        reporter.report(event);
    }

    /**
     * size must be non-null because its width and height are read directly.
     */
    public void reportFirstFrameCaptured(String name, Size size) {
        QosEvent event = new QosEvent(QosEventType.EVENT_FIRST_FRAME_CAPTURED);
        event.put("capturer_name", name);
        event.put("frame_width", size.width);
        event.put("frame_height", size.height);
        reporter.report(event);
    }

    /**
     * Freeze and total durations are sent as given; no ratio is computed here. The audio report
     * below uses the same keys.
     */
    public void reportVideoPlayQuality(String trackId, long duration, long total) {
        QosEvent event = new QosEvent(QosEventType.EVENT_VIDEO_PLAY_QUALITY);
        event.put("track_id", trackId);
        event.put("freeze_duration", duration);
        event.put("total_duration", total);
        reporter.report(event);
    }

    public void reportAudioPlayQuality(String trackId, long duration, long total) {
        QosEvent event = new QosEvent(QosEventType.EVENT_AUDIO_PLAY_QUALITY);
        event.put("track_id", trackId);
        event.put("freeze_duration", duration);
        event.put("total_duration", total);
        reporter.report(event);
    }

    /**
     * join_take_time is joinTime minus timestamp, e.g. 5000 and 5300 give 300. A code of 20110 is
     * sent as 1 and every other code passes through unchanged.
     */
    public void reportUserJoinResult(long timestamp, long joinTime, String nodeInfo, int code, String message) {
        QosEvent event = new QosEvent(QosEventType.EVENT_USER_JOIN_RESULT);
        event.put("join_node_info", nodeInfo);
        event.put("join_start_time", timestamp);
        event.put("join_take_time", joinTime - timestamp);
        event.put("join_result_code", code == 20110 ? 1 : code);
        event.put("join_error_message", message);
        reporter.report(event);
    }

    /**
     * role and options must be non-null, since getValue is called on both.
     */
    public void reportSetClientRole(QNClientRole role, QNClientRoleOptions options) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SET_CLIENT_ROLE);
        event.put("user_role", role.getValue());
        event.put("audience_latency_level", options.getValue());
        reporter.report(event);
    }

    /**
     * The media relay token takes the room-token slot in fillAuthInfo, so it is sent under
     * room_token.
     */
    public void reportMcuRelayAuth(long start, RTCError error, String mediaRelayToken, String userToken) {
        QosEvent event = new QosEvent(QosEventType.EVENT_MCU_RELAY_AUTH);
        fillAuthInfo(event, start, System.currentTimeMillis(), error, mediaRelayToken, userToken);
        reporter.report(event, error == null || error.isSuccess());
    }

    /**
     * The start and update relay reports build identical payloads through fillMediaRelayInfo and
     * differ only in event type.
     */
    public void reportStartMediaRelay(QNMediaRelayConfiguration configuration, Map<String, RelayDestination> destinations) {
        QosEvent event = new QosEvent(QosEventType.EVENT_START_MEDIA_RELAY);
        fillMediaRelayInfo(event, configuration, destinations);
        reporter.report(event);
    }

    public void reportUpdateMediaRelay(QNMediaRelayConfiguration configuration, Map<String, RelayDestination> destinations) {
        QosEvent event = new QosEvent(QosEventType.EVENT_UPDATE_MEDIA_RELAY);
        fillMediaRelayInfo(event, configuration, destinations);
        reporter.report(event);
    }

    public void reportStopMediaRelay() {
        QosEvent event = new QosEvent(QosEventType.EVENT_STOP_MEDIA_RELAY);
        reporter.report(event);
    }

    public void reportSwitchRoom(String roomToken) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SWITCH_ROOM);
        event.put("switch_room_token", roomToken);
        reporter.report(event);
    }


    /**
     * The source uid is always an empty string. Each destination's uid is looked up by room name
     * in destinations, and becomes an empty string when the map is null or has no entry for that
     * room. configuration and its destination list must be non-null.
     */
    private void fillMediaRelayInfo(QosEvent event, QNMediaRelayConfiguration configuration, Map<String, RelayDestination> destinations) {
        JSONObject sourceInfo = new JSONObject();
        if (configuration.getSourceInfo() != null) {
            JsonUtils.put(sourceInfo, "room_name", configuration.getSourceInfo().getRoomName());
            JsonUtils.put(sourceInfo, "room_token", configuration.getSourceInfo().getRelayToken());
        } else {
            JsonUtils.put(sourceInfo, "room_name", "");
            JsonUtils.put(sourceInfo, "room_token", "");
        }
        JsonUtils.put(sourceInfo, "uid", "");
        event.put("source_info", sourceInfo);

        JSONArray destinationInfos = new JSONArray();
        for (QNMediaRelayInfo info : configuration.getDestinationInfoList()) {
            JSONObject destinationInfo = new JSONObject();
            JsonUtils.put(destinationInfo, "room_name", info.getRoomName());
            JsonUtils.put(destinationInfo, "room_token", info.getRelayToken());
            if (destinations != null && destinations.get(info.getRoomName()) != null) {
                JsonUtils.put(destinationInfo, "uid", destinations.get(info.getRoomName()).userId);
            } else {
                JsonUtils.put(destinationInfo, "uid", "");
            }
            destinationInfos.put(destinationInfo);
        }
        event.put("destination_infos", destinationInfos);
    }

    // 2: ethernet, 1: wifi, 0: cellular, -1: unknown or other
    private int getNetworkType(NetworkMonitorAutoDetect.ConnectionType type) {
        if (type == null) {
            return -1;
        }
        if (type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_ETHERNET)) {
            return 2;
        }
        if (type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_WIFI)) {
            return 1;
        }
        // Every listed cellular generation, plus unknown cellular, collapses to 0, e.g.
        // CONNECTION_4G gives 0. Any type not matched above falls through to -1.
        if (type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_5G)
                || type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_4G)
                || type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_3G)
                || type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_2G)
                || type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN_CELLULAR)) {
            return 0;
        }
        return -1;
    }

    /**
     * A null list yields an empty array. Otherwise each track's toJson result is appended in list
     * order, so the array length equals the list size.
     */
    private static JSONArray toTrackArray(List<? extends TrackInfo> tracks) {
        JSONArray array = new JSONArray();
        if (tracks != null) {
            for (TrackInfo track : tracks) {
                array.put(track.toJson());
            }
        }
        return array;
    }
}
