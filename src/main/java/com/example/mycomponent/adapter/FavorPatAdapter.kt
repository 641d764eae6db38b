/*
 * Shows a list of favorited entries as RecyclerView rows, each with a logo, a name, a country tag
 * and a notice for recent sessions. Taps on the heart icon pass the row position to a listener set
 * from outside through setOnItemClickListener. Taps on the row itself call the "app" component's
 * "action_company_url" action with the row's aucrId. If binding throws, the row is logged and
 * cleared instead of crashing the list.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.utils.GlideUtils
import com.example.base.utils.ShapeUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.MyFavoAucInfoBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_favor_pat.*

class FavorPatAdapter(val mContext: Context, val dataList: List<MyFavoAucInfoBean.DataBean.ListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // While this is null, heart taps only send the tracking event.
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_favor_pat, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates this adapter's ViewHolder, so the cast holds.
        holder as ViewHolder
        try {
            GlideUtils.loadImage(mContext, dataList[position].aucrLogo, holder.favor_logo_iv)
            holder.favor_title_tv.text = dataList[position].aucrName
            holder.tvCountryName.text = dataList[position].countryName
            holder.tvCountryName.background = ShapeUtils.getDrable4float(mContext, R.color.white, R.color.color_998C8A, 10f, 10f, 10f, 10f)
            // A sessionNum of 1 or more shows the fixed notice; 0 or below writes empty text, so a
            // recycled view does not keep an earlier row's notice.
            if (dataList[position].sessionNum > 0) {
                holder.favor_num_tv.text = "近期有拍卖"
            } else {
                holder.favor_num_tv.text = ""
            }
            holder.favor_redheart_img.setOnClickListener {
                // The position is captured when the row is bound, so the listener gets the index
                // from the last bind.
                listener?.onClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            holder.itemView.setOnClickListener {
                // This is a component call made by name, and it passes the row's aucrId under the
                // key "aucrid".
                CC.obtainBuilder("app")
                        .setContext(mContext)
                        .setActionName("action_company_url")
                        .addParam("aucrid", dataList[position].aucrId)
                        .build()
                        .call()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }catch (e:Exception){
            // Clearing the texts and both listeners stops a recycled view from showing or acting
            // on a previous row's data.
            Log.e("FavorPatAdapter", "Failed to bind row at $position", e)
            holder.favor_title_tv.text = ""
            holder.tvCountryName.text = ""
            holder.favor_num_tv.text = ""
            holder.favor_redheart_img.setOnClickListener(null)
            holder.itemView.setOnClickListener(null)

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

    // Through LayoutContainer, synthetic accessors such as favor_title_tv look up their views in
    // containerView.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
