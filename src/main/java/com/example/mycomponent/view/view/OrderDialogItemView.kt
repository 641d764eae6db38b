/*
 * Inflates a row layout into this LinearLayout and exposes five of its child views as public
 * properties. Callers fill in text, price and icon themselves, because the class sets no content
 * or listeners.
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

class OrderDialogItemView(context: Context) : LinearLayout(context) {
    lateinit var tv_xuhao: TextView
    lateinit var tv_title: TextView
    lateinit var tv_rate: TextView
    lateinit var ps: PriceShowView
    lateinit var ivWenhao: ImageView

    /**
     * Passing this as the parent attaches the inflated layout to this view. The lateinit fields
     * are only safe to read after initData has run here.
     */
    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_order_dialot_item, this)
        initData(inflate)
    }

    private fun initData(inflate: View?) {
        tv_xuhao = inflate!!.findViewById(R.id.tv_xuhao)
        tv_title = inflate.findViewById(R.id.tv_title)
        tv_rate = inflate.findViewById(R.id.tv_rate)
        ps = inflate.findViewById(R.id.ps)
        ivWenhao = inflate.findViewById(R.id.iv_wenhao)
    }
}
