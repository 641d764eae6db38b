/*
 * Binds one timed-session row: name, pictures, bid count, a timer line and a status badge. The
 * timer line depends on the current clock. A start time in the future shows the formatted start, a
 * running session starts a countdown to its end, and a finished one shows a fixed zero time. The
 * badge follows sessionStatus alone, so it is decided apart from the clock-based timer text. The
 * same sessionPic is loaded twice, into two different views through two GlideUtils helpers.
 */
package com.velvotia.epai_android.activity.search

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.NSearchBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils
import com.example.base.utils.DrawViewUtils
import com.example.base.view.CountDownTextView

import java.util.Calendar

/**
 *@describe 限时专场
 */
class SearchResultLimitSessionAdapter : BaseRecycleAdapter<NSearchBean.LimitSessionBean.ListDTO>() {
    private val layoutId = R.layout.n_search_session_item
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(
        holder: BaseViewHolder,
        item: NSearchBean.LimitSessionBean.ListDTO,
        position: Int
    ) {
        holder.setText(R.id.tvAucrName, item.comAbbre)
        GlideUtils.loadImageRoundNoScaleType(
            context,
            item.sessionPic,
            holder.getView(R.id.imgSessionPic)
        )
        GlideUtils.loadImageGao(
            context,
            item.sessionPic,
            holder.getView(R.id.imGao)
        )
        holder.setText(R.id.tvSessionName, item.sessionName)

        val sessionStartTime = item.sessionStartTime

        // The start time is used as epoch milliseconds, the same unit as System.currentTimeMillis.
        val startTimeLong = sessionStartTime.toLong()
        val countDownTextView =
            holder.getView<CountDownTextView>(R.id.tvSessionTime)
        //开始时间》现在时间 预展中
        holder.setGone(R.id.tvTime, true)
        // A positive difference means the session has not started yet. For example, start
        // 1,000,000 and now 400,000 give 600,000, which takes the first branch.
        val differStartTimeLimit = startTimeLong - System.currentTimeMillis()
        if (differStartTimeLimit > 0) {
            countDownTextView.setNormalText("开始时间：" + DateUtils.getFormatDateAll(startTimeLong))
            holder.setGone(R.id.tvRemind, true)
            // Stops any countdown left running on this recycled view before it shows plain text.
            countDownTextView.recycler()
        } else {
            val endTime = item.sessionEndTime
            //结束时间》现在时间 进行中
            val differEndTimeLimit =
                endTime - System.currentTimeMillis()
            if (differEndTimeLimit > 0) {
                val offset = Calendar.getInstance().timeZone.rawOffset
                val currentTextTime = System.currentTimeMillis()
                // Adding the zone's raw offset and dividing by 86,400,000 ms gives a local day
                // number. rawOffset leaves out daylight saving. For example, with a +8h offset of
                // 28,800,000: now 57,600,000 becomes 86,400,000, which is day 1. An end time of
                // 60,000,000 becomes 88,800,000, also day 1, so the difference is 0.
                val nowTime = (currentTextTime + offset) / (1000 * 60 * 60 * 24).toLong()
                val endTimeEnd =
                    (item.sessionEndTime + offset) / (1000 * 60 * 60 * 24).toLong()
                // A difference of 0 or less means the end falls on today's local date.
                if (endTimeEnd - nowTime <= 0)
                //两个时间相减 不等于0时不显示 等于0 是同一天
                    holder.setGone(R.id.tvRemind, false)
                else {
                    holder.setGone(R.id.tvRemind, true)
                }
                countDownTextView
                    .setCountDownClickable(false)
                    .setDownStyle(CountDownTextView.DownStyle.symbol)
                    .setIsShowComplete(true) //是否显示完成times
                    .setShowFormatTime(true)
                    .setOnCountDownTickListener { time, totalHour, view ->
                        view.text = "距结束： $totalHour"
                    }
                // Passes whole seconds. Integer division drops the remainder, so 5,999 ms becomes
                // 5.
                countDownTextView.startCountDown(differEndTimeLimit / 1000)
            } else {
                // Once the end has passed, the countdown is stopped and a constant 00 : 00 : 00
                // line is built instead.
                countDownTextView.recycler()
                val text: String = String.format(
                    "距结束:  <font color=#333333>%02d</font> : <font color=#333333>%02d</font> : <font color=#333333>%02d</font>",
                    0,
                    0,
                    0
                )
                countDownTextView.text = Html.fromHtml(text)
            }
        }
        // Shows the total bid count, for example "出价: 3 次".
        holder.setText(R.id.tvLotName, "出价: " + item.totalBidCnt + " 次")

        val viewStatus = holder.getView<LinearLayout>(R.id.llViewStatus)
        val statusPaddingLeftRight = DensityUtil.dip2px(context, 5f)
        val statusPaddingTopBottom = DensityUtil.dip2px(context, 3f)

        // Only "1" gets the red live badge with the animation. Null or any other value gets the
        // green preview badge. Both branches set visibility, background, text, animation and
        // padding.
        if (item.sessionStatus == "1") {
            viewStatus.visibility = View.VISIBLE
            DrawViewUtils.setBackgroundRoundCornerColor(
                viewStatus,
                Color.parseColor("#C8161E"),
                DrawViewUtils.dipToPx(4f).toFloat()
            )
            holder.setGone(R.id.liveAnim, false)
            holder.setText(R.id.viewStatus, "拍卖中")
            // Left padding is 0 while liveAnim is shown next to the label. The preview branch pads
            // both sides.
            holder.getView<TextView>(R.id.viewStatus).setPadding(
                0,
                statusPaddingTopBottom,
                statusPaddingLeftRight,
                statusPaddingTopBottom
            )
        } else { //预展中
            viewStatus.visibility = View.VISIBLE
            DrawViewUtils.setBackgroundRoundCornerColor(
                viewStatus,
                Color.parseColor("#00B394"),
                DrawViewUtils.dipToPx(4f).toFloat()
            )
            holder.setText(R.id.viewStatus, "预展中")
            holder.setGone(R.id.liveAnim, true)
            holder.getView<TextView>(R.id.viewStatus).setPadding(
                statusPaddingLeftRight,
                statusPaddingTopBottom,
                statusPaddingLeftRight,
                statusPaddingTopBottom
            )
        }

        holder.setGone(R.id.tvRemind, true)
    }
}
