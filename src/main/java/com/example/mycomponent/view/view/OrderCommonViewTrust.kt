/*
 * Entrust-order row created in code. It inflates view_order_common_trust and binds eight child
 * views into public lateinit fields. Only the price view ps_frame is driven by this class's
 * methods. The icon, texts, frame, divider, cancel and change views are configured by callers
 * through the fields.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.view.PriceShowView
import com.example.mycomponent.R

/**
 * 委托
 */
class OrderCommonViewTrust : LinearLayout {
    lateinit var iv_left: ImageView
    lateinit var tv_left: TextView
    lateinit var ps_frame: PriceShowView
    lateinit var tv_frame: TextView
    lateinit var frame_ps:FrameLayout
    lateinit var view_line:View
    lateinit var tvCancleEntrust:TextView
    lateinit var tv_change:TextView
    constructor(context: Context) : super(context){
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_order_common_trust, this)
        initData(inflate)
    }

    private fun initData(inflate: View) {
        tv_left = inflate.findViewById(R.id.tv_left)
        tv_frame = inflate.findViewById(R.id.tv_frame)
        tv_change = inflate.findViewById(R.id.tv_change)
        iv_left = inflate.findViewById(R.id.iv_left)
        ps_frame = inflate.findViewById(R.id.ps_frame)
        // The frame_ps field holds the view whose ID is fram_ps.
        frame_ps = inflate.findViewById(R.id.fram_ps)
        view_line = inflate.findViewById(R.id.view_line)
        tvCancleEntrust = inflate.findViewById(R.id.tvCancleEntrust)
    }
    /**
     * This forwards to ps_frame only; tv_frame and the other texts are not touched.
     */
    fun setTextInfo(tagString: String, money: String?) {
        ps_frame.setInfo(tagString,money)
    }
    fun setTextColor(flgColor: Int, zhengColor: Int, dianColro: Int) {
        ps_frame.setTextColor(flgColor,zhengColor,dianColro)
    }
}
