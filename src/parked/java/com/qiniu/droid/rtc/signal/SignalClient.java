/*
 * Runs a WebSocket signaling session: it turns the access token into a list of server address
 * pools sorted by score, connects through a WebSocketChannel, writes commands as "type=json"
 * frames and parses incoming frames back into typed messages. Channel work runs on one private
 * HandlerThread, and both public methods and WebSocketChannel callbacks post their work there, so
 * rooms and the channel are built and driven on that thread. Requests that expect a reply are
 * registered with RequestDispatcher before they are written, and each parsed incoming message is
 * handed to the dispatcher. setHosts starts a session; once closed is set, sends are dropped and a
 * channel close is reported as a timeout instead of leading to a reconnect.
 */
package com.qiniu.droid.rtc.signal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.qiniu.droid.rtc.room.WebSocketChannel;
import com.qiniu.droid.rtc.room.WebSocketChannelEvents;
import com.qiniu.droid.rtc.engine.RTCError;
import com.qiniu.droid.rtc.qos.QosReporter;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.JsonUtils;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignalClient implements WebSocketChannelEvents, SignalChannel {

    private static final String TAG = "RTCSignalClient";
    private static final Boolean logMessageContent = true;
    private static final Boolean logReceivedContent = logMessageContent;
    private static final Boolean logHeartbeats = false;

    private final SignalCallback listener;
    private final Handler handler;
    private final RequestDispatcher dispatcher;
    /**
     * Set to true on the signal thread by the local and remote close paths, and cleared by
     * setHosts; other threads read it to refuse sends, and onClose reads it to choose between
     * reconnecting and reporting a timeout.
     */
    private volatile boolean closed;
    /**
     * Read only after the session is closed: when true, onClose passes the close code and reason
     * to listener.onTimeout.
     */
    private volatile boolean reconnectEnabled;
    private String accessToken;
    /**
     * Address pools from the token, sorted highest score first and passed whole to
     * channel.connect.
     */
    private List<AddressPool> rooms;
    private WebSocketChannel channel;

    private boolean mockTest = false;
    /**
     * Types in this set are neither written nor dispatched; received frames of these types are
     * stored in mockedMessages under their type.
     */
    private Set<SignalType> mockTimeoutTypes = new HashSet<>();
    private Map<SignalType, String> mockedMessages = new HashMap<>();

    /**
     * Hosts from setHosts, used only for the fallback pool when the token lists no roomServers.
     */
    String[] serverIps;

    /**
     * Compares the second score to the first, which gives a descending order: scores 0.5 and 0.9
     * sort as 0.9, 0.5.
     */
    final Comparator<AddressPool> scoreComparator = (addressPool1, addressPool2) -> addressPool2.getScore().compareTo(addressPool1.getScore());

    SignalClient(boolean mockTest, SignalCallback listener) {
        this.mockTest = mockTest;
        this.listener = listener;

        rooms = new ArrayList<>();

        // Each client owns its own thread; destroy2 quits this looper, and work posted after that
        // does not run.
        HandlerThread thread = new HandlerThread("RTCSignalClient");
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);

        dispatcher = new RequestDispatcher(listener);
        closed = false;
        reconnectEnabled = true;
    }

    public SignalClient(SignalCallback listener) {
        this(false, listener);
    }

    @Override
    public void setHosts(final String accessToken, String[] hosts) {
        Logger2.i(TAG, "connect()");
        this.serverIps = hosts;
        this.accessToken = accessToken;
        // closed and reconnectEnabled are reset on the caller thread before posting, so send()
        // calls made right after this are not dropped by the closed check.
        // reset connectionState
        closed = false;
        reconnectEnabled = true;
        // setup WebSocket
        handler.post(() -> {
            // Runs on the signal thread. Pools from an earlier token are dropped before parsing,
            // and on a parse error the listener is told and no connection is attempted.
            rooms.clear();
            // parse accessToken
            RTCError error = parseAccessToken();
            if (error.getCode() != 0) {
                notifyError(error);
                return;
            }
            if (!mockTest) {
                establishConnection2();
            } else {
                Logger2.i(TAG, "skip connection for mock test!");
            }
        });
    }

    /**
     * 是否连上 vdn 并已鉴权。
     */
    @Override
    public boolean isConnected() {
        // AUTHORIZED is reached after processMessage calls channel.onAuthorized for an AUTH_RES
        // with code 0.
        return !closed && channel != null && channel.getState() == WebSocketChannel.State.AUTHORIZED;
    }

    /**
     * 是否连上 vdn了 , 未鉴权。
     */
    private boolean isConnected2() {
        // Used by scheduleReconnect to skip a reconnect when the channel is already CONNECTED
        // again.
        return !closed && channel != null && channel.getState() == WebSocketChannel.State.CONNECTED;
    }

    /**
     * 关闭与WebSocket的连接，并且不会进行重连。
     */
    @Override
    public void release() {
        setAutoReconnect(true);
    }

    @Override
    public void setAutoReconnect(boolean autoReconnect) {
        // Once closed, a later call returns here without changing reconnectEnabled.
        if (closed) {
            return;
        }
        reconnectEnabled = autoReconnect;
        Logger2.i(TAG, "disconnect()");
        // 在信号线程上关闭连接，并等待完成
        CountDownLatch latch = new CountDownLatch(1);
        // Pending sends and delayed reconnects are dropped so the close task is the next one to
        // run. The caller then blocks on the latch until the close has run on the signal thread,
        // so this must not be called from that thread, or the wait never ends.
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            closeConnectionInternal();
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes synchronously first, then quits the looper so later posts are not run, then releases
     * the dispatcher.
     */
    public void destroy2() {
        Logger2.i(TAG, "destroy()");
        release();
        handler.getLooper().quit();
        dispatcher.release();
    }

    @Override
    public void send(SignalType type, JSONObject msg, ResponseHandler replyHandler) {
        // Default reply timeout is 5000 ms.
        send(type, msg, replyHandler, 5000L);
    }

    public void send(SignalType type, JSONObject msg, ResponseHandler replyHandler, long replyTimeout) {
        // Checked here on the caller thread and again in sendInternal, because a close can run
        // between posting and execution.
        if (closed) {
            Logger2.i(TAG, "websocket closed, skip send message " + type.getValue());
            return;
        }
        handler.post(() -> sendInternal(type, msg, replyHandler, replyTimeout));
    }

    @Override
    public void send(SignalType type, JSONObject msg) {
        if (closed) {
            Logger2.i(TAG, "websocket closed, skip send message " + type.getValue());
            return;
        }
        handler.post(() -> {
            sendNotify(type, msg);
        });
    }

    @Override
    public void cancelRequests(Set<SignalType> types, ConnectionState connectionState) {
        // Posted, so the cancellation is ordered after sends that are already queued.
        handler.post(() -> dispatcher.cancelRequests(types, connectionState));
    }

    @Override
    public void cancelRequests(ConnectionState connectionState) {
        handler.post(() -> dispatcher.cancelRequests(connectionState));
    }

    private void notifyError(RTCError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * 与VDN相连
     */
    private void establishConnection2() {
        Logger2.i(TAG, "establishConnection()");
        if (channel == null) {
            channel = new WebSocketChannel(handler, this);
        }
        channel.connect(rooms);
    }

    private void scheduleReconnect(final int code, final String reason) {
        // Code 8 selects a reconnect with skipVerification true and no onError to the listener;
        // any other code reconnects with verification and reports the code and reason.
        final boolean skipVerification = code == 8;
        Logger2.i(TAG, "scheduleAutoReConnecting(), skip verification " + skipVerification);
        // After 1000 ms the attempt is skipped if the session was closed in the meantime or the
        // channel is CONNECTED again.
        handler.postDelayed(() -> {
            if (closed) {
                return;
            }
            if (isConnected2()) {
                return;
            }
            if (channel != null) {
                channel.reconnect(skipVerification);
            } else {
                Logger2.w(TAG, "auto reconnect error. expect happened in MockTest, if not, please check!!!");
            }
            if (listener != null && !skipVerification) {
                listener.onError(code, reason);
            }
        }, 1000L);
    }

    /**
     * 关闭连接
     */
    private void closeConnectionInternal() {
        Logger2.i(TAG, "closeConnectionInternal closed " + closed + " channel " + channel);
        // closed is set before the channel check, so a session that never got a channel is still
        // marked closed. A DISCONNECT frame with code 0 and error "0" is then sent.
        if (closed) {
            return;
        }
        closed = true;
        if (channel == null) {
            return;
        }
        JSONObject closeDisconnectVdnMsg = new JSONObject();
        JsonUtils.put(closeDisconnectVdnMsg, "code", 0);
        JsonUtils.put(closeDisconnectVdnMsg, "error", "0");
        String message = buildFrame(SignalType.DISCONNECT.getValue(), closeDisconnectVdnMsg);
        channel.disconnect(message, false);
    }

    /**
     * Called when the server sends DISCONNECT with a nonzero code. It marks the session closed, so
     * the following onClose reports a timeout rather than reconnecting, and drops the channel
     * through disconnectNoWait without sending a frame.
     */
    private void handleRemoteClose() {
        Logger2.i(TAG, "onRemoveCloseInternal()");
        if (closed) {
            return;
        }
        closed = true;
        if (channel == null) {
            return;
        }
        channel.disconnectNoWait();
    }

    private void sendNotify(SignalType cmd, JSONObject msg) {
        if (closed) {
            Logger2.e(TAG, "sendNotify, Error: Closed!");
            return;
        }
        if (!mockTest) {
            if (channel == null) {
                Logger2.e(TAG, "sendNotify, Error: WebSocket is null!");
                return;
            }
        }
        String message = buildFrame(cmd.getValue(), msg);
        transmit(cmd, message);
    }

    private void sendInternal(SignalType cmd, JSONObject msg, ResponseHandler replyHandler, long replyTimeout) {
        if (closed) {
            Logger2.e(TAG, "sendMessage, Error: Closed!");
            return;
        }
        if (!mockTest) {
            if (channel == null) {
                Logger2.e(TAG, "sendMessage, Error: WebSocket is null!");
                return;
            }
        }

        // The request is registered before the frame is written, and also when transmit writes
        // nothing (mock timeout types or no channel), so the dispatcher still holds it with its
        // timeout.
        dispatcher.addRequest(cmd, msg, replyHandler, replyTimeout);
        String message = buildFrame(cmd.getValue(), msg);
        transmit(cmd, message);
    }

    private void transmit(SignalType cmd, String message) {
        // Frames of mock timeout types are not written, so no reply comes back for them.
        if (mockTimeoutTypes.contains(cmd)) {
            Logger2.w(TAG, "skip for timeOutMock test. only happen in unit test. " + cmd.getValue());
            return;
        }

        // QoS messages are never logged; PONG is logged only when logHeartbeats is set.
        if (cmd != SignalType.SEND_QOS_MESSAGE) {
            if (logHeartbeats || cmd != SignalType.PONG) {
                Logger2.i(TAG, "C->WSS: " + cmd.getValue() + (logMessageContent ? ", msg: " + message : ""));
            }
        }
        if (channel != null) {
            if (cmd == SignalType.AUTH) {
                channel.sendNow(message);
            } else {
                channel.send2(message);
            }
        } else {
            Logger2.e(TAG, "send msg without webSocketChannel ready. only happen in unit test.");
        }
    }

    private RTCError parseAccessToken() {
        if (accessToken == null) {
            String err = "parseAccessToken error: accessToken is null!";
            Logger2.e(TAG, err);
            return new RTCError(20110, err);
        }

        // The token must have exactly three dot-separated parts; the middle one is base64-decoded
        // and parsed as JSON. Every failure returns code 20110 and success returns code 0. For
        // "a.b.c" the payload is "b".
        String[] accessTokenArray = accessToken.split("\\.");
        if (accessTokenArray.length != 3) {
            String err = "parseAccessToken error: accessToken does not match the rules that have been agreed!";
            Logger2.e(TAG, err);
            return new RTCError(20110, err);
        }

        String payload = accessTokenArray[1];
        String base64Payload = DeviceUtils2.decodeBase64(payload);
        if (base64Payload == null) {
            String err = "parseAccessToken error: accessToken contain illegal characters!";
            Logger2.e(TAG, err);
            return new RTCError(20110, err);
        }
        JSONObject accessTokenInfo;
        try {
            accessTokenInfo = new JSONObject(base64Payload);
            String signalingUrl = accessTokenInfo.optString("signalingurl2");

            JSONArray roomServers = accessTokenInfo.optJSONArray("roomServers");
            boolean isServerEmpty = roomServers == null || roomServers.length() <= 0;
            String roomServersInfo = isServerEmpty ? "null" : roomServers.toString();

            Logger2.d(TAG, "Parse: " + signalingUrl + "; " + roomServersInfo);

            // Each entry gives a url, optional ips and a score. Empty or absent ips become a null
            // array, an absent score becomes NaN through optDouble, and an entry equal to one
            // already in rooms is skipped with a warning.
            for (int i = 0; !isServerEmpty && i < roomServers.length(); i++) {
                JSONObject roomServer = roomServers.optJSONObject(i);
                String url = roomServer.optString("url");
                JSONArray ips = roomServer.optJSONArray("ips");
                // for vdn host.
                String[] ipArray = null;
                if (ips != null && ips.length() > 0) {
                    ipArray = new String[ips.length()];
                }
                for (int j = 0; ipArray != null && j < ips.length(); j++) {
                    ipArray[j] = ips.optString(j);
                }
                double score = roomServer.optDouble("score");
                AddressPool addressPool = new AddressPool(url, ipArray, score);
                if (!rooms.contains(addressPool)) {
                    rooms.add(addressPool);
                } else {
                    Logger2.w(TAG, "Contain same room url " + url + " !!");
                }
                Collections.sort(rooms, scoreComparator);
            }

            if (isServerEmpty) {
                // connect via signalingurl2 when the token has no roomServers.
                rooms.add(new AddressPool(signalingUrl, this.serverIps, 0d, AddressPool.ConnectMode.SERVER2_CONNECT_GROUP));
            }

            return new RTCError(0, null);

        } catch (JSONException e) {
            String error = "parseAccessToken error: " + e.getMessage();
            Logger2.e(TAG, error);
            return new RTCError(20110, error);
        }
    }

    private String buildFrame(String cmd, JSONObject data) {
        // For cmd "x" and data {"k":1} the frame is x={"k":1}.
        return cmd + "=" + data.toString();
    }

    private void sendPong() {
        send(SignalType.PONG, new JSONObject());
    }

    private void processMessage(String message) {
        String cmdType;
        String value;
        // The frame splits at the first '=', so '=' inside the JSON stays in the value: "a=b=c"
        // gives type "a" and value "b=c". A missing '=' (-1) or an empty type (0) is rejected.
        int cmdIndex = message.indexOf("=");
        if (cmdIndex <= 0) {
            Logger2.e(TAG, "vdn msg is error!");
            return;
        }

        cmdType = message.substring(0, cmdIndex);
        value = message.substring(cmdIndex + 1);

        SignalType cmd = SignalType.fromValue(cmdType);
        if (cmd == null) {
            Logger2.d(TAG, "unknown msg type: " + cmdType);
            return;
        }

        if (cmd == SignalType.SEND_QOS_MESSAGE_RES || cmd == SignalType.ON_QOS_MESSAGE) {
            // Nothing
        } else if (logHeartbeats || cmd != SignalType.PING) {
            Logger2.i(TAG, "WSS->C: msg type = " + cmdType + (logReceivedContent ? ", value = " + value : ""));
        }

        // PING is answered through the public send, which posts again and drops the PONG if the
        // session is closed. PING never reaches the dispatcher.
        if (cmd == SignalType.PING) {
            sendPong();
            return;
        }

        if (mockTimeoutTypes.contains(cmd)) {
            Logger2.w(TAG, "skip for timeOutMock test. only happen in unit test. " + cmd.getValue());
            mockedMessages.put(cmd, message);
            return;
        }

        JSONObject json;
        try {
            json = new JSONObject(value);
            // optInt gives 0 when code is absent, so an AUTH_RES without a code counts as success,
            // and a DISCONNECT without a code is not treated as a remote close.
            int code = json.optInt("code");
            if (cmd == SignalType.AUTH_RES) {
                if (code == 0) {
                    if (null != channel) {
                        channel.onAuthorized();
                    }
                }
            } else if (cmd == SignalType.DISCONNECT) {
                boolean isRemoteClose = code != 0;
                if (isRemoteClose) {
                    // handle remote close
                    handleRemoteClose();
                }
            }
            // Every parsed message of a type not held back above reaches the dispatcher, including
            // AUTH_RES and DISCONNECT after their side effects.
            dispatcher.dispatchResponse(cmd, json);
        } catch (JSONException e) {
            Logger2.e(TAG, "processMessage error: " + e.getMessage());
        }
    }

    @Override
    public void onMessage(final String message) {
        // Channel callbacks are posted to the signal thread, so messages are processed in arrival
        // order on the same thread as sends.
        handler.post(() -> processMessage(message));
    }

    @Override
    public void onConnected(final String room) {
        Logger2.i(TAG, "WebSocket open");
        handler.post(() -> {
            if (listener != null) {
                listener.onSuccess(room);
            }
        });
    }

    @Override
    public void onClose(final int code, final String reason) {
        Logger2.w(TAG, "WebSocket closed, code: " + code + " ,reason: " + reason);
        handler.post(() -> {
            // Pending reply timeouts are cleared on every close. If neither side closed the
            // session, a reconnect is scheduled.
            dispatcher.clearTimeouts();

            if (!closed) {
                scheduleReconnect(code, reason);
            } else {
                if (reconnectEnabled && listener != null) {
                    listener.onTimeout(code, reason);
                }
            }
        });
    }

    @Override
    public void onError(String description) {
        Logger2.e(TAG, "WebSocket error： " + description);
        handler.post(() -> {
            // The error goes to the listener with code 20100 and to QosReporter. It does not
            // change closed or start a reconnect itself.
            notifyError(new RTCError(20100, "WebSocket error: " + description));
            QosReporter.getInstance().reportWebsocketError(description);
        });
    }
}
