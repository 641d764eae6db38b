/*
 * Chooses the engine's base URL: the testing address from device settings when testing mode is on,
 * otherwise a fixed HTTPS address.
 */
package com.qiniu.droid.rtc.engine;

import android.content.Context;

import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.Logger2;

public class RtcEndpoint {

    public static String resolveBaseUrl(Context context) {
        if (DeviceUtils2.isTestingEnvEnabled(context)) {
            Logger2.debug("evn", "using testing env: " + DeviceUtils2.getTestingMcuAddr(context));
            return DeviceUtils2.getTestingMcuAddr(context);
        } else {
            return "https://rtc.qiniuapi.com";
        }
    }
}
