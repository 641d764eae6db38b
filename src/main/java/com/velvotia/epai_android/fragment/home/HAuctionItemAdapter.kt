/*
 * Binds one auction per row: its title, a time line, a session count and a nested horizontal list
 * of its sessions that snaps one page at a time. Tapping a session opens SessionDetailActivity
 * with its numeric id, and tapping the row's click area opens AuctionDetailActivity1 with the
 * auction id. Both use the context supplied by BaseRecycleAdapter.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuctionDetailActivity1
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.bean.HomeHotAuctionListBean.AucrBOListDTO.AuctionBOListDTO
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils

class HAuctionItemAdapter : BaseRecycleAdapter<AuctionBOListDTO>() {
    override fun getLayoutId(): Int {
        return R.layout.vlayout_auction_item
    }

    override fun convert(
            holder: BaseViewHolder, bean: AuctionBOListDTO, position: Int
    ) {
        holder.setText(R.id.tvAuctionTitle, bean.auctionName)
        // The time text falls back in order: the ready-made display string, then both timestamps
        // parsed as epoch longs, then blank. A non-numeric timestamp makes toLong throw.
        if (!TextUtils.isEmpty(bean.auctionTimeDispaly)) {
            holder.setText(R.id.tvAuctionTime, "拍卖时间：" + bean.auctionTimeDispaly)
        } else if (!TextUtils.isEmpty(bean.auctionStartTime)
                && !TextUtils.isEmpty(bean.auctionEndDate)) {
            holder.setText(
                    R.id.tvAuctionTime,
                    "拍卖时间：" + DateUtils.getFormatDateWithYear(bean.auctionStartTime.toLong()) + "-"
                            + DateUtils.getFormatDate(bean.auctionEndDate.toLong())
            )
        } else {
            holder.setText(R.id.tvAuctionTime, "")
        }
        // When showDateDesc is "1", the description replaces whatever time text the branches above
        // set.
        if (bean.showDateDesc == "1") {
            holder.setText(R.id.tvAuctionTime, bean.auctionDateDesc)
        }
        holder.setText(R.id.tvSessionCount, "共" + bean.sessionBOList.size + "场")
        val recSession: RecyclerView = holder.getView(R.id.recSession)
        // Each bind builds a fresh session adapter and snap helper for this row.
        val mAdapter = HSessionItemAdapter()
        val pagerSnapHelper = PagerSnapHelper()
        // A recycled view may still hold the previous snap helper's fling listener
        recSession.onFlingListener = null
        // attachToRecyclerView throws IllegalStateException if a fling listener is already set,
        // which is why the listener is cleared first.
        pagerSnapHelper.attachToRecyclerView(recSession)
        val layoutMmanager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recSession.adapter = mAdapter
        recSession.layoutManager = layoutMmanager
        mAdapter.setNewData(bean.sessionBOList)
        mAdapter.setOnItemClickListener{ t, v, position ->
            if (t.sessionStatus == "1") {
                doVideoRoom(t.sessionId)
            } else {
                val sessionIntent = Intent(context, SessionDetailActivity::class.java)
                sessionIntent.putExtra("sessionId", t.sessionId.toInt())
                context.startActivity(sessionIntent)
            }
        }
        holder.getView<View>(R.id.viewClick).setOnClickListener{
            val intent = Intent(context, AuctionDetailActivity1::class.java)
            intent.putExtra("auctionId", bean.auctionId)
            context.startActivity(intent)
        }
    }

    /**
     * sessionId must be numeric, since toInt throws otherwise.
     */
    private fun doVideoRoom(sessionId: String) {
        val videoIntent = Intent(context, SessionDetailActivity::class.java)
        videoIntent.putExtra("sessionId", sessionId.toInt())
        videoIntent.putExtra("commodityDetailSouce", "拍卖直播")
        context.startActivity(videoIntent)
    }
}
