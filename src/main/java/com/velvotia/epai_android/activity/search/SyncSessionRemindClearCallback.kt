/*
 * Whatever string it receives, clears the session's remind flag and redraws the row at the
 * position captured when the callback was built.
 */
package com.velvotia.epai_android.activity.search

import com.velvotia.epai_android.bean.NSearchBean

internal class SyncSessionRemindClearCallback(
    private val item: NSearchBean.SyncSessionBean.ListDTO,
    private val activity: NSearchResultActivity,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        item.isRemind = 0 //1：已提醒，0：未提醒
        activity.mSyncSessionAdapter.notifyItemChanged(position)
    }
}
