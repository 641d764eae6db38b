/*
 * Handles the winners list after a lottery draw. The current member has won if any entry's
 * memberId matches; the first match's prize name is stored on the activity. A winner sees a prize
 * dialog filled in with contact details, and anyone else sees the no-prize dialog. Clicking either
 * dialog opens the full winners list with the same entries and then closes that dialog.
 */
package com.velvotia.epai_android.activity.live_video

import com.velvotia.epai_android.bean.LiveConformTwoBean
import com.velvotia.epai_android.dialog.DialogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

internal class StartLotteryWinnersCallback(private val activity: LiveChatRoomActivity) :
    (List<LiveConformTwoBean.ReceiveListBean>) -> Unit {
    override fun invoke(it: List<LiveConformTwoBean.ReceiveListBean>) {
        var ifWin = false
        for (receiveListBean in it) {
            if (activity.memberId == receiveListBean.memberId) {
                //确认返回后抽中的奖品名字
                ifWin = true
                activity.prizeName = receiveListBean.prizeName
                break
            }
        }
        if (ifWin) {
            val roomGetName: String
            val roomGetPhone: String
            val roomGetAddress: String
            // With no liveConformTwo, a null receiveList or an empty one, the three fields are
            // blank strings rather than null.
            if (activity.liveConformTwo == null || activity.liveConformTwo!!.receiveList == null
                || activity.liveConformTwo!!.receiveList.size <= 0
            ) {
                roomGetName = ""
                roomGetPhone = ""
                roomGetAddress = ""
            } else {
                // prefill with the most recently used address
                roomGetName = activity.liveConformTwo!!.receiveList[
                        activity.liveConformTwo!!.receiveList.size - 1
                    ].receiveName
                roomGetPhone = activity.liveConformTwo!!.receiveList[
                        activity.liveConformTwo!!.receiveList.size - 1
                    ].receiveMobile
                roomGetAddress = activity.liveConformTwo!!.receiveList[
                        activity.liveConformTwo!!.receiveList.size - 1
                    ].receiveAddr
            }
            val prizeName = activity.prizeName
            // The chooseAddress value from the activity is handed to the dialog together with the
            // filled-in fields.
            activity.liveWinDialog = DialogUtils.liveWinDialog(
                activity,
                prizeName,
                roomGetPhone,
                roomGetName,
                roomGetAddress,
                activity.chooseAddress
            ) { view ->
                activity.liveWinnerListDialog = DialogUtils.liveWinnerListDialog(
                    activity, activity.memberId,
                    it
                )
                activity.liveWinDialog?.dismiss()
                // The click is reported to the analytics helper only after the winners list has
                // opened and this dialog has closed.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            activity.lostGiftDialog = DialogUtils.lostGiftDialog(activity) { view ->
                activity.liveWinnerListDialog = DialogUtils.liveWinnerListDialog(
                    activity, activity.memberId,
                    it
                )
                activity.lostGiftDialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
