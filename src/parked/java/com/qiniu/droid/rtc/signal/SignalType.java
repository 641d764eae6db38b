/*
 * Lists the signal message types with the exact strings used on the wire, and maps such a string
 * back to its constant through a table built once when the enum is initialised. Many request types
 * have a companion whose string ends in "-res". Constant names do not always mirror their strings,
 * so match messages by getValue or fromValue, never by constant name.
 */
package com.qiniu.droid.rtc.signal;

import java.util.HashMap;
import java.util.Map;

public enum SignalType {
    /**
     * MOCK
     */
    TEST("client-mock-test"),

    DISCONNECT("disconnect"),
    PING("ping"),
    PONG("pong"),
    AUTH("auth"),
    AUTH_RES("auth-res"),
    ON_PLAYER_IN("on-player-in"),
    ON_PLAYER_OUT("on-player-out"),
    PUB_PC("pubpc"),
    PUB_PC_RES("pubpc-res"),
    PUB_PC_CLOSE("pubpc-close"),
    PUB_PC_CLOSE_RES("pubpc-close-res"),
    PUB_PC_RESTART("pubpc-restart"),
    PUB_PC_RESTART_RES("pubpc-restart-res"),
    ON_PUB_PC_CONNECTED("on-pubpc-connected"),
    ON_PUB_PC_DISCONNECTED("on-pubpc-disconnected"),
    ON_PUB_PC_RESTART_NOTIFY("on-pubpc-restart-notify"),
    PUB_TRACKS("pub-tracks"),
    PUB_TRACKS_RES("pub-tracks-res"),
    UNPUB_TRACKS("unpub-tracks"),
    UNPUB_TRACKS_RES("unpub-tracks-res"),
    MUTE_TRACKS("mute-tracks"),
    MUTE_TRACKS_RES("mute-tracks-res"),

    ON_ADD_TRACKS("on-add-tracks"),
    ON_REMOVE_TRACKS("on-remove-tracks"),

    SUB_PC("subpc"),
    SUB_PC_RES("subpc-res"),
    SUB_PC_CLOSE("subpc-close"),
    SUB_PC_CLOSE_RES("subpc-close-res"),
    SUB_PC_RESTART("subpc-restart"),
    SUB_PC_RESTART_RES("subpc-restart-res"),
    ON_SUB_PC_CONNECTED("on-subpc-connected"),
    ON_SUB_PC_DISCONNECTED("on-subpc-disconnected"),
    ON_SUB_PC_RESTART_NOTIFY("on-subpc-restart-notify"),
    SUB_TRACKS("sub-tracks"),
    SUB_TRACKS_RES("sub-tracks-res"),
    UNSUB_TRACKS("unsub-tracks"),
    UNSUB_TRACKS_RES("unsub-tracks-res"),
    SET_SUB_TRACK_PROFILE("set-sub-profile"),
    SET_SUB_TRACK_PROFILE_RES("set-sub-profile-res"),
    ON_SUB_PROFILE_CHANGED("on-sub-profile-changed"),

    /**
     * merger and forwarder process whisper
     */
    CREATE_MERGE_JOB("create-merge-job"),
    CREATE_MERGE_JOB_RES("create-merge-job-res"),
    /**
     * The string is "stop-merge", not derived from the constant name.
     */
    STOP_MERGE_STREAM("stop-merge"),
    UPDATE_MERGE_TRACKS("update-merge-tracks"),
    UPDATE_MERGE_TRACKS_RES("update-merge-tracks-res"),
    MERGE_JOB_CONNECTED("on-merge-job-connected"),
    MERGE_JOB_DISCONNECTED("on-merge-job-disconnected"),
    CREATE_FORWARD_JOB("create-forward-job"),
    CREATE_FORWARD_JOB_RES("create-forward-job-res"),
    STOP_FORWARD_JOB("stop-forward"),
    /**
     * Forward jobs use the shorter "on-job-..." strings, while merge jobs use "on-merge-job-...".
     */
    FORWARD_JOB_CONNECTED("on-job-connected"),
    FORWARD_JOB_DISCONNECTED("on-job-disconnected"),

    /**
     * control
     */
    CONTROL("control"),
    CONTROL_RES("control-res"),
    /**
     * The wire string is "kickplayer", with no hyphen.
     */
    CONTROL_KICK_OUT_USER("kickplayer"),
    /**
     * qos
     */
    SEND_QOS_MESSAGE("send-qos-message"),
    SEND_QOS_MESSAGE_RES("send-qos-message-res"),
    /**
     * The plural "on-qos-messages" differs from the request string "send-qos-message".
     */
    ON_QOS_MESSAGE("on-qos-messages"),

    /**
     * stats
     */
    GET_TRACK_PUB_STAT("get-track-pub-stat"),
    GET_TRACK_PUB_STAT_RES("get-track-pub-stat-res"),

    /***
     * send message
     */
    SEND_MESSAGE("send-message"),
    /**
     * Also plural, "on-messages", unlike "send-message".
     */
    ON_MESSAGE("on-messages"),

    /***
     * reconnect
     */
    ON_PLAYER_RECONNECT_NOTIFY("on-player-reconnect"),
    ON_PLAYER_RECONNECT_IN_NOTIFY("on-player-reconnect-in"),

    /***
     * privileges
     */
    SET_PRIVILEGES("set-privileges"),
    SET_PRIVILEGES_RES("set-privileges-res"),

    /***
     * media relay
     */
    START_MEDIA_RELAY("start-media-relay"),
    START_MEDIA_RELAY_RES("start-media-relay-res"),
    UPDATE_MEDIA_RELAY("update-media-relay"),
    UPDATE_MEDIA_RELAY_RES("update-media-relay-res"),
    STOP_MEDIA_RELAY("stop-media-relay"),
    STOP_MEDIA_RELAY_RES("stop-media-relay-res"),
    ON_MEDIA_RELAY_STATE("on-media-relay-state");

    /**
     * Reverse table from wire string to constant, filled in the static block below; that block
     * runs after all constants exist, so values() is complete there.
     */
    private static final Map<String, SignalType> BY_VALUE = new HashMap<>();

    static {
        // The strings are all distinct, so no entry overwrites another; a duplicate added later
        // would replace the earlier mapping.
        for (SignalType type : values()) {
            BY_VALUE.put(type.getValue(), type);
        }
    }

    private final String value;

    SignalType(String value) {
        this.value = value;
    }

    /**
     * Also used in SignalDispatcher's timeout message.
     */
    public final String getValue() {
        return value;
    }

    /**
     * Returns null for a string that has no constant, including null, since HashMap.get simply
     * misses.
     */
    public static SignalType fromValue(String value) {
        return BY_VALUE.get(value);
    }
}
