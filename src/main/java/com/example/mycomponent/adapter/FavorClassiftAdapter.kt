/*
 * Lists followed categories, each row with a picture, a name, an item count and a followed icon.
 * Two listeners report the bound row position: one for a tap on the row body and one for a tap on
 * the icon. removeItem drops a row from the backing list and animates its removal.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.FavorClassifyBean

import kotlinx.android.extensions.LayoutContainer

class FavorClassiftAdapter(val mContext: Context, val dataList: MutableList<FavorClassifyBean.DataBean.ListBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var listener: OnItemClickListener? = null
    private var listenerFavor: OnItemFavorClickListener? = null

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_classify_second,parent,false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as ViewHolder
        try {
            GlideUtils.loadImage(mContext,dataList.get(position).catPic,
                holder.itemView.findViewById(R.id.second_classify_iv))
            val name = dataList.get(position).cateName
            val number = dataList.get(position).itemNum
            // A null or empty name leaves the name view untouched.
            if(name.isNullOrEmpty().not()) {
                holder.itemView.findViewById<TextView>(R.id.classify_second_tv).text = name
            }
            holder.itemView.findViewById<TextView>(R.id.number_tv).text = number.toString()+"件"

            // The icon is set to the same followed image on every bind, whatever the row's data.
            holder.itemView.findViewById<ImageView>(R.id.classify_check_iv).setImageResource(com.example.mycomponent.R.mipmap.classify_follow_y)
            holder.itemView.findViewById<ImageView>(R.id.classify_check_iv).setOnClickListener(View.OnClickListener{
                listenerFavor?.onClick(position)
            })

            holder.itemView.findViewById<LinearLayout>(R.id.classify_second_ll).setOnClickListener(View.OnClickListener() {
                listener?.onClick(position)
            })

        }catch (e: java.lang.Exception) {

        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setOnItemFavorClickListener(listener: OnItemFavorClickListener) {
        this.listenerFavor = listener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    interface OnItemFavorClickListener {
        fun onClick(position: Int)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The list must be mutable and the position valid; an out-of-range index throws from removeAt.
     */
    fun removeItem(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        // Click lambdas capture the position at bind time, so rows from the removed index onward
        // are rebound to refresh it. With five rows and index 1 removed, the three rows that held
        // indices 2 to 4 are rebound and now report 1 to 3.
        notifyItemRangeChanged(position,getItemCount())
    }
}
