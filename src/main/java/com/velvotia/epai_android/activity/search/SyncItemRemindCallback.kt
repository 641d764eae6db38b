/*
 * Turns a remind action result into the item's isRemind flag and redraws that row in the
 * activity's sync item adapter.
 */
package com.velvotia.epai_android.activity.search

import com.velvotia.epai_android.bean.NSearchBean

internal class SyncItemRemindCallback(
    private val item: NSearchBean.SyncItemBean.ListDTO,
    private val activity: NSearchResultActivity,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // "add" and "force" both set 1 and "remove" sets 0. Any other string matches no branch, so
        // the item and the list stay unchanged.
        when (it) {
            "remove" -> {
                callback(item, 0, position, activity)
            }
            "add" -> {
                callback(item, 1, position, activity)
            }
            "force" -> {
                callback(item, 1, position, activity)
            }
        }
    }

    private fun callback(
        item: NSearchBean.SyncItemBean.ListDTO,
        isRemind: Int,
        position: Int,
        activity: NSearchResultActivity
    ) {
        // The flag is set before notifyItemChanged, so the rebind reads the new value. The
        // position is the one captured when the callback was created.
        item.isRemind = isRemind
        activity.mSyncItemAdapter.notifyItemChanged(position)
    }
}
