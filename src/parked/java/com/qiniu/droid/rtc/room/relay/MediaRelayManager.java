/*
 * Drives cross-room media relay over the signalling channel and reports outcomes to a listener.
 * Start and update parse the configuration into destinations keyed by room name. They then post
 * work to the caller's handler, which fetches a relay access token over HTTP for each destination
 * and then sends the start or update request; stop sends its request at once. The manager
 * registers itself for relay-state notifications at construction and is also the response handler
 * for its own requests, so pushed state changes, replies and timeouts all come back through
 * onNotify, onResponse and onTimeout and become listener calls. Start, update and stop each first
 * require a connected or reconnected room that is not COMMUNICATION, with the client as
 * broadcaster.
 */
package com.qiniu.droid.rtc.room.relay;

import android.content.Context;
import android.os.Handler;

import com.qiniu.droid.rtc.QNClientRole;
import com.qiniu.droid.rtc.QNMediaRelayConfiguration;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNRoomType;
import com.qiniu.droid.rtc.engine.RTCError;
import com.qiniu.droid.rtc.engine.RtcEndpoint;
import com.qiniu.droid.rtc.qos.QosReporter;
import com.qiniu.droid.rtc.room.RTCRoom;
import com.qiniu.droid.rtc.signal.ConnectionState;
import com.qiniu.droid.rtc.signal.ResponseHandler;
import com.qiniu.droid.rtc.signal.SignalChannel;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.relay.message.MediaRelayResponse;
import com.qiniu.droid.rtc.signal.message.relay.RelayRoomState;
import com.qiniu.droid.rtc.signal.message.relay.RelayRoomsResponse;
import com.qiniu.droid.rtc.relay.message.StartMediaRelayRequest;
import com.qiniu.droid.rtc.signal.message.relay.StopMediaRelayRequest;
import com.qiniu.droid.rtc.relay.message.UpdateMediaRelayRequest;
import com.qiniu.droid.rtc.support.Logger2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaRelayManager implements ResponseHandler, ConnectionState {

    /**
     * Held weakly, so the manager does not keep the context alive; start and update return false
     * once it has been collected.
     */
    private final WeakReference<Context> contextRef;
    /**
     * May be null; every site that calls it checks for null first.
     */
    private final MediaRelayListener listener;
    private final SignalChannel signaling;

    public MediaRelayManager(Context context, SignalChannel signaling, MediaRelayListener listener) {
        contextRef = new WeakReference<>(context);
        this.signaling = signaling;
        this.listener = listener;

        // Only pushed relay-state notifications are registered here; replies to start, stop and
        // update still reach this object because it is passed as the handler to each send.
        Set<SignalType> types = new HashSet<>();
        types.add(SignalType.ON_MEDIA_RELAY_STATE);
        signaling.register(types, this);
    }

    /**
     * Returns true once the work is queued, not when relay has started; the real outcome arrives
     * later through the listener. The QoS report runs before the null check, so a rejected
     * configuration is still reported.
     */
    public synchronized boolean startMediaRelay(QNMediaRelayConfiguration configuration, RTCRoom room, Handler handler) {
        if (!checkRoomState(room)) {
            return false;
        }

        final Map<String, RelayDestination> destinations = RelayDestination.DestinationParser.parseDestinations(configuration);
        QosReporter.getInstance().reportStartMediaRelay(configuration, destinations);

        if (destinations == null) {
            return false;
        }

        final Context context = contextRef.get();
        if (context == null) {
            Logger2.e("RTCMediaRelay", "startMediaRelay called with internal error");
            return false;
        }
        // Token fetching is a blocking HTTP call, so it runs on the caller's handler thread
        // instead of inside this synchronized method; the context is captured now so the posted
        // task does not depend on the weak reference later.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchRelay(context, destinations, SignalType.START_MEDIA_RELAY);
            }
        });
        return true;
    }

    /**
     * Follows startMediaRelay step for step, differing only in the QoS report call and the signal
     * type handed to dispatchRelay.
     */
    public synchronized boolean updateMediaRelay(final QNMediaRelayConfiguration configuration, RTCRoom room, Handler handler) {
        if (!checkRoomState(room)) {
            return false;
        }

        final Map<String, RelayDestination> destinations = RelayDestination.DestinationParser.parseDestinations(configuration);
        QosReporter.getInstance().reportUpdateMediaRelay(configuration, destinations);

        if (destinations == null) {
            return false;
        }

        final Context context = contextRef.get();
        if (context == null) {
            Logger2.e("RTCMediaRelay", "updateMediaRelay called with internal error");
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchRelay(context, destinations, SignalType.UPDATE_MEDIA_RELAY);
            }
        });
        return true;
    }

    /**
     * Stop needs no tokens, so its request is sent straight from the calling thread; the reply
     * comes back through onResponse.
     */
    public synchronized boolean stopMediaRelay(RTCRoom room) {
        if (!checkRoomState(room)) {
            return false;
        }

        QosReporter.getInstance().reportStopMediaRelay();
        StopMediaRelayRequest request = new StopMediaRelayRequest();
        signaling.send(request.command, request.toJson(), this);
        return true;
    }

    // onNotify
    @Override
    public void onNotify(SignalType type, JSONObject body) {
        // Each notification names one room, so the listener gets a single-entry map rather than
        // the full set of relayed rooms.
        if (type == SignalType.ON_MEDIA_RELAY_STATE) {
            MediaRelayResponse response = new MediaRelayResponse(body);
            // A body with no room info is logged and dropped, so the listener never receives an
            // entry without a room.
            if (response.info == null) {
                Logger2.d("RTCMediaRelay", "MediaRelay notify has no roomName");
                return;
            }

            if (listener != null) {
                Map<String, QNMediaRelayState> relay = new HashMap<>();
                relay.put(response.info.roomName, response.info.state);
                listener.onRelayStatesChanged(relay);
            }
        }
    }

    // onResponse
    @Override
    public void onResponse(SignalType type, RTCError error, JSONObject body) {
        if (type == SignalType.START_MEDIA_RELAY) {
            handleStartResponse(error, body);
        } else if (type == SignalType.STOP_MEDIA_RELAY) {
            handleStopResponse(error, body);
        } else if (type == SignalType.UPDATE_MEDIA_RELAY) {
            handleUpdateResponse(error, body);
        }
    }

    /**
     * Start, stop and update timeouts all surface the same way, as onRelayError with the supplied
     * error; other types are only logged.
     */
    @Override
    public void onTimeout(SignalType type, RTCError error, JSONObject body) {
        Logger2.e("RTCMediaRelay", type.getValue() + " timeout");
        if (type == SignalType.START_MEDIA_RELAY) {
            if (listener != null) {
                listener.onRelayError(error);
            }
        } else if (type == SignalType.STOP_MEDIA_RELAY) {
            if (listener != null) {
                listener.onRelayError(error);
            }
        } else if (type == SignalType.UPDATE_MEDIA_RELAY) {
            if (listener != null) {
                listener.onRelayError(error);
            }
        }
    }

    // Private 

    private void handleStartResponse(RTCError error, JSONObject body) {
        // On success the rooms in the reply are forwarded as states; on failure only the error is
        // reported and no state change is sent.
        if (error.isSuccess()) {
            RelayRoomsResponse response = new RelayRoomsResponse(body);
            notifyRelayStates(response.rooms);
        } else {
            if (listener != null) {
                listener.onRelayError(error);
            }
        }
    }

    private void handleStopResponse(RTCError error, JSONObject body) {
        if (error.isSuccess()) {
            RelayRoomsResponse response = new RelayRoomsResponse(body);
            notifyRelayStates(response.rooms);
        } else {
            if (listener != null) {
                listener.onRelayError(error);
            }
        }
    }

    private void handleUpdateResponse(RTCError error, JSONObject body) {
        if (error.isSuccess()) {
            RelayRoomsResponse response = new RelayRoomsResponse(body);
            notifyRelayStates(response.rooms);
        } else {
            if (listener != null) {
                listener.onRelayError(error);
            }
        }
    }

    /**
     * Reduces each RelayRoomState to its state value and keeps the room-name keys; an empty rooms
     * map still produces a call with an empty map.
     */
    private void notifyRelayStates(Map<String, RelayRoomState> rooms) {
        if (listener != null) {
            Map<String, QNMediaRelayState> relay = new HashMap<>();
            for (Map.Entry<String, RelayRoomState> entry : rooms.entrySet()) {
                relay.put(entry.getKey(), entry.getValue().state);
            }
            listener.onRelayStatesChanged(relay);
        }
    }

    /**
     * Fetches one destination's access token with a GET against the resolved base URL and stores
     * it in destination.accessToken as a side effect; the returned RTCError is the only success
     * signal. Transport failure and unparsable JSON both give code 20111, while a reply without
     * relayToken stores an empty string and still counts as success, because optString defaults to
     * empty.
     */
    private RTCError requestRelayToken(final Context context, final RelayDestination destination) {
        String url = RtcEndpoint.resolveBaseUrl(context);
        url += "/v3/apps/" + destination.appId + "/rooms/" + destination.roomName + "/relay/token"
                + "?user=" + destination.userId + "&token=" + destination.relayToken;

        com.qiniu.droid.rtc.support.HttpRequest request = new com.qiniu.droid.rtc.support.HttpRequest("GET", url, null);
        String result = request.execute(false);
        if (result == null) {
            String message = request.getErrorMessage();
            return new RTCError(20111, message);
        }

        try {
            JSONObject object = new JSONObject(result);
            destination.accessToken = object.optString("relayToken");
            return new RTCError(0, null);
        } catch (JSONException e) {
            String message = "getRelayAccessToken error: " + e.getMessage();
            return new RTCError(20111, message);
        }
    }

    /**
     * Rejects, with a log line, a room that is not CONNECTED or RECONNECTED, a COMMUNICATION room,
     * and a client that is not a broadcaster; the checks run in that order, so only the first
     * failing reason is logged.
     */
    private boolean checkRoomState(RTCRoom room) {
        QNRoomState state = room.getState();

        if (state != QNRoomState.CONNECTED && state != QNRoomState.RECONNECTED) {
            Logger2.e("RTCMediaRelay", "MediaRelay called with error room state: " + state);
            return false;
        }

        if (room.getRoomType() == QNRoomType.COMMUNICATION) {
            Logger2.e("RTCMediaRelay", "MediaRelay called with error room type: " + room.getRoomType());
            return false;
        }

        if (room.getClientRole() != QNClientRole.BROADCASTER) {
            Logger2.e("RTCMediaRelay", "MediaRelay called with error client role: " + room.getClientRole());
            return false;
        }

        return true;
    }

    /**
     * Runs on the handler thread. Tokens are fetched one destination at a time before the request
     * is built, so the request sees every accessToken that was filled. A failed fetch is only
     * logged and the loop goes on; for example, with two destinations where the second fetch
     * fails, one request is still built from the whole map.
     */
    private void dispatchRelay(final Context context,
                               final Map<String, RelayDestination> destinations,
                               SignalType type) {
        for (RelayDestination destination : destinations.values()) {
            // The start time is taken per destination so the QoS auth report times each token
            // fetch on its own.
            long beginTime = System.currentTimeMillis();
            RTCError error = requestRelayToken(context, destination);
            QosReporter.getInstance().reportMcuRelayAuth(beginTime, error, destination.relayToken, destination.accessToken);
            if (!error.isSuccess()) {
                Logger2.e("RTCMediaRelay", "startMediaRelay: " + error.getMessage());
            }
        }

        if (type == SignalType.START_MEDIA_RELAY) {
            StartMediaRelayRequest request = new StartMediaRelayRequest(destinations);
            signaling.send(type, request.toJson(), MediaRelayManager.this);
        } else if (type == SignalType.UPDATE_MEDIA_RELAY) {
            UpdateMediaRelayRequest request = new UpdateMediaRelayRequest(destinations);
            signaling.send(type, request.toJson(), MediaRelayManager.this);
        } else {
            // The only two callers pass START_MEDIA_RELAY or UPDATE_MEDIA_RELAY, so another type
            // reaches here only through a new caller.
            throw new RuntimeException("Unexpected RTCProtoMethod:" + type);
        }
    }
}
