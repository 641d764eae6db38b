/*
 * Shows only the picture of each exchange item, loaded through GlideUtils into the imgProduct view
 * of the img_item layout, using the base recycler adapter's view holder and context.
 */
package com.example.mycomponent.adapter

import android.widget.ImageView

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.ExchangeItemBean

class ExSupplementItemAdapter : BaseRecycleAdapter<ExchangeItemBean.ItemListDTO>() {
    private val layoutId = R.layout.img_item
    override fun getLayoutId(): Int = layoutId

    override fun convert(holder: BaseViewHolder, item: ExchangeItemBean.ItemListDTO, position: Int) {
        val img = holder.getView(R.id.imgProduct) as ImageView
        GlideUtils.loadImage(context, item.itemPic, img)
    }
}
