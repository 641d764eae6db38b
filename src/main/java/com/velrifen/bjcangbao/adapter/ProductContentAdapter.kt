/*
 * Binds each product content entry to one list row: the tag fills the title text, and the value is
 * passed to TextUtils.setWebView together with the row's WebView.
 */
package com.velrifen.bjcangbao.adapter

import android.webkit.WebView

import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbProductBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.TextUtils

class ProductContentAdapter : BaseRecycleAdapter<CbProductBean.ResultBean.InfoBean.ContentBean>() {
    override fun getLayoutId(): Int {
       return R.layout.bjcb_content_item
    }
    override fun convert(holder: BaseViewHolder, item: CbProductBean.ResultBean.InfoBean.ContentBean, position: Int) {
        holder.setText(R.id.content_title_tv, item.tag)
        val contentWv = holder.getView<WebView>(R.id.content_value_wv)
        TextUtils.setWebView(contentWv as WebView,item.value)
    }

}
