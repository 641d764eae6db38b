/*
 * Binds bill category labels and highlights the item whose cashCateId equals checkId with a red
 * background and red text. All other items get a white background and black text.
 */
package com.example.mycomponent.adapter

import androidx.core.content.ContextCompat
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.mycomponent.R
import com.example.mycomponent.bean.BillCateBean

class BillCateListAdapter : BaseRecycleAdapter<BillCateBean>() {

    /**
     * Defaults to 0, so nothing is highlighted unless some category id is 0. Rows already bound
     * keep their styling until they are bound again.
     */
    var checkId: Int = 0
    override fun getLayoutId(): Int = R.layout.bill_cate_item

    override fun convert(holder: BaseViewHolder, item: BillCateBean, position: Int) {
        holder.setText(R.id.tv_cate_text, item.cashCateName)
        // Both branches set the background and the text color, so a recycled row never keeps the
        // styling from its earlier item.
        if (checkId != item.cashCateId) {
            holder.setBackgroundResource(R.id.tv_cate_text, R.drawable.money_list_choose_white_15)
            holder.setTextColor(R.id.tv_cate_text, ContextCompat.getColor(context, R.color.black_37))
        } else {
            holder.setBackgroundResource(R.id.tv_cate_text, R.drawable.money_list_choose_red_15)
            holder.setTextColor(R.id.tv_cate_text, ContextCompat.getColor(context, R.color.red_title))
        }
    }
}
