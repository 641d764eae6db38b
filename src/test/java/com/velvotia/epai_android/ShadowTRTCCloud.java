package com.velvotia.epai_android;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the entry of the Tencent TRTC video engine, whose native library is built for devices and
 * cannot load in this JVM: getting the engine fails as it does where the engine cannot start (the live views
 * catch that and run without a picture), and there is none to release.
 */
@Implements(TRTCCloud.class)
public class ShadowTRTCCloud {
    @Implementation
    protected static TRTCCloud sharedInstance(Context context) {
        throw new IllegalStateException("the TRTC engine cannot start in this JVM");
    }

    @Implementation
    protected static void destroySharedInstance() {
    }
}
