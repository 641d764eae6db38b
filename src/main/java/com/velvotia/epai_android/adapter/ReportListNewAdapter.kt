/*
 * Binds each auction summary into the same row layout as ReportListAdapter, showing the auction
 * house abbreviation with the auction name, the date text and an unread badge.
 */
package com.velvotia.epai_android.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.ReportListNewBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class ReportListNewAdapter : BaseRecycleAdapter<ReportListNewBean.DataBean.ListBean>() {

    private val layoutId = R.layout.item_reprot_list
    override fun convert(holder: BaseViewHolder, info: ReportListNewBean.DataBean.ListBean, position: Int) {

        val view = holder.getView<LinearLayout>(R.id.top)
        val topname = holder.getView<TextView>(R.id.tv_top_name)
        val t = holder.getView<TextView>(R.id.tv_top_time)
        val noReadTv = holder.getView<TextView>(R.id.noReadTv)
        topname.text = info.aucrAbbre + " | " + info.auctionName
        t.text = "拍卖时间：" + info.auctionDateDesc
        val checkStatus = info.checkStatus
        // Only checkStatus 0 shows the badge and any other value hides it; both branches set
        // visibility, so a recycled row never keeps a stale badge.
        if (checkStatus == 0) {
            noReadTv.visibility = View.VISIBLE
        } else {
            noReadTv.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

}
