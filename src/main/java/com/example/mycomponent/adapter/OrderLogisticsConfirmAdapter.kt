/*
 * Renders order items on a confirmation screen through BaseRecycleAdapter, which calls convert per
 * item with the layout returned by getLayoutId. Each row shows a check icon, picture, lot title
 * and an HTML-styled hammer-price line. Selection state lives in checkMap, which convert only
 * reads and callers fill.
 */
package com.example.mycomponent.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.NewOrderConfirmBean.DataEntity.AuctionInfoEntity.ItemInfoListEntity

class OrderLogisticsConfirmAdapter : BaseRecycleAdapter<ItemInfoListEntity>() {
    private val layoutId = R.layout.fragment_order_confirm_item
    /**
     * Keyed by item.orderId rather than position; a missing key and false both count as unchecked,
     * and items with the same orderId share one state.
     */
    val checkMap = mutableMapOf<Int, Boolean>()
    override fun convert(holder: BaseViewHolder, item: ItemInfoListEntity, position: Int) {
        // Both branches set a background, so a recycled row never keeps the previous item's check
        // icon.
        if (checkMap.containsKey(item.orderId) && checkMap[item.orderId] == true){ //选中状态
            holder.setBackgroundResource(R.id.imgCenterCheck, R.mipmap.my_check_yes)
        }else{
            holder.setBackgroundResource(R.id.imgCenterCheck, R.mipmap.my_check_no)
        }

        var imgProduct = holder?.getView(R.id.imgProduct) as ImageView
        GlideUtils.loadImage(context, item.itemPic, imgProduct!!)

        holder.setText(R.id.tvTitle, "Lot ${item.lotName} ${item.itemName}")

        val tvPrice = holder!!.getView(R.id.tvPrice) as TextView
         // The font tags colour the label gray and the amount darker; e.g. curCode "HKD" and
         // itemBidPrice 5000 put "HKD 5000" after the label.
         tvPrice.setText(Html.fromHtml("<font color='#666666'size='26px'>落槌价：</font> <font color='#333333'size='26px'>${item.curCode} ${item.itemBidPrice}</font>"))

    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
