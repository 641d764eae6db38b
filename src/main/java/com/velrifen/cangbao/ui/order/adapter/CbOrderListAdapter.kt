/*
 * Binds an order summary row and chooses its action controls from status_data.action. Each bind
 * first stops the row's countdown and clears the confirm listener, because a recycled holder may
 * still carry another order's state. The when block then shows or hides the timer, pay, logistics
 * and confirm views. Only the pay state runs a countdown, and only the receive and comment states
 * attach a click listener. An action that is not listed keeps whatever visibility the holder had
 * from its last order.
 */
package com.velrifen.cangbao.ui.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbOrderListBean
import com.velrifen.cangbao.ui.order.CbOrderDetailActivity
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.CountDownTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CbOrderListAdapter : BaseRecycleAdapter<CbOrderListBean.CbOrderListInfoBean>() {

    private val layoutId: Int = R.layout.cb_order_list_item
    override fun getLayoutId(): Int = layoutId

    override fun convert(holder: BaseViewHolder, item: CbOrderListBean.CbOrderListInfoBean, position: Int) {

        holder.setText(R.id.tvTitle, item.merchant_name)
        holder.setText(R.id.tvStatus, item.status_data.name)
        GlideUtils.loadImage(context, item.order_image, holder.getView<ImageView>(R.id.imgProduct))
        holder.setText(R.id.tvName, item.order_title)
        // tvPrice shows pay_price bare and tvAmount shows the same value with the currency sign.
        holder.setText(R.id.tvPrice, item.pay_price)
        holder.setText(R.id.tvDelivery, "￥${item.delivery_price}")
        // The item count in this label is fixed text, not taken from the order.
        holder.setText(R.id.tvTotalNum, "共 1 件商品   合计：")
        holder.setText(R.id.tvAmount, "￥${item.pay_price}")
        val countDownView = holder.getView<CountDownTextView>(R.id.countDown)
        // Ends any countdown a recycled row may still be running before this order is bound.
        countDownView.onDestroy()
        val tvConfirm = holder.getView<TextView>(R.id.tvConfirm)
        // Cleared so that a recycled row only has a listener if the receive or comment branch
        // below sets one.
        tvConfirm.setOnClickListener(null)
        when (item.status_data.action) {
            "pay" -> {

                holder.setGoneList(mutableListOf(R.id.viewTimer, R.id.countDown, R.id.tvTimer, R.id.tvPay), false)
                holder.setGoneList(mutableListOf(R.id.tvLogistics, R.id.tvConfirm), true)
                holder.setBackgroundResource(R.id.tvPay, R.drawable.red_bg)
                holder.getView<TextView>(R.id.tvPay).setEnabled(true)
                // The countdown is not clickable, writes the formatted time plus the suffix on
                // each tick, and blanks its text when it finishes.
                countDownView.setCountDownClickable(false)
                                    .setNormalText("")
                                    .setDownStyle(CountDownTextView.DownStyle.cangbao)
                                    .setIsShowComplete(true)
                                    .setShowFormatTime(true)
                                    .setOnCountDownTickListener { _, timeStr, textView -> textView.text = "$timeStr 秒后"; }.        //设置倒计时回调
                                    setOnCountDownFinishListener { countDownView.text = "" }
                // order_end_time_str is compared as epoch seconds. If it is 90 seconds after now,
                // endTime is 90 and the countdown starts; at zero or below, no countdown runs.
                val endTime = item.order_end_time_str - System.currentTimeMillis() / 1000
                if (endTime > 0) {
                    countDownView.startCountDown(endTime)
                }
            }
            "delivery" -> {
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay), true)
                holder.setGone(R.id.tvConfirm, true)
            }
            "receive" -> {
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay), true)
                holder.setGone(R.id.tvConfirm, false)
                holder.setText(R.id.tvConfirm, "确认收货")
                // Opens the order detail with the order number and end time, then reports the
                // click to the analytics helper.
                tvConfirm.setOnClickListener { view ->
                    CbOrderDetailActivity.start(context, item.order_no, item.order_end_time_str)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            "comment" -> {
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay), true)
                holder.setGone(R.id.tvConfirm, false)
                // Comment is the only state that shows the logistics button.
                holder.setGone(R.id.tvLogistics, false)
                holder.setText(R.id.tvConfirm, "评价")
                // The evaluate button only shows a toast and reports the click.
                tvConfirm.setOnClickListener { view ->
                   ToastUtils.showShortToast(context, "研发小哥正在努力赶工中！敬请期待")
                   SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            "complete" -> {
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay), true)
                holder.setGone(R.id.tvConfirm, true)
            }
            "close" -> {
                holder.setGoneList(mutableListOf(R.id.viewTimer, R.id.tvPay), true)
                holder.setGoneList(mutableListOf(R.id.tvTimer, R.id.countDown, R.id.tvLogistics, R.id.viewTimer, R.id.tvPay), true)
                holder.setGone(R.id.tvConfirm, true)
                // Closed orders hide every action view and switch the pay button to the gray
                // background.
                holder.setBackgroundResource(R.id.tvPay, R.drawable.gray_bg)
            }
        }


    }

}
