/*
 * Binds each home menu entry to a grid cell that shows a rounded icon and the entry's name, using
 * the layout id it hands to the base adapter.
 */
package com.velvotia.epai_android.fragment.home

import android.widget.ImageView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeMenuItemBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class HMenuItemAdapter : BaseRecycleAdapter<HomeMenuItemBean>() {

    private val layoutId: Int = R.layout.vlayout_menu_item

    override fun convert(holder: BaseViewHolder, item: HomeMenuItemBean, position: Int) {
        var image: String = item.transformersImg
        // Any image path without "http" is treated as relative and prefixed with Url.IMG_URL. A
        // path containing it anywhere is used as is.
        if (!image.contains("http")) {
            image = Url.IMG_URL + item.transformersImg
        }
        GlideUtils.loadImageRound(context, image, holder.getView<ImageView>(R.id.img_menu))
        holder.setText(R.id.tv_menu_name, item.transformersName)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

}
