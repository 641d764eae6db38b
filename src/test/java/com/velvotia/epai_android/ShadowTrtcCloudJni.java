package com.velvotia.epai_android;

import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the native side of the Tencent TRTC engine, whose libraries are built for devices and cannot load
 * in this JVM (the SDK's loader finds none and goes on): each native call of the engine does nothing (no room, no
 * picture, no events). The SDK's own Java engine (TRTCCloud.sharedInstance) runs over it for the live rooms.
 */
@Implements(className = "com.tencent.liteav.trtc.TrtcCloudJni")
public class ShadowTrtcCloudJni {
}
