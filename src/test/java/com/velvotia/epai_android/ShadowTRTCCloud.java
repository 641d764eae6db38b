package com.velvotia.epai_android;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the entry of the Tencent TRTC video engine, whose native library is built for devices and
 * cannot load in this JVM: there is no engine (null, which the live rooms and views hold as "none" and run without a
 * picture), and none to release.
 */
@Implements(TRTCCloud.class)
public class ShadowTRTCCloud {
    @Implementation
    protected static TRTCCloud sharedInstance(Context context) {
        return null;
    }

    @Implementation
    protected static void destroySharedInstance() {
    }
}
