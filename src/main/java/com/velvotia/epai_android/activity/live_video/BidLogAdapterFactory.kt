/*
 * A singleton function object that returns a new BidLogAdapter on every call.
 */
package com.velvotia.epai_android.activity.live_video

import com.velvotia.epai_android.activity.live_video.adapter.BidLogAdapter

internal object BidLogAdapterFactory : () -> BidLogAdapter {
    override fun invoke(): BidLogAdapter = BidLogAdapter()
}
