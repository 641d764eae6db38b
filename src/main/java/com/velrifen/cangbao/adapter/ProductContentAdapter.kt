/*
 * Binds each content entry to a cb_content_item row. The tag is shown as the row title, and the
 * value is handed to TextUtils.setWebView, which renders it into the row's WebView.
 */
package com.velrifen.cangbao.adapter

import android.webkit.WebView

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbProductBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.TextUtils

class ProductContentAdapter : BaseRecycleAdapter<CbProductBean.ResultBean.InfoBean.ContentBean>() {

    override fun convert(holder: BaseViewHolder, item: CbProductBean.ResultBean.InfoBean.ContentBean, position: Int) {
        holder.setText(R.id.content_title_tv,item.tag)
        val webView: WebView = holder.getView(R.id.content_value_wv)
        // The value string goes to the WebView as it is, and this adapter does no escaping or
        // checking of it.
        val value: String = item.value
        TextUtils.setWebView(webView,value)
    }

    override fun getLayoutId() = R.layout.cb_content_item

}
