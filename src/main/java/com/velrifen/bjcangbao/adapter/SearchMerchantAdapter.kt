/*
 * Fills one search-result row per Merchant: the logo is loaded by Glide as a circle, the name is
 * shown, and a label holding the on-sale count is built from soldCount.
 */
package com.velrifen.bjcangbao.adapter

import android.widget.ImageView
import android.widget.TextView

import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.Merchant
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.base.utils.ShapeUtils

class SearchMerchantAdapter : BaseRecycleAdapter<Merchant>() {
    override fun getLayoutId(): Int {
        return R.layout.bjcb_search_company_layout
    }
    override fun convert(holder: BaseViewHolder, item: Merchant, position: Int) {
        val toShopTv = holder.getView(R.id.to_shop_tv) as TextView
        val logoIv = holder.getView(R.id.merchant_logo_iv) as ImageView
        // The shop button's background is built in code on every bind from white and red_primary,
        // with 80 as the last argument, rather than taken from the layout.
        toShopTv.setBackground(ShapeUtils.getDrable2(context, R.color.white, R.color.red_primary, 80))
        GlideUtils.loadCircle(context, item.merchant_logo, logoIv, 10)
        holder.setText(R.id.merchant_name_tv, item.merchant_name)
        holder.setText(R.id.merchant_soldCount_tv, "在售商品" + item.soldCount + "件")
    }
}
