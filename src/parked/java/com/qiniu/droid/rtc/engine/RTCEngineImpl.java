/*
 * Implements the public real-time engine on top of WebRTC. The constructor builds the shared
 * pieces in dependency order: audio renderer, peer connection factory, signal client, room
 * manager, then camera capturer. Public calls check their arguments and the room state. They turn
 * each track info into a local AudioTrackStats or a RemoteTrackConsumer and pass it to the publish
 * or subscribe transport, which is fetched lazily from the room manager. The inner listener
 * classes receive signal and room events and update the room state kept in RoomManager. They post
 * app callbacks to the main thread, and they consume the leavingRoom and switchingRoom flags that
 * leaveRoom and switchRoom set.
 */
package com.qiniu.droid.rtc.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.qiniu.droid.rtc.QNAudioFormat;
import com.qiniu.droid.rtc.QNAudioMixingManager;
import com.qiniu.droid.rtc.QNAudioSourceCallback;
import com.qiniu.droid.rtc.QNAudioVolumeCallback;
import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.QNCameraSwitchResultCallback;
import com.qiniu.droid.rtc.QNCaptureVideoCallback;
import com.qiniu.droid.rtc.QNClientRole;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNFileLogHelper;
import com.qiniu.droid.rtc.QNLocalAudioPacketCallback;
import com.qiniu.droid.rtc.QNMediaRelayConfiguration;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRTCUser;
import com.qiniu.droid.rtc.QNRemoteAudioCallback;
import com.qiniu.droid.rtc.QNRemoteAudioPacketCallback;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNRoomType;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTextureView;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNTrackInfoBuilder;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNVideoFrame;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.qiniu.droid.rtc.model.QNForwardJob;
import com.qiniu.droid.rtc.model.QNImage;
import com.qiniu.droid.rtc.model.QNMergeJob;
import com.qiniu.droid.rtc.model.QNMergeTrackOption;
import com.qiniu.droid.rtc.model.QNVideoWaterMark;
import com.qiniu.droid.rtc.qos.QosReporter;
import com.qiniu.droid.rtc.renderer.audio.AudioDeviceCallback;
import com.qiniu.droid.rtc.renderer.audio.AudioFormatConverter;
import com.qiniu.droid.rtc.renderer.audio.AudioMixingManagerImpl;
import com.qiniu.droid.rtc.renderer.audio.AudioRenderer;
import com.qiniu.droid.rtc.room.AudioTrackStats;
import com.qiniu.droid.rtc.room.DefaultTrackInfoBuilder;
import com.qiniu.droid.rtc.room.RemoteAudioTrack;
import com.qiniu.droid.rtc.room.RemotePeer;
import com.qiniu.droid.rtc.room.RemoteTrackConsumer;
import com.qiniu.droid.rtc.room.RoomManager;
import com.qiniu.droid.rtc.room.StatsTrackInfo;
import com.qiniu.droid.rtc.room.TrackManager;
import com.qiniu.droid.rtc.signal.ResponseHandler;
import com.qiniu.droid.rtc.signal.SignalCallback;
import com.qiniu.droid.rtc.signal.SignalClient;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.JsonUtils;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.support.PeerConnectionFactoryHelper;
import com.qiniu.droid.rtc.support.RtcConfigHelper;
import com.qiniu.droid.rtc.transport.PubTransport;
import com.qiniu.droid.rtc.transport.SubTransport;
import com.qiniu.droid.rtc.video.BufferProducer;
import com.qiniu.droid.rtc.video.VideoProducer;
import com.qiniu.droid.rtc.video.VideoSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;

/**
 * Engine facade. Room state lives in RoomManager's room status, not in this class. Every change
 * goes through setRoomStateWithError, so listener notification and QoS reporting happen in one
 * place.
 */
public class RTCEngineImpl extends QNRTCEngine {
    private static final String TAG = "QNRTCEngine";

    /**
     * Single EGL context shared by the local preview, every remote render view, the camera
     * capturer and the peer connection factory. It is released near the end of destroy, after all
     * views that were initialised with it.
     */
    private final EglBase eglBase = EglBase.create();
    private CameraCapturer cameraCapturer;
    private QNSurfaceView localWindow;
    private Context appContext;
    private PeerConnectionFactory peerConnectionFactory;
    private RoomManager roomManager;
    private VideoSource cameraController;
    private QNRTCEngineEventListener eventListener;
    /**
     * Views that setRenderWindow initialised with the shared EGL context, kept so destroy can
     * release them. Entries are only removed by destroy, so a view stays here even after it is
     * detached from its track.
     */
    private Set<QNSurfaceView> surfaceViews = new HashSet<>();
    private Set<QNTextureView> textureViews = new HashSet<>();
    /**
     * Master tracks made by createMasterTrack, keyed by local track id. Tracks a caller builds
     * through createTrackInfoBuilder are not recorded here. Entries are destroyed and removed when
     * publishing fails, when the track is unpublished, or when the room closes (setLayer).
     */
    private Map<String, AudioTrackStats> publishedTracks = new HashMap<>();
    private SignalClient signalClient;
    private AudioRenderer audioRenderer;
    private AudioFormatConverter audioConverter;
    private final VideoProcessor videoProcessor;
    private QNAudioMixingManager audioMixingManager;
    /**
     * Cached publish transport. It stays null until getPublishSession first asks the room manager,
     * and setLayer resets it to null. Methods that read the field directly therefore only work
     * after something has been published in the current room.
     */
    private PubTransport publishSession;
    private SubTransport subscribeSession;
    private QNRTCSetting engineSetting;
    /**
     * Volatile because it is written by the caller's thread and read inside the main-thread task
     * posted by onRemotePublished.
     */
    private volatile boolean autoSubscribe;
    /**
     * Holds the join start time and signal token used to report how long a join or reconnect took.
     */
    private JoinState joinState;
    /**
     * Set by leaveRoom and cleared in SignalListener.onTimeout, which then delivers onRoomLeft.
     */
    private boolean leavingRoom;
    private String roomToken;
    /**
     * Set together with pendingRoomToken by switchRoom. SignalListener.onTimeout consumes both to
     * rejoin with the new token. leaveRoom clears the flag, which abandons a switch in progress.
     */
    private boolean switchingRoom;
    private String pendingRoomToken;
    /**
     * All app-facing listener callbacks are posted through this handler, so they run on the main
     * thread whatever thread raised the event.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String roomExtra;

    /**
     * Builds the engine. The order matters. The config helper is initialised before its soft-AEC
     * flag is read, and AEC3 is switched on before the setting is reported and before the factory
     * is created from engineSetting. initAudio must run before the factory because the factory
     * takes the renderer's audio device module. The signal client must exist before the room
     * manager, and the factory before the camera capturer. A null setting falls back to a default
     * QNRTCSetting.
     */
    public RTCEngineImpl(Context context, QNRTCSetting setting, QNRTCEngineEventListener listener) {
        this.appContext = context.getApplicationContext();
        videoProcessor = new VideoProcessor(this.appContext);
        videoProcessor.setBeautySetting(null);
        this.engineSetting = setting == null ? new QNRTCSetting() : setting;

        setEventListener(listener);
        joinState = new JoinState();
        autoSubscribe = true;
        RtcConfigHelper.getInstance().init(appContext);
        if (RtcConfigHelper.getInstance().isSoftAecEnabled()) {
            engineSetting.setAEC3Enabled(true);
        }
        QosReporter.getInstance().init(appContext);
        QosReporter.getInstance().reportDefaultSetting(engineSetting.toJsonObjectForSetting());

        RtcConfigHelper.getInstance().fetchConfigIfStale();
        initAudio(appContext);
        peerConnectionFactory = PeerConnectionFactoryHelper.createFactory(appContext, new LogRouter(), audioRenderer.getAudioDeviceModule(),
                getEglBaseContext(), engineSetting);

        SignalListener signalListener = new SignalListener();
        signalClient = new SignalClient(signalListener);
        RoomEventListener roomEventListener = new RoomEventListener();
        roomManager = new RoomManager(appContext, engineSetting, roomEventListener, peerConnectionFactory,
                signalClient);

        ErrorHandler errorHandler = new ErrorHandler();
        cameraCapturer = new CameraCapturer(appContext, getEglBaseContext(), peerConnectionFactory,
                engineSetting, errorHandler);
        // The camera source gets the shared video processor, so the beauty and watermark settings
        // applied later through this engine affect camera frames.
        cameraController = (VideoSource) cameraCapturer.createSource(QNSourceType.VIDEO_CAMERA);
        cameraController.setVideoProcessor(videoProcessor);
        audioConverter = new AudioFormatConverter();
    }

    RoomManager getRoomManager() {
        return roomManager;
    }

    private EglBase.Context getEglBaseContext() {
        return eglBase.getEglBaseContext();
    }

    /**
     * Fetches the publish transport from the room manager on first use and caches it until
     * setLayer clears it. publishTracks and setLocalVideoSEI use this getter. unPublishTracks and
     * muteTracks read the field directly, so they never create a transport.
     */
    private PubTransport getPublishSession() {
        if (publishSession == null) {
            publishSession = roomManager.getPublishSession();
        }
        return publishSession;
    }

    private SubTransport getSubscribeSession() {
        if (subscribeSession == null) {
            subscribeSession = roomManager.getSubscribeSession();
        }
        return subscribeSession;
    }

    @Override
    public QNTrackInfoBuilder createTrackInfoBuilder() {
        // Each call returns a new builder wired to this engine, the engine setting, the camera
        // capturer and the room manager. Tracks it creates are not added to publishedTracks.
        return new DefaultTrackInfoBuilder(this, this.engineSetting, cameraCapturer, roomManager);
    }

    @Override
    public void destroyTrack(QNTrackInfo trackInfo) {
        // Only AudioTrackStats, the local track type, can be handed to the room manager for
        // destruction. Any other track info, including null, is just logged.
        if (trackInfo instanceof AudioTrackStats) {
            roomManager.destroyTrack((AudioTrackStats) trackInfo);
        } else {
            Logger2.warn(TAG, "destroyTrack(), dummy param");
        }
    }

    /**
     * Builds a master track of the given source type through the normal builder. If the result is
     * a local AudioTrackStats, it is recorded in publishedTracks under its local id, so it is
     * destroyed automatically on unpublish, publish failure or room close.
     */
    private QNTrackInfo createMasterTrack(QNSourceType type) {
        QNTrackInfo trackInfo = createTrackInfoBuilder()
                .setSourceType(type)
                .setMaster(true)
                .create();
        if (trackInfo instanceof AudioTrackStats) {
            AudioTrackStats track = (AudioTrackStats) trackInfo;
            publishedTracks.put(track.getLocalTrackId(), track);
        }
        return trackInfo;
    }

    @Override
    public void setAutoSubscribe(boolean enabled) {
        autoSubscribe = enabled;
    }

    /**
     * Does not open the camera itself. It clears any still image set by pushCameraTrackWithImage
     * and reapplies the configured preview format, and the camera source resumes from there. A
     * null camera source is tolerated here, unlike in the other camera methods.
     */
    @Override
    public void startCapture() {
        Logger2.info(TAG, "startCapture()");
        if (null != cameraController) {
            cameraController.setImage(null);
            cameraController.setPreviewFormat(engineSetting.getVideoPreviewFormat());
        }
    }

    /**
     * Ignores null and the window already in use. Otherwise it releases the previous window before
     * switching, initialises the new one on the shared EGL context with aspect-fill scaling, and
     * hands it to the camera source. The window is released later by destroy or by the next
     * replacement.
     */
    @Override
    public void setCapturePreviewWindow(QNSurfaceView localWindow) {
        if (localWindow == null) {
            Logger2.warn(TAG, "skip setLocalWindow, dummy param");
            return;
        }
        if (localWindow == this.localWindow) {
            Logger2.warn(TAG, "skip setLocalWindow, duplicated");
            return;
        }
        if (this.localWindow != null) {
            this.localWindow.release();
        }
        this.localWindow = localWindow;
        localWindow.init(getEglBaseContext(), null);
        localWindow.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        cameraController.setPreviewWindow(localWindow);
    }

    @Override
    public void setCaptureVideoCallBack(QNCaptureVideoCallback callback) {
        cameraController.setCaptureCallback(callback);
    }

    @Override
    public void stopCapture() {
        Logger2.info(TAG, "stopCapture()");
        cameraController.stopCapture();
    }

    /**
     * Only video tracks that are StatsTrackInfo can take a sink. A non-null view is initialised on
     * the shared EGL context and remembered for release in destroy. A null view is still passed to
     * setVideoSink, so the track's sink is replaced with null.
     */
    @Override
    public void setRenderWindow(QNTrackInfo track, QNSurfaceView surfaceView) {
        Logger2.info(TAG, "setRenderWindow " + track);
        if (track == null) {
            Logger2.warn(TAG, "skip setRenderWindow, dummy param");
            return;
        }
        if (!QNTrackKind.VIDEO.equals(track.getTrackKind())) {
            Logger2.warn(TAG, "skip setRenderWindow for audio track");
            return;
        }
        if (track instanceof StatsTrackInfo) {
            if (surfaceView != null) {
                surfaceView.init(getEglBaseContext(), null);
                surfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                surfaceViews.add(surfaceView);
            }
            ((StatsTrackInfo) track).setVideoSink(surfaceView);
        } else {
            Logger2.warn(TAG, "skip setRenderWindow, invalidate trackInfo, it seems impossible, just add log in case.");
        }
    }

    /**
     * Same flow as setRenderWindow but for texture views, which are tracked in textureViews. A
     * null view likewise reaches setVideoSink as null.
     */
    @Override
    public void setRenderTextureWindow(QNTrackInfo track, QNTextureView textureView) {
        Logger2.info(TAG, "setRenderTextureWindow " + track);
        if (track == null) {
            Logger2.warn(TAG, "skip setRenderWindow, dummy param");
            return;
        }
        if (!QNTrackKind.VIDEO.equals(track.getTrackKind())) {
            Logger2.warn(TAG, "skip setRenderWindow for audio track");
            return;
        }
        if (track instanceof StatsTrackInfo) {
            if (textureView != null) {
                textureView.init(getEglBaseContext(), null);
                textureView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                textureViews.add(textureView);
            }
            ((StatsTrackInfo) track).setVideoSink(textureView);
        } else {
            Logger2.warn(TAG, "skip setRenderWindow, invalidate trackInfo, it seems impossible, just add log in case.");
        }
    }

    /**
     * Works only for local audio tracks. The room manager's local track is looked up by the
     * AudioTrackStats local id, not the published track id, and the callback is installed on that
     * track.
     */
    @Override
    public void setLocalAudioPacketCallback(QNTrackInfo trackInfo, QNLocalAudioPacketCallback audioPacketCallback) {
        if (trackInfo == null || !trackInfo.isAudio()) {
            Logger2.error(TAG, "trackInfo null or is not audio track when invoke setLocalAudioPacketCallback");
            return;
        }

        if (trackInfo instanceof AudioTrackStats) {
            roomManager.findLocalTrack(((AudioTrackStats) trackInfo).getLocalTrackId()).setAudioPacketCallback(audioPacketCallback);
        }
    }

    /**
     * The caller's track info must be a RemoteTrackConsumer. The callback is still installed on
     * the consumer the room manager currently holds for that track id. If no consumer is found,
     * nothing happens.
     */
    @Override
    public void setRemoteAudioPacketCallback(QNTrackInfo trackInfo, QNRemoteAudioPacketCallback audioPacketCallback) {
        if (trackInfo == null || !trackInfo.isAudio()) {
            Logger2.error(TAG, "trackInfo null or is not audio track when invoke QNRemoteAudioPacketCallback");
            return;
        }

        if (trackInfo instanceof RemoteTrackConsumer) {
            RemoteTrackConsumer consumer = roomManager.getRemoteTrack(trackInfo.getTrackId());
            if (consumer != null) {
                consumer.setAudioPacketCallback(audioPacketCallback);
            }
        }
    }

    /**
     * Returns silently, with no log, on a null track, empty track id or null callback. The track
     * kind is checked as AUDIO before the cast to RemoteAudioTrack.
     */
    @Override
    public void setRemoteAudioCallback(QNTrackInfo trackInfo, QNRemoteAudioCallback remoteAudioCallback) {
        if (trackInfo == null || TextUtils.isEmpty(trackInfo.getTrackId()) || remoteAudioCallback == null) {
            return;
        }

        RemoteTrackConsumer consumer = roomManager.getRemoteTrack(trackInfo.getTrackId());
        if (consumer != null && QNTrackKind.AUDIO.equals(consumer.getTrackKind())) {
            RemoteAudioTrack remoteTrack = (RemoteAudioTrack) consumer;
            remoteTrack.setRemoteAudioCallback(remoteAudioCallback);
        }
    }

    /**
     * Local audio tracks register the callback with the audio renderer, keyed by the track info.
     * Remote tracks register it on the room manager's RemoteAudioTrack for that id. Any other
     * track type is ignored.
     */
    @Override
    public void setAudioVolumeCallback(QNTrackInfo trackInfo, QNAudioVolumeCallback callback) {
        if (trackInfo == null || !trackInfo.isAudio()) {
            Logger2.error(TAG, "trackInfo null or is not audio track when invoke setAudioVolumeCallback");
            return;
        }

        if (trackInfo instanceof AudioTrackStats) {
            // local audio track volume callback
            audioRenderer.setVolumeCallback(trackInfo, callback);
        } else if (trackInfo instanceof RemoteTrackConsumer) {
            // remote audio track volume callback
            RemoteAudioTrack remoteTrack = (RemoteAudioTrack) roomManager.getRemoteTrack(trackInfo.getTrackId());
            if (remoteTrack != null) {
                remoteTrack.setAudioVolumeCallback(callback);
            }
        }
    }

    @Override
    public void setEventListener(QNRTCEngineEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public QNRoomState getRoomState() {
        return getRoomManager().getRoomStatus().getState();
    }

    /**
     * Treats both CONNECTED and RECONNECTED as connected. Publishing, subscribing, merge and
     * forward jobs, kick-out and messaging are all gated on this.
     */
    private boolean isRoomConnected() {
        QNRoomState state = getRoomManager().getRoomStatus().getState();
        return state == QNRoomState.CONNECTED || state == QNRoomState.RECONNECTED;
    }

    /**
     * Joining is only accepted from IDLE. Any other state is logged and ignored without notifying
     * the app. The token is stored so switchRoom can reject a switch to the same room.
     */
    @Override
    public void joinRoom(String roomToken, String extra) {
        Logger2.info(TAG, "joinRoom()");
        QNRoomState state = getRoomManager().getRoomStatus().getState();
        if (state != QNRoomState.IDLE) {
            Logger2.error(TAG, "join room when room state is " + state.name());
            return;
        }
        this.roomToken = roomToken;
        this.roomExtra = extra;
        roomManager.joinRoom(roomToken, extra);
    }

    /**
     * Unlike publishTracks, a disconnected room here reports error 20500 to the listener. For each
     * kind, a master track is created only if none exists. For example, with a master audio track
     * already present, the list holds only the new camera track. If both exist, nothing is
     * published.
     */
    @Override
    public void publish() {
        Logger2.info(TAG, "publish()");
        if (!isRoomConnected()) {
            notifyError(new RTCError(20500, "Please invoke joinRoom() first ! Can't publish when roomState is not connected"));
            return;
        }

        List<QNTrackInfo> trackInfoList = new ArrayList<>();
        AudioTrackStats audioStats = roomManager.findTrack(QNTrackKind.AUDIO, true);
        if (null == audioStats) {
            QNTrackInfo trackInfo = createMasterTrack(QNSourceType.AUDIO);
            trackInfoList.add(trackInfo);
        } else {
            Logger2.error(TAG, "already publish master audio track");
        }

        AudioTrackStats videoStats = roomManager.findTrack(QNTrackKind.VIDEO, true);
        if (null == videoStats) {
            QNTrackInfo trackInfo = createMasterTrack(QNSourceType.VIDEO_CAMERA);
            trackInfoList.add(trackInfo);
        } else {
            Logger2.error(TAG, "already publish master video track");
        }
        if (!trackInfoList.isEmpty()) {
            publishTracks(trackInfoList);
        }
    }

    /**
     * Either lookup may return null. Such entries are skipped by unPublishTracks, so calling this
     * with nothing published only logs warnings.
     */
    @Override
    public void unPublish() {
        Logger2.info(TAG, "unPublish()");
        AudioTrackStats audioStats = roomManager.findTrack(QNTrackKind.AUDIO, true);
        AudioTrackStats videoStats = roomManager.findTrack(QNTrackKind.VIDEO, true);
        unPublishTracks(Arrays.asList(new QNTrackInfo[]{audioStats, videoStats}));
    }

    @Override
    public void publishAudio() {
        Logger2.info(TAG, "publishAudio()");
        if (!isRoomConnected()) {
            notifyError(new RTCError(20500, "Please invoke joinRoom() first ! Can't publish audio when roomState is not connected"));
            return;
        }
        AudioTrackStats audioStats = roomManager.findTrack(QNTrackKind.AUDIO, true);
        if (null == audioStats) {
            QNTrackInfo trackInfo = createMasterTrack(QNSourceType.AUDIO);
            publishTracks(Collections.singletonList(trackInfo));
        } else {
            Logger2.error(TAG, "already publish master audio track");
        }
    }

    /**
     * The muted flag is set on the master track before muteTracks sends it, because muteTracks
     * passes AudioTrackStats items through unchanged.
     */
    @Override
    public void muteLocalAudio(boolean muted) {
        Logger2.info(TAG, "muteLocalAudio() " + muted);
        AudioTrackStats trackStats = roomManager.findTrack(QNTrackKind.AUDIO, true);
        if (null != trackStats) {
            trackStats.setMuted(muted);
            muteTracks(Collections.<QNTrackInfo>singletonList(trackStats));
        } else {
            Logger2.warn(TAG, "mute local audio error, can't find master audio track!!");
        }
    }

    /**
     * A missing master audio track gives a list holding only null, which unPublishTracks skips
     * item by item before reaching the transport.
     */
    @Override
    public void unPublishAudio() {
        Logger2.info(TAG, "unPublishAudio()");
        AudioTrackStats trackStats = roomManager.findTrack(QNTrackKind.AUDIO, true);
        unPublishTracks(Collections.<QNTrackInfo>singletonList(trackStats));
    }

    /**
     * Same checks as publishAudio, for the camera master track.
     */
    @Override
    public void publishVideo() {
        Logger2.info(TAG, "publishVideo()");
        if (!isRoomConnected()) {
            notifyError(new RTCError(20500, "Please invoke joinRoom() first ! Can't publish video when roomState is not connected"));
            return;
        }
        AudioTrackStats videoStats = roomManager.findTrack(QNTrackKind.VIDEO, true);
        if (null == videoStats) {
            QNTrackInfo trackInfo = createMasterTrack(QNSourceType.VIDEO_CAMERA);
            publishTracks(Collections.singletonList(trackInfo));
        } else {
            Logger2.error(TAG, "already publish master video track");
        }
    }

    @Override
    public void muteLocalVideo(boolean muted) {
        Logger2.info(TAG, "muteLocalVideo() " + muted);
        AudioTrackStats trackStats = roomManager.findTrack(QNTrackKind.VIDEO, true);
        if (null != trackStats) {
            trackStats.setMuted(muted);
            muteTracks(Collections.<QNTrackInfo>singletonList(trackStats));
        } else {
            Logger2.warn(TAG, "mute local video error, can't find master video track!!");
        }
    }

    @Override
    public void unPublishVideo() {
        Logger2.info(TAG, "unPublishVideo()");
        AudioTrackStats trackStats = roomManager.findTrack(QNTrackKind.VIDEO, true);
        unPublishTracks(Collections.<QNTrackInfo>singletonList(trackStats));
    }

    /**
     * Only logs, without notifying the app, when the room is not connected or the list is null or
     * empty. Items that are not AudioTrackStats are dropped silently, so the producer list can end
     * up empty and is still passed on. The restart flag is set from
     * DeviceUtils2.isMockRecoveryTrack before the producers are added with reason "User".
     */
    @Override
    public void publishTracks(List<QNTrackInfo> trackInfoList) {
        Logger2.info(TAG, "publishTracks()");
        if (!isRoomConnected()) {
            Logger2.error(TAG, "Please invoke joinRoom() first ! Can't publish tracks when roomState is not connected");
            return;
        }
        if (null == trackInfoList || trackInfoList.isEmpty()) {
            Logger2.warn(TAG, "publishTracks(), trackInfoList null or empty!");
            return;
        }

        List<AudioTrackStats> trackStatsList = new ArrayList<>();
        for (QNTrackInfo item : trackInfoList) {
            if (!(item instanceof AudioTrackStats)) {
                continue;
            }
            trackStatsList.add(((AudioTrackStats) item));
        }
        PubTransport pubTransport = getPublishSession();
        if (pubTransport == null) {
            Logger2.error(TAG, "publishTracks(), fail to create pub-pc!");
            return;
        }
        pubTransport.setRestartInProgress(DeviceUtils2.isMockRecoveryTrack(appContext));

        pubTransport.addProducers(trackStatsList, "User");
    }

    /**
     * Each entry is resolved by track id through the room manager's published tracks. Any
     * QNTrackInfo with a matching id works, and null or id-less entries are skipped. Unlike
     * publishTracks, it does not check the room state.
     */
    @Override
    public void unPublishTracks(List<QNTrackInfo> trackInfoList) {
        Logger2.info(TAG, "unPublishTracks()");
        if (null == trackInfoList || trackInfoList.isEmpty()) {
            Logger2.warn(TAG, "unPublishTracks(), trackInfoList null or empty!");
            return;
        }
        List<AudioTrackStats> trackStatsList = new ArrayList<>();
        for (QNTrackInfo item : trackInfoList) {
            if (null == item) {
                continue;
            }
            if (TextUtils.isEmpty(item.getTrackId())) {
                Logger2.warn(TAG, "unPublishTracks(), skip item, it's trackId null or empty!");
                continue;
            }
            AudioTrackStats trackStats = roomManager.getPublishedTrack(item.getTrackId());
            if (null != trackStats) {
                trackStatsList.add(trackStats);
            } else {
                Logger2.warn(TAG, "unPublishTracks(), can't find related track, id : " + item.getTrackId());
            }
        }
        // The field is read directly rather than through getPublishSession, so no transport is
        // created just to unpublish. Nothing happens if none was ever published in this room.
        PubTransport pubTransport = publishSession;
        if (pubTransport == null) {
            Logger2.error(TAG, "unPublishTracks(), fail to get pub-pc!");
            return;
        }

        pubTransport.removeProducers2(trackStatsList, "User");
    }

    /**
     * AudioTrackStats items are used as they are, so their current muted flag is what gets sent.
     * Other items are resolved through the published tracks by id. The log text names
     * unPublishTracks but belongs to this method.
     */
    @Override
    public void muteTracks(List<QNTrackInfo> trackInfoList) {
        Logger2.info(TAG, "muteTracks()");
        if (null == trackInfoList || trackInfoList.isEmpty()) {
            Logger2.warn(TAG, "unPublishTracks, trackInfoList null or empty!");
            return;
        }
        List<AudioTrackStats> trackStatsList = new ArrayList<>();
        for (QNTrackInfo item : trackInfoList) {
            AudioTrackStats trackStats;
            if (item instanceof AudioTrackStats)
                trackStats = (AudioTrackStats) item;
            else
                trackStats = roomManager.getPublishedTrack(item.getTrackId());
            if (null != trackStats) {
                trackStatsList.add(trackStats);
            } else {
                Logger2.warn(TAG, "muteTracks, can't find track, id : " + item.getTrackId());
            }
        }
        PubTransport pubTransport = publishSession;
        if (pubTransport == null) {
            Logger2.error(TAG, "muteTracks(), fail to get pub-pc!");
            return;
        }
        pubTransport.muteProducers2(trackStatsList);
    }

    /**
     * Public entry. The auto-subscribe path in onRemotePublished calls the same helper with a
     * different reason string.
     */
    @Override
    public void subscribeTracks(List<QNTrackInfo> trackInfoList) {
        subscribeTracksWithReason(trackInfoList, "User");
    }

    /**
     * Shared by manual and automatic subscription. Each item is used directly if it is already a
     * RemoteTrackConsumer. Otherwise it is resolved by finding the remote peer by user id and then
     * that peer's consumer by track id. Unresolved items are logged and skipped. The subscribe
     * transport is created on demand through getSubscribeSession.
     */
    private void subscribeTracksWithReason(List<QNTrackInfo> trackInfoList, String reason) {
        Logger2.info(TAG, "subscribeTracks reason " + reason);
        if (!isRoomConnected()) {
            Logger2.error(TAG, "Please invoke joinRoom() first ! Can't subscribe when roomState is not connected");
            return;
        }
        if (null == trackInfoList || trackInfoList.isEmpty()) {
            Logger2.warn(TAG, "subscribeTracks, trackInfoList null or empty!");
            return;
        }
        List<RemoteTrackConsumer> consumerList = new ArrayList<>();
        for (QNTrackInfo item : trackInfoList) {
            RemoteTrackConsumer consumer = null;
            if (item instanceof RemoteTrackConsumer) {
                consumer = (RemoteTrackConsumer) item;
            } else {
                String userId = item.getUserId();
                String trackId = item.getTrackId();
                RemotePeer remote = roomManager.getRemotePeer(userId);
                if (null != remote) {
                    consumer = remote.getConsumer(trackId);
                }
            }
            if (null != consumer) {
                consumerList.add(consumer);
            } else {
                Logger2.warn(TAG, "subscribeTracks, can't find track, id : " + item.getTrackId());
            }
        }
        SubTransport transport = getSubscribeSession();
        if (transport == null) {
            Logger2.error(TAG, "subscribeTracks(), fail to create sub-pc!");
            return;
        }
        transport.addConsumers2(consumerList, reason);
    }

    /**
     * Resolves items the same way as subscribeTracksWithReason but skips null entries explicitly.
     * It reads the subscribe transport field directly, so it fails if nothing has been subscribed
     * yet.
     */
    @Override
    public void updateSubscribeTracks(List<QNTrackInfo> trackInfoList) {
        Logger2.info(TAG, "updateSubscribeTracks()");
        if (!isRoomConnected()) {
            Logger2.error(TAG, "updateSubscribeTracks, Please invoke joinRoom() first !");
            return;
        }
        if (null == trackInfoList || trackInfoList.isEmpty()) {
            Logger2.warn(TAG, "updateSubscribeTracks, trackInfoList null or empty!");
            return;
        }
        List<RemoteTrackConsumer> consumerList = new ArrayList<>();
        for (QNTrackInfo item : trackInfoList) {
            if (item == null)
                continue;
            RemoteTrackConsumer consumer = null;
            if (item instanceof RemoteTrackConsumer) {
                consumer = (RemoteTrackConsumer) item;
            } else {
                String userId = item.getUserId();
                String trackId = item.getTrackId();
                RemotePeer remote = roomManager.getRemotePeer(userId);
                if (null != remote) {
                    consumer = remote.getConsumer(trackId);
                }
            }
            if (null != consumer) {
                consumerList.add(consumer);
            } else {
                Logger2.warn(TAG, "updateSubscribeTracks, can't find track, id : " + item.getTrackId());
            }
        }
        SubTransport transport = subscribeSession;
        if (transport == null) {
            Logger2.error(TAG, "updateSubscribeTracks(), fail to get sub-pc!");
            return;
        }

        transport.updateSubscribeTracks2(consumerList);
    }

    /**
     * Resolution matches subscribeTracksWithReason. The removal goes to the already cached
     * subscribe transport with reason "User".
     */
    @Override
    public void unSubscribeTracks(List<QNTrackInfo> trackInfoList) {
        Logger2.info(TAG, "unSubscribeTracks()");
        if (!isRoomConnected()) {
            Logger2.error(TAG, "Please invoke joinRoom() first ! Can't unSubscribe when roomState is not connected");
            return;
        }
        if (null == trackInfoList || trackInfoList.isEmpty()) {
            Logger2.warn(TAG, "unSubscribeTracks, trackInfoList null or empty!");
            return;
        }
        List<RemoteTrackConsumer> consumerList = new ArrayList<>();
        for (QNTrackInfo item : trackInfoList) {
            RemoteTrackConsumer consumer = null;
            if (item instanceof RemoteTrackConsumer) {
                consumer = (RemoteTrackConsumer) item;
            } else {
                String userId = item.getUserId();
                String trackId = item.getTrackId();
                RemotePeer remote = roomManager.getRemotePeer(userId);
                if (null != remote) {
                    consumer = remote.getConsumer(trackId);
                }
            }
            if (null != consumer) {
                consumerList.add(consumer);
            } else {
                Logger2.warn(TAG, "unSubscribeTracks, can't find track, id : " + item.getTrackId());
            }
        }
        SubTransport transport = subscribeSession;
        if (transport == null) {
            Logger2.error(TAG, "unSubscribeTracks(), fail to get sub-pc!");
            return;
        }
        transport.removeConsumers2(consumerList, "User");
    }

    /**
     * Synchronised with switchRoom so the two flags are changed together. leavingRoom is set
     * before leaving so that SignalListener.onTimeout, which moves the state to IDLE, knows to
     * post onRoomLeft. Clearing switchingRoom cancels any pending switch.
     */
    @Override
    public synchronized void leaveRoom() {
        leavingRoom = true;
        switchingRoom = false;
        roomManager.leaveRoom(0);
        Logger2.debug(TAG, "leaveRoom isLeavingRoom " + leavingRoom);
    }

    @Override
    public List<QNRTCUser> getUserList() {
        return roomManager.getUsers();
    }

    @Override
    public boolean isFirstUser() {
        return roomManager.isFirstUser();
    }

    @Override
    public void switchCamera(QNCameraSwitchResultCallback callback) {
        cameraController.switchCamera(callback);
    }

    @Override
    public boolean turnLightOn() {
        return cameraController.turnLightOn();
    }

    @Override
    public boolean turnLightOff() {
        return cameraController.turnLightOff();
    }

    @Override
    public void manualFocus(float x, float y, int focusWidth, int focusHeight) {
        cameraController.focusAt(x, y, focusWidth, focusHeight);
    }

    @Override
    public void setExposureCompensation(int index) {
        cameraController.setExposure(index);
    }

    @Override
    public int getMaxExposureCompensation() {
        return cameraController.getMaxExposure();
    }

    @Override
    public int getMinExposureCompensation() {
        return cameraController.getMinExposure();
    }

    @Override
    public void setZoom(float zoom) {
        cameraController.setZoom(zoom);
    }

    @Override
    public List<Float> getZooms() {
        return cameraController.getZoomList();
    }

    @Override
    public void setMirror(boolean isMirror) {
        cameraController.setMirror(isMirror);
    }

    /**
     * Mirrors only the local preview window, unlike setMirror, which goes to the camera source. A
     * call made before a preview window is set has no effect.
     */
    @Override
    public void setPreviewMirror(boolean isMirror) {
        if (null != localWindow) {
            localWindow.setMirror(isMirror);
        }
    }

    @Override
    public void muteRemoteAudio(boolean muted) {
        audioRenderer.muteRemoteAudio(muted);
    }

    /**
     * Only applies to remote tracks whose kind is AUDIO. Unknown ids and video tracks are ignored
     * without logging.
     */
    @Override
    public void setRemoteAudioVolume(String trackId, double volume) {
        if (trackId == null || TextUtils.isEmpty(trackId)) {
            return;
        }

        RemoteTrackConsumer consumer = roomManager.getRemoteTrack(trackId);
        if (consumer != null && QNTrackKind.AUDIO.equals(consumer.getTrackKind())) {
            consumer.setRemoteOutVolume(volume);
        }
    }

    /**
     * Accepts volumes from 0 to 10 inclusive. For example, 2.5 is applied, while -1 or 10.5 is
     * rejected with a warning and leaves the current volume unchanged.
     */
    @Override
    public void setLocalAudioRecordVolume(double volume) {
        if (volume < 0 || volume > 10) {
            Logger2.warn(TAG, "Not support parameter");
            return;
        }

        if (audioRenderer != null) {
            audioRenderer.setRecordVolume(volume);
        }
    }

    @Override
    public void setPreviewEnabled(boolean enable) {
        cameraController.setPreviewEnabled(enable);
    }

    @Override
    public void setBeauty(QNBeautySetting setting) {
        videoProcessor.setBeautySetting(setting);
    }

    @Override
    public void setDefaultAudioRouteToSpeakerphone(boolean enable) {
        // The setting is updated as well as the renderer, so the stored engine setting matches
        // what the renderer was told.
        engineSetting.setDefaultAudioRouteToSpeakerphone(enable);
        audioRenderer.setDefaultAudioRouteToSpeakerphone(enable);
    }

    @Override
    public void setSpeakerphoneOn(boolean enable) {
        audioRenderer.setSpeakerphoneOn(enable);
    }

    @Override
    public void setAudioSourceCallback(QNAudioSourceCallback audioSourceCallback) {
        audioRenderer.setAudioSourceCallback(audioSourceCallback);
    }

    @Override
    public void setRemoteTracksMixedAudioCallback(QNRemoteAudioCallback callback) {
        audioRenderer.setRemoteAudioCallback(callback);
    }

    /**
     * Only transports that already exist are affected. A transport created later by a publish or
     * subscribe starts without statistics unless this is called again.
     */
    @Override
    public void enableStatistics() {
        if (subscribeSession != null) {
            subscribeSession.enableDefaultStats();
        }
        if (publishSession != null) {
            publishSession.enableDefaultStats();
        }
    }

    @Override
    public void enableStatistics(int interval) {
        if (subscribeSession != null) {
            subscribeSession.enableStats(interval);
        }
        if (publishSession != null) {
            publishSession.enableStats(interval);
        }
        // The interval is reported to QoS even if neither transport exists yet.
        QosReporter.getInstance().reportStatistics(interval);
    }

    @Override
    public void disableStatistics() {
        if (subscribeSession != null) {
            subscribeSession.disableStats();
        }
        if (publishSession != null) {
            publishSession.disableStats();
        }
    }

    /**
     * The frame goes to the published track with this id only when its producer is a
     * BufferProducer. For other producers it is dropped without a log. An unknown id logs a
     * warning.
     */
    @Override
    public void pushVideoBuffer(String trackId, QNVideoFrame frame) {
        if (roomManager == null || frame == null) {
            return;
        }

        AudioTrackStats track = roomManager.getPublishedTrack(trackId);
        if (track == null) {
            Logger2.warn(TAG, "pushVideoBuffer(), can't find related producer, id : " + trackId);
            return;
        }
        VideoProducer producer = track.getProducer();
        if (producer instanceof BufferProducer) {
            ((BufferProducer) producer).pushFrame(frame);
        }
    }

    @Override
    @Deprecated
    public void pushAudioBuffer(byte[] pcm) {
        audioRenderer.pushAudio(pcm);
    }

    /**
     * Audio already in the renderer's format is pushed as it is. Anything else is converted to the
     * renderer's format first, and a null conversion result is dropped. After destroy,
     * audioConverter is null, so buffers in other formats are silently discarded.
     */
    @Override
    public void pushAudioBuffer(byte[] pcm, QNAudioFormat fmt) {
        if (audioRenderer.getAudioFormat().equals(fmt)) {
            audioRenderer.pushAudio(pcm);
        } else {
            if (audioConverter != null) {
                byte[] convertedPcm = audioConverter.convert(pcm, fmt, audioRenderer.getAudioFormat());
                if (convertedPcm != null) {
                    audioRenderer.pushAudio(convertedPcm);
                }
            }
        }
    }

    @Override
    public void createMergeJob(QNMergeJob mergeJob) {
        if (mergeJob == null) {
            Logger2.warn(TAG, "skip createMergeJob, dummy parameters");
            return;
        }

        if (isRoomConnected()) {
            roomManager.createMergeJob(mergeJob);
        } else {
            Logger2.warn(TAG, "skip createMergeJob, connection hasn't established");
        }
    }

    /**
     * Sends one UPDATE_MERGE_TRACKS request whose "add" array holds each option's JSON, plus "id"
     * when a job id is given. Empty means the default job. A second copy of each option is
     * rewritten for QoS with snake_case keys. For example, trackid becomes track_id, stretchMode
     * becomes stretch_mode and supportsei becomes support_sei, and stretch_mode is only set when a
     * stretch mode exists.
     */
    @Override
    public void setMergeStreamLayouts(List<QNMergeTrackOption> trackOptions, String mergeJobId) {
        if (trackOptions == null || trackOptions.isEmpty()) {
            Logger2.warn(TAG, "skip setMergeStreamLayouts, dummy parameters");
            return;
        }

        if (isRoomConnected()) {
            JSONObject merge = new JSONObject();
            if (!TextUtils.isEmpty(mergeJobId)) {
                JsonUtils.put(merge, "id", mergeJobId);
            }

            JSONArray addArray = new JSONArray();
            JSONArray analyticsArray = new JSONArray();
            for (QNMergeTrackOption item : trackOptions) {
                addArray.put(item.toJsonObject());

                JSONObject jsAnalytics = item.toJsonObject();
                JsonUtils.put(jsAnalytics, "track_id", item.getTrackId());
                if (item.getStretchMode() != null) {
                    JsonUtils.put(jsAnalytics, "stretch_mode", item.getStretchMode().getMode());
                }
                JsonUtils.put(jsAnalytics, "support_sei", item.isSupportSEI());

                jsAnalytics.remove("trackid");
                jsAnalytics.remove("stretchMode");
                jsAnalytics.remove("supportsei");

                analyticsArray.put(jsAnalytics);
            }
            JsonUtils.put(merge, "add", addArray);

            // The response is handled by MergeLayoutCallback, which reports a non-zero error code
            // to the app.
            signalClient.sendRequest(SignalType.UPDATE_MERGE_TRACKS, merge, new MergeLayoutCallback());

            QosReporter.getInstance().reportUpdateMergeTracks(mergeJobId, analyticsArray, null);
        } else {
            Logger2.warn(TAG, "skip setMergeStreamLayouts, connection hasn't established");
        }
    }

    /**
     * Mirrors setMergeStreamLayouts but fills a "remove" array. Only trackid is renamed to
     * track_id in the QoS copy, and QoS gets this array in the removed position.
     */
    @Override
    public void removeMergeStreamLayouts(List<QNMergeTrackOption> trackOptions, String mergeJobId) {
        if (trackOptions == null || trackOptions.isEmpty()) {
            Logger2.warn(TAG, "skip removeMergeStreamLayouts, dummy parameters");
            return;
        }

        if (isRoomConnected()) {
            JSONObject merge = new JSONObject();
            if (!TextUtils.isEmpty(mergeJobId)) {
                JsonUtils.put(merge, "id", mergeJobId);
            }

            JSONArray removeArray = new JSONArray();
            JSONArray analyticsArray = new JSONArray();
            for (QNMergeTrackOption item : trackOptions) {
                removeArray.put(item.toJsonObject());

                JSONObject jsAnalytics = item.toJsonObject();
                JsonUtils.put(jsAnalytics, "track_id", item.getTrackId());
                jsAnalytics.remove("trackid");

                analyticsArray.put(jsAnalytics);
            }
            JsonUtils.put(merge, "remove", removeArray);

            signalClient.sendRequest(SignalType.UPDATE_MERGE_TRACKS, merge, new MergeLayoutCallback());

            QosReporter.getInstance().reportUpdateMergeTracks(mergeJobId, null, analyticsArray);
        } else {
            Logger2.warn(TAG, "skip removeMergeStreamLayouts, connection hasn't established");
        }
    }

    @Override
    public void stopMergeStream(String mergeJobId) {
        stopMergeStream(mergeJobId, 0L);
    }

    /**
     * The request always carries delayMillisecond, which is 0 when called through the one-argument
     * overload, and "id" only when a job id is given. buildFrame is used with no response handler,
     * so failures are not reported back.
     */
    @Override
    public void stopMergeStream(String mergeJobId, long delayTimeMs) {
        Logger2.info(TAG, "stopMergeStream");
        if (isRoomConnected()) {
            JSONObject dummy = new JSONObject();
            if (!TextUtils.isEmpty(mergeJobId)) {
                JsonUtils.put(dummy, "id", mergeJobId);
            }
            JsonUtils.put(dummy, "delayMillisecond", delayTimeMs);
            // just send, but never care about response!
            signalClient.buildFrame(SignalType.STOP_MERGE_STREAM, dummy);

            QosReporter.getInstance().reportStopMerge(mergeJobId);
        } else {
            Logger2.warn(TAG, "skip stopMergeStream, connection hasn't established");
        }
    }

    /**
     * Rejects a null job and a job that has neither an audio nor a video track, since at least one
     * is required. Creation is left to the room manager, and success arrives through
     * onForwardJobCreated.
     */
    @Override
    public void createForwardJob(QNForwardJob forwardJob) {
        if (forwardJob == null) {
            Logger2.warn(TAG, "skip createForwardJob, dummy parameters");
            return;
        }

        if (forwardJob.getAudioTrack() == null && forwardJob.getVideoTrack() == null) {
            Logger2.warn(TAG, "skip createForwardJob, QNForwardJob must contain one track at least");
            return;
        }

        if (isRoomConnected()) {
            roomManager.createForwardJob(forwardJob);
        } else {
            Logger2.warn(TAG, "skip createForwardJob, connection hasn't established");
        }
    }

    @Override
    public void stopForwardJob(String forwardJobId) {
        stopForwardJob(forwardJobId, 0L);
    }

    /**
     * Same send-only pattern as stopMergeStream, using STOP_FORWARD_JOB.
     */
    @Override
    public void stopForwardJob(String forwardJobId, long delayTimeMs) {
        Logger2.info(TAG, "stopForwardJob");
        if (isRoomConnected()) {
            JSONObject dummy = new JSONObject();
            if (!TextUtils.isEmpty(forwardJobId)) {
                JsonUtils.put(dummy, "id", forwardJobId);
            }
            JsonUtils.put(dummy, "delayMillisecond", delayTimeMs);
            // just send, but never care about response!
            signalClient.buildFrame(SignalType.STOP_FORWARD_JOB, dummy);

            QosReporter.getInstance().reportStopForwardJob(forwardJobId);
        } else {
            Logger2.warn(TAG, "skip stopForwardJob, connection hasn't established");
        }
    }

    @Override
    public void setVideoWaterMark(QNVideoWaterMark waterMark) {
        if (videoProcessor != null) {
            videoProcessor.setWaterMark(waterMark);
        }
    }

    @Override
    public void clearVideoWaterMark() {
        if (videoProcessor != null) {
            videoProcessor.clearWaterMark();
        }
    }

    /**
     * A non-null image stops the camera, then the image is set on the camera source. A null image
     * restarts capture, which already clears the image, and then null is set once more.
     */
    @Override
    public void pushCameraTrackWithImage(QNImage image) {
        if (image != null) {
            stopCapture();
        } else {
            startCapture();
        }
        cameraController.setImage(image);
    }

    /**
     * Sends a CONTROL request carrying the kick-out command value and the target as playerid.
     * KickOutCallback records the send time for QoS and reports a failing response to the app.
     */
    @Override
    public void kickOutUser(String userId) {
        if (isRoomConnected()) {
            JSONObject response = new JSONObject();
            JsonUtils.put(response, "command", SignalType.CONTROL_KICK_OUT_USER.getValue());
            JsonUtils.put(response, "playerid", userId);
            signalClient.sendRequest(SignalType.CONTROL, response, new KickOutCallback(userId));
        } else {
            Logger2.warn(TAG, "skip kickOutUser, connection hasn't established");
        }
    }

    /**
     * Tears down in dependency order. Audio mixing stops before the audio renderer is released.
     * The room is left, if not IDLE, before the room manager is released. Views are released
     * before the EGL context they were initialised with. Posted listener tasks read eventListener
     * when they run, so any that run after it is nulled here deliver nothing, onRoomLeft included.
     */
    @Override
    public void destroy() {
        Logger2.debug(TAG, "destroy()");
        if (audioMixingManager != null) {
            audioMixingManager.stopAudioMixing();
        }
        releaseAudioManager();

        if (getRoomManager().getRoomStatus().getState() != QNRoomState.IDLE) {
            leaveRoom();
        }

        if (roomManager != null) {
            roomManager.release();
        }
        if (cameraCapturer != null) {
            cameraCapturer.release();
        }
        if (signalClient != null) {
            signalClient.destroy2();
        }

        if (localWindow != null) {
            localWindow.release();
            localWindow = null;
        }

        for (QNSurfaceView view : surfaceViews) {
            view.release();
        }
        surfaceViews.clear();

        for (QNTextureView view : textureViews) {
            view.release();
        }
        textureViews.clear();

        publishedTracks.clear();

        if (videoProcessor != null) {
            videoProcessor.dispose();
        }

        eventListener = null;

        if (null != audioConverter) {
            audioConverter.release();
            audioConverter = null;
        }

        eglBase.release();

        PeerConnectionFactoryHelper.stopTracing();
        QosReporter.getInstance().reportUninit();
        QNFileLogHelper.getInstance().release();
    }

    /**
     * Created lazily on first request, using the renderer's current audio format, and reused
     * afterwards. destroy stops its mixing but keeps the instance.
     */
    @Override
    public QNAudioMixingManager getAudioMusicMixingManager() {
        if (audioMixingManager == null) {
            audioMixingManager = new AudioMixingManagerImpl(audioRenderer.getAudioFormat(), audioRenderer);
        }
        return audioMixingManager;
    }

    /**
     * Opens or creates the file read-write and truncates it. detachFd hands the raw descriptor to
     * the native side, so this code never closes it. An open failure is only logged.
     */
    @Override
    public void startAudioProcessingDump(String filePath) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(new File(filePath),
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
            peerConnectionFactory.startAecDump(parcelFileDescriptor.detachFd(), -1);
        } catch (IOException e) {
            Logger2.error(TAG, "Can not open aecdump file", e);
        }
    }

    @Override
    public void stopAudioProcessingDump() {
        peerConnectionFactory.stopAecDump();
    }

    /**
     * Requires a connected room and a non-empty message. It is sent as type "normal", with the
     * recipient list and request id passed through unchanged.
     */
    @Override
    public void sendMessage(List<String> toUserList, String requestId, String msg) {
        if (!isRoomConnected()) {
            Logger2.error(TAG, "Can't sendMessage when roomState is not connected.");
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            Logger2.error(TAG, "Can't send dummy message");
            return;
        }

        roomManager.sendMessage(toUserList, "normal", requestId, msg);
    }

    @Override
    public void setLocalVideoSEI(List<QNTrackInfo> tracks, String msg, int msgLen) {
        setLocalVideoSEI(tracks, msg, null, msgLen);
    }

    /**
     * Audio tracks are skipped with a warning, and only local AudioTrackStats video tracks are
     * kept. If none remain, nothing is sent. The String-only overload passes null for msgData. The
     * publish transport is created on demand if needed.
     */
    @Override
    public void setLocalVideoSEI(List<QNTrackInfo> tracks, String msg, byte[] msgData, int msgLen) {
        if (tracks == null) {
            Logger2.warn(TAG, "Track infos can not be null");
            return;
        }

        List<AudioTrackStats> audioTrackStatsList = new ArrayList<>();
        for (QNTrackInfo trackInfo : tracks) {
            if (trackInfo.isAudio()) {
                Logger2.warn(TAG, "Can't send sei message with audio track : " + trackInfo.getTrackId());
                continue;
            }

            if (trackInfo instanceof AudioTrackStats) {
                audioTrackStatsList.add((AudioTrackStats) trackInfo);
            }
        }

        if (audioTrackStatsList.isEmpty()) {
            Logger2.warn(TAG, "No valid tracks for sei sending");
            return;
        }

        PubTransport pubTransport = getPublishSession();
        if (pubTransport == null) {
            Logger2.error(TAG, "sendSEIMessage(), fail to create pub-pc!");
            return;
        }
        pubTransport.setLocalVideoSei(audioTrackStatsList, msg, msgData, msgLen);
    }

    @Override
    public void setRoomType(QNRoomType type) {
        roomManager.setRoomType(type);
    }

    /**
     * A successful switch to AUDIENCE also unpublishes the master audio and video tracks. Other
     * tracks the caller published stay published.
     */
    @Override
    public boolean setClientRole(QNClientRole role) {
        boolean isSuccess = roomManager.setClientRole(role, null);
        if (isSuccess && role == QNClientRole.AUDIENCE) {
            unPublish();
        }
        return isSuccess;
    }

    @Override
    public boolean startMediaRelay(QNMediaRelayConfiguration configuration) {
        return roomManager.startMediaRelay(configuration);
    }

    @Override
    public boolean updateMediaRelay(QNMediaRelayConfiguration configuration) {
        return roomManager.updateMediaRelay(configuration);
    }

    @Override
    public boolean stopMediaRelay() {
        return roomManager.stopMediaRelay();
    }

    /**
     * Refuses a token equal to the current one. Otherwise it is allowed only for an AUDIENCE in a
     * LIVE_BROADCASTING room. From IDLE it joins directly. Otherwise it reports the switch, stores
     * the pending token, sets switchingRoom and leaves the room. SignalListener.onTimeout then
     * rejoins with the pending token. A null token never matches and goes on to the role check.
     */
    @Override
    public synchronized boolean switchRoom(String roomToken) {
        if (roomToken != null && roomToken.equals(this.roomToken)) {
            Logger2.debug(TAG, "switchRoom failed with same roomToken");
            return false;
        }
        QNClientRole currentClientRole = roomManager.getRoomStatus().getRole();
        QNRoomType currentRoomType = roomManager.getRoomStatus().getType();
        if (currentClientRole == QNClientRole.AUDIENCE && currentRoomType == QNRoomType.LIVE_BROADCASTING) {
            if (roomManager.getRoomStatus().getState() == QNRoomState.IDLE) {
                joinRoom(roomToken);
            } else {
                QosReporter.getInstance().reportSwitchRoom(roomToken);
                switchingRoom = true;
                pendingRoomToken = roomToken;
                roomManager.leaveRoom(1);
                Logger2.debug(TAG, "switchRoom isSwitchingRoom " + switchingRoom);
            }
            return true;
        } else {
            Logger2.debug(TAG, "switchRoom failed with current client role: " + currentClientRole + ", room type:" + currentRoomType);
            return false;
        }
    }

    private void setRoomState(QNRoomState newState) {
        setRoomStateWithError(newState, 0, "");
    }

    /**
     * Does nothing when the state is unchanged, so repeated events neither notify the listener nor
     * report twice. The new state is stored before reportJoinResult runs, because that method
     * reads it. The listener is called on the main thread, and QoS receives the state's ordinal
     * with the error code and message.
     */
    private void setRoomStateWithError(QNRoomState newState, int errorCode, String errorMsg) {
        if (getRoomManager().getRoomStatus().getState() == newState) {
            return;
        }
        Logger2.info(TAG, "updateRoomState " + newState.name() + " code " + errorCode + " reason " + errorMsg);
        getRoomManager().getRoomStatus().setState(newState);

        reportJoinResult(errorCode, errorMsg);

        mainHandler.post(() -> {
            QNRTCEngineEventListener listener = eventListener;
            if (null != listener) {
                listener.onRoomStateChanged(newState);
            }
        });

        QosReporter.getInstance().reportRoomStateChanged(newState.ordinal(), errorCode, errorMsg);
    }

    /**
     * Entering CONNECTING or RECONNECTING stamps the start time. The next state that is neither,
     * if stamped, is reported once and the stamp cleared. For example, CONNECTING at 1000 ms then
     * CONNECTED at 1300 ms reports success with code 0 over 1000–1300. IDLE with code 20103 would
     * report that code instead.
     */
    private void reportJoinResult(int errorCode, String errorMsg) {
        QNRoomState state = getRoomManager().getRoomStatus().getState();
        boolean isJoining = state.equals(QNRoomState.CONNECTING) || state.equals(QNRoomState.RECONNECTING);
        boolean isJoinSuccess = state.equals(QNRoomState.CONNECTED) || state.equals(QNRoomState.RECONNECTED);

        if (isJoining) {
            joinState.joinStartTime = System.currentTimeMillis();
        } else {
            if (joinState.joinStartTime > 0) {
                Logger2.info(TAG, "JoinResult " + isJoinSuccess + " code " + errorCode);
                QosReporter.getInstance().reportUserJoinResult(joinState.joinStartTime, System.currentTimeMillis(),
                        joinState.token, isJoinSuccess ? 0 : errorCode, errorMsg);
                joinState.reset();
            }
        }
    }

    /**
     * The route listener is attached before start so the first route change reaches the app.
     */
    private void initAudio(Context context) {
        AudioRouteListener routeListener = new AudioRouteListener();
        audioRenderer = AudioRenderer.create(context.getApplicationContext(), engineSetting);
        audioRenderer.setAudioDeviceCallback(routeListener);
        audioRenderer.start();
    }

    /**
     * The device callback is cleared before release so no route events reach a torn-down engine.
     * The renderer field itself is kept.
     */
    private void releaseAudioManager() {
        if (audioRenderer != null) {
            audioRenderer.setAudioDeviceCallback((AudioDeviceCallback) null);
            audioRenderer.release();
        }
    }

    /**
     * Every error is logged and reported to QoS even with no listener. Only the app notification
     * depends on the listener, which is checked again on the main thread because destroy may have
     * cleared it in between.
     */
    private void notifyError(RTCError error) {
        if (error == null) {
            return;
        }
        Logger2.error(TAG, "notifyError() " + error.toString());
        QosReporter.getInstance().reportSdkError(error.getCode(), error.getMessage());

        if (eventListener == null) {
            return;
        }
        mainHandler.post(() -> {
            QNRTCEngineEventListener listener = eventListener;
            if (null != listener) {
                listener.onError(error.getCode(), error.getMessage());
            }
        });
    }

    /**
     * token is filled by SignalListener.onSuccess. reset clears only the start time, so the last
     * token is reused for later reports.
     */
    private class JoinState {
        String token;
        long joinStartTime;

        void reset() {
            joinStartTime = 0;
        }
    }

    /**
     * Routes WebRTC native log messages to logcat at the matching level and to the file log with a
     * one-letter level tag. Severities not listed go to debug and the tag "N".
     */
    private class LogRouter implements Loggable {
        @Override
        public void onLogMessage(String message, Logging.Severity severity, String tag) {
            logToAndroid(message, tag, severity);
            QNFileLogHelper.getInstance().onLogMessage(severityTag(severity), tag, message, android.os.Process.myTid());
        }

        void logToAndroid(String message, String tag, Logging.Severity severity) {
            switch (severity) {
                case LS_VERBOSE:
                    Log.v(tag, message);
                    break;
                case LS_INFO:
                    Log.i(tag, message);
                    break;
                case LS_WARNING:
                    Log.w(tag, message);
                    break;
                case LS_ERROR:
                    Log.e(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        String severityTag(Logging.Severity severity) {
            switch (severity) {
                case LS_VERBOSE:
                    return "V";
                case LS_INFO:
                    return "I";
                case LS_WARNING:
                    return "W";
                case LS_ERROR:
                    return "E";
                default:
                    return "N";
            }
        }
    }

    /**
     * Receives signalling outcomes. onSuccess resumes the room manager. The error handlers drive
     * the room state. onTimeout finishes a leave or a room switch.
     */
    private class SignalListener implements SignalCallback {
        /**
         * The token is kept for the join report before the room manager resumes the join.
         */
        @Override
        public void onSuccess(String token) {
            joinState.token = token;
            roomManager.resumeAfterSignal();
        }

        /**
         * A signalling error moves the room to RECONNECTING, which also stamps a new join start
         * time. When the DeviceUtils2 checks are true, the existing transports are additionally
         * told to mock an ICE disconnect or failure.
         */
        @Override
        public void onError(int errorCode, String errorMsg) {
            setRoomStateWithError(QNRoomState.RECONNECTING, errorCode, errorMsg);
            if (DeviceUtils2.isMockIceDisconnect(appContext)) {
                if (publishSession != null) {
                    publishSession.mockIceDisconnect();
                }
                if (subscribeSession != null) {
                    subscribeSession.mockIceDisconnect();
                }
            }
            if (DeviceUtils2.isMockIceFailed(appContext)) {
                if (publishSession != null) {
                    publishSession.mockIceFailure();
                }
                if (subscribeSession != null) {
                    subscribeSession.mockIceFailure();
                }
            }
        }

        /**
         * Codes 20110 and 20100 both end the session. The state drops to IDLE, and the app
         * receives code 20111 with the original message. Every other error is passed to the app
         * unchanged, with no state change.
         */
        @Override
        public void onError(RTCError error) {
            if (error.getCode() == 20110) {
                setRoomStateWithError(QNRoomState.IDLE, error.getCode(), error.getMessage());
                Logger2.error(TAG, "sdk inner error, " + error.toString());
                notifyError(new RTCError(20111, error.getMessage()));
            } else if (error.getCode() == 20100) {
                setRoomStateWithError(QNRoomState.IDLE, error.getCode(), error.getMessage());
                Logger2.error(TAG, "sdk inner error, " + error.toString());
                notifyError(new RTCError(20111, error.getMessage()));
            } else {
                notifyError(error);
            }
        }

        /**
         * The state drops to IDLE before either branch runs. After a leave, the app gets
         * onRoomLeft. During a switch, onRoomLeft and then joinRoom with the pending token run in
         * the same main-thread task. This works because joinRoom needs IDLE, which is already set.
         */
        @Override
        public void onTimeout(int errorCode, String errorMsg) {
            setRoomStateWithError(QNRoomState.IDLE, errorCode, errorMsg);
            if (leavingRoom) {
                leavingRoom = false;
                mainHandler.post(() -> {
                    if (null != eventListener) {
                        eventListener.onRoomLeft();
                    }
                });
            } else if (switchingRoom) {
                switchingRoom = false;
                mainHandler.post(() -> {
                    if (null != eventListener) {
                        eventListener.onRoomLeft();
                    }
                    joinRoom(pendingRoomToken);
                });
            }
        }
    }

    /**
     * Receives room and track events from RoomManager. It updates room state and the cached
     * transports and forwards most events to the app on the main thread.
     */
    private class RoomEventListener implements TrackManager {
        /**
         * Codes 20103 and 20111 also reset the room to IDLE. Every error, those included, is
         * passed to the app.
         */
        @Override
        public void onError(RTCError error) {
            if (error.getCode() == 20103) {
                setRoomStateWithError(QNRoomState.IDLE, error.getCode(), error.getMessage());
            } else if (error.getCode() == 20111) {
                setRoomStateWithError(QNRoomState.IDLE, error.getCode(), error.getMessage());
            }
            notifyError(error);
        }

        /**
         * Called as the room begins connecting. It moves the state to CONNECTING, which starts the
         * join timer.
         */
        @Override
        public void start() {
            setRoomState(QNRoomState.CONNECTING);
        }

        /**
         * A completed connection becomes RECONNECTED after a reconnect and CONNECTED otherwise.
         * The state is set before the transports recover, so isRoomConnected is already true for
         * them.
         */
        @Override
        public void stop() {
            QNRoomState state = getRoomManager().getRoomStatus().getState();
            if (state == QNRoomState.RECONNECTING) {
                setRoomState(QNRoomState.RECONNECTED);
            } else {
                setRoomState(QNRoomState.CONNECTED);
            }

            if (publishSession != null) {
                publishSession.recoverAfterSignal();
            }
            if (subscribeSession != null) {
                subscribeSession.recoverAfterSignal();
            }
        }

        /**
         * Logged as the room closing. The cached transports are dropped so the next room fetches
         * new ones from the room manager. Every master track in publishedTracks is destroyed and
         * the map emptied, and any audio mixing is stopped.
         */
        @Override
        public void setLayer(int errorCode) {
            Logger2.info(TAG, "onRoomClosed : " + errorCode);
            publishSession = null;
            subscribeSession = null;
            for (AudioTrackStats stats : publishedTracks.values()) {
                roomManager.destroyTrack(stats);
            }
            publishedTracks.clear();
            if (audioMixingManager != null) {
                audioMixingManager.stopAudioMixing();
            }
        }

        @Override
        public void onRemoteUserJoined(RemotePeer peer) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onRemoteUserJoined(peer.getUserId(), peer.getUserData());
                }
            });
        }

        @Override
        public void onRemoteUserLeft(RemotePeer peer) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onRemoteUserLeft(peer.getUserId());
                }
            });
        }

        @Override
        public void onRemoteUserReconnecting(RemotePeer peer) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onRemoteUserReconnecting(peer.getUserId());
                }
            });
        }

        @Override
        public void onRemoteUserReconnected(RemotePeer peer) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onRemoteUserReconnected(peer.getUserId());
                }
            });
        }

        @Override
        public void onLocalPublished(List<QNTrackInfo> trackInfoList) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onLocalPublished(trackInfoList);
                }
            });
        }

        @Override
        public void onLocalPublishFailed(List<QNTrackInfo> tracks) {
            Logger2.info(TAG, "onLocalPublishedFailed()");
            removeTracksFromPublished(tracks);
        }

        @Override
        public void onLocalUnpublished(List<QNTrackInfo> trackInfoList) {
            Logger2.info(TAG, "onLocalUnPublished()");
            removeTracksFromPublished(trackInfoList);
        }

        /**
         * Only tracks recorded in publishedTracks, that is master tracks, are destroyed and
         * removed. Caller-built tracks are left to the caller, and items that are not
         * AudioTrackStats are skipped.
         */
        private void removeTracksFromPublished(List<QNTrackInfo> tracks) {
            for (QNTrackInfo info : tracks) {
                if (!(info instanceof AudioTrackStats)) {
                    continue;
                }
                AudioTrackStats localStats = (AudioTrackStats) info;
                String trackId = localStats.getLocalTrackId();
                if (publishedTracks.containsKey(trackId)) {
                    roomManager.destroyTrack(localStats);
                    publishedTracks.remove(trackId);
                }
            }
        }

        @Override
        public void onLocalMuted(List<QNTrackInfo> trackInfoList) {
            Logger2.info(TAG, "onMuteLocalTracks()");
        }

        /**
         * The app callback runs before auto-subscribe, in the same main-thread task. autoSubscribe
         * is read when the task runs, so a change made just before that still counts.
         */
        @Override
        public void onRemotePublished(String peerId, List<QNTrackInfo> trackInfoList) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onRemotePublished(peerId, trackInfoList);
                }
                if (autoSubscribe) {
                    subscribeTracksWithReason(trackInfoList, "auto subscribe");
                }
            });
        }

        @Override
        public void onRemoteUnpublished(String userId, List<QNTrackInfo> trackInfoList) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onRemoteUnpublished(userId, trackInfoList);
                }
            });
        }

        @Override
        public void onRemoteMuted(String peerId, List<QNTrackInfo> trackInfoList) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onRemoteUserMuted(peerId, trackInfoList);
                }
            });
        }

        @Override
        public void onSubscribed(String peerId, List<QNTrackInfo> trackInfoList) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onSubscribed(peerId, trackInfoList);
                }
            });
        }

        @Override
        public void onSubscribedProfileChanged(String peerId, List<QNTrackInfo> trackInfoList) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onSubscribedProfileChanged(peerId, trackInfoList);
                }
            });
        }

        @Override
        public void onRemoteTrackAdded(String peerId, MediaStreamTrack mediaStreamTrack) {
            Logger2.info(TAG, "remote media track added " + mediaStreamTrack.id());
        }

        @Override
        public void onStatisticsReport(QNStatisticsReport report) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onStatisticsUpdated(report);
                }
            });
        }

        @Override
        public void onRemoteStatistics(List<QNStatisticsReport> reports) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onRemoteStatisticsUpdated(reports);
                }
            });
        }

        @Override
        public void onKickedOut(String userId) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onKickedOut(userId);
                }
            });
        }

        /**
         * Messages are delivered one call each, in list order, all inside one main-thread task.
         */
        @Override
        public void onCustomMessages(List<QNCustomMessage> messageList) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    for (QNCustomMessage message : messageList) {
                        eventListener.onMessageReceived(message);
                    }
                }
            });
        }

        @Override
        public void onTransportReady(String transportId) {
            Logger2.info(TAG, "transport ready, id " + transportId);
        }

        @Override
        public void onForwardJobCreated(String forwardJobId) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onCreateForwardJobSuccess(forwardJobId);
                }
            });
        }

        @Override
        public void onMergeJobCreated(String mergeJobId) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onCreateMergeJobSuccess(mergeJobId);
                }
            });
        }

        @Override
        public void setClientRole2(QNClientRole role) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onClientRoleChanged(role);
                }
            });
        }

        @Override
        public void onMediaRelayStateChanged(Map<String, QNMediaRelayState> stats) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onMediaRelayStateChanged(stats);
                }
            });
        }
    }

    /**
     * Route changes are posted to the app and always reported to QoS, whether or not a listener is
     * set.
     */
    private class AudioRouteListener implements AudioDeviceCallback {
        @Override
        public void onAudioRouteChanged(QNAudioDevice device) {
            mainHandler.post(() -> {
                if (null != eventListener) {
                    eventListener.onAudioRouteChanged(device);
                }
            });

            QosReporter.getInstance().reportDeviceChanged(true, device.name());
        }
    }

    /**
     * Forwards camera capturer errors through notifyError, so they are logged, reported and posted
     * like any other engine error.
     */
    private class ErrorHandler implements ErrorCallback {
        @Override
        public void onError(RTCError error) {
            notifyError(error);
        }
    }

    private class KickOutCallback implements ResponseHandler {
        /**
         * Captured when the callback is constructed, just before the request is sent, so QoS
         * measures from the send time.
         */
        private long startTime = System.currentTimeMillis();
        private String userId;

        KickOutCallback(String userId) {
            this.userId = userId;
        }

        /**
         * Every response is reported to QoS first. A non-zero error code is passed to the app. A
         * success without a command field is logged as an error, and other commands are ignored.
         */
        @Override
        public void onResponse(SignalType type, RTCError error, JSONObject response) {
            QosReporter.getInstance().reportKickout(userId, startTime, error);
            if (error.getCode() != 0) {
                Logger2.warn(TAG, "KickOutUser fail: " + error.toString());
                notifyError(error);
                return;
            }
            String command = response.optString("command");
            if (command.isEmpty()) {
                Logger2.error(TAG, "Error message: " + response);
                return;
            }

            if (!command.equals(SignalType.CONTROL_KICK_OUT_USER.getValue())) {
                return;
            }
            String playerId = response.optString("playerid");
            Logger2.debug(TAG, "kick out user: " + playerId + ", done");
        }

        @Override
        public void onFailure(SignalType type, RTCError error, JSONObject response) {
            // do nothing;
        }
    }

    /**
     * Shared by the add-layout and remove-layout requests. Only a non-zero error code in a
     * response has an effect, passing that error to the app.
     */
    private class MergeLayoutCallback implements ResponseHandler {
        @Override
        public void onResponse(SignalType type, RTCError error, JSONObject response) {
            if (error.getCode() != 0) {
                Logger2.warn(TAG, "SetMergeStreamLayouts fail: " + error.toString());
                notifyError(error);
            }
        }

        @Override
        public void onFailure(SignalType type, RTCError error, JSONObject response) {
            // do nothing;
        }
    }
}
