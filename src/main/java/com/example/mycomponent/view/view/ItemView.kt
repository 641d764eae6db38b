/*
 * Single-line text row: construction inflates item_view into this layout and binds tv_lot, and
 * setInfo writes the combined text into it.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.mycomponent.R

class ItemView(mcontext: Context): LinearLayout(mcontext) {

    lateinit var mContext: Context
    lateinit var tv_text: TextView

    init {
        var inflate = LayoutInflater.from(context).inflate(R.layout.item_view,this)
        initData(inflate,mcontext)
    }

    private fun initData(inflate: View, mcontext: Context) {
        //初始化上下文
        this.mContext = mcontext

        //初始化控件
        tv_text = inflate.findViewById(R.id.tv_lot)
    }

    //数据交互
    public fun setInfo(lot: String?, name: String?, auur: String?) {
        // For auur "A", lot "12" and name "Vase" this shows "A | Lot 12 Vase"; any null argument
        // appears as the text null.
        tv_text.setText(auur+" | "+"Lot "+lot+" "+name)

    }

}
