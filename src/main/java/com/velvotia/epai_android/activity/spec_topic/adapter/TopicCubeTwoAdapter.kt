/*
 * Binds a two-picture cube section of the topic page from topicBean.magicCubeImgUrl, putting entry
 * 0 in iv_cube_1 and entry 1 in iv_cube_2 and ignoring any later entries. Each filled slot loads
 * its image and, when tapped, routes to the entry's url if it is not empty, then reports the tap
 * to Sensors Data.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.TopicCubeTwoBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 魔方布局 两个图
 */
class TopicCubeTwoAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * View type 32 separates this section from the four-picture cube section (33) and the banner
     * section (21).
     */
    private var mViewTypeItem = 32
    var topicBean: TopicCubeTwoBean = TopicCubeTwoBean()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.topic_cube_two, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * A null or empty list leaves both slots as they were, and with one entry only iv_cube_1 is
     * bound. context must be an Activity for the cast in the route call to succeed.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val list = topicBean.magicCubeImgUrl
        var imageView1: ImageView = holder.getView(R.id.iv_cube_1)
        var imageView2: ImageView = holder.getView(R.id.iv_cube_2)
        if (list != null && list.size > 0) {
            GlideUtils.loadImage(context, list[0].img, imageView1, R.mipmap.icon_ad_default)
            // The listener reads the list captured at bind time, not the value of topicBean at the
            // moment of the tap.
            imageView1.setOnClickListener {
                if (!TextUtils.isEmpty(list[0].url)) {
                    AdRouteUtils.route(context as Activity, list[0].url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (list != null && list.size > 1) {
            GlideUtils.loadImage(context, list[1].img, imageView2, R.mipmap.icon_ad_default)
            imageView2.setOnClickListener {
                if (!TextUtils.isEmpty(list[1].url)) {
                    AdRouteUtils.route(context as Activity, list[1].url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
