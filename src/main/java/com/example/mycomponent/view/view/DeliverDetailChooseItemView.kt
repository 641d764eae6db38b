/*
 * Row view for one package of a split shipment. It inflates its layout into itself, colors the
 * description and picks an icon from the package state. When tapped, it opens
 * DeliverDetailActivity for that package. Everything is set up once in the constructor from info
 * and logCompName.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.mycomponent.R
import com.example.mycomponent.bean.DeliverDetailBean
import com.example.mycomponent.view.activity.DeliverDetailActivity

class DeliverDetailChooseItemView(
    mContext: Context,
    val info: DeliverDetailBean.DataBean.InfoBean,
    val logCompName: String
) : RelativeLayout(mContext) {
    lateinit var rl_root: RelativeLayout
    lateinit var iv_state: ImageView
    lateinit var tv_desc: TextView


    init {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.view_deliver_choose_item, this)
        initData(inflate, mContext)
    }

    private fun initData(inflate: View, mContext: Context) {
        rl_root = inflate.findViewById(R.id.root)
        iv_state = inflate.findViewById(R.id.iv_deliver_state)
        tv_desc = inflate.findViewById(R.id.tv_deliver_desc)
        // Only state 3 gets the green text and the my_wuliu icon. Every other value falls to the
        // blue text and the my_qianshou icon.
        if (info.state == 3) {
            tv_desc.setTextColor(mContext.resources.getColor(R.color.green_order))
            iv_state.setImageResource(R.mipmap.my_wuliu)
        } else {
            tv_desc.setTextColor(mContext.resources.getColor(R.color.blue_order_my))
            iv_state.setImageResource(R.mipmap.my_qianshou)
        }
        tv_desc.text = info.logDesc

        // The detail screen receives the company name and this package's tracking number under the
        // extra keys "logCompName" and "trackingNumber".
        rl_root.setOnClickListener {
            var intent = Intent(mContext, DeliverDetailActivity::class.java)
            intent.putExtra("logCompName", logCompName)
            intent.putExtra("trackingNumber", info.trackingNumber)
            mContext.startActivity(intent)
        }
    }

}
