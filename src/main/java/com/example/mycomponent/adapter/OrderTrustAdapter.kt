/*
 * Binds a list of entrusted auction order rows, each with an optional session header, lot details
 * and an entrusted price or phone number. Rows come from the constructor list, which the adapter
 * never changes. Each bind resets every view it can change in both branches, because RecyclerView
 * reuses holders across positions. Tapping the header starts the session detail action through CC.
 * Tapping the body opens OrderDetailMyActivity. Tapping the change button either starts the
 * phone-change action or goes to PayRouterUtils with the item id.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderTrustedBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_order_trusted.view.*

/**
 * 已委托收拍卖结果
 */

class OrderTrustAdapter (
    val mContext: Context,
    val data: List<OrderTrustedBean.DataBean.OrderListBean>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    // Views are reached through the synthetic accessors on containerView, which LayoutContainer
    // lets the extension cache per holder.
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_trusted, parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The smart cast is safe only because onCreateViewHolder returns this ViewHolder type for
        // every view type.
        holder as ViewHolder

        val bean = data[position]

        // A sessionType of 1 shows a trailing arrow. Any other value, including 2 or more, clears
        // it so a reused row does not keep an old arrow.
        if (bean.sessionType == 1) {
            val drawable = mContext.resources.getDrawable(R.mipmap.my_arrow_order)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.containerView.tv_top_name.setCompoundDrawables(null, null, drawable, null)
        }else{
            holder.containerView.tv_top_name.setCompoundDrawables(null, null, null, null)
        }

        //无专场
        if (bean.sessionType == 0) {
            // A sessionType of 0 turns the header click off. Any other value, such as 1 or 2,
            // makes it clickable, even though only 1 shows the arrow.
            holder.containerView.ll_top.isClickable = false
            holder.containerView.ll_top.setOnClickListener(null)
        } else {
            holder.containerView.ll_top.isClickable = true
            // The listener captures bean, so it is set again on each bind to follow the row now
            // shown.
            holder.containerView.ll_top.setOnClickListener {
                CC.obtainBuilder("app")
                    .setContext(mContext)
                    .setActionName("start_session_detail")
                    .addParam("sessionId", bean.sessionId)
                    .build()
                    .call()
            }
        }

        holder.containerView.ll_content.setOnClickListener {
            val intent =  Intent(mContext, OrderDetailMyActivity::class.java)
            intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, bean.orderNumber)
            intent.putExtra(OrderDetailMyActivity.ORDERTYPE, bean.orderType)
            // The value 4 is passed through as the FROM extra; the detail activity reads it.
            intent.putExtra(OrderDetailMyActivity.FROM, 4)
            mContext.startActivity(intent)
        }

        // When isShowTop is false the header and its divider are GONE, so their text is left over
        // from an earlier bind but hidden.
        if (bean.isShowTop) {
            holder.containerView.ll_top.visibility = View.VISIBLE
            holder.containerView.top_line.visibility = View.VISIBLE
            holder.containerView.tv_top_name.text = bean.aucrName + " | " + bean.sessionName
            holder.containerView.tv_top_time.text = "开拍时间 " + bean.sessionStartTime
            // The checks run in order, so memTrustStatusAll == 1 wins over isExpiryDate == 1. For
            // example, values 1 and 1 give the first label.
            holder.containerView.tv_top_state.text = when {
                bean.memTrustStatusAll == 1 -> "委托待确认"
                bean.isExpiryDate == 1 -> "等待拍卖结果"
                else -> "已委托"
            }
        } else {
            holder.containerView.ll_top.visibility = View.GONE
            holder.containerView.top_line.visibility = View.GONE
        }

        GlideUtils.loadImage(mContext, bean.itemPic ,holder.containerView.iv_center)
        holder.containerView.tv_center_lot.text = "Lot ${bean.lotName} ${bean.itemName}"
        holder.containerView.flag0.text = "${OrderMyHelp.formatTitle(bean.itemPriceArr?.title)}"
        // Kotlin's nullable plus turns a null currency into the text "null". A null itemPriceArr
        // therefore gives "null null".
        holder.containerView.tv_bottom_price.text = bean.itemPriceArr?.currency + " " + "${bean.itemPriceArr?.price}"
        // entrustType 1 shows the phone number. Every other type shows the trust price, formatted
        // with curCode.
        if (bean.entrustType == 1) {//电话委托
            holder.containerView.tv_center_desc_second.text = "电话："
            holder.containerView.tv_center_price_second.text = "${bean.mobilePhone}"
        } else {
            holder.containerView.tv_center_desc_second.text = "委托价:  "
            holder.containerView.tv_center_price_second.text = "${bean.curCode} " + DoubleUtils.getMoneyFormatWithPoint(bean.memTrustPrice)
        }
        // The change button is shown only for a phone entrust with isExpiryDate 2, or a price
        // entrust whose isModify is the string "2".
        if ((bean.entrustType == 1 && bean.isExpiryDate == 2) ||
            (bean.entrustType == 2 && bean.isModify == "2")){
            holder.containerView.tv_change.visibility = View.VISIBLE

            holder.containerView.tv_change.setOnClickListener {
                // The branch is chosen by the label set above, not by entrustType. Trimming
                // matters because the price label has trailing spaces. Changing either label text
                // changes which path runs.
                val type = holder.containerView.tv_center_desc_second.text
                if ("电话：" == type.trim()) {
                    CC.obtainBuilder("app")
                        .setActionName("action_start_change_phone_new")
                        .setContext(mContext)
                        .addParam("catAucId", bean.catAucId.toString())
                        .build()
                        .call()
                } else {
                    setChangeTrust(bean)
                }
            }

        } else {
            holder.containerView.tv_change.visibility = View.GONE
        }

        // This check runs last, so it hides the button for online bids whatever the condition
        // above chose.
        if (bean.entrustType == 3){//网上出价
            holder.containerView.tv_change.visibility = View.GONE
        }
    }

    // Only itemId is sent to the pay and trust route, with mode 1.
    private fun setChangeTrust(info: OrderTrustedBean.DataBean.OrderListBean) {
        val params = hashMapOf<String, Any?>()
        params["itemId"] = info.itemId
        PayRouterUtils.toPayAndTrust(mContext, params, 1)
    }
}
