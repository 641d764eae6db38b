/*
 * Shows license pictures in a list: each LicenseBean.InfoBean row uses license_image_item and
 * loads the item's picUrl into image_thumb through GlideUtils.
 */
package com.velvotia.epai_android.activity.adapter

import android.widget.ImageView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LicenseBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils

class LicenseAdapter : BaseRecycleAdapter<LicenseBean.InfoBean>() {

    override fun getLayoutId(): Int
        = R.layout.license_image_item

    override fun convert(holder: BaseViewHolder, item: LicenseBean.InfoBean, position: Int) {
        // The row has no text, so image loading with the adapter's context is all it binds.
        GlideUtils.loadImage(context, item.picUrl, holder.getView<ImageView>(R.id.image_thumb))
    }
}
