/*
 * Binds each row of a vlayout section from topicAuction.list, which the caller sets along with
 * count; count must not exceed the list's size because every row indexes the list by position. Row
 * 0 also carries the topic header image. Each row shows one auction's house logo, name with
 * country, session count and date, plus a horizontal strip of its sessions. Taps on the house area
 * open PatDetailActivity with aucrid, and taps on the session area open either one session or the
 * auction detail, depending on the session count.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuctionDetailActivity1
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.bean.TopicAuctionSessionBean
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.utils.TextImgUtils

class TopicSyncAuctionDelegateAdapter(val context: Context, var count: Int, var layoutHelper:LayoutHelper):DelegateAdapter.Adapter<BaseViewHolder>() {
    private var moreAction: Boolean = false

    var topicAuction=TopicAuctionSessionBean()

    private val mViewTypeItem: Int = 27

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_sync_auction_delegate_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val collects = topicAuction.list
        // setGone is passed true only at position 0, so with this holder's setGone the header
        // image is shown and loaded above the first row only and hidden for every later row.
        if (position==0){
            holder.setGone(R.id.head_img,true)
            GlideUtils.loadImage(context,topicAuction.titleImg,holder.getView(R.id.head_img))
        }else{
            holder.setGone(R.id.head_img,false)
        }
        GlideUtils.loadCircle(
            context, collects[position].aucrLogo,
            holder.getView(R.id.hot_company_logo)
        )

        // The house abbreviation and country name are merged by TextImgUtils into one styled text,
        // which is assigned straight to the TextView.
        val spannableString = TextImgUtils.setCountryText(context,collects[position].aucrAbbre,collects[position].countryName)
        holder.getView<TextView>(R.id.tv_company_name)
            .text = spannableString
        holder.setText(R.id.tv_auction_name,collects[position].auctionName)
        // The count is wrapped in fixed Chinese text, so sessionCount 5 displays as 共5场.
        holder.setText(R.id.tv_session_count,"共"+collects[position].sessionCount+"场")
        holder.setText(R.id.tv_company_times,"${collects[position].auctionDateDesc}")
        holder.getView<LinearLayout>(R.id.topic_auction_agency).setOnClickListener {
            val intent = Intent(context, PatDetailActivity::class.java)
            intent.putExtra("aucrid", collects[position].aucrId)

            context.startActivity(intent)
        }

        holder.getView<LinearLayout>(R.id.hot_to_session).setOnClickListener {
            // A one-session auction opens the session page directly. sessionId comes from
            // sessions[0] only when that list holds exactly one entry, otherwise 0 is sent; for
            // example, sessionCount 1 with an empty sessions list sends sessionId 0 with single=1.
            // Any other count, including 0, opens the auction detail with auctionId sent as a
            // String.
            if (collects[position].sessionCount==1){
                val intent = Intent(context, SessionDetailActivity::class.java)
                intent.putExtra("sessionId", if (collects[position].sessions.size==1) collects[position].sessions[0].sessionId else 0)
                intent.putExtra("single", 1)

                context.startActivity(intent)
            }else{
                val intent = Intent(context, AuctionDetailActivity1::class.java)
                intent.putExtra("auctionId", "${collects[position].auctionId}")
                context.startActivity(intent)
            }
        }

        // A new inner adapter and horizontal layout manager are built on every bind and replace
        // whatever the recycled holder's RecyclerView held, so the strip always shows this row's
        // sessions.
        val itemListAdapter=SyncSessionItemListAdapter()
        var layoutManager=LinearLayoutManager(context)
        layoutManager.orientation=LinearLayoutManager.HORIZONTAL
        var recyclerView=holder.getView<RecyclerView>(R.id.hot_recycle)
        recyclerView.adapter=itemListAdapter
        recyclerView.layoutManager=layoutManager

        itemListAdapter.setNewData(collects[position].sessions)

    }

    /**
     * Every row reports the constant view type 27, which differs from the 28 and 29 returned by
     * the video and product adapters here.
     */
    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }



}
