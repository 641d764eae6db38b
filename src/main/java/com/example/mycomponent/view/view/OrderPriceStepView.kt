/*
 * Shows the user's bid history as a vertical timeline: a title with the entry count, one
 * OrderStepDetailView per item in data, and a bottom toggle icon. The list starts collapsed to its
 * first three rows, and the toggle frame is shown only when there are more than three entries. The
 * isOpen flag is shared between the click listener and setData. Each toggle flips it, swaps the
 * icon and rebuilds every row from data.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 订单详情的总步骤
 */
class OrderPriceStepView(
    context: Context,
    val data: List<OrderDetailBean.DataBean.BidFlowVOListBean>,
    val curCode: String
) : LinearLayout(context) {

    lateinit var tv_step_title: TextView
    lateinit var ll_step_content: LinearLayout
    lateinit var frme_step_bottom: FrameLayout
    lateinit var iv_step_bottom: ImageView
    /**
     * Set from data.size in initData. setData compares row indices against it to find the last
     * entry.
     */
    var dataSize: Int = 0

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_order_price_step, this)
        initData(inflate, context)
    }

    /**
     * The init block runs before this initializer, so the first build sees the JVM default false.
     * Changing the initializer would not change the first build.
     */
    var isOpen: Boolean = false
    private fun initData(inflate: View?, mContext: Context) {
        tv_step_title = inflate!!.findViewById(R.id.tv_step_title)
        ll_step_content = inflate!!.findViewById(R.id.ll_step_content)
        frme_step_bottom = inflate!!.findViewById(R.id.frame_step_bottom)
        iv_step_bottom = inflate!!.findViewById(R.id.iv_step_bottom)
        dataSize = data.size
        // For example, 5 entries show the expand frame, while 3 entries hide it, because all three
        // already fit in the collapsed list.
        if (dataSize > 3) {
            findViewById<FrameLayout>(R.id.frame_step_bottom).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.frame_step_bottom).visibility = View.GONE
        }

        tv_step_title.text = "我的出价记录 (共" + dataSize + "次)"
        setData(mContext)
        // Toggle: expanded shows the collapse icon and collapsed shows the expand icon. The whole
        // list is rebuilt in the new mode.
        iv_step_bottom.setOnClickListener { //打开 或 收起 起报价记录
            isOpen = !isOpen
            iv_step_bottom.setImageResource(if (isOpen) R.mipmap.my_shouqi else R.mipmap.my_zhankai)
            setData(mContext)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    /**
     * 根据是否打开 设置数据
     */
    private fun setData(mContext: Context) {
        // Clearing first keeps a rebuild from appending duplicate rows.
        ll_step_content.removeAllViews()
        for (index in data.indices) {
            val listBean = data[index]
            // A new row view is created for every entry, even one the collapsed mode will not add.
            val bean = OrderStepDetailView(mContext, listBean, curCode)
            // The first row has no top connector and uses the filled dot. Its bottom connector is
            // hidden only when it is the sole entry.
            if (index == 0) {
                bean.view_line_top.visibility = View.INVISIBLE
                bean.iv_yuan.setImageResource(R.mipmap.my_hongseshixingyuan)
                ll_step_content.addView(bean)
                if (data.size == 1) {
                    bean.view_line_bottom.visibility = View.INVISIBLE
                } else {
                    bean.view_line_bottom.visibility = View.VISIBLE
                }
            } else {
                bean.iv_yuan.setImageResource(R.mipmap.my_hongsekongxingyuan)
                if (isOpen) {
                    if (index == dataSize - 1) {
                        bean.view_line_bottom.visibility = View.INVISIBLE
                    }
                    ll_step_content.addView(bean)
                } else { //收起，显示三条
                    if (index == dataSize - 1) { //最后一条不显示底部连线
                        bean.view_line_bottom.visibility = View.INVISIBLE
                    }
                    // With 5 entries collapsed, indices 0 to 2 are added. The third shown row
                    // keeps its bottom connector because only index 4 is the last entry.
                    if (index < 3) {
                        ll_step_content.addView(bean)
                    }
                }
            }

        }

    }
}
