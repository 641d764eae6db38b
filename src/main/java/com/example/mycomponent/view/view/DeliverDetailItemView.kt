/*
 * Builds one row of a delivery timeline from an InfoBean. Construction inflates the row layout
 * into this LinearLayout, looks up its views, and fills in the time and description text. The
 * owner then calls setLayout, which picks the marker image and hides the top or bottom connector
 * line according to the row's position.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.mycomponent.R
import com.example.mycomponent.bean.DeliverDetailBean

class DeliverDetailItemView(mContext: Context, val infoBean: DeliverDetailBean.DataBean.InfoBean) : LinearLayout(mContext) {

    lateinit var tv_time: TextView
    lateinit var iv_center: ImageView
    lateinit var view_line_top: View
    lateinit var view_line_bottom: View
    lateinit var tv_desc: TextView


    init {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.view_deliver_detail_item,this)
        initData(mContext, inflate)
    }

    private fun initData(mContext: Context, inflate: View) {
        tv_time = inflate.findViewById(R.id.tv_time)
        iv_center = inflate.findViewById(R.id.iv_center)
        view_line_top = inflate.findViewById(R.id.view_line_top)
        view_line_bottom = inflate.findViewById(R.id.view_line_bottom)
        tv_desc = inflate.findViewById(R.id.tv_desc)

        tv_time.text = infoBean.time.toString()
        tv_desc.text = infoBean.logDesc
    }

    /**
     * Type 1 hides the top line and uses the big marker. Type 2 hides the bottom line, and type 3
     * keeps both lines; both of these use the small marker. Any other value changes nothing.
     * INVISIBLE rather than GONE keeps the line's space, so rows stay aligned.
     */
    fun setLayout(type: Int){
        when(type){
            1 -> {
                view_line_top.visibility = View.INVISIBLE
                iv_center.setImageResource(R.mipmap.my_wuliu_detail_big)
            }
            2 -> {
                view_line_bottom.visibility = View.INVISIBLE
                iv_center.setImageResource(R.mipmap.my_wuliu_detail_small)
            }
            3 -> {
                iv_center.setImageResource(R.mipmap.my_wuliu_detail_small)
            }
        }
    }
}
