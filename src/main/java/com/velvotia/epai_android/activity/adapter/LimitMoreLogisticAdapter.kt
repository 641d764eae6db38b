/*
 * Lists the packages of one delivery, one row per DataEntity, each with a status line, a time, a
 * package label, an item count and a horizontal strip of product images. convert takes the status
 * text from deliveryType and the first log entry. It then gives the row a fresh ImageAdapter for
 * its itemList. ImageAdapter loads each item's itemPicPri into two image views.
 */
package com.velvotia.epai_android.activity.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LogisticDetailBean.DataEntity
import com.velvotia.epai_android.bean.LogisticDetailBean.DataEntity.ItemListEntity
import com.velvotia.epai_android.bean.LogisticDetailBean.DataEntity.LoginfoJsonEntity
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class LimitMoreLogisticAdapter : BaseRecycleAdapter<DataEntity>() {

    override fun getLayoutId(): Int
        = R.layout.limit_logistics_more_item

    override fun convert(
        holder: BaseViewHolder,
        item: DataEntity,
        position: Int
    ) {
        //物流消息
        if (item.deliveryType == 1) {
            // Only the first log entry is shown. A null or empty list sets a fixed no-record text
            // and an empty time instead.
            if (item.loginfoJson != null && item.loginfoJson.size > 0) {
                val s = item.loginfoJson[0] as LoginfoJsonEntity
                holder.setText(R.id.tvLog, s.logDesc)
                holder.setText(com.example.calendarc.R.id.tvTime, s.time)
            } else {
                holder.setText(R.id.tvLog, "暂无记录")
                holder.setText(com.example.calendarc.R.id.tvTime, "")
            }
        } else {
            holder.setText(R.id.tvLog, "已自提")
            holder.setText(com.example.calendarc.R.id.tvTime, item.receiveTime)
        }
        // The first row hides the package label. Later rows are numbered from one, so position 2
        // shows 包裹3.
        if (position == 0) {
            holder.setGone(R.id.tvLogNum, true)
        } else {
            holder.setGone(R.id.tvLogNum, false)
            holder.setText(R.id.tvLogNum, "包裹${position + 1}")
        }
        addChildClickViewIds(R.id.tvAllNumber)
        holder.setText(R.id.tvAllNumber, "共${item.itemList.size}件")
        val recycleProduct = holder.getView<RecyclerView>(R.id.recycleProduct)
        // A new ImageAdapter and layout manager are attached on every bind, so a recycled row
        // shows only the current item's images.
        val imageAdapter = ImageAdapter()
        recycleProduct.adapter = imageAdapter
        recycleProduct.layoutManager = LinearLayoutManager(recycleProduct.context, LinearLayoutManager.HORIZONTAL, false)
        imageAdapter.setNewData(item.itemList)
    }

    class ImageAdapter : BaseRecycleAdapter<ItemListEntity>() {
        override fun getLayoutId(): Int
            = R.layout.logistics_img_item

        override fun convert(holder: BaseViewHolder, item: ItemListEntity, position: Int) {
            GlideUtils.loadImage(
                context,
                item.itemPicPri,
                holder.getView<ImageView>(R.id.imItem)
            )
            GlideUtils.loadImageGao(
                context,
                item.itemPicPri,
                holder.getView<ImageView>(R.id.imGao)
            )
        }
    }

}
