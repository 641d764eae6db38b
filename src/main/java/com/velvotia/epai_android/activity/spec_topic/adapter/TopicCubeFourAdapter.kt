/*
 * Binds a four-picture cube section of the topic page. The caller fills topicBean, and every bound
 * item shows up to four entries of its magicCubeImgUrl, in list order, in iv_cube_3 to iv_cube_6.
 * Each filled slot gets an image and a click handler. The handler routes to the entry's url when
 * it is not empty and reports the tap to Sensors Data analytics. The adapter uses the same
 * TopicCubeTwoBean type as the two-picture adapter and differs from it only in layout, view type
 * and number of slots.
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
 * 魔方布局 四个图
 */
class TopicCubeFourAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * View type 33 keeps these items apart from the two-picture cube section (32) and the banner
     * section (21).
     */
    private var mViewTypeItem = 33
    var topicBean: TopicCubeTwoBean = TopicCubeTwoBean()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.topic_cube_four, parent, false)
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
     * Slots past the end of the list are left as they were: with three entries, iv_cube_6 gets no
     * image and no new click listener in this bind. The listeners capture this list, so replacing
     * topicBean only takes effect after the next bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val list = topicBean.magicCubeImgUrl
        var imageView3: ImageView = holder.getView(R.id.iv_cube_3)
        var imageView4: ImageView = holder.getView(R.id.iv_cube_4)
        var imageView5: ImageView = holder.getView(R.id.iv_cube_5)
        var imageView6: ImageView = holder.getView(R.id.iv_cube_6)
        if (list != null && list.size > 0) {
            GlideUtils.loadImage(context, list[0].img, imageView3, R.mipmap.icon_ad_default)
            // The tracking call runs on every tap, even when the url is empty and no routing
            // happens; routing needs context to be an Activity.
            imageView3.setOnClickListener {
                if (!TextUtils.isEmpty(list[0].url)) {
                    AdRouteUtils.route(context as Activity, list[0].url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (list != null && list.size > 1) {
            GlideUtils.loadImage(context, list[1].img, imageView4, R.mipmap.icon_ad_default)
            imageView4.setOnClickListener {
                if (!TextUtils.isEmpty(list[1].url)) {
                    AdRouteUtils.route(context as Activity, list[1].url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (list != null && list.size > 2) {
            GlideUtils.loadImage(context, list[2].img, imageView5, R.mipmap.icon_ad_default)
            imageView5.setOnClickListener {
                if (!TextUtils.isEmpty(list[2].url)) {
                    AdRouteUtils.route(context as Activity, list[2].url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (list != null && list.size > 3) {
            GlideUtils.loadImage(context, list[3].img, imageView6, R.mipmap.icon_ad_default)
            imageView6.setOnClickListener {
                if (!TextUtils.isEmpty(list[3].url)) {
                    AdRouteUtils.route(context as Activity, list[3].url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
