/*
 * Shows each bill line item as a row in the base recycler adapter, with the item picture loaded
 * through GlideUtils and a title built from the lot and item name.
 */
package com.example.mycomponent.adapter

import android.widget.ImageView

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.BillDetailBean

class BillDetailAdapter: BaseRecycleAdapter<BillDetailBean.DataBean.BillItemListBean>() {
    private val layoutId = R.layout.bill_list_item

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(
        holder: BaseViewHolder,
        item: BillDetailBean.DataBean.BillItemListBean,
        position: Int
    ) {
        val img = holder.getView(R.id.imgProduct) as ImageView
        GlideUtils.loadImage(context, item.itemPic, img)

        // With lotName "12" and itemName "Vase", the title reads "Lot12 Vase", because no space
        // follows the prefix.
        holder.setText(R.id.tvTitle, "Lot" + item.lotName + " " + item.itemName)
    }
}
