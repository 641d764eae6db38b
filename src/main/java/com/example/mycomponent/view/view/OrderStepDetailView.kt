/*
 * Builds one row of the bid history. At construction it fills the time and the formatted price,
 * with the currency code in front. It exposes its connector lines and dot so OrderPriceStepView
 * can change them for the row's position.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.utils.DoubleUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean

/**
 * 出价记录-具体每条数据
 */
class OrderStepDetailView(
    context: Context,
    val info: OrderDetailBean.DataBean.BidFlowVOListBean,
    val curCode: String
) :
    LinearLayout(context) {
    lateinit var tv_time: TextView
    lateinit var tv_money: TextView
    lateinit var view_line_top: View
    lateinit var view_line_bottom: View
    lateinit var iv_yuan: ImageView

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_step_detail, this)
        initData(inflate)
    }

    /**
     * Content is bound once here, so changing info later does not update the texts.
     */
    private fun initData(inflate: View?) {
        view_line_top = inflate!!.findViewById(R.id.view_line_top)
        view_line_bottom = inflate!!.findViewById(R.id.view_line_bottom)
        iv_yuan = inflate!!.findViewById(R.id.iv_yuan)

        tv_time = inflate!!.findViewById(R.id.tv_time)
        tv_money = inflate!!.findViewById(R.id.tv_money)
        tv_time.text = info.bidTime.toString()
        // Puts curCode and a space before the amount formatted by
        // DoubleUtils.getMoneyFormatWithPoint.
        tv_money.text = curCode + " " + DoubleUtils.getMoneyFormatWithPoint(info.bidPrice)
    }
}
