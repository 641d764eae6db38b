/*
 * Shows the recommendations of a video detail page from the tuiJianList of the given
 * VideoDetailBean. getItemViewType maps each entry's sessionType to one of two view types.
 * onCreateViewHolder inflates the matching layout into a VideoDetailTuLuAdapter holder.
 * onBindViewHolder hands the holder, list and position to VideoDetailPresenter to fill the row.
 * Session rows also pass a callback that refreshes the whole adapter.
 */
package com.velvotia.epai_android.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.VideoDetailBean

class VideoDetailRecommendAdapter(
    val context: Context,
    data: VideoDetailBean
) : RecyclerView.Adapter<RecyclerView.ViewHolder> ()
{
    /**
     * getItemViewType returns these codes and onCreateViewHolder compares against them, so both
     * must see the same values.
     */
    var SESSION_VIEW = 1   // 场次view
    var EASY_VIEW = 2

    /**
     * These fields are read once from data.data at construction, so if the bean's list field is
     * later reassigned, the adapter still holds the old list.
     */
    val dataInfo:VideoDetailBean.DataBean = data.data
    val objectType = data.data.objectType
    val tuiJianList = data.data.tuiJianList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        val viewHolder:RecyclerView.ViewHolder?
        if (viewType == SESSION_VIEW) {
            val footView: View = LayoutInflater.from(context).inflate(R.layout.item_video_detail_session, parent, false)
            viewHolder = VideoDetailTuLuAdapter.CustomViewHolder(footView)
        }else if (viewType == EASY_VIEW){
            val footView: View = LayoutInflater.from(context).inflate(R.layout.item_video_detail_easy, parent, false)
            viewHolder = VideoDetailTuLuAdapter.EasyViewHolder(footView)
        }else{
            val footView: View = LayoutInflater.from(context).inflate(R.layout.item_video_detail_easy, parent, false)
            viewHolder = VideoDetailTuLuAdapter.EasyViewHolder(footView)
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == SESSION_VIEW) {
            var holderM:VideoDetailTuLuAdapter.CustomViewHolder = holder as VideoDetailTuLuAdapter.CustomViewHolder
            VideoDetailPresenter.initTuLuRvData(context, tuiJianList, holderM, position, object :
                VideoDetailPresenter.Companion.OnCallBackListener {//onCallBack 回调
                override fun onCallBack() {
                    // The callback carries no position, so every row is rebound.
                    this@VideoDetailRecommendAdapter.notifyDataSetChanged()
                }
            })
        } else {
            var holderEasy:VideoDetailTuLuAdapter.EasyViewHolder = holder as VideoDetailTuLuAdapter.EasyViewHolder
            VideoDetailPresenter.initEasyRvData(context, tuiJianList, holderEasy, position)
        }
    }

    override fun getItemCount(): Int {
                return tuiJianList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A sessionType of 1 gives a session row. Any other value gives the easy layout.
        return if (tuiJianList[position].sessionType == 1)
            SESSION_VIEW
        else
            EASY_VIEW
    }
}
