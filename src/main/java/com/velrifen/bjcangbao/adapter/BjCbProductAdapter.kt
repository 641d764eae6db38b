/*
 * Binds each PageListData to a product card. The image is sized to half the screen width minus 18
 * dp, scaled by the item's height and width when both are given. The price area depends on
 * online_trading and discount_price, and the tag icons are reset and then re-shown from tag_data.
 * The typeClass given at construction decides the status icon for every row. The price and icon
 * views are set in each branch, so a recycled holder does not keep another item's state.
 */
package com.velrifen.bjcangbao.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.PageListData
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DensityUtil

class BjCbProductAdapter : BaseRecycleAdapter<PageListData> {
    /**
     * Stays empty with the no-argument constructor, so the status icon is hidden for those rows.
     */
    private var typeClass: String = ""

    constructor(typeClass: String) {
        this.typeClass = typeClass

    }

    constructor()
    /***
     * 列表要的布局文件
     * @return
     */
    override fun getLayoutId(): Int =
        R.layout.item_product_bj

    /***
     * 数据和view绑定
     * @param item
     */
    override fun convert(holder: BaseViewHolder, item: PageListData, position: Int) {

        // The image is sized from width and height when both are non-empty, otherwise as a
        // square. A non-numeric value throws NumberFormatException.
        if (!item.width.isNullOrEmpty() && !item.height.isNullOrEmpty()) {
            //宽高比例
            val layoutParams = (holder.getView(R.id.iv_item_produce) as ImageView).layoutParams
            var height: String = item.height
            var width: String = item.width
            if (TextUtils.isEmpty(item.height)) {
                height = "400"
            }
            if (TextUtils.isEmpty(item.width)) {
                width = "400"
            }
            // Scales the column width, half the screen width minus 18 dp, by height/width.
            // Example: a 1080 px screen where 18 dp converts to 54 px gives 486 px, and height 600
            // with width 400 gives 1.5 × 486 = 729 px.
            layoutParams.height = ((height.toDouble() / width.toDouble()) *
                    ((DensityUtil.getScreenWidth(context)
                        .toDouble() / 2) - DensityUtil.dip2px(context, 18f))).toInt()
            (holder.getView(R.id.iv_item_produce) as ImageView).layoutParams = layoutParams
            // Rounds the corners by 20 px, caches the transformed resource on disk, and requests
            // the image at the view's layout width and the computed height.
            Glide.with(context).load(item.image).apply(
                RequestOptions().placeholder(R.mipmap.base_normal_pic_char)
                    .error(R.mipmap.base_normal_pic_char)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(layoutParams.width, layoutParams.height)
            ).into(holder.getView(R.id.iv_item_produce) as ImageView)
        } else {
            val imageView = holder.getView(R.id.iv_item_produce) as ImageView
            val layoutParams = imageView.layoutParams
            // The height equals the column width, so a 1080 px screen with a 54 px margin gives
            // 486 px.
            layoutParams.height = ((DensityUtil.getScreenWidth(context)
                .toDouble() / 2) - DensityUtil.dip2px(context, 18f)).toInt()
            imageView.layoutParams = layoutParams
            Glide.with(context).load(item.image).apply(
                RequestOptions().placeholder(R.mipmap.base_normal_pic_char)
                    .error(R.mipmap.base_normal_pic_char)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            ).into(imageView)
        }
        holder.setText(R.id.tv_item_product_title, item.title)
        holder.setText(R.id.tv_ip_address, item.merchantName + ">")
        var discount_price = item.discount_price
        // Mode "2" means price on request. The group price and the currency code are set gone, and
        // the price field shows that text instead of a number.
        if(item.online_trading.equals("2")){
            //价格面议
            holder.setGone(R.id.ip_group_price, true)
            holder.setText(R.id.tv_ip_price, "价格面议")
            holder.setGone(R.id.tv_ip_curcode, true)
        }else{
            // Commas are stripped before parsing, so "1,280.00" reads as 1280.0 and shows the
            // group layout. An empty string or 0 falls through to the plain sell price, and any
            // other non-numeric text throws NumberFormatException.
            if (discount_price.isNotEmpty() && discount_price.replace(",", "").toDouble() != 0.0) {           //如果拼团价格不为0开团显示团购
                holder.setVisible(R.id.ip_group_price, true)
                holder.setGone(R.id.tv_ip_curcode, false)
                // The sell price becomes the struck-through original price, shown beside the
                // discount price.
                holder.setText(R.id.tv_ip_original_price_value, "¥ " + item.sell_price)
                holder.setText(R.id.tv_ip_price, item.discount_price)
                (holder.getView(R.id.tv_ip_original_price_value) as TextView).paint
                    .flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {                                                                                     //如果拼团价格为0或者没开团  都显示普通单价
                holder.setGone(R.id.ip_group_price, true)
                holder.setGone(R.id.tv_ip_curcode, false)
                holder.setText(R.id.tv_ip_price, item.sell_price)
            }
        }

        //正品代采标识
        if (typeClass.equals("1002")) {
            holder.setVisible(R.id.iv_ip_list_status, true)
        } else {
            holder.setGone(R.id.iv_ip_list_status, true)
        }

        holder.setText(R.id.tvLocation, item.floor_location)
        //展会标签
        val whetherExhibition = item.exhibition_tag
        //发票标签
        holder.setGone(R.id.iv_ip_invoice, true)
        //原产地标签
        holder.setGone(R.id.iv_ip_source_goods, true)
        //溯源标签
        holder.setGone(R.id.iv_ip_trace_source, true)
        //7天无理由
        holder.setGone(R.id.iv_ip_seven, true)
        //证书标签
        holder.setGone(R.id.iv_ip_certificate, true)
        // Only the five known keys show an icon. Unknown keys are ignored, and a duplicate key
        // just sets the same view again.
        item.tag_data.forEach {
            when (it) {
                "supply" -> {
                    holder.setVisible(R.id.iv_ip_source_goods, true)
                }
                "proof" -> {
                    holder.setVisible(R.id.iv_ip_trace_source, true)
                }
                "prove" -> {
                    holder.setVisible(R.id.iv_ip_certificate, true)
                }
                "seven" -> {
                    holder.setVisible(R.id.iv_ip_seven, true)
                }
                "invoice" -> {
                    holder.setVisible(R.id.iv_ip_invoice, true)
                }
            }
        }
    }
}
