/*
 * Binds each MallMerchantBean into a mall_shop_item row: a round logo, the merchant name, a count
 * of goods on sale, and a shop button whose rounded background is built in code on every bind
 * rather than taken from the layout.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.widget.ImageView
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.MallMerchantBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.base.utils.ShapeUtils

class MallMoreShopAdapter : BaseRecycleAdapter<MallMerchantBean>() {
    override fun getLayoutId(): Int = R.layout.mall_shop_item
    override fun convert(holder: BaseViewHolder, item: MallMerchantBean, position: Int) {
        val tvToShop = holder.getView(R.id.tvToShop) as TextView
        val merchantLogo = holder.getView(R.id.merchantLogo) as ImageView
        tvToShop.background = ShapeUtils.getDrable2(
            context, R.color.white, R.color.red_primary, 80
        )
        GlideUtils.loadCircle(context, item.merchantLogo, merchantLogo, 10)
        holder.setText(R.id.tvName, item.merchantName)
        // The count is joined into fixed Chinese text, so a sellCount of 12 is shown as 在售商品12件.
        holder.setText(R.id.tvSoldCount, "在售商品" + item.sellCount + "件")
    }
}
