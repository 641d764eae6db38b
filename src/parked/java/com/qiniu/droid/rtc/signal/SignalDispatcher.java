/*
 * Pairs incoming messages with the requests that caused them through their "rpcid" field, and
 * times out requests that get no reply. Each request gets a TimeoutTask posted with a delay on a
 * dedicated HandlerThread. A reply that arrives first cancels the task and goes to onResponse. A
 * timer that fires first moves the request to timedOutRequests and reports code 20102 through
 * onResponse, and a reply arriving later goes to onLateResponse. Messages with no matching rpcid
 * are fanned out to the listeners registered for their type. request, handleMessage, clearTimeouts
 * and the timer body synchronize on the dispatcher.
 */
package com.qiniu.droid.rtc.signal;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.qiniu.droid.rtc.engine.RTCError;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.JsonUtils;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

class SignalDispatcher {
    /**
     * Runs the timeout tasks on their own thread, named "RTCSignalClient-MP".
     */
    private Handler handler;
    private final SignalCallback callback;
    private Map<String, TimeoutTask> pendingRequests = new HashMap<>();
    /**
     * Holds expired requests so that a later reply reaches onLateResponse; an entry leaves only
     * when such a reply arrives, and clearTimeouts does not empty it.
     */
    private Map<String, TimeoutTask> timedOutRequests = new HashMap<>();
    private Map<SignalType, ListenerSet> listenersByType = new HashMap<>();


    SignalDispatcher(SignalCallback callback) {
        HandlerThread handlerThread = new HandlerThread("RTCSignalClient-MP");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        this.callback = callback;
    }


    /**
     * The TimeoutTask constructor writes a generated rpcid into the request when it has none, so
     * this same JSONObject must be the one sent for the reply to be matched.
     */
    synchronized void request(SignalType signalType, JSONObject request, ResponseHandler responseHandler,
                 long timeoutMs) {
        TimeoutTask task = new TimeoutTask(signalType, request, responseHandler);
        // Registered before the timer is posted so the task finds itself in the map when it fires.
        pendingRequests.put(task.getRequestId(), task);
        handler.postDelayed(task, timeoutMs);
    }

    synchronized void handleMessage(SignalType type, JSONObject msg) {
        // optString yields an empty string when the field is missing, which skips request matching
        // and goes straight to listener dispatch.
        String rpcId = msg.optString("rpcid");
        if (!TextUtils.isEmpty(rpcId)) {
            if (pendingRequests.containsKey(rpcId)) {
                TimeoutTask timeoutTask = pendingRequests.get(rpcId);
                // Cancelling before delivery keeps the timer from also reporting a timeout for a
                // request that has been answered.
                handler.removeCallbacks(timeoutTask);
                pendingRequests.remove(rpcId);
                int responseCode = msg.optInt("code");
                String responseErr = msg.optString("error");
                // A missing "code" reads as 0 and a missing "error" as an empty string.
                RTCError responseError = new RTCError(responseCode, responseErr);
                timeoutTask.responseHandler.onResponse(timeoutTask.getSignalType(), responseError, msg);
                return;
            }

            if (timedOutRequests.containsKey(rpcId)) {
                TimeoutTask timeoutTask = timedOutRequests.get(rpcId);
                timedOutRequests.remove(rpcId);
                int responseCode = msg.optInt("code");
                String responseErr = msg.optString("error");
                RTCError responseError = new RTCError(responseCode, responseErr);
                timeoutTask.responseHandler.onLateResponse(timeoutTask.getSignalType(), responseError, msg);
                return;
            }
        }

        // Also reached by messages whose rpcid matches neither map.
        if (listenersByType.containsKey(type)) {
            for (ConnectionState listener : listenersByType.get(type)) {
                listener.onNotify(type, msg);
            }
        } else {
            Logger2.warn("RTCSignalClient-MP", "no message handler.");
        }
    }

    /**
     * A listener may sit in several type sets; adding it twice to one type has no effect because
     * the set is a HashSet.
     */
    void addListener(Set<SignalType> signalTypes, ConnectionState connectionState) {
        for (SignalType signalType : signalTypes) {
            ListenerSet listeners = listenersByType.get(signalType);
            if (listeners == null) {
                listeners = new ListenerSet();
                listenersByType.put(signalType, listeners);
            }
            listeners.add(connectionState);
        }
    }

    /**
     * Emptied sets stay in the map, so a type whose listeners were all removed is still found by
     * containsKey and logs no warning.
     */
    void removeListener(ConnectionState connectionState) {
        for (ListenerSet listeners : listenersByType.values()) {
            listeners.remove(connectionState);
        }
    }

    /**
     * Handlers of the dropped requests get neither a response nor a timeout, and later replies to
     * them fall through to the listeners.
     */
    synchronized void clearTimeouts() {
        Logger2.info("RTCSignalClient-MP", "clearTimeoutChecker()");
        for (TimeoutTask task : pendingRequests.values()) {
            handler.removeCallbacks(task);
        }
        pendingRequests.clear();
    }

    /**
     * Looper.quit discards queued messages, so any timers still pending never fire.
     */
    void release() {
        handler.getLooper().quit();
    }

    private class TimeoutTask implements Runnable {
        private JSONObject payload;
        private SignalType signalType;
        private ResponseHandler responseHandler;
        private String requestId;

        TimeoutTask(SignalType signalType, JSONObject signalPayload, ResponseHandler responseHandler) {
            // Uses the payload's own rpcid, or generates "android-" plus a random positive long
            // and stores it back into the payload.
            requestId = signalPayload.optString("rpcid");
            this.signalType = signalType;
            this.payload = signalPayload;
            this.responseHandler = responseHandler;
            if (TextUtils.isEmpty(requestId)) {
                requestId = String.format("android-%s", DeviceUtils2.randomPositiveLong());
                JsonUtils.put(payload, "rpcid", requestId);
            }
        }

        @Override
        public void run() {
            // Holding the same lock as handleMessage means a reply and a timeout for one id cannot
            // both deliver onResponse; whichever removes the entry first wins.
            synchronized (SignalDispatcher.this) {
                TimeoutTask timeoutTask = pendingRequests.remove(requestId);
                if (timeoutTask != null) {
                    timedOutRequests.put(requestId, timeoutTask);
                } else {
                    // Reached when the entry was already removed, for example by a reply or by
                    // clearTimeouts.
                    Logger2.warn("RTCSignalClient-MP", "Response map does not contain " + requestId);
                    return;
                }

                String errMsg = "signal " + signalType.getValue() + " timeout";
                Logger2.info("RTCSignalClient-MP", errMsg);
                RTCError timeoutError = new RTCError(20102, errMsg);

                if (responseHandler != null) {
                    // A timeout is reported through onResponse with a null message, so handlers
                    // must accept null there.
                    responseHandler.onResponse(signalType, timeoutError, null);
                }
            }
        }

        SignalType getSignalType() {
            return signalType;
        }

        String getRequestId() {
            return requestId;
        }
    }

    private static class ListenerSet extends HashSet<ConnectionState> {
    }
}
