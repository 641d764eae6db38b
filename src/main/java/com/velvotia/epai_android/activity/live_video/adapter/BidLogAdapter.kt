/*
 * Binds each Logs entry of a bid history list to one row, branching on enumBuyerType: INTERNET and
 * ROOM rows show a prefix, curCode and the formatted offer, plus a status of "已领先" or "出局", while
 * TIPS rows show only their text. The status comes from comparing each offer with bidPrice, and
 * the "我的出价" prefix from comparing memberId. bidPrice, memberId and curCode are read on every
 * bind, so a change reaches only the rows bound after it. Position decides styling: the newest row
 * is drawn larger, bold and on the price_list_top background, and the rest plain on white.
 */
package com.velvotia.epai_android.activity.live_video.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.Logs
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DoubleUtils
import com.example.base.utils.ShapeUtils

class BidLogAdapter : BaseRecycleAdapter<Logs>() {
    /**
     * Assigned once in the init block and handed back by getLayoutId, so every row inflates
     * bid_log_item.
     */
    private val layoutId: Int
    /**
     * Compared with exact == against each offer: with bidPrice 1200.0, an offer of 1200.0 reads
     * "已领先" and 1100.0 reads "出局", so both values must be produced the same way to match.
     */
    var bidPrice = 0.0
    /**
     * The default -1 gives no row the "我的出价：" prefix unless a log also carries memberId -1.
     */
    var memberId = -1
    /**
     * Placed between the prefix and the formatted amount, separated by one space.
     */
    var curCode = "RMB"
    override fun convert(holder: BaseViewHolder, item: Logs, position: Int) {
        // Rows whose enumBuyerType is null, or not one of the three handled strings, get no setter
        // calls, so their recycled views keep whatever an earlier bind left in them.
        item.enumBuyerType?.apply {
            when (this){
                "INTERNET" -> {
                    // Only INTERNET rows check memberId, so the viewer's own bids are marked here
                    // and nowhere else.
                    holder.setText(R.id.tvContent, ((if (item.memberId == memberId) "我的出价：" else "网络竞价：") + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(item.biddingOffer)))
                    // tvState goes to setGone with false for bid rows and with true for TIPS rows,
                    // so the two kinds differ in whether the status view shows.
                    holder.setGone(R.id.tvState, false)
                    if (bidPrice == item.biddingOffer) {
                        if (item.memberId == memberId) {
                            val rank = data.size-1
                        }
                        holder.setText(R.id.tvState, "已领先")
                    } else {
                        holder.setText(R.id.tvState, "出局")
                    }
                    // Highlight the newest bid, or the one just before the closing tip
                    if (position == data.size - 1 || data.get(data.size-1).buyerType.equals("本件拍品已成交！") && position == data.size-2) {
                        // Every property set in this branch is set again in the else branch,
                        // because holders are recycled and a row that was highlighted must be
                        // reset once it is no longer at the end.
                        holder.setTextColor(R.id.tvContent, context.resources.getColor(R.color.black_11))
                        holder.setTextColor(R.id.tvState, context.resources.getColor(R.color.black_11))
                        val drable4 = ShapeUtils.getDrable4(context, R.color.price_list_top, R.color.price_list_top, 5, 5, 5, 5)
                        holder.setBackgroundDrawable(R.id.priceListLl, drable4)
                        holder.setTextSize(R.id.tvState, 16f)
                        holder.setTextSize(R.id.tvContent, 16f)
                        (holder.getView(R.id.tvContent) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        (holder.getView(R.id.tvState) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        holder.setTextColor(R.id.tvContent, context.resources.getColor(R.color.black_66))
                        holder.setTextColor(R.id.tvState, context.resources.getColor(R.color.black_66))
                        val drable4 = ShapeUtils.getDrable4(context, R.color.white, R.color.white, 5, 5, 5, 5)
                        holder.setBackgroundDrawable(R.id.priceListLl, drable4)
                        holder.setTextSize(R.id.tvState, 15f)
                        holder.setTextSize(R.id.tvContent, 15f)
                        (holder.getView(R.id.tvContent) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        (holder.getView(R.id.tvState) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
                "TIPS" -> {
                    // The text comes from buyerType, the same field the highlight test compares
                    // with "本件拍品已成交！".
                    holder.setText(R.id.tvContent,  item.buyerType.toString());
                    holder.setGone(R.id.tvState, true)
                    // A tip is highlighted only as the very last row; it has no
                    // before-the-closing-tip rule like the bid rows.
                    if (position == data.size-1) {
                        holder.setTextColor(R.id.tvContent, context.resources.getColor(R.color.black_11))
                        holder.setTextColor(R.id.tvState, context.resources.getColor(R.color.black_11))
                        holder.setTextSize(R.id.tvState, 16f)
                        holder.setTextSize(R.id.tvContent, 16f)
                        val drable4 = ShapeUtils.getDrable4(context, R.color.price_list_top, R.color.price_list_top, 5, 5, 5, 5)
                        holder.setBackgroundDrawable(R.id.priceListLl, drable4)
                        (holder.getView(R.id.tvContent) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        (holder.getView(R.id.tvState) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        holder.setTextColor(R.id.tvContent, context.resources.getColor(R.color.black_66))
                        holder.setTextColor(R.id.tvState, context.resources.getColor(R.color.black_66))
                        val drable4 = ShapeUtils.getDrable4(context, R.color.white, R.color.white, 5, 5, 5, 5)
                        holder.setBackgroundDrawable(R.id.priceListLl, drable4)
                        holder.setTextSize(R.id.tvState, 15f)
                        holder.setTextSize(R.id.tvContent, 15f)
                        (holder.getView(R.id.tvContent) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        (holder.getView(R.id.tvState) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
                "ROOM" -> {
                    // ROOM rows always use the "现场竞价：" prefix, whatever memberId holds.
                    holder.setText(R.id.tvContent, "现场竞价：" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(item.biddingOffer))
                    holder.setGone(R.id.tvState, false)
                    // The leading test is the same exact comparison with bidPrice as for INTERNET
                    // rows.
                    if (bidPrice == item.biddingOffer) {
                        holder.setText(R.id.tvState, "已领先")
                    } else {
                        holder.setText(R.id.tvState, "出局")
                    }
                    // && binds tighter than ||, so with five rows whose last is the "本件拍品已成交！"
                    // tip, both row 3 and row 4 are highlighted; data.get runs only when this row
                    // is not the last.
                    if (position == data.size - 1 || data.get(data.size-1).buyerType.equals("本件拍品已成交！") && position == data.size-2) {
                        val drable4 = ShapeUtils.getDrable4(context, R.color.price_list_top, R.color.price_list_top, 5, 5, 5, 5)
                        holder.setBackgroundDrawable(R.id.priceListLl, drable4)
                        holder.setTextColor(R.id.tvContent, context.resources.getColor(R.color.black_11))
                        holder.setTextColor(R.id.tvState, context.resources.getColor(R.color.black_11))
                        holder.setTextSize(R.id.tvState, 16f)
                        holder.setTextSize(R.id.tvContent, 16f)
                        (holder.getView(R.id.tvContent) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        (holder.getView(R.id.tvState) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        val drable4 = ShapeUtils.getDrable4(context, R.color.white, R.color.white, 5, 5, 5, 5)
                        holder.setBackgroundDrawable(R.id.priceListLl, drable4)
                        holder.setTextColor(R.id.tvContent, context.resources.getColor(R.color.black_66))
                        holder.setTextColor(R.id.tvState, context.resources.getColor(R.color.black_66))
                        holder.setTextSize(R.id.tvState, 15f)
                        holder.setTextSize(R.id.tvContent, 15f)
                        (holder.getView(R.id.tvContent) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        (holder.getView(R.id.tvState) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the base class and changes nothing.
     */
    override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * Kotlin allows the val declared above without an initializer because this block assigns it
     * during construction.
     */
    init {
        layoutId = R.layout.bid_log_item
    }
}
