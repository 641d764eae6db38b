/*
 * Binds second-level category entries (ItemCate2ListBean) to rows that show itemCate2Name. A
 * checked entry shows the rightIV icon and red_primary text; an unchecked one hides the icon and
 * uses black text. Rows are inflated from classify_right_item, and taps on the name are forwarded
 * by position to the registered OnItemClickListener. The isCheck flags are only read here, so the
 * caller changes the selection in dataList and then refreshes the adapter.
 */
package com.velvotia.epai_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.SendItemClassifyBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.extensions.LayoutContainer

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class SelectClassifyRightItemAdapter(
    val mContext: Context,
    var dataList: List<SendItemClassifyBean.DataBean.ItemCate2ListBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Expected to be set before the first tap, because the click handler calls it through !!.
     */
    private var listener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(mContext)
            .inflate(R.layout.classify_right_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        try {
            holder.nameTv.text = dataList[position].itemCate2Name
            holder.nameTv.setOnClickListener {
                listener!!.onClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // GONE, unlike INVISIBLE, frees the icon's space on unchecked rows. Both branches
            // reset the icon and the colour because holders are recycled and would otherwise keep
            // the previous item's state.
            if (dataList[position].isCheck) {
                holder.rightIV.visibility = View.VISIBLE
                holder.nameTv.setTextColor(mContext.resources.getColor(R.color.red_primary))
            } else {
                holder.rightIV.visibility = View.GONE
                holder.nameTv.setTextColor(mContext.resources.getColor(R.color.black_00))
            }
        } catch (e: Exception) {
        }
    }


    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Both views are found once per holder, so classify_right_item must contain the ids nameTv
         * and rightIV.
         */
        var nameTv: TextView = itemView.findViewById(R.id.nameTv)
        var rightIV: ImageView = itemView.findViewById(R.id.rightIV)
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
