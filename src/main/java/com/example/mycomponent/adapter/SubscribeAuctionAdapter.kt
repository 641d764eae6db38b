/*
 * Binds subscribed auction rows, with the auction house and name on one line and time and location
 * on two more. Where the time goes depends on whether a location exists.
 */
package com.example.mycomponent.adapter

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.mycomponent.R
import com.example.mycomponent.bean.SubscribeAuctionBean

/**
 * The layout can be swapped, but it must contain tv_auctionname, aucrname and tv_timedisplay.
 */
class SubscribeAuctionAdapter(private val layoutId:Int = R.layout.activity_subscribe_auction)
    : BaseRecycleAdapter<SubscribeAuctionBean.DataBean.PageDataBean.ListBean>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(
        holder: BaseViewHolder,
        itemListBean: SubscribeAuctionBean.DataBean.PageDataBean.ListBean,
        position: Int
    ) {
        holder.setText(R.id.tv_auctionname, "${itemListBean.aucrName} | ${itemListBean.auctionName}")

        // With no location, aucrname shows the time and tv_timedisplay is cleared. Otherwise
        // tv_timedisplay shows the time and aucrname shows the location.
        if (itemListBean.auctionLocation==null || itemListBean.auctionLocation!!.isEmpty()) {
            // showDateDesc equal to 1 uses auctionDateDesc. Any other value uses
            // auctionTimeDispaly.
            if (1 == itemListBean.showDateDesc) {
                holder.setText(R.id.aucrname, "拍卖时间：${itemListBean.auctionDateDesc}")
            } else {
                holder.setText(R.id.aucrname, "拍卖时间：${itemListBean.auctionTimeDispaly}")
            }
            // Clearing this is needed because a reused row may still hold the time from a row that
            // had a location.
            holder.setText(R.id.tv_timedisplay,"")
        } else {
            if (1 == itemListBean.showDateDesc) {
                holder.setText(R.id.tv_timedisplay, "拍卖时间：${itemListBean.auctionDateDesc}")
            } else {
                holder.setText(
                    R.id.tv_timedisplay,
                    "拍卖时间：${itemListBean.auctionTimeDispaly}"
                )
            }
            holder.setText(
                R.id.aucrname,
                "${itemListBean.auctionLocation}"
            )
        }

    }
}
