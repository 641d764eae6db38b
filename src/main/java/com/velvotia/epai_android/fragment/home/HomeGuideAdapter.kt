/*
 * Supplies one vlayout `DelegateAdapter` section that shows `count` rows, each holding a
 * horizontal list of live sessions taken from `homeGuideList`. The `LayoutHelper` passed in
 * decides how the section is laid out, and `count` of 0 hides the section. Each bind builds a
 * fresh `HomeLiveAndVideoAdapter` into the shared `adapter` field before `setListener` attaches
 * the click handler to it, so that order must hold. Tapping a session opens its live detail
 * screen.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.adapter.HomeLiveAndVideoAdapter
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.bean.HomeLiveBeen
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.utils.SCEventRouteUtils

class HomeGuideAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {

    private val mViewTypeItem = 0x30
    private var adapter: HomeLiveAndVideoAdapter? = null
    /**
     * Must be filled before the rows are bound; every row shows this same list.
     */
    var homeGuideList: MutableList<HomeLiveBeen.DataEntity.LiveListEntity> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.live_and_video_layout, parent, false)
        return BaseViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // Not derived from `homeGuideList`; the caller sets how many rows of this section exist.
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val recycle = holder.getView(R.id.recycle) as RecyclerView
        // Replaces `adapter` on each bind, so `setListener` always targets the adapter just
        // attached to this row's RecyclerView.
        adapter = HomeLiveAndVideoAdapter()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        recycle.layoutManager = linearLayoutManager
        recycle.adapter = adapter

        adapter?.setData(homeGuideList)
        adapter?.notifyDataSetChanged()

        setListener()
    }

    private fun setListener() {
        adapter?.setOnItemClickListener { data, _, _ ->
            //跳转直播详情
            LectureLiveDetailActivity.start(context, data.liveId,"首页")
        }
    }

    /**
     * An empty `picSrcurl` skips the image load and shows the default ad icon directly; a click
     * routes by `pageHref` and logs the ad event with the given page title and placement.
     */
    private fun setAdvertData(dataBean: HomeAdvertBean.AdvertBean, iv: ImageView, pageTitle: String, adPlace: String) {
        if (!TextUtils.isEmpty(dataBean.picSrcurl)) {
            GlideUtils.loadImage(context, dataBean.picSrcurl, iv, R.mipmap.icon_ad_default)
        } else {
            iv.setImageResource(R.mipmap.icon_ad_default)
        }

        iv.setOnClickListener {
            AdRouteUtils.jumpWxOrRoute(context, dataBean.pageHref, dataBean)
            SCEventRouteUtils.setSCEventDataAd(pageTitle, adPlace, dataBean.targetId, dataBean.pageHref, dataBean.position, dataBean.adId, dataBean.adownerName, dataBean.adownerId)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A single constant type lets all rows of this section share one view pool in the vlayout
        // container.
        return mViewTypeItem
    }

}
