/*
 * Binds each auction-house entry to a row: loads its logo through GlideUtils, sets its name, keeps
 * tvAuctionLine visible only at position 0, and tints the name with aucrNameColor.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.graphics.Color
import android.widget.ImageView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.TopicBannerBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class AuctionLogoListAdapter(): BaseRecycleAdapter<TopicBannerBean.AucrsBean>() {
    private val layoutId: Int = R.layout.topic_auction_logo_item
    var aucrNameColor = "#FFFFFF"
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(viewHolder: BaseViewHolder, item: TopicBannerBean.AucrsBean, position: Int) {
        GlideUtils.loadImage(context,item.logoUrl,viewHolder.getView<ImageView>(R.id.iv_logo_url))
        viewHolder.setText(R.id.tv_auction_name,item.aucrName)
        if (position==0){
            viewHolder.setGone(R.id.tvAuctionLine,false)
        }else{
            viewHolder.setGone(R.id.tvAuctionLine,true)
        }
        // Only a seven-character value such as "#FFFFFF" is applied; an empty string or an
        // eight-digit "#AARRGGBB" string leaves the layout's own colour.
        if (aucrNameColor.length==7){
            viewHolder.setTextColor(R.id.tv_auction_name,Color.parseColor(aucrNameColor))
        }
    }
}
