// Stand-in for the Qiniu RTC SDK (not served; real-time video cannot run here): process-wide set-up.
// There is no native library to load and no log file to write.
package com.qiniu.droid.rtc;

import android.content.Context;

public class QNRTCEnv {

    public static void init(Context context) {
    }

    public static void setLogFileEnabled(boolean enabled) {
    }
}
