/*
 * Renders each live-room chat message as one row of a single layout, choosing the avatar, the
 * "欢迎"/"恭喜" label, the row background, the text prefix and the text colour from the message's
 * msgType. The viewer's own bid number, held in epaiBidNo, is compared with each sender's number
 * so that own messages read "我: " in #FFD782. Sender level icons come from levelMap. Rows are
 * recycled, so each known msgType branch sets the visibility of both live_share and tvTip and the
 * row background again. A msgType outside the six handled values changes nothing, and the row
 * keeps whatever it last showed.
 */
package com.velvotia.epai_android.activity.live_video.adapter

import android.graphics.Color
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.live_video.RtmMessageType
import com.velvotia.epai_android.bean.RtmLiveMessageBeen
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class VideoMessageAdapter : BaseRecycleAdapter<RtmLiveMessageBeen>() {
    /**
     * Compared with item.user.epaiBidNo in the bid, share and normal branches; a match swaps the
     * "No.<number>" prefix for "我: ".
     */
    var epaiBidNo = ""
    /**
     * Keys are the level strings "1" to "5"; convert reads item.user.level here with !!, so a
     * sender level must be one of these keys or binding fails.
     */
    val levelMap = mutableMapOf<String, Int>("1" to R.mipmap.live_chat_icon_img_01, "2" to R.mipmap.live_chat_icon_img_02, "3" to R.mipmap.live_chat_icon_img_03, "4" to R.mipmap.live_chat_icon_img_04, "5" to R.mipmap.live_chat_icon_img_05)
    private val layoutId = R.layout.live_msg_item_layout

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(holder: BaseViewHolder, item: RtmLiveMessageBeen, position: Int) {
        if (item.msgType == RtmMessageType.joinChannel) {  //参加房间提示
            holder.setGone(R.id.live_share, true)
            holder.setGone(R.id.tvTip, false)
            holder.setBackgroundResource(R.id.live_chat_item_rl, R.drawable.red_indium_tan_7)
            holder.setText(R.id.tvTip, "欢迎")
            holder.setBackgroundResource(R.id.imgAvatar, levelMap[item.user.level]!!)
            // Numbers longer than three characters get the "No." prefix and shorter ones "游客.":
            // for example "1234" gives "No.1234: …" and "12" gives "游客.12: …".
            if (item.user.epaiBidNo.length > 3) {
                holder.setText(R.id.tvContent, "No." + item.user.epaiBidNo + ": " +item.content)
            } else {
                holder.setText(R.id.tvContent, "游客." + item.user.epaiBidNo + ": " +item.content)
            }
            holder.setTextColor(R.id.tvContent, Color.parseColor("#FFFFFF"))
        } else if (item.msgType == RtmMessageType.bidInfo) {  //出价消息提示
            holder.setBackgroundResource(R.id.imgAvatar, levelMap[item.user.level]!!)
            holder.setGone(R.id.live_share, true)
            holder.setGone(R.id.tvTip, true)
            holder.setBackgroundResource(R.id.live_chat_item_rl, R.drawable.circle_solid_trans_7)
            // Own bids are shown in gold and everyone else's in white; the comparison is an exact
            // string match.
            if (epaiBidNo == item.user?.epaiBidNo) {
                holder.setText(R.id.tvContent, "我: "+item.content)
                holder.setTextColor(R.id.tvContent, Color.parseColor("#FFD782"))
            } else {
                holder.setText(R.id.tvContent, "No." + item.user.epaiBidNo + ": " +item.content)
                holder.setTextColor(R.id.tvContent, Color.parseColor("#FFFFFF"))
            }
        } else if (item.msgType == RtmMessageType.share) {  // 分享消息
            holder.setBackgroundResource(R.id.imgAvatar, levelMap[item.user.level]!!)
            // Your own share hides the share button and shows fixed text, while someone else's
            // share shows the button and their content; both use the same gold colour.
            if (epaiBidNo == item.user?.epaiBidNo) {
                holder.setGone(R.id.live_share, true)
                holder.setText(R.id.tvContent, "我: 分享了直播间")
                holder.setTextColor(R.id.tvContent, Color.parseColor("#FFD782"))
            } else {
                holder.setGone(R.id.live_share, false)
                holder.setText(R.id.tvContent, "No." + item.user.epaiBidNo + ": " +item.content)
                holder.setTextColor(R.id.tvContent, Color.parseColor("#FFD782"))
            }
            //分享点击事件
            addChildClickViewIds(R.id.live_share)

            holder.setGone(R.id.tvTip, true)
            holder.setBackgroundResource(R.id.live_chat_item_rl, R.drawable.circle_solid_trans_7)
        } else if (item.msgType == RtmMessageType.normal) { //普通聊天信息
            // Admin messages use the admin icon and the "主持人: " prefix and do not read levelMap or
            // compare bid numbers.
            if (item.isAdmin == 1) {
                holder.setBackgroundResource(R.id.imgAvatar, R.mipmap.live_chat_icon_admin)
                holder.setGone(R.id.live_share, true)
                holder.setGone(R.id.tvTip, true)
                holder.setBackgroundResource(R.id.live_chat_item_rl, R.drawable.circle_solid_trans_7)
                holder.setText(R.id.tvContent, "主持人: "+item.content)
                holder.setTextColor(R.id.tvContent, Color.parseColor("#FFD6D6"))
            } else {
                holder.setBackgroundResource(R.id.imgAvatar, levelMap[item.user.level]!!)
                holder.setGone(R.id.live_share, true)
                holder.setGone(R.id.tvTip, true)
                holder.setBackgroundResource(R.id.live_chat_item_rl, R.drawable.circle_solid_trans_7)
                if (epaiBidNo == item.user?.epaiBidNo) {
                    holder.setText(R.id.tvContent, "我: "+item.content)
                    holder.setTextColor(R.id.tvContent, Color.parseColor("#FFD782"))
                } else {
                    holder.setText(R.id.tvContent, "No." + item.user.epaiBidNo + ": " +item.content)
                    holder.setTextColor(R.id.tvContent, Color.parseColor("#FFFFFF"))
                }
            }
        } else if (item.msgType == RtmMessageType.deal) {  //成交消息
            // Deal rows show the "恭喜" label and always use the "No." prefix, with no own-message
            // check.
            holder.setBackgroundResource(R.id.imgAvatar, levelMap[item.user.level]!!)
            holder.setGone(R.id.live_share, true)
            holder.setGone(R.id.tvTip, false)
            holder.setText(R.id.tvTip, "恭喜")
            holder.setBackgroundResource(R.id.live_chat_item_rl, R.drawable.circle_solid_trans_7)
            holder.setText(R.id.tvContent, "No." + item.user.epaiBidNo + ": " +item.content)
            holder.setTextColor(R.id.tvContent, Color.parseColor("#FFFFFF"))
        } else if (item.msgType == RtmMessageType.tip) {  //提示消息
            // Tip rows use the admin icon and show the content with no sender prefix.
            holder.setBackgroundResource(R.id.imgAvatar, R.mipmap.live_chat_icon_admin)
            holder.setGone(R.id.live_share, true)
            holder.setGone(R.id.tvTip, true)
            holder.setBackgroundResource(R.id.live_chat_item_rl, R.drawable.circle_solid_trans_7)
            holder.setText(R.id.tvContent, item.content.toString())
            holder.setTextColor(R.id.tvContent, Color.parseColor("#FFD6D6"))
        }
    }

}
