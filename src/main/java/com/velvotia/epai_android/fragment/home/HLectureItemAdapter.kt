/*
 * Binds home-page cards for live and video entries. Each card gets a rounded background, a cover
 * image, a coloured status badge in ll_viewstatus and the liveName. item.type picks the content:
 * "1" loads liveTitlePic and lets liveStatus choose the badge, while "2" loads videoPic and shows
 * "视频". liveStatus sets the badge colour and text, whether liveAnim shows, and the label padding.
 * Only the preview state ("0") makes tv_live_status visible with a formatted start time. Every
 * bind first hides it, so a recycled view never keeps an old start time.
 */
package com.velvotia.epai_android.fragment.home

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeHotAuctionListBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils
import com.example.base.utils.DrawViewUtils

class HLectureItemAdapter : BaseRecycleAdapter<HomeHotAuctionListBean.AucrBOListDTO.AppLiveInfoBean>() {

    private val layoutId: Int = R.layout.vlayout_home_lecture_item
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HomeHotAuctionListBean.AucrBOListDTO.AppLiveInfoBean,
        position: Int
    ) {
        var ll_viewstatus = holder.getView<LinearLayout>(R.id.ll_viewstatus)
        var tvLiveStatus = holder.getView<TextView>(R.id.tv_live_status)
        // 4dp and 2dp converted to pixels. These are reused below as the horizontal and vertical
        // padding of the viewStatus label in each state.
        var pxLeft = DensityUtil.dip2px(context, 4f)
        var pxRight = DensityUtil.dip2px(context, 2f)
        // The card background is applied on every bind, whatever the type or status.
        DrawViewUtils.setBackgroundRoundCornerColor(
            holder.itemView,
            Color.parseColor("#ffffff"),
            Color.parseColor("#f5f5f5"),
            DrawViewUtils.dipToPx(6f)
        )
        // tv_live_status is given its right-rounded background before it is hidden; the preview
        // branch makes it visible again.
        DrawViewUtils.setBackgroundRightRoundCornerColor(tvLiveStatus, Color.parseColor("#66000000"), DrawViewUtils.dipToPx(4f))
        // Reset on each bind so a recycled holder does not keep a previous item's start time.
        tvLiveStatus.visibility = View.GONE
        //1 直播 2 视频
        when (item.type) {
            "1" -> {
                GlideUtils.loadImageRoundNoScaleType(
                    context,
                    item.liveTitlePic,
                    holder.getView<ImageView>(R.id.imgLive)
                )
                // Only "0", "1" and "2" update the badge; any other value leaves the badge views
                // as they were last bound.
                when (item.liveStatus) {
                    "0" -> {
                        //预告时显示开始时间
                        var startTime = System.currentTimeMillis()
                        // An empty liveStartTime falls back to the current time, so the label
                        // shows now. Any other value must parse as a number, like the millisecond
                        // fallback, or toLong throws.
                        if (!TextUtils.isEmpty(item.liveStartTime)) {
                            startTime = item.liveStartTime.toLong()
                        }
                        // Preview badge: liveAnim is hidden and both sides of the label get pxLeft
                        // padding.
                        DrawViewUtils.setBackgroundRoundCornerColor(
                             ll_viewstatus, Color.parseColor("#00B394"),
                             DrawViewUtils.dipToPx(4f)
                         )
                        holder.setText(R.id.viewStatus, "预告")
                        holder.setGone(R.id.liveAnim, true)
                        (holder.getView<TextView>(R.id.viewStatus)).setPadding(
                            pxLeft,
                            pxRight,
                            pxLeft,
                            pxRight
                        )
                        // The start time is shown only in this state; the other states leave
                        // tv_live_status hidden from the reset above.
                        tvLiveStatus.text = startTime.let { DateUtils.getDateTime4(it) }
                        tvLiveStatus.visibility = View.VISIBLE
                    }
                    "1" -> {
                        // Live badge: liveAnim is shown, and the label's left padding is 0 while
                        // the other states use pxLeft or pxRight.
                        DrawViewUtils.setBackgroundRoundCornerColor(
                            ll_viewstatus, Color.parseColor("#C8161E"),
                            DrawViewUtils.dipToPx(4f)
                        )
                        holder.setGone(R.id.liveAnim, false)
                        holder.setText(R.id.viewStatus, "正在播")
                        (holder.getView<TextView>(R.id.viewStatus)).setPadding(
                            0,
                            pxRight,
                            pxLeft,
                            pxRight
                        )
                    }
                    "2" -> {
                        // Replay badge: liveAnim is hidden and the padding matches the video case.
                        DrawViewUtils.setBackgroundRoundCornerColor(
                            ll_viewstatus, Color.parseColor("#998C8A"),
                            DrawViewUtils.dipToPx(4f)
                        )
                        holder.setGone(R.id.liveAnim, true)
                        holder.setText(R.id.viewStatus, "回放")
                        (holder.getView<TextView>(R.id.viewStatus)).setPadding(
                            pxRight,
                            pxRight,
                            pxLeft,
                            pxRight
                        )
                    }
                }
            }
            "2" -> {
                // For type "2", liveStatus is ignored; the badge always reads "视频" with liveAnim
                // hidden.
                DrawViewUtils.setBackgroundRoundCornerColor(
                    ll_viewstatus, Color.parseColor("#B38F47"),
                    DrawViewUtils.dipToPx(4f)
                )
                holder.setGone(R.id.liveAnim, true)
              holder.setText(R.id.viewStatus, "视频")
                (holder.getView<TextView>(R.id.viewStatus)).setPadding(pxRight, pxRight, pxLeft, pxRight)
                GlideUtils.loadImageRoundNoScaleType(
                    context,
                    item.videoPic,
                    holder.getView<ImageView>(R.id.imgLive)
                )
            }
        }

        // Set for every item, including types that match no branch above.
        holder.setText(R.id.tvLiveName, item.liveName)
    }
}
