/*
 * Card for one product. Construction inflates live_product_item, keeps the context for image
 * loading, and binds an image and three text views. setInfo can be called any time after
 * construction and fills all four.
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

class LiveProductItemView(mcontext: Context): LinearLayout(mcontext) {

    lateinit var mContext: Context
    lateinit var vmp_iv: ImageView
    lateinit var tv_water_title: TextView
    lateinit var currency_tv: TextView
    lateinit var money_tv: TextView

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.live_product_item,this)
        initData(inflate, mcontext)
    }

    private fun initData(inflate: View, mcontext: Context) {
        //初始化上下文
        this.mContext = mcontext

        //初始化控件
        vmp_iv = inflate.findViewById(R.id.vmp_iv)
        tv_water_title = inflate.findViewById(R.id.tv_water_title)
        currency_tv = inflate.findViewById(R.id.currency_tv)
        money_tv = inflate.findViewById(R.id.money_tv)
    }

    //数据交互
    public fun setInfo(imgurl: String, title: String, currency: String, moneyNumber: String) {
        // The image loads through GlideUtils with the context stored in initData, so mContext must
        // already be set when this runs, which construction ensures.
        GlideUtils.loadCircle(mContext, imgurl, vmp_iv, 10)
        tv_water_title.setText(title)
        // The currency follows a fixed Chinese label, while the amount goes into its own view
        // unchanged.
        currency_tv.setText("起拍价"+currency)
        money_tv.setText(moneyNumber)

    }

}
