/*
 * Binds one home-feed card to either a timed-auction session bean or a recommended-goods bean,
 * inflating a fixed layout once and then rewriting its views on every bind call. Each public
 * setter picks one of two looks: a single cover image with a play-status badge when the bean
 * carries a liveId or videoId, or a grid of up to four item pictures otherwise. Both setters fill
 * views directly and through the shared helpers setViewDataOne and setPlayStatus, then install a
 * click listener that routes by the same liveId-before-videoId priority used for display. No state
 * is kept in fields; every value lives in the inflated child views.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LimitSessionDetailActivity
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity
import com.velvotia.epai_android.bean.HomeBuyDirectBean
import com.velvotia.epai_android.bean.HomeLimitAuctionBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.utils.DateUtils
import com.example.base.utils.DrawViewUtils
import com.example.base.view.CountDownTextView

import java.util.Calendar

import pl.droidsonroids.gif.GifImageView

/**
 * Card view whose only state is its inflated children, so whichever setter ran last decides what
 * is shown.
 */
class HOtherLiveItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating in init attaches the layout's children to this ConstraintLayout, and every
     * findViewById call in the setters depends on those ids existing.
     */
    init {
        inflate(context, R.layout.vlayout_other_live_item, this)
    }

    /**
     * 设置限时拍卖和直播 数据
     * @param limitBean HomeLimitAuctionBean
     */
    fun setLimitData(limitBean: HomeLimitAuctionBean) {
        // Every bind starts from the same visible image container and rounded show-count
        // background, whichever branch runs below.
        findViewById<ConstraintLayout>(R.id.consImg).visibility = View.VISIBLE
        DrawViewUtils.setBackgroundRightRoundCornerColor(
            findViewById<TextView>(R.id.tvShowNum),
            Color.parseColor("#66000000"),
            DrawViewUtils.dipToPx(4f)
        )
        //限时拍卖是否设置了直播视频
        if (!TextUtils.isEmpty(limitBean.liveId) || !TextUtils.isEmpty(limitBean.videoId)) {
            // liveId wins over videoId when both are set: the video branch is taken only when
            // liveId is empty. The click listener uses the same priority.
            findViewById<ImageView>(R.id.imgSingle).visibility = View.VISIBLE
            findViewById<Group>(R.id.imgGroup).visibility = View.GONE
            if (TextUtils.isEmpty(limitBean.liveId)) {
                //视频
                setViewDataOne(
                    limitBean.videoPic,
                    limitBean.videoTitle,
                    "",
                    limitBean.comPicLink,
                    limitBean.comAbbre
                )
                // tvShowNum shows the video look count with the 围观 prefix.
                setPlayStatus(2, "视频")
                findViewById<TextView>(R.id.tvShowNum).text = "围观 " + limitBean.videoOnLook
            } else {
                // liveStartTime must be empty or a plain integer string; empty becomes 0, and any
                // other text makes toLong throw before anything below runs.
                val liveStartTime: Long =
                    if (!TextUtils.isEmpty(limitBean.liveStartTime)) limitBean.liveStartTime.toLong() else 0
                //直播
                setViewDataOne(
                    limitBean.livePic,
                    limitBean.liveTitle,
                    "",
                    limitBean.comPicLink,
                    limitBean.comAbbre
                )
                // Only "1" and "0" are handled; any other liveStatus leaves the badge and
                // tvShowNum text from the previous bind.
                when (limitBean.liveStatus) {
                    "1" -> {
                        setPlayStatus(1, "正在播")
                        findViewById<TextView>(R.id.tvShowNum).text =
                            "围观 " + limitBean.liveOnLook
                    }
                    "0" -> {
                        setPlayStatus(0, "预告")
                        findViewById<TextView>(R.id.tvShowNum).text =
                            DateUtils.getWorldTimeFormat(
                                liveStartTime
                            )

                    }
                }
            }
        } else {
            // Without a live or video, the card shows the session name and the item grid instead
            // of a single cover.
            findViewById<TextView>(R.id.tvTitle).text = limitBean.sessionName
            findViewById<ImageView>(R.id.imgSingle).visibility = View.GONE
            findViewById<Group>(R.id.imgGroup).visibility = View.VISIBLE
            // Slots are filled in order from top4Items, so a list of 2 loads only imgOne and
            // imgTwo. Views past the list size are hidden here.
            if (limitBean.top4Items != null && limitBean.top4Items.size > 0) {
                GlideUtils.loadImageRound(
                    context,
                    limitBean.top4Items[0]!!.itemPicPri,
                    findViewById<ImageView>(R.id.imgOne)
                )
                findViewById<ImageView>(R.id.imgOne).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgOne).visibility = View.GONE
            }
            if (limitBean.top4Items != null && limitBean.top4Items.size > 1) {
                GlideUtils.loadImageRound(
                    context,
                    limitBean.top4Items[1]!!.itemPicPri,
                    findViewById<ImageView>(R.id.imgTwo)
                )
                findViewById<ImageView>(R.id.imgTwo).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgTwo).visibility = View.GONE
            }
            if (limitBean.top4Items != null && limitBean.top4Items.size > 2) {
                GlideUtils.loadImageRound(
                    context,
                    limitBean.top4Items[2]!!.itemPicPri,
                    findViewById<ImageView>(R.id.imgThree)
                )
                findViewById<ImageView>(R.id.imgThree).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgThree).visibility = View.GONE
            }
            if (limitBean.top4Items != null && limitBean.top4Items.size > 3) {
                GlideUtils.loadImageRound(
                    context,
                    limitBean.top4Items[3]!!.itemPicPri,
                    findViewById<ImageView>(R.id.imgFour)
                )
                findViewById<ImageView>(R.id.imgFour).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgFour).visibility = View.GONE
            }
            // In the grid look the merchant logo and name are loaded here, because setViewDataOne
            // is not called on this path.
            GlideUtils.loadCircle(
                context,
                limitBean.comPicLink,
                findViewById<ImageView>(R.id.imgLogo)
            )
            findViewById<TextView>(R.id.tvAuctionName).text = limitBean.comAbbre
            val endTime: Long =
                if (!TextUtils.isEmpty(limitBean.sessionEndTime)) limitBean.sessionEndTime.toLong() else 0
            val startTime: Long =
                if (!TextUtils.isEmpty(limitBean.sessionStartTime)) limitBean.sessionStartTime.toLong() else 0
            // Only "-3" and "1" set the badge here; other sessionStatus values leave the badge and
            // tvShowNum as they were.
            when (limitBean.sessionStatus) {
                "-3" -> {
                    setPlayStatus(0, "预展中")
                    findViewById<TextView>(R.id.tvShowNum).text =
                        "围观 " + limitBean.totalLookCnt
                }
                "1" -> {
                    setPlayStatus(1, "拍卖中")
                    findViewById<TextView>(R.id.tvShowNum).text =
                        "围观 " + limitBean.totalLookCnt
                }
            }
        }

        // This runs on every call, in both looks, so in the live or video look it overwrites the
        // empty subtitle that setViewDataOne wrote to tvTime. recycler() is called before tvTime
        // is configured for this bind.
        findViewById<CountDownTextView>(R.id.tvTime).recycler()
        findViewById<TextView>(R.id.tv_iftoday).visibility = View.GONE
        // sessionEndTime and sessionStartTime are compared with System.currentTimeMillis() below,
        // so they are epoch milliseconds. Empty strings become 0.
        val endTime: Long =
            if (!TextUtils.isEmpty(limitBean.sessionEndTime)) limitBean.sessionEndTime.toLong() else 0
        val currentTimeMillis = System.currentTimeMillis()
        val startTime: Long =
            if (!TextUtils.isEmpty(limitBean.sessionStartTime)) limitBean.sessionStartTime.toLong() else 0

        when (limitBean.sessionStatus) {
            "-3" -> {
                //未开始
                findViewById<CountDownTextView>(R.id.tvTime).text =
                    DateUtils.getWorldTimeFormat(startTime) + "开拍"
            }
            "1" -> {

                // This gives the whole seconds left, truncated. For example, endTime 90,500 ms
                // after now gives 90, and anything under 1000 ms left gives 0, which takes the
                // finished branch.
                val time = (endTime - currentTimeMillis) / 1000
                if (time > 0) {
                    // Adding the zone's raw offset before dividing by a day's milliseconds gives
                    // local calendar day numbers. At offset +8h, an end at 23:30 local and a now
                    // of 10:00 local on the same date share a day number, so the difference is 0
                    // and tv_iftoday is shown. An end at 00:30 the next local day gives 1 and
                    // hides it.
                    val zoneOffset: Long =
                        Calendar.getInstance().timeZone.rawOffset.toLong()
                    val days: Long = (endTime + zoneOffset) / (1000 * 3600 * 24)
                    val nowDays: Long = (System.currentTimeMillis() + zoneOffset) / (1000 * 3600 * 24)
                    if (days - nowDays <= 0) {
                        findViewById<TextView>(R.id.tv_iftoday).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_iftoday).visibility = View.GONE
                    }
                    // The tick listener replaces the view's own text with the 距结束 prefix and the
                    // formatted remaining time. startCountDown is called only after this setup.
                    findViewById<CountDownTextView>(R.id.tvTime).setCountDownClickable(false)
                        .setDownStyle(CountDownTextView.DownStyle.symbol) //设置显示样式为正常或者英文方式
                        .setIsShowComplete(true) //设置是否在倒计时结束的时候显示 (完成)文本
                        .setShowFormatTime(true) //设置是否显示格式化的时间
                        .setOnCountDownTickListener { _, time, countDownTextView ->
                            countDownTextView.text = "距结束:$time"
                        }
                    // The countdown is given seconds, not milliseconds.
                    findViewById<CountDownTextView>(R.id.tvTime).startCountDown(time)
                } else {
                    //倒计时结束
                    findViewById<CountDownTextView>(R.id.tvTime).text =
                        Html.fromHtml(
                            String.format(
                                "距结束:  <font color=#333333>%02d</font> : <font color=#333333>%02d</font> : <font color=#333333>%02d</font>",
                                0,
                                0,
                                0
                            )
                        )
                }
            }
        }

        // The click target mirrors the display branch. Without live or video it opens the session
        // detail screen with sessionId parsed as Int. Otherwise it opens the live screen if liveId
        // is set, else the video screen. Each id must be an integer string.
        setOnClickListener {
            if (TextUtils.isEmpty(limitBean.liveId) && TextUtils.isEmpty(limitBean.videoId)) {
                val intent = Intent(context, LimitSessionDetailActivity::class.java)
                intent.putExtra("sessionId", limitBean.sessionId.toInt())
                context.startActivity(intent)
            } else {
                if (!TextUtils.isEmpty(limitBean.liveId)){
                    LectureLiveDetailActivity.start(context, limitBean.liveId.toInt(), "")
                }else{
                    VideoDetailActivity.start(context, limitBean.videoId.toInt(), "")
                }
            }
        }
    }

    /**
     * 设置今日荐货 数据
     * @param buyDirectBean HomeBuyDirectBean
     */
    fun setBuyDirectData(buyDirectBean: HomeBuyDirectBean) {
        // Follows the same two-look structure as setLimitData. In addition it shows or hides
        // playStatusGroup, which setLimitData never touches, and it runs no countdown: tvTime
        // always ends up with the on-sale count text.
        findViewById<ConstraintLayout>(R.id.consImg).visibility = View.VISIBLE
        DrawViewUtils.setBackgroundRightRoundCornerColor(
            findViewById<TextView>(R.id.tvShowNum),
            Color.parseColor("#66000000"),
            DrawViewUtils.dipToPx(4f)
        )
        //是否设置了直播视频
        if (!TextUtils.isEmpty(buyDirectBean.liveId) || !TextUtils.isEmpty(buyDirectBean.videoId)) {
            // The badge group is shown only in the live or video look and hidden in the item-grid
            // look.
            findViewById<Group>(R.id.playStatusGroup).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgSingle).visibility = View.VISIBLE
            findViewById<Group>(R.id.imgGroup).visibility = View.GONE
            if (TextUtils.isEmpty(buyDirectBean.liveId)) {
                //视频
                setViewDataOne(
                    buyDirectBean.videoPic,
                    buyDirectBean.videoTitle,
                    "在售商品" + buyDirectBean.sellCount + "件",
                    buyDirectBean.merchantLogo,
                    buyDirectBean.merchantName
                )
                setPlayStatus(2, "视频")
                findViewById<TextView>(R.id.tvShowNum).text = "围观 " + buyDirectBean.onLook
            } else {
                // Unlike the auction bean, liveStartTime here is a formatted date string parsed
                // with the yyyy-MM-dd HH:mm pattern, not a number.
                val startTime: Long =
                    DateUtils.date2TimeStamp(
                        buyDirectBean.liveStartTime,
                        "yyyy-MM-dd HH:mm"
                    )
                //直播
                setViewDataOne(
                    buyDirectBean.livePic,
                    buyDirectBean.liveTitle,
                    "在售商品" + buyDirectBean.sellCount + "件",
                    buyDirectBean.merchantLogo,
                    buyDirectBean.merchantName
                )
                // As in setLimitData, a liveStatus other than "0" or "1" leaves the badge and
                // tvShowNum unchanged from the previous bind.
                when (buyDirectBean.liveStatus) {
                    "0" -> {
                        setPlayStatus(0, "预告")
                        findViewById<TextView>(R.id.tvShowNum).text =
                            DateUtils.getWorldTimeFormat(startTime)
                    }
                    "1" -> {
                        setPlayStatus(1, "正在播")
                        findViewById<TextView>(R.id.tvShowNum).text = "围观 " + buyDirectBean.onLook
                    }
                }
            }
        } else {
            findViewById<Group>(R.id.playStatusGroup).visibility = View.GONE
            // The grid look uses merchantName as both the title and the name under the logo.
            findViewById<TextView>(R.id.tvTitle).text = buyDirectBean.merchantName
            findViewById<ImageView>(R.id.imgSingle).visibility = View.GONE
            findViewById<Group>(R.id.imgGroup).visibility = View.VISIBLE
            // Grid slots fill in order from top4Items using each item's image field, hiding any
            // slot beyond the list size. A null list hides all four.
            if (buyDirectBean.top4Items != null && buyDirectBean.top4Items.size > 0) {
                GlideUtils.loadImageRound(
                    context,
                    buyDirectBean.top4Items[0]!!.image,
                    findViewById<ImageView>(R.id.imgOne)
                )
                findViewById<ImageView>(R.id.imgOne).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgOne).visibility = View.GONE
            }
            if (buyDirectBean.top4Items != null && buyDirectBean.top4Items.size > 1) {
                GlideUtils.loadImageRound(
                    context,
                    buyDirectBean.top4Items[1]!!.image,
                    findViewById<ImageView>(R.id.imgTwo)
                )
                findViewById<ImageView>(R.id.imgTwo).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgTwo).visibility = View.GONE
            }
            if (buyDirectBean.top4Items != null && buyDirectBean.top4Items.size > 2) {
                GlideUtils.loadImageRound(
                    context,
                    buyDirectBean.top4Items[2]!!.image,
                    findViewById<ImageView>(R.id.imgThree)
                )
                findViewById<ImageView>(R.id.imgThree).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgThree).visibility = View.GONE
            }
            if (buyDirectBean.top4Items != null && buyDirectBean.top4Items.size > 3) {
                GlideUtils.loadImageRound(
                    context,
                    buyDirectBean.top4Items[3]!!.image,
                    findViewById<ImageView>(R.id.imgFour)
                )
                findViewById<ImageView>(R.id.imgFour).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgFour).visibility = View.GONE
            }
            GlideUtils.loadCircle(
                context,
                buyDirectBean.merchantLogo,
                findViewById<ImageView>(R.id.imgLogo)
            )
            findViewById<TextView>(R.id.tvAuctionName).text = buyDirectBean.merchantName
            // In the grid look tvTime shows the on-sale count directly, since setViewDataOne is
            // not called on this path.
            findViewById<CountDownTextView>(R.id.tvTime).text =
                "在售商品" + buyDirectBean.sellCount + "件"
        }
        setOnClickListener {
            if (TextUtils.isEmpty(buyDirectBean.liveId) && TextUtils.isEmpty(buyDirectBean.videoId)) {
                // Both component calls send the same action and parameters and differ only in the
                // component name. A merchantType of exactly "1" selects cangbao; any other value,
                // including null, selects bjcangbao.
                if (buyDirectBean.merchantType == "1") {
                    CC.obtainBuilder("cangbao")
                        .setContext(context)
                        .setActionName("start_cangbao_company_list")
                        .addParam("merchantId", buyDirectBean.merchantId)
                        .addParam("commodityDetailSouce", "")
                        .addParam("liveUrl", "")
                        .addParam("isPortrait", true)
                        .build()
                        .call()
                } else {
                    //北京数据
                    CC.obtainBuilder("bjcangbao")
                        .setContext(context)
                        .setActionName("start_cangbao_company_list")
                        .addParam("merchantId", buyDirectBean.merchantId)
                        .addParam("commodityDetailSouce", "")
                        .addParam("liveUrl", "")
                        .addParam("isPortrait", true)
                        .build()
                        .call()
                }
            } else {
                // Live and video ids follow the same priority as the display branch and must parse
                // as Int.
                if (!TextUtils.isEmpty(buyDirectBean.liveId)) {
                    LectureLiveDetailActivity.start(context, buyDirectBean.liveId.toInt(), "")
                } else {
                    VideoDetailActivity.start(context, buyDirectBean.videoId.toInt(), "")
                }
            }
        }
    }

    /**
     * Fills the single-cover look: it shows imgSingle and hides the grid, loads a rounded cover
     * and a circular logo, and writes the title, merchant name and subtitle. tvTime receives the
     * subtitle, and the auction setter later overwrites it based on session status.
     */
    private fun setViewDataOne(
        pic: String,
        title: String,
        subTitle: String,
        logo: String,
        merchantName: String
    ) {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<ImageView>(R.id.imgSingle).visibility = View.VISIBLE
        findViewById<Group>(R.id.imgGroup).visibility = View.GONE
        GlideUtils.loadImageRound(context, pic, findViewById<ImageView>(R.id.imgSingle))
        GlideUtils.loadCircle(context, logo, findViewById<ImageView>(R.id.imgLogo))
        findViewById<TextView>(R.id.tvAuctionName).text = merchantName
        findViewById<CountDownTextView>(R.id.tvTime).text = subTitle
    }

    /**
     * 0预告 1直播 2视频
     * @param type Int
     * @param title String
     */
    private fun setPlayStatus(type: Int, title: String) {
        // Both paddings are converted from dp to pixels for the current density before use.
        val pandding5: Int = DensityUtil.dip2px(context, 5f)
        val pandding3: Int = DensityUtil.dip2px(context, 3f)
        // A type outside 0, 1 and 2 changes nothing, leaving the badge as last set.
        when (type) {
            // Types 0 and 2 hide the animated icon and pad the label evenly on both sides; they
            // differ only in background color.
            0 -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                    findViewById<LinearLayout>(R.id.ll_viewstatus),
                    Color.parseColor("#00B394"),
                    DrawViewUtils.dipToPx(4f)
                )
                findViewById<TextView>(R.id.viewStatus).text = title
                findViewById<GifImageView>(R.id.liveAnim).visibility = View.GONE
                findViewById<TextView>(R.id.viewStatus)
                    .setPadding(pandding5, pandding3, pandding5, pandding3)
            }
            // The live type shows the animated icon and drops the label's left padding so the text
            // sits right after the icon.
            1 -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                    findViewById<LinearLayout>(R.id.ll_viewstatus),
                    Color.parseColor("#C8161E"),
                    DrawViewUtils.dipToPx(4f)
                )
                findViewById<GifImageView>(R.id.liveAnim).visibility = View.VISIBLE
                findViewById<TextView>(R.id.viewStatus).text = title
                findViewById<TextView>(R.id.viewStatus)
                    .setPadding(0, pandding3, pandding5, pandding3)
            }
            2 -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                    findViewById<LinearLayout>(R.id.ll_viewstatus),
                    Color.parseColor("#B38F47"),
                    DrawViewUtils.dipToPx(4f)
                )
                findViewById<TextView>(R.id.viewStatus).text = title
                findViewById<GifImageView>(R.id.liveAnim).visibility = View.GONE
                findViewById<TextView>(R.id.viewStatus)
                    .setPadding(pandding5, pandding3, pandding5, pandding3)

            }
        }
    }
}
