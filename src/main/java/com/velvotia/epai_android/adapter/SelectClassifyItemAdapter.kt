/*
 * Binds SendItemClassifyBean.DataBean entries to rows that show each entry's itemCate1 name. An
 * entry whose isClick flag is set is drawn with a red background and white text; any other entry
 * gets the common background and black text. Taps are passed by row position to the single
 * OnItemClickListener registered through setOnItemClickListener. The adapter only reads isClick,
 * so to move the highlight the caller must update the flags and refresh the list.
 */
package com.velvotia.epai_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.SendItemClassifyBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.extensions.LayoutContainer

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class SelectClassifyItemAdapter(
    val mContext: Context,
    var dataList: List<SendItemClassifyBean.DataBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Expected to be set before the first row is tapped, because the click handler calls it
     * through !!.
     */
    private var listener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(mContext)
            .inflate(R.layout.classify_left_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        try {
            // A missing itemCate1 or a missing name gives an empty label, so the row never shows
            // the text of the item it held before.
            holder.nameTv.text = dataList[position].itemCate1?.itemCate1Name ?: ""
            // Both branches set background and text colour because holders are recycled. Setting
            // only one state would leave a reused row styled like its previous item.
            if (dataList[position].isClick) {
                holder.nameTv.background = mContext.getDrawable(R.color.red_title)
                holder.nameTv.setTextColor(mContext.resources.getColor(R.color.white))
            } else {
                holder.nameTv.background = mContext.getDrawable(R.color.common_bg)
                holder.nameTv.setTextColor(mContext.resources.getColor(R.color.black_00))
            }
            holder.nameTv.setOnClickListener {
                listener!!.onClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } catch (e: Exception) {
        }
    }


    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        var nameTv: TextView = itemView.findViewById(R.id.nameTv)
    }

    /**
     * 点击接口
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * 条目点击接口回调
     */
    interface OnItemClickListener {
        fun onClick(position: Int)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }
}
