/*
 * Binds one search-result row per entry: logo, short name, country and city, and a follow button
 * whose text, icon, background and colour follow isFavo. AucrFollowCallback sets isFavo and calls
 * notifyItemChanged, which makes convert run again and redraw the button.
 */
package com.velvotia.epai_android.activity.search

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.NSearchBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class SearchResultAucrAdapter : BaseRecycleAdapter<NSearchBean.AucrBean.ListDTO>() {
    private val layoutId = R.layout.n_search_aucr_item
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(
        holder: BaseViewHolder,
        item: NSearchBean.AucrBean.ListDTO,
        position: Int
    ) {
        GlideUtils.loadImage(context, item.aucrLogo, holder.getView(R.id.iv_aucrlogo))
        holder.setText(R.id.tv_aucrname, item.aucrAbbre)
        // A null country or city name is joined in as the text "null", because Kotlin string
        // concatenation does that.
        holder.setText(R.id.tv_city, "地区: " + item.countryName + " | " + item.cityName)


        val tvState = holder.getView<TextView>(R.id.tvLike)
        // Registered on every bind, so the button's click goes through the adapter's child-click
        // handling rather than a listener set here.
        addChildClickViewIds(R.id.tvLike)

        // Only 0 gives the unfollowed look, so 1 or any other number shows "已关注". Both branches
        // set the text, icon, background and colour, so a reused holder keeps none of the previous
        // row's look.
        when (item.isFavo) {
            0 -> { //未关注
                tvState.text = "关注"
                tvState.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.like_heart_red2,
                    0,
                    0,
                    0
                )
                tvState.setBackgroundResource(R.drawable.red_stork_15)
                tvState.setTextColor(ContextCompat.getColor(context, R.color.red_title))
            }
            else -> { //已关注
                tvState.text = "已关注"
                // Clears the heart drawable that the other branch sets, which a recycled view
                // could otherwise still show.
                tvState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvState.setBackgroundResource(R.drawable.grey_stork_15)
                tvState.setTextColor(Color.parseColor("#998C8A"))
            }
        }
    }
}
