/*
 * Shows a KOL section of a topic page inside a vlayout DelegateAdapter, driven by the topicBean
 * the caller sets before binding. On each bind it loads a title image and an optional "more"
 * image, then builds a nested two-column grid backed by KolListAdapter and fed with topicBean.kol.
 * Tapping a grid item opens a live or video detail page. Tapping the "more" image routes to
 * topicBean.moreLink through AdRouteUtils and records the click for Sensors tracking.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity
import com.velvotia.epai_android.bean.TopicKolBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TopicKolAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {

    private val mViewTypeItem = 0x1f
    /**
     * Replaced on every bind, so it only ever refers to the grid adapter created most recently.
     */
    private var mAdapter: KolListAdapter? = null

    var topicBean: TopicKolBean = TopicKolBean()

    //binding LayoutHelper to Adapter
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.topic_kol, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        GlideUtils.loadImage(context, topicBean.titleImg, holder.getView(R.id.top_title))
        // In this holder helper, true means visible. The more image shows only when moreImg has at
        // least one entry, and only that first entry is loaded.
        if (topicBean.moreImg.size > 0) {
            holder.setGone(R.id.bot_more, true)
            GlideUtils.loadImage(context, topicBean.moreImg[0], holder.getView(R.id.bot_more))
        } else {
            holder.setGone(R.id.bot_more, false)
        }
        // A fresh adapter and GridLayoutManager are built on every bind. Disabling nested
        // scrolling lets the outer list handle all scrolling.
        mAdapter = KolListAdapter()
        val gridLayout = GridLayoutManager(context, 2)
        holder.getView<RecyclerView>(R.id.topic_kol_rv).apply {
            adapter = mAdapter
            layoutManager = gridLayout
            isNestedScrollingEnabled = false
        }
        mAdapter?.setNewData(topicBean.kol)
        // Type 1 opens the live detail page and type 2 opens the video detail page. Other types
        // are ignored, and a null liveId is passed as 0.
        mAdapter?.setOnItemClickListener { data, _, position ->
            if (data.type == 1) {
                // The id is read from topicBean.kol by position, not from the clicked data. Both
                // must therefore keep the order of the list passed to setNewData.
                LectureLiveDetailActivity.start(context, topicBean.kol[position]?.liveId ?: 0, "")
            } else if (data.type == 2) {
                VideoDetailActivity.start(context, topicBean.kol[position]?.liveId ?: 0, "")
            }
        }
        // This is attached even when bot_more is gone. It passes moreLink to the router without an
        // emptiness check and tracks the click after routing.
        holder.getView<ImageView>(R.id.bot_more).setOnClickListener {
            AdRouteUtils.route(context as Activity, topicBean.moreLink, "专题")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * A single fixed view type for every position, so every row uses the topic_kol layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

}
