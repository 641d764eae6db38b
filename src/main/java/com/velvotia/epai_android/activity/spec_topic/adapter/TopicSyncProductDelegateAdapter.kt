/*
 * Binds every row of a vlayout section to the same TopicProductItemBean, whatever the position:
 * the topic header image on top and a two-column grid of data.list below it. The caller sets data
 * and count, and count decides how many identical rows appear. A tap on a grid item opens a detail
 * page chosen by the item's type.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LimitProductDetailActivity
import com.velvotia.epai_android.activity.ProductDetailNewActivity
import com.velvotia.epai_android.bean.TopicProductItemBean
import com.velvotia.epai_android.utils.GlideUtils

class TopicSyncProductDelegateAdapter(val context: Context,var count:Int, var layoutHelper:LayoutHelper):DelegateAdapter.Adapter<BaseViewHolder>() {
    private var mAdapter: ProductListAdapter?=null

    var data: TopicProductItemBean = TopicProductItemBean()

    val mViewTypeItem: Int = 29


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_sync_product_delegate_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        GlideUtils.loadImage(context,data.titleImg,holder.getView(R.id.head_img))

        // A fresh ProductListAdapter is made on each bind and stored in mAdapter, so the field
        // refers only to the grid of the row bound most recently.
        mAdapter = ProductListAdapter()
        val layoutManager = GridLayoutManager(context,2)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycle_product)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = layoutManager
        // Nested scrolling is off so the grid moves with the outer vlayout list instead of
        // scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false
        mAdapter?.setNewData(data.list)
        // Type 1 opens ProductDetailNewActivity and type 2 opens LimitProductDetailActivity, both
        // with itemId; any other type does nothing.
        mAdapter?.setOnItemClickListener { item, _, _ ->
            if (item.type == 1) {
                val intent = Intent(context, ProductDetailNewActivity::class.java)
                intent.putExtra("itemId", item.itemId)
                context.startActivity(intent)
            } else if (item.type == 2) {
                val intent = Intent(context, LimitProductDetailActivity::class.java)
                intent.putExtra("itemId", item.itemId)
                context.startActivity(intent)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }



}
