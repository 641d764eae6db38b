/*
 * Handles the result string of a follow or unfollow action for one search-result row. "add" marks
 * the item followed, and any other string marks it unfollowed. Both paths show a toast and redraw
 * only that row, at the position captured when the callback was built.
 */
package com.velvotia.epai_android.activity.search

import com.velvotia.epai_android.bean.NSearchBean
import com.example.base.utils.ToastUtils

internal class AucrFollowCallback(
    private val item: NSearchBean.AucrBean.ListDTO,
    private val activity: NSearchResultActivity,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "add") { //1:关注，0：取消关注
            item.isFavo = 1
            ToastUtils.showShortToast(activity, "关注成功")
            activity.mAucrAdapter.notifyItemChanged(position)
        } else {
            ToastUtils.showShortToast(activity, "取消成功")
            item.isFavo = 0
            activity.mAucrAdapter.notifyItemChanged(position)
        }
    }
}
