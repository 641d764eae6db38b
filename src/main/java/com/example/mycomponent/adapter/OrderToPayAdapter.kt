/*
 * Shows orders that are waiting for payment, one row per OrderToPayBean order. Each bind fills the
 * header, the item block and prices, then hides the price and bottom blocks. It shows them again
 * only when the order's trust status is 0. Clicks lead elsewhere: the header to a session-detail
 * component call when the order has a session, the item block to OrderDetailMyActivity, and the
 * action button and flag2 to PayRouterUtils with different parameter maps and route codes. Every
 * listener is set again on each bind because holders are reused across positions.
 */
package com.example.mycomponent.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.utils.DensityUtil
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.ShapeUtils
import com.example.base.view.OnOkListener
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderToPayBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.listener.OnDataChangeLisenter
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.extensions.LayoutContainer

/**
 * The list is read, not copied. Changes to it show up only after the caller notifies the adapter.
 */
class OrderToPayAdapter(
    val mContext: Context,
    val orderList: List<OrderToPayBean.DataBean.OrderListBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposes the inflated row as containerView; every view lookup in onBindViewHolder goes
     * through findViewById on it.
     */
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
    /**
     * The data-change listener is held here for callers; the binding code below does not call it.
     */
    var lisenter: OnDataChangeLisenter? = null
    /**
     * Set through setUpDataLisenter.
     */
    var listener1: OnOkListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_order_to_pay,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // One row per entry in the constructor list.
        return if (orderList == null) 0 else orderList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this adapter's ViewHolder, so the cast always
        // holds.
        val holder = holder as ViewHolder
        val bean = orderList!![position]
        // Clearing the listener for sessionType 0 matters because a reused holder may still carry
        // the session click from a previous row.
        if(orderList.get(position).sessionType==0){

            holder.containerView.findViewById<RelativeLayout>(R.id.rl_area_top).setOnClickListener(null)

        }else{

            // Asks the "app" component to run "start_session_detail" with the order's sessionId.
            // The position is captured when the row is bound.
            holder.containerView.findViewById<RelativeLayout>(R.id.rl_area_top).setOnClickListener {
                CC.obtainBuilder("app")
                    .setContext(mContext)
                    .setActionName("start_session_detail")
                    .addParam("sessionId", orderList.get(position).sessionId)
                    .build().call()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }
        }

        holder.containerView.findViewById<TextView>(R.id.tv_top_name).setText(orderList.get(position).aucrName +" | "+orderList.get(position).sessionName);
        holder.containerView.findViewById<TextView>(R.id.tv_top_time).setText("开拍时间："+orderList.get(position).sessionStartTime);

        // The item picture is loaded into the row's image through GlideUtils.
        GlideUtils.loadImage(mContext, orderList!![position]!!.itemPic, holder.containerView.findViewById<ImageView>(R.id.iv_bottom_iv))
        holder.containerView.findViewById<TextView>(R.id.tv_bottom_name).setText("Lot "+orderList.get(position).lotName+" "+orderList.get(position).itemName)
        holder.containerView.findViewById<TextView>(R.id.flag0).setText(""+OrderMyHelp.formatTitle(bean.itemPriceArr?.title))
        // With a null itemPriceArr the safe calls yield null, which string concatenation writes
        // out as the text "null".
        holder.containerView.findViewById<TextView>(R.id.tv_bottom_price).setText(bean.itemPriceArr?.currency+" "+bean.itemPriceArr?.price)
        holder.containerView.findViewById<TextView>(R.id.tv_bottom_trust).setText(bean.interestMemTrustPriceArr?.currency+" "+bean.interestMemTrustPriceArr?.price)
        // Half of 30dp in pixels. For example, at density 3, 30dp is 90px, so the radius is 45F.
        // It is passed as two of the four corner values, with 0F for the other two.
        val halfRadius = DensityUtil.dip2px(mContext, 30F) / 2F
        holder.containerView.findViewById<TextView>(R.id.tv_frame_two_desc).setBackgroundDrawable(
            ShapeUtils.getDrable3float(
                mContext,
                R.color.red_title,
                halfRadius,
                0F,
                halfRadius,
                0F
            )
        )
        holder.containerView.findViewById<TextView>(R.id.tv_frame_two_action).setBackgroundDrawable(
            ShapeUtils.getDrable4float(
                mContext,
                R.color.red_title,
                R.color.red_title,
                0F,
                halfRadius,
                0F,
                halfRadius
            )
        )
        // Opens the order detail screen with the order number and order type, and FROM set to 2.
        holder.containerView.findViewById<LinearLayout>(R.id.ll_paipin)
            .setOnClickListener {
                val intent = Intent(
                    mContext,
                    OrderDetailMyActivity::class.java
                )
                intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, bean.orderNumber)
                intent.putExtra(OrderDetailMyActivity.ORDERTYPE, bean.orderType)
                intent.putExtra(OrderDetailMyActivity.FROM, 2)
                mContext.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        // Reset all optional blocks so a reused holder starts hidden; only trust status 0 below
        // makes some of them visible again.
        holder.containerView.findViewById<LinearLayout>(R.id.ll_price_show_area).setVisibility(View.GONE)
        holder.containerView.findViewById<LinearLayout>(R.id.ll_bottom).setVisibility(View.GONE)
        holder.containerView.findViewById<LinearLayout>(R.id.ll_center_price_show_first).setVisibility(View.GONE)
        holder.containerView.findViewById<LinearLayout>(R.id.ll_center_price_show_second).setVisibility(View.GONE)
        holder.containerView.findViewById<LinearLayout>(R.id.ll_center_price_show_third).setVisibility(View.GONE)
        // Status 0 builds the payment view. Status 1 only changes the header state text. Any other
        // value changes nothing in this block.
        when (bean.getMemTrustStatusAll()) {
            0 -> {
                holder.containerView.findViewById<LinearLayout>(R.id.ll_price_show_area).setVisibility(View.VISIBLE)
                holder.containerView.findViewById<LinearLayout>(R.id.ll_bottom).setVisibility(View.VISIBLE)
                holder.containerView.findViewById<TextView>(R.id.tv_top_state).setText("未支付")
                // Same value as the outer halfRadius. The backgrounds below repeat those set
                // earlier, using setBackground instead of the deprecated setBackgroundDrawable.
                val halfRadius = DensityUtil.dip2px(mContext, 30F) / 2F
                // A button state of 2 adds a line with the deposit already paid, taken from
                // getAdvanceAmountRmb.
                if(bean.getButtonState()==2){

                    holder.containerView.findViewById<LinearLayout>(R.id.ll_center_price_show_second).setVisibility(View.VISIBLE)
                    holder.containerView.findViewById<TextView>(R.id.tv_center_second_price_show_desc).setText("已支付保证金: ")
                    holder.containerView.findViewById<TextView>(R.id.tv_center_second_show_num).setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(bean.getAdvanceAmountRmb()))
                }
                holder.containerView.findViewById<LinearLayout>(R.id.ll_center_price_show_third).setVisibility(View.VISIBLE)
                holder.containerView.findViewById<TextView>(R.id.tv_center_price_show_third_desc).setText("待支付保证金：")
                // The amount still due comes from getToBePaidPrice and goes through
                // DoubleUtils.getMoneyFormatWithPoint before the "RMB " prefix is added.
                holder.containerView.findViewById<TextView>(R.id.tv_center_price_show_third_num).setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(bean.getToBePaidPrice()))
                holder.containerView.findViewById<TextView>(R.id.tv_frame_two_desc).setText(bean.promptText.toString());
                holder.containerView.findViewById<TextView>(R.id.tv_frame_two_desc).setBackground(
                    ShapeUtils.getDrable3float(
                        mContext,
                        R.color.red_title,
                        halfRadius,
                        0F,
                        halfRadius,
                        0F
                    )
                )
                holder.containerView.findViewById<TextView>(R.id.tv_frame_two_action).setText(bean.buttonStateText.toString())
                holder.containerView.findViewById<TextView>(R.id.tv_frame_two_action).setBackground(
                    ShapeUtils.getDrable4float(
                        mContext,
                        R.color.red_title,
                        R.color.red_title,
                        0F,
                        halfRadius,
                        0F,
                        halfRadius
                    )
                )
                // Routes to payment with the trust id and order type under route code 4;
                // setChangeTrust uses code 1 with the item id instead.
                holder.containerView.findViewById<TextView>(R.id.tv_frame_two_action).setOnClickListener {
                    val map = HashMap<String, Any?>()
                    map["memTrustId"]=bean.getAutionTrustId()
                    map["type"]=bean.getOrderType()
                    PayRouterUtils.toPayAndTrust(mContext,map,4)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }

            }

            1 -> {
                holder.containerView.findViewById<TextView>(R.id.tv_top_state).setText("委托待确认")
            }
            else -> {

            }
        }
        // INVISIBLE keeps flag2's space in the layout, so rows that hide it keep the same
        // alignment as rows that show it.
        if (bean.memTrustStatusAll==0) {
            holder.containerView.findViewById<TextView>(R.id.flag2).setVisibility(View.VISIBLE)
        } else {
            holder.containerView.findViewById<TextView>(R.id.flag2).setVisibility(View.INVISIBLE)
        }
        // The click re-reads the trust status and opens the change flow only when it is 0. The
        // click is tracked either way.
        holder.containerView.findViewById<TextView>(R.id.flag2).setOnClickListener {
            if (bean.getMemTrustStatusAll() == 0) {
                setChangeTrust(bean)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * 去支付
     */
    private fun setChangeTrust(info: OrderToPayBean.DataBean.OrderListBean) {
        // The only parameter is itemId, sent under route code 1, unlike the action button, which
        // sends memTrustId and type under code 4.
        val map = HashMap<String, Any?>()
        map["itemId"]=info.itemId
        PayRouterUtils.toPayAndTrust(mContext,map,1)
    }




    /**
     * Replaces any listener set earlier; passing a new one drops the old.
     */
    fun setUpDataLisenter(onOkListener: OnOkListener) {
        listener1 = onOkListener
    }
}
