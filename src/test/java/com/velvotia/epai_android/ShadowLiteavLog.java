package com.velvotia.epai_android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the log sink of the Tencent TRTC SDK, which writes into the SDK's native library (built for
 * devices, not loadable in this JVM): the SDK's views log as they attach, and here the lines go nowhere.
 */
@Implements(className = "com.tencent.liteav.base.Log")
public class ShadowLiteavLog {
    @Implementation
    protected static void nativeWriteLogToNative(int level, String tag, String text) {
    }
}
