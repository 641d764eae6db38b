/*
 * Lays out each product image at the screen width minus 30 dp. When a width is present, the height
 * comes from the image's own width and height. The URL is then loaded through GlideUtils.
 */
package com.velrifen.bjcangbao.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbProductBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DensityUtil
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.TextUtils

class ImgsAdapter : BaseRecycleAdapter<CbProductBean.ResultBean.InfoBean.ImagesBean>() {
    /***
     * 列表要的布局文件
     * @return
     */
    override fun getLayoutId(): Int =
        R.layout.bjcb_imgs_item

    /***
     * 数据和view绑定
     * @param item
     */
    override fun convert(holder: BaseViewHolder, item: CbProductBean.ResultBean.InfoBean.ImagesBean, position: Int) {
        val iv = holder.getView(R.id.img_iv) as ImageView

        //得到图片的布局参数
        val params = iv.getLayoutParams()

        //得到屏幕的宽度，px的形式返回
        val result = (DensityUtil.getScreenWidth(context) - DrawViewUtils.dipToPx(30F))
        // Items with a null width take the available width and wrap their height.
        if (item.width != null) {
            // The height is the available width divided by the value TextUtils.getTwoPoint returns
            // for width and height. For example, 990 px available and a returned 2.0 give a height
            // of 495 px.
            val px = (result/ TextUtils.getTwoPoint(item.width.toDouble(),item.height.toDouble())).toInt()
            params.width = result.toInt()
            params.height = px
            iv.setLayoutParams(params)
            GlideUtils.loadImage(context,item.url,iv)
        } else {
            params.width = result.toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            iv.setLayoutParams(params)
            GlideUtils.loadImage(context,item.url,iv)
        }
    }
}
