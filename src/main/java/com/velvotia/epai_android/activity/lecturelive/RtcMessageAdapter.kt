/*
 * Shows chat messages as rows of "name: content" text with an optional round avatar, using
 * CommonBaseAdapter, which owns the list given to the constructor. Every bind sets both the avatar
 * visibility and the text color, in both branches, so a reused row never keeps these from a
 * previous message.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.RtmMessageBeen
import com.example.base.utils.GlideUtils

class RtcMessageAdapter(context: Context, datas: List<RtmMessageBeen>, isOpenLoadMore: Boolean) :
    CommonBaseAdapter<RtmMessageBeen>(context, datas, isOpenLoadMore) {
    override fun getItemLayoutId(): Int {
        return R.layout.msg_item_layout
    }

    override fun convert(holder: ViewHolder, data: RtmMessageBeen, position: Int) {
        holder.setText(R.id.tvContent,"${data.user_name}: ${data.user_content}")
        // A user_icon of "-1" marks a message with no avatar; the announcement built in
        // VideoDetailTalkFragment uses it.
        if("-1" == data.user_icon){
            holder.getView<ImageView>(R.id.imgAvatar).visibility = View.GONE
        } else {
            GlideUtils.loadCircle(mContext,data.user_icon,holder.getView(R.id.imgAvatar))
            holder.getView<ImageView>(R.id.imgAvatar).visibility = View.VISIBLE
        }
        // messageState 1 gets the yellow highlight; announcements and admin messages from the
        // history load set it. Any other value gets white.
        if (data.messageState == 1){
            holder.getView<TextView>(R.id.tvContent).setTextColor(Color.parseColor("#FFE588"))
        } else {
            holder.getView<TextView>(R.id.tvContent).setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

}
