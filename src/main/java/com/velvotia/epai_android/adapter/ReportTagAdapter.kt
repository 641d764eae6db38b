/*
 * Shows selectable tags whose selection lives in each ReportTagBean's isSelect flag, so the
 * caller's list reflects the choices directly. Tapping a tag flips its flag and rebinds every row.
 * Each row is then drawn with a red or gray outline, a matching text color and a shown or hidden
 * check icon, and any number of tags can be selected at once.
 */
package com.velvotia.epai_android.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.ReportTagBean

class ReportTagAdapter(context1: Context, list1: List<ReportTagBean.DataBean>, layoutId1: Int) : RecyclerView.Adapter<ReportTagAdapter.ViewHolder>() {
    var context: Context = context1
    var list: List<ReportTagBean.DataBean> = list1
    var layoutId: Int = layoutId1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null root means the layout parameters on the item's root element are
        // ignored rather than applied against the RecyclerView.
        var view = View.inflate(context, layoutId, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = list[position]
        if (bean.isSelect) {
            holder.parent.setBackgroundResource(R.drawable.login_stork_red)
            holder.tag.setTextColor(context.resources.getColor(R.color.red_title))
            holder.tagOk.visibility = View.VISIBLE
        } else {
            holder.parent.setBackgroundResource(R.drawable.login_stork_gray)
            holder.tag.setTextColor(context.resources.getColor(R.color.black_66))
            holder.tagOk.visibility = View.GONE
        }
        holder.tag.text = bean.lableName
        // The click toggles the bound bean itself, so the change survives recycling;
        // notifyDataSetChanged then rebinds all rows rather than just this one.
        holder.parent.setOnClickListener {
            bean.isSelect = !bean.isSelect
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parent: ConstraintLayout = itemView.findViewById(R.id.parent)
        var tag: TextView = itemView.findViewById(R.id.tv_tag)
        var tagOk: ImageView = itemView.findViewById(R.id.iv_ok)
    }
}
