/*
 * Row for a money entry tied to a product lot. Construction inflates view_money_product_item and
 * binds five views, and setInfo fills them all in one call.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.base.utils.GlideUtils
import com.example.mycomponent.R

class MoneyListProductItemView(mcontext: Context): LinearLayout(mcontext) {

    lateinit var mContext: Context
    lateinit var tv_water_title: TextView
    lateinit var tv_water_number: TextView
    lateinit var tv_water_time: TextView
    lateinit var vmp_iv: ImageView
    lateinit var tv_type: TextView

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_money_product_item,this)
        initData(inflate, mcontext)
    }

    private fun initData(inflate: View, mcontext: Context) {
        //初始化上下文
        this.mContext = mcontext

        //初始化控件
        tv_water_title = inflate.findViewById(R.id.tv_water_title)
        tv_water_number = inflate.findViewById(R.id.tv_water_number)
        tv_water_time = inflate.findViewById(R.id.tv_water_time)
        vmp_iv = inflate.findViewById(R.id.vmp_iv)
        tv_type = inflate.findViewById(R.id.tv_type)
    }

    //数据交互
    fun setInfo(imgurl: String, title: String, time: String, moneyNumber: String, lotName: String) {
        // tv_type is made visible with the same fixed label on every call, regardless of the entry
        // passed in.
        tv_type.visibility = View.VISIBLE
        tv_type.text = "保证金抵扣拍品款"
        // For lotName "12" and title "Vase" the title reads "Lot 12 Vase". Time and amount are
        // shown as given, with no formatting.
        tv_water_title.text = "Lot $lotName $title"
        tv_water_time.text = time
        tv_water_number.text = moneyNumber
        // The image loads last, through GlideUtils, using the context kept at construction.
        GlideUtils.loadCircle(mContext, imgurl, vmp_iv, 10)
    }

}
