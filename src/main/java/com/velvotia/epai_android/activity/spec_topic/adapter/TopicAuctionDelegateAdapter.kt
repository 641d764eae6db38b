/*
 * Supplies a vlayout section that shows the topic's auction houses as a horizontal logo strip over
 * a background image. Each of the count items is bound the same way: a fresh
 * AuctionLogoListAdapter takes its colour string from topicTab, is attached to the section's
 * RecyclerView, and receives topicTab.aucrs. Tapping a logo opens PatDetailActivity for that
 * house. topicTab should be filled before binding, because otherwise the default empty
 * TopicAucrBean is drawn.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.bean.TopicAucrBean
import com.velvotia.epai_android.bean.TopicConfigBean
import com.velvotia.epai_android.utils.GlideUtils

/**
 * 拍卖行
 */

class TopicAuctionDelegateAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Every position reports 20, so all items of this section share one holder type; the tab
     * section adapter uses 26.
     */
    private val mViewTypeItem = 20
    public var topicConfig: TopicConfigBean? = null
    var topicTab: TopicAucrBean = TopicAucrBean()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.topic_auction_delegate_layout, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.setGone(R.id.recycle_auction_logo,true)
        // A new inner adapter is built on each bind, so the strip reflects topicTab as it is at
        // bind time.
        var topicAuctionLogoListAdapter = AuctionLogoListAdapter()
        topicAuctionLogoListAdapter.aucrNameColor = topicTab.aucrNameColor.toString()
        GlideUtils.loadImage(context, topicTab.aucrBackgroundImg,holder.getView(R.id.image_bg_2))
        var linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        var recyclerView = holder.getView<RecyclerView>(R.id.recycle_auction_logo)
        recyclerView.adapter = topicAuctionLogoListAdapter
        recyclerView.layoutManager = linearLayoutManager;
        // Nested scrolling is turned off, so the horizontal strip does not take part in nested
        // scrolling with the outer vlayout list.
        recyclerView.isNestedScrollingEnabled = false;

        // The lambda's first argument is the tapped bean, whose aucrId goes to PatDetailActivity
        // under the key "aucrid".
        topicAuctionLogoListAdapter.setOnItemClickListener { data, view, position ->
            var intent = Intent(context, PatDetailActivity::class.java)
            intent.putExtra("aucrid", data.aucrId)
            context.startActivity(intent)
        }

        // The data is passed last, after the colour and the listener are in place, so every logo
        // is bound with both already set.
        topicAuctionLogoListAdapter.setNewData(topicTab.aucrs)
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

}
