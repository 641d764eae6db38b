/*
 * Lists filter options mixed with category headings. Rows whose itemType is "1" use a heading
 * layout and show only the name. Other rows are option chips whose style depends on whether their
 * id is a key in selectMap. getItemViewType drives both the layout choice and the binding.
 */
package com.velvotia.epai_android.adapter

import android.view.ViewGroup

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LimitFilterBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class LimitFilterAdapter : BaseRecycleAdapter<LimitFilterBean>() {

    var selectMap: MutableMap<String, LimitFilterBean> = mutableMapOf()

    /**
     * 111 marks headings. Every other row keeps the base adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {
        if (data[position].itemType == "1") {
            return 111
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 111) {
            return createBaseViewHolder(parent, R.layout.item_type_category)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    private val layoutId: Int = R.layout.limit_filter_item

    override fun getLayoutId(): Int = layoutId

    override fun convert(holder: BaseViewHolder, item: LimitFilterBean, position: Int) {
        // The type is worked out again from position, so binding matches the layout chosen in
        // onCreateViewHolder.
        val type = getItemViewType(position)
        if (type == 111) {
            holder.setText(R.id.tv_catagory, item.name)
        } else {
            holder.setText(R.id.tv_info, item.name)
            val temp = item.id
            // The map's values are non-null, so a present key always gives the red selected style
            // and an absent key the plain one.
            if (selectMap.containsKey(temp)) {
                if (selectMap[temp] != null) {
                    holder.setTextColorRes(R.id.tv_info, R.color.red_title)
                    holder.setBackgroundResource(R.id.tv_info, R.drawable.limit_filter_select_true)
                } else {
                    holder.setTextColorRes(R.id.tv_info, R.color.black_33)
                    holder.setBackgroundResource(R.id.tv_info, R.drawable.limit_filter_select_false)
                }
            } else {
                holder.setTextColorRes(R.id.tv_info, R.color.black_33)
                holder.setBackgroundResource(R.id.tv_info, R.drawable.limit_filter_select_false)
            }
        }
    }
}
