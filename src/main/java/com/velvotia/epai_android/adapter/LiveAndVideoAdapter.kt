/*
 * Binds a mixed list of live sessions, guided-tour replays and short videos into cards. The branch
 * is chosen by item.type, and for live sessions the status badge is chosen by liveStatus. Each
 * branch sets the visibility of the play overlay, the video time, the subscribe button and the
 * live animation itself, because recycled rows carry the previous item's settings. The card starts
 * with a gray stroke on each bind. It switches to red for a live session in progress or for a
 * short video.
 */
package com.velvotia.epai_android.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeLiveBeen
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils

class LiveAndVideoAdapter : BaseRecycleAdapter<HomeLiveBeen.DataEntity.LiveListEntity>() {

    private val layoutId: Int = R.layout.live_and_video_item

    override fun convert(holder: BaseViewHolder, item: HomeLiveBeen.DataEntity.LiveListEntity, position: Int) {
        // Reset first so later branches only need to set red. A type outside 1 to 3 gets only this
        // reset and keeps the rest of the recycled row as it was.
        holder.getView<LinearLayout>(R.id.line_main).setBackgroundResource(R.drawable.gray_stork)
        when (item.type) {
            1 -> {
//                直播
                holder.setGone(R.id.layoutVideoPlay, true)
                holder.setGone(R.id.tv_video_time, true)
                com.velvotia.epai_android.utils.GlideUtils.loadImageCircle(context, item.liveTitlePic, holder.getView<ImageView>(R.id.img_preview), 4f, 0f, 0f, 4f)
                holder.setText(R.id.itemTv, item.liveName)
                // Within type 1, status 0 is a preview, 1 is live and 2 is a replay. Only the
                // preview can show the subscribe button.
                when (item.liveStatus) {
                    0 -> {
                        holder.let {
//                    预告
                            it.setGone(com.velrifen.cangbao.R.id.liveAnim, true)
                            it.setText(R.id.tv_preview_type, "导览预告")
                            it.setGone(R.id.isSubscribeTv, false)
                            it.setTextColor(R.id.tv_preview_type, Color.parseColor("#109D8F"))
                            // remindState 1 labels the button as already subscribed. Any other
                            // value offers to subscribe.
                            if (item.remindState == 1) {
                                it.setText(R.id.isSubscribeTv, "已订阅")
                            } else {
                                it.setText(R.id.isSubscribeTv, "订阅")
                            }

//                    根据开始时间判断 是否显示订阅按钮
//                    现在时间不早于开始时间就意味着已经开始 符合直播状态
                            if (System.currentTimeMillis() >= item.liveStartTimeDate) {
                                it.setGone(R.id.isSubscribeTv, true)

                            }

                            // Registers the subscribe view id with addChildClickViewIds each time
                            // a preview row is bound.
                            addChildClickViewIds(R.id.isSubscribeTv)

                        }
                    }
                    1 -> {
                        holder.let {
//                    直播中
                            it.setGone(com.velrifen.cangbao.R.id.liveAnim, false)
                            val zhibo = R.mipmap.zhibo
                            // Loads the mipmap resource into liveAnim with Glide. Live is the only
                            // status that shows that view.
                            Glide.with(context).load(zhibo).into(it.getView<ImageView>(com.velrifen.cangbao.R.id.liveAnim))
                            it.setText(R.id.tv_preview_type, "导览直播中")
                            it.setGone(R.id.isSubscribeTv, true)
                            it.setTextColor(R.id.tv_preview_type, Color.parseColor("#C8161E"))
                            it.getView<LinearLayout>(R.id.line_main).setBackgroundResource(R.drawable.red_stork)
                        }
                    }
                    2 -> {
                        holder.let {
//                    回放
                            it.setGone(com.velrifen.cangbao.R.id.liveAnim, true)
                            it.setText(R.id.tv_preview_type, "预展导览回放")
                            it.setGone(R.id.isSubscribeTv, true)
                            it.setTextColor(R.id.tv_preview_type, Color.parseColor("#999999"))
                        }
                    }
                }
            }
            2 -> {
//                导览
                GlideUtils.loadImage(context, item.videoPic, holder.getView<ImageView>(R.id.img_preview))
                // Only guided replays pass false to setGone for layoutVideoPlay, the opposite of
                // live sessions and short videos.
                holder.setGone(R.id.layoutVideoPlay, false)
                holder.setGone(R.id.tv_video_time, true)
                holder.setGone(R.id.isSubscribeTv, true)
                holder.let {
//                    导览回放
                    it.setGone(com.velrifen.cangbao.R.id.liveAnim, true)
                    it.setText(R.id.tv_preview_type, "预展导览回放")
                    it.setTextColor(R.id.tv_preview_type, Color.parseColor("#999999"))
                    it.setText(R.id.itemTv, item.liveName)
                }
            }
            3 -> {
//                短视频
                GlideUtils.loadImage(context, item.videoPic, holder.getView<ImageView>(R.id.img_preview))
                // Short videos are the only branch that passes false to setGone for tv_video_time.
                holder.setGone(R.id.tv_video_time, false)
                holder.setGone(R.id.layoutVideoPlay, true)
                holder.setGone(R.id.isSubscribeTv, true)
                holder.setGone(com.velrifen.cangbao.R.id.liveAnim, true)
                // A short video sets no status or title, so a recycled row's are cleared.
                holder.setText(R.id.tv_preview_type, "")
                holder.setText(R.id.itemTv, "")

                val zhibo = R.mipmap.xiaochuizi
                Glide.with(context).load(zhibo).into(holder.getView<ImageView>(R.id.preview_chuizi))
                holder.getView<LinearLayout>(R.id.line_main).setBackgroundResource(R.drawable.red_stork)

            }
        }

    }

    override fun getLayoutId(): Int = layoutId
}
