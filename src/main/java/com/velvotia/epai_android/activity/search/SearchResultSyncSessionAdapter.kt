/*
 * Fills one synced session row from a search result. It sets names, pictures, the lot range, a
 * start-time text or a live countdown, a status badge, up to five tags and a remind button. The
 * time text comes from DateUtils.getTimeWorldNew; when that text contains the countdown marker,
 * the CountDownTextView counts down the seconds to sessionStartTime instead. The badge follows
 * sessionDesStatus: "0", "3" and "5" mean preview, "4" means paused, and anything else means in
 * auction. tvRemind starts hidden on every bind, and only the preview branch can make it visible,
 * based on how far away the start time and expiryDate are.
 */
package com.velvotia.epai_android.activity.search

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.NSearchBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.utils.ViewUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils
import com.example.base.utils.DrawViewUtils
import com.example.base.view.CountDownTextView
import com.zhy.view.flowlayout.TagFlowLayout

class SearchResultSyncSessionAdapter : BaseRecycleAdapter<NSearchBean.SyncSessionBean.ListDTO>() {
    override fun getLayoutId(): Int = R.layout.n_search_session_item

    override fun convert(holder: BaseViewHolder, item: NSearchBean.SyncSessionBean.ListDTO, position: Int) {
        holder.setText(R.id.tvAucrName, item.aucrAbbre)
        holder.setText(R.id.tvSessionName, item.sessionName)
        // The same sessionPic is loaded twice: once as the rounded session image and once into
        // imGao through a different GlideUtils helper.
        GlideUtils.loadImageRoundNoScaleType(context, item.sessionPic, holder.getView<ImageView>(R.id.imgSessionPic))
        GlideUtils.loadImageGao(context, item.sessionPic, holder.getView<ImageView>(R.id.imGao))
        // For example, minLotNo 1 and maxLotNo 120 give "Lot 1~120".
        holder.setText(R.id.tvLotName, "Lot ${item.minLotNo}~${item.maxLotNo}")
        // startTime stays 0 when sessionStartTime is null or empty. Otherwise the string must
        // parse as a Long of milliseconds, because it is compared with System.currentTimeMillis.
        var startTime: Long = 0
        if (!TextUtils.isEmpty(item.sessionStartTime)) {
            startTime = item.sessionStartTime!!.toLong()
        }
        //当前时间
        val currentTime = System.currentTimeMillis()

        DateUtils.getTodayOrYesterday(startTime)

        //拍卖时间、倒计时

        val auctionTime = holder.getView<CountDownTextView>(R.id.tvSessionTime)

        //倒计时状态显示
        val llViewStatus = holder.getView<LinearLayout>(R.id.llViewStatus)

        // recycler() is called on the reused countdown view before it is set up again for this
        // item.
        auctionTime.recycler()
        val timeWorld = DateUtils.getTimeWorldNew(
                item.sessionDesStatus, item.liveStatus, item.vedioStartTime,
                item.sessionStartTime, item.appSessionStatResumeAt
        )

        // The countdown runs only when the returned text contains the marker "倒计时". Otherwise that
        // text goes straight into tvTime and the countdown view is hidden.
        if (timeWorld.contains("倒计时")) {
            holder.setText(R.id.tvTime, "距开拍: ")
            auctionTime
                    .setCountDownClickable(false)
                    .setIsShowComplete(true)
                    .setShowFormatTime(true)
                    .setDownStyle(CountDownTextView.DownStyle.cangbao)
                    .setOnCountDownTickListener { _, time, textView ->
                        textView.text = time.toString()
                    }
            // The remaining milliseconds are turned into whole seconds, and integer division drops
            // the fraction. For example, a start 90,500 ms from now gives 90.
            auctionTime.startCountDown((startTime - currentTime) / 1000.toLong())
            auctionTime.visibility = View.VISIBLE
            //其余时间
        } else {
            holder.setText(R.id.tvTime, timeWorld)
            auctionTime.visibility = View.GONE
        }

        //根据状态改变左右内边距和上下内边距
        val sizeLeftRight = DensityUtil.dip2px(context, 5f)
        val sizeTopBottom = DensityUtil.dip2px(context, 3f)
        val tvRemind = holder.getView<TextView>(R.id.tvRemind)
        // tvRemind is hidden by default. The "4" and in-auction branches never change this, so
        // only preview rows can show it.
        tvRemind.visibility = View.GONE

        when (item.sessionDesStatus) {
            "0", "3", "5" -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                        llViewStatus, Color.parseColor("#00B394"), DrawViewUtils.dipToPx(4f))
                holder.setText(R.id.viewStatus, "预展中")
                holder.setGone(R.id.liveAnim, true)
                holder.getView<TextView>(R.id.viewStatus)
                        .setPadding(sizeLeftRight, sizeTopBottom, sizeLeftRight, sizeTopBottom)

                val nowTime = System.currentTimeMillis()
                // This branch applies !! to sessionStartTime and expiryDate, so both must be
                // non-null numeric strings for preview statuses.
                val startTimeDays = DateUtils.getDistanceDays(item.sessionStartTime!!.toLong(), nowTime)
                val startTimeMins = DateUtils.getDistanceMin(item.sessionStartTime!!.toLong(), nowTime)
                val startTimeHours = DateUtils.getDistanceTimes(item.sessionStartTime!!.toLong(), nowTime)
                val endTimeDays = DateUtils.getDistanceDays(item.expiryDate!!.toLong(), nowTime)

                //直播
                if (item.liveStatus == "1") {
                    //距开拍少于15分钟且距截止不足一天 不显示提醒
                    if (startTimeMins < 15 && startTimeHours <= 0 && startTimeDays <= 0 && endTimeDays == 0.toLong()) {
                        // For a live session the reminder is hidden only when the start is under
                        // 15 minutes away, the hour and day distances are not positive, and the
                        // expiry day distance is exactly 0. For example, 10 minutes, 0 hours, 0
                        // days and 0 end days gives GONE; 20 minutes gives VISIBLE.
                        tvRemind.visibility = View.GONE
                    } else {
                        tvRemind.visibility = View.VISIBLE
                    }
                    //非直播
                } else {
                    // For a session that is not live, the reminder is hidden when expiry is 0 days
                    // and under 24 hours away. For example, 0 days and 5 hours gives GONE; 1 end
                    // day gives VISIBLE.
                    val endTimeHours = DateUtils.getDistanceTimes(item.expiryDate!!.toLong(), nowTime)
                    //当前时间和截止时间少于一天 不显示提醒
                    if (endTimeDays == 0.toLong() && endTimeHours < 24) {
                        tvRemind.visibility = View.GONE
                    } else {
                        tvRemind.visibility = View.VISIBLE
                    }
                }
                //暂停状态
            }
            "4" -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                        llViewStatus, Color.parseColor("#00B394"), DrawViewUtils.dipToPx(4f))
                // The paused state reuses the preview background color but never shows the
                // reminder.
                holder.setText(R.id.viewStatus, "暂停中")
                holder.setGone(R.id.liveAnim, true)
                holder.getView<TextView>(R.id.viewStatus)
                        .setPadding(sizeLeftRight, sizeTopBottom, sizeLeftRight, sizeTopBottom)

                //拍卖进行中
            }
            else -> {
                // Any other sessionDesStatus, null included, is shown as in auction, with the live
                // animation view visible and zero left padding.
                DrawViewUtils.setBackgroundRoundCornerColor(llViewStatus, Color.parseColor("#C8161E"), DrawViewUtils.dipToPx(4f))
                holder.setGone(R.id.liveAnim, false)
                holder.setText(R.id.viewStatus, "拍卖中")
                holder.getView<TextView>(R.id.viewStatus).setPadding(0, sizeTopBottom, sizeLeftRight, sizeTopBottom)
            }
        }
        //标签数据
        val flowLayout = holder.getView<TagFlowLayout>(R.id.tag_layout)

        val labelNames = item.labelNames
        // A null or empty labelNames hides the tag layout, so a reused row does not keep the
        // previous item's tags.
        if (labelNames != null) {
            if (labelNames.isNotEmpty()) {
                val newSessionLabels = ArrayList<String>()
                newSessionLabels.clear()
                // 标签list，最多取前5个
                for (i in 0 until labelNames.size) {
                    // Only indices 0 to 4 are kept. For example, 7 labels give the first 5, and 3
                    // labels give all 3.
                    if (i <= 4) {
                        newSessionLabels.add(labelNames[i])
                    }
                }
                ViewUtils.setFlowLayoutTopAdapter(context, flowLayout, newSessionLabels)
                flowLayout.visibility = View.VISIBLE
            } else {
                flowLayout.visibility = View.GONE
            }
        } else {
            flowLayout.visibility = View.GONE
        }

        /**
         * 提醒
         */
        addChildClickViewIds(R.id.tvRemind)
        // An isRemind of 0 gives the red "remind me" style; any other value gives the grey
        // "reminded" style. Taps reach listeners through the registered tvRemind child-click id.
        if (item.isRemind== 0) {
            tvRemind.text="提醒我"
            tvRemind.setTextColor(Color.parseColor("#C8161E"))
            tvRemind.setBackgroundResource(R.drawable.red_stork)
        } else {
            tvRemind.text="已提醒"
            tvRemind.setTextColor(Color.parseColor("#998C8A"))
            tvRemind.setBackgroundResource(R.drawable.gray_stork)
        }
    }

}
