/*
 * Compound row that shows a bill's item count and, when tapped, opens MoneyListShowActivity with
 * those items. The constructor inflates money_more_view into this layout and binds the count text
 * and the clickable area. setInfo fills the count. setClick serializes the item list with fastjson
 * only at tap time and passes it as the "data" extra.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.example.mycomponent.R
import com.example.mycomponent.bean.BillDetailBean
import com.example.mycomponent.view.activity.MoneyListShowActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 *账单详情 更多item
 */
class MoneyMoreView : LinearLayout {
    lateinit var tv_number : TextView
    lateinit var mContext : Context
    lateinit var ll_click: LinearLayout
    /**
     * The only constructor takes an AttributeSet, so this view is meant to be inflated from XML.
     */
    constructor(mcontext: Context, attributeSet: AttributeSet) : super(mcontext, attributeSet){
        val inflate = LayoutInflater.from(getContext()).inflate(R.layout.money_more_view, this)
        initData(inflate,mcontext)
    }

    private fun initData(inflate: View, mcontext:Context) {
        mContext = mcontext
        tv_number = inflate.findViewById(R.id.tv_number)
        ll_click = inflate.findViewById(R.id.ll_more)
    }

    /**
     * For example, number 3 produces "共3件 | ".
     */
    fun setInfo(number:Int){
        tv_number.text = "共"+number+"件 | "
    }

    /**
     * The list is captured by the listener, so changes to it before a tap are reflected in the
     * JSON. Calling this again replaces the previous listener.
     */
    fun setClick(data: List<BillDetailBean.DataBean.BillItemListBean>) {
        ll_click.setOnClickListener { view ->
            val datas = JSON.toJSONString(data)
            val intent = Intent(mContext, MoneyListShowActivity::class.java)
            intent.putExtra("data",datas)
            mContext.startActivity(intent)
            // Sensors analytics is notified after the activity start is requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
