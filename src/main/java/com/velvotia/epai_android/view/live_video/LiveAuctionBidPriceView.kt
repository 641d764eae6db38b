/*
 * Shows one auction lot in a live room: its image, lot label, a price line, the bid button, add
 * and reduce buttons, a bid countdown and the bidder's limit. It forwards taps to a
 * BidButtonClickListener. The host calls initData once per room and nextData for each new lot;
 * setInitPrice then picks which price text to show. The bid button's state is kept in two places:
 * setBidButtonStatus stores a status in the button's tag, and setBidButtonStatus2 sets the label
 * and clickability. A STARTLOGIN tag overrides both, so the tag has to be set before
 * setBidButtonStatus2 runs.
 */
package com.velvotia.epai_android.view.live_video

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.ProductDetailNewFragment
import com.velvotia.epai_android.activity.live_video.BidButtonStatus
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity
import com.velvotia.epai_android.bean.BidLimitBean
import com.velvotia.epai_android.bean.ClientListenerBean
import com.velvotia.epai_android.utils.AnimatorUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.utils.DoubleUtils
import com.example.base.view.CountDownTextView
import kotlinx.android.synthetic.main.live_auction_bid_price_view.view.*

class LiveAuctionBidPriceView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // Both shorter constructors chain to the three-argument one with style 0, so the inflation in
    // init runs however the view is created.
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    // Stays null until setListener is called; onClick checks for null, so add, reduce, bid and
    // recharge taps do nothing before then.
    private var listener: BidButtonClickListener? = null

    // Runs the price animation that setCurrentPrice starts before it changes the price text.
    private val utils = AnimatorUtils()

    private var menuBottomView: LiveAuctionBottomView? = null

    init {
        // Inflation must come before initListener, because the synthetic view accessors it uses
        // resolve child views inside this inflated layout.
        inflate(context, R.layout.live_auction_bid_price_view, this)
        initListener()
    }

    // Prefix for every price shown. While it equals "RMB", setBidLimit reads userBalance instead
    // of userBalanceFc.
    var moneyFlag = "RMB"
    private var moneyInit = 0.0
    var itemId = 0
    var allEstimateDesc = "-"
    // While this is empty, the PAUSE label gets no resume-time line.
    var resumeAt = ""
    // Together with oldStatus, this records the arguments of the latest setBidButtonStatus2 call.
    var oldEnable: Boolean = false
    var oldStatus: BidButtonStatus = BidButtonStatus.NORMAL
    // When true, setBidButtonStatus2 keeps the bid button unclickable even if enable is true.
    var isLeadFirst = false
    // A value of 0 disables the bid button the same way isLeadFirst does.
    var internetBidStatus = 1 // 网络出价状态
    // All six views route to onClick. viewBg has no branch there, so a tap on it is consumed with
    // no action.
    private fun initListener() {
        imgAdd.setOnClickListener(this)
        imgReduce.setOnClickListener(this)
        imgProduct.setOnClickListener(this)
        llBidPrice.setOnClickListener(this)
        tvRecharge.setOnClickListener(this)
        viewBg.setOnClickListener(this)
    }

    // The currency and its starting value are read only when auctionInfoData is present; otherwise
    // the previous moneyFlag, which starts as "RMB", is kept.
    fun initData(bean: ClientListenerBean, bottomView: LiveAuctionBottomView) {
        if (bean.auctionInfoData != null) {
            moneyFlag = bean.auctionInfoData.currencyInfo.name
            moneyInit = bean.auctionInfoData.initCurrency.toDouble()
        }
        itemId = bean.auctionData.itemId
        allEstimateDesc = bean.auctionData.estimateDesc
        menuBottomView = bottomView
        nextData(bean)
    }

    fun nextData(bean: ClientListenerBean) {
        // The image URL is the base URL plus firstPhote plus the fixed ".jpg-m" suffix.
        GlideUtils.loadImage(
            context,
            Url.IMG_URL + bean.auctionData.firstPhote + ".jpg-m",
            imgProduct
        )

        val code = bean.auctionData.itemCodeName
        val name = bean.auctionData.name
        allEstimateDesc = bean.auctionData.estimateDesc
        itemId = bean.auctionData.itemId
        // For example, code "12" and name "Vase" show as "Lot 12 Vase".
        tvItemInfo.text = "Lot $code $name"
        val initPrice = bean.auctionData.initPrice
        setInitPrice(bean, initPrice)
    }

    // Checks run in a fixed order: existing bid logs show the current price, then a real estimate,
    // then a positive start price, and last the first bid ladder. For example, with no logs,
    // estimate "-" and initPrice 500, the third branch shows the start price.
    fun setInitPrice(bean: ClientListenerBean, initPrice: Double) {
        try {
            // Whether bid logs exist, not the value of bidPrice, decides if a current price is
            // shown.
            if (bean.auctionData.logs != null && bean.auctionData.logs.size > 0) { // 如果有出价信息显示
                val bid = DoubleUtils.getBidData(bean.auctionData.bidPrice)
                setCurrentPrice(bid)
            } else if (!TextUtils.isEmpty(allEstimateDesc) && "-" != allEstimateDesc) {
                tvItemPrice.text = "估价:$allEstimateDesc"
            } else if (initPrice > 0) {
                tvItemPrice.text =
                    "起拍价: ${moneyFlag + DoubleUtils.getBidData(initPrice)}"
            } else {
                // An empty bidLadders list throws here. The catch below swallows it and shows a
                // placeholder price.
                tvItemPrice.text =
                    "起拍价: $moneyFlag ${DoubleUtils.getBidData(
                        bean.bidLadders[0].toDouble()
                    )}"
                if (initPrice <= 0) {
                    //无起拍价显示阶梯
                } else if (bean.auctionData.bidPrice == 0.0) {
                    tvItemPrice.text =
                        "起拍价: $moneyFlag ${DoubleUtils.getBidData(
                            initPrice
                        )}"
                }
            }
        } catch (e: Exception) {
            tvItemPrice.text = "起拍价: $moneyFlag -"
        }
    }


    fun setListener(lt: BidButtonClickListener) {
        listener = lt
    }

    private var isChatWindow = false

    // 设置可竞拍额度
    fun setBidLimit(bidLimitBean: BidLimitBean) {
        // The balance field is chosen by currency, and the result is formatted with decimal
        // places.
        val price =
            if ("RMB" == moneyFlag) bidLimitBean.userBalance else bidLimitBean.userBalanceFc
        tvBidLimit.text = "可竞拍额度 $moneyFlag  " + DoubleUtils.getMoneyFormatWithPoint(
            price
        )
    }

    // Only the tag changes here and nothing visible is updated. onClick and setBidButtonStatus2
    // read this tag later.
    fun setBidButtonStatus(status: BidButtonStatus) {
        llBidPrice.tag = status
    }

    fun setBidCountDown(count: Long) {
        // A positive count starts the countdown; zero or a negative count stops it and hides the
        // row. On finish, the same teardown runs.
        if (count > 0) {
            llCountDown.visibility = View.VISIBLE
            bidCountdown.setCountDownClickable(false)
                .setDownStyle(CountDownTextView.DownStyle.live)
                .setIsShowComplete(true)
                .setShowFormatTime(true)
                .setOnCountDownTickListener { _, time, countDownTextView ->
                    countDownTextView.text = time.toString()
                }
                .setOnCountDownFinishListener {
                    bidCountdown.onDestroy()
                    llCountDown.visibility = View.GONE
                }
            bidCountdown.startCountDown(count)
        } else {
            bidCountdown.onDestroy()
            llCountDown.visibility = View.GONE
        }
    }

    //关闭网络出价
    fun setBidButtonClose() {
        // The next-price line and the tag are not touched, so a later setBidButtonStatus2 call can
        // make the button clickable again.
        llBidPrice.isClickable = false
        tvBidPrice.text = "已关闭网络出价"
    }

    //    竞拍按钮状态
    fun setBidButtonStatus2(
        enable: Boolean,
        status: BidButtonStatus = BidButtonStatus.NORMAL
    ) {
        // Both values are stored before branching, even when the STARTLOGIN override below
        // replaces the result.
        oldStatus = status
        oldEnable = enable
        // The button is clickable only if all three checks pass. For example, enable true with
        // isLeadFirst true falls to the status labels and stays unclickable.
        if (enable && !isLeadFirst && internetBidStatus != 0) {//能操作出价按钮
            tvBidPrice.text = "立即出价"
            llBidPrice.isClickable = true
            tvBidNextPrice.visibility = View.VISIBLE
        } else {
            llBidPrice.isClickable = false
            // Of these branches, only LEADFIRST hides the next-price line; the others keep
            // whatever visibility it had.
            when (status) {
                BidButtonStatus.LEADFIRST -> {
                    tvBidPrice.text = "您已领先"
                    tvBidNextPrice.visibility = View.GONE
                }
                BidButtonStatus.PASS -> {
                    tvBidPrice.text = "流拍"
                }
                BidButtonStatus.DEAL -> {
                    tvBidPrice.text = "已成交"
                }
                BidButtonStatus.WITHDRAW -> {
                    tvBidPrice.text = "撤拍"
                }
                BidButtonStatus.PAUSE -> {
                    // With a resume time, the time is written into the next-price line, but that
                    // line's visibility is not changed here.
                    if (TextUtils.isEmpty(resumeAt)) {
                        tvBidPrice.text = "暂停拍卖"
                    } else {
                        tvBidPrice.text = "暂停拍卖"
                        tvBidNextPrice.text = " 预计恢复时间 $resumeAt 恢复"
                    }
                }
                BidButtonStatus.FINISH -> {
                    tvBidPrice.text = "已结束"
                }
                BidButtonStatus.WILLDEAL -> {
                    tvBidPrice.text = "即将成交"
                }
                BidButtonStatus.BEGIN -> {
                    tvBidPrice.text = "即将开始"
                }
                BidButtonStatus.NORMAL -> {
                    tvBidPrice.text = "立即出价"
                }
                else -> {
                    tvBidPrice.text = "立即出价"
                }
            }
        }
        // 特殊状态处理
        if (llBidPrice.tag == BidButtonStatus.STARTLOGIN) {
            tvBidPrice.text = "登录后\n可出价"
            llBidPrice.isClickable = true
            tvBidNextPrice.visibility = View.GONE
        }
    }

    // The enabled state and the icon change together, so the icon always shows whether the button
    // can be tapped.
    fun setBidAddButtonStatus(enable: Boolean) {
        if (enable) {
            imgAdd.isEnabled = true
            imgAdd.setBackgroundResource(R.mipmap.icon_bid_add)
        } else {
            imgAdd.isEnabled = false
            imgAdd.setBackgroundResource(R.mipmap.icon_bid_add_no)
        }
    }

    fun setBidReduceButtonStatus(enable: Boolean) {
        if (enable) {
            imgReduce.isEnabled = true
            imgReduce.setBackgroundResource(R.mipmap.icon_bid_reduce)
        } else {
            imgReduce.isEnabled = false
            imgReduce.setBackgroundResource(R.mipmap.icon_bid_reduce_no)
        }
    }

    fun setNextPrice(nextPrice: Double) {
        // 0.0 shows a dash. Any other value uses Double.toString, so 1500.0 shows as "RMB 1500.0".
        if (nextPrice == 0.0) {
            tvBidNextPrice.text = "$moneyFlag -"
        } else {
            tvBidNextPrice.text = "$moneyFlag " + nextPrice.toString()
        }
    }

    fun setCurrentPrice(currentPrice: String) {
        utils.priceAnimator(tvItemPrice)
        tvItemPrice.text = "当前价:  $moneyFlag $currentPrice"
    }


    // Flips the tag between STSRTBID and CLOSETBID, with LEADFIRST going to STSRTBID. STARTLOGIN
    // opens login, and any other tag does nothing.
    private fun bidPriceSwitchClick() {
        when (llBidPrice.tag) {
            BidButtonStatus.STSRTBID -> {
                setBidButtonStatus(BidButtonStatus.CLOSETBID)
            }
            BidButtonStatus.STARTLOGIN -> {// 去登录
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
            BidButtonStatus.CLOSETBID, BidButtonStatus.LEADFIRST -> {
                setBidButtonStatus(BidButtonStatus.STSRTBID)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == imgAdd) {
            if (listener != null) {
                listener!!.onAdd()
            }
        } else if (v == imgReduce) {
            if (listener != null) {
                listener!!.onReduce()
            }
        } else if (v == llBidPrice) {
            // A login tag takes precedence, so the listener's onBidPrice is never called while the
            // user must log in first.
            if (llBidPrice.tag == BidButtonStatus.STARTLOGIN) { // 去登录
                context.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                if (listener != null) {
                    listener!!.onBidPrice()
                }
            }
        } else if (v == imgProduct) {//显示详情信息
            // The host context must be a LiveChatRoomActivity; any other context makes this cast
            // throw.
            val liveChatRoomActivity = context as LiveChatRoomActivity
            val productDetailFragment = ProductDetailNewFragment()
            productDetailFragment.setItemId(itemId)
            productDetailFragment.show(liveChatRoomActivity.supportFragmentManager, "")
        } else if (v == tvRecharge) {
            listener?.onRecharge()
        }
    }


    // Callbacks for the four tappable actions. The view only reports the taps; price steps,
    // bidding and recharge are left to the implementer.
    interface BidButtonClickListener {
        /**
         * 加
         */
        fun onAdd()

        /**
         * 减
         */
        fun onReduce()

        /**
         * 出价
         */
        fun onBidPrice()

        /**
         * 充值
         */
        fun onRecharge()
    }
}
