/*
 * Binds each order to a list card showing the shop name, status name, product image, title and
 * prices, plus a fixed one-item summary. It then picks buttons and a countdown by
 * status_data.action. Because holders are recycled, each bind resets the countdown view and clears
 * the confirm listener before the branch sets visibility. "pay" shows the timer and pay button and
 * counts down to order_end_time_str. "receive" opens the order detail from the confirm button, and
 * "comment" shows a placeholder toast. "delivery", "close" and "complete" hide the action buttons.
 * An action matching none of these leaves the visibility the recycled view last had.
 */
package com.velrifen.bjcangbao.ui.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbOrderListBean
import com.velrifen.bjcangbao.ui.order.CbOrderDetailActivity
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.CountDownTextView

class CbOrderListAdapter : BaseRecycleAdapter<CbOrderListBean.CbOrderListInfoBean>() {
    private val layoutId = R.layout.bjcb_order_list_item

    override fun convert(holder: BaseViewHolder, item: CbOrderListBean.CbOrderListInfoBean, position: Int) {
        holder.setText(R.id.tvTitle, item.merchant_name)
        holder.setText(R.id.tvStatus, item.status_data.name)
        GlideUtils.loadImage(context, item.order_image, holder.getView<ImageView>(R.id.imgProduct))
        holder.setText(R.id.tvName, item.order_title)
        holder.setText(R.id.tvPrice, item.pay_price)
        holder.setText(R.id.tvDelivery, "￥" + item.delivery_price)
        holder.setText(R.id.tvTotalNum, "共 1 件商品   合计：")
        holder.setText(R.id.tvAmount, "￥" + item.pay_price)
        val timeView = holder.getView<CountDownTextView>(R.id.countDown)
        // Called on every bind before the pay branch may start a new countdown, because this view
        // may still hold a timer from the item previously bound to it.
        timeView.onDestroy()

        val tvConfirm = holder.getView<TextView>(R.id.tvConfirm)

        // Clears the listener so a recycled row cannot fire the previous order's action; only
        // "receive" and "comment" set a new one.
        tvConfirm.setOnClickListener(null)
        when (item.status_data.action) {
            "pay" -> {//待付款
                holder.setGoneList(mutableListOf(R.id.viewTimer, R.id.countDown, R.id.tvTimer, R.id.tvPay), false)
                holder.setGoneList(mutableListOf(R.id.tvLogistics, R.id.tvConfirm), true)
                holder.setBackgroundResource(R.id.tvPay, R.drawable.red_bg)
                holder.getView<TextView>(R.id.tvPay).isEnabled = true

                // Each tick writes the formatted remaining time followed by 秒后, and the finish
                // listener empties the text.
                timeView.setCountDownClickable(false).
                        setNormalText("").
                        setDownStyle(CountDownTextView.DownStyle.cangbao).
                        setIsShowComplete(true).
                        setShowFormatTime(true).setOnCountDownTickListener { _, s, view ->
                            view.text = "$s 秒后"
                        }.setOnCountDownFinishListener {
                            timeView.text = ""
                        }

                // order_end_time_str is compared against epoch seconds. For example, an end of
                // 1,000,300 with a current time of 1,000,000 leaves 300 seconds. A result of zero
                // or less starts no countdown.
                val currentTime = System.currentTimeMillis() / 1000
                val secondsLeft = item.order_end_time_str - currentTime
                if (secondsLeft > 0) {
                    timeView.startCountDown(secondsLeft)
                }
            }
            "delivery" -> {//待收货
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay), true)
                holder.setGone(R.id.tvConfirm, true)
            }

            "receive" -> {//确认收货
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay), true)
                holder.setGone(R.id.tvConfirm, false)
                holder.setText(R.id.tvConfirm, "确认收货")
                tvConfirm.setOnClickListener {
                    // The detail screen receives both the order number and order_end_time_str.
                    CbOrderDetailActivity.start(context,item.order_no,item.order_end_time_str)
                }
            }
            "comment" -> {//待评价
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay), true)
                holder.setGone(R.id.tvConfirm, false)
                holder.setGone(R.id.tvLogistics,false)
                holder.setText(R.id.tvConfirm, "评价")
                tvConfirm.setOnClickListener {
                    ToastUtils.showShortToast(context,"研发小哥正在努力赶工中！敬请期待")
                }
            }
            "close"->{//已关闭
                holder.setGoneList(mutableListOf(R.id.viewTimer, R.id.tvPay), true)
                // Together with the line above, this hides every action and timer view for closed
                // orders.
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay, R.id.tvConfirm), true)
                holder.setBackgroundResource(R.id.tvPay, R.drawable.gray_bg)
            }
            "complete"->{//已完成
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay, R.id.tvConfirm), true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
