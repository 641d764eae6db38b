/*
 * Bottom row of an order dialog created in code. It inflates view_order_dialot_bottom_item and
 * exposes its icon, title and price view for callers to fill.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.view.PriceShowView
import com.example.mycomponent.R

class OrderDialogItemBottomView : LinearLayout {
    constructor(context: Context) : super(context){
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_order_dialot_bottom_item, this)
        initData(inflate)
    }

    /**
     * These properties are declared after the constructor but have no initializers, so the
     * constructor body's assignments in initData are not overwritten.
     */
    lateinit var iv_wenhao: ImageView
    lateinit var tv_title: TextView
    lateinit var ps:PriceShowView

    private fun initData(inflate: View) {
        iv_wenhao = inflate.findViewById(R.id.iv_wenhao)
        tv_title = inflate.findViewById(R.id.tv_title)
        ps = inflate.findViewById(R.id.ps)
    }
}
