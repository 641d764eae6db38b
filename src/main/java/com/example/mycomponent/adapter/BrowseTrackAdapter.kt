/*
 * Lists browsing history grouped by day. Each outer row shows a date and an item count and hosts a
 * nested RecyclerView, which BrowseTrackItemAdapter fills with that day's products. A tap on a
 * nested product reaches this adapter through the nested adapter's listener. The outer row
 * position and the nested position then select the itemId that is passed in a component call to
 * open product detail.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.mycomponent.bean.BrowseTrackBean

import kotlinx.android.extensions.LayoutContainer

class BrowseTrackAdapter(val mContext: Context, val dataList: List<BrowseTrackBean.DataBean.RsBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var listener: OnItemClickListener? = null

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(com.example.mycomponent.R.layout.item_browse_track,parent,false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as ViewHolder
        try {
            holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.date_tv).text = dataList.get(position).date
            holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.totalCount_tv).text = dataList.get(position).totalCount.toString()+"件"
            // A fresh layout manager and nested adapter are created on every bind, so a recycled
            // row never keeps the previous day's product list.
            val manager = LinearLayoutManager(mContext)
            holder.itemView.findViewById<RecyclerView>(com.example.mycomponent.R.id.browse_list_rv).layoutManager = manager
            val adapter = BrowseTrackItemAdapter(mContext,dataList.get(position).list)
            holder.itemView.findViewById<RecyclerView>(com.example.mycomponent.R.id.browse_list_rv).adapter = adapter
            adapter.setOnItemClickListener(object : BrowseTrackItemAdapter.OnItemClickListener{
                override fun onClick(positionItem: Int) {
                    // Both positions are captured at bind time. The outer position picks the day
                    // and positionItem picks the product within it. That product's itemId is the
                    // only parameter of the action_start_productDetail call to the app component.
                    CC.obtainBuilder("app")
                        .setActionName("action_start_productDetail")
                        .addParam("itemId",dataList.get(position).list.get(positionItem).itemId)
                        .build().call()
                }
            })
        }catch (e: java.lang.Exception) {

        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
