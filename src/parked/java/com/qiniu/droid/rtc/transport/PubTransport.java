/*
 * Publishes local media tracks over one sending-only WebRTC peer connection and keeps the server's
 * view of those tracks in sync through signal messages. The first publish, or any publish after
 * the session token has been cleared, goes through publishViaPeerConnection: it creates the
 * connection, sends a PUB_PC offer and blocks until the server reports the connection as
 * connected. Later publishes renegotiate the existing connection through PUB_TRACKS. Work posted
 * from the public entry points runs on the base class handler and shares publishedProducers,
 * pendingProducers, missedResponseTracks and pubRemoteSdp, which builds each remote answer from
 * the local offer plus stored server responses. Failures are mapped to retry, deferred check,
 * park-until-reconnect or fatal paths in addProducersAndHandle.
 */
package com.qiniu.droid.rtc.transport;

import android.text.TextUtils;

import com.qiniu.droid.rtc.Producers.AudioTrackStats;
import com.qiniu.droid.rtc.Producers.TrackSettings;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.engine.RTCError;
import com.qiniu.droid.rtc.qos.ReportManager;
import com.qiniu.droid.rtc.qos.TrackInfo;
import com.qiniu.droid.rtc.signal.ConnectionState;
import com.qiniu.droid.rtc.signal.SignalChannel;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.support.JsonUtils;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtn.sdp.PubRemoteSdp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.FrameEncryptorImpl;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class PubTransport extends PeerTransport {

  /**
   * Holds producers only after the server answered status true for their local id; entries are
   * removed on unpublish, cleared by releaseResources and re-sent as a whole by republish.
   */
  private Map<String, AudioTrackStats> publishedProducers; // localId - producer
  /**
   * Producers parked while the signal is offline. Already-published ids are never parked here;
   * onRecovered drains this map, and removeProducers2 and muteProducers2 handle entries here
   * locally without any signal.
   */
  private Map<String, AudioTrackStats> pendingProducers; // localId - producer
  /**
   * Local ids that a late PUB_TRACKS response confirmed after the request had already failed. The
   * CHECK_LATER branch consumes them one occurrence per producer; it is a list, so a repeated id
   * needs one removal per copy.
   */
  private List<String> missedResponseTracks = new ArrayList<>();
  /**
   * Builds the remote answer SDP from the local offer and the stored pub-pc or restart response;
   * released in destroy3.
   */
  private PubRemoteSdp pubRemoteSdp;
  /**
   * When true, every addProducersAndHandle task first removes the existing senders of the given
   * producers before publishing.
   */
  private boolean mockRecovery;

  public PubTransport(SignalChannel signalChannel, StatsReporter statsReporter,
      String localId, PeerConnectionFactory peerConnectionFactory) {
    super(TAG, signalChannel, statsReporter, localId, peerConnectionFactory);
    pubRemoteSdp = new PubRemoteSdp(localId);
    publishedProducers = new HashMap<>();
    pendingProducers = new HashMap<>();
  }

  private static final String TAG = "RTCPubTransport";

  /**
   * Builds send-only constraints: receiving audio or video is refused only for the kinds being
   * sent, simulcast asks for 3 layers, and DTLS-SRTP is always requested as optional. Example:
   * (true, false, false) yields one mandatory pair (OfferToReceiveAudio=false) plus the optional
   * DtlsSrtpKeyAgreement pair.
   */
  private static MediaConstraints createMediaConstraints(boolean hasAudio, boolean hasVideo,
      boolean hasSimulcast) {
    MediaConstraints mediaConstraints = new MediaConstraints();
    if (hasAudio) {
      mediaConstraints.mandatory.add(
          new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
    }
    if (hasVideo) {
      mediaConstraints.mandatory.add(
          new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
    }
    if (hasSimulcast) {
      mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNumSimulcastLayers",
          Integer.toString(3)));
    }
    mediaConstraints.optional.add(
        new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
    return mediaConstraints;
  }

  @Override
  protected void destroy3() {
    // Base teardown runs before the SDP helper is released.
    super.destroy3();
    pubRemoteSdp.release();
  }

  public Collection<AudioTrackStats> getPublishedProducers() {
    // Returns the HashMap's live values view, not a copy, so later publishes and removals show
    // through it.
    return publishedProducers.values();
  }

  @Override
  protected void onSignalEvent(SignalType signalType, RTCError error, JSONObject data) {
    Logger2.verbose(TAG, "handleAfterTimeoutResponse " + data);
    // The closed check is repeated inside the posted task because the transport can close between
    // posting and running.
    if (isClosed()) return;
    handler.post(() -> {
      if (!isClosed()) {
        // handle after-timeout-response
        if (signalType.equals(SignalType.PUB_TRACKS)) {
          JSONArray jTracks = data.optJSONArray("tracks");
          if (jTracks == null || jTracks.length() == 0) {
            return;
          }
          List<String> trackIdList = new ArrayList<>();
          List<String> localIdList = new ArrayList<>();
          for (int i = 0; i < jTracks.length(); i++) {
            JSONObject jTrackInfo = jTracks.optJSONObject(i);
            if (jTrackInfo == null) continue;
            String localId = jTrackInfo.optString("localid");
            String trackId = jTrackInfo.optString("trackid");
            boolean status = jTrackInfo.optBoolean("status");
            if (TextUtils.isEmpty(localId) || TextUtils.isEmpty(trackId)) {
              continue;
            }
            // Only entries with status true are collected: the server published these tracks
            // although the client already gave up, so they are unpublished right away.
            if (status) {
              trackIdList.add(trackId);
              localIdList.add(localId);
            }
          }
          if (trackIdList.size() == 0) {
            return;
          }
          JSONObject reqBody = new JSONObject();
          List<TrackInfo> errTracks = new ArrayList<>();
          JSONArray trackInfos = new JSONArray();
          for (String trackId : trackIdList) {
            JSONObject trackInfo = new JSONObject();
            JsonUtils.put(trackInfo, "trackid", trackId);
            trackInfos.put(trackInfo);
            // The report entry uses the key track_id, while the request body uses trackid.
            errTracks.add(new TrackInfo() {
              @Override
              public JSONObject toJson() {
                JSONObject trackInfo = new JSONObject();
                JsonUtils.put(trackInfo, "track_id", trackId);
                return trackInfo;
              }
            });
          }
          JsonUtils.put(reqBody, "tracks", trackInfos);
          // Sent without waiting for a response.
          signalClient.send(SignalType.UNPUB_TRACKS, reqBody);
          // Reported with zero start and end times, error code 0 and reason "signal timeout".
          ReportManager.getInstance().reportUnpublishTracks(0L, 0L, errTracks,
              new RTCError(0, ""), "signal timeout");
          // Remembering these local ids lets the delayed CHECK_LATER check tell a lost response
          // apart from a real state error.
          missedResponseTracks.addAll(localIdList);
          Logger2.verbose(TAG, "handleAfterTimeoutResponse done.");
        }
      }
    });
  }

  @Override
  protected Set<SignalType> getSignalRequests() {
    // These notifications are routed to onNotify.
    return new HashSet<>(Arrays.asList(
        SignalType.ON_PUB_PC_DISCONNECTED, SignalType.ON_PUB_PC_RESTART_NOTIFY));
  }

  @Override
  public void onNotify(final SignalType signalType, final JSONObject data) {
    if (isClosed()) return;
    handler.post(() -> {
      if (!isClosed()) {
        String pcid = data.optString("pcid");
        // A pcid that does not match the current session token belongs to some other connection,
        // for example one replaced during reconnect, and is only logged.
        if (!TextUtils.isEmpty(pcid) && pcid.equals(getSessionToken())) {
          if (signalType == SignalType.ON_PUB_PC_DISCONNECTED) {
            // Clearing the token makes the next publish take the peer connection path; the
            // reconnect handler runs as a separate task. If the signal is down, nothing changes
            // and the token is kept.
            if (signalClient.isConnected()) {
              setSessionToken(null);
              handler.post(PubTransport.this::handleAutoReconnect2);
            } else {
              Logger2.warning(TAG, "skip auto reconnect. waiting for signal reconnected.");
            }
          } else if (signalType == SignalType.ON_PUB_PC_RESTART_NOTIFY) {
            Logger2.info(TAG, "on-pubpc-restart-notify");
            ReportManager.getInstance().reportPubpcRestart();
            // Restart handling runs as its own task after the report.
            handler.post(PubTransport.this::handleRestartIce2);
          }
        } else {
          Logger2.warning(TAG, "receive " + signalType.getValue() + " message doesn't belong to me." +
              " only in reconnect, otherwise, please check!!!!");
        }
      }
    });
  }

  public void setRestartInProgress(boolean restartInProgress) {
    Logger2.warning(TAG, "Only for test, mock recovery track " + restartInProgress + " !!!");
    // Logged as test-only; only read at the start of each addProducersAndHandle task.
    mockRecovery = restartInProgress;
  }

  public void addProducers(List<AudioTrackStats> producers, String triggerSource) {
    // Always passes update true, so successful publishes reach statsReporter.onPublished.
    addProducersAndHandle(producers, true, triggerSource);
  }

  /**
   * Main publish entry. The path is chosen by whether a session token exists; a failure first
   * strips the producers' senders and is then mapped by handleSignalResponse to an action. RETRY
   * and SIG_TIMEOUT re-enter through addProducers after 1 s, so a retried publish always uses
   * update true even if the first call used false.
   */
  public void addProducersAndHandle(final List<AudioTrackStats> producers, final boolean update,
      String triggerSource) {
    Logger2.info(TAG, "addProducers reason " + triggerSource);
    if (isClosed()) return;
    handler.post(() -> {
      if (!isClosed()) {
        // Null or empty input is a no-op, checked inside the task.
        if (producers == null || producers.isEmpty()) {
          Logger2.info(TAG, "pub-tracks, skip pub empty producers");
          return;
        }
        if (mockRecovery) {
          recoverPeerConnection(producers);
        }
        boolean pubViaPc = false;
        RTCError error;
        // No token means no established connection, for example the first publish or after a
        // disconnect notification cleared it.
        if (!hasSessionToken()) {
          pubViaPc = true;
          error = publishViaPeerConnection(producers, update, triggerSource);
        } else {
          error = publishTracksViaSignal(producers, update, triggerSource);
        }
        // A null result (interrupted wait) and a success both skip all error handling.
        if (error != null && !error.isSuccess()) {
          // Removing the senders lets a later attempt add the same tracks to the connection again.
          recoverPeerConnection(producers);
          Logger2.warning(TAG, error.toString());
          // The signal type matters only for code 10053: PUB_TRACKS gives CHECK_LATER, while
          // PUB_PC gives FATAL.
          ReconnectAction action = handleSignalResponse(error,
              pubViaPc ? SignalType.PUB_PC : SignalType.PUB_TRACKS);
          boolean isPublishFailed = false;
          if (action == ReconnectAction.SIG_TIMEOUT) {
            schedulePublish(producers);
          } else if (action == ReconnectAction.RETRY) {
            RTCError finalError = error;
            // The failing error's reason becomes the trigger source of the retry.
            handler.postDelayed(() -> {
              addProducers(producers, finalError.getReason());
            }, 1000L);
          } else if (action == ReconnectAction.FATAL) {
            // Wrapped into code 20500 with the original message before delivery.
            RTCError newError = new RTCError(20500, error.getMessage());
            notifyFailure(newError);
            isPublishFailed = true;
          } else if (action == ReconnectAction.CHECK_LATER) {
            RTCError finalError = error;
            // Waits 1 s so a late PUB_TRACKS response, handled by onSignalEvent, can record missed
            // ids. If any of these producers' ids is found, publishing is retried; otherwise
            // failure is reported here, because isPublishFailed stays false on this branch.
            handler.postDelayed(() -> {
              boolean hasErr = false;
              if (missedResponseTracks.size() > 0) {
                for (AudioTrackStats producer : producers) {
                  // The bitwise or does not short-circuit, so every producer's id is removed even
                  // after the first hit.
                  hasErr |= missedResponseTracks.remove(producer.getLocalId());
                }
              }
              if (hasErr) {
                Logger2.error(TAG, "pub-tracks, state error, retry when there is miss response!");
                schedulePublish(producers);
              } else {
                Logger2.error(TAG, "pub-tracks, state error, notify error!");
                RTCError newError = new RTCError(20500, finalError.getMessage());
                notifyFailure(newError);
                if (statsReporter != null) {
                  statsReporter.onPublishFailed(producers);
                }
              }
            }, 1000L);
          } else {
            // NONE, or any other action, passes the original error through unchanged.
            notifyFailure(error);
            isPublishFailed = true;
          }
          // Only the FATAL and fallback branches set the flag; the other branches retry or report
          // from their delayed task.
          if (isPublishFailed && statsReporter != null) {
            statsReporter.onPublishFailed(producers);
          }
        }
      }
    });
  }

  @Override
  protected ReconnectAction handleSignalResponse(RTCError error, SignalType signalType) {
    // Maps server or local codes to actions: 20300, 20400 and 10051 are FATAL; 10055, 10061 and
    // 10052 are RETRY; 10063 is CHECK_LATER; 10053 depends on the signal; 20102 is SIG_TIMEOUT.
    // Every other code gives NONE.
    int code = error.getCode();
    switch (code) {
      case 20300:
      case 20400:
      case 10051:
        return ReconnectAction.FATAL;
      case 10055:
      case 10061:
      case 10052:
        return ReconnectAction.RETRY;
      case 10053:
        return signalType == SignalType.PUB_TRACKS
            ? ReconnectAction.CHECK_LATER
            : ReconnectAction.FATAL;
      case 10063:
        return ReconnectAction.CHECK_LATER;
      case 20102: // signal timeout
        return ReconnectAction.SIG_TIMEOUT;
    }

    return ReconnectAction.NONE;
  }

  private void schedulePublish(final List<AudioTrackStats> producers) {
    // Offline: producers are parked until the signal reconnects. Online: a retry is queued after 1
    // s and the listener is told.
    boolean offline = !signalClient.isConnected();
    if (offline) {
      if (producers == null || producers.isEmpty()) {
        return;
      }
      Logger2.warning(TAG, "pub-pc, skip auto publish. add track to pending list. waiting " +
          "for signal reconnected.");
      for (AudioTrackStats producer : producers) {
        // Already published producers are not parked, so recovery does not send them a second
        // time.
        if (publishedProducers.containsKey(producer.getLocalId())) {
          continue;
        }
        pendingProducers.put(producer.getLocalId(), producer);
      }
    } else {
      Logger2.warning(TAG, "pub-pc, schedule auto rePublish in case signal timeout");
      handler.postDelayed(() -> addProducers(producers, "signal timeout"), 1000L);
      if (listener != null) {
        listener.onRepublishScheduled(producers);
      }
    }
  }

  /**
   * Mutates the caller's list: producers found in the pending map are taken out of it, and only
   * the rest are signalled.
   */
  public void removeProducers2(List<AudioTrackStats> producers, String triggerSource) {
    Logger2.info(TAG, "removeProducers()");
    if (isClosed()) return;

    handler.post(() -> {
      if (!isClosed()) {
        if (producers == null || producers.isEmpty()) {
          Logger2.info(TAG, "pub-tracks, skip remove pub empty producers");
          return;
        }
        // if some producers exist in pendingProducers then remove from list.
        List<AudioTrackStats> allPendedProducers = new ArrayList<>(pendingProducers.values());
        List<AudioTrackStats> producersToRemove = new ArrayList<>();
        for (AudioTrackStats producer : allPendedProducers) {
          // Matching uses equals on the list. Pending producers never reached the server, so they
          // are dropped locally and reported as unpublished without any signal.
          if (producers.remove(producer)) {
            pendingProducers.remove(producer.getLocalId());
            producersToRemove.add(producer);
          }
        }
        if (!producersToRemove.isEmpty() && statsReporter != null) {
          statsReporter.onUnpublished(producersToRemove);
        }
        if (producers.isEmpty()) {
          Logger2.info(TAG, "pub-tracks, skip remove pub producers all in pending");
          return;
        }

        // Whatever remains goes through the UNPUB_TRACKS signal and renegotiation.
        RTCError error = unpublishTracks(producers, triggerSource);
        // A null result (interrupted) is treated like success.
        if (error == null || error.isSuccess()) {
          return;
        }
        Logger2.error(TAG, error.toString());
        // signal timeout
        if (error.getCode() == 20102) {
          List<AudioTrackStats> removedProducers = new ArrayList<>();
          for (AudioTrackStats producer : producers) {
            publishedProducers.remove(producer.getLocalId());
            if (peerConnection == null) {
              Logger2.warning(TAG, "can't find PeerConnection for " + producer.getLocalId());
            } else {
              RtpSender sender = findSender(peerConnection.getSenders(), producer.getLocalId());
              if (sender != null) {
                peerConnection.removeTrack(sender);
              } else {
                Logger2.warning(TAG, "can't find rtpSender for " + producer.getLocalId());
              }
            }
            removedProducers.add(producer);
          }

          if (statsReporter != null) {
            statsReporter.onUnpublished(removedProducers);
          }
        }
      }
    });
  }

  /**
   * Like removeProducers2, this mutates the caller's list: pending producers are handled locally
   * and removed from it, and the rest go to sendMuteTracks.
   */
  public void muteProducers2(List<AudioTrackStats> producers) {
    Logger2.info(TAG, "muteProducers()");
    if (isClosed()) return;

    handler.post(() -> {
      if (!isClosed()) {
        if (producers == null || producers.isEmpty()) {
          Logger2.info(TAG, "mute-tracks, skip mute empty producers");
          return;
        }
        // if producer is in pending map, set its mute state and remove it from the producers collection
        List<AudioTrackStats> allPendedProducers = new ArrayList<>(pendingProducers.values());
        for (AudioTrackStats producer : allPendedProducers) {
          if (!producers.remove(producer)) {
            continue;
          }
          // Calls mute() or unmute() to match the producer's current isMuted() value; no signal is
          // sent for pending producers.
          if (producer.isMuted()) {
            producer.mute();
          } else {
            producer.unmute();
          }
        }
        if (producers.isEmpty()) {
          Logger2.info(TAG, "mute-tracks, skip mute producers all in pending");
          return;
        }
        sendMuteTracks(producers);
      }
    });
  }

  /**
   * Unlike the other entry points, this does not check isClosed. A null list is rejected before
   * posting; inside the task every encoding of every matching sender gets the same content, repeat
   * count and uuid.
   */
  public void setLocalVideoSei(final List<AudioTrackStats> producers, final String content,
      final byte[] uuid, final int interval) {
    Logger2.verbose(TAG, "setLocalVideoSEI : msg = " + content + " repeatCount = " + interval);
    if (producers == null) {
      Logger2.warning(TAG, "send sei message, producers can not be null");
      return;
    }
    handler.post(() -> {
      // The connection is read on the handler thread at run time, not when the call is made.
      if (peerConnection == null) {
        Logger2.warning(TAG, "setLocalVideoSEI no valid pc exist");
        return;
      }
      for (AudioTrackStats producer : producers) {
        RtpSender sender = findSender(peerConnection.getSenders(), producer.getLocalId());
        if (sender != null) {
          RtpParameters rtpParameters = sender.getParameters();
          for (int i = 0; i < rtpParameters.encodings.size(); i++) {
            RtpParameters.Encoding encoding = rtpParameters.encodings.get(i);
            encoding.sei_content = content;
            encoding.sei_times = interval;
            encoding.sei_uuid = uuid;
          }
          // Applied only for producers whose sender is found by local id; the others are skipped
          // without logging.
          sender.setParameters(rtpParameters);
        }
      }
    });
  }

  @Override
  void notifyFailure(final RTCError rtcError) {
    // Logs at once, but onError is delivered later from the handler and only if still open.
    Logger2.error(TAG, rtcError.toString());
    if (isClosed()) return;
    handler.post(() -> {
      if (!isClosed() && statsReporter != null) {
        statsReporter.onError(rtcError);
      }
    });
  }

  /**
   * First publish: creates the connection, adds tracks, sends the PUB_PC offer, builds the answer
   * and blocks until the server reports this pcid as connected. It returns null if interrupted.
   * Code 0 with no tracks added is also a successful result.
   */
  protected RTCError publishViaPeerConnection(final List<AudioTrackStats> producers,
      final boolean update, String triggerSource) {
    try {
      boolean result = createPeerConnection2();
      if (!result) {
        // Code 20300 is classified as FATAL by handleSignalResponse.
        return new RTCError(20300, "fail to create peerConnection");
      }

      boolean hasAudio = false;
      boolean hasVideo = false;
      Map<String, AudioTrackStats> candidates = new HashMap<>();
      boolean hasSimulcast = false;
      for (AudioTrackStats producer : producers) {
        // Closed producers are not added to the connection, but the JSON sent below is built from
        // every producer in the input list.
        if (producer.isClosed()) {
          Logger2.warning(TAG, "pub-tracks, producer already closed. " + producer.getLocalId());
          continue;
        }
        if (producer.isAudio()) {
          hasAudio = true;
        } else if (producer.isVideo()) {
          // With several video producers, the simulcast flag of the last one in the list wins.
          hasSimulcast = producer.isSimulcast();
          hasVideo = true;
        }
        // Only tracks added without error become candidates; response entries are matched against
        // these by local id.
        RTCError e = addTrackToPeer(producer.getTrack(), Collections.singletonList(producer.getLocalId()),
            producer);
        if (e.isSuccess()) {
          candidates.put(producer.getLocalId(), producer);
        }
      }

      // skip add empty tracks
      if (candidates.isEmpty()) {
        // Code 0 counts as success, so the caller reports nothing even though nothing was
        // published.
        return new RTCError(0, "pub-tracks, skip for empty candidates.");
      }

      MediaConstraints constraints = createMediaConstraints(hasAudio, hasVideo, hasSimulcast);
      Result result1 = createOffer(constraints);
      if (result1.hasError()) {
        return result1.error;
      }
      Logger2.info(TAG, "pub-pc, createOffer: " + ((SessionDescription) result1.value).description);

      // The offer is applied locally before it is sent, so the server receives exactly the applied
      // SDP.
      Result result2 = setLocalDescription((SessionDescription) result1.value);
      if (result2.hasError()) {
        return result2.error;
      }
      String localSdp = ((SessionDescription) result1.value).description;
      // The helper needs the offer before it can build an answer from the later response.
      pubRemoteSdp.setOffer(localSdp);

      // send pub-pc message
      JSONObject jData = new JSONObject();
      JsonUtils.put(jData, "sdp", localSdp);
      // Any other transport policy sends no policy key.
      switch (transportPolicy) {
        case FORCE_TCP:
          JsonUtils.put(jData, "policy", "forceTcp");
          break;
        case PREFER_UDP:
          JsonUtils.put(jData, "policy", "preferUdp");
          break;
        default:
          break;
      }
      JSONArray jTrackInfos = new JSONArray();
      for (AudioTrackStats track : producers) {
        jTrackInfos.put(track.toPublishJson());
      }
      JsonUtils.put(jData, "tracks", jTrackInfos);
      long signalStartAt = System.currentTimeMillis();
      Result result3 = sendSignal(SignalType.PUB_PC, jData);
      if (result3.hasError()) {
        // A failed signal is reported with the failing error and whatever response value came
        // back.
        ReportManager.getInstance().reportPublish(signalStartAt, System.currentTimeMillis(),
            producers, result3.error, (JSONObject) result3.value, triggerSource);
        return result3.error;
      }

      JSONObject response = (JSONObject) result3.value;
      addIceCandidates(response);
      String pcid = response.optString("pcid");
      // A missing pcid returns 20400, which handleSignalResponse treats as FATAL.
      if (TextUtils.isEmpty(pcid)) {
        return new RTCError(20400, "can't find pcid in response!");
      }
      // The response is stored before createAnswer, which combines it with the offer.
      pubRemoteSdp.setPubPcResponse(response.toString());
      JSONArray jTracks = response.optJSONArray("tracks");
      if (jTracks == null || jTracks.length() == 0) {
        return new RTCError(20400, "response empty tracks");
      }

      // set remote description
      SessionDescription remoteSdp = pubRemoteSdp.createAnswer(((SessionDescription) result1.value).description);
      // The bitrate is applied over already published plus new producers so the answer keeps their
      // limits; the set collapses the same instance appearing in both.
      Set<AudioTrackStats> wholeProducers = new HashSet<>(publishedProducers.values());
      wholeProducers.addAll(producers);
      remoteSdp = applyAudioBitrate(remoteSdp, wholeProducers);

      Logger2.info(TAG, "pub-pc, set remote description: " + remoteSdp.description);
      // Sets the remote description and blocks up to 6 s for the connected notification.
      Result<Boolean> result4 = waitForPcConnected(remoteSdp, pcid);
      if (result4.hasError()) {
        return result4.error;
      }
      // The token is set only after the connection is up; until then every publish keeps taking
      // this path.
      setSessionToken(pcid);
      if (statsReporter != null) {
        statsReporter.onPeerReady(getLocalId());
      }

      // A producer counts as published only if its entry has both ids, status true, and a matching
      // candidate.
      List<AudioTrackStats> publishSuccessProducers = new ArrayList<>();
      for (int i = 0; i < jTracks.length(); i++) {
        JSONObject jTrackInfo = jTracks.optJSONObject(i);
        if (jTrackInfo == null) continue;
        String localId = jTrackInfo.optString("localid");
        String trackId = jTrackInfo.optString("trackid");
        boolean status = jTrackInfo.optBoolean("status");
        if (TextUtils.isEmpty(localId) || TextUtils.isEmpty(trackId)) {
          Logger2.warning(TAG, "pub-tracks, hash no localid or trackid");
          continue;
        }
        if (!status) {
          Logger2.error(TAG, "pub-tracks, status fail for track it's localId: " + localId);
          continue;
        }
        AudioTrackStats published = candidates.get(localId);
        if (published == null) {
          Logger2.error(TAG, "pub-tracks, can't find track. localId : " + localId);
          continue;
        }
        published.setTrackId(trackId);
        publishedProducers.put(published.getLocalId(), published);
        publishSuccessProducers.add(published);
      }
      // Each video producer's sender gets its maximum bitrate and per-encoding profile records
      // through addTrackSettings.
      for (AudioTrackStats producer : producers) {
        if (!producer.isVideo()) {
          continue;
        }
        RtpSender sender = findSender(peerConnection.getSenders(), producer.getLocalId());
        if (sender != null) {
          RtpParameters rtpParameters = sender.getParameters();
          addTrackSettings(producer, rtpParameters);
          boolean success = sender.setParameters(rtpParameters);
          if (!success) {
            Logger2.error(TAG, "RtpSender.setParameters to " + producer.getLocalId() + " failed.");
          }
        } else {
          Logger2.warning(TAG, "can't find rtpSender for " + producer.getLocalId());
        }
      }
      ReportManager.getInstance().reportPublish(signalStartAt, System.currentTimeMillis(),
          publishSuccessProducers, result3.error, response, triggerSource);

      // update false, used by republish, suppresses onPublished for tracks that were already
      // announced.
      if (update && statsReporter != null && !publishSuccessProducers.isEmpty()) {
        statsReporter.onPublished(publishSuccessProducers);
      }
      return new RTCError(0, "pub-pc with tracks successful.");
    } catch (InterruptedException e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  protected RTCError getLastError() {
    Logger2.info(TAG, "restart-ice, restartIceInternal()");
    try {
      if (peerConnection == null) {
        return new RTCError(20300, "fail to get peerConnection");
      }
      JSONObject jData = new JSONObject();
      JsonUtils.put(jData, "pcid", getSessionToken());
      // send restartIce message
      Result result1 = sendSignal(SignalType.PUB_PC_RESTART, jData);
      if (result1.hasError()) {
        return result1.error;
      }

      Logger2.info(TAG, "restart-ice, parse response");
      pubRemoteSdp.setRestartResponse(((JSONObject) result1.value).toString());

      MediaConstraints constraints;
      // With nothing published, the base class constraints are used; otherwise they are rebuilt
      // from the published producers' kinds.
      if (publishedProducers.isEmpty()) {
        constraints = createOfferConstraints();
      } else {
        boolean hasAudio = false;
        boolean hasVideo = false;
        boolean hasSimulcast = false;
        for (AudioTrackStats producer : publishedProducers.values()) {
          if (QNTrackKind.AUDIO.equals(producer.getTrackKind())) {
            hasAudio = true;
          } else if (QNTrackKind.VIDEO.equals(producer.getTrackKind())) {
            hasSimulcast = producer.isSimulcast();
            hasVideo = true;
          }
        }
        constraints = createMediaConstraints(hasAudio, hasVideo, hasSimulcast);
      }
      Logger2.info(TAG, "restart-ice, createOffer");
      // IceRestart is added to whichever constraints were chosen.
      constraints.mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
      Result result2 = createOffer(constraints);
      if (result2.hasError()) {
        return result2.error;
      }

      Logger2.info(TAG, "restart-ice, setLocalDescription");
      Result result3 = setLocalDescription((SessionDescription) result2.value);
      if (result3.hasError()) {
        return result3.error;
      }

      Logger2.info(TAG, "restart-ice, create answer");
      SessionDescription answerSdp = pubRemoteSdp.createAnswer(((SessionDescription) result2.value).description);

      Logger2.info(TAG, "restart-ice, setRemoteDescription");
      // Only already published producers are considered for the audio bitrate here.
      answerSdp = applyAudioBitrate(answerSdp, publishedProducers.values());
      Result result4 = setRemoteDescription(answerSdp);
      if (result4.hasError()) {
        return result4.error;
      }
      return new RTCError(0, "pub-pc, restart ice successful.");
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Removes the senders of the given producers that are still open; closed producers and a missing
   * connection are skipped.
   */
  private void recoverPeerConnection(List<AudioTrackStats> producers) {
    Logger2.info(TAG, "pub-tracks, recoverPeerConnect()");
    if (peerConnection == null) return;
    for (AudioTrackStats producer : producers) {
      if (producer.isClosed()) continue;
      RtpSender sender = findSender(peerConnection.getSenders(), producer.getLocalId());
      if (sender != null) {
        peerConnection.removeTrack(sender);
      }
    }
  }

  /**
   * Renegotiates the existing connection for extra tracks through PUB_TRACKS. Unlike the first
   * publish, it sends no pcid or policy, sets the remote answer directly, and does not wait for a
   * connected notification.
   */
  private RTCError publishTracksViaSignal(final List<AudioTrackStats> producers, final boolean update,
      String triggerSource) {
    Logger2.info(TAG, "pub-tracks, addProducersInternal()");
    try {
      if (peerConnection == null) {
        return new RTCError(20300, "fail to get peerConnection");
      }
      // 1. add tracks to peer
      boolean hasVideo = false;
      boolean hasAudio = false;
      Map<String, AudioTrackStats> candidates = new HashMap<>();
      boolean hasSimulcast = false;
      for (AudioTrackStats producer : producers) {
        if (producer.isClosed()) {
          Logger2.warning(TAG, "pub-tracks, producer already closed. " + producer.getLocalId());
          continue;
        }
        if (producer.isAudio()) {
          hasAudio = true;
        } else if (producer.isVideo()) {
          hasSimulcast = producer.isSimulcast();
          hasVideo = true;
        }
        RTCError e = addTrackToPeer(producer.getTrack(), Collections.singletonList(producer.getLocalId()),
            producer);
        if (e.isSuccess()) {
          candidates.put(producer.getLocalId(), producer);
        }
      }
      // Code 0 here, as in the first publish, is treated as success by the caller.
      if (candidates.isEmpty()) {
        return new RTCError(0, "pub-tracks, skip for empty candidates.");
      }

      Logger2.info(TAG, "pub-tracks, createOffer");
      Result result1 = createOffer(createMediaConstraints(hasAudio, hasVideo, hasSimulcast));
      if (result1.hasError()) {
        return result1.error;
      }
      String offerSdp = ((SessionDescription) result1.value).description;

      Logger2.info(TAG, "pub-tracks, setLocalDescription: " + offerSdp);
      Result result2 = setLocalDescription((SessionDescription) result1.value);
      if (result2.hasError()) {
        return result2.error;
      }

      // 2. send pub-tracks message
      JSONObject jData;
      Logger2.info(TAG, "pub-tracks, sendPubTracksMessage");
      jData = new JSONObject();
      JSONArray jTrackInfos = new JSONArray();
      for (AudioTrackStats track : producers) {
        jTrackInfos.put(track.toPublishJson());
      }
      JsonUtils.put(jData, "tracks", jTrackInfos);
      JsonUtils.put(jData, "sdp", offerSdp);

      long signalStartAt = System.currentTimeMillis();
      Result result3 = sendSignal(SignalType.PUB_TRACKS, jData);
      // Failure is reported before returning; success is reported only after the senders are
      // configured.
      if (result3.hasError()) {
        ReportManager.getInstance().reportPublishTracks(signalStartAt, System.currentTimeMillis(),
            producers, result3.error, triggerSource);
        return result3.error;
      }
      JSONArray jTracks = ((JSONObject) result3.value).optJSONArray("tracks");
      // An empty track list returns 20400, which is mapped to FATAL.
      if (jTracks == null || jTracks.length() == 0) {
        return new RTCError(20400, "pub-tracks, response empty tracks");
      }

      // set remote description
      Logger2.info(TAG, "pub-tracks, create answer");
      // Built from this offer and the response data stored in the helper, since the PUB_TRACKS
      // response itself is not passed to it.
      SessionDescription sdp = pubRemoteSdp.createAnswer(offerSdp);
      Logger2.info(TAG, "pub-tracks, setRemoteDescription:" + sdp.description);
      Set<AudioTrackStats> wholeProducers = new HashSet<>(publishedProducers.values());
      wholeProducers.addAll(producers);
      sdp = applyAudioBitrate(sdp, wholeProducers);
      Result result4 = setRemoteDescription(sdp);
      if (result4.hasError()) {
        return result4.error;
      }

      // 3. receive pub-tracks success signal
      List<AudioTrackStats> publishSuccessProducers = new ArrayList<>();
      // Same matching rules as the first publish: both ids, status true, and a matching candidate.
      for (int i = 0; i < jTracks.length(); i++) {
        JSONObject jTrackInfo = jTracks.optJSONObject(i);
        if (jTrackInfo == null) continue;
        String localId = jTrackInfo.optString("localid");
        String trackId = jTrackInfo.optString("trackid");
        boolean status = jTrackInfo.optBoolean("status");
        if (TextUtils.isEmpty(localId) || TextUtils.isEmpty(trackId)) {
          Logger2.warning(TAG, "pub-tracks, hash no localid or trackid");
          continue;
        }
        if (status) {
          AudioTrackStats producer = candidates.get(localId);
          if (producer == null) {
            Logger2.error(TAG, "pub-tracks, can't find track. localId : " + localId);
            continue;
          }
          producer.setTrackId(trackId);
          publishedProducers.put(producer.getLocalId(), producer);
          publishSuccessProducers.add(producer);
        } else {
          Logger2.error(TAG, "pub-tracks, status fail for track it's localId: " + localId);
        }
      }

      for (AudioTrackStats producer : producers) {
        if (!producer.isVideo()) {
          continue;
        }
        RtpSender sender = findSender(peerConnection.getSenders(), producer.getLocalId());
        if (sender != null) {
          RtpParameters rtpParameters = sender.getParameters();
          addTrackSettings(producer, rtpParameters);
          boolean success = sender.setParameters(rtpParameters);
          if (!success) {
            Logger2.error(TAG, "RtpSender.setParameters to " + producer.getLocalId() + " failed.");
          }
        } else {
          Logger2.warning(TAG, "can't find rtpSender for " + producer.getLocalId());
        }
      }
      // result3.error is passed as is, since this point is only reached when the signal succeeded.
      ReportManager.getInstance().reportPublishTracks(signalStartAt, System.currentTimeMillis(),
          publishSuccessProducers, result3.error, triggerSource);
      if (update && statsReporter != null && !publishSuccessProducers.isEmpty()) {
        statsReporter.onPublished(publishSuccessProducers);
      }
      return new RTCError(0, "pub-tracks successful.");
    } catch (InterruptedException e) {
      e.printStackTrace();
      return null;
    }
  }

  private void addTrackSettings(AudioTrackStats producer, RtpParameters rtpParameters) {
    // One encoding means no simulcast, so it is recorded as HIGH; otherwise encoding i gets the
    // i-th QNTrackProfile constant. Only the last encoding receives the producer's maximum
    // bitrate. Example: with 3 encodings, profiles[0..2] are recorded and only encoding 2 gets
    // maxBitrateBps.
    QNTrackProfile[] profiles = QNTrackProfile.values();
    boolean disableSimulcast = rtpParameters.encodings.size() == 1;
    for (int i = 0; i < rtpParameters.encodings.size(); i++) {
      RtpParameters.Encoding encoding = rtpParameters.encodings.get(i);
      if (i == rtpParameters.encodings.size() - 1) {
        encoding.maxBitrateBps = producer.getMaxBitrate();
      }
      producer.addTrackSettings(new TrackSettings(disableSimulcast ? QNTrackProfile.HIGH : profiles[i], encoding.ssrc));
    }
  }

  /**
   * Sends UNPUB_TRACKS, removes the senders of the tracks the server echoes back, then creates a
   * new offer for the remaining tracks and sets it as the local description only; no remote
   * description is set here. It returns null if interrupted.
   */
  private RTCError unpublishTracks(List<AudioTrackStats> producers, String triggerSource) {
    Logger2.info(TAG, "pub-tracks, removeProducersInternal()");
    try {
      if (peerConnection == null) {
        return new RTCError(20300, "fail to get peerConnection");
      }
      List<AudioTrackStats> removedProducers = new ArrayList<>();
      Map<String, AudioTrackStats> candidates = new HashMap<>();
      for (AudioTrackStats producer : producers) {
        // Keyed by track id because the response names tracks by trackid; producers sharing a
        // track id collapse to the last one.
        candidates.put(producer.getTrackId(), producer);
      }

      // 1. send unPub-tracks message
      Result result1;
      JSONObject jData;
      Logger2.info(TAG, "unpub-tracks, sendUnPubTracksMessage");
      jData = new JSONObject();
      JSONArray jTrackInfos = new JSONArray();
      for (AudioTrackStats track : producers) {
        jTrackInfos.put(track.toUnpublishJson());
      }
      JsonUtils.put(jData, "tracks", jTrackInfos);

      long signalStartAt = System.currentTimeMillis();
      result1 = sendSignal(SignalType.UNPUB_TRACKS, jData);
      // Reported before the error check, so both outcomes are reported.
      ReportManager.getInstance().reportUnpublishTracks(signalStartAt, System.currentTimeMillis(),
          producers, result1.error, triggerSource);
      if (result1.hasError()) {
        return result1.error;
      }
      JSONArray jTracks = ((JSONObject) result1.value).optJSONArray("tracks");
      if (jTracks == null || jTracks.length() == 0) {
        return new RTCError(20400, "unpub-tracks, response empty tracks");
      }

      for (int i = 0; i < jTracks.length(); i++) {
        JSONObject jTrackInfo = jTracks.optJSONObject(i);
        if (jTrackInfo == null) {
          Logger2.warning(TAG, "dummy track info");
          continue;
        }
        String trackId = jTrackInfo.optString("trackid");
        AudioTrackStats producer = candidates.get(trackId);
        // Echoed ids that were not requested are skipped, and requested tracks the server did not
        // echo stay published.
        if (producer == null) {
          Logger2.warning(TAG, "can't find producer from candidates");
          continue;
        }
        publishedProducers.remove(producer.getLocalId());
        RtpSender sender = findSender(peerConnection.getSenders(), producer.getLocalId());
        if (sender != null) {
          peerConnection.removeTrack(sender);
        } else {
          Logger2.warning(TAG, "can't find rtpSender for " + producer.getLocalId());
        }
        removedProducers.add(producer);
      }

      Logger2.info(TAG, "unpub-tracks, createOffer");
      MediaConstraints constraints;
      // Constraints follow the producers still published after the removals above.
      if (publishedProducers.isEmpty()) {
        constraints = createOfferConstraints();
      } else {
        boolean hasAudio = false;
        boolean hasVideo = false;
        boolean hasSimulcast = false;
        for (AudioTrackStats producer : publishedProducers.values()) {
          if (QNTrackKind.AUDIO.equals(producer.getTrackKind())) {
            hasAudio = true;
          } else if (QNTrackKind.VIDEO.equals(producer.getTrackKind())) {
            hasSimulcast = producer.isSimulcast();
            hasVideo = true;
          }
        }
        constraints = createMediaConstraints(hasAudio, hasVideo, hasSimulcast);
      }
      result1 = createOffer(constraints);
      if (result1.hasError()) {
        return result1.error;
      }

      Logger2.info(TAG, "unpub-tracks, setLocalDescription");
      Result result2 = setLocalDescription((SessionDescription) result1.value);
      if (result2.hasError()) {
        return result2.error;
      }
      // Only producers the server echoed back are reported as unpublished.
      if (statsReporter != null) {
        statsReporter.onUnpublished(removedProducers);
      }
      return new RTCError(0, "pub-tracks successful.");
    } catch (InterruptedException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Copies the requested mute state onto the published instance with the same local id, which may
   * be a different object; unknown ids are skipped, and no message is sent if none match. Signal
   * failure and interruption are only logged, and onMuted is still delivered.
   */
  private void sendMuteTracks(List<AudioTrackStats> producers) {
    List<AudioTrackStats> trackList = new ArrayList<>();
    for (AudioTrackStats producer : producers) {
      AudioTrackStats lateProducer = publishedProducers.get(producer.getLocalId());
      if (lateProducer == null) {
        Logger2.warning(TAG, "mute-tracks, can't find track");
        continue;
      }
      if (producer.isMuted()) {
        lateProducer.mute();
      } else {
        lateProducer.unmute();
      }
      trackList.add(lateProducer);
    }
    if (trackList.isEmpty()) {
      return;
    }

    try {
      // 1. send mute-tracks message
      Logger2.info(TAG, "mute-tracks, sendMuteTracksNotify()");
      JSONObject jData = new JSONObject();
      JSONArray jTrackInfos = new JSONArray();
      // The message lists every input producer, including those skipped above.
      for (AudioTrackStats track : producers) {
        jTrackInfos.put(track.toMuteJson());
      }
      JsonUtils.put(jData, "tracks", jTrackInfos);
      long signalStartAt = System.currentTimeMillis();
      Result result1 = sendSignal(SignalType.MUTE_TRACKS, jData);
      ReportManager.getInstance().reportMuteTracks(signalStartAt, System.currentTimeMillis(),
          trackList, result1.error);
      if (result1.hasError()) {
        Logger2.info(TAG, result1.error.toString());
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    if (statsReporter != null) {
      statsReporter.onMuted(trackList);
    }
  }

  @Override
  protected void releaseResources() {
    Logger2.info(TAG, "pub-pc, closeTransportInternal()");
    // Without a session token this returns early and both maps keep their contents.
    if (TextUtils.isEmpty(getSessionToken())) return;

    JSONObject extra = new JSONObject();
    JsonUtils.put(extra, "pcid", getSessionToken());
    // The close message is sent without waiting for a reply.
    signalClient.send(SignalType.PUB_PC_CLOSE, extra);

    publishedProducers.clear();
    pendingProducers.clear();
  }

  @Override
  protected void onRecovered() {
    if (pendingProducers.isEmpty()) {
      return;
    }
    // The list is copied before clearing, so the queued publish task still sees every parked
    // producer; if the signal drops again, schedulePublish parks them once more.
    List<AudioTrackStats> list = new ArrayList<>(pendingProducers.values());
    Logger2.info(TAG, "handlePendingTracks(), recover pending producers");
    addProducersAndHandle(list, true, "recovery pending");
    pendingProducers.clear();
    if (listener != null) {
      listener.onRepublishScheduled(list);
    }
  }

  @Override
  protected void republish() {
    // Republishes every published producer with update false, so onPublished is not delivered
    // again for tracks already announced.
    List<AudioTrackStats> list = new ArrayList<>(publishedProducers.values());
    if (!list.isEmpty()) {
      Logger2.info(TAG, "autoReconnectInternal(), recover published tracks");
      addProducersAndHandle(list, false, "auto reconnect");
    }
  }

  /**
   * Linear search for the first sender whose id equals the label; returns null for a null or empty
   * list or no match. The label must be non-null.
   */
  private RtpSender findSender(List<RtpSender> rtpSenders, String label) {
    RtpSender sender = null;
    if (rtpSenders != null && !rtpSenders.isEmpty()) {
      for (RtpSender rtpSender : rtpSenders) {
        if (label.equals(rtpSender.id())) {
          sender = rtpSender;
          break;
        }
      }
    }

    return sender;
  }

  /**
   * Adds the track under the given stream ids; only audio tracks get a frame encryptor with the
   * given observer. An add that throws IllegalStateException or yields a sender without a track
   * returns 10064, which only keeps the producer out of the candidates.
   */
  private RTCError addTrackToPeer(final MediaStreamTrack track, final List<String> streamIds,
      final FrameEncryptorImpl.EncryptorObserver encryptorObserver) {
    try {
      RtpSender rtpSender = peerConnection.addTrack(track, streamIds);
      if (track.kind().equals("audio") && encryptorObserver != null) {
        FrameEncryptorImpl frameEncryptor = new FrameEncryptorImpl(encryptorObserver);
        rtpSender.setFrameEncryptor(frameEncryptor);
      }
      if (rtpSender.track() == null) {
        return new RTCError(10064, "add track empty result !");
      }
    } catch (IllegalStateException e) {
      Logger2.error(TAG, "add track " + streamIds + " exception: " + e.toString());
      return new RTCError(10064, "add track exception: " + e.toString());
    }

    return new RTCError(0, "add track successful.");
  }

  /**
   * No handling for incoming tracks.
   */
  @Override
  public void onTrack(RtpTransceiver transceiver) {

  }

  @Override
  public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

  }

  @Override
  public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
    // The base handling runs first; the state is then reported with its ordinal, name and the
    // current pcid.
    super.onIceConnectionChange(newState);
    ReportManager.getInstance().reportIceConnectionState(true,
        newState.ordinal(), newState.name(), getSessionToken());
  }

  /**
   * Registers the notification listener before setting the remote description so a fast connected
   * notification is not missed. A successful set does not release the wait; only the notification
   * or a set failure does. After 6 s with neither value nor error, the result carries 20102, which
   * maps to SIG_TIMEOUT.
   */
  private Result<Boolean> waitForPcConnected(SessionDescription answerSdp, final String pcid)
      throws InterruptedException {
    final CountDownLatch latch = new CountDownLatch(1);
    final Result<Boolean> result = new Result<>();

    ConnectionState connectionListener = (signalType, data) -> {
      String tmpPcId = data.optString("pcid");
      // Notifications for another pcid are logged and ignored without releasing the wait.
      if (!TextUtils.isEmpty(tmpPcId) && tmpPcId.equals(pcid)) {
        Logger2.info(TAG, "pub-pc, " + signalType.getValue());
        if (signalType == SignalType.ON_PUB_PC_CONNECTED) {
          result.value = Boolean.TRUE;
        } else {
          // A disconnect before connecting yields 20300, which is classified as FATAL.
          result.error = new RTCError(20300, "pub-pc, " + signalType.getValue());
        }
        latch.countDown();
      } else {
        Logger2.info(TAG, "pub-pc, receive message doesn't belong to me.");
      }
    };

    List<SignalType> expectedSignalTypes = Arrays.asList(
        SignalType.ON_PUB_PC_CONNECTED,
        SignalType.ON_PUB_PC_DISCONNECTED);

    // 1. register signal handler
    signalClient.addListener(new HashSet<>(expectedSignalTypes), connectionListener);

    // 2. set remote description
    peerConnection.setRemoteDescription(new SdpObserver() {
      @Override
      public void onSetSuccess() {
        Logger2.info(TAG, "pub-pc, setRemoteDescription success");
      }

      @Override
      public void onCreateSuccess(SessionDescription answerSdp) {

      }

      @Override
      public void onSetFailure(String reason) {
        result.error = new RTCError(20300, reason);
        latch.countDown();
      }

      @Override
      public void onCreateFailure(String reason) {

      }
    }, answerSdp);

    // 3. waiting for the service's return
    latch.await(6000L, TimeUnit.MILLISECONDS);
    signalClient.removeListener(connectionListener);

    if (result.value == null && result.error == null) {
      result.error = new RTCError(20102, "no pub-pc connected notification");
    }

    return result;
  }

  @Override
  void pollStats() {
    // Does nothing until both the connection and the reporter exist; stats are taken from a
    // snapshot copy of the published producers.
    if (peerConnection == null || statsReporter == null) {
      return;
    }
    reportStats(new ArrayList<>(publishedProducers.values()));
  }
}
