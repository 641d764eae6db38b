/*
 * Binds home-page live entries into cards of fixed width. Each card gets a preview image, a logo,
 * two text lines and a status badge chosen from liveStatus. Some statuses change a style, such as
 * the red card stroke. Those styles are first reset to their default on every bind, because rows
 * are recycled.
 */
package com.velvotia.epai_android.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeLiveBeen
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.ShapeUtils

//直播 视频

class HomeLiveAndVideoAdapter : BaseRecycleAdapter<HomeLiveBeen.DataEntity.LiveListEntity>() {

    private val layoutId: Int = R.layout.home_live_and_video_item

    override fun convert(holder: BaseViewHolder, item: HomeLiveBeen.DataEntity.LiveListEntity, position: Int) {
        val linearLayout = holder.getView<LinearLayout>(R.id.line_main)

        val layoutParams: ViewGroup.LayoutParams = linearLayout.layoutParams

        // Card width is 80% of the screen width, truncated: a 1080 px screen gives 864.
        layoutParams.width = (DensityUtil.getScreenWidth(context) * 0.8).toInt()

        linearLayout.layoutParams = layoutParams

        // Reset to gray on every bind, so a row that last showed a live item does not keep its red
        // stroke.
        linearLayout.setBackgroundResource(R.drawable.gray_stork)

        val liveLlView = holder.getView<LinearLayout>(R.id.liveLl)
        liveLlView.background = ShapeUtils.getDrable2(context, R.color.red_primary, R.color.red_primary, 4)


        GlideUtils.loadImageCircle(context, item.liveTitlePic,
                holder.getView<ImageView>(R.id.img_preview),
                4f, 0f, 0f, 4f)

        GlideUtils.loadCircle(context, item.aucrLogo, holder.getView<ImageView>(R.id.logoIv))

        holder.setText(R.id.itemTv, item.liveName)
        holder.setText(R.id.aucrAbbreTv, item.aucrAbbre)

        // liveStatus 0 is a preview, 1 is live and 2 is a replay. Any other value changes none of
        // the status views.
        run {
            when (item.liveStatus) {
                0 -> {
                    holder.let {
                        //                    预告
                        it.setGone(com.velrifen.cangbao.R.id.liveAnim, true)
                        it.setText(R.id.tv_preview_type, "预告")
                        it.setTextColor(R.id.tv_preview_type, Color.parseColor("#109D8F"))
                    }
                }
                1 -> {
                    holder.let {
                        //                    直播中
                        it.setGone(com.velrifen.cangbao.R.id.liveAnim, false)
                        // Only the live state shows liveAnim, and it loads the mipmap resource
                        // into that view through Glide.
                        val zhibo = R.mipmap.zhibo
                        Glide.with(context).load(zhibo).into(it.getView<ImageView>(com.velrifen.cangbao.R.id.liveAnim))
                        it.setText(R.id.tv_preview_type, "正在播")
                        // Overrides the gray stroke set above, so only live cards get the red
                        // frame.
                        it.getView<LinearLayout>(R.id.line_main).setBackgroundResource(R.drawable.red_stork)
                    }
                }
                2 -> {
                    holder.let {
                        //                    回放
                        it.setGone(com.velrifen.cangbao.R.id.liveAnim, true)
                        it.setText(R.id.tv_preview_type, "回放")
                        it.setTextColor(R.id.tv_preview_type, Color.parseColor("#999999"))
                    }
                }
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int = layoutId
}
