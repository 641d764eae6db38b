/*
 * Binds topic video entries into thumbnail rows and marks any row whose video URL is a key in
 * selectMap. The caller fills selectMap and rebinds. Each bind sets the row's look from the item,
 * its position and that map.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.TopicVideoBean
import com.velvotia.epai_android.utils.DensityUtil
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils

class VideoListAdapter : BaseRecycleAdapter<TopicVideoBean>() {

    /**
     * Only key presence counts. The Boolean value is never read, so a key mapped to false still
     * marks its row with the red stroke.
     */
    var selectMap: MutableMap<String, Boolean> = mutableMapOf()

    private val layoutId: Int = R.layout.topic_video_list_item

    override fun getLayoutId(): Int = layoutId

    override fun convert(holder: BaseViewHolder, item: TopicVideoBean, position: Int) {
        // TextUtils.isEmpty treats null and "" alike, so an item with no picture sends its video
        // URL to the image loader instead.
        val videoUrl = if (TextUtils.isEmpty(item.videoPic)) {
            item.videoUrl
        } else {
            item.videoPic
        }
        GlideUtils.loadCircle(context, videoUrl, holder.getView<ImageView>(R.id.image_thumb), DensityUtil.dip2px(context, 4f))
        if (position == 0) {
            holder.setGone(R.id.tvLine, false)
        } else {
            holder.setGone(R.id.tvLine, true)
        }


        if (selectMap.containsKey(item.videoUrl)) {
            holder.setBackgroundResource(R.id.llPlaySelectContainer, R.drawable.red_stork)
            holder.setGone(R.id.imgPlay, true)
        } else {
            holder.setBackgroundResource(R.id.llPlaySelectContainer, R.drawable.trans_stork)
            holder.setGone(R.id.imgPlay, false)
        }

    }
}
