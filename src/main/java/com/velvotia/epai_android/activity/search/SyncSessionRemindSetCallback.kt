/*
 * For any result string, marks the session as reminded and redraws its row at the position
 * captured at construction.
 */
package com.velvotia.epai_android.activity.search

import com.velvotia.epai_android.bean.NSearchBean

//提醒
internal class SyncSessionRemindSetCallback(
    private val item: NSearchBean.SyncSessionBean.ListDTO,
    private val activity: NSearchResultActivity,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        item.isRemind = 1 //1：已提醒，
        activity.mSyncSessionAdapter.notifyItemChanged(position)
    }
}
