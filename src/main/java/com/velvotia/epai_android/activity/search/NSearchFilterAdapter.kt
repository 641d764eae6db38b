/*
 * Drives a filter panel whose rows are section titles, category headers or selectable option rows,
 * and each item's itemType picks the layout. The selection state lives in four maps keyed by
 * regionId, one for each filter group, and item.type decides which map an option row is checked
 * against. convert only reads these maps, and it highlights an option when its regionId is a key
 * there. It also highlights "全部" and "无" by default when their maps are empty.
 */
package com.velvotia.epai_android.activity.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.FilterListBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.ShapeUtils
import java.util.LinkedHashMap

/**
 * 筛选器
 */
class NSearchFilterAdapter() : BaseRecycleAdapter<FilterListBean>(){

    /**
     * These view-type values match itemType 1 to 4 one for one; any other itemType falls back to
     * the base adapter's view type.
     */
    private val TITLE_VIEW = 1
    private val CATEGORY_VIEW = 2
    private val INFO_VIEW = 3
    private val PRICE_VIEW = 4

    /**
     * Filter-group codes compared with item.type in convert to choose which selection map an
     * option row is checked against.
     */
    val timeType = 1
    val areaType = 2
    val aucrType = 3
    val priceType = 4

    private val layoutId = R.layout.item_type_info


    /**
     * Only matters for the default highlight of the "无" option when no price is selected.
     */
    var isShowAll = false

    /**
     * Only the keys (regionId) are read in convert, and the values are never used. LinkedHashMap
     * keeps the keys in insertion order.
     */
    var selectTimeMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    var selectAreaMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    var selectAuctionMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    var selectPriceMap: MutableMap<String, String> = LinkedHashMap<String, String>()


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).itemType == 1) {
            TITLE_VIEW
        } else if (getItem(position).itemType == 2) {
            CATEGORY_VIEW
        } else if (getItem(position).itemType == 3) {
            INFO_VIEW
        } else if (getItem(position).itemType == 4) {
            PRICE_VIEW
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * INFO_VIEW, PRICE_VIEW and any unknown type all use item_type_info, and bindViewClickListener
     * is attached to every holder whatever its type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        if (viewType == TITLE_VIEW) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_type_title,
                parent, false
            )
            viewHolder = BaseViewHolder(view)

        } else if (viewType == CATEGORY_VIEW) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_type_category,
                parent, false
            )
            viewHolder = BaseViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(
                getLayoutId(),
                parent, false
            )
            viewHolder = BaseViewHolder(view)

        }
        bindViewClickListener(viewHolder,viewType)
        return viewHolder
    }

    override fun convert(holder: BaseViewHolder, item: FilterListBean, position: Int) {
        val itemType: Int = getItemViewType(position)
        if (itemType == TITLE_VIEW) {
            holder.setText(com.example.base.R.id.tv_title, item.value)

        } else if (itemType == CATEGORY_VIEW) {
            holder.setText(R.id.tv_catagory, item.value)

        } else {
            val tvInfo = holder.getView(R.id.tv_info) as TextView
            val rlInfo = holder.getView(R.id.rl_info) as RelativeLayout
            val ivCheckedInfo = holder.getView(R.id.iv_checked) as ImageView

            tvInfo.text = item.value

            // The "展开"/"收起" toggle rows get arrow icons, and every other row clears its drawable
            // so that a recycled toggle row does not keep its arrow.
            if (item.value == "展开") {
                tvInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_tag_2, 0)
            } else if (item.value == "收起") {
                tvInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_tag_1, 0)
            } else {
                tvInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }


            var isSelect = false
            // For example, an item with type 2 and regionId "a" counts as selected only if
            // selectAreaMap has the key "a"; a type outside 1 to 4 is never selected here.
            isSelect = when (item.type) {
                timeType -> {
                    selectTimeMap.containsKey(item.regionId)
                }
                areaType -> {
                    selectAreaMap.containsKey(item.regionId)
                }
                aucrType -> {
                    selectAuctionMap.containsKey(item.regionId)
                }
                priceType -> {
                    selectPriceMap.containsKey(item.regionId)
                }
                else -> {
                    false
                }
            }

            // This check ignores item.type, so while selectAuctionMap is empty, any option row
            // whose text is "全部" is highlighted.
            if (selectAuctionMap.isEmpty() && "全部" == item.value) {
                isSelect = true
            }
            // "无" is highlighted only when no price is selected and isShowAll is true.
            if (selectPriceMap.isEmpty() && "无" == item.value && isShowAll) {
                isSelect = true
            }

            // A selected row gets a rounded shape built in code with a corner value of 5 and shows
            // the check icon; an unselected row gets filter_select_false and the check icon is
            // hidden.
            if (isSelect) {
                rlInfo.background = ShapeUtils.getDrable4(context,
                    R.color.screen_bgColor, R.color.red_primary,
                    5, 5, 5, 5)
                ivCheckedInfo.visibility = View.VISIBLE
            } else {
                rlInfo.setBackgroundResource(R.drawable.filter_select_false)
                ivCheckedInfo.visibility = View.GONE
            }


        }
    }
}
