/*
 * Binds the steps of one shipment's tracking history as a timeline. Each row shows the time with a
 * line break where the space was, the step description, and a label chosen from the state code.
 * Row 0 gets the highlighted dot and darker text, and the dotted connector is hidden only on the
 * last row.
 */
package com.example.mycomponent.adapter

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.NewLogisticsOneBean

/**Logistics
 * LogisticsOneAdapter
 */
class LogisticsOneAdapter : BaseRecycleAdapter<NewLogisticsOneBean.DataEntity.InfoEntity>() {

    private val layoutId = R.layout.logistics_one_item

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(holder: BaseViewHolder, item: NewLogisticsOneBean.DataEntity.InfoEntity, position: Int) {
        var dateChange = DateUtils.getDateChange2(item.time)
        // Every space becomes a line break, so a date part and a time part separated by a space
        // end up on two lines.
        var replace = dateChange.replace(" ", "\n")
        holder.setText(R.id.tvTime, replace)
        holder.setText(R.id.tvContent, item.logDesc)

        var toString = ""
        // Only state codes "0" to "6" get a label; any other value, or null, leaves the status
        // blank.
        when (item.state) {
            "0" -> toString = "派送中"
            "1" -> toString = "已揽件"
            "2" -> toString = "疑难"
            "3" -> toString = "已签收"
            "4" -> toString = "已退签"
            "5" -> toString = "已派件"
            "6" -> toString = "已退回"
            else -> toString = ""
        }

        holder.setText(R.id.tvStatus, toString)

        // The first row gets the selected dot and black_33 text, and every other row gets the
        // normal dot and black_66.
        if (position == 0) {

            holder.setBackgroundResource(R.id.iv_expres_spot, R.drawable.point_selected_2)
            holder.setTextColorRes(R.id.tvStatus, R.color.black_33)

        } else {
            holder.setBackgroundResource(R.id.iv_expres_spot, R.drawable.point_normal_1)
            holder.setTextColorRes(R.id.tvStatus, R.color.black_66)
        }

        // Both branches set visibility, so a recycled row that was last gets its connector back
        // when it moves up.
        if (position == itemCount - 1) {//表示是在最后一个
            holder.setGone(R.id.vertical_dotted, true)
        }else{
            holder.setGone(R.id.vertical_dotted, false)
        }
    }

}
