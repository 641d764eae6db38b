// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here). joinRoom reports CONNECTING then CONNECTED; the
// room holds the engines of this process that joined with the same room token, and messages reach the
// others of them (they have no user ids, so the users list is not looked at). Publishing reports the
// local tracks as published. No picture or sound is captured, sent or drawn. Events come on the main thread.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class QNRTCEngine {

    private static final Map<String, List<QNRTCEngine>> ROOMS = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private QNRTCEngineEventListener listener;
    private String roomToken;

    protected QNRTCEngine() {
    }

    public static QNRTCEngine createEngine(Context context, QNRTCSetting setting) {
        return new QNRTCEngine();
    }

    public void setEventListener(QNRTCEngineEventListener listener) {
        this.listener = listener;
    }

    public QNTrackInfoBuilder createTrackInfoBuilder() {
        return new QNTrackInfoBuilder();
    }

    private void post(Consumer<QNRTCEngineEventListener> event) {
        main.post(() -> {
            if (listener != null) {
                event.accept(listener);
            }
        });
    }

    public void joinRoom(String roomToken) {
        if (this.roomToken != null) {
            return;
        }
        this.roomToken = roomToken;
        post(l -> l.onRoomStateChanged(QNRoomState.CONNECTING));
        synchronized (ROOMS) {
            ROOMS.computeIfAbsent(roomToken, k -> new ArrayList<>()).add(this);
        }
        post(l -> l.onRoomStateChanged(QNRoomState.CONNECTED));
    }

    public void leaveRoom() {
        if (roomToken == null) {
            return;
        }
        synchronized (ROOMS) {
            ROOMS.get(roomToken).remove(this);
        }
        roomToken = null;
        post(l -> l.onRoomStateChanged(QNRoomState.IDLE));
        post(QNRTCEngineEventListener::onRoomLeft);
    }

    public void destroy() {
        leaveRoom();
        listener = null;
    }

    /** No camera or microphone is opened here. */
    public void startCapture() {
    }

    public void stopCapture() {
    }

    public void publishTracks(List<QNTrackInfo> tracks) {
        if (roomToken == null) {
            post(l -> l.onError(10005, "not in a room"));
            return;
        }
        List<QNTrackInfo> copy = new ArrayList<>(tracks);
        post(l -> l.onLocalPublished(copy));
    }

    public void unPublishTracks(List<QNTrackInfo> tracks) {
    }

    /** No remote picture arrives, so nothing is drawn into the view. */
    public void setRenderWindow(QNTrackInfo track, QNSurfaceView view) {
    }

    /** No remote sound arrives, so there is nothing to mute. */
    public void muteRemoteAudio(boolean muted) {
    }

    public void sendMessage(List<String> users, String messageId, String message) {
        if (roomToken == null) {
            post(l -> l.onError(10005, "not in a room"));
            return;
        }
        List<QNRTCEngine> others;
        synchronized (ROOMS) {
            others = new ArrayList<>(ROOMS.get(roomToken));
        }
        others.remove(this);
        QNCustomMessage custom = new QNCustomMessage(messageId, message);
        for (QNRTCEngine other : others) {
            other.post(l -> l.onMessageReceived(custom));
        }
    }
}
