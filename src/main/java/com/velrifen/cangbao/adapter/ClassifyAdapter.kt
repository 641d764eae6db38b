/*
 * Binds each TopPositionList entry to an item_home_classify row, loading its icon through
 * GlideUtils and setting its name as the title.
 */
package com.velrifen.cangbao.adapter

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.TopPositionList
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils

class ClassifyAdapter() :BaseRecycleAdapter<TopPositionList>(){
    override fun convert(holder: BaseViewHolder, item: TopPositionList, position: Int) {
        GlideUtils.loadImage(context,item.icon,holder.getView(R.id.iv_ihc_img))
        holder.setText(R.id.tv_ihc_title,item.name)
    }

    override fun getLayoutId(): Int = R.layout.item_home_classify


}
