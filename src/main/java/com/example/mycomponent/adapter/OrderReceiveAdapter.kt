/*
 * Fills one received-order row from a NewOrderReceiveListBean.OrderReceiveBeen. It shows the
 * auction name, a status label from both status fields, an item count, up to three thumbnails and
 * the action views that logisticsStatus calls for. Each bind first hides the thumbnails and action
 * views, then reveals only what the current item needs, so a reused holder never shows views left
 * over from an earlier row.
 */
package com.example.mycomponent.adapter

import android.widget.ImageView

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.NewOrderReceiveListBean
import com.example.mycomponent.help.OrderState

class OrderReceiveAdapter : BaseRecycleAdapter<NewOrderReceiveListBean.OrderReceiveBeen>() {
    /**
     * Resolved once per adapter instance and handed to the base adapter through getLayoutId.
     */
    private val layoutId: Int = R.layout.fragment_order_receive_item
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(holder: BaseViewHolder, item: NewOrderReceiveListBean.OrderReceiveBeen, position: Int) {
        holder.setText(R.id.tvAuctionName, item.aucrName)
        // The label depends on logisticsStatus and confirmStatus together, so both are passed.
        holder.setText(R.id.tvStatus, OrderState.getStateTxt(item.logisticsStatus,item.confirmStatus))
        holder.setText(R.id.tvCount, "共" + item.itemNum + "件拍品")

        // Hide all three thumbnails first; the size checks below then show one slot per available
        // picture.
        holder.setGoneList(mutableListOf(R.id.img01,R.id.img02,R.id.img03),true)
        // Each slot is shown only when the list is long enough. For example, a list of two
        // pictures shows img01 and img02 and leaves img03 hidden. Pictures beyond the third are
        // never shown.
        if (item.itemPicList != null && item.itemPicList!!.size > 0) {
            holder.setGone(R.id.img01, false)
            GlideUtils.loadImage(
                context, item.itemPicList!![0],
                holder.getView<ImageView>(R.id.img01)
            )
        }
        if (item.itemPicList != null && item.itemPicList!!.size > 1) {
            holder.setGone(R.id.img02, false)
            GlideUtils.loadImage(
                context, item.itemPicList!![1],
                holder.getView<ImageView>(R.id.img02)
            )
        }
        if (item.itemPicList != null && item.itemPicList!!.size > 2) {
            holder.setGone(R.id.img03, false)
            GlideUtils.loadImage(
                context, item.itemPicList!![2],
                holder.getView<ImageView>(R.id.img03)
            )
        }
        // The same hide-first reset applies to the action views before the status switch picks
        // which ones to show.
        holder.setGoneList(mutableListOf(R.id.tvPayMoney,R.id.tvLogistics,R.id.tvConfirm,R.id.tvLine),true)
        when(item.logisticsStatus){
            20 -> {
                holder.setGone(R.id.tvLine, false)
                holder.setGone(R.id.tvConfirm, false)
                holder.setText(R.id.tvConfirm,"去确认")

            }
            // For 21 and 24, the buttons appear only when confirmStatus is 1. Otherwise, and for
            // any status the when does not list, every action view stays hidden.
            21, 24 -> {
                if (item.confirmStatus == 1){
                    holder.setGone(R.id.tvLine, false)
                    holder.setGone(R.id.tvConfirm, false)
                    holder.setGone(R.id.tvLogistics, false)
                    holder.setText(R.id.tvConfirm,"去完善")
                    holder.setText(R.id.tvLogistics,"重选收货方式")

                }

            }
            22 -> {
                holder.setGone(R.id.tvLine, false)
                holder.setGone(R.id.tvPayMoney, false)
                holder.setGone(R.id.tvConfirm, false)

                // String.format rounds to two decimals, for example 12.5 becomes "12.50". The
                // decimal separator follows the device's default locale.
                val str=""+String.format("%.2f",item.needPay.toDouble())

                holder.setText(R.id.tvPayMoney,"需要支付物流费：RMB "+str)
                holder.setText(R.id.tvConfirm,"立即支付")
            }
            26 -> {
                holder.setGone(R.id.tvLine, false)
                holder.setGone(R.id.tvLogistics, false)
                holder.setGone(R.id.tvConfirm, false)

                holder.setText(R.id.tvConfirm,"确认收货")
                holder.setText(R.id.tvLogistics,"查看物流")
            }

        }
        // Both buttons are registered for child clicks on every bind, whether or not they are
        // visible for this row.
        addChildClickViewIds(R.id.tvConfirm)
        addChildClickViewIds(R.id.tvLogistics)
    }
}
