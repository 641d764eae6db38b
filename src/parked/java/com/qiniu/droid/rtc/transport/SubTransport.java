/*
 * Runs the receiving side of a WebRTC peer connection. It subscribes and unsubscribes remote
 * tracks by exchanging signal messages with the server, then rebuilds a remote offer from the
 * current set of subscribed tracks and answers it locally. The public subscribe, unsubscribe and
 * profile entry points post their work onto the inherited handler, and remoteRemoveConsumers2 also
 * blocks its caller until that work ends. The first subscription creates the peer connection and
 * waits for a connected notice before storing the server's pcid as the session token; later
 * subscriptions reuse that connection. Failed subscriptions are retried, parked as pending or
 * reported, and parked tracks are replayed by onRecovered.
 */
package com.qiniu.droid.rtc.transport;

import android.text.TextUtils;

import com.qiniu.droid.rtc.engine.RTCError;
import com.qiniu.droid.rtc.report.EventReporter;
import com.qiniu.droid.rtc.signal.ConnectionState;
import com.qiniu.droid.rtc.signal.SignalChannel;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.JsonUtils;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.room.RemoteTrackConsumer;
import com.qiniu.droid.rtn.sdp.SubRemoteSdp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.FrameDecryptorImpl;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class SubTransport extends PeerTransport {

    /**
     * Source of every offer in this class. Each time, it is given a JSON object whose "tracks"
     * field lists all consumers currently in the consumers map, so the offer always mirrors that
     * map.
     */
    private SubRemoteSdp remoteSdp;
    /**
     * Subscribed tracks keyed by track id. A track enters only after the server answers with
     * status true. The map feeds every regenerated offer, stats polling, republish and
     * onAddTrack's lookup. releaseResources clears it.
     */
    private Map<String, RemoteTrackConsumer> consumers;
    /**
     * Tracks that could not be subscribed while the signal link was down, keyed by track id. A
     * track already in consumers is never added. onRecovered replays and clears them, and both
     * remove methods drop entries from it without any signaling.
     */
    private Map<String, RemoteTrackConsumer> pendingConsumers;

    public SubTransport(SignalChannel signalClient, StatsReporter statsReporter, String userId, PeerConnectionFactory factory) {
        super("RTCSubTransport", signalClient, statsReporter, userId, factory);
        // A fresh random positive suffix is appended, e.g. "receive-stream-42", and handed to the
        // SDP builder together with the user id.
        String streamId = "receive-stream-" + DeviceUtils2.randomPositiveLong();
        remoteSdp = new SubRemoteSdp(userId, streamId);
        consumers = new HashMap<>();
        pendingConsumers = new HashMap<>();
    }

    @Override
    protected Set<SignalType> getSignalRequests() {
        // These are the only two notification types this transport asks for, and onNotify handles
        // exactly these two. Connected and disconnected notices during setup are listened for
        // separately in setLocalDescriptionAndWait.
        return new HashSet<>(Arrays.asList(
            SignalType.ON_SUB_PC_DISCONNECTED,
            SignalType.ON_SUB_PC_RESTART_NOTIFY
        ));
    }

    @Override
    public void onNotify(SignalType type, JSONObject data) {
        // The closed check runs once before posting and again inside the task, because the
        // transport can close between the post and the run.
        if (isClosed()) {
            return;
        }

        handler.post(() -> {
            if (isClosed()) {
                return;
            }

            String pcid = data.optString("pcid");
            // Notices with no pcid, or with a pcid other than the current session token, are
            // dropped. An example is a disconnect that still refers to a connection replaced
            // during a reconnect.
            if (TextUtils.isEmpty(pcid) || !pcid.equals(getSessionToken())) {
                Logger2.w("RTCSubTransport", "receive " + type.getValue() +
                        "message doesn't belong to me. only in reconnect, otherwise, please check!!!!");
                return;
            }

            if (type == SignalType.ON_SUB_PC_DISCONNECTED) {
                if (signalClient.isConnected()) {
                    // Clearing the token first means the next addConsumers2 takes the
                    // subscribeViaPc path and builds a new connection rather than adding tracks to
                    // the lost one.
                    setSessionToken(null);
                    // The reconnect is posted as its own task, so it runs after this notification
                    // task has finished.
                    handler.post(this::handleAutoReconnect2);
                } else {
                    // With the signal link down, no reconnect is attempted here, and the session
                    // token stays set.
                    Logger2.w("RTCSubTransport", "skip auto reconnect. waiting for signal reconnected.");
                }
            } else if (type == SignalType.ON_SUB_PC_RESTART_NOTIFY) {
                Logger2.i("RTCSubTransport", "on-subpc-restart-notify");
                EventReporter.getInstance().reportSubpcRestart();
                handler.post(this::handleRestartIce2);
            }
        });
    }



    /**
     * A call with no session token creates the connection through subscribeViaPc; otherwise
     * subscribeTracksInternal adds the tracks to the existing one. A null result (an interrupted
     * wait) or a success ends quietly. Other errors go through handleSignalResponse. On a signal
     * timeout the tracks are deferred. A retry reposts the same list after 1000 ms, using the
     * error's reason as the new reason. A fatal code is reported as 20501. Anything else is passed
     * to notifyFailure unchanged.
     */
    public void addConsumers2(List<RemoteTrackConsumer> consumers, String reason) {
        Logger2.i("RTCSubTransport", "addConsumers()");

        if (isClosed()) {
            return;
        }

        handler.post(() -> {
            if (isClosed()) {
                return;
            }

            if (consumers != null && !consumers.isEmpty()) {
                RTCError error;
                // Records which request was used, so handleSignalResponse is told SUB_PC or
                // SUB_TRACKS.
                boolean subPc = false;
                if (!hasSessionToken()) {
                    subPc = true;
                    error = subscribeViaPc(consumers, reason);
                } else {
                    error = subscribeTracksInternal(consumers, reason);
                }

                // The internal methods return null only from their InterruptedException handler,
                // so an interrupted subscribe is neither retried nor reported.
                if (error == null || error.isSuccess()) {
                    return;
                }
                Logger2.w("RTCSubTransport", error.toString());

                ReconnectAction action = handleSignalResponse(error, subPc ? SignalType.SUB_PC : SignalType.SUB_TRACKS);
                if (action == ReconnectAction.SIG_TIMEOUT) {
                    deferConsumers(consumers);
                } else if (action == ReconnectAction.RETRY) {
                    // For example, code 10055 reposts the same list one second later with reason
                    // set to error.getReason(); nothing limits how many times this repeats.
                    handler.postDelayed(() -> addConsumers2(consumers, error.getReason()), 1000);
                } else if (action == ReconnectAction.FATAL) {
                    Logger2.e("RTCSubTransport", "sub tracks, state error, sdk dev, please check!!!!");
                    // Codes 20300 (no or failed peer connection) and 20400 (response missing
                    // tracks or pcid) are rewrapped as 20501 with the original message kept.
                    notifyFailure(new RTCError(20501, error.getMessage()));
                } else {
                    notifyFailure(error);
                }
            } else {
                Logger2.i("RTCSubTransport", "sub-tracks, skip sub empty consumers");
            }
        });
    }

    // map the error code of a failed request to the recovery action
    @Override
    protected ReconnectAction handleSignalResponse(RTCError error, SignalType requestType) {
        // Worked cases: 10062 gives RETRY. 20102, which setLocalDescriptionAndWait produces when
        // no notice arrives within 6000 ms, gives SIG_TIMEOUT. 20400 gives FATAL. Any code not
        // listed, such as a failed set of a description, gives NONE.
        switch (error.getCode()) {
            case 10055:
            case 10062:
                return ReconnectAction.RETRY;
            case 20300:
            case 20400:
                return ReconnectAction.FATAL;
            case 20102:
                return ReconnectAction.SIG_TIMEOUT;
        }
        return ReconnectAction.NONE;
    }

    /**
     * Splits on the live signal state. While disconnected, tracks are parked in pendingConsumers
     * for onRecovered. While connected, the same list is resubscribed after 1000 ms with reason
     * "signal timeout", and the listener receives the whole list at once.
     */
    private void deferConsumers(List<RemoteTrackConsumer> consumers) {
        if (!signalClient.isConnected()) {
            if (consumers == null || consumers.isEmpty()) {
                return;
            }
            Logger2.w("RTCSubTransport", "sub-pc, skip auto subscribe. add track to pending " +
                    "list. waiting for signal reconnected.");
            for (RemoteTrackConsumer consumer : consumers) {
                // Tracks already subscribed are not parked, so a replay cannot subscribe them a
                // second time.
                if (this.consumers.containsKey(consumer.getTrackId())) {
                    continue;
                }
                pendingConsumers.put(consumer.getTrackId(), consumer);
            }
        } else {
            Logger2.w("RTCSubTransport", "sub-pc, schedule auto reSubscribe in case signal timeout");
            handler.postDelayed(() -> addConsumers2(consumers, "signal timeout"), 1000);

            if (listener != null) {
                listener.onPendingConsumers(consumers);
            }
        }
    }

    /**
     * The caller's list is changed in place: entries equal to pending consumers are removed from
     * it, dropped from pendingConsumers and taken out of stats without any signal. Only what
     * remains is sent to removeConsumersInternal2. A missing session token is only logged, and the
     * removal still continues. Errors from the internal call are logged and are not retried.
     */
    public void removeConsumers2(List<RemoteTrackConsumer> cc, String reason) {
        Logger2.i("RTCSubTransport", "removeConsumers()");

        if (isClosed()) {
            return;
        }

        handler.post(() -> {
            if (isClosed()) {
                return;
            }

            if(!hasSessionToken()){
                Logger2.e("RTCSubTransport", "unsub-tracks, skip because of sub-pc hasn't " +
                        "established");
            }

            if (cc == null || cc.isEmpty()) {
                Logger2.i("RTCSubTransport", "unsub-tracks, skip sub empty consumers");
                return;
            }

            // Iterates over a copy of the pending values, because pendingConsumers is modified
            // inside the loop.
            List<RemoteTrackConsumer> pendingValues = new ArrayList<>(pendingConsumers.values());
            List<RemoteTrackConsumer> removedConsumers = new ArrayList<>();
            for (RemoteTrackConsumer consumer : pendingValues) {
                // List.remove uses equals and removes only the first match; a true result marks
                // the consumer as pending rather than subscribed.
                if (cc.remove(consumer)) {
                    pendingConsumers.remove(consumer.getTrackId());
                    removedConsumers.add(consumer);
                }
            }

            if (!removedConsumers.isEmpty() && statsReporter != null) {
                statsReporter.removeConsumers(removedConsumers);
            }

            // For example, removing [A, B] with A pending leaves [B] to be unsubscribed; if both
            // are pending, no message is sent.
            if (cc.isEmpty()) {
                Logger2.i("RTCSubTransport", "sub-tracks, skip remove sub consumers all in pending");
                return;
            }

            RTCError error = removeConsumersInternal2(cc, reason);
            if (error != null && !error.isSuccess()) {
                Logger2.e("RTCSubTransport", error.toString());
            }
        });
    }

    /**
     * Prunes pending consumers like removeConsumers2 but sends no UNSUB_TRACKS message, and it
     * blocks until the posted task has run. Every return path in the task counts the latch down.
     * Because the caller waits on that task, this method must not be called from the thread that
     * runs handler tasks. An interrupt ends the wait early and is only logged.
     */
    public void remoteRemoveConsumers2(List<RemoteTrackConsumer> consumers) {
        Logger2.i("RTCSubTransport", "remoteRemoveConsumers()");

        if (isClosed()) {
            return;
        }

        CountDownLatch lock = new CountDownLatch(1);

        handler.post(() -> {
            if (isClosed()) {
                lock.countDown();
                return;
            }

            if(!hasSessionToken()){
                Logger2.e("RTCSubTransport", "unsub-tracks, skip because of sub-pc hasn't " +
                        "established");
            }

            if (consumers == null || consumers.isEmpty()) {
                Logger2.i("RTCSubTransport", "unsub-tracks, skip sub empty consumers");
                lock.countDown();
                return;
            }

            List<RemoteTrackConsumer> pendingValues = new ArrayList<>(pendingConsumers.values());
            for (RemoteTrackConsumer consumer : pendingValues) {
                // The caller's list shrinks here, just as in removeConsumers2.
                if (consumers.remove(consumer)) {
                    pendingConsumers.remove(consumer.getTrackId());
                }
            }

            if (consumers.isEmpty()) {
                Logger2.i("RTCSubTransport", "sub-tracks, skip remove sub consumers all in pending");
                lock.countDown();
                return;
            }

            RTCError error = remoteRemoveConsumersInternal2(consumers);
            if (error != null && !error.isSuccess()) {
                Logger2.e("RTCSubTransport", error.toString());
            }
            lock.countDown();
        });

        try {
            lock.await();
        } catch (InterruptedException e) {
            Logger2.e("RTCSubTransport", "remoteRemoveConsumers " + e.toString());
        }
    }

    /**
     * Sends UNSUB_TRACKS, then closes only the tracks that the server lists back, looked up by
     * their "trackid" and removed from consumers. The offer is then rebuilt from the remaining
     * consumers and answered locally. Stats drop the closed consumers only after all three
     * description steps succeed. Without a peer connection the method returns 20300.
     */
    private RTCError removeConsumersInternal2(List<RemoteTrackConsumer> cc, String reason) {
        Logger2.i("RTCSubTransport", "removeConsumersInternal()");

        try {
            if (peerConnection == null) {
                return new RTCError(20300,
                        "fail to get peerConnection");
            }

            Logger2.i("RTCSubTransport", "unsub-tracks, sendUnSubTracksMessage");
            JSONObject message = new JSONObject();
            // false here versus true in the subscribe paths; the flag is passed to
            // toJsonArrayWithProfile and decides the track serialization for UNSUB_TRACKS.
            JsonUtils.put(message, "tracks", RemoteTrackConsumer.toJsonArrayWithProfile(cc, false));
            long opts = System.currentTimeMillis();
            Result<JSONObject> response = sendSignal(SignalType.UNSUB_TRACKS, message);
            if (response.hasError()) {
                EventReporter.getInstance().reportUnsubscribeTracks(opts, System.currentTimeMillis(), cc,
                        response.error, reason);
                return response.error;
            }

            Logger2.i("RTCSubTransport", "unsub-tracks, handleUnSubTracksResponse");
            JSONArray array = response.value.optJSONArray("tracks");
            // An empty or missing "tracks" array returns 20400, which removeConsumers2 only logs.
            if (array == null || array.length() == 0) {
                return new RTCError(20400, "sub-tracks, response empty tracks");
            }

            List<RemoteTrackConsumer> closedConsumers = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject track = array.optJSONObject(i);
                if (track == null) {
                    continue;
                }

                String trackId = track.optString("trackid");
                // The server's reply, not the caller's list, decides which consumers are closed;
                // ids that are not subscribed are logged and skipped.
                RemoteTrackConsumer consumer = this.consumers.remove(trackId);
                if (consumer == null) {
                    Logger2.w("RTCSubTransport", "unsub-tracks, can't find track in consumers");
                    continue;
                }

                consumer.close();
                closedConsumers.add(consumer);
            }

            // When nothing was closed, code 0 is returned before any renegotiation, so the current
            // descriptions stay as they are.
            if (closedConsumers.isEmpty()) {
                return new RTCError(0, "unsub-tracks, skip for empty closed consumers.");
            }

            EventReporter.getInstance().reportUnsubscribeTracks(opts, System.currentTimeMillis(), closedConsumers, response.error, reason);

            Logger2.i("RTCSubTransport", "unsub-tracks, createOfferSdp");
            JSONObject sdpParams = new JSONObject();
            // For example, with {A, B, C} subscribed and B confirmed, the new offer lists only A
            // and C, which drops B's media from the connection.
            JsonUtils.put(sdpParams, "tracks", RemoteTrackConsumer.toJsonArray(this.consumers.values()));
            SessionDescription offer = remoteSdp.c(sdpParams.toString());

            Logger2.i("RTCSubTransport", "unsub-tracks, setRemoteDescription");
            Result<Boolean> setRemoteResult = setRemoteDescription(offer);
            if (setRemoteResult.hasError()) {
                return setRemoteResult.error;
            }

            Logger2.i("RTCSubTransport", "unsub-tracks, createAnswer");
            Result<SessionDescription> answerResult = createAnswer(createOfferConstraints());
            if (answerResult.hasError()) {
                return answerResult.error;
            }

            Logger2.i("RTCSubTransport", "unsub-tracks, setLocalDescription");
            Result<Boolean> setLocalResult = setLocalDescription(answerResult.value);
            if (setLocalResult.hasError()) {
                return setLocalResult.error;
            }

            if (statsReporter != null) {
                statsReporter.removeConsumers(closedConsumers);
            }
            return new RTCError(0, "unsub-tracks successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Closes the listed tracks locally with remoteClose2, with no signal exchange. Each track is
     * removed from consumers by its own track id, unknown ids are skipped, and the rest is
     * renegotiated from the remaining consumers. Unlike removeConsumersInternal2, it does not
     * update stats.
     */
    private RTCError remoteRemoveConsumersInternal2(List<RemoteTrackConsumer> cc) {
        Logger2.i("RTCSubTransport", "remoteRemoveConsumersInternal()");

        try {
            if (peerConnection == null) {
                return new RTCError(20300,
                        "fail to get peerConnection");
            }

            List<RemoteTrackConsumer> closedConsumers = new ArrayList<>();
            for (int i = 0; i < cc.size(); i++) {
                RemoteTrackConsumer t = cc.get(i);
                String trackId = t.getTrackId();
                RemoteTrackConsumer consumer = this.consumers.remove(trackId);
                if (consumer == null) {
                    Logger2.w("RTCSubTransport", "remote-unsub-tracks, can't find track in consumers");
                    continue;
                }

                consumer.remoteClose2();
                closedConsumers.add(consumer);
            }

            if (closedConsumers.isEmpty()) {
                return new RTCError(0, "unsub-tracks, skip for empty closed consumers.");
            }

            Logger2.i("RTCSubTransport", "remote-unsub-tracks, createOfferSdp");
            JSONObject sdpParams = new JSONObject();
            JsonUtils.put(sdpParams, "tracks", RemoteTrackConsumer.toJsonArray(this.consumers.values()));
            SessionDescription offer = remoteSdp.c(sdpParams.toString());

            Logger2.i("RTCSubTransport", "remote-unsub-tracks, setRemoteDescription");
            Result<Boolean> setRemoteResult = setRemoteDescription(offer);
            if (setRemoteResult.hasError()) {
                return setRemoteResult.error;
            }

            Logger2.i("RTCSubTransport", "remote-unsub-tracks, createAnswer");
            Result<SessionDescription> answerResult = createAnswer(createOfferConstraints());
            if (answerResult.hasError()) {
                return answerResult.error;
            }

            Logger2.i("RTCSubTransport", "remote-unsub-tracks, setLocalDescription");
            Result<Boolean> setLocalResult = setLocalDescription(answerResult.value);
            if (setLocalResult.hasError()) {
                return setLocalResult.error;
            }

            return new RTCError(0, "remote-unsub-tracks remote successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void destroy3() {
        super.destroy3();
        this.remoteSdp.a();
    }

    /**
     * Performs an ICE restart on the existing connection. It sends SUB_PC_RESTART with the current
     * pcid and passes the whole response to remoteSdp.b. It then rebuilds the offer from all
     * subscribed consumers and sets the edited answer. It returns code 0 on success, 20300 without
     * a peer connection, the first failing step's error otherwise, and null if interrupted.
     */
    @Override
    protected RTCError getLastError() {
        Logger2.i("RTCSubTransport", "restart-ice, restartIceInternal()");
        try {
            if (peerConnection == null) {
                return new RTCError(20300,
                        "fail to get peerConnection");
            }

            JSONObject message = new JSONObject();
            JsonUtils.put(message, "pcid", getSessionToken());
            Result<JSONObject> response = sendSignal(SignalType.SUB_PC_RESTART, message);
            if (response.hasError()) {
                return response.error;
            }

            Logger2.i("RTCSubTransport", "restart-ice, parse response");
            // parse the remote sdp from signal server
            remoteSdp.b(response.value.toString());

            Logger2.i("RTCSubTransport", "restart-ice, createOfferSdp");
            JSONObject sdpParams = new JSONObject();
            // All subscribed tracks go into the offer, so the restart keeps every current
            // subscription in the session.
            JsonUtils.put(sdpParams, "tracks", RemoteTrackConsumer.toJsonArray(consumers.values()));
            SessionDescription offer = remoteSdp.c(sdpParams.toString());

            Logger2.i("RTCSubTransport", "restart-ice, setRemoteDescription");
            Result<Boolean> setRemoteResult = setRemoteDescription(offer);
            if (setRemoteResult.hasError()) {
                return setRemoteResult.error;
            }

            Logger2.i("RTCSubTransport", "restart-ice, createAnswer");
            Result<SessionDescription> answerResult = createAnswer(createOfferConstraints());
            if (answerResult.hasError()) {
                return answerResult.error;
            }

            Logger2.i("RTCSubTransport", "restart-ice, setLocalDescription");
            // drop renomination from the answer's ice options
            String answerSdp = answerResult.value.description.replaceAll(
                    "a=ice-options:trickle renomination", "a=ice-options:trickle");
            // replaceAll treats its first argument as a regex, but this pattern has no special
            // characters, so it matches literally. For example, the line "a=ice-options:trickle
            // renomination" becomes "a=ice-options:trickle" and all other lines stay unchanged. A
            // new SessionDescription carries the edited text with the original type.
            SessionDescription answer = new SessionDescription(answerResult.value.type, answerSdp);
            Result<Boolean> setLocalResult = setLocalDescription(answer);
            if (setLocalResult.hasError()) {
                return setLocalResult.error;
            }
            return new RTCError(0, "sub-pc, restart ice successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds tracks to a connection that already has a session token. It sends SUB_TRACKS and
     * reports the event before checking the error, so failures are reported too. Tracks answered
     * with status true get their rtpparams and join consumers; false ones are only logged. If none
     * succeed, it returns code 0 without renegotiating. Otherwise the offer is rebuilt from all
     * consumers and answered, and only then do stats receive the new tracks.
     */
    private RTCError subscribeTracksInternal(List<RemoteTrackConsumer> cc, String reason) {
        Logger2.i("RTCSubTransport", "addConsumersInternal()");

        try {
            if (peerConnection == null) {
                return new RTCError(20300,
                        "fail to get peerConnection");
            }

            // Deduplicates by track id, and a later entry replaces an earlier one: [A1, A2, B]
            // with A1 and A2 sharing an id becomes {A2, B}, and only two tracks are sent.
            HashMap<String, RemoteTrackConsumer> candidates = new HashMap<>();
            for (RemoteTrackConsumer t : cc) {
                candidates.put(t.getTrackId(), t);
            }
            Logger2.i("RTCSubTransport", "sub-tracks, sendSubTracksMessage");
            JSONObject message = new JSONObject();

            JsonUtils.put(message, "tracks", RemoteTrackConsumer.toJsonArrayWithProfile(candidates.values(), true));
            long opts = System.currentTimeMillis();
            Result<JSONObject> response = sendSignal(SignalType.SUB_TRACKS, message);

            // response.value may be null on failure; buildTrackStates then returns null, so the
            // report carries no track list.
            EventReporter.getInstance().reportSubscribeTracks(opts, System.currentTimeMillis(), response.error, buildTrackStates(response.value, candidates), reason);
            if (response.hasError()) {
                return response.error;
            }

            Logger2.i("RTCSubTransport", "sub-tracks, handleSubTracksResponse");
            JSONArray array = response.value.optJSONArray("tracks");
            if (array == null || array.length() == 0) {
                return new RTCError(20400, "sub-tracks, response empty tracks");
            }

            List<RemoteTrackConsumer> validCandidates = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject track = array.optJSONObject(i);
                if (track == null) {
                    continue;
                }

                String trackId = track.optString("trackid");
                boolean status = track.optBoolean("status");
                JSONObject rtpParams = track.optJSONObject("rtpparams");
                RemoteTrackConsumer consumer = candidates.get(trackId);
                if (consumer == null) {
                    Logger2.w("RTCSubTransport", "sub-tracks, can't find track in candidates");
                    continue;
                }

                if (status) {
                    consumer.setRtpParams(rtpParams);
                    validCandidates.add(consumer);
                    // Entries go into consumers before the offer is built, because the offer is
                    // generated from that map.
                    this.consumers.put(trackId, consumer);
                } else {
                    Logger2.e("RTCSubTransport", "sub-tracks, status fail for track it's trackId: " + trackId);
                }
            }

            if (validCandidates.isEmpty()) {
                return new RTCError(0, "sub-tracks, skip for empty candidates.");
            }

            Logger2.i("RTCSubTransport", "sub-tracks, createOfferSdp");
            JSONObject sdpParams = new JSONObject();
            JsonUtils.put(sdpParams, "tracks", RemoteTrackConsumer.toJsonArray(this.consumers.values()));
            SessionDescription offer = remoteSdp.c(sdpParams.toString());

            Logger2.i("RTCSubTransport", "sub-tracks, setRemoteDescription " + offer.description);
            Result<Boolean> setRemoteResult = setRemoteDescription(offer);
            if (setRemoteResult.hasError()) {
                return setRemoteResult.error;
            }

            Logger2.i("RTCSubTransport", "sub-tracks, createAnswer");
            Result<SessionDescription> answerResult = createAnswer(createOfferConstraints());
            if (answerResult.hasError()) {
                return answerResult.error;
            }

            Result<Boolean> setLocalResult = setLocalDescription(answerResult.value);
            if (setLocalResult.hasError()) {
                return setLocalResult.error;
            }
            Logger2.i("RTCSubTransport", "sub-tracks, setLocalDescription " +
                    answerResult.value.description);

            if (statsReporter != null) {
                statsReporter.addConsumers(validCandidates);
            }
            return new RTCError(0, "sub-tracks successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates the peer connection and sends SUB_PC with the requested tracks. The response
     * supplies ICE candidates, the pcid, data passed to remoteSdp.a and a status for each track.
     * After the local answer is applied, it waits for the server's connected notice for this pcid.
     * Only then is the pcid stored as the session token, which is what makes later addConsumers2
     * calls use subscribeTracksInternal.
     */
    protected RTCError subscribeViaPc(List<RemoteTrackConsumer> cc, String reason) {
        try {
            if (!createPeerConnection2()) {
                return new RTCError(20300,
                        "fail to create peerConnection");
            }

            HashMap<String, RemoteTrackConsumer> candidates = new HashMap<>();
            for (RemoteTrackConsumer t : cc) {
                candidates.put(t.getTrackId(), t);
            }

            JSONObject message = new JSONObject();
            JsonUtils.put(message, "fastHandshake", true);
            // Only FORCE_TCP and PREFER_UDP add a "policy" field; any other policy sends none.
            switch (transportPolicy) {
                case FORCE_TCP:
                    JsonUtils.put(message, "policy", "forceTcp");
                    break;

                case PREFER_UDP:
                    JsonUtils.put(message, "policy", "preferUdp");
                    break;

                default:
                    break;
            }

            JsonUtils.put(message, "tracks", RemoteTrackConsumer.toJsonArrayWithProfile(candidates.values(), true));
            long opts = System.currentTimeMillis();
            Result<JSONObject> response = sendSignal(SignalType.SUB_PC, message);

            // The literal "null" is what the report gets when there is no response value.
            String ip = "null";
            if (response.value != null) {
                JSONObject ice = response.value.optJSONObject("iceCandidate");
                ip = ice.optString("ip");
            }

            EventReporter.getInstance().reportSubscribe(opts, System.currentTimeMillis(), response.error, ip,
                    buildTrackStates(response.value, candidates), reason);

            Logger2.d("RTCSubTransport", "sub-pc reason " + reason);
            if (response.hasError()) {
                return response.error;
            }

            // Candidates are added before the pcid is checked.
            addIceCandidates(response.value);

            String pcid = response.value.optString("pcid");
            if (TextUtils.isEmpty(pcid)) {
                // A missing pcid gives 20400, which addConsumers2 turns into a 20501 failure.
                return new RTCError(20400, "sub-pc, can't find pcid in response!");
            }

            // parse the remote sdp from signal server
            remoteSdp.a(response.value.toString());

            JSONArray array = response.value.optJSONArray("tracks");
            if (array == null || array.length() == 0) {
                return new RTCError(20400, "sub-pc, response empty tracks");
            }

            List<RemoteTrackConsumer> validCandidates = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject track = array.optJSONObject(i);
                if (track == null) {
                    continue;
                }

                String trackId = track.optString("trackid");
                boolean status = track.optBoolean("status");
                JSONObject rtpParams = track.optJSONObject("rtpparams");
                RemoteTrackConsumer consumer = candidates.get(trackId);
                if (consumer == null) {
                    Logger2.w("RTCSubTransport", "sub-tracks, can't find track in candidates");
                    continue;
                }

                if (status) {
                    consumer.setRtpParams(rtpParams);
                    validCandidates.add(consumer);
                    this.consumers.put(trackId, consumer);
                } else {
                    Logger2.e("RTCSubTransport", "sub-tracks, status fail for track it's trackId: " + trackId);
                }
            }

            // For example, if the server marks every track status false, this returns code 0 with
            // no token stored, so the next addConsumers2 goes through subscribeViaPc again and
            // calls createPeerConnection2 once more.
            if (validCandidates.isEmpty()) {
                return new RTCError(0, "sub-pc, skip for empty candidates.");
            }

            JSONObject sdpParams = new JSONObject();
            JsonUtils.put(sdpParams, "tracks", RemoteTrackConsumer.toJsonArray(this.consumers.values()));

            SessionDescription offer = remoteSdp.c(sdpParams.toString());

            Logger2.i("RTCSubTransport", "sub-pc, createOfferSdp: " + offer.description);

            Result<Boolean> setRemoteResult = setRemoteDescription(offer);
            if (setRemoteResult.hasError()) {
                return setRemoteResult.error;
            }

            Result<SessionDescription> answerResult = createAnswer(createOfferConstraints());
            if (answerResult.hasError()) {
                return answerResult.error;
            }
            Logger2.i("RTCSubTransport", "sub-pc, createAnswer: " + answerResult.value.description);

            // switch the answer's "a=setup:active" to "a=setup:passive"
            String answerSdp = answerResult.value.description.replaceAll("a=setup:active", "a=setup:passive");
            SessionDescription answer = new SessionDescription(answerResult.value.type, answerSdp);
            // Unlike the other paths, this waits up to 6000 ms for ON_SUB_PC_CONNECTED with this
            // pcid before returning.
            Result<Boolean> setLocalResult = setLocalDescriptionAndWait(answer, pcid);
            if (setLocalResult.hasError()) {
                return setLocalResult.error;
            }

            // remember the token
            setSessionToken(pcid);

            // The local id is given to stats only once the connection has been confirmed.
            if (statsReporter != null) {
                statsReporter.setLocalId(getLocalId());
                statsReporter.addConsumers(validCandidates);
            }
            return new RTCError(0, "sub-pc width tracks successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends SET_SUB_TRACK_PROFILE for the given tracks and reports the result. It does no
     * renegotiation, leaves consumers untouched and only logs errors. cc must not be null because
     * it is iterated directly, and a missing session token is only logged.
     */
    public void updateSubscribeTracks2(List<RemoteTrackConsumer> cc) {
        Logger2.i("RTCSubTransport", "updateSubscribeTracks()");
        if (isClosed()) {
            return;
        }

        handler.post(() -> {
            if (isClosed()) {
                return;
            }

            if(!hasSessionToken()){
                Logger2.e("RTCSubTransport", "updateSubscribeTracks, skip because of sub-pc hasn't " +
                        "established");
            }

            // This map is used only to look up each response track's kind for the report.
            HashMap<String, RemoteTrackConsumer> candidates = new HashMap<>();
            for (RemoteTrackConsumer t : cc) {
                candidates.put(t.getTrackId(), t);
            }

            try {
                JSONObject message = new JSONObject();
                JsonUtils.put(message, "tracks", RemoteTrackConsumer.toJsonArrayWithProfile(cc, true));
                long opt = System.currentTimeMillis();
                Result<JSONObject> response = sendSignal(SignalType.SET_SUB_TRACK_PROFILE, message);
                EventReporter.getInstance().reportSubProfile(opt, System.currentTimeMillis(), response.error,
                        buildTrackStates(response.value, candidates));
                if (response.hasError()) {
                    Logger2.e("RTCSubTransport", "updateSubscribeTracks error: " + response.error);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
    }



    @Override
    protected void releaseResources() {
        Logger2.i("RTCSubTransport", "closeTransportInternal()");
        // With no session token, nothing is sent, and consumers is left as it is.
        if (TextUtils.isEmpty(getSessionToken())) {
            Logger2.w("RTCSubTransport", "closeTransportInternal(), transport Id empty, no need to send msg!");
            return;
        }
        JSONObject message = new JSONObject();
        JsonUtils.put(message, "pcid", getSessionToken());
        signalClient.send(SignalType.SUB_PC_CLOSE, message);
        consumers.clear();
    }

    @Override
    protected void onSignalEvent(SignalType type, RTCError error, JSONObject data) {
    }

    /**
     * Replays pending tracks through addConsumers2. That call only posts work, so the pending map
     * is cleared before the subscribe runs. If the signal link drops again, deferConsumers parks
     * them once more. The listener receives the replayed list.
     */
    @Override
    protected void onRecovered() {
        if (pendingConsumers.isEmpty()) {
            return;
        }

        // A copy is taken because the map is cleared right after.
        ArrayList<RemoteTrackConsumer> consumers = new ArrayList<>(pendingConsumers.values());
        Logger2.i("RTCSubTransport", "handlePendingTracks(), recover pending consumers");
        addConsumers2(consumers, "recovery pending");
        pendingConsumers.clear();
        if (listener != null) {
            listener.onPendingConsumers(consumers);
        }
    }

    /**
     * Resubscribes every track currently in consumers. When the session token has been cleared, as
     * onNotify does on a disconnect, addConsumers2 goes through subscribeViaPc and builds a new
     * connection. The re-put consumers replace the entries with the same ids.
     */
    @Override
    protected void republish() {
        List<RemoteTrackConsumer> consumers = new ArrayList<>(this.consumers.values());
        if (!consumers.isEmpty()) {
            Logger2.i("RTCSubTransport", "autoReconnectInternal(), recover subscribed tracks");
            addConsumers2(consumers, "auto reconnect");
        }
    }

    /**
     * Matches the receiver's track id against the keys of consumers, which are the subscribed
     * track ids. A track without a match is logged and left unattached. Only audio receivers get a
     * FrameDecryptorImpl built around the consumer. Stats register the track under the consumer's
     * user id.
     */
    @Override
    public void onAddTrack(final RtpReceiver rtpReceiver, final MediaStream[] mediaStreams) {
        MediaStreamTrack track = rtpReceiver.track();
        if (track == null) {
            return;
        }
        Logger2.i("RTCSubTransport", "onAddTrack() :" + track.id());
        RemoteTrackConsumer consumer = this.consumers.get(track.id());
        if (consumer != null) {
            consumer.setTrack(track);
            if (track.kind().equals("audio")) {
                FrameDecryptorImpl mD = new FrameDecryptorImpl(consumer);
                rtpReceiver.setFrameDecryptor(mD);
            }
            if (statsReporter != null) {
                statsReporter.addTrack(consumer.getUserId(), track);
            }
        } else {
            Logger2.w("RTCSubTransport", "sub-tracks, can't find audio consumer when onAddStream");
        }
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        super.onIceConnectionChange(state);
        // The first argument is false in this class, and the report carries the state's ordinal
        // and name with the current session token, which may be null.
        EventReporter.getInstance().reportIceConnectionState(false, state.ordinal(), state.name(), getSessionToken());
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
        super.onRemoveStream(stream);
    }

    /**
     * The listener for connected and disconnected notices is registered before the local
     * description is set, so a fast notice is not missed. The latch is released by the first
     * notice carrying this pcid or by a set failure. The wait lasts at most 6000 ms, and the
     * listener is removed afterwards. With neither a value nor an error, the result is 20102,
     * which handleSignalResponse maps to SIG_TIMEOUT.
     */
    private Result<Boolean> setLocalDescriptionAndWait(final SessionDescription description, String pcid)
            throws InterruptedException {
        final CountDownLatch lock = new CountDownLatch(1);
        final Result<Boolean> response = new Result<>();
        final ConnectionState state = (type, data) -> {
            String pcid1 = data.optString("pcid");
            // Notices for other pcids do not release the latch, so they can only end in the
            // timeout.
            if (TextUtils.isEmpty(pcid1) || !pcid1.equals(pcid)) {
                Logger2.e("RTCSubTransport", "sub-pc, receive message doesn't belong to me.");
                return;
            }

            Logger2.i("RTCSubTransport", "sub-pc, " + type.getValue());
            if (type == SignalType.ON_SUB_PC_CONNECTED) {
                response.value = true;
            } else {
                // A disconnect notice becomes 20300, which handleSignalResponse treats as FATAL.
                response.error = new RTCError(20300,
                        "sub-pc, " + type.getValue());
            }
            lock.countDown();
        };

        List<SignalType> types = Arrays.asList(SignalType.ON_SUB_PC_CONNECTED, SignalType.ON_SUB_PC_DISCONNECTED);
        signalClient.addListener(new HashSet<>(types), state);
        peerConnection.setLocalDescription(new SdpObserver() {
            @Override
            public void onSetSuccess() {
                Logger2.i("RTCSubTransport", "sub-pc, setRemoteDescription success");
            }

            @Override
            public void onSetFailure(String message) {
                response.error = new RTCError(20300, message);
                lock.countDown();
            }

            @Override
            public void onCreateFailure(String message) {
            }

            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
            }
        }, description);

        // The boolean result of await is ignored; a timeout is detected afterwards from the empty
        // result fields.
        lock.await(6000, TimeUnit.MILLISECONDS);
        signalClient.removeListener(state);

        if (response.value == null && response.error == null) {
            response.error = new RTCError(20102,
                    "no sub-pc notification");
        }
        return response;
    }

    @Override
    void pollStats() {
        if (peerConnection == null || statsReporter == null) {
            return;
        }

        // Stats get a snapshot list rather than the live map values.
        reportStats(new ArrayList<>(consumers.values()));
    }

    /**
     * Builds the report entries from the server's response. Each track yields track_id, the kind
     * of the matching candidate (null when there is none), status and profile. A null response or
     * one without "tracks" gives null. For example,
     * {"tracks":[{"trackid":"a","status":true,"profile":"high"}]} becomes
     * [{"track_id":"a","kind":<a's kind>,"status":true,"profile":"high"}].
     */
    private JSONArray buildTrackStates(JSONObject resp, HashMap<String, RemoteTrackConsumer> candidates) {
        if (resp == null) {
            return null;
        }

        JSONArray reportTracks = null;
        JSONArray tracks = resp.optJSONArray("tracks");
        if (tracks != null) {
            reportTracks = new JSONArray();
            for (int i = 0; i < tracks.length(); i++) {
                JSONObject t = new JSONObject();
                JSONObject track = tracks.optJSONObject(i);
                JsonUtils.put(t, "track_id", track.optString("trackid"));
                RemoteTrackConsumer consumer = candidates.get(track.optString("trackid"));
                JsonUtils.put(t, "kind", consumer != null ? consumer.getTrackKind() : null);
                JsonUtils.put(t, "status", track.optBoolean("status"));
                JsonUtils.put(t, "profile", track.optString("profile"));
                reportTracks.put(t);
            }
        }
        return reportTracks;
    }

    /**
     * Empty here; in this class, received tracks are attached only in onAddTrack.
     */
    @Override
    public void onTrack(RtpTransceiver transceiver) {
    }
}
