// Replacement for CC (com.billy.android:cc, not served): calls an IComponent by name with an action
// and params, and hands back the CCResult the component sends with sendCCResult. Upstream a build
// plugin registered the components; here the program registers them at start with registerComponent.
package com.billy.cc.core.component;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {
    private static final String TAG = "CC";
    /** How long a call made on the main thread waits for a result that is sent later. */
    private static final long MAIN_THREAD_TIMEOUT_MS = 1000;
    private static final Map<String, IComponent> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, CC> RUNNING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String componentName;
    private final String actionName;
    private final Context context;
    private final Map<String, Object> params;
    private final String callId;
    private IComponentCallback callback;
    private CCResult result;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        context = builder.context;
        params = builder.params;
        callId = componentName + ":" + actionName + ":" + NEXT_ID.incrementAndGet();
    }

    /** Makes component reachable as CC.obtainBuilder(component.getName()). */
    public static void registerComponent(IComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Delivers the result of the running call callId; ignored when that call has already ended. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : RUNNING.get(callId);
        if (cc != null) {
            cc.finish(result);
        }
    }

    public String getActionName() {
        return actionName;
    }

    public String getCallId() {
        return callId;
    }

    /** The caller's context, or the application when the caller gave none. */
    public Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key, T defaultValue) {
        Object value = params.get(key);
        return value != null ? (T) value : defaultValue;
    }

    /** The param under key, or null when the call has none. */
    public <T> T getParamItem(String key) {
        return getParamItem(key, null);
    }

    /** A copy of all params of this call. */
    public Map<String, Object> getParams() {
        return new HashMap<>(params);
    }

    /** Runs the call on this thread and waits for its result (on the main thread at most 1 s). */
    public CCResult call() {
        run();
        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        long end = System.currentTimeMillis() + MAIN_THREAD_TIMEOUT_MS;
        synchronized (this) {
            while (result == null) {
                long left = onMainThread ? end - System.currentTimeMillis() : 0;
                if (onMainThread && left <= 0) {
                    break;
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        finish(CCResult.error(CCResult.CODE_ERROR_TIMEOUT, "no result in time"));
        return result;
    }

    /** Runs the call on the main thread; callback gets the result there. Returns the call id. */
    public String callAsyncCallbackOnMainThread(IComponentCallback callback) {
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CC.this.run();
            }
        });
        return callId;
    }

    private void run() {
        IComponent component = COMPONENTS.get(componentName);
        if (component == null) {
            finish(CCResult.error(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no component named " + componentName));
            return;
        }
        RUNNING.put(callId, this);
        boolean resultLater;
        try {
            resultLater = component.onCall(this);
        } catch (RuntimeException e) {
            Log.e(TAG, "component " + componentName + " failed on " + actionName, e);
            finish(CCResult.error(CCResult.CODE_ERROR_EXCEPTION_RESULT, String.valueOf(e)));
            return;
        }
        if (!resultLater) {
            finish(CCResult.error(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED,
                    "component " + componentName + " sent no result for " + actionName));
        }
    }

    /** Keeps the first result only, wakes a waiting call() and hands it to the callback. */
    private void finish(CCResult ccResult) {
        synchronized (this) {
            if (result != null) {
                return;
            }
            result = ccResult;
            RUNNING.remove(callId);
            notifyAll();
        }
        if (callback != null) {
            final CCResult delivered = ccResult;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(CC.this, delivered);
                }
            });
        }
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private Context context;
        private final Map<String, Object> params = new HashMap<>();

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
