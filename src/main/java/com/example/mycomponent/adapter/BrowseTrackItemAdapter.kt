/*
 * Binds one product row inside a day of browsing history: a rounded picture, the lot and item
 * name, and an estimate split out of a single price string. A row tap passes the row position to
 * the OnItemClickListener set last, which BrowseTrackAdapter uses to open product detail. With no
 * listener set, a tap does nothing.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.base.utils.GlideUtils
import com.example.mycomponent.bean.BrowseTrackBean

import kotlinx.android.extensions.LayoutContainer

class BrowseTrackItemAdapter(val mContext: Context, val dataList: List<BrowseTrackBean.DataBean.RsBean.ListBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var listener: OnItemClickListener? = null

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(com.example.mycomponent.R.layout.item_browse_track_product,parent,false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as ViewHolder
        try {
            GlideUtils.loadCircle(mContext,dataList.get(position).itemPic,
                holder.itemView.findViewById(com.example.mycomponent.R.id.browse_iv),10)

            holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.lot_tv).text = "Lot "+dataList.get(position).lotName
            holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.name_tv).text = dataList.get(position).itemName

            var price = dataList.get(position).itemEstPriceStr
            // All three price views are cleared first, so a recycled row never shows the previous
            // product's estimate when this product has no usable price.
            holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.gujia_tv).text = ""
            holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.currency_tv).text = ""
            holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.money_tv).text = ""
            if(price.isNotEmpty()) {
                // The string is split on single spaces. For example, "Estimate USD 1,000" gives
                // three parts, shown as "Estimate: ", "USD" and "1,000". A double space yields an
                // extra empty part and falls outside the three-part case.
                val priceList = price.split(" ")
                // An empty string or any other part count leaves the three price views empty.
                if(priceList.size == 3) {
                    holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.gujia_tv).text = priceList.get(0)+": "
                    holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.currency_tv).text = priceList.get(1)
                    holder.itemView.findViewById<TextView>(com.example.mycomponent.R.id.money_tv).text = priceList.get(2)
                }
            }

            //跳转详情
            holder.itemView.findViewById<LinearLayout>(com.example.mycomponent.R.id.browse_track_ll).setOnClickListener(View.OnClickListener{
                // position is the value captured when this row was bound, so the listener receives
                // the index into dataList as of that bind.
                listener?.onClick(position)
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
