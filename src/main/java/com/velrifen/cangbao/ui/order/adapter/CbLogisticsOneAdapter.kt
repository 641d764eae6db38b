/*
 * Draws one tracking event per row as a vertical timeline: the formatted time, the event text and
 * the raw time. The first row gets the selected spot and the darker status colour, and the last
 * row hides its connecting dotted line.
 */
package com.velrifen.cangbao.ui.order.adapter

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.DeliveryBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils

class CbLogisticsOneAdapter : BaseRecycleAdapter<DeliveryBean.DeliveryLogBean.DeliveryLogItemBean>() {

    private val layoutId: Int = R.layout.cb_logistics_item
    override fun getLayoutId(): Int = layoutId

    override fun convert(holder: BaseViewHolder, item: DeliveryBean.DeliveryLogBean.DeliveryLogItemBean, position: Int) {
        var  time= DateUtils.getDateChange2(item.time)

        // Every space becomes a line break, so a formatted value that contains spaces stacks over
        // several lines in tvTime.
        if (time.contains(" ")){
            time=time.replace(" ","\n")
        }


        holder.setText(R.id.tvTime, time)
        holder.setText(R.id.tvContent, item.context)
        holder.setText(R.id.tvStatus, item.time)
        // Rows are recycled, so both branches set the spot and the text colour. Position 0 gets
        // the selected spot and the darker text.
        if (position == 0){
            holder.setBackgroundResource(R.id.iv_expres_spot,R.mipmap.cb_point_selected_2)
            holder.setTextColorRes(R.id.tvStatus,R.color.black_33)
        }else{
            holder.setBackgroundResource(R.id.iv_expres_spot,R.mipmap.cb_point_normal_1)
            holder.setTextColorRes(R.id.tvStatus,R.color.black_66)
        }
        // The last row hides the dotted line toward a next event. With a single item, row 0 is
        // both first and last.
        if (position == itemCount-1){
            holder.setGone(R.id.vertical_dotted,true)
        }else{
            holder.setGone(R.id.vertical_dotted,false)
        }
    }
}
