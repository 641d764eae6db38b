/*
 * Supplies a vlayout DelegateAdapter section of count rows, each inflated from
 * vlayout_footer_layout and laid out by the LayoutHelper passed in. Rows carry no data, so nothing
 * is bound.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R

class HFooterLayoutAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<BaseViewHolder>() {
    private val mViewTypeItem = 47

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.vlayout_footer_layout, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * Every position reports the same constant view type.
     */
    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

    /**
     * Left empty on purpose, so the inflated layout is shown exactly as it is.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

    }
}
