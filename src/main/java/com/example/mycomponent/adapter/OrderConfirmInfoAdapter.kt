/*
 * Lists confirmation text entries, each rendered from HTML with a 1-based number beside it.
 */
package com.example.mycomponent.adapter

import android.text.Html
import android.widget.TextView

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.mycomponent.R

class OrderConfirmInfoAdapter : BaseRecycleAdapter<String>() {

    private val layoutId = R.layout.confirm_info_item

    override fun convert(holder: BaseViewHolder, item: String, position: Int) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        // The number is position + 1, so the first entry reads 1.
        holder.setText(R.id.tvNum,"${position+1}")
        tvContent.text = Html.fromHtml(item)
        // 隐藏前面的小标题
        if (getItemCount() == 1) {
            // setGone gets true only when the list holds exactly one entry and false otherwise,
            // and the check is made again on every bind as the count changes.
            holder.setGone(R.id.tvNum, true)
        } else {
            holder.setGone(R.id.tvNum, false)
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
