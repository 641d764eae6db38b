/*
 * Completes prize delivery once an address is chosen. Every pending prize moves to the received
 * list, the pending count returns to 0, the receive dialog gives way to a success dialog, and the
 * top view shows 0 pending out of the new total received.
 */
package com.velvotia.epai_android.activity.live_video

import android.text.TextUtils

import com.velvotia.epai_android.R
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.view.live_video.LiveAuctionTopView

internal class ToSendAddressCallback(
    private val activity: LiveChatRoomActivity,
    private val name: String,
    private val phone: String,
    private val address: String
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        var prizeName = activity.prizeName
        // With no stored prize name, every pending prize is listed. For prizes A and B the builder
        // holds "您抽中了 A 和 B 和", and dropping the last character leaves "您抽中了 A 和 B ".
        if (TextUtils.isEmpty(activity.prizeName)) {
            val unReceiveList = activity.liveConformTwo!!.unReceiveList
            val sb = StringBuilder("您抽中了")
            for (bean in unReceiveList) {
                sb.append(" ").append(bean.prizeName).append(" 和")
            }
            prizeName = sb.substring(0, sb.length - 1)
        }
        // the last pending prize receives the chosen address
        activity.liveConformTwo!!.unReceiveList[activity.liveConformTwo!!.unReceiveList.size - 1]
            .receiveName = name
        activity.liveConformTwo!!.unReceiveList[activity.liveConformTwo!!.unReceiveList.size - 1]
            .receiveMobile = phone
        activity.liveConformTwo!!.unReceiveList[activity.liveConformTwo!!.unReceiveList.size - 1]
            .receiveAddr = address
        // All pending entries are appended before the pending list is cleared; only the last one
        // carries the name, phone and address set above.
        activity.liveConformTwo!!.receiveList.addAll(activity.liveConformTwo!!.unReceiveList)
        activity.liveConformTwo?.unReceiveList?.clear()
        activity.liveConformTwo?.unReceiveCnt = 0
        activity.receiveDialog?.dismiss()
        activity.liveGetSuccessDialog = DialogUtils.liveGetSuccessDialog(activity, prizeName)
        val size = activity.liveConformTwo!!.receiveList.size
        activity.findViewById<LiveAuctionTopView>(R.id.roomTopView).setReceiveInfo(0, size)
    }
}
