/*
 * Binds a list of hot search keywords, putting each item's keyword into the tv_hot_search text of
 * the hot_search_item layout.
 */
package com.velvotia.epai_android.activity.search

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.NSearchBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class HotSearchAdapter: BaseRecycleAdapter<NSearchBean.HotSearchWordBean.ListDTO>() {

    private val layoutId = R.layout.hot_search_item

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(holder: BaseViewHolder, item: NSearchBean.HotSearchWordBean.ListDTO, position: Int) {
        holder.setText(R.id.tv_hot_search, item.keyword)
    }
}
