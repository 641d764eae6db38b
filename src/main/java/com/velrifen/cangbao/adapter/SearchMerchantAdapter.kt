/*
 * Binds each Merchant to a cb_search_company_layout row. Each row gets a shop button with a shaped
 * background, a rounded logo loaded with Glide, the merchant name, and a line showing how many
 * products the merchant has on sale.
 */
package com.velrifen.cangbao.adapter

import android.widget.ImageView
import android.widget.TextView

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.Merchant
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.base.utils.ShapeUtils

class SearchMerchantAdapter : BaseRecycleAdapter<Merchant>() {
    override fun convert(holder: BaseViewHolder, item: Merchant, position: Int) {
        val tv: TextView = holder.getView(R.id.to_shop_tv)//   to_shop_tv
        val merchant_logo_iv: ImageView = holder.getView(R.id.merchant_logo_iv)
        // A new drawable is built on every bind, so rows never share one background instance.
        tv.background = ShapeUtils.getDrable2(context, R.color.white, R.color.red_primary, 80)
        GlideUtils.loadCircle(context, item.merchant_logo, merchant_logo_iv, 10)
        holder.setText(R.id.merchant_name_tv, item.merchant_name)
        // The text reads "在售商品N件", with N taken straight from soldCount. For example, a soldCount
        // of 12 gives "在售商品12件".
        holder.setText(R.id.merchant_soldCount_tv, "在售商品${item.soldCount}件")
    }

    override fun getLayoutId(): Int {
        return R.layout.cb_search_company_layout
    }
}
