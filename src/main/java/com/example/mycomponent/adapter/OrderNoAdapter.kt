/*
 * Binds a flat list of order beans that carry their session data to item_order_no rows in a
 * RecyclerView. Rows flagged isFirst show the session header and divider, so following rows of the
 * same session appear under one header. Header and content clicks work as in OrderEndAdapter, but
 * the detail screen gets orderNumber and FROM 5. The bid line depends on auctionResult, the
 * commission line on entrustType.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderNoBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.view.activity.OrderDetailMyActivity

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_order_no.*

class OrderNoAdapter(val mContext: Context, val list: List<OrderNoBean.DataBean.SessionOrderListBean.OrderListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // One view type, so one layout; the view is inflated unattached because RecyclerView attaches
    // it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order_no, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            // The bean is kept in data so the click lambdas read its fields explicitly.
            val data = list[position]
            with(data) {
                // Only sessionType 1 shows the arrow, with bounds set because setCompoundDrawables
                // needs them; other values clear it for recycled rows.
                if (sessionType == 1) {
                    var drawable = mContext.resources.getDrawable(R.mipmap.my_arrow_order)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv_top_name.setCompoundDrawables(null, null, drawable, null)

                } else {
                    tv_top_name.setCompoundDrawables(null, null, null, null)
                }

                // sessionType 0 makes the header unclickable, every other value makes it open the
                // session detail.
                if (sessionType==0){
                    ll_top.setOnClickListener(null)
                }else{
                    ll_top.setOnClickListener {
                        CC.obtainBuilder("app")
                            .setContext(mContext)
                            .setActionName("start_session_detail")
                            .addParam("sessionId", data.sessionId)
                            .build()
                            .call()
                    }
                }
                ll_content.setOnClickListener {
                    val intent = Intent(mContext, OrderDetailMyActivity::class.java)
                    intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, data.orderNumber)
                    intent.putExtra(OrderDetailMyActivity.ORDERTYPE, data.orderType)
                    intent.putExtra(OrderDetailMyActivity.FROM, 5)
                    mContext.startActivity(intent)
                }

                // Both branches are needed for recycling: a first row shows header and divider
                // with session name and start time, other rows set them GONE so they take no space
                // and keep no stale header.
                if (isFirst) {
                    ll_top.visibility = View.VISIBLE
                    top_line.visibility = View.VISIBLE
                    tv_top_name.text =  ("${aucrName} | ${sessionName}")
                    tv_top_time.text = ( "开拍时间 ${sessionStartTime}")
                } else {
                    ll_top.visibility = View.GONE
                    top_line.visibility = View.GONE
                }
                GlideUtils.loadImage(mContext, itemPic, iv_center)
                tv_center_lot.text = ( "Lot $lotName $itemName")
                // Results 0 and 1 show the formatted bid title and price, e.g. "RMB 2000 " with a
                // trailing space; 2 and 3 blank the title and put a fixed status text in the price
                // view. Any other value leaves both views as a recycled holder last set them.
                if (auctionResult == 0 || auctionResult == 1) { //正常出价
                    tv_center_second.setText( "${OrderMyHelp.formatTitle(auctionBidPriceRmbArr?.title)}")
                    tv_center_price_second.setText( "${auctionBidPriceRmbArr?.currency} ${auctionBidPriceRmbArr?.price} ")
                } else if (auctionResult == 2) {  //未到保留价流拍
                    tv_center_second.setText( "")
                    tv_center_price_second.setText( "未到保留价流拍")
                } else if (auctionResult == 3) { //撤拍
                    tv_center_second.setText( "")
                    tv_center_price_second.setText( "撤拍")
                }
                // entrustType 1 shows the phone-entrust label with an empty price; otherwise title
                // and "currency price" come from interestMemTrustPriceArr.
                if (entrustType == 1){
                    tv_center_first.setText( "电话委托")
                    tv_center_price_first.setText( "")
                }else{
                    tv_center_first.setText( "${OrderMyHelp.formatTitle(interestMemTrustPriceArr?.title)}")
                    tv_center_price_first.setText( "${interestMemTrustPriceArr?.currency} ${interestMemTrustPriceArr?.price}")
                }

            }
        }
    }

    // LayoutContainer lets the synthetic accessors look up views through containerView for this
    // holder.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
