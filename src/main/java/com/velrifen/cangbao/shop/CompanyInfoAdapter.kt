/*
 * Binds each CompanyInfo image into a row of cb_company_info_item, sizing the ImageView before
 * Glide loads item.url into it.
 */
package com.velrifen.cangbao.shop

import android.widget.ImageView

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CompanyInfo
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DensityUtil
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.TextUtils

class CompanyInfoAdapter: BaseRecycleAdapter<CompanyInfo>() {
    override fun convert(holder: BaseViewHolder, item: CompanyInfo, position: Int) {
        val ebGoodsAttr = holder.getView(R.id.company_info_iv) as ImageView
        val layouIms = ebGoodsAttr.layoutParams
        //屏幕宽度
        val screenWidth = DensityUtil.getScreenWidth(context).toFloat()-DrawViewUtils.dipToPx(30f) //得到屏幕的宽度
        val screenHight = screenWidth
        val textSize = TextUtils.getTwoPoint(item.width.toDouble(), item.height.toDouble()) //图片宽高比

        layouIms.width = screenWidth.toInt()
        // The height is the width divided by the value computed from item.width and item.height,
        // so a value of 2.0 with a width of 990 gives 495px.
        val height = screenHight / textSize
        layouIms.height = height.toInt()
        ebGoodsAttr.layoutParams=layouIms
        GlideUtils.loadImage(context, item.url, ebGoodsAttr)
    }

    override fun getLayoutId(): Int {
      return R.layout.cb_company_info_item
    }
}
