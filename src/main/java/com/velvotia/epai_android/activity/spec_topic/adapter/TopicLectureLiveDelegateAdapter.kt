/*
 * Fills one vlayout DelegateAdapter section with the live and video entries of a
 * TopicLectureLiveBean, showing a header image on the first row and a toggle image on the last row
 * that expands the list past six rows. onBindViewHolder reads topicLecture.list by position,
 * chooses the label, background and subscribe button from type and liveStatus, and sends row taps
 * to a detail activity. The subscribe button calls setNotice, which posts to the subscription
 * endpoint and, on status "200", updates the item's subscribe flag and redraws on the UI thread.
 * Binding indexes the list directly, so count must not exceed list.size.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity
import com.velvotia.epai_android.bean.EmptyBeen
import com.velvotia.epai_android.bean.TopicLectureLiveBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.GlideUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.google.gson.Gson
import com.jimmy.common.util.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

/**
 * count is the full number of rows the section can show; getItemCount caps it while collapsed.
 */
class TopicLectureLiveDelegateAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * false means collapsed; flipped by the toggle image and read by both getItemCount and the
     * choice of toggle picture.
     */
    private var moreAction = false
    /**
     * Every position reports this same view type, so all rows share one holder layout.
     */
    private val mViewTypeItem = 22
    var topicLecture = TopicLectureLiveBean()
    /**
     * The header and toggle images exist in every inflated row and are shown or hidden per
     * position during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.topic_lecturelive_delegate_layout, parent, false))
    }

    override fun getItemCount(): Int {
        // collapsed to 6 items until "more" is toggled
        return if (!moreAction && count > 6) 6 else count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it gone, so
        // only the first row shows titleImg.
        if (position == 0) {
            holder.setGone(R.id.head_img, true)
            GlideUtils.loadImage(context, topicLecture.titleImg,
                    holder.getView(R.id.head_img) as ImageView)
        } else {
            holder.setGone(R.id.head_img, false)
        }
        val list = topicLecture.list
        // The toggle appears only on the last visible row and only when the list holds more than
        // six entries; with 9 entries and count 9 it sits at position 5 while collapsed and at
        // position 8 once expanded.
        if (position == itemCount - 1 && list.size > 6) {
            if (topicLecture.moreImg != null && topicLecture.moreImg!!.isNotEmpty()) {
                holder.setGone(R.id.img_more, true)
                // moreImg[0] is shown while collapsed and moreImg[1] while expanded; with a single
                // entry, moreImg[0] is shown in both states.
                if (!moreAction || topicLecture.moreImg!!.size < 2) {
                    com.velvotia.epai_android.utils.GlideUtils.loadImage(context, topicLecture.moreImg!![0],
                            holder.getView(R.id.img_more) as ImageView)
                } else {
                    com.velvotia.epai_android.utils.GlideUtils.loadImage(context, topicLecture.moreImg!![1],
                            holder.getView(R.id.img_more) as ImageView)
                }
                (holder.getView(R.id.img_more) as ImageView).setOnClickListener { v ->
                    moreAction = !moreAction
                    // Flipping moreAction changes getItemCount, so a full refresh is needed to add
                    // or drop rows and move the toggle to the new last row.
                    notifyDataSetChanged()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            } else {
                holder.setGone(R.id.img_more, false)
            }
        } else {
            holder.setGone(R.id.img_more, false)
        }
        holder.setText(R.id.title, list[position].liveName)
        holder.setText(R.id.tvAucrAbbre, list[position].aucrAbbre)
        GlideUtils.loadCircle(context, list[position].aucrLogo,
                holder.getView(R.id.imgHead) as ImageView)
        // Type 1 is treated as a live session with a status from liveStatus and type 2 as a
        // recorded video.
        when (list[position].type) {
            1 -> {
                GlideUtils.loadImage(context, list[position].videoPic,
                        holder.getView(R.id.imgLive) as ImageView)
                if (list[position].liveStatus == 0) {//预告
                    holder.setText(R.id.viewStatus, "预告 " + list[position].startTime)
                    holder.setBackgroundRes(R.id.ll_viewstatus, R.drawable.circle_green_right_2)
                    if (list[position].subscribe == "1") {
                        holder.setText(R.id.tvFollowBtn, "已订阅")
                    } else {
                        holder.setText(R.id.tvFollowBtn, "订阅")
                    }
                    // The subscribe button is shown for previews and its text reflects the current
                    // subscribe flag.
                    holder.setGone(R.id.tvFollowBtn, true)
                    (holder.getView(R.id.tvFollowBtn) as TextView).setOnClickListener { v ->
                        //控制提醒列表中的当前item
                        //订阅
                        if (list[position].subscribe == "1") {
                            // An item whose flag is "1" sends type "2" and any other value sends
                            // "1"; the position is the one captured when this row was bound.
                            setNotice("2", list[position].liveId.toString(), position)
                        } else {
                            setNotice("1", list[position].liveId.toString(), position)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    // Once the clock reaches startTimeStamp the button is hidden even though
                    // liveStatus is still 0, so startTimeStamp is compared as epoch milliseconds.
                    if (System.currentTimeMillis() >= list[position].startTimeStamp) {
                        holder.setGone(R.id.tvFollowBtn, false)
                    }
                    holder.setGone(R.id.liveAnim, false)
                } else if (list[position].liveStatus == 1) {
                    holder.setText(R.id.viewStatus, "直播中 " + list[position].lookCount + " 观看")
                    holder.setBackgroundRes(R.id.ll_viewstatus, R.mipmap.icon_live_ing)
                    holder.setGone(R.id.tvFollowBtn, false)
                    holder.setGone(R.id.liveAnim, true)
                } else if (list[position].liveStatus == 2) {
                    holder.setText(R.id.viewStatus, "回放 " + list[position].lookCount + " 观看")
                    holder.setBackgroundRes(R.id.ll_viewstatus, R.drawable.circle_gary_right_2)
                    holder.setGone(R.id.tvFollowBtn, false)
                    holder.setGone(R.id.liveAnim, false)
                }
            }
            2 -> {
                GlideUtils.loadImage(context, list[position].videoPic,
                        holder.getView(R.id.imgLive) as ImageView)
                holder.setText(R.id.viewStatus, "视频 " + list[position].lookCount + " 观看")
                holder.setBackgroundRes(R.id.ll_viewstatus, R.mipmap.yellow_bg_label_img)
                holder.setGone(R.id.tvFollowBtn, false)
                holder.setGone(R.id.liveAnim, false)
            }
        }
        // Tapping the row opens the live or video detail screen by type; other types open nothing
        // but the click is still tracked.
        holder.itemView.setOnClickListener { v ->
            if (list[position].type == 1) {
                LectureLiveDetailActivity.start(context, list[position].liveId, "")
            } else if (list[position].type == 2) {
                VideoDetailActivity.start(context, list[position].liveId, "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

    private fun setNotice(type: String, liveId: String, position: Int) {
        // Without a stored login UUID the user is sent to LoginActivity and no request is made.
        val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        if (TextUtils.isEmpty(loginUUID)) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
            return
        }
        val map = HashMap<String, String>()
        map["type"] = type
        map["loginUUID"] = loginUUID
        map["liveId"] = liveId
        // The callbacks post their UI work through runOnUiThread, which requires the adapter's
        // context to be an Activity.
        OkHttpUtilsLocal.data(context, Url.LIVE_SUBSCRIPTION, map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                val been = Gson().fromJson<EmptyBeen>(info, EmptyBeen::class.java)
                // Only status "200" updates the flag; any other status leaves it unchanged and
                // shows the server's message.
                if (been.status == "200") {
                    if ("1" == type) {
                        // Type "1" stores "1" and type "2" stores "0", so the next bind shows the
                        // opposite button text and sends the opposite request.
                        topicLecture.list[position].subscribe = "1"
                    } else {
                        topicLecture.list[position].subscribe = "0"
                    }
                    (context as Activity).runOnUiThread { notifyDataSetChanged() }
                } else {
                    (context as Activity).runOnUiThread { ToastUtils.showToast(context, been.message) }
                }
            }

            // A failed request leaves the subscribe flag unchanged and tells the user.
            override fun onError(request: Request, e: Exception) {
                (context as Activity).runOnUiThread { ToastUtils.showToast(context, "网络异常，请稍后重试") }
            }
        })
    }
}
