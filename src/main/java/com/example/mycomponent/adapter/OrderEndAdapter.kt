/*
 * Binds a fixed list of finished-order beans to item_order_end rows in a RecyclerView, with one
 * view type and one holder class. Each row shows a session header, item picture, lot title and two
 * price lines filled from the bean. The header click sends a "start_session_detail" action to the
 * "app" component through CC. The content click opens OrderDetailMyActivity with the order id,
 * order type and FROM set to 7. Rows are read by position and the list is not modified here.
 */
package com.example.mycomponent.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderEndBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.view.activity.OrderDetailMyActivity

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_order_end.*

class OrderEndAdapter(val mContext: Context, val dataList: List<OrderEndBean.DataBean.OrderListBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The view is inflated against the parent for correct layout params but not attached, because
    // RecyclerView attaches it itself; viewType is ignored since there is only one layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order_end, parent, false)
        return ViewHolder(view)
    }

    // An empty list simply yields no rows.
    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("ResourceAsColor", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder; the nested with
        // blocks let synthetic view ids and bean fields be used unqualified.
        with(holder as ViewHolder) {
            with(dataList[position]) {
                // Only sessionType 1 gets the arrow at the right end of the header name;
                // setCompoundDrawables draws nothing without bounds, hence setBounds to the
                // drawable's minimum size. Every other value clears it so a recycled row does not
                // keep an earlier arrow.
                if (sessionType == 1) {
                    var drawable = mContext.resources.getDrawable(R.mipmap.my_arrow_order)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv_top_name.setCompoundDrawables(null, null, drawable, null)

                } else {
                    tv_top_name.setCompoundDrawables(null, null, null, null)
                }

                // sessionType 0 removes the header listener and any other value sets one, so a
                // type other than 0 or 1 is clickable without showing the arrow.
                if (sessionType==0){
                    ll_top.setOnClickListener(null)
                }else{
                    ll_top.setOnClickListener {
                        // sessionId is read from the bean captured at bind time.
                        CC.obtainBuilder("app")
                            .setContext(mContext)
                            .setActionName("start_session_detail")
                            .addParam("sessionId", sessionId)
                            .build()
                            .call()
                    }
                }
                // The listener is reassigned on every bind, so a recycled holder always opens the
                // detail screen of its current order.
                ll_content.setOnClickListener {
                    val intent = Intent(mContext, OrderDetailMyActivity::class.java)
                    intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, orderId)
                    intent.putExtra(OrderDetailMyActivity.ORDERTYPE, orderType)
                    intent.putExtra(OrderDetailMyActivity.FROM, 7)
                    mContext.startActivity(intent)
                }
                    // Unlike OrderNoAdapter, every row here shows its own header and divider, e.g.
                    // "aucrName | sessionName" followed by the start-time line.
                    ll_top.visibility = View.VISIBLE
                    top_line.visibility = View.VISIBLE
                    tv_top_name.text = ("${aucrName} | ${sessionName}")
                    tv_top_time.text = ( "开拍时间 ${sessionStartTime}")
                GlideUtils.loadImage(mContext, itemPic, iv_center)
                tv_center_lot.text = ( "Lot $lotName $itemName")
                // entrustType 1 shows the fixed phone-entrust label and blanks the price so a
                // recycled row loses its old value; otherwise the title goes through
                // OrderMyHelp.formatTitle and the price reads "currency price", e.g. currency
                // "RMB" and price 1000 give "RMB 1000".
                if (entrustType == 1) {
                    tv_center_first.text =  "电话委托"
                    tv_center_price_first.text =  ""
                } else {
                    tv_center_first.text =  OrderMyHelp.formatTitle(interestMemTrustPriceArr?.title)
                    tv_center_price_first.text =  "${interestMemTrustPriceArr?.currency} ${interestMemTrustPriceArr?.price}"
                }
                // The second line always shows the bid price, whatever entrustType is.
                tv_center_second.text =  OrderMyHelp.formatTitle(auctionBidPriceRmbArr?.title)
                tv_center_price_second.text =  "${auctionBidPriceRmbArr?.currency} ${auctionBidPriceRmbArr?.price}"
            }
        }
    }


    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
