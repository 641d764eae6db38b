/*
 * Order summary row created in code. It inflates view_order_common_last and binds a description, a
 * rate text and a PriceShowView. The two setters only forward to the price view; the text views
 * are exposed for callers to set directly.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.view.PriceShowView
import com.example.mycomponent.R

class OrderCommonViewLast : LinearLayout {
    lateinit var tv_desc: TextView
    lateinit var tv_rate: TextView
    lateinit var ps : PriceShowView
    constructor(context: Context) : super(context){
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_order_common_last, this)
        initData(inflate)
    }

    private fun initData(inflate: View) {
        tv_desc = inflate.findViewById(R.id.tv_desc)
        tv_rate = inflate.findViewById(R.id.tv_rate)
        ps = inflate.findViewById(R.id.ps)
    }
    /**
     * money may be null; how that renders is left to PriceShowView.setInfo.
     */
    fun setTextInfo(tagString: String, money: String?) {
        ps.setInfo(tagString,money)
    }
    fun setTextColor(flgColor: Int, zhengColor: Int, dianColro: Int) {
        ps.setTextColor(flgColor,zhengColor,dianColro)
    }
}
