/*
 * Shows a single dismissible notice bar on the home page as a vlayout delegate, with its title
 * taken from infoNotice, which the owner sets. Tapping the text opens NoticeActivity and passes
 * the notice as a Serializable extra under the key "notice". Tapping the delete area hides the bar
 * by dropping count to zero and refreshing.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.NoticeActivity
import com.velvotia.epai_android.bean.HomeNoticeBean
import com.velvotia.epai_android.view.widgets.AutoMarqueeTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.Serializable

/**
 * 首页通知标签adapter
 */

class HNoticeAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Fixed view type returned for every position of this delegate.
     */
    private val mViewTypeItem = 0x22
    var infoNotice: HomeNoticeBean.DataBean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_tongzhi, parent, false))
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A null infoNotice passes null text, so the bar shows no title.
        holder.setText(R.id.tv_six_info, infoNotice?.newsTitle)

        holder.getView<AutoMarqueeTextView>(R.id.tv_six_info).setOnClickListener {
            val intentNotice = Intent(context, NoticeActivity::class.java)
            val bundle = Bundle()
            // The nullable cast lets a null notice through, so NoticeActivity can receive the
            // "notice" extra as null.
            bundle.putSerializable("notice", infoNotice as Serializable?)
            intentNotice.putExtras(bundle)
            context.startActivity(intentNotice)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        holder.getView<LinearLayout>(R.id.ll_delete).setOnClickListener {
            // With zero items the delegate renders nothing, and the bar stays hidden until the
            // owner sets count above zero again and refreshes.
            count = 0
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

}
