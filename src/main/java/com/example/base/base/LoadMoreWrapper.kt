/*
 * Wraps another RecyclerView adapter and appends one footer row that shows either a loading view
 * or a no-more-data view. Every position except the last is delegated to the wrapped adapter for
 * its view type, creation and binding. changeLoadState stores the new state and redraws the whole
 * list. On a GridLayoutManager the footer spans the full row.
 */
package com.example.base.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.base.R

class LoadMoreWrapper(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var frame: FrameLayout

    //上拉加载更多
    var loadState = LOADING_COMPLETE

    /**
     * Set only when a footer holder is created, and used by onBindViewHolder to inflate the
     * footer's contents.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            mContext = parent.context
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_content, parent, false)
            // frame points at the most recently created or bound footer. onBindViewHolder points
            // it at the holder it is given.
            frame = view.findViewById(R.id.frame)
            FootViewHolder(view)
        } else adapter.onCreateViewHolder(parent, viewType)

    }

    /**
     * An empty wrapped adapter yields 0 rather than 1, so no footer shows over an empty list; 5
     * wrapped items give 6 rows.
     */
    override fun getItemCount() =//底部加上一个item,用来显示加载中

        if (adapter.getItemCount() == 0) {
            0
        } else {
            adapter.itemCount + 1
        }


    override fun getItemViewType(position: Int): Int {
        // With 5 wrapped items itemCount is 6, so position 5 is the footer and positions 0 to 4
        // keep the wrapped adapter's types. Wrapped types must not equal TYPE_FOOTER (2), or
        // onCreateViewHolder would build a footer holder for them.
        return if (position + 1 == itemCount) {
            TYPE_FOOTER
        } else {
            adapter.getItemViewType(position)
        }
    }

    fun changeLoadState(loadState: Int) {
        this.loadState = loadState
        // notifyDataSetChanged rebinds every row, not just the footer.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is FootViewHolder) {
            frame = holder.itemView.findViewById(R.id.frame)

            // Any state other than LOADING_END, including the initial LOADING_COMPLETE, shows the
            // loading view.
            if (loadState == LOADING_END) {
                // Clearing first stops a rebound or recycled footer from stacking one extra child
                // per bind.
                frame.removeAllViews()
                frame.addView(LayoutInflater.from(mContext).inflate(R.layout.base_item_no_more_common, frame, false))
            } else {
                frame.removeAllViews()
                frame.addView(LayoutInflater.from(mContext).inflate(R.layout.base_item_loading_normal, frame, false))
            }

        } else {
            //列表数据
            adapter.onBindViewHolder(holder, position)
        }
    }

    inner class FootViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // Assigning here replaces any span lookup already set on the manager.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The footer takes every span, e.g. 3 of 3, so it sits alone on the last row;
                    // every other row takes 1.
                    return if (getItemViewType(position) == TYPE_FOOTER) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    companion object {

        val TYPE_ITEM = 1  //普通布局
        val TYPE_FOOTER = 2  //脚布局

        //当前加载状态
        val LOADING = 1 //正在加载
        /**
         * Initial value of loadState.
         */
        val LOADING_COMPLETE = 2 //加载完成
        val LOADING_END = 3  //加载到底

    }

}
