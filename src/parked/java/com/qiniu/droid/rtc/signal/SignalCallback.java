/*
 * Contract for reporting a signal server outcome: success, error, or timeout.
 */
package com.qiniu.droid.rtc.signal;

import com.qiniu.droid.rtc.engine.BaseCallback;

public interface SignalCallback extends BaseCallback {
    void onSuccess(String server);

    void onError(int error, String message);

    void onTimeout(int error, String message);
}
