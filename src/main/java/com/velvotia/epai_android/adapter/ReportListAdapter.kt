/*
 * Binds each auction summary row with the auction house abbreviation and auction name joined by "
 * | ", plus the auction date text. Tapping the top area opens ReportDetailListActivity with the
 * row's auctionId as the "auctionId" extra, using the context passed to the constructor.
 */
package com.velvotia.epai_android.adapter

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.ReportDetailListActivity
import com.velvotia.epai_android.bean.ReportListBean

class ReportListAdapter(context1: Context, dataList: List<ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean>, isOpenLoadMore: Boolean) : CommonBaseAdapter<ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean>(context1, dataList, isOpenLoadMore) {

    var context: Context = context1
    var itemsStatus: Int = 0
    var auctionId: Int = 0
    var aucrId: Int = 0
    interface OnToSeeListener {
        fun onToSee(info: ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean)
    }

    /**
     * lateinit, so it must be assigned through setToSeeListener before it is read.
     */
    lateinit var listener: OnToSeeListener

    override fun getItemLayoutId(): Int {
        return R.layout.item_reprot_list
    }
    fun setItemStatus(itemStatus: Int) {
        this.itemsStatus = itemStatus
    }
    override fun convert(holder: ViewHolder, info: ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean, position: Int) {

        val view = holder.getView<LinearLayout>(R.id.top)
        val topname = holder.getView<TextView>(R.id.tv_top_name)
        val t = holder.getView<TextView>(R.id.tv_top_time)
        topname.text = info.aucrAbbre + " | " + info.auctionName
        t.text = "拍卖时间：" + info.auctionDateDesc
        // A new listener is set on every bind so a recycled row always opens the auction it
        // currently shows.
        view.setOnClickListener {
            val intent = Intent(context, ReportDetailListActivity::class.java)
            intent.putExtra("auctionId",info.auctionId)
            context.startActivity(intent)
        }
    }

    fun setToSeeListener(listener: OnToSeeListener) {
        this.listener = listener
    }
}
