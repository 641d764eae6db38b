/*
 * Sizes each product image to the screen width minus 30 dp. When the image's own width and height
 * are both given, the height is set from them before the url loads through GlideUtils.
 */
package com.velrifen.cangbao.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbProductBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DensityUtil
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.TextUtils

class ImgsAdapter(): BaseRecycleAdapter<CbProductBean.ResultBean.InfoBean.ImagesBean>() {
    override fun getLayoutId(): Int = R.layout.cb_imgs_item
    override fun convert(holder: BaseViewHolder, item: CbProductBean.ResultBean.InfoBean.ImagesBean, position: Int) {
        val imgiv=holder.getView<ImageView>(R.id.img_iv)
        val layoutparams=imgiv.layoutParams
        val width=DensityUtil.getScreenWidth(context)-DrawViewUtils.dipToPx(30f)
        if (!item.width.isNullOrEmpty()&&!item.height.isNullOrEmpty()&&item.width!="null"&&item.height!="null") {
            val aspectRatio=TextUtils.getTwoPoint(item.width.toDouble(),item.height.toDouble())
            // Height is the slot width divided by the value getTwoPoint returns for width and
            // height. If it returns 1.5 for a 1050 px slot, the height is 700 px.
            val height = (width.toDouble()/aspectRatio)
            layoutparams.width=width.toInt()
            layoutparams.height=height.toInt()
            imgiv.layoutParams= layoutparams
            GlideUtils.loadImage(context,item.url,imgiv)
        } else {
            // Without a width or height (or with "null" for one) the image takes the slot width and
            // wraps its height.
            layoutparams.width=width.toInt()
            layoutparams.height=ViewGroup.LayoutParams.WRAP_CONTENT
            imgiv.layoutParams= layoutparams
            GlideUtils.loadImage(context,item.url,imgiv)
        }

    }
}
