/*
 * Singleton of integer codes, 0 through 10, naming kinds of real-time messages, read as plain
 * properties; onNext reuses 8.
 */
package com.velvotia.epai_android.activity.live_video

object RtmMessageType {
    val beganLottery = 0
    val endLottery = 1
    val noticeInfo = 2
    val ableComment = 3
    val normal = 4
    val share = 5
    val joinChannel = 6
    val joinActivity = 7
    val bidInfo = 8
    val tip = 9
    val deal = 10
    val onNext = 8
}
