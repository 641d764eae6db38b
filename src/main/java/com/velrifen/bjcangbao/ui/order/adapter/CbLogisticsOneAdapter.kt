/*
 * Renders a shipment's tracking entries as a vertical timeline. Each row shows the time
 * reformatted by DateUtils.getDateChange2 and split across two lines, the event text, and the raw
 * time in the status view. Row 0 gets the highlighted dot and darker text, and other rows get the
 * normal dot and lighter text. The last row hides its dotted connector so the line stops at the
 * final entry.
 */
package com.velrifen.bjcangbao.ui.order.adapter

import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.DeliveryBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils

class CbLogisticsOneAdapter : BaseRecycleAdapter<DeliveryBean.DeliveryLogBean.DeliveryLogItemBean>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    private val layoutId = R.layout.bjcb_logistics_item

    override fun convert(holder: BaseViewHolder, item: DeliveryBean.DeliveryLogBean.DeliveryLogItemBean, position: Int) {
        val dateTime = DateUtils.getDateChange2(item.time)
        // Every space becomes a line break, so a value with one space between its date and time
        // parts shows as two lines.
        val sDate = dateTime.replace(" ", "\n")
        holder.setText(R.id.tvTime, sDate)
        holder.setText(R.id.tvContent, item.context)
        holder.setText(R.id.tvStatus, item.time)



        if (position == 0) {//第一个
            holder.setBackgroundResource(R.id.iv_expres_spot, R.mipmap.cb_point_selected_2)
            holder.setTextColorRes(R.id.tvStatus, R.color.black_33)
        }else{
            holder.setBackgroundResource(R.id.iv_expres_spot, R.mipmap.cb_point_normal_1)
            holder.setTextColorRes(R.id.tvStatus, R.color.black_66)
        }

        // With a single entry, position 0 is both first and last, so it gets the highlighted dot
        // and no connector.
        if (position == itemCount - 1) {//最后一个
            holder.setGone(R.id.vertical_dotted,true)
        }else{
            holder.setGone(R.id.vertical_dotted,false)
        }

    }
}
