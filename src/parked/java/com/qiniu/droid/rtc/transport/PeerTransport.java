/*
 * Wraps a WebRTC PeerConnection with its own handler thread, which runs reconnect work, failure
 * forwarding and a stats poll once a second. The constructor registers the subclass's signal types
 * with the signal channel and starts the poller. close3 stops stats, unregisters, drains the
 * handler, quits its looper, calls releaseResources and disposes the connection. ICE state changes
 * go through updateConnectionState: DISCONNECTED posts an ICE restart, and FAILED clears the
 * session token and posts a republish. sendSignal and the SDP helpers block the caller until their
 * callback arrives and return a Result holding a value or an error.
 */
package com.qiniu.droid.rtc.transport;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.engine.RTCError;
import com.qiniu.droid.rtc.qos.QosMonitorWrapper;
import com.qiniu.droid.rtc.signal.ResponseHandler;
import com.qiniu.droid.rtc.signal.SignalChannel;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.room.AudioTrackStats;
import com.qiniu.droid.rtc.room.RemoteTrackConsumer;
import com.qiniu.droid.rtc.room.StatsTrackInfo;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.JsonUtils;
import com.qiniu.droid.rtc.support.Logger2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Base peer connection transport: owns a dedicated handler thread, the signal
 * registration and the periodic stats polling, with a setUp/close pattern for subclasses.
 */
public abstract class PeerTransport implements com.qiniu.droid.rtc.signal.ConnectionState, PeerConnection.Observer {
    private static final String[] CODECS = {"H264", "VP8", "VP9"};
    /**
     * Bound to the worker thread built in the constructor, so every posted restart, reconnect,
     * failure and stats task runs one at a time on that thread.
     */
    final Handler handler;
    final SignalChannel signalClient;
    final StatsReporter statsReporter;
    final PeerConnectionFactory factory;
    PeerConnection peerConnection;
    /**
     * With the FORCE_UDP default, createPeerConnection2 disables TCP candidates; other policies
     * leave the WebRTC default in place.
     */
    QNRTCSetting.TransportPolicy transportPolicy = QNRTCSetting.TransportPolicy.FORCE_UDP;
    TransportListener listener;
    /**
     * Random positive number chosen once per instance; it is part of the worker thread name and
     * appears in logs.
     */
    private final String localId;
    private String name;

    /**
     * Null or empty means no session, so hasSessionToken is false. A FAILED transition clears it
     * so that handleAutoReconnect2 goes on to republish.
     */
    private String sessionToken;
    /**
     * applyAudioBitrate patches the SDP only when this is non-null and contains the quoted text
     * "opus".
     */
    private String audioCodec;
    private QNRTCSetting.BWEPolicy bwePolicy = QNRTCSetting.BWEPolicy.TCC;

    /**
     * Volatile because WebRTC observer callbacks write it, while the handler thread and the
     * getStats callback read it.
     */
    private volatile ConnectionState connectionState;
    /**
     * While true, state changes are still recorded, but updateConnectionState schedules no restart
     * or reconnect.
     */
    private volatile boolean restartInProgress;//ice restart is in progress
    /**
     * Set once by close3; queued tasks, notifyFailure and the poller check it and do nothing
     * afterwards.
     */
    private volatile boolean closed;
    /**
     * Only dispatchReport checks this flag; the QoS reports and the batch submission in
     * reportStats do not.
     */
    private volatile boolean statsEnabled;

    /**
     * Counts stats callbacks as elapsed seconds to decide when per-interval and three-second
     * reports fall due.
     */
    private StatsInterval statsInterval;
    /**
     * These three default to -1 until setBitrates is called; applyAudioBitrate reads audioBitrate
     * as kbps.
     */
    private long minBitrate = -1;
    private long audioBitrate = -1;
    private long maxBitrate = -1;

    /**
     * Posted once by the constructor; it then reposts itself every second until closed or until
     * destroy3 removes it.
     */
    private StatsPoller statsPoller;

    /**
     * Fields and helpers are set first, then the worker thread starts and the handler is created.
     * Only after that does register run and the first poll get posted, because both need the
     * handler. getSignalRequests is an abstract call made from this base constructor, so subclass
     * field initializers have not yet run when it executes.
     */
    PeerTransport(String name, SignalChannel signalClient,
                  StatsReporter statsReporter, String audioCodec, PeerConnectionFactory factory) {
        this.name = name;
        this.signalClient = signalClient;
        this.statsReporter = statsReporter;
        this.audioCodec =  audioCodec;
        this.factory = factory;
        this.localId = String.valueOf(DeviceUtils2.randomPositiveLong());
        sessionToken = null;
        closed = false;
        statsEnabled = false;

        statsInterval = new StatsInterval();
        statsPoller = new StatsPoller();

        HandlerThread worker = new HandlerThread(this.name + "-" + localId);
        worker.start();

        this.handler = new Handler(worker.getLooper());
        this.connectionState = ConnectionState.NEW;
        this.restartInProgress = false;
        signalClient.register(getSignalRequests(), this);
        // The first poll runs as soon as the looper reaches it; later polls follow one second
        // after each run ends.
        handler.post(statsPoller);
        Logger2.info(this.name, "construct() localId : " + getLocalId());
    }

    /**
     * Takes the same path as a real ICE failure: the state becomes FAILED, the token is cleared
     * and a reconnect is posted. Nothing is scheduled if the state is already FAILED or a restart
     * is in progress.
     */
    public void mockIceFailure() {
        Logger2.warn(name, "Only for test, mock ice failed !!!");
        updateConnectionState(ConnectionState.FAILED);
    }

    /**
     * Takes the same path as a real ICE disconnect: an ICE restart is posted unless the state is
     * already DISCONNECTED or a restart is in progress.
     */
    public void mockIceDisconnect() {
        Logger2.warn(name, "Only for test, mock ice disconnect !!!");
        updateConnectionState(ConnectionState.DISCONNECTED);
    }

    /**
     * Acts on the state left by ICE. Restart and reconnect attempts made while signaling was down
     * returned early, so this runs them again now.
     */
    public void recoverAfterSignal() {
        Logger2.info(name, "tryAutoReconnectAfterSignalRecover()");
        if (connectionState == ConnectionState.DISCONNECTED) {
            Logger2.info(name, "tryAutoReconnectAfterSignalRecover, schedule restart ice");
            handler.post(this::handleRestartIce2);
        } else if (connectionState == ConnectionState.FAILED) {
            Logger2.info(name, "tryAutoReconnectAfterSignalRecover, schedule reconnect");
            // Clearing the token lets handleAutoReconnect2 pass its hasSessionToken check and
            // republish.
            setSessionToken(null);
            handler.post(this::handleAutoReconnect2);
        } else {
            Logger2.info(name, "skip transport recover in state: " + connectionState.name());
        }

        // Posted in every branch, including the skip branch, and after the chosen task, so on the
        // handler thread it runs after that task.
        handler.post(this::onRecovered);
    }

    /**
     * Asks to receive both audio and video whatever is being sent; DTLS-SRTP key agreement is an
     * optional constraint.
     */
    static MediaConstraints createOfferConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement",
                "true"));
        return constraints;
    }

    private void setRestartInProgress(boolean inProgress) {
        restartInProgress = inProgress;
    }

    /**
     * A null policy is ignored. A new policy takes effect only at the next createPeerConnection2
     * call.
     */
    public void setTransportPolicy(QNRTCSetting.TransportPolicy policy) {
        if (null == policy) {
            return;
        }
        transportPolicy = policy;
    }

    /**
     * A null policy is ignored and the previous value stays.
     */
    public void setBwePolicy(QNRTCSetting.BWEPolicy policy) {
        if (null == policy) {
            return;
        }
        bwePolicy = policy;
    }

    /**
     * Stored as given, with no range checks; audioBitrate is in kbps because applyAudioBitrate
     * multiplies it by 1000.
     */
    public void setBitrates(long minBitrate, long audioBitrate, long maxBitrate) {
        this.minBitrate = minBitrate;
        this.audioBitrate = audioBitrate;
        this.maxBitrate = maxBitrate;
    }

    /**
     * Returns at once unless the message has an iceCandidates key. It then resolves the ip of the
     * single iceCandidate object, if there is one, and the ip of each array entry. Each ip is
     * rewritten in place, so the caller's JSON objects change.
     */
    void addIceCandidates(JSONObject message) {
        if (null == message || !message.has("iceCandidates")) {
            return;
        }

        JSONObject candidate = message.optJSONObject("iceCandidate");
        resolveIceCandidateHost(candidate);
        JSONArray candidates = message.optJSONArray("iceCandidates");
        if (null == candidates || candidates.length() == 0) {
            return;
        }

        for (int i = 0; i < candidates.length(); ++i) {
            candidate = candidates.optJSONObject(i);
            resolveIceCandidateHost(candidate);
        }
    }

    /**
     * InetAddress.getByName returns a literal IP unchanged but may block on a DNS lookup for a
     * host name. If the name cannot be resolved, the stack trace is printed and the ip is left as
     * it was.
     */
    private void resolveIceCandidateHost(JSONObject candidate) {
        if (null == candidate) {
            return;
        }

        if (candidate.has("ip")) {
            final String candidateHost = candidate.optString("ip");
            try {
                InetAddress address = InetAddress.getByName(candidateHost);
                final String hostAddress = address.getHostAddress();
                Logger2.info(name, "lookup host: " + candidateHost + ", hostAddress: " + hostAddress);
                JsonUtils.put(candidate, "ip", hostAddress);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Attempt an ice restart
     */
    void handleRestartIce2() {
        Logger2.info(name, "handleRestartIce()");

        // Runs on the handler thread. It skips when closed, when there is no token (a FAILED
        // transition cleared it, so the reconnect path owns recovery), or when signaling is down;
        // in that last case recoverAfterSignal tries again later.
        if (isClosed()) {
            return;
        }

        if (!hasSessionToken()) {
            Logger2.warn(name, "skip auto restart ice. pc has disconnected.");
            return;
        }

        if (!signalClient.isConnected()) {
            Logger2.warn(name, "skip auto restart ice. waiting for signal reconnected.");
            return;
        }

        // The flag is raised around getLastError, so any state change recorded meanwhile does not
        // schedule another restart or reconnect; the return value is ignored.
        setRestartInProgress(true);
        getLastError();
        setRestartInProgress(false);
    }

    /**
     * try to reconnect by re-publish/subscribe
     */
    void handleAutoReconnect2() {
        Logger2.info(name, "handleAutoReconnect()");
        // Goes on to republish only when the transport is open, has no token and signaling is
        // connected. A token here means a session exists again since the FAILED transition cleared
        // it.
        if (isClosed()) {
            return;
        }
        if (hasSessionToken()) {
            Logger2.info(name, "sub-pc, hash already connected. skip republish");
            return;
        }

        if (!signalClient.isConnected()) {
            Logger2.warn(name, "skip auto reconnect. waiting for signal reconnected.");
            return;
        }

        republish();
    }

    /**
     * A second call returns at once. Setting closed first turns queued tasks and the poller into
     * no-ops before destroy3 tears everything down.
     */
    public void close3() {
        Logger2.info(name, "close()");
        if (closed) {
            return;
        }
        closed = true;
        if (statsEnabled) {
            disableStats2();
        }
        destroy3();
    }

    /**
     * Support setting 1s/2s/3s/.../10 seconds period of stats report.
     * default period is 3s.
     */
    public void enableStatsDefault() {
        enableStats2(3000);
    }

    /**
     * An out-of-range interval keeps the previous one but still enables stats. An in-range value
     * is rounded down to whole seconds, so 2500 becomes 2000.
     */
    public void enableStats2(int interval) {
        Logger2.info(name, "enableStats(), interval: " + interval);

        if (interval >= 1000 && interval <= 10000) {
            statsInterval.setInterval(interval);
        } else {
            Logger2.warn(name, "Statistics period must be more than 1 second and less than 10 seconds.!");
        }

        statsEnabled = true;
    }

    public void disableStats2() {
        Logger2.info(name, "disableStats()");
        statsEnabled = false;
    }

    /**
     * Stops polling, unregisters from signals and waits up to one second for queued tasks. It then
     * quits the looper so the worker thread ends; quit drops any tasks still queued. After that it
     * releases subclass resources and finally disposes the peer connection.
     */
    protected void destroy3() {
        Logger2.info(name, "destroy()");
        handler.removeCallbacks(statsPoller);
        signalClient.unregister(this);
        waitForHandler(1000);
        handler.getLooper().quit();
        releaseResources();

        if (null != peerConnection) {
            peerConnection.dispose();
            peerConnection = null;
        }
    }

    /**
     * Wait for all pending executors tasks to complete
     */
    protected boolean waitForHandler(long timeout) {
        final Object isDone = new Object();
        Runnable whenDone = new Runnable() {
            @Override
            public void run() {
                synchronized (isDone) {
                    isDone.notifyAll();
                }
            }
        };
        // whenDone is posted while this thread holds the monitor, so it cannot notify before wait
        // releases the lock, and the wake-up is not lost. wait returns on notify or on timeout,
        // and both give true; only an interrupt gives false.
        synchronized (isDone) {
            handler.post(whenDone);
            try {
                isDone.wait(timeout);
                // Removes the marker in case the timeout expired before it ran.
                handler.removeCallbacks(whenDone);
                return true;
            } catch (InterruptedException e) {
                Logger2.error(name, "waitDone interrupted");
                return false;
            }
        }
    }

    public String getLocalId() {
        return localId;
    }

    protected boolean isClosed() {
        return closed;
    }

    boolean hasSessionToken() {
        // Null and empty both count as having no token.
        return !TextUtils.isEmpty(this.sessionToken);
    }

    String getSessionToken() {
        return sessionToken;
    }

    void setSessionToken(String token) {
        sessionToken = token;
    }

    /**
     * Forwards the error to the stats reporter on the handler thread.
     *
     * @param error RTCError
     */
    void notifyFailure(RTCError error) {
        if (isClosed()) {
            return;
        }
        handler.post(() -> {
            // Closed is checked again because close3 may run between posting and execution.
            if (isClosed()) {
                return;
            }
            if (null != statsReporter) {
                statsReporter.onFailure(error);
            }
        });
    }

    /**
     * Repeating the current state does nothing, so a FAILED that is already recorded does not
     * schedule a second reconnect. Every new state is stored, but recovery is scheduled only when
     * no restart is in progress. Only DISCONNECTED and FAILED schedule anything.
     */
    private void updateConnectionState(ConnectionState newState) {
        if (newState == connectionState) {
            return;
        }

        connectionState = newState;
        if (restartInProgress) {
            return;
        }

        if (connectionState == ConnectionState.DISCONNECTED) {
            Logger2.info(name, "updateConnectionState, schedule restart ice");
            handler.post(this::handleRestartIce2);
        } else if (connectionState == ConnectionState.FAILED) {
            Logger2.info(name, "updateConnectionState, schedule reconnect");
            // The token is cleared before posting, so handleAutoReconnect2 sees no token and any
            // handleRestartIce2 still queued skips.
            setSessionToken(null);
            handler.post(this::handleAutoReconnect2);
        }
    }

    // PeerConnection Observer ------------------------------

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Logger2.info(name, "SignalingState: " + signalingState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Logger2.info(name, "onIceConnectionChange: " + iceConnectionState.name());
        // Maps WebRTC ICE states onto ConnectionState; COMPLETED and CONNECTED both become
        // CONNECTED, and NEW leaves the state unchanged.
        switch (iceConnectionState) {
            case CHECKING:
                updateConnectionState(ConnectionState.CONNECTING);
                break;
            case COMPLETED:
            case CONNECTED:
                updateConnectionState(ConnectionState.CONNECTED);
                break;
            case FAILED:
                updateConnectionState(ConnectionState.FAILED);
                break;
            case DISCONNECTED:
                updateConnectionState(ConnectionState.DISCONNECTED);
                break;
            case CLOSED:
                updateConnectionState(ConnectionState.CLOSED);
                break;
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Logger2.info(name, "IceConnectionReceiving changed to " + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Logger2.info(name, "IceGatheringState: " + iceGatheringState);
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Logger2.info(name, "IceCandidate: " + iceCandidate.toString());
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }


    // PeerConnection ---------------------------

    boolean createPeerConnection2() {
        // Disposes any previous connection first and sets the state to NEW directly, which
        // bypasses updateConnectionState and schedules no recovery. The ICE server list is empty.
        // Returns false when the factory gives null, and peerConnection is then null.
        Logger2.info(name, "createPeerConnection()");
        if (null != peerConnection) {
            Logger2.info(name, "dispose the pre one");
            peerConnection.dispose();
        }
        connectionState = ConnectionState.NEW;
        // Create peer connection.
        final PeerConnection.RTCConfiguration rtcConfig =
                new PeerConnection.RTCConfiguration(new ArrayList<>());

        // Only FORCE_UDP changes the TCP candidate policy.
        if (QNRTCSetting.TransportPolicy.FORCE_UDP.equals(transportPolicy)) {
            rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        }

        // Max-bundle and required RTCP mux put all media and RTCP on a single transport; ECDSA
        // sets the DTLS certificate key type.
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;

        peerConnection = factory.createPeerConnection(rtcConfig, this);
        return peerConnection != null;
    }

    /**
     * Blocks the calling thread for up to 6 seconds. The response callback always stores the error
     * and stores the body only when the code is 0. Events arriving through this handler go to
     * onSignalEvent.
     */
    Result<JSONObject> sendSignal(SignalType type, JSONObject params) throws InterruptedException {
        final CountDownLatch looper = new CountDownLatch(1);
        final Result<JSONObject> result = new Result<>();
        signalClient.send(type, params, new ResponseHandler() {
            @Override
            public void onResponse(SignalType type, RTCError error, JSONObject response) {
                if (error.getCode() == 0) {
                    result.value = response;
                }
                result.error = error;
                looper.countDown();
            }

            @Override
            public void onEvent(SignalType signalType, RTCError error, JSONObject message) {
                PeerTransport.this.onSignalEvent(signalType, error, message);
            }
        });

        //wait for the response, at most 6 seconds
        looper.await(6000L, TimeUnit.MILLISECONDS);
        // Neither field was set, so no response came in time: error 20102 naming the signal type
        // is returned.
        if (null == result.value && null == result.error) {
            result.error = new RTCError(20102, "signal: " + type.getValue() + " timeout");
        }

        return result;
    }


    /**
     * Needs peerConnection to exist, so createPeerConnection2 must have succeeded. Waits with no
     * timeout for onCreateSuccess or onCreateFailure; a failure gives error 20300 with WebRTC's
     * message.
     */
    Result<SessionDescription> createOffer(MediaConstraints constraints) throws InterruptedException {
        final CountDownLatch awaiter = new CountDownLatch(1);
        final Result<SessionDescription> result = new Result<>();
        peerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                result.value = sessionDescription;
                awaiter.countDown();
            }

            @Override
            public void onSetSuccess() {

            }

            @Override
            public void onCreateFailure(String msg) {
                result.error = new RTCError(20300, msg);
                awaiter.countDown();
            }

            @Override
            public void onSetFailure(String s) {

            }
        }, constraints);
        awaiter.await();
        return result;
    }

    /**
     * Same blocking pattern and 20300 error as createOffer. WebRTC can only create an answer once
     * a remote offer has been set.
     */
    Result<SessionDescription> createAnswer(MediaConstraints constraints) throws InterruptedException {
        final CountDownLatch awaiter = new CountDownLatch(1);
        final Result<SessionDescription> result = new Result<>();
        peerConnection.createAnswer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                result.value = sessionDescription;
                awaiter.countDown();
            }

            @Override
            public void onSetSuccess() {

            }

            @Override
            public void onCreateFailure(String msg) {
                result.error = new RTCError(20300, msg);
                awaiter.countDown();
            }

            @Override
            public void onSetFailure(String s) {

            }
        }, constraints);
        awaiter.await();
        return result;
    }

    /**
     * Waits with no timeout for onSetSuccess or onSetFailure; the create callbacks do not fire for
     * a set operation.
     */
    Result<Boolean> setLocalDescription(SessionDescription description) throws InterruptedException {
        final CountDownLatch awaiter = new CountDownLatch(1);
        final Result<Boolean> result = new Result<>();
        peerConnection.setLocalDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {

            }

            @Override
            public void onSetSuccess() {
                result.value = true;
                awaiter.countDown();
            }

            @Override
            public void onCreateFailure(String s) {

            }

            @Override
            public void onSetFailure(String msg) {
                result.error = new RTCError(20300, msg);
                awaiter.countDown();
            }
        }, description);
        awaiter.await();
        return result;
    }

    /**
     * Same blocking pattern as setLocalDescription, applied to the remote side; a failure gives
     * error 20300.
     */
    Result<Boolean> setRemoteDescription(SessionDescription description) throws InterruptedException {
        final CountDownLatch awaiter = new CountDownLatch(1);
        final Result<Boolean> result = new Result<>();
        peerConnection.setRemoteDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {

            }

            @Override
            public void onSetSuccess() {
                result.value = true;
                awaiter.countDown();
            }

            @Override
            public void onCreateFailure(String s) {

            }

            @Override
            public void onSetFailure(String msg) {
                result.error = new RTCError(20300, msg);
                awaiter.countDown();
            }
        }, description);
        awaiter.await();
        return result;
    }

    protected abstract ReconnectAction handleSignalResponse(RTCError error, SignalType type);

    protected abstract void onSignalEvent(SignalType signalType, RTCError rtcError, JSONObject message);

    /**
     * Called from the base constructor, before subclass field initializers run.
     */
    protected abstract Set<SignalType> getSignalRequests();

    /**
     * Called by handleAutoReconnect2 on the handler thread, after a FAILED transition has cleared
     * the token.
     */
    protected abstract void republish();

    protected abstract RTCError getLastError();

    /**
     * Posted by recoverAfterSignal after any restart or reconnect task.
     */
    protected abstract void onRecovered();

    /**
     * Called by destroy3 after the looper quits and before the peer connection is disposed.
     */
    protected abstract void releaseResources();

    /**
     * Called by StatsPoller on the handler thread about once a second while the transport is open.
     */
    abstract void pollStats();

    void reportStats(List<StatsTrackInfo> trackStatsMap) {
        // Returns without calling getStats when the list is null or empty, so the tick counter
        // advances only on polls that have tracks. peerConnection must be non-null here.
        if (trackStatsMap == null || trackStatsMap.isEmpty()) {
            return;
        }

        peerConnection.getStats(report -> {
            // Each callback counts as one second because polls come once a second. After three
            // callbacks elapsedMs is 3000 and the three-second checks pass.
            this.statsInterval.tick();
            Map<String, RTCStats> tracks = new HashMap<>();
            Map<String, List<RTCStats>> outboundRtpStatsMap = new HashMap<>();
            Map<String, RTCStats> inboundRtpStatsMap = new HashMap<>();
            RTCStats candidatePair = null;

            for (RTCStats stats : report.getStatsMap().values()) {
                final Map<String, Object> statsMembers = stats.getMembers();

                // Keyed by the media track id so StatsTrackInfo items can find their stat; a later
                // entry with the same identifier replaces an earlier one.
                if ("track".equals(stats.getType())) {//media track
                    final String trackIdentifier = StatsTrackInfo.getStringStat(statsMembers, "trackIdentifier");
                    if (null != trackIdentifier) {
                        tracks.put(trackIdentifier, stats);
                    }
                }

                // If there are several candidate pairs, the last one met in map iteration order is
                // kept.
                if ("candidate-pair".equals(stats.getType())) {
                    candidatePair = stats;
                }

                // Several outbound-rtp entries may point to one track stat, so they are collected
                // in a list keyed by that stat's id.
                if ("outbound-rtp".equals(stats.getType())) {//upload
                    final String trackId = StatsTrackInfo.getStringStat(statsMembers, "trackId");
                    if (null != trackId) {//filtered outbound-rtp
                        if (outboundRtpStatsMap.containsKey(trackId)) {
                            final List<RTCStats> statsList = outboundRtpStatsMap.get(trackId);
                            statsList.add(stats);
                        } else {
                            final List<RTCStats> statsList = new ArrayList<>();
                            statsList.add(stats);
                            outboundRtpStatsMap.put(trackId, statsList);
                        }
                    }
                }

                // One inbound-rtp entry is kept per track stat id; a duplicate replaces the
                // earlier one.
                if ("inbound-rtp".equals(stats.getType())) {//download
                    final String trackId = StatsTrackInfo.getStringStat(statsMembers, "trackId");
                    if (null != trackId) {//filtered inbound-rtp
                        inboundRtpStatsMap.put(trackId, stats);
                    }
                }
            }

            List<QNStatisticsReport> reports = new ArrayList<>();

            for (StatsTrackInfo item : trackStatsMap) {
                if (item instanceof AudioTrackStats) {
                    final AudioTrackStats audioTrackStats = (AudioTrackStats) item;
                    final RTCStats trackStats = tracks.get(audioTrackStats.getTrackId());
                    if (null == trackStats) {
                        continue;
                    }
                    // Joined through the track stat's own id, not the media track identifier used
                    // above.
                    final List<RTCStats> rtpStatses = outboundRtpStatsMap.get(trackStats.getId());
                    if (null == rtpStatses) {
                        continue;
                    }

                    QNStatisticsReport subReport = null;
                    // A report is built, adjusted and dispatched for each outbound entry.
                    // subReport is reassigned each pass, so only the final entry's report goes
                    // into the batch, and only if it is non-null.
                    for (RTCStats rtpStats : rtpStatses) {
                        subReport = audioTrackStats.createStatsReport(trackStats, rtpStats);
                        if (null != subReport) {

                            if (null != candidatePair) {
                                // A missing availableOutgoingBitrate gives 0; otherwise the double
                                // is cut to an int.
                                subReport.messageTookTimeMs = StatsTrackInfo.getLongStat(
                                        candidatePair.getMembers(), "messageTookMs");

                                final Double availableOutgoingBitrate = StatsTrackInfo
                                        .getDoubleStat(candidatePair.getMembers(), "availableOutgoingBitrate");
                                subReport.uplinkBandwidthBitrate = availableOutgoingBitrate == null
                                        ? 0 : availableOutgoingBitrate.intValue();
                            }

                            //Report status when the connection is broken, indicating that there is no data
                            if (connectionState != ConnectionState.CONNECTED) {
                                resetReport(subReport);
                            }
                            //every 3 seconds
                            if (statsInterval.isThreeSecondTick()) {
                                // analytics platform.
                                QosMonitorWrapper.getInstance().reportMediaStatistics(subReport, "send");
                            }
                            //statsReport dispatch
                            dispatchReport(subReport);
                        }
                    }
                    if (null != subReport) {
                        reports.add(subReport);
                    }
                } else if (item instanceof RemoteTrackConsumer) {
                    final RemoteTrackConsumer downloadTrackStats = (RemoteTrackConsumer) item;
                    final RTCStats trackStats = tracks.get(downloadTrackStats.getTrackId());
                    if (null == trackStats) {
                        continue;
                    }

                    final RTCStats rtpStat = inboundRtpStatsMap.get(trackStats.getId());
                    if (null == rtpStat) {
                        continue;
                    }

                    // Receive reports get no candidate-pair fields and are not reset while
                    // disconnected.
                    final QNStatisticsReport subReport = downloadTrackStats.createStatsReport(trackStats, rtpStat);
                    if (null != subReport) {
                        //every 3 seconds
                        if (statsInterval.isThreeSecondTick()) {
                            // analytics platform.
                            QosMonitorWrapper.getInstance().reportMediaStatistics(subReport, "receive");
                        }
                        //statsReport dispatch
                        dispatchReport(subReport);
                    }
                }
            }

            // statsReport dispatch for callback
            if (statsInterval.isThreeSecondTick() && reports.size() > 0) {
                // The batch is sent on three-second ticks, whatever statsEnabled or the chosen
                // interval says.
                statsReporter.submitBatch(reports);
            }
        });
    }

    /**
     * Zeroes the rates and sets rtt to -1 so that a send report taken while not CONNECTED shows no
     * data.
     */
    private void resetReport(QNStatisticsReport subReport) {
        subReport.frameRate = 0;
        subReport.audioBitrate = 0;
        subReport.videoBitrate = 0;
        subReport.uplinkBandwidthBitrate = 0;
        subReport.rtt = -1;
    }

    private void dispatchReport(QNStatisticsReport subReport) {
        // Submits only while stats are enabled and elapsed seconds are a multiple of the interval.
        // With 2000 ms, the ticks at 2000 and 4000 submit and the one at 3000 does not.
        if (null != subReport
                && statsEnabled
                && statsInterval.isReportDue()) {//allows 1-10s monitoring interval
            statsReporter.submit(subReport);
        }
    }

    /**
     * patch the sdp with config audio bitrate
     */
    SessionDescription applyAudioBitrate(SessionDescription orignal, Collection<AudioTrackStats> audioAudioTrackStatses) {

        // Returns the input unchanged when there is no codec, no positive audioBitrate, a null
        // collection or no audio track. Each audio track adds its own bitrate, or
        // audioBitrate×1000 if its own is not positive. For example, two tracks reporting 0 with
        // audioBitrate 64 give 128000, which is passed on as 128 kbps.
        if (null == audioCodec || audioBitrate <= 0) {
            return orignal;
        }

        if (null == audioAudioTrackStatses) {
            return orignal;
        }

        long totalBitrate = 0;
        boolean isAudio = false;
        for (AudioTrackStats trackStats : audioAudioTrackStatses) {
            if (trackStats.isAudio()) {
                long bitrate = trackStats.getBitrate();
                if (bitrate <= 0) {
                    bitrate = audioBitrate * 1000;
                }

                totalBitrate += bitrate;
                isAudio = true;
            }
        }

        if (!isAudio) {
            return orignal;
        }

        String sdpString = orignal.description;
        // Matches only the quoted form "opus", with the quote marks.
        if (totalBitrate > 0 && audioCodec.contains("\"opus\"")) {
            sdpString = injectOpusMaxBitrate("opus", sdpString, totalBitrate / 1000);
        }

        return new SessionDescription(orignal.type, sdpString);
    }

    /**
     * Splits on CRLF and takes the payload type from the first rtpmap line for the codec. It then
     * appends maxaveragebitrate, in bits per second, to the first fmtp line for that payload, or
     * inserts a new fmtp line right after the rtpmap line. So only the first matching media
     * section is patched, and every output line ends with CRLF.
     */
    private String injectOpusMaxBitrate(String codec, String originalSdp, long maxBitrateKbps) {

        final String[] lines = originalSdp.split("\r\n");
        int mLineIndex = -1;
        String codecRtpMap = null;

        // a=rtpmap:111 opus/48000/2
        final String regex = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";
        Pattern codecPattern = Pattern.compile(regex);

        for (int i = 0; i < lines.length; i++) {
            Matcher codecMatcher = codecPattern.matcher(lines[i]);
            if (codecMatcher.matches()) {
                codecRtpMap = codecMatcher.group(1);
                mLineIndex = i;
                break;
            }
        }

        // With no rtpmap for the codec, the SDP is returned exactly as given.
        if (null == codecRtpMap) {
            Logger2.warn(name, "No rtpmap for " + codec + " codec");
            return originalSdp;
        }

        Logger2.info(name, "Found " + codec + " rtpmap " + codecRtpMap + " at " + lines[mLineIndex]);

        // e.g. a=fmtp:111 minptime=10
        final String regex2 = "^a=fmtp:" + codecRtpMap + " \\w+=\\d+.*[\r]?$";
        Pattern codecPattern2 = Pattern.compile(regex2);
        boolean hasFmtp = false;

        for (int j = 0; j < lines.length; j++) {
            Matcher codecMatcher2 = codecPattern2.matcher(lines[j]);
            if (codecMatcher2.matches()) {
                Logger2.info(name, "Found " + codec + " " + lines[j]);
                // if we find a fmtp line match the provided codec, inject max bitrate directly
                lines[j] += ";maxaveragebitrate=" + maxBitrateKbps * 1000;
                Logger2.info(name, "Update remote SDP line: " + lines[j]);
                hasFmtp = true;
                break;
            }
        }

        StringBuilder newSdpDescription = new StringBuilder();
        for (int k = 0; k < lines.length; k++) {
            newSdpDescription.append(lines[k]).append("\r\n");

            // If we did not find a fmtp line match the provided codec, insert a fmtp after its corresponding rtpmap line.
            // That happens to be right after the found mLineIndex.
            if (!hasFmtp && k == mLineIndex) {
                String addFmtpString = "a=fmtp:" + codecRtpMap + " " + "maxaveragebitrate=" + maxBitrateKbps * 1000;
                Logger2.info(name, "Add remote SDP line: " + addFmtpString);
                newSdpDescription.append(addFmtpString).append("\r\n");
            }
        }

        return newSdpDescription.toString();
    }

    public interface TransportListener {
        void onAudioTracksChanged(List<AudioTrackStats> list);

        void onVideoTracksChanged(List<RemoteTrackConsumer> list);
    }

    /**
     * The next run is posted one second after pollStats returns, so the counted seconds trail
     * wall-clock time by the time each poll takes.
     */
    private class StatsPoller implements Runnable {
        @Override
        public void run() {
            if (isClosed()) {
                //ignore task
                return;
            }
            pollStats();
            handler.postDelayed(this, 1000);//reschedule after this run
        }
    }

    /**
     * elapsedMs grows by 1000 for each stats callback, and both report checks are modulo tests on
     * it.
     */
    private class StatsInterval {
        int intervalMs = 3000;//default end-to-end report interval is 3s
        long elapsedMs;

        void setInterval(int intervalMs) {
            // Rounds down to whole seconds, so 2500 becomes 2000. enableStats2 passes only values
            // from 1000 to 10000, so the result is never 0.
            if (intervalMs % 1000 != 0) {
                double nearest = Math.floor((double)intervalMs / 1000);
                intervalMs = (int)nearest * 1000;
                Logger2.warn(name, "The interval should be multiplied of 1000, so reset to " + intervalMs);
            }

            this.intervalMs = intervalMs;
        }

        void tick() {
            elapsedMs += 1000;
        }

        boolean isReportDue() {
            return elapsedMs % intervalMs == 0;
        }

        /**
         * Fixed at three seconds, apart from the configurable interval, and used for QoS reporting
         * and batch submission.
         */
        boolean isThreeSecondTick() {
            return elapsedMs % 3000L == 0;
        }
    }

    /**
     * Holds the value on success and the error on failure. A code-0 error counts as no error,
     * because sendSignal stores the error even on success.
     */
    static class Result<T> {
        T value;
        RTCError error;

        boolean hasError() {
            return null != error && error.getCode() != 0;
        }
    }

    /**
     * Result type of handleSignalResponse.
     */
    enum ReconnectAction {
        NONE,
        SIG_TIMEOUT,
        RETRY,
        CHECK_LATER,
        FATAL
    }

    /**
     * Transport state derived from ICE; DISCONNECTED leads to an ICE restart, FAILED to a token
     * reset and republish.
     */
    enum ConnectionState {
        NEW,
        CONNECTING,
        CONNECTED,
        FAILED,
        DISCONNECTED,
        CLOSED
    }
}
