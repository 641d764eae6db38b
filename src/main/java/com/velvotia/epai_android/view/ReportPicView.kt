/*
 * Shows one report picture above a wrapping row of tag labels, all inflated from item_report_pic
 * into this layout. picSetSrc loads the list entry at index, picSetHeight sizes the picture from
 * its width, and flexSet rebuilds the tags.
 */
package com.velvotia.epai_android.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.ReportDetailBean
import com.velvotia.epai_android.utils.GlideUtils
import com.google.android.flexbox.FlexboxLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ReportPicView(context: Context) : LinearLayout(context) {
    var iv_pic: ImageView?
    var flex: FlexboxLayout?

    init {
        // Inflated into this layout, so the fields point to views that are attached to this
        // layout.
        val view = View.inflate(context, R.layout.item_report_pic, this)
        iv_pic = view.findViewById(R.id.iv_pic)
        flex = view.findViewById(R.id.flex)
    }

    /**
     * index must lie within list, or list[index] throws.
     */
    fun picSetSrc(index: Int, list: List<String>) {
        GlideUtils.loadImage(context, list[index], iv_pic)
        iv_pic!!.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun picSetHeight(rate: Double) {
        // This needs a prior measure pass, because an unmeasured width of 0 gives a height of 0. A
        // width of 600 at rate 0.75 gives 450.
        iv_pic!!.layoutParams.height = (iv_pic!!.measuredWidth * rate).toInt()
    }

    fun flexSet(list: List<ReportDetailBean.DataBean.BaseItemConditionBean.GraphListBean.TaglistBean>) {
        // Clearing first keeps repeated calls from stacking old tags.
        flex!!.removeAllViews()
        for (bean in list) {
            val view = View.inflate(context, R.layout.report_pic_tag, null) as TextView
            view.text = bean.lableName
            flex!!.addView(view)
        }
    }
}
