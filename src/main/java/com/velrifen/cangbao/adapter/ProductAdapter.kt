/*
 * Binds product cards sized for two columns. Each image gets half the screen width less 18 dp and
 * a height scaled by the item's height-to-width ratio, then loads through Glide with rounded
 * corners at that size. The price area shows either a single price or a discount next to the
 * original. The badge icons are all hidden and then turned on from tag_data, and typeClass only
 * decides whether the status icon shows.
 */
package com.velrifen.cangbao.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.PageListData
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DensityUtil

class ProductAdapter(private var typeClass: String = "") : BaseRecycleAdapter<PageListData>() {

    override fun getLayoutId(): Int = R.layout.item_product_bj

    override fun convert(holder: BaseViewHolder, item: PageListData, position: Int) {
        val view = holder.getView<ImageView>(R.id.iv_item_produce)
        val vl = view.layoutParams
        vl.width = DensityUtil.getScreenWidth(context) / 2 - DensityUtil.dip2px(context, 18f)
        var h = item.height
        var w = item.width
        // An empty height or width is replaced by "400", so an item missing both comes out square,
        // and one missing only one side is scaled against 400.
        if (TextUtils.isEmpty(item.height)) {
            h = "400"
        }
        if (TextUtils.isEmpty(item.width)) {
            w = "400"
        }
        //设置图片的高度是宽度的h/w倍
        vl.height = ((h.toDouble() / w.toDouble()) * (DensityUtil.getScreenWidth(context).toDouble() / 2 - DensityUtil.dip2px(context, 18F))).toInt()
        view.layoutParams = vl
        // The request is decoded at exactly the slot size, and the corner radius of 20 is in
        // pixels.
        val options = RequestOptions().placeholder(R.mipmap.base_normal_pic_char).error(R.mipmap.base_normal_pic_char)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))//圆角
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(vl.width, vl.height)
        Glide.with(context).load(item.image).apply(options).into(holder.getView<ImageView>(R.id.iv_item_produce))
        holder.setText(R.id.tv_item_product_title, item.title)
        holder.setText(R.id.tv_ip_address, "${item.merchantName}>")
        // The discount row shows only when discount_price is non-empty and, with commas stripped,
        // parses to a nonzero number, for example "1,299.00" becomes 1299.0. An empty or zero
        // discount shows sell_price alone.
        if (!(item.discount_price.isNotEmpty() && item.discount_price.replace(",", "").toDouble() != 0.00)) {
            holder.setGone(R.id.ip_group_price, true)
            holder.setText(R.id.tv_ip_price, item.sell_price)
        } else {
            holder.setVisible(R.id.ip_group_price, true)
            holder.setText(R.id.tv_ip_original_price_value, "¥ ${item.sell_price}")
            holder.setText(R.id.tv_ip_price, item.discount_price)
            holder.getView<TextView>(R.id.tv_ip_original_price_value).paint.flags = 16
        }
        if (typeClass == "1002") {
            holder.setVisible(R.id.iv_ip_list_status, true)
        } else {
            holder.setGone(R.id.iv_ip_list_status, true)
        }

        item.exhibition_tag
        // Every badge is hidden first so a reused holder drops badges left from its previous item.
        // Tags not matched below are ignored, and repeated tags just set the same icon visible
        // again.
        holder.setGone(R.id.iv_ip_invoice, true)
        holder.setGone(R.id.iv_ip_source_goods, true)
        holder.setGone(R.id.iv_ip_trace_source, true)
        holder.setGone(R.id.iv_ip_seven, true)
        holder.setGone(R.id.iv_ip_certificate, true)

        //按标签显示对应的角标
        item.tag_data.forEach {
            when(it){
                "supply"->{
                    holder.setVisible(R.id.iv_ip_source_goods,true)
                }
                "proof"->{
                    holder.setVisible(R.id.iv_ip_trace_source,true)
                }
                "prove"->{
                    holder.setVisible(R.id.iv_ip_certificate,true)
                }
                "seven"->{
                    holder.setVisible(R.id.iv_ip_seven,true)
                }
                "invoice"->{
                    holder.setVisible(R.id.iv_ip_invoice,true)
                }

            }
        }


    }


}
