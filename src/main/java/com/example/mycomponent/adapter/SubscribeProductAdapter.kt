/*
 * Binds subscribed lot entries into cards using the base adapter, which takes the row layout from
 * getLayoutId and calls convert for each item. convert paints the card and picture backgrounds and
 * loads the lot picture and the auction-house logo through GlideUtils. It then fills the title,
 * auction name and price, and sets the session status badge from sessionStatus.
 */
package com.example.mycomponent.adapter

import android.text.Html
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.bean.SubscribeProductBean
import com.example.base.utils.GlideUtils
import com.example.base.utils.ShapeUtils
import com.example.mycomponent.R

/** subscribe_product_item
 *
 */
class SubscribeProductAdapter :
    BaseRecycleAdapter<SubscribeProductBean.DataBean.PageDataBean.ListBean>() {
    override fun getLayoutId(): Int {
        return com.example.mycomponent.R.layout.subscribe_product_item
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SubscribeProductBean.DataBean.PageDataBean.ListBean,
        position: Int
    ) {
        // ShapeUtils builds the card and picture backgrounds from color resources again on every
        // bind.
        holder.setBackgroundResource(
            R.id.live_item_cl, ShapeUtils.getDrable2(
                context, R.color.white,
                R.color.white, 6
            )
        )
        holder.setBackgroundResource(
            R.id.imgPic, ShapeUtils.getDrable2(
                context, R.color.black_e3,
                R.color.black_e3, 6
            )
        )


        // Loads the lot picture into imgPic, on top of the background set just above.
        GlideUtils.loadCircle(
            context,
            item.itemPic,
            holder.getView(R.id.imgPic) as ImageView,
            10
        )
        holder.setText(R.id.tvTitle, item.itemName.toString())
        // Placeholder text; the setText on tvPrice further down replaces it within the same bind.
        holder.setText(R.id.tvPrice, "估价")
        holder.setText(R.id.tvAuctionName, item.aucrAbbre)
        GlideUtils.loadCircle(
            context,
            item.aucrLogo,
            holder.getView(R.id.imgLogo) as ImageView,
            40
        )
        // Example: estimateDesc "估价", currency "RMB" and priceEsc "1,000" render as 估价 followed by
        // RMB 1,000 in the font tag's color.
        holder.setText(
            R.id.tvPrice,
            Html.fromHtml(item.estimateDesc + " <font color='#C8161E'> " + item.currency + " " + item.priceEsc + "</font>")
        )




        // Status 0 and 3 render the same preview badge, and 1 shows the live badge and animation.
        // Any other value hides the badge and the animation.
        holder.setGone(R.id.ll_viewstatus, false)
        when (item.sessionStatus) {
            0 -> {
                //预展中
                holder.setGone(R.id.liveAnim, true)
                holder.setBackgroundResource(
                    R.id.ll_viewstatus, ShapeUtils.getDrable4(
                        context, R.color.color_0F9A8C,
                        R.color.color_0F9A8C, 2, 2, 2, 2
                    )
                )
                holder.setText(R.id.viewStatus, "预展中")
            }
            1 -> {//拍卖中
                // Shown only for the live status, and the animated resource is loaded into the
                // view again on each bind.
                holder.setGone(R.id.liveAnim, false)
                Glide.with(context).load(R.mipmap.live_anim).into((holder.getView(R.id.liveAnim) as ImageView))
                //状态背景
                holder.setBackgroundResource(
                    R.id.ll_viewstatus, ShapeUtils.getDrable4(
                        context, R.color.red_primary,
                        R.color.red_primary, 2, 2, 2, 2
                    )
                )
                holder.setText(R.id.viewStatus, "本场拍卖中")
            }
            3 -> {
                holder.setGone(R.id.liveAnim, true)
                holder.setBackgroundResource(
                    R.id.ll_viewstatus, ShapeUtils.getDrable4(
                        context, R.color.color_0F9A8C,
                        R.color.color_0F9A8C, 2, 2, 2, 2
                    )
                )
                    holder.setText(R.id.viewStatus, "预展中")
            }
            else -> {
                holder.setGone(R.id.liveAnim, true)
                // The badge is made visible before the when on every bind, so hiding it here lasts
                // only until the holder is bound again with status 0, 1 or 3.
                holder.setGone(R.id.ll_viewstatus, true)
            }
        }

    }

}
