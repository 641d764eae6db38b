/*
 * Same kind of text row as ItemView, but it inflates item_view_list and binds tv_text; after
 * construction only setInfo changes the text.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.mycomponent.R

class ItemViewList(mcontext: Context): LinearLayout(mcontext) {

    lateinit var mContext: Context

    lateinit var tv_text: TextView

    init {
        var inflate = LayoutInflater.from(context).inflate(R.layout.item_view_list,this)
        initData(inflate, mcontext)
    }

    private fun initData(inflate: View, mcontext: Context) {
        //初始化上下文
        this.mContext = mcontext

        //初始化控件
        tv_text = inflate.findViewById(R.id.tv_text)
    }

    //数据交互
    public fun setInfo(lot: String?, name: String?, auur: String) {
        // Gives the same "A | Lot 12 Vase" format as ItemView. A null lot or name prints as null,
        // while auur cannot be null here.
        tv_text.text = "$auur | Lot $lot $name"

    }

}
