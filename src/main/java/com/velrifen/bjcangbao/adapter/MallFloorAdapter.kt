/*
 * Binds each FloorResult to a floor label, showing its floor name and choosing the label's
 * background from its type.
 */
package com.velrifen.bjcangbao.adapter

import androidx.core.content.ContextCompat
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.FloorResult
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class MallFloorAdapter : BaseRecycleAdapter<FloorResult>() {
    /***
     * 列表要的布局文件
     * @return
     */
    override fun getLayoutId(): Int =
        R.layout.cb_floor_layout

    /***
     * 数据和view绑定
     * @param item
     */
    override fun convert(holder: BaseViewHolder, item: FloorResult, position: Int) {
        holder.setText(R.id.nameTv, item.floor)
        // Type 1 gets white_E9 and every other type gets black_f3. Because the color is set in
        // both branches, a recycled row never keeps the previous floor's background.
        if(item.type == 1){
            holder.setBackgroundColor(R.id.nameTv, ContextCompat.getColor(context,R.color.white_E9))
        }else{
            holder.setBackgroundColor(R.id.nameTv, ContextCompat.getColor(context,R.color.black_f3))
        }

    }
}
