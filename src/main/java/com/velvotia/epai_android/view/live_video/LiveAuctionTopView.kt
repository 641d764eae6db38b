/*
 * A FrameLayout that draws the top bar of a live auction room. It shows the host's avatar, name
 * and follow button, a banner for who leads the bidding, a collapsible notice, a raffle countdown,
 * raffle claim counts and a mute toggle. Data comes in through two initData overloads: the first
 * sets who the host is and the follow state, and the second sets the notice, the raffle and the
 * claim counts. Every click goes through onClick, which either changes the view itself, calls
 * LiveModel.setFocus, starts an activity or hands the event to the listener given by setListener.
 * The view tags on tvFocus (1 or 2) and tvVoice ("off" or "on") hold the state of those two
 * toggles.
 */
package com.velvotia.epai_android.view.live_video

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.velvotia.epai_android.R
import com.velvotia.epai_android.Mgson.StringUtils
import com.velvotia.epai_android.activity.KolHomeActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.bean.LiveConformOneBean
import com.velvotia.epai_android.bean.LiveConformTwoBean
import com.velvotia.epai_android.utils.AnimatorUtils
import com.velvotia.epai_android.vm.LiveModel
import com.example.base.utils.GlideUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.CountDownTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.live_auction_top_view.view.*

class LiveAuctionTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    // Stays null until setListener is called; every callback in onClick is skipped while it is
    // null.
    private var listener: AuctionTopCallBackListener? = null
    // Read again from SPUtils on each follow tap; an empty value means the user is not logged in.
    private var mLoginUUid = ""
    private var mLiveModel: LiveModel? = null
    // Sent to setFocus as the follow target and passed as the "aucrid" extra when the title is
    // tapped.
    private var aucrId: Int = 0
    // Stays 0 when anchorId is empty, so KolHomeActivity would then get anchorId 0.
    private var kolId: Int = 0
    // Decides whether the follow button is hidden and which activity a title tap opens.
    private var isKol: Boolean = false
    private val utils: AnimatorUtils = AnimatorUtils()
    // Made on the first bid by priceStyleAnimator and reused after that, so a later bid restarts
    // the same set instead of making a new one.
    private var animalSet: AnimatorSet? = null
    private var animalEndSet: AnimatorSet? = null
    // The roughly 2-second hold before the end animation; each bid cancels the old timer and
    // starts a new one, so only the latest bid's timer fires.
    private var countDownTimer: CountDownTimer? = null
    private var raffleId: String = ""
    // The raffle end time in epoch seconds, not milliseconds, as compared in setLotteryInfo and
    // passed to startLottery.
    private var raffleEndTime: Long = 0

    init {
        // Inflating has to come before initView, because the synthetic view fields only resolve
        // once the layout's children exist.
        inflate(context, R.layout.live_auction_top_view, this)
        initView()
    }

    private fun initView() {

        // "off" means sound is playing; onClick reads this tag to know which way to toggle.
        tvVoice.setTag("off")
        tvNoticeTitle.setOnClickListener(this)
        imgNoticeClose.setOnClickListener(this)
        ivRightClose.setOnClickListener(this)
        tvFocus.setOnClickListener(this)
        tvLotteryApply.setOnClickListener(this)
        tvLotteryUnApply.setOnClickListener(this)
        rlLottery.setOnClickListener(this)
        viewTitleBg.setOnClickListener(this)
        tvVoice.setOnClickListener(this)
    }

    // A KOL host (kolState 1) shows the personal photo and real name; any other host shows the
    // auction house logo and name. A non-numeric anchorId makes toInt throw.
    @SuppressLint("SetTextI18n")
    fun initData(it: LiveConformOneBean, mLiveModel: LiveModel) {
        isKol = it.kolState == 1
        aucrId = it.aucrId
        this.mLiveModel = mLiveModel
        if (!StringUtils.isEmpty(it.anchorId)) {
            this.kolId = it.anchorId.toInt()
        }

        if (it.kolState == 1) {
            this.setTopAuctionInfo(it.headPhoto, it.realName, it.memFavoState == 1, it.kolState == 1)
        } else {
            this.setTopAuctionInfo(it.aucrLogo, it.aucrName, it.memFavoState == 1, it.kolState == 1)
        }


    }

    // Hides the banner when there is no name or the price is exactly "0" or "0.0"; a value like
    // "0.00" does not match, so it is still shown. In the else branch it sets the leader colours
    // and text, then passes the same arguments to setBidPriceAnimal, which checks them again.
    fun setLeadFirstView(leadFirst: Boolean, name: String, moneyFlag: String, price: String) {
        if (TextUtils.isEmpty(name) || price == "0" || price == "0.0") {
            rlLeadFirst.visibility = View.GONE
        } else {
            if (leadFirst) {
                tvAvatar.setBackgroundResource(R.drawable.red_yellow_gradient_stork_30)
                tvAvatar.text = "您已\n领先"
                rlLeadFirst.setBackgroundResource(R.drawable.red_yellow_gradient_stork_30)
            } else {
                tvAvatar.setBackgroundResource(R.drawable.blue_gradient_stork_30)
                tvAvatar.text = "他人\n领先"
                rlLeadFirst.setBackgroundResource(R.drawable.blue_gradient_stork_30)
            }
            // 动画
            utils.priceAnimator(tvLeadFirstContent)
            rlLeadFirst.visibility = View.VISIBLE
            tvMoneyFlag.text = moneyFlag
            tvLeadFirstContent.text = price

            setBidPriceAnimal(leadFirst, name, moneyFlag, price)
        }
    }

    /**
     * 出价时动画
     */
    fun setBidPriceAnimal(leadFirst: Boolean, name: String, moneyFlag: String, price: String) {
        if (TextUtils.isEmpty(name) || price == "0" || price == "0.0") {
            rlLeadFirst.visibility = View.GONE
        } else {
            // After the null check, the rest of this condition comes down to llBidStyle not being
            // GONE. So the style is already showing when the set exists, is idle and llBidStyle is
            // visible; in that case only the pending end animation and timer are cancelled, so the
            // style stays up. On the very first bid animalSet is null and the else branch builds
            // it.
            if (animalSet != null && (!animalSet!!.isRunning) && (animalSet == null || animalSet!!.isRunning || llBidStyle.visibility != View.GONE)) {
                if (animalEndSet != null) {
                    animalEndSet!!.cancel()
                }
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
            } else {
                countDownTimer?.cancel()
                if (animalSet == null) {
                    animalSet = utils.priceStyleAnimator(llBidStyle)
                } else {
                    animalSet!!.cancel()
                    animalSet!!.start()
                }
            }
            if (leadFirst) {
                tvBidStyleFlag.text = "您已领先"
            } else {
                tvBidStyleFlag.text = "他人领先"
            }
            tvPriceFlag.text = moneyFlag
            tvBidPriceDes.text = " $price"

            // onTick does nothing; only onFinish matters, and it runs about 2000 ms after the last
            // bid.
            countDownTimer = object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {

                    // The first time the hold ends, the end set is made by priceStyleEndAnimator.
                    // After that it is started only if it is idle and llBidStyle is still VISIBLE,
                    // so a running end animation is never restarted.
                    if (animalEndSet == null) {
                        animalEndSet = utils.priceStyleEndAnimator(llBidStyle)
                    } else {
                        if (animalEndSet != null && (!animalEndSet!!.isRunning) && llBidStyle.visibility == View.VISIBLE) {
                            animalEndSet!!.start()
                        }
                    }
                    countDownTimer = null
                }
            }.start()
        }
    }


    // raffleEndTime comes in as milliseconds and is divided by 1000 to match the seconds that
    // setLotteryInfo compares against. An empty notice is skipped, so any notice shown before
    // stays on screen.
    @SuppressLint("SetTextI18n")
    fun initData(it: LiveConformTwoBean) {

        this.raffleId = it.raffleId

        if (!TextUtils.isEmpty(it.notice)) {
            setNoticeInfo(it.notice)
        }
        setLotteryInfo(it.raffleId, it.raffleEndTime / 1000)
        setReceiveInfo(it.unReceiveCnt, it.receiveCnt)
    }

    // Always shows the notice collapsed: the content and close icon are hidden and the title gets
    // the flag icon. Tapping the title in onClick expands it.
    fun setNoticeInfo(info: String) {
        if (!TextUtils.isEmpty(info)) {
            llNotice.visibility = View.VISIBLE
        } else {
            llNotice.visibility = View.GONE
        }
        tvNoticeContent.text = info
        tvNoticeContent.visibility = View.GONE
        imgNoticeClose.visibility = View.GONE
        tvNoticeTitle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.icon_top_flag,
            0
        )

    }

    /**
     *  倒计时
     */
    @SuppressLint("SetTextI18n")

    fun setLotteryInfo(raffleId: String, raffleEndTime: Long) {

        this.raffleId = raffleId
        this.raffleEndTime = raffleEndTime
        if (!StringUtils.isEmpty(raffleId)) {
            // The seconds left until the draw; for example, an end time of 1000 s with the clock
            // at 940 s gives a 60-second countdown. When this is zero or less, or raffleId is
            // empty, nothing here changes, and rlLottery keeps whatever visibility it had before.
            val sum = raffleEndTime - System.currentTimeMillis() / 1000

            if (sum > 0) {
                rlLottery.visibility = View.VISIBLE

                tvLotteryCountDown.setCountDownClickable(false)
                    .setNormalText("已开奖")
                    .setDownStyle(CountDownTextView.DownStyle.live)    //这里设置当前字体类型和颜色我传入的是直播间里面中需要的字体和颜色
                    .setIsShowComplete(true)     //这里control 是否显示xx:xx:xx
                    .setShowFormatTime(true)         // 是 xx:xx:xx/xx:xx 是否显示为00:00:00开始
                    .setOnCountDownTickListener { time, timeText, view ->
                        view.text = timeText.toString()
                    }.setOnCountDownFinishListener {
                        // When the countdown reaches zero the text switches to the drawn label,
                        // and endLotteryTime starts the follow-up countdown.
                        tvLotteryCountDown.text = "已开奖"
                        endLotteryTime()
                    }
                tvLotteryCountDown.startCountDown(sum)
            }
        }
    }

    // Reuses the same countdown view for a second, 60-second countdown. The tick listener is
    // cleared so this code no longer writes tick text, and when the 60 seconds end the raffle row
    // is hidden.
    private fun endLotteryTime() {
        tvLotteryCountDown.setNormalText("已开奖")
            .setCountDownClickable(false)
            .setDownStyle(CountDownTextView.DownStyle.live)    //这里设置当前字体类型和颜色我传入的是直播间里面中需要的字体和颜色
            .setIsShowComplete(true)     //这里control 是否显示xx:xx:xx
            .setShowFormatTime(true)         // 是 xx:xx:xx/xx:xx 是否显示为00:00:00开始
            .setOnCountDownTickListener(null)
            .setOnCountDownFinishListener {
                rlLottery.visibility = View.GONE
            }
        tvLotteryCountDown.startCountDown(1 * 60)
    }

    /**
     *
     * 顶部拍品信息
     */
    private fun setTopAuctionInfo(imgUrl: String, title: String, isFocus: Boolean, isKol: Boolean) {
        GlideUtils.loadCircle(context, imgUrl, imgAuctionLogo)
        tv_auction_title.text = title
        tvFocus.visibility = if (isKol) View.GONE else View.VISIBLE
        if (isFocus) {
            tvFocus.tag = 1
            tvFocus.text = "已关注"
            tvFocus.setBackgroundResource(R.drawable.center_solid_gray_18)
        } else {
            tvFocus.text = "关注"
            tvFocus.tag = 2
            tvFocus.setBackgroundResource(R.drawable.center_solid_red_18)
        }

    }

    // A count of zero or less hides its button; a positive count shows it with the number added to
    // the label.
    fun setReceiveInfo(unReceiveCnt: Int, receiveCnt: Int) {
        if (unReceiveCnt > 0) {
            tvLotteryUnApply.visibility = View.VISIBLE
            tvLotteryUnApply.text = "未申领$unReceiveCnt"
        } else {
            tvLotteryUnApply.visibility = View.GONE
        }
        if (receiveCnt > 0) {
            tvLotteryApply.visibility = View.VISIBLE
            tvLotteryApply.text = "已申领$receiveCnt"
        } else {
            tvLotteryApply.visibility = View.GONE
        }

    }


    // Passes onDestroy on to the countdown view; the owner should call it when the room is torn
    // down.
    fun onDestroy() {
        tvLotteryCountDown.onDestroy()
    }

    fun setListener(it: AuctionTopCallBackListener) {
        this.listener = it
    }

    // Without a stored login UUID this opens LoginActivity and returns without calling the model.
    private fun setFavNet() {
        //如果没登录  跳转到登录页面
        mLoginUUid = SPUtils.getParam(
            context,
            LoginActivity.LOGIN_UUID,
            ""
        ) as String
        if (0 == mLoginUUid.length) {
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
            return
        }

        // Tag 2 (not followed) sends "1" and tag 1 sends "2", so each tap asks for the opposite of
        // the current state.
        val act: String = if (tvFocus.tag == 2) "1" else "2"
        mLiveModel?.setFocus(context, mLoginUUid, act, aucrId.toString(), "4") {
            // An empty status changes nothing and shows no toast. Status "200" flips the tag, text
            // and background to match the new state, and any other status only shows the failure
            // toast.
            if (!TextUtils.isEmpty(it.status)) {
                if (it.status == "200") {
                    if (tvFocus.tag == 2) {
                        tvFocus.tag = 1
                        tvFocus.text = "已关注"
                        tvFocus.setBackgroundResource(R.drawable.center_solid_gray_18)
                        ToastUtils.showShortToast(context, "关注成功")
                    } else {
                        tvFocus.text = "关注"
                        tvFocus.tag = 2
                        tvFocus.setBackgroundResource(R.drawable.center_solid_red_18)
                        ToastUtils.showShortToast(context, "取消关注")
                    }
                } else {
                    ToastUtils.showShortToast(context, "  关注失败\n请重新操作")

                }
            }
        }
    }

    // Picks the branch by comparing v with each child view. Whatever branch runs, or if none
    // matches, the click is reported to SensorsDataAutoTrackHelper at the end.
    override fun onClick(v: View?) {
        when (v) {
            tvNoticeTitle -> {
                tvNoticeContent.visibility = View.VISIBLE
                imgNoticeClose.visibility = View.VISIBLE
                tvNoticeTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            imgNoticeClose -> {// 关闭通知
                tvNoticeContent.visibility = View.GONE
                imgNoticeClose.visibility = View.GONE
                tvNoticeTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_top_flag,
                    0
                )
            }
            ivRightClose -> {//关闭直播间
                if (listener != null) {
                    listener!!.rightClose()
                }

            }
            tvFocus -> {//关注
                setFavNet()

            }
            tvLotteryUnApply -> {//未申领回调
                if (listener != null) {
                    listener!!.unLotteryApply()
                }

            }
            tvLotteryApply -> {//已申领回调
                if (listener != null) {
                    listener!!.lotteryApply()
                }

            }
            // Passes the stored raffleId and the end time in seconds, as set by the last
            // setLotteryInfo call.
            rlLottery->{  // 未开始的
                if (listener != null) {
                    listener!!.startLottery(raffleId,raffleEndTime)
                }

            }
            // A KOL host opens KolHomeActivity with the int extra "anchorId"; any other host opens
            // PatDetailActivity with the int extra "aucrid".
            viewTitleBg -> {// 跳转主页
                if (isKol) {
                    val intent = Intent(context, KolHomeActivity::class.java)
                    intent.putExtra("anchorId", kolId)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, PatDetailActivity::class.java)
                    intent.putExtra("aucrid", aucrId)
                    context.startActivity(intent)
                }

            }
            // Going from "off" to "on" mutes and sets the on icon; going from "on" to "off"
            // unmutes. The listener is told the new mute state each time.
            tvVoice -> {// 是否静音
                when (tvVoice.tag) {
                    "off" -> {
                        tvVoice.tag = "on"
                        tvVoice.text = "已静音"
                        tvVoice.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.icon_live_voice_on,
                            0
                        )
                        if (listener != null) {
                            listener!!.setVoiceMute(true)
                        }
                    }
                    "on" -> {
                        tvVoice.tag = "off"
                        tvVoice.text = "静音"
                        tvVoice.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.icon_live_voice_off,
                            0
                        )
                        if (listener != null) {
                            listener!!.setVoiceMute(false)
                        }
                    }
                }

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // Implemented by the room's owner, which gets the clicks this view does not handle itself: the
    // claim buttons, closing the room, muting and starting the raffle.
    interface AuctionTopCallBackListener {
        fun unLotteryApply()
        fun lotteryApply()
        fun rightClose()
        fun setVoiceMute(isMute: Boolean)//是否静音
        fun startLottery(raffleId: String, raffleEndTime: Long)//开始抽奖

    }

}
