/*
 * Binds each CompanyInfo to a full-width image row: the image is sized from the screen width and
 * the item's own width and height, then loaded from its url with Glide.
 */
package com.velrifen.bjcangbao.shop

import android.view.ViewGroup
import android.widget.ImageView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CompanyInfo
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DensityUtil
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.TextUtils

class CompanyInfoAdapter : BaseRecycleAdapter<CompanyInfo>() {
    override fun getLayoutId() = R.layout.bjcb_company_info_item

    override fun convert(holder: BaseViewHolder, item: CompanyInfo, position: Int) {
        val infoIv = holder.getView<ImageView>(R.id.company_info_iv)
        val lp: ViewGroup.LayoutParams = infoIv.layoutParams
        // Available width is the screen width minus 30 dp of margin.
        val width: Float = DensityUtil.getScreenWidth(context) - DrawViewUtils.dipToPx(30f)
        val widthRatio = TextUtils.getTwoPoint(item.width.toDouble(), item.height.toDouble())
        lp.width = width.toInt()
        // Height is the width divided by the value TextUtils.getTwoPoint returns for the item's
        // width and height. For example, a value of 2.0 with 1000 px of width gives a 500 px tall
        // image.
        lp.height = (width / widthRatio).toInt()
        infoIv.layoutParams = lp
        GlideUtils.loadImage(context,item.url,infoIv)

    }
}
