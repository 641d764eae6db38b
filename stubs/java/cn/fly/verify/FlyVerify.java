// Stand-in for MobTech FlyVerify (not served): one-tap login needs the carrier's network, which is not
// here, so preVerify and verify always fail with "unavailable".
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

public class FlyVerify {

    private static int timeOut;
    private static boolean debugMode;

    public static void setTimeOut(int millis) {
        timeOut = millis;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(new VerifyException("unavailable"));
    }

    public static void verify(VerifyCallback callback) {
        callback.onFailure(new VerifyException("unavailable"));
    }
}
