/*
 * Runs after a lottery entry succeeds and ignores its String argument. It marks the entry button
 * as joined, sets applyRaffleStatus to 1 on both the activity and the chat view, shows a toast,
 * closes the gift dialog, and announces the entry in the chat channel as a normal message from the
 * current RTM user.
 */
package com.velvotia.epai_android.activity.live_video

import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.RtmLiveMessageBeen
import com.velvotia.epai_android.view.live_video.LiveAuctionChatView
import com.example.base.utils.ToastUtils

internal class StartLotteryApplyCallback(
    private val ivTextView: TextView
    , private val activity: LiveChatRoomActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        ivTextView.text = "参与成功 等待开奖"
        ivTextView.setBackgroundResource(R.drawable.circle_bg_red_tran_5)
        activity.applyRaffleStatus = 1
        activity.findViewById<LiveAuctionChatView>(R.id.roomChatView)
            .applyRaffleStatus = activity.applyRaffleStatus
        ToastUtils.showShortToast(activity, "参与成功  等待开奖")
        activity.liveBottomGiftDialog?.dismiss()
        activity.findViewById<LiveAuctionChatView>(R.id.roomChatView).sendChannelMessage(
            RtmLiveMessageBeen(
                RtmMessageType.normal,
                "参与了抽奖", activity.findViewById<LiveAuctionChatView>(R.id.roomChatView).getRtmUser()
            )
        )
    }
}
