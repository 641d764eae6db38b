/*
 * Lists SecurityListBean entries and writes only each item's title into the tvName view of
 * security_list_item.
 */
package com.velvotia.epai_android.activity.adapter

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.SecurityListBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

/**
 * 保障列表适配器
 */

class SecurityListAdapter : BaseRecycleAdapter<SecurityListBean>() {

    override fun getLayoutId(): Int
        = R.layout.security_list_item

    override fun convert(holder: BaseViewHolder, item: SecurityListBean, position: Int) {
        holder.setText(R.id.tvName,item.title)

    }

}
