/*
 * Shows one vlayout section of limited-time auction sessions, reading every row from
 * `topicBean.list` by its adapter position and the header image from `topicBean.titleImg`. The
 * caller sets `topicBean` and `count`, and `count` must not exceed the list size because every
 * bind indexes the list directly. A session with `limitStatus` 2 is drawn as a plain banner image,
 * and tapping it goes through `jumpWxOrRoute`, which either launches a WeChat mini program or
 * hands the link to `AdRouteUtils`. Every other session is drawn as a card with a start-time or
 * countdown label and opens `LimitSessionDetailActivity` when tapped.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LimitSessionDetailActivity
import com.velvotia.epai_android.bean.TopicLimitBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.utils.DateUtils
import com.example.base.view.CountDownTextView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * `count` is returned unchanged as the item count. `layoutHelper` is the one vlayout places this
 * section with.
 */
class TopicLimitDelegateAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Every position returns this same view type, so all rows share a single inflated layout.
     */
    private val mViewTypeItem = 0x17

    /**
     * Starts as an empty bean, so it has to be replaced before any row with a position is bound.
     */
    var topicBean: TopicLimitBean = TopicLimitBean()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_limit_delegate_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only row 0 shows the topic header. Other positions hide it again, because a recycled
        // holder may still show it from an earlier bind.
        if (position == 0) {
            holder.setGone(R.id.head_img,true)
            GlideUtils.loadImage(context,topicBean.titleImg,holder.getView(R.id.head_img))
        }else{
            holder.setGone(R.id.head_img,false)
        }
        val limit = topicBean.list
        // Status 2 hides the card and removes the row click listener, so a recycled holder does
        // not keep opening the detail page of an earlier session.
        if(limit[position].limitStatus==2){
            holder.setGone(R.id.img_changbao,true)
            holder.setGone(R.id.cardview,false)
            holder.itemView.setOnClickListener(null)
            GlideUtils.loadImage(context,limit[position].sessionPic,holder.getView(R.id.img_changbao))
            holder.getView<ImageView>(R.id.img_changbao).setOnClickListener {
               // A banner with an empty `jumpUrl` stays tappable but does nothing.
               if(!TextUtils.isEmpty(limit[position].jumpUrl)){
                    val jumpUrl = limit[position].jumpUrl
                    jumpWxOrRoute(jumpUrl)
                }

            }
        }else{
            holder.setGone(R.id.img_changbao,false)
            holder.setGone(R.id.cardview,true)
            GlideUtils.loadImage(context,limit[position].sessionPic,holder.getView(R.id.img_limit))
            holder.setText(R.id.tv_limit_title,"${limit[position].aucrAbbre}|${limit[position].sessionName}")

            // The label takes one of three forms: the start time while the session is in the
            // future, a live countdown while it runs, or zeros once it has ended.
            val txtDown = holder.getView(R.id.tv_time) as CountDownTextView
            // 计算差距时间 返回秒
            val mightyLeftTime: Long = (limit[position].sessionEndTime - System.currentTimeMillis()) / 1000


            // 开始时间大于当前时间则显示开始时间
            if (limit[position].sessionStartTime - System.currentTimeMillis()>0) {
               // `recycler()` stops any countdown this recycled view was still running, so it
               // cannot overwrite the start-time text.
               val startDate = limit[position].sessionStartTime
                txtDown.setNormalText("开始时间：" + DateUtils.getFormatDateAll(startDate))
                // 如果不是正在进行，则暂停下计时，更新txt
                txtDown.recycler()
            } else if (mightyLeftTime > 0) {
                // The style and tick listener are set before `startCountDown`. On each tick the
                // formatted remaining time is written back with the "距结束" prefix.
                txtDown.setCountDownClickable(false)
                        .setDownStyle(CountDownTextView.DownStyle.symbol)
                        .setIsShowComplete(true)
                        .setShowFormatTime(true).setOnCountDownTickListener(CountDownTextView.OnCountDownTickListener { _, text, textView ->
                            textView.text = "距结束： $text"
                        })
                txtDown.startCountDown(mightyLeftTime)
            } else {
                // 如果活动结束则显示00:00:00
                txtDown.recycler()
                // An ended session shows a fixed 00:00:00 in HTML, with each number in dark grey.
                val text = String.format("距结束:  <font color=#333333>%02d</font> ：<font color=#333333>%02d</font> ：<font color=#333333>%02d</font>", 0, 0, 0)
                txtDown.text = Html.fromHtml(text)
            }
            // A bid count of zero clears the label instead of showing "出价0次".
            if(limit[position].bidCnt>0){
                holder.setText(R.id.tv_limit_bid_count,"出价${limit[position].bidCnt}次")
            }else{
                holder.setText(R.id.tv_limit_bid_count,"")
            }

            holder.itemView.setOnClickListener {
                val intent = Intent(context,
                        LimitSessionDetailActivity::class.java)
                // The listener reads `position` when it is tapped, so it opens the session that
                // was bound at this position.
                intent.putExtra("sessionId", limit[position].sessionId)
                intent.putExtra("commodityDetailSouce", "推广专题")
                context.startActivity(intent)
            }

        }


    }

    private fun jumpWxOrRoute(pageHref: String) {
        if(!TextUtils.isEmpty(pageHref)) {
            var uri = Uri.parse(pageHref)
            if (uri.host == null) {
                //跳转 至小程序
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                //跳转
                val req = WXLaunchMiniProgram.Req()
                // Only exactly two '#' parts are split. Anything else keeps the fixed user name
                // and uses the whole link as the path.
                if(pageHref.split("#".toRegex()).size==2){
                    req.userName = "${pageHref.split("#".toRegex())[1]}" // 填小程序原始id
                    req.path = pageHref.split("#".toRegex())[0]
                }else {
                    req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                    req.path = pageHref
                }
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开开发版，体验版和正式版
                api.sendReq(req)
            } else {
                // The context passed into the constructor must be an Activity here, otherwise this
                // cast throws.
                AdRouteUtils.route(context as Activity?, pageHref,"活动专题页")
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }
}
