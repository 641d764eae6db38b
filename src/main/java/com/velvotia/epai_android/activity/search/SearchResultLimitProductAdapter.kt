/*
 * Binds one lot row from search results: a "Lot" title, a price line, a rounded picture, the short
 * name, and a coloured status badge picked from sessionStatus. The price line shows the current
 * price when its formatted value is non-empty, and the starting price otherwise. The badge has
 * three looks, and the live look also shows and loads an animated image. Each branch sets the
 * badge background, text, animation visibility and padding, so recycled holders are fully redrawn.
 */
package com.velvotia.epai_android.activity.search

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.velvotia.epai_android.Mgson.StringUtils
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.NSearchBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DrawViewUtils

/**
 *@describe 限时专场-商品
 */
class SearchResultLimitProductAdapter : BaseRecycleAdapter<NSearchBean.LimitItemBean.ListDTO>() {
    private val layoutId = R.layout.n_search_product_item
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(
        holder: BaseViewHolder,
        item: NSearchBean.LimitItemBean.ListDTO,
        position: Int
    ) {
        // Builds text such as "Lot 12 Vase" from lotNo and itemName, separated by spaces.
        holder.setText(R.id.tvName, "Lot " + item.lotNo + " " + item.itemName)
        val price = StringUtils.formatInteger(item.itemCurrPrice)
        val startPrice = StringUtils.formatInteger(item.itemInitialPrice)
        // TextUtils.isEmpty is true for null or "", so an item with no usable current price falls
        // back to the "起拍价" label with the formatted starting price.
        if (!TextUtils.isEmpty(price)) {
            holder.setText(
                R.id.tvPrice,
                Html.fromHtml("当前价 <font color='#C8161E'> " + item.itemCurrency + " " + price + "</font>")
            )
        } else {
            holder.setText(
                R.id.tvPrice,
                Html.fromHtml("起拍价 <font color='#C8161E'> " + item.itemCurrency + " " + startPrice + "</font>")
            )
        }
        GlideUtils.loadImageRound(context, item.itemPic, holder.getView(R.id.imgPic))
        holder.setText(R.id.tvAucrName, item.comAbbre)


        val viewStatus = holder.getView<LinearLayout>(R.id.LLSessionStatus)
        // Converts 5dp and 3dp to pixels once per bind. They are used as the badge's horizontal
        // and vertical padding.
        val statusPaddingLeftRight = DensityUtil.dip2px(context, 5f)
        val statusPaddingTopBottom = DensityUtil.dip2px(context, 3f)
        // The status is compared as a string. "2" is ended and "-3" or "0" is preview, while
        // anything else, including null or an unlisted code, falls to the auction-in-progress
        // look.
        when (item.sessionStatus) {
            "2" -> { //已结束
                DrawViewUtils.setBackgroundRoundCornerColor(
                    viewStatus,
                    Color.parseColor("#797979"),
                    DrawViewUtils.dipToPx(4f).toFloat()
                )
                holder.setText(R.id.viewStatus, "已结束")
                // The animated icon is hidden in the two non-live states, so a holder reused from
                // a live row does not keep it.
                holder.setGone(R.id.liveAnim, true)
                with(holder.getView<TextView>(R.id.viewStatus)) {
                    setPadding(
                        statusPaddingLeftRight,
                        statusPaddingTopBottom,
                        statusPaddingLeftRight,
                        statusPaddingTopBottom
                    )
                }
            }
            "-3", "0" -> { //预展中
                DrawViewUtils.setBackgroundRoundCornerColor(
                    viewStatus,
                    Color.parseColor("#00B394"),
                    DrawViewUtils.dipToPx(4f).toFloat()
                )
                holder.setText(R.id.viewStatus, "预展中")
                holder.setGone(R.id.liveAnim, true)
                with(holder.getView<TextView>(R.id.viewStatus)) {
                    setPadding(
                        statusPaddingLeftRight,
                        statusPaddingTopBottom,
                        statusPaddingLeftRight,
                        statusPaddingTopBottom
                    )
                }
            }
            else -> { //拍卖中
                DrawViewUtils.setBackgroundRoundCornerColor(
                    viewStatus,
                    Color.parseColor("#C8161E"),
                    DrawViewUtils.dipToPx(4f).toFloat()
                )
                holder.setGone(R.id.liveAnim, false)
                // Loads the animated live_anim resource into liveAnim on each bind of a live row.
                Glide.with(context).load(R.mipmap.live_anim).into(holder.getView<ImageView>(R.id.liveAnim))
                holder.setText(R.id.viewStatus, "拍卖中")
                with(holder.getView<TextView>(R.id.viewStatus)) {
                    // Left padding is 0 only in this branch, where liveAnim is shown beside the
                    // text. The other branches pad both sides by 5dp.
                    setPadding(0, statusPaddingTopBottom, statusPaddingLeftRight, statusPaddingTopBottom)
                }
            }
        }
    }

}
