/*
 * Handles a loaded page of chat messages: on status "200" it prepends them to the fragment's
 * messageList, refreshes the adapter and, on the first load, scrolls both chat lists to the last
 * item. Whatever the status, it then stops both swipe-refresh spinners.
 */
package com.velvotia.epai_android.activity.lecturelive

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.RtmMessageBeen

class MessageListResultHandler(
    private val fragment: LectureLandscapeDetailFragment,
    private val first: Boolean
) : Function2<List<RtmMessageBeen>?, String, Unit> {
    override fun invoke(data: List<RtmMessageBeen>?, status: String) {
        if (status == "200") {
            if (data != null) {
                // Inserting at index 0 puts the loaded page above messages already held; e.g. 5
                // held plus 20 loaded moves the old five to positions 20 to 24.
                fragment.messageList.addAll(0, data)
            }
            fragment.messageAdapter?.notifyDataSetChanged()
            // Only the first load jumps to the end; later pages keep the current scroll position.
            if (first) {
                fragment.requireView().findViewById<RecyclerView>(R.id.portRecycle).scrollToPosition(fragment.messageList.size - 1)
                fragment.chat_room?.scrollToPosition(fragment.messageList.size - 1)
            }
        }
        // Runs even on a failed status so the pull-to-refresh spinner never stays on.
        if (fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) {
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
        if (fragment.swipe_layout?.isRefreshing!!) {
            fragment.swipe_layout?.isRefreshing = false
        }
    }
}
