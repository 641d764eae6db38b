/*
 * Fills one synced lot row from a search result. It sets the title, the rounded picture, the HTML
 * price, the auctioneer abbreviation, a session status badge, a no-exit icon and a remind button.
 * The badge is chosen from sessionStatus: "0" gives the preview style, "2" gives the ended style,
 * and every other value gives the in-auction style with a live animation. Whether the remind
 * button shows depends on sessionStatus, liveStatus and auctionResult; its text and style depend
 * only on isRemind. Every branch sets visibility and text explicitly, so nothing from the item the
 * reused row showed before is carried over.
 */
package com.velvotia.epai_android.activity.search

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.NSearchBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DrawViewUtils

class SearchResultSyncProductAdapter : BaseRecycleAdapter<NSearchBean.SyncItemBean.ListDTO>() {
    override fun getLayoutId(): Int = R.layout.n_search_product_item

    override fun convert(holder: BaseViewHolder, item: NSearchBean.SyncItemBean.ListDTO, position: Int) {
        // String templates are used, so the result reads "Lot " followed by lotName, a space and
        // itemName.
        holder.setText(R.id.tvName,
                "Lot ${item.lotName} ${item.itemName}")
        GlideUtils.loadImageRound(context, item.itemPic, holder.getView<ImageView>(R.id.imgPic))
        // The price is built as HTML so that only the currency code and amount take color #C8161E,
        // while priceType keeps the view's default color; the Spanned from Html.fromHtml is what
        // gets set.
        holder.setText(R.id.tvPrice, Html.fromHtml(
                "${item.priceType} <font color='#C8161E'>" +
                        " ${item.curCode} " +
                        "${item.priceEsc}</font>"))
        holder.setText(R.id.tvAucr, item.aucrAbbre)
        val layout = holder.getView<LinearLayout>(R.id.LLSessionStatus)
        // These paddings come from dp values, 5 horizontally and 3 vertically, and all three badge
        // branches reuse them.
        val sizeLeftRight = DensityUtil.dip2px(context, 5f)
        val sizeTopBottom = DensityUtil.dip2px(context, 3f)
        val tvRemind = holder.getView<TextView>(R.id.tvRemind)

        //场次未结束时，直播中且 auctionResult 为 0 才显示提醒
        if (item.sessionStatus != "2") {
            // The reminder shows only when the session is not "2", liveStatus is "1" and
            // auctionResult is 0. For example, sessionStatus "1", liveStatus "1" and auctionResult
            // 0 gives VISIBLE; the same item with auctionResult 1 gives GONE.
            if (item.liveStatus == "1" && item.auctionResult==0) {
                tvRemind.visibility = View.VISIBLE
            } else {
                tvRemind.visibility = View.GONE
            }
        } else {
            tvRemind.visibility = View.GONE
        }

        if (item.sessionStatus == "0") {
            DrawViewUtils.setBackgroundRoundCornerColor(
                    layout, Color.parseColor("#00B394"), DrawViewUtils.dipToPx(4f))
            holder.setText(R.id.viewStatus, "预展中")
            // The live animation is hidden explicitly because a reused row may have shown it for
            // an in-auction item.
            holder.setGone(R.id.liveAnim, true)
            holder.getView<TextView>(R.id.viewStatus)
                    .setPadding(sizeLeftRight, sizeTopBottom, sizeLeftRight, sizeTopBottom)

            //已结束
        } else if (item.sessionStatus == "2") {
            DrawViewUtils.setBackgroundRoundCornerColor(
                    layout, Color.parseColor("#797979"), DrawViewUtils.dipToPx(4f))
            holder.setText(R.id.viewStatus, "已结束")
            holder.setGone(R.id.liveAnim, true)
            holder.getView<TextView>(R.id.viewStatus)
                    .setPadding(sizeLeftRight, sizeTopBottom, sizeLeftRight, sizeTopBottom)

            //拍卖中
        } else {
            // Any sessionStatus other than "0" or "2", including null or an unknown code, lands
            // here and is shown as in auction.
            DrawViewUtils.setBackgroundRoundCornerColor(
                    layout, Color.parseColor("#C8161E"), DrawViewUtils.dipToPx(4f))
            holder.setGone(R.id.liveAnim, false)
            // The live_anim mipmap is loaded into liveAnim with Glide each time this branch binds.
            Glide.with(context).load(R.mipmap.live_anim).into(holder.getView<ImageView>(R.id.liveAnim))
            holder.setText(R.id.viewStatus, "拍卖中")
            // Left padding is 0 in this branch; the other two branches use sizeLeftRight on both
            // sides.
            holder.getView<TextView>(R.id.viewStatus).setPadding(0, sizeTopBottom, sizeLeftRight, sizeTopBottom)
        }
        // The icon shows only for the exact string "1"; null or any other value hides it.
        if (item.itemNoExit == "1") { // 作品不退拍
            holder.setGone(R.id.iv_NoExit, false)
        } else {
            holder.setGone(R.id.iv_NoExit, true)
        }

        /**
         * 提醒
         */
        addChildClickViewIds(R.id.tvRemind)
        // An isRemind of 0 gives the red "not reminded" style; any other value gives the grey
        // style. Taps on tvRemind reach listeners through the child-click id registered just
        // above.
        if (item.isRemind== 0) {
            tvRemind.text="提醒我"
            tvRemind.setTextColor(Color.parseColor("#C8161E"))
            tvRemind.setBackgroundResource(R.drawable.red_stork)
        } else {
            tvRemind.text="已提醒"
            tvRemind.setTextColor(Color.parseColor("#998C8A"))
            tvRemind.setBackgroundResource(R.drawable.grey_stork)
        }
    }
}
