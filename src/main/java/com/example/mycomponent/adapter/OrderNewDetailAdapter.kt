/*
 * Shows the items of an order detail through BaseRecycleAdapter, reusing the confirmation row
 * layout without selection. convert passes the check icon to setGone, shifts the picture right,
 * then fills picture, lot title and an HTML price line. Its 24px font is smaller than the 26px in
 * OrderLogisticsConfirmAdapter.
 */
package com.example.mycomponent.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.ItemInfoRegionEntity

class OrderNewDetailAdapter : BaseRecycleAdapter<ItemInfoRegionEntity.ItemInfoListEntity>() {
    private val layoutId = R.layout.fragment_order_confirm_item
    override fun convert(holder: BaseViewHolder, item: ItemInfoRegionEntity.ItemInfoListEntity, position: Int) {
        holder.setGone(R.id.imgCenterCheck,true)
        var imgProduct = holder?.getView(R.id.imgProduct) as ImageView
        // The cast requires imgProduct to sit directly in a ConstraintLayout; the 15dp left margin
        // is converted to pixels by DensityUtil and the params are set back so the view is laid
        // out again. Repeating this on each bind gives the same result.
        var params: ConstraintLayout.LayoutParams = imgProduct.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(DensityUtil.dip2px(context,15f),0,0,0)
        imgProduct.setLayoutParams(params)

        GlideUtils.loadImage(context, item.itemPic, imgProduct!!)

        holder.setText(R.id.tvTitle, "Lot ${item.lotName} ${item.itemName}")

        val tvPrice = holder!!.getView(R.id.tvPrice) as TextView
        // With curCode "USD" and itemBidPrice 800 the dark part reads "USD 800" after the gray
        // label.
        tvPrice.setText(Html.fromHtml("<font color='#666666'size='24px'>落槌价：</font> <font color='#333333'size='24px'>${item.curCode} ${item.itemBidPrice}</font>"))

    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
