/*
 * Binds one live-auction session card: it loads the session cover twice and the auctioneer logo
 * through GlideUtils, and fills in the session name, auctioneer abbreviation and lot range. The
 * time area is driven by the text DateUtils.getTimeWorldNew returns. When that text carries the
 * countdown marker, a CountDownTextView ticks down to the session start. Otherwise the text is
 * shown as is. The status badge's color, label, padding and live animation are chosen from
 * sessionDesStatus.
 */
package com.velvotia.epai_android.fragment.home

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeLiveAuctionBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DateUtils
import com.example.base.utils.DrawViewUtils
import com.example.base.view.CountDownTextView

class HAuctionLiveItemAdapter : BaseRecycleAdapter<HomeLiveAuctionBean>() {

    override fun getLayoutId() = R.layout.vlayout_acution_live_item
    val timeDay = 60 * 60 * 24 * 1000

    /**
     * Holders are reused across items, so the visibility, text and padding set here overwrite
     * whatever an earlier item left on the same views.
     */
    override fun convert(baseHolder: BaseViewHolder, itemData: HomeLiveAuctionBean, position: Int) {
        baseHolder.setText(R.id.tvAuctionCompany, itemData.sessionName)
        GlideUtils.loadImageRoundNoScaleType(
            context,
            itemData.sessionPic,
            baseHolder.getView(R.id.imgLive) as ImageView
        )
        GlideUtils.loadImageGao(
            context,
            itemData.sessionPic,
            baseHolder.getView(R.id.imGao) as ImageView
        )
        GlideUtils.loadCircle(
            context,
            itemData.aucrLogo,
            baseHolder.getView(R.id.imgAcution) as ImageView
        )
        baseHolder.setText(R.id.tvAuctionNum, itemData.aucrAbbre)

        val secondView = baseHolder.getView(R.id.ll_viewstatus) as LinearLayout
        val timeView = baseHolder.getView(R.id.tvTime) as TextView
        // The time label gets a translucent black background with only its right corners rounded,
        // 4dp.
        DrawViewUtils.setBackgroundRightRoundCornerColor(timeView, Color.parseColor("#66000000"), DrawViewUtils.dipToPx(4f))
        baseHolder.setText(
            R.id.tvLotName,
            "Lot " + itemData.minLotName + "~" + itemData.maxLotName
        )
        // tvTime is made visible for every item before either branch below writes its text.
        baseHolder.setGone(R.id.tvTime, false)
        // time stays 0 when sessionStartTime is null, empty or not a number, because the parse
        // exception is swallowed.
        var time = 0L
        try {
            if (!TextUtils.isEmpty(itemData.sessionStartTime)) {
                time = itemData.sessionStartTime!!.toLong()
            }
        } catch (e: Exception) {
        }
        val currTime = System.currentTimeMillis()
        val countDownTextView = baseHolder.getView(R.id.tvTimeStr) as CountDownTextView
        countDownTextView.recycler()
        // The returned text serves both as the static label and as the switch between the
        // countdown and static branches.
        val timeWorld = itemData.run {
            DateUtils.getTimeWorldNew(
                sessionDesStatus,
                liveStatus,
                vedioStartTime,
                sessionStartTime,
                resumeAt
            )
        }
        if (timeWorld.contains("倒计时")) {
            baseHolder.setText(R.id.tvTime, "距开拍: ")
            countDownTextView
                .setCountDownClickable(false)
                .setIsShowComplete(true)
                .setShowFormatTime(true)
                .setDownStyle(CountDownTextView.DownStyle.cangbao)
                .setOnCountDownTickListener { millisUntilFinished, time, view ->
                    view.text = time.toString()
                }
            //计算开拍剩余时间            本地时间   服务器拍卖时间
            var timeV = (time - currTime) / 1000
            // The division truncates to whole seconds: a start 90,500 ms after currTime gives 90.
            countDownTextView.startCountDown(timeV)
            //显示时分秒
            countDownTextView.visibility = View.VISIBLE
        } else {
            // Long texts get a smaller size: a 17-character text is set to 10, and a 16-character
            // one to 12.
            if (timeWorld.length >= 17) {
                baseHolder.setTextSize(R.id.tvTime, 10f);
            } else {
                baseHolder.setTextSize(R.id.tvTime, 12f);
            }
            baseHolder.setText(R.id.tvTime, timeWorld)
            countDownTextView.visibility = View.GONE
        }
        // Padding for the status label is converted from dp to pixels once and shared by all three
        // badge styles.
        val dp5 = DensityUtil.dip2px(context, 5f)
        val dp3 = DensityUtil.dip2px(context, 3f)
        // "4" and the group "0", "3", "5" get the green badge without animation. Any other value,
        // null included, gets the red in-progress badge with the animation.
        when (itemData.sessionDesStatus) {
            "4" -> {//暂停中
                DrawViewUtils.setBackgroundRoundCornerColor(
                    secondView,
                    Color.parseColor("#00B394"),
                    DrawViewUtils.dipToPx(4f)
                )
                baseHolder.setText(R.id.viewStatus, "暂停中")
                // The animation is hidden explicitly so that a holder reused from an in-progress
                // item does not keep showing it.
                baseHolder.setGone(R.id.liveAnim, true)
                (baseHolder.getView(R.id.viewStatus) as TextView).setPadding(
                    dp5, dp3, dp5, dp3
                )
            }
            "0", "3", "5" -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                    secondView,
                    Color.parseColor("#00B394"),
                    DrawViewUtils.dipToPx(4f)
                )
                baseHolder.setText(R.id.viewStatus, "预展中")
                baseHolder.setGone(R.id.liveAnim, true)
                (baseHolder.getView(R.id.viewStatus) as TextView).setPadding(
                    dp5, dp3, dp5, dp3
                )
            }
            else -> {
                //拍卖中
                DrawViewUtils.setBackgroundRoundCornerColor(
                    secondView,
                    Color.parseColor("#C8161E"),
                    DrawViewUtils.dipToPx(4f)
                )
                baseHolder.setGone(R.id.liveAnim, false)
                // The live animation is loaded through Glide from a mipmap resource into the now
                // visible ImageView.
                Glide.with(context).load(R.mipmap.live_anim).into(
                    baseHolder.getView(R.id.liveAnim) as ImageView
                )
                // Unlike the other two states, the left padding here is 0.
                baseHolder.setText(R.id.viewStatus, "拍卖中")
                (baseHolder.getView(R.id.viewStatus) as TextView).setPadding(
                    0, dp3, dp5, dp3
                )
            }
        }
    }
}
