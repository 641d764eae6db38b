/*
 * Lists HomeLimitAuctionBean recommendations. Each row passes the whole item to its
 * HOtherLiveItemLayout through setLimitData, so that layout class does the drawing.
 */
package com.velvotia.epai_android.activity.adapter

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeLimitAuctionBean
import com.velvotia.epai_android.fragment.home.HOtherLiveItemLayout
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class LimitSessionRecommendAdapter : BaseRecycleAdapter<HomeLimitAuctionBean>() {

    override fun getLayoutId(): Int
        = R.layout.limit_session_recommend_item

    override fun convert(holder: BaseViewHolder, item: HomeLimitAuctionBean, position: Int) {
        // The cast throws if other_layout in limit_session_recommend_item is not an
        // HOtherLiveItemLayout.
        val recommend_layout = holder.getView(R.id.other_layout) as HOtherLiveItemLayout
        recommend_layout.setLimitData(item)
    }

}
