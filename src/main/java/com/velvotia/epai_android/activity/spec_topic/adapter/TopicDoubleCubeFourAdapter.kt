/*
 * Shows one section of a topic page as four image blocks, filled from topicBean.magicCubeImgUrl
 * inside a vlayout DelegateAdapter. The caller sets topicBean before the section is bound, and
 * onBindViewHolder reads it at that moment. Each of the first four list entries supplies an image,
 * loaded through GlideUtils with a default placeholder, and a link. Tapping a block routes through
 * AdRouteUtils when its url is non-empty and always reports the click to Sensors tracking. The
 * click handlers cast context to Activity, so the adapter needs an Activity context.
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

class TopicDoubleCubeFourAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Bound lazily. Replacing this bean changes nothing on screen until the section is bound
     * again.
     */
    var topicBean: TopicCubeTwoBean = TopicCubeTwoBean()

    /**
     * Every position reports this one view type, so all rows inflate the same four-block layout.
     */
    val mViewTypeItem = 0x31

    //binding LayoutHelper to Adapter
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.topic_double_cube_two, parent, false)
        )
    }

    /**
     * The count comes from the constructor, not from the bean. Every row it produces binds the
     * same first four entries of magicCubeImgUrl.
     */
    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val magicCubeImgUrl = topicBean.magicCubeImgUrl
        val cubeOne = holder.getView<ImageView>(R.id.iv_cube_7)
        val cubeTwo = holder.getView<ImageView>(R.id.iv_cube_8)
        val cubeThree = holder.getView<ImageView>(R.id.iv_cube_9)
        val cubeFour = holder.getView<ImageView>(R.id.iv_cube_10)
        // Each block is guarded by its own size check. With 2 entries, only the first two blocks
        // are loaded and given listeners, and this bind leaves the last two untouched.
        if (null != magicCubeImgUrl && magicCubeImgUrl.size > 0) {
            GlideUtils.loadImage(context, magicCubeImgUrl[0]?.img, cubeOne, R.mipmap.icon_ad_default)
            // The listener captures the list held at bind time. A later topicBean swap does not
            // change where it routes until the next bind. Tracking runs even when the url is
            // empty.
            cubeOne?.setOnClickListener {
                if (!TextUtils.isEmpty(magicCubeImgUrl[0]?.url)) {
                    AdRouteUtils.route(context as Activity, magicCubeImgUrl[0]?.url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (null != magicCubeImgUrl && magicCubeImgUrl.size > 1) {
            GlideUtils.loadImage(context, magicCubeImgUrl[1]?.img, cubeTwo, R.mipmap.icon_ad_default)
            cubeTwo?.setOnClickListener {
                if (!TextUtils.isEmpty(magicCubeImgUrl[1]?.url)) {
                    AdRouteUtils.route(context as Activity, magicCubeImgUrl[1]?.url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (null != magicCubeImgUrl && magicCubeImgUrl.size > 2) {
            GlideUtils.loadImage(context, magicCubeImgUrl[2]?.img, cubeThree, R.mipmap.icon_ad_default)
            cubeThree?.setOnClickListener {
                if (!TextUtils.isEmpty(magicCubeImgUrl[2]?.url)) {
                    AdRouteUtils.route(context as Activity, magicCubeImgUrl[2]?.url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (null != magicCubeImgUrl && magicCubeImgUrl.size > 3) {
            GlideUtils.loadImage(context, magicCubeImgUrl[3]?.img, cubeFour, R.mipmap.icon_ad_default)
            cubeFour?.setOnClickListener {
                if (!TextUtils.isEmpty(magicCubeImgUrl[3]?.url)) {
                    AdRouteUtils.route(context as Activity, magicCubeImgUrl[3]?.url, "活动专题页")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }
}
