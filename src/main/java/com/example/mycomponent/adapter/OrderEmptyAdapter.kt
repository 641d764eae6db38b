/*
 * Shows recommended items as cards, each filled from a HomeLikeBean.DataBean with its lot name,
 * item name, image, estimate text, currency and price. Tapping a card asks the CC component named
 * "app" to run the action "action_start_productDetail" with the item's itemId. The click is then
 * reported to Sensors Data tracking.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.HomeLikeBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.extensions.LayoutContainer

class OrderEmptyAdapter(val data: ArrayList<HomeLikeBean.DataBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and used by GlideUtils when binding.
     */
    private lateinit var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_empty, parent, false)
        mContext = parent.context
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = data[position]
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val viewHolder = holder as ViewHolder
        // The lot label puts "Lot " before lotName, so lotName 12 shows "Lot 12".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_lot).text = "Lot ${bean.lotName}"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.itemName
        GlideUtils.loadImage(mContext, bean.itemPic, viewHolder.itemView.findViewById<ImageView>(R.id.iv_ivs))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_desc).text = bean.estimateDesc
        viewHolder.itemView.findViewById<TextView>(R.id.tv_flag).text = bean.currency
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = bean.priceEsc
        viewHolder.itemView.findViewById<CardView>(R.id.cardview).setOnClickListener {

            // The listener captures this bind's bean, so the itemId sent belongs to the record
            // shown when the card was last bound.
            CC.obtainBuilder("app")
                    .setActionName("action_start_productDetail")
                    .addParam("itemId",  bean.itemId)
                    .build().call()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
