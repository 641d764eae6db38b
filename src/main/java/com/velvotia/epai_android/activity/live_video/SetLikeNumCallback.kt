/*
 * Callback that passes a like count to the roomRightView menu of LiveChatRoomActivity, finding the
 * view by id on every call.
 */
package com.velvotia.epai_android.activity.live_video

import com.velvotia.epai_android.R
import com.velvotia.epai_android.view.live_video.LiveAuctionRightMenuView

internal class SetLikeNumCallback(private val activity: LiveChatRoomActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.findViewById<LiveAuctionRightMenuView>(R.id.roomRightView).setLikeNum(it)
    }
}
