/*
 * Binds one row per package, showing the carrier and tracking number, a description, and a
 * horizontal strip of product pictures. The strip is a nested RecyclerView filled by ImageAdapter.
 * Each bind gives the strip a new ImageAdapter and layout manager, so no inner state carries over
 * between rows.
 */
package com.example.mycomponent.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.NewLogisticsMoreBean

/**Logistics
 * Packages list, each with a horizontal row of product images
 */
class LogisticsMorelAdapter : BaseRecycleAdapter<NewLogisticsMoreBean.DataEntity.InfoEntity>() {

    private val layoutId = R.layout.logistics_more_item

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(holder: BaseViewHolder, item: NewLogisticsMoreBean.DataEntity.InfoEntity, position: Int) {
        // Carrier name and tracking number are joined by ": ", as in "Carrier: 123".
        holder.setText(R.id.tvNumber, item.logCompNameCN + ": " + item.trackingNumber)
        // An empty or null description is set to "" so a recycled row does not keep the previous
        // text.
        if (!TextUtils.isEmpty(item.info.logDesc)) {
            holder.setText(R.id.tvTitle, item.info.logDesc.toString())
        } else {
            holder.setText(R.id.tvTitle, "")
        }
        var view = (holder.getView(R.id.recycleProduct) as RecyclerView)

        // A fresh adapter for each bind keeps the pictures of one package from showing in another
        // row.
        var adapterImg = ImageAdapter()
        view.adapter = adapterImg
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // The data is handed over after the adapter and layout manager are attached to the view.
        adapterImg.setNewData(item.item)
        holder.setTextColorRes(R.id.tvTitle, R.color.blue_order_my)
    }

    /**
     * Loads each item's itemPic into imgProduct, using the context that BaseRecycleAdapter
     * provides.
     */
    class ImageAdapter : BaseRecycleAdapter<NewLogisticsMoreBean.DataEntity.InfoEntity.ItemEntity>() {

        private val layoutId = R.layout.logistics_more_img_item

        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun convert(holder: BaseViewHolder, item: NewLogisticsMoreBean.DataEntity.InfoEntity.ItemEntity, position: Int) {
            GlideUtils.loadImage(context, item.itemPic, holder.getView(R.id.imgProduct) as ImageView)
        }

    }
}
