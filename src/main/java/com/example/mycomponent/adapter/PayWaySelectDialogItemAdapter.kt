/*
 * Binds payment method rows for a selection dialog and marks the one whose payType equals
 * selectType in bold with a check icon. The selected bean is captured while binding, so payWayBean
 * reflects only rows that have been bound.
 */
package com.example.mycomponent.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.mycomponent.R
import com.example.mycomponent.bean.ExchangePayWayBean

class PayWaySelectDialogItemAdapter : BaseRecycleAdapter<ExchangePayWayBean>() {

    override fun getLayoutId(): Int {
        return R.layout.pay_way_select_dialog_item
    }

    /**
     * The default 0 matches none of the labelled payTypes 1 to 5, so no row starts selected.
     */
    var selectType: Int = 0

    /**
     * Stays a blank ExchangePayWayBean until the matching row is bound, and is not reset when
     * selectType changes.
     */
    var payWayBean:ExchangePayWayBean = ExchangePayWayBean()
    override fun convert(holder: BaseViewHolder, item: ExchangePayWayBean, position: Int) {
        // A payType outside 1 to 5 sets no text, so a reused view keeps its previous label.
        when(item.payType){
            1-> holder.setText(R.id.tv_content,"拍行收款码")
            2-> holder.setText(R.id.tv_content,"支付链接")
            3-> holder.setText(R.id.tv_content,"信用卡授权")
            4-> holder.setText(R.id.tv_content,"外币汇款")
            5-> holder.setText(R.id.tv_content,"人民币汇款")
        }
        if(selectType == item.payType){
            holder.setGone(R.id.img_ok,false)
            holder.getView<TextView>(R.id.tv_content).setTypeface(null,Typeface.BOLD)
           payWayBean = item
        }else{
            holder.setGone(R.id.img_ok,true)
            holder.getView<TextView>(R.id.tv_content).setTypeface(null,Typeface.NORMAL)

        }
    }
}
