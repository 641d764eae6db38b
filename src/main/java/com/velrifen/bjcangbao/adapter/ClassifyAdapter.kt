/*
 * Binds each TopPositionList to a category tile, loading its icon into the image through
 * GlideUtils and showing its name as the title.
 */
package com.velrifen.bjcangbao.adapter

import android.widget.ImageView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.TopPositionList
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils

class ClassifyAdapter : BaseRecycleAdapter<TopPositionList>() {
    /***
     * 列表要的布局文件
     * @return
     */
    override fun getLayoutId(): Int =
        R.layout.item_home_classify_bj

    /***
     * 数据和view绑定
     * @param item
     */
    override fun convert(holder: BaseViewHolder, item: TopPositionList, position: Int) {
        GlideUtils.loadImage(context, item.icon, holder.getView(R.id.iv_ihc_img) as ImageView)
        holder.setText(R.id.tv_ihc_title, item.name)
    }
}
