package com.velvotia.epai_android.component

/**
 * Tencent TRTC settings of the live rooms: the app id they use when the server sends none.
 */
object GenerateTestUserSig {
    const val SDKAPPID = 0
}
