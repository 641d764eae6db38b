/*
 * Inflates a fixed layout into itself and keeps six of its child views in public properties for
 * callers to fill in: four text views, a LinearLayout and a plain View. All six are set during
 * construction.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.mycomponent.R

class OrderWuliuInfo : LinearLayout {
    constructor(context: Context) : super(context) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_order_wuliu_info, this)
        initData(view)
    }

    lateinit var tv_wuliu_phone: TextView
    lateinit var tv_wuliu_address: TextView
    lateinit var tv_wuliu_info_desc: TextView
    /**
     * Bound to id tv_wuliu_name despite the differing capitalization.
     */
    lateinit var tv_WuLiuName: TextView
    lateinit var ll_wuliu_info_desc: LinearLayout
    lateinit var view_line: View


    /**
     * Called only from the constructor.
     */
    private fun initData(inflate: View) {
        tv_wuliu_phone = inflate.findViewById(R.id.tv_wuliu_phone)
        tv_wuliu_address = inflate.findViewById(R.id.tv_wuliu_address)
        tv_wuliu_info_desc = inflate.findViewById(R.id.tv_wuliu_info_desc)
        tv_WuLiuName = inflate.findViewById(R.id.tv_wuliu_name)
        ll_wuliu_info_desc = inflate.findViewById(R.id.ll_wuliu_info_desc)
        view_line = inflate.findViewById(R.id.view_line)
    }

}
