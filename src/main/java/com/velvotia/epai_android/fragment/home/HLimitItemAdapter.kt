/*
 * Binds time-limited auction session cards with a cover image, a second image into imGao, the
 * company abbreviation and session name, the bid count, a time line and a status badge. The time
 * line uses sessionStartTime and sessionEndTime, compared against System.currentTimeMillis as
 * millisecond timestamps, and has three cases. Before the start it shows the formatted start time.
 * While running it counts down to the end and shows tvGaoText only when the end falls on today's
 * local date. After the end it shows zeros. The badge is visible, reading "拍卖中" with liveAnim,
 * only when sessionStatus is "1".
 */
package com.velvotia.epai_android.fragment.home

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeHotAuctionListBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils
import com.example.base.utils.DrawViewUtils
import com.example.base.view.CountDownTextView
import java.util.Calendar

/**
 * layoutId defaults to vlayout_limit_item. Any other layout passed in must contain the same view
 * ids that convert looks up.
 */
class HLimitItemAdapter(private val layoutId: Int = R.layout.vlayout_limit_item) :
    BaseRecycleAdapter<HomeHotAuctionListBean.AucrBOListDTO.LimitSessionBoListBean>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HomeHotAuctionListBean.AucrBOListDTO.LimitSessionBoListBean,
        position: Int
    ) {
        GlideUtils.loadImageRoundNoScaleType(context, item.sessionPic, holder.getView<ImageView>(R.id.imgSessionPic))
        GlideUtils.loadImageGao(context, item.sessionPic, holder.getView<ImageView>(R.id.imGao))
        holder.setText(R.id.tvSessionName, item.comAbbre + " | " + item.sessionName)
        var startTime = item.sessionStartTime.toLong()
        var tvEndTxt = holder.getView<CountDownTextView>(R.id.tvSessionTime)
        var leftTime = startTime - System.currentTimeMillis()
        // Not started yet: the start time is shown, and tvGaoText is hidden.
        if (leftTime > 0) {
            tvEndTxt.setNormalText("开始时间：" + DateUtils.getFormatDateAll(startTime));
            holder.setGone(R.id.tvGaoText, true)
            // The branches that do not count down both call recycler(); only the running branch
            // calls startCountDown.
            tvEndTxt.recycler()
        } else {
            //已开始，计算距结束时间
            leftTime = item.sessionEndTime.toLong() - System.currentTimeMillis()
            if (leftTime > 0) {
                var calendar = Calendar.getInstance();
                // rawOffset excludes daylight-saving shifts, so the day boundary below follows the
                // zone's standard time.
                val rawOffset = calendar.timeZone.rawOffset
                var currentTimeMillis = System.currentTimeMillis()
                //按本地时区换算成天数，结束日期为今天时显示
                var currentDay = (currentTimeMillis + rawOffset) / (3600 * 24 * 1000.toLong())
                var endDay =
                    (item.sessionEndTime.toLong() + rawOffset) / (3600 * 24 * 1000.toLong())
                // leftTime > 0 already guarantees endDay is not before currentDay, so a result of
                // 0 or less means the session ends today.
                if (endDay - currentDay <= 0) {
                    holder.setGone(R.id.tvGaoText, false)
                } else {
                    holder.setGone(R.id.tvGaoText, true)
                }
                tvEndTxt.setCountDownClickable(false)
                    .setDownStyle(CountDownTextView.DownStyle.symbol)
                    .setIsShowComplete(true)
                    .setShowFormatTime(true)
                    .setOnCountDownTickListener { min, time, view ->
                        view.setText("距结束： " + time)
                    }
                // The countdown takes whole seconds, and the division truncates; for example,
                // 90,500 ms left becomes 90.
                tvEndTxt.startCountDown(leftTime / 1000)
            } else {
                tvEndTxt.recycler()
                // An ended session shows a fixed 00 : 00 : 00, with the digits in #333333.
                tvEndTxt.setText(
                    Html.fromHtml(
                        String.format(
                            "距结束:  <font color=#333333>%02d</font> : <font color=#333333>%02d</font> : <font color=#333333>%02d</font>",
                            0,
                            0,
                            0
                        )
                    )
                )
            }
        }
        holder.setText(R.id.tvBidCnt, "出价:" + item.totalBidCnt)

        var ll_viewstatus = holder.getView<LinearLayout>(R.id.ll_viewstatus)
        var pxLeft = DensityUtil.dip2px(context, 5f)
        var pxRight = DensityUtil.dip2px(context, 3f)
        // Only "1" shows the badge. For any other value the badge is hidden, but its colour, text
        // and padding are still set.
        if (item.sessionStatus == "1") {
            ll_viewstatus.visibility = View.VISIBLE
            DrawViewUtils.setBackgroundRoundCornerColor(
                ll_viewstatus, Color.parseColor("#C8161E"),
                DrawViewUtils.dipToPx(4f)
            )
            holder.setGone(R.id.liveAnim, false)
            holder.setText(R.id.viewStatus, "拍卖中")
            (holder.getView<TextView>(R.id.viewStatus)).setPadding(0, pxRight, pxLeft, pxRight)
        } else {
            ll_viewstatus.visibility = View.GONE
            DrawViewUtils.setBackgroundRoundCornerColor(
                ll_viewstatus, Color.parseColor("#00B394"),
                DrawViewUtils.dipToPx(4f)
            )
            holder.setText(R.id.viewStatus, "预展中")
            holder.setGone(R.id.liveAnim, true)
            (holder.getView<TextView>(R.id.viewStatus)).setPadding(pxLeft, pxRight, pxLeft, pxRight)
        }
    }
}
