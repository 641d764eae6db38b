/*
 * Runs the live-auction room for one session: it plays the session's video stream or shows lot
 * pictures, keeps a bid log, and lets a logged-in user step through the bid ladder and place bids.
 * Overridden room callbacks such as connect, all, bid, next, deal, pass, withdraw, pause and
 * resume copy values out of clientListenerBean into shared fields (bidLadders, bidPrice,
 * nextPrice, nextPriceIndex, logs). They then redraw the price card and bid bar through
 * setBindPrice, getNextPrice_2, setNextPrice, resetPriceControl and setButtonStatus, in that rough
 * order. Observers registered in initModel react to mLiveModel results: room token, trust info,
 * bid limit, bid result, session-end summary, reminder state and session info. Video setup in
 * setRTCVideoInfo needs both liveConformOne and clientListenerBean.sessionData, so it is called
 * again from each place that fills either. The isPaiState flag, flipped by the pai_state control,
 * decides whether the user's own bid controls are live.
 */
package com.velvotia.epai_android.activity.live_video

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuthenActivity
import com.velvotia.epai_android.activity.BindPhoneActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.MainActivity1
import com.velvotia.epai_android.activity.MistakeNoticeDetailFragment
import com.velvotia.epai_android.activity.ProductDetailNewFragment
import com.velvotia.epai_android.activity.live_video.adapter.BidLogAdapter
import com.velvotia.epai_android.bean.ClientListenerBean
import com.velvotia.epai_android.bean.LiveConformOneBean
import com.velvotia.epai_android.bean.Logs
import com.velvotia.epai_android.bean.RechargeSucessBean
import com.velvotia.epai_android.bean.TrustInfoBean
import com.velvotia.epai_android.component.GenerateTestUserSig
import com.velvotia.epai_android.dialog.CustomDialog
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.dialog.LiveProductListDialog
import com.velvotia.epai_android.dialog.MyDialog
import com.velvotia.epai_android.utils.AnimatorUtils
import com.velvotia.epai_android.utils.AppInfoUtils
import com.velvotia.epai_android.utils.CryptoUtil
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.LogUtil
import com.velvotia.epai_android.utils.NetUtils
import com.velvotia.epai_android.utils.UserUtils
import com.velvotia.epai_android.view.live_video.CatalogueView
import com.velvotia.epai_android.view.live_video.LiveLayout
import com.velvotia.epai_android.view.live_video.LiveVideoView
import com.velvotia.epai_android.view.live_video.SlideUnlockView
import com.velvotia.epai_android.view.live_video.TencentLiveView
import com.velvotia.epai_android.view.widgets.AutoMarqueeTextView
import com.example.base.BaseApplication
import com.example.base.Url
import com.example.base.utils.DateUtils
import com.example.base.utils.DoubleUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.util.PlayerUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Registers itself with setSocketListener in onCreate, so the overridden room callbacks below
 * arrive here; it also handles every click on the views wired in initListener.
 */
class LivePicRoomActivity : BaseLiveActivity(), SocketListener, View.OnClickListener {
    /**
     * Copied from sessionData.cancelInternet in setRTCVideoInfo. When true, the room shows lot
     * pictures instead of video, and setVedioSource skips choosing a channel.
     */
    private var cancelInternet: Boolean = false
    /**
     * Refreshed from sessionData in connect, all and controlInTerBid. A value of 0 makes the
     * STSRTBID and LEADFIRST button states disable btn_add and hide pai_state, while still showing
     * the price.
     */
    var internetBidStatus = 0
    /**
     * Always the inverse of the flag last passed to setLiveAuctionStatus, so true means the video
     * player is showing. The tvVideoPic click, the share action and next() branch on it.
     */
    private var isLiveAuction: Boolean = false
    /**
     * Set true when the user switches to pictures with tvVideoPic. setRTCVideoInfo then keeps
     * pictures even after it has set up the stream.
     */
    var isLiveVideo: Boolean = false
    /**
     * Filled by the conformInfoOne observer. setRTCVideoInfo returns at once while it is null, and
     * reads thirdStreamLink from it.
     */
    var liveConformOne:LiveConformOneBean? =null
    /**
     * While true, the voice button only flips isMuteAudio and its icon. In full screen, the
     * player's own voiceClick callback calls performClick on imgVoice.
     */
    private var isFullScreen: Boolean = false
    /**
     * Tracks whether a reminder is set for this session. The tvReduce click sends op "2" when it
     * is true and "1" when it is false. Both reminder observers rewrite it.
     */
    private var isHaveNotice: Boolean = false
    var moneyInsufficientDialog2: Dialog? = null
    private var liveProductListDialog: LiveProductListDialog? = null
    /**
     * Kept so deal() can skip making a second success dialog while one is still showing; onDestroy
     * dismisses it.
     */
    var buySuccessDialog: Dialog? = null
        set(value) {
            field  = value
        }

    var otherUserBuySuccessDialog: Dialog? = null

    /**
     * Set in withdraw and pass, and cleared in all and next when a lot starts fresh.
     */
    private var isChepai: Boolean = false
    private var isLiuPai: Boolean = false
    /**
     * Taken from sessionData.vedioSource. The value 1 plays straight away with mRoomToken, and the
     * value 2 first fetches a room token; other values start neither.
     */
    private var vedioSource = 0
    private var isMsgVisible: Boolean = false
    /**
     * Starts true, so every player setup path applies mute until the user taps the voice button.
     */
    private var isMuteAudio = true
    /**
     * Currency name from auctionInfoData.currencyInfo. The value "RMB" hides the RMB conversion
     * lines and makes the bid-limit observer show userBalance instead of userBalanceFc.
     */
    var moneyFlag: String = ""
    /**
     * Rate used for the RMB conversion lines. For example, a price of 2000 with moneyInit 0.5
     * shows "约折合 RMB" followed by 1000 formatted by DoubleUtils.
     */
    private var moneyInit: Double = 0.0
    private var imageUrlFirst: String = ""
    /**
     * The bid-log list handed to mAdapter. Callbacks clear it, add a tip entry, add the server
     * logs, then notify the adapter.
     */
    private var logs = mutableListOf<Logs>()
    /**
     * Ladder of next bid prices as strings. nextPriceIndex points into it, and the index -1 stands
     * for initPrice before any bid.
     */
    private var bidLadders = listOf<String>()
    private var itemPics = listOf<String>()
    private val utils = AnimatorUtils()
    /**
     * False until the user taps pai_state. While false, setButtonStatus(STSRTBID) locks btn_add
     * and the plus/minus buttons, and resetPriceControl keeps the plus button disabled.
     */
    private var isPaiState = false
    /**
     * Makes sure the non-Wi-Fi warning in setRTCVideoInfo is shown at most once per activity
     * instance.
     */
    var showWifiDialog = false
    var trustInfoBean:TrustInfoBean? =null
    /**
     * Set by the PAUSE button state and cleared in resume().
     */
    var isPause = false
    var countDownTimer:CountDownTimer? = null
    /**
     * Created lazily so it first exists in onCreate, after the activity has a context. onResume
     * gives it memberId, and bid/all give it the current price and currency.
     */
    private val mAdapter by lazy {
        BidLogAdapter()
    }
    private val mLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Used only by showTextViewWithDelay. removeCallbacksAndMessages(null) there therefore cancels
     * only the pending hide of the top message and not the other delayed posts, which use their
     * own Handler instances.
     */
    private var handler: Handler = Handler()

    /**
     * Builds the view, wires clicks, starts the notice-status and session-info requests, and
     * leaves the bid button disabled until a room callback sets its state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_live_pic_room_layout)
        setSocketListener(this)
        // Together with reverse layout these set how the log fills. Callers then scroll to
        // logs.size - 1 to bring the entry appended last into view.
        mLayoutManager.stackFromEnd = true
        mLayoutManager.setReverseLayout(true)
        val bidLogRv = findViewById<RecyclerView>(R.id.recycleBidLog)
        bidLogRv.adapter = mAdapter
        bidLogRv.layoutManager = mLayoutManager
        // Binds the shared logs list now. Later callbacks change that list and then call
        // notifyDataSetChanged, setData or setNewData.
        mAdapter.setData(logs)
        initListener()
        mLiveModel?.getNoticeStatus(sessionId.toString(), this)
        // Bidding stays off until setButtonStatus runs from a room callback with a live state.
        findViewById<LinearLayout>(R.id.btn_add).isEnabled = false
        findViewById<LinearLayout>(R.id.btn_add).background = ShapeUtils.getDrable4(
            this,
            R.color.live_buttom_color,
            R.color.live_buttom_color,
            3,
            3,
            3,
            3
        )
        findViewById<TextView>(R.id.last_action).background = ShapeUtils.getDrable4(
            this,
            R.color.white,
            R.color.red_primary,
            0, 0,
            0,
            0
        )

        LogUtil.e("SDKAPPID", "SDKAPPID:" + GenerateTestUserSig.SDKAPPID)

        // Sizes the player area to the screen width divided by 1.778, about 16:9. For example, a
        // 1080 px wide screen gives 607 px after toInt truncates 607.4.
        findViewById<LiveLayout>(R.id.livePicLayout).layoutParams.height =
            (DensityUtil.getScreenWidth(this) / 1.778).toInt()
        // The result arrives through the conformInfoOne observer, which sets the title and calls
        // setRTCVideoInfo.
        mLiveModel?.conformLiveDataOne(sessionId.toString(), AppInfoUtils.getImeiId(this), mLoginUUid,this, null)
    }

    /**
     * Applies an existing proxy bid to the bid bar; it returns at once when no trustInfoBean has
     * arrived. While the bar is locked (isPaiState false), it redraws the whole session state
     * instead. While unlocked, a trust is active and getCompareTrust() is at most trustBidprice,
     * the button shows "已委托" with the currency and trust price. bidCheck then reads that label to
     * refuse a manual bid. For example, a trust price of 5000 and getCompareTrust() of 4800 give
     * "已委托 RMB 5000.0" when moneyFlag is RMB.
     */
    private fun setTrustInfo(){
        val trustBidprice = trustInfoBean?.trustBidprice ?:return
        val istrust = trustInfoBean!!.isIstrust
        if (!isPaiState) {
            initLiveAndAuctionStatus()
        } else if (istrust
            &&getCompareTrust() <= trustBidprice
        ){
            findViewById<LinearLayout>(R.id.butMoneyLl).visibility = GONE
            findViewById<LinearLayout>(R.id.btn_add).background =
                ShapeUtils.getDrable4(
                    this,
                    R.color.red_primary,
                    R.color.red_primary,
                    3,
                    3,
                    3,
                    3
                )
            findViewById<TextView>(R.id.btnAddTv).text = "已委托 $moneyFlag $trustBidprice"
            findViewById<ImageView>(R.id.addIv).setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_enable))
            findViewById<ImageView>(R.id.addIv).isEnabled = true
        }
    }

    /**
     * Registers every mLiveModel observer with this activity as lifecycle owner, so the results
     * below arrive on the main thread only while the activity is active.
     */
    override fun initModel() {
        // Each new room token is decrypted with CryptoUtil.decryptAes, stored in mRoomToken, and
        // used right away to start playback. That is how the vedioSource 2 paths end up playing
        // after they call getRoomToken.
        mLiveModel?.qnRoomToken?.observe(this){
            it?.let { it1 ->
                val result = CryptoUtil.decryptAes(it1.token.toByteArray(charset("UTF-8")), "99999")
                mRoomToken = result
                findViewById<LiveLayout>(R.id.livePicLayout)
                    .showVideoPlay(mRoomToken, sessionId.toString())
            }
        }

        // Trust info is requested in initLogin. Storing it first matters because setTrustInfo
        // reads the field and not the callback argument.
        mLiveModel?.trustInfo?.observe(this) {
            it?.let {
                trustInfoBean = it
                setTrustInfo()
            }
        }

        // On flag 1 this stores the ratio rule and balances that the insufficient-funds dialog
        // later uses. The login/recharge row is redrawn for any flag: "立即登录" when logged out,
        // otherwise "立即充值" plus the available limit in the current currency.
        mLiveModel?.bidLimitBean?.observe(this){
            it?.let {
                if (it.flag==1){
                    if (it.ratioStatus==1){
                        isRatio = true
                        ratioNum = it.ratioNum
                    }else{
                        isRatio = false
                    }
                    mLoginBalance = it.balance
                    mLoginUserBanlance = if ("RMB" == moneyFlag) it.userBalance else it.userBalanceFc
                }
                if (TextUtils.isEmpty(mLoginUUid)) {
                    findViewById<RelativeLayout>(R.id.rl_recharge).visibility = VISIBLE
                    findViewById<TextView>(R.id.last_action).text = "立即登录"
                } else {
                    findViewById<TextView>(R.id.last_action).text = "立即充值"
                    findViewById<RelativeLayout>(R.id.rl_recharge).visibility = VISIBLE
                    findViewById<TextView>(R.id.lastDesc).text =
                        "可竞拍额度 $moneyFlag ${DoubleUtils.getMoneyFormatWithPoint(mLoginUserBanlance)}"
                }
            }
        }

        // Maps the bid result flag to a reaction. -3 opens authentication (request 104); 0 and -1
        // open login (102); 1 and 2 show success; 3 opens the insufficient-funds dialog; anything
        // else shows failure. setTrustInfo runs after every result, including a null one, so a
        // proxy-bid label is re-applied after each bid attempt.
        mLiveModel?.bidPriceBean?.observe(this){
            it?.let {
                when (it.flag) {
                    -3 -> {
                        startActivityForResult(Intent(this, AuthenActivity::class.java), 104)
                    }

                    0, -1 -> {
                        startActivityForResult(Intent(this, LoginActivity::class.java), 102)
                    }

                    1, 2 -> {
                        ToastUtils.showShortToast(this, "出价成功")
                    }

                    3 -> {
                        moneyInsufficientDialog2 =
                            DialogUtils.moneyInsufficientDialog2(
                                this,
                                isRatio,
                                ratioNum,
                                mLoginBalance
                            ) {
                                // Login, phone and real-name flags are read from SPUtils when the
                                // dialog action runs and not from fields, so they reflect any
                                // login done meanwhile. The checks run in order: login, then phone
                                // binding, then real-name, and only then recharge.
                                val loginUUid = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
                                val isReal = SPUtils.getParam(this, "real_name", false) as Boolean
                                val hasPhone = SPUtils.getParam(this,LoginActivity.LOGIN_HAS_PHONE,false)as Boolean

                                if (TextUtils.isEmpty(loginUUid)) {
                                    ToastUtils.showLongToast(this, "请重新登录")
                                    startActivity(Intent(this, LoginActivity::class.java))
                                } else if (!hasPhone) {
                                    ToastUtils.showLongToast(this, "请先绑定手机号")
                                    startActivity(Intent(this, BindPhoneActivity::class.java))
                                } else if (!isReal) {
                                    ToastUtils.showLongToast(this, "请先进行实名认证")
                                    startActivity(Intent(this, AuthenActivity::class.java))
                                } else if (!rechargeNewFragment.isVisible) {
                                    rechargeNewFragment.money =  ""+mLoginBalance
                                    rechargeNewFragment.show(supportFragmentManager, "")
                                }
                            }
                    }

                    else->{
                        ToastUtils.showShortToast(this, "出价失败")
                    }

                }
            }
            setTrustInfo()
        }

        // Builds the end-of-session dialog from getNextSessionInfo results. It is skipped while
        // liveDialog is showing, so repeated results or a FINISH seen twice do not stack dialogs.
        // Any flag other than 0 only shows a failure toast.
        mLiveModel?.finishSessionInfo?.observe(this){ data ->
            data?.let {
                if (liveDialog?.isShowing==true){
                    return@let
                }
                if (data.flag==0){
                    val nextSessionId = data.nextSessionId
                    val dealRatio = data.dealRatio
                    val myDealCount = data.myDealCount
                    val totalAuction = data.totalAuction
                    val dealCount = data.dealCount
                    liveDialog = MyDialog(this,R.layout.dialog_end)
                    liveDialog!!.rootView.apply {
                        val delTv = findViewById<TextView>(R.id.rate)
                        val delAuctionNum = findViewById<TextView>(com.example.base.R.id.number)
                        val returnTv = findViewById<TextView>(R.id.cancle)
                        val mineDealTv = findViewById<TextView>(R.id.ok)
                        returnTv.setTextColor(resources.getColor(R.color.red_primary))
                        returnTv.background = ShapeUtils.getDrable4(
                            this@LivePicRoomActivity,
                            R.color.white,
                            R.color.red_primary,2,2,2,2)
                        returnTv.text = "返回"
                        mineDealTv.background = ShapeUtils.getDrable4(
                            this@LivePicRoomActivity,
                            R.color.red_primary,
                            R.color.red_primary,2,2,2,2
                        )
                        mineDealTv.setTextColor(resources.getColor(R.color.white))
                        // The chosen button label also chooses the action, because the click
                        // listener below switches on the label text. For example, myDealCount 0
                        // with nextSessionId 57 gives "看下一场直播", which moves to session 57;
                        // nextSessionId 0 gives "浏览近期拍卖".
                        if (myDealCount>0){
                            delTv.text = Html.fromHtml("恭喜您成交${myDealCount} 件拍品")
                            delAuctionNum.text = "共${totalAuction}件拍品，成交率$dealRatio"
                            mineDealTv.text = "查看成交拍品"
                        }else{
                            delTv.text = Html.fromHtml("拍品成交率 $dealRatio")
                            delAuctionNum.text = "共${totalAuction}件拍品，成交${dealCount}件"
                            if (nextSessionId!=0){
                                mineDealTv.text = "看下一场直播"
                            }else{
                                returnTv.text = "返回"
                                mineDealTv.text = "浏览近期拍卖"
                            }
                        }
                        mineDealTv.setOnClickListener {
                            // Dispatches on the exact label strings set above, so any change to a
                            // label must be matched here or the tap does nothing.
                            when ((it as TextView).text as String){
                                "看下一场直播"->{
                                    // Switches to the next session in place: it updates sessionId,
                                    // closes the socket and connection for the old session, and
                                    // then calls doVideoRoom with the new id.
                                    sessionId =nextSessionId
                                    socket?.close()
                                    connection.disconnect()
                                    doVideoRoom(sessionId.toString())
                                }
                                "返回"->{
                                    backFirst()
                                }
                                "浏览近期拍卖"->{
                                    val intent = Intent(this@LivePicRoomActivity,MainActivity1::class.java)
                                    intent.putExtra("current",1)
                                    startActivity(intent)
                                    finish()
                                }
                                "查看成交拍品"->{
                                    // Opens the order list through the CC builder with action
                                    // start_order_detail and current 2, then finishes this room.
                                    CC.obtainBuilder("mycomponent")
                                        .setContext(this@LivePicRoomActivity)
                                        .setActionName("start_order_detail")
                                        .addParam("current", 2)
                                        .build()
                                        .call()
                                    finish()
                                }
                            }
                        }
                        returnTv.setOnClickListener {  backFirst() }
                    }
                    liveDialog?.setBottomLayout()
                }else{
                    ToastUtils.showShortToast(this,"获取下一场数据失败")
                }
            }
        }

        // Draws the reminder button from the server's reminder count. Status "200" with count
        // below 1 means no reminder ("提醒我", red); a higher count means one is set ("取消提醒", grey).
        // For a non-200 status, the button is hidden for logged-out users and shown for logged-in
        // ones.
        mLiveModel?.remindStatusNewBean?.observe(this){ data->
            val tvReduce = findViewById<TextView>(R.id.tvReduce)
            data?.let {
                if ("200" == it.status) {
                    data.data.let {
                        if (it.count < 1) {
                            isHaveNotice = false
                            tvReduce.background = ShapeUtils.getDrable4(
                                this,
                                R.color.white,
                                R.color.red_primary,
                                0, 0,
                                0,
                                0
                            )
                            tvReduce.setTextColor(ContextCompat.getColor(this, R.color.red_primary))
                            tvReduce.text = "提醒我"
                            tvReduce.visibility = VISIBLE
                        } else {
                            isHaveNotice = true
                            tvReduce.visibility = VISIBLE
                            tvReduce.background = ShapeUtils.getDrable4(
                                this,
                                R.color.white,
                                R.color.live_buttom_color,
                                0, 0,
                                0,
                                0
                            )
                            tvReduce.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.live_buttom_color
                                )
                            )
                            tvReduce.text = "取消提醒"
                        }
                    }
                } else {
                    isHaveNotice = false
                    if (TextUtils.isEmpty(mLoginUUid)) {
                        tvReduce.visibility = GONE
                    } else {
                        tvReduce.visibility = VISIBLE
                    }
                }
            }
        }

        // Result of the reminder toggle. On "200", the button flips according to isHaveNotice as
        // it stood before the request: cancel when it was set, or set it and show a confirmation
        // dialog. "203" opens a dialog that leads to phone binding; other statuses show the server
        // message.
        mLiveModel?.remindNewBean?.observe(this) {
            val tvReduce = findViewById<TextView>(R.id.tvReduce)
            it?.let {
                when (it.status) {
                    "200" -> {
                        if (isHaveNotice) {
                            tvReduce.background = ShapeUtils.getDrable4(
                                this,
                                R.color.white,
                                R.color.red_primary,
                                0, 0,
                                0,
                                0
                            )
                            tvReduce.setTextColor(ContextCompat.getColor(this, R.color.red_primary))
                            tvReduce.text = "提醒我"
                            ToastUtils.showShortToast(this,"已为您取消提醒")
                            isHaveNotice = false
                        } else {
                            isHaveNotice = true
                            tvReduce.background = ShapeUtils.getDrable4(
                                this,
                                R.color.white,
                                R.color.live_buttom_color,
                                0, 0,
                                0,
                                0
                            )
                            tvReduce.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.live_buttom_color
                                )
                            )
                            tvReduce.text = "取消提醒"
                            val remindSccess = MyDialog(this,R.layout.dialog_remind_sucess,intArrayOf(R.id.ok))
                            remindSccess.setOnDialogListener(object :MyDialog.OnDialogListener{
                                override fun OnOk() {
                                    remindSccess.dismiss()
                                }

                                override fun onCancle() {
                                }

                            })
                            remindSccess.setBottomLayout()
                        }
                    }
                    "203" -> {
                        val bindPhoneDialog =
                            MyDialog(this,R.layout.dialog_remind_bindphone,intArrayOf(R.id.ok,R.id.cancle))
                        bindPhoneDialog.setOnDialogListener(object :MyDialog.OnDialogListener{
                            override fun OnOk() {
                                bindPhoneDialog.dismiss()
                                startActivity(Intent(this@LivePicRoomActivity, BindPhoneActivity::class.java))
                            }

                            override fun onCancle() {
                                bindPhoneDialog.dismiss()
                            }

                        })
                        bindPhoneDialog.setBottomLayout()

                    }
                    else -> {
                        ToastUtils.showLongToast(this, it.message)
                    }
                }
            }
        }

        // Session info sets the header title and then tries video setup, which proceeds only if
        // the room callbacks have already delivered sessionData.
        mLiveModel?.conformInfoOne?.observe(this) {
            it?.let {
               liveConformOne = it
                findViewById<CustomHeader1>(R.id.custom_title).setTitle(it.sessionName)
                setRTCVideoInfo()

            }
        }
    }

    /**
     * Chooses what the player area shows. It needs liveConformOne and
     * clientListenerBean.sessionData and does nothing until both exist. A cancelled internet
     * session shows pictures only. Otherwise an empty thirdStreamLink selects the app stream by
     * vedioSource, and a non-empty one tears that stream down and plays the external link.
     */
    private fun setRTCVideoInfo(){
        val liveConformOne1 = liveConformOne ?: return
        clientListenerBean.sessionData?.let {
            cancelInternet = it.cancelInternet
            if (cancelInternet){
                setLiveAuctionStatus(true)
                findViewById<ImageView>(R.id.tvVideoPic).visibility = GONE
                findViewById<LiveLayout>(R.id.livePicLayout).showImage(
                    itemPics,
                    itemPics as ArrayList<String>,
                    itemNoExit
                )
                findViewById<CatalogueView>(R.id.catalogueView).showProductImg(GONE, itemNoExit)
            }else{
                // Warns about mobile data once per activity, and only in portrait so the dialog
                // does not cover the full-screen player.
                if (!showWifiDialog && !NetUtils.isWifi(this) ) {
                    showWifiDialog = true
                    if (CustomDialog.isScreenOriatationPortrait(this)) {
                        DialogUtils.notWifiDialog(this)
                    }
                }

                // With no external link, the stream comes from vedioSource. The value 1 plays with
                // the current mRoomToken. The value 2 leaves the current room and requests a new
                // token, and the qnRoomToken observer then starts playback.
                if (TextUtils.isEmpty(liveConformOne1.thirdStreamLink)){
                    setLiveAuctionStatus(false)
                    findViewById<ImageView>(R.id.tvVideoPic).visibility = VISIBLE
                    findViewById<CatalogueView>(R.id.catalogueView).showProductImg(VISIBLE, itemNoExit)
                    if (clientListenerBean.sessionData != null) {
                        vedioSource = clientListenerBean.sessionData.vedioSource
                        findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.channelType(vedioSource)
                        if (vedioSource == 1) {
                            findViewById<LiveLayout>(R.id.livePicLayout).showVideoPlay(mRoomToken, sessionId.toString())
                        } else if (vedioSource == 2) {
                            findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.exitTencentRoom()
                            mLiveModel?.getRoomToken(sessionId.toString(),this)
                        }
                        // The mute state is applied 1500 ms later instead of at once, after the
                        // channel call above.
                        Handler().postDelayed({
                            findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.setVoiceMute(isMuteAudio)
                        }, 1500)
                    }
                    // Keeps pictures on screen if the user had switched to them earlier, even
                    // though the stream was just set up underneath.
                    if (isLiveVideo) {
                        findViewById<CatalogueView>(R.id.catalogueView).showProductImg(GONE, itemNoExit)
                        findViewById<LiveLayout>(R.id.livePicLayout).showImage(
                            itemPics,
                            itemPics as ArrayList<String>,
                            itemNoExit
                        )
                        setLiveAuctionStatus(true)
                    }
                }else{
                    setLiveAuctionStatus(false)
                    findViewById<ImageView>(R.id.tvVideoPic).visibility = VISIBLE
                    findViewById<CatalogueView>(R.id.catalogueView).showProductImg(VISIBLE, itemNoExit)
                    findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.exitTencentRoom()
                    findViewById<LiveLayout>(R.id.livePicLayout).onDestroy()
                    if (!TextUtils.isEmpty(liveConformOne1.thirdStreamLink)){
                        findViewById<LiveLayout>(R.id.livePicLayout).showLinkVideoPlay()
                        findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.setThirdLive(true)
                        findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.startThirdVideo(liveConformOne1.thirdStreamLink)
                        findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.setVoiceMute(isMuteAudio)
                    }
                }
            }
        }

    }

    /**
     * Routes every tappable view to onClick. The slide-unlock callback restores exactly the
     * controls that the tvLock click hides.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.imgVoice).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgFullScreen).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.popKwLl).setOnClickListener(this)
        findViewById<ImageView>(R.id.tvVideoPic).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLock).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.pai_state).setOnClickListener(this)
        findViewById<ImageView>(R.id.addIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.livePicMinusIv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btn_add).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivLiveCustom).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_recharge).setOnClickListener(this)
        findViewById<CustomHeader1>(R.id.custom_title).findViewById<ImageView>(R.id.right_img).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.allProductRl).setOnClickListener(this)
        findViewById<TextView>(R.id.tvReduce).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.fullButLl).setOnClickListener(this)
        findViewById<CatalogueView>(R.id.catalogueView).setOnClickListener(this)
        findViewById<SlideUnlockView>(R.id.slideLockView).setUnlockListener {
            findViewById<SlideUnlockView>(R.id.slideLockView).visibility = View.GONE
            findViewById<TextView>(R.id.tvReduce).visibility = VISIBLE
            findViewById<TextView>(R.id.tvAdd).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.llBidPrice).visibility = VISIBLE
            findViewById<TextView>(R.id.tvLock).visibility = VISIBLE
        }
    }

    /**
     * Finds each view again on every click and matches v by identity against findViewById results,
     * so a new clickable view needs both a setOnClickListener line in initListener and a branch
     * here.
     */
    override fun onClick(v: View?) {
        val imgVoice = findViewById<ImageView>(R.id.imgVoice)
        val slideLockView = findViewById<SlideUnlockView>(R.id.slideLockView)
        val tvReduce = findViewById<TextView>(R.id.tvReduce)
        val tvAdd = findViewById<TextView>(R.id.tvAdd)
        val llBidPrice = findViewById<LinearLayout>(R.id.llBidPrice)
        val tvLock = findViewById<TextView>(R.id.tvLock)
        val livePicMinusIv = findViewById<ImageView>(R.id.livePicMinusIv)
        val addIv = findViewById<ImageView>(R.id.addIv)
        val add_price = findViewById<TextView>(R.id.add_price)
        val unitRl = findViewById<RelativeLayout>(R.id.unitRl)
        when (v) {
            // The icon is chosen before isMuteAudio flips, so a muted state shows the open-voice
            // icon. In full screen, the player's mute is left alone; only the flag and icon
            // change.
            imgVoice -> {
                if (isMuteAudio) {
                    imgVoice.setBackgroundResource(R.mipmap.voice_open)
                } else {
                    imgVoice.setBackgroundResource(R.mipmap.voice_close)
                }
                if (!isFullScreen){
                    findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.setVoiceMute(!isMuteAudio)
                }
                isMuteAudio = !isMuteAudio
            }

            // Enters landscape full screen. For vedioSource 1 it restarts playback with the same
            // token and session; onBackClick in all() and cancel() undo this.
            findViewById<ImageView>(R.id.imgFullScreen) -> {
                isFullScreen = true
                findViewById<LiveLayout>(R.id.livePicLayout).startFullScreen()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                if (vedioSource == 1) {
                    findViewById<LiveLayout>(R.id.livePicLayout).showVideoPlay(mRoomToken,sessionId.toString())
                }
            }

            // Locks the bid area: it hides the bid controls and shows the slide lock. Sliding it
            // open runs the unlock listener in initListener.
            findViewById<TextView>(R.id.tvLock) -> {
                slideLockView.visibility = View.VISIBLE
                tvReduce.visibility = View.GONE
                tvAdd.visibility = View.GONE
                llBidPrice.visibility = View.GONE
                tvLock.visibility = View.GONE
            }

            // Toggles between video and pictures. Leaving video mutes the player and sets
            // isLiveVideo; returning to video restarts playback and re-applies the user's mute
            // choice.
            findViewById<ImageView>(R.id.tvVideoPic) -> {
                if (isLiveAuction) {
                    findViewById<CatalogueView>(R.id.catalogueView).showProductImg(GONE, itemNoExit)
                    findViewById<LiveLayout>(R.id.livePicLayout).showImage(
                        itemPics,
                        itemPics as ArrayList<String>,
                        itemNoExit
                    )
                    setLiveAuctionStatus(true)
                    isLiveVideo = true
                    findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.setVoiceMute(
                        true
                    )
                } else {
                    findViewById<CatalogueView>(R.id.catalogueView).showProductImg(VISIBLE, itemNoExit)
                    setLiveAuctionStatus(false)
                    findViewById<LiveLayout>(R.id.livePicLayout).showVideoPlay(mRoomToken,sessionId.toString())
                    isLiveVideo = false
                    findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.setVoiceMute(isMuteAudio)
                }

            }

            // Toggles the user's bid lock. getNextPrice_2 runs before the flip so the ladder
            // position starts from its base, and resetPriceControl runs after it so the plus
            // button reflects the new isPaiState. When unlocking, the user sees LEADFIRST if they
            // already hold the top bid; then any proxy-bid label is re-applied.
            findViewById<RelativeLayout>(R.id.pai_state) -> {
                getNextPrice_2()
                isPaiState = !isPaiState
                resetPriceControl()
                if (isPaiState) {
                    setButtonStatus(
                        false,
                        if (nowPriceUid == memberId) BidButtonStatus.LEADFIRST else BidButtonStatus.STSRTBID
                    )
                    setTrustInfo()
                } else {
                    setButtonStatus(false, BidButtonStatus.STSRTBID)
                }
            }

            // Steps one rung down the ladder. For example, with ladder ["1100","1200","1300"] and
            // index 2, the index goes to 1 and nextPrice to 1200. Stepping below 0 resets through
            // getNextPrice_2 to the base price, which is initPrice with index -1 when nothing has
            // been bid yet, otherwise ladder[0] with index 0, and disables the minus button.
            findViewById<ImageView>(R.id.livePicMinusIv) -> {
                if (bidLadders.isEmpty()) {
                    livePicMinusIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_jian_enable))
                    livePicMinusIv.isEnabled = false
                } else {
                    nextPriceIndex -= 1
                    val addIv1 = findViewById<ImageView>(R.id.livePicMinusIv)

                    if (nextPriceIndex >= 0) {
                        nextPrice = bidLadders[nextPriceIndex].toDouble()
                        add_price.text =
                            DoubleUtils.getMoneyFormatWithPoint(nextPrice)
                        addIv1.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_jian_able))
                        addIv1.isEnabled = true
                    } else {
                        getNextPrice_2()
                        if (initPrice > 0 && bidPrice == 0.0) {
                            nextPriceIndex = -1
                        }
                        addIv1.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_jian_enable))
                        addIv1.isEnabled = false
                    }
                    addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_able))
                }
                // The wan-unit hint under the price appears only for prices of 10000 or more while
                // bidding is unlocked.
                if (nextPrice >= 10000 && isPaiState) {
                    setUnitLocal()
                } else {
                    unitRl.visibility = GONE
                }
            }

            // Steps one rung up the ladder and disables the plus button on the last rung. For
            // example, with 3 rungs, index 0 goes to 1 and stays enabled; index 1 goes to 2, which
            // equals size - 1, so plus is disabled. Starting from -1, the first press gives
            // ladder[0]. Any step up re-enables minus.
            findViewById<ImageView>(R.id.addIv) -> {
                if (nextPriceIndex + 1 >= bidLadders.size) {
                    addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_enable))
                    addIv.isEnabled = false
                } else {
                    nextPriceIndex += 1
                    if (nextPriceIndex < bidLadders.size - 1) {
                        addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_able))
                        addIv.isEnabled = true
                    } else {
                        addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_enable))
                        addIv.isEnabled = false
                    }
                    nextPrice = bidLadders[nextPriceIndex].toDouble()
                    add_price.text =
                        DoubleUtils.getMoneyFormatWithPoint(nextPrice)
                    livePicMinusIv.isEnabled = true
                    livePicMinusIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_jian_able))
                }
                if (nextPrice >= 10000 && isPaiState) {
                    setUnitLocal()
                } else {
                    findViewById<RelativeLayout>(R.id.unitRl).visibility = GONE
                }
            }


            // The bid button never bids directly; bidCheck decides from the current button label
            // and login state.
            findViewById<LinearLayout>(R.id.btn_add) -> {
                bidCheck()
            }

            // Opens the customer-service sheet scoped to this session through the "sessionId" key.
            findViewById<ImageView>(R.id.ivLiveCustom) -> {
                val customDialog = CustomDialog(
                    this,
                    "YOUR_CUSTOMER_SERVICE_ID",
                    "2",
                    "sessionId",
                    sessionId.toString(),
                    "",
                    ""
                )
                customDialog.setBottomLayout()
            }

            // Requests share info; the report label "举报直播" is added only while the video is
            // showing.
            findViewById<ImageView>(R.id.right_img) -> {
                if (!isLiveAuction){
                    mLiveModel?.shareInfo(sessionId.toString(),auctionId,itemId.toString(),"",this)
                }else{
                    mLiveModel?.shareInfo(sessionId.toString(),auctionId,itemId.toString(),"举报直播",this)
                }
            }

            findViewById<RelativeLayout>(R.id.rl_recharge) -> {
                toRechargeActivity()
            }

            findViewById<LinearLayout>(R.id.popKwLl) -> {
                MistakeNoticeDetailFragment().newInstance(sessionId.toString(),"",null,"").show(supportFragmentManager,"")
            }

            // A fresh product list dialog replaces any earlier one on each tap, and it is shown
            // only once the room has delivered auctionData.
            findViewById<RelativeLayout>(R.id.allProductRl) -> {
                liveProductListDialog?.dismiss()
                liveProductListDialog = LiveProductListDialog(this, supportFragmentManager)
                val data = clientListenerBean
                if (data != null && data.auctionData!=null){
                    if (liveProductListDialog?.isShowing==false){
                        liveProductListDialog?.initDialog(
                            sessionId, sessionName, curLocation, total, itemId
                        )
                        liveProductListDialog?.show()
                    }
                }
            }

            // Logged-in users toggle the reminder; the observer on remindNewBean redraws the
            // button. Logged-out users go to login with request code 100.
            findViewById<TextView>(R.id.tvReduce) -> {
                if (!TextUtils.isEmpty(mLoginUUid)) {
                    if (isHaveNotice) {
                        mLiveModel?.setReindNew(mLoginUUid, sessionId.toString(),"2")
                    } else {
                        mLiveModel?.setReindNew(mLoginUUid, sessionId.toString(),"1")
                    }
                } else {
                    startActivityForResult(Intent(this, LoginActivity::class.java), 100)
                }
            }


            // The full-width bar reacts only when logged out, where setButtonStatus has labelled
            // it as the login prompt; in final states it is just a status display.
            findViewById<LinearLayout>(R.id.fullButLl) -> {
                if (TextUtils.isEmpty(mLoginUUid)) {
                    startActivityForResult(Intent(this, LoginActivity::class.java), 100)
                }
            }

            // Opens the lot detail sheet for the current itemId; 0 means no lot has been set yet.
            findViewById<CatalogueView>(R.id.catalogueView) -> {
                if (itemId != 0) {
                    val mistakeNoticeFragment = ProductDetailNewFragment()
                    mistakeNoticeFragment.setItemId(itemId)
                    mistakeNoticeFragment.setSessionId(sessionId)
                    mistakeNoticeFragment.show(supportFragmentManager, "")
                }

            }

        }
        // Reports every click to the analytics helper, including clicks that matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Gates a manual bid on the button label and login state. The labels written by setTrustInfo
     * ("已委托") and by the LEADFIRST state ("已领先") act as state here, so renaming them would let
     * such bids through. A user without real-name status goes to authentication (request 104);
     * otherwise toCheckBidPrice does the rest.
     */
    private fun bidCheck(){
        if (findViewById<TextView>(R.id.btnAddTv).visibility == VISIBLE
            && findViewById<TextView>(R.id.btnAddTv).text.contains("已委托")){
            ToastUtils.showShortToast(this,"您的委托价已高于当前价，无需出价")
            return
        }

        if (findViewById<TextView>(R.id.btnAddTv).visibility == VISIBLE
            &&findViewById<TextView>(R.id.btnAddTv).text.contains("已领先")){
            ToastUtils.showShortToast(this,"您已领先，无需出价")
            return
        }

        if (!realName) {
            startActivityForResult(
                Intent(
                    this,
                    AuthenActivity::class.java
                ), 104
            )
            return
        }

        toCheckBidPrice()
    }

    /**
     * Reloads login data from SPUtils on each onResume, start and next, so logging in elsewhere
     * shows up on return. Only a logged-in user gets memberId, bidder number and verification
     * flags set and a trust-info request, whose result reaches setTrustInfo through the trustInfo
     * observer.
     */
    private fun initLogin() {
        val rl_recharge = findViewById<RelativeLayout>(R.id.rl_recharge)
        val last_action = findViewById<TextView>(R.id.last_action)
        mLoginUUid = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        val memberInfo = UserUtils.getUser(this)
        if (TextUtils.isEmpty(mLoginUUid)) {
            rl_recharge.visibility = VISIBLE
            last_action.text = "立即登录"
        } else {
            rl_recharge.visibility = VISIBLE
            last_action.text = "立即充值"
            memberId = memberInfo.memberId
            bidNumber = memberInfo.bidderNo
            hasPhone = SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false) as Boolean
            realName = SPUtils.getParam(this, "real_name", false) as Boolean

            mLiveModel?.getTrustInfo(sessionId.toString(),mLoginUUid,
                catId.toString(),this)

        }

    }

    /**
     * Releases the player layout and the slide lock, leaves the live room, and dismisses both deal
     * dialogs so they do not outlive the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<LiveLayout>(R.id.livePicLayout).onDestroy()
        findViewById<SlideUnlockView>(R.id.slideLockView).onDestroy()
        findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.exitTencentRoom()
        otherUserBuySuccessDialog?.dismiss()
        buySuccessDialog?.dismiss()
    }



    /**
     * Gives the adapter memberId so it can mark the user's own bids, re-reads login state and
     * resumes the player.
     */
    override fun onResume() {
        super.onResume()
        mAdapter.memberId = memberId
        initLogin()
        findViewById<LiveLayout>(R.id.livePicLayout).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<LiveLayout>(R.id.livePicLayout).onPause()
    }

    /**
     * Shows the approximate RMB value of price for foreign-currency sessions; RMB sessions and
     * prices of 0 or below hide it. For example, HKD with moneyInit 0.9 and price 10000 shows "约折合
     * RMB" with 9000 formatted.
     */
    private fun setYuePrice(price: Double) {
        val currentPriceRmb = findViewById<TextView>(R.id.currentPriceRmb)
        if ("RMB" == moneyFlag) {
            currentPriceRmb.visibility = GONE
        } else {
            if (price > 0) {
                currentPriceRmb.visibility = VISIBLE
                currentPriceRmb.text =
                    "约折合 RMB " + DoubleUtils.getMoneyFormatWithPoint(moneyInit * price)
            } else {
                currentPriceRmb.visibility = GONE
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun setNextPrice() {
        val nextPriceFlag = findViewById<TextView>(R.id.nextPriceFlag)
        val addNextPrice = findViewById<TextView>(R.id.addNextPrice)
        val nextPriceRmb = findViewById<TextView>(R.id.nextPriceRmb)
        nextPriceFlag.text = "下口价 $moneyFlag"
        addNextPrice.text = DoubleUtils.getMoneyFormatWithPoint(nextPrice)
        if ("RMB" == moneyFlag) {
            nextPriceRmb.visibility = GONE
        } else {
            if (nextPrice > 0) {
                nextPriceRmb.visibility = VISIBLE
                nextPriceRmb.text =
                    "约折合 RMB " + DoubleUtils.getMoneyFormatWithPoint(moneyInit * nextPrice)
            } else {
                nextPriceRmb.visibility = GONE
            }
        }
        val nextInclude = findViewById<View>(R.id.nextInclude)
        startAnimation(nextInclude)

    }
    /**
     * Runs 300 ms later so add_price has laid out its new text before its screen x is read. The
     * unit box sits at x minus 30 dp plus 20 px: at x = 400 on a 3x screen, that is 400 − 90 + 20
     * = 330. It is hidden when formatNumber returns empty text for the price.
     */
    private fun setUnitLocal(){
        Handler().postDelayed({
            val add_price = findViewById<TextView>(R.id.add_price)
            val unitRl = findViewById<RelativeLayout>(R.id.unitRl)
            findViewById<TextView>(R.id.unitTv).text = com.example.base.utils.TextUtils.formatNumber(nextPrice)
            val location = IntArray(2)
            add_price.getLocationOnScreen(location)
            val x = location[0]
            val params = unitRl.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = x - PlayerUtils.dp2px(this,30f) +20
            unitRl.layoutParams = params
            if (TextUtils.isEmpty(com.example.base.utils.TextUtils.formatNumber(nextPrice))) {
                findViewById<RelativeLayout>(R.id.unitRl).visibility = GONE
            } else {
                findViewById<RelativeLayout>(R.id.unitRl).visibility = VISIBLE
            }
        },300)

    }
    @SuppressLint("ObjectAnimatorBinding")
    private fun setBindPrice() {
        val currentPriceFlag = findViewById<TextView>(R.id.currentPriceFlag)
        val currentPrice = findViewById<TextView>(R.id.currentPrice)
        if (bidPrice != 0.0) {
            currentPriceFlag.text =
                "当前价 $moneyFlag"
            currentPrice.text =
                    DoubleUtils.getMoneyFormatWithPoint(bidPrice)
            nextPrice = clientListenerBean.bidLadders[0].toDouble()
        } else {
            currentPriceFlag.text = "起拍价 $moneyFlag"
            currentPrice.text = DoubleUtils.getAfterData(initPrice)
            nextPrice = initPrice
        }
        val include = findViewById<View>(R.id.include)
        startAnimation(include)
    }


    /**
     * Appends a tip row to the bid log unless the last row already has the same text, so repeated
     * events such as a second deal do not duplicate it. The row takes the current bidPrice, and
     * the list scrolls to the new row.
     */
    private fun setTipLogs(tips: String) {
        if (logs.size > 0 && tips == logs[logs.size - 1].buyerType) {
            return
        }
        val l = Logs()
        l.enumBuyerType = "TIPS"
        l.buyerType = tips
        l.biddingOffer = clientListenerBean.auctionData.bidPrice.toDouble()
        logs.add(l)
        mAdapter.notifyDataSetChanged()

        val recycleBidLog = findViewById<RecyclerView>(R.id.recycleBidLog)
        recycleBidLog?.scrollToPosition(logs.size - 1)
    }

    /**
     * true switches to picture mode (video icon, voice and full-screen buttons hidden) and false
     * to video mode; isLiveAuction is set to the opposite.
     */
    private fun setLiveAuctionStatus(bol: Boolean) {
        isLiveAuction = !bol
        if (bol) {
            findViewById<ImageView>(R.id.tvVideoPic).setImageDrawable(getDrawable(R.mipmap.live_show_video))
            findViewById<ImageView>(R.id.imgVoice).visibility = GONE
            findViewById<ImageView>(R.id.imgFullScreen).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.tvVideoPic).setImageDrawable(getDrawable(R.mipmap.live_show_image))
            findViewById<ImageView>(R.id.imgVoice).visibility = VISIBLE
            findViewById<ImageView>(R.id.imgFullScreen).visibility = View.VISIBLE
        }

    }


    /**
     * First full snapshot after joining. It copies lot, currency and session values, then redraws
     * prices in order: current price, then next price and ladder controls. Then it chooses stream
     * or pictures, requests the bid limit and reminder state, restarts the log with an "即将拍卖" tip
     * and finally tries video setup.
     */
    override fun connect() {
        imageUrlFirst =
            Url.IMG_URL + clientListenerBean.auctionData.firstPhote + ".jpg-m"
        if (clientListenerBean.auctionInfoData != null) {
            moneyFlag = clientListenerBean.auctionInfoData.currencyInfo.name
            moneyInit = clientListenerBean.auctionInfoData.initCurrency.toDouble()
        }
        lotName =  clientListenerBean.auctionData.name
        lotNum =  clientListenerBean.auctionData.itemCodeName
        itemPics = clientListenerBean.auctionData.itemPics
        initPrice =  clientListenerBean.auctionData.initPrice
        catId =  clientListenerBean.auctionData.catId
        nowPriceUid = clientListenerBean.auctionData.uid
        internetBidStatus =  clientListenerBean.sessionData.internetBidStatus
        sessionAuctionName = clientListenerBean.sessionData.auctionName
        // Keeps the previous ladder when the snapshot has none, so the plus/minus logic never
        // reads a null list here.
        if (clientListenerBean.bidLadders != null) {
            bidLadders = clientListenerBean.bidLadders
        }
        bidPrice = clientListenerBean.auctionData.bidPrice
        setBindPrice()
        getNextPrice_2()
        setNextPrice()
        resetPriceControl()
        // Before any bid, the RMB conversion shows the starting price instead of zero.
        setYuePrice(if (bidPrice != 0.0) bidPrice else initPrice)
        if (!clientListenerBean.sessionData.cancelInternet) {
            mLiveModel?.getRoomToken(sessionId.toString(),this)
            findViewById<CatalogueView>(R.id.catalogueView).showProductImg(VISIBLE, itemNoExit)
        } else {
            findViewById<LiveLayout>(R.id.livePicLayout).showImage(
                itemPics,
                itemPics as ArrayList<String>,
                itemNoExit
            )
            findViewById<CatalogueView>(R.id.catalogueView).showProductImg(GONE, itemNoExit)
        }
        mLiveModel?.getBidLimit(sessionId.toString(),clientListenerBean.auctionData.catId.toString(),mLoginUUid,this)

        findViewById<CatalogueView>(R.id.catalogueView).initData(clientListenerBean)
        findViewById<CatalogueView>(R.id.catalogueView).initBidProgress(clientListenerBean,sessionId)


        // Hides reminder and lock controls before initLiveAndAuctionStatus decides what this
        // session state shows.
        findViewById<TextView>(R.id.tvReduce).visibility = GONE
        findViewById<RelativeLayout>(R.id.pai_state).visibility = GONE
        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)

        initLiveAndAuctionStatus()
        if (!TextUtils.isEmpty(mLoginUUid)){
            mLiveModel?.getRemindStateNew(mLoginUUid,sessionId.toString())
        }
        logs.clear()
        // Names longer than 10 characters are cut to their first 10 plus "...". For example,
        // "Antique Porcelain Vase" becomes "Antique Po...".
        if (lotName.length > 10) {
            setTipLogs(
                "LOT $lotNum ${lotName.substring(0, 10)}... 即将拍卖"
            )
        } else {
            setTipLogs("LOT $lotNum $lotName 即将拍卖")
        }
        // sessionData now exists, so video setup can proceed if session info has also arrived.
        setRTCVideoInfo()
    }

    /**
     * Full room refresh. Besides the fields connect sets, it hooks the player's back and voice
     * callbacks, rebuilds the log from the server's history behind a "开始拍卖" tip, and re-applies
     * session state, bid limit, reminder state and video.
     */
    override fun all() {
        var data = ClientListenerBean()
        data = allClientListenerBean
        if (data.auctionInfoData != null) {
            moneyFlag = data.auctionInfoData.currencyInfo.name
            moneyInit = data.auctionInfoData.initCurrency.toDouble()
        }
        sessionAuctionName = data.sessionData.auctionName
        imageUrlFirst =
            Url.IMG_URL + data.auctionData.firstPhote + ".jpg-m"
        lotNum = data.auctionData.itemCodeName
        lotName = data.auctionData.name
        internetBidStatus = data.sessionData.internetBidStatus
        itemPics = data.auctionData.itemPics
        val liveLayout = findViewById<LiveLayout>(R.id.livePicLayout)
        // The player's full-screen back button restores portrait and clears isFullScreen; its
        // voice button replays the normal voice click so the flag and icon stay in step.
        liveLayout.mLiveVideoView?.setListener(object : LiveVideoView.LiveClickListener {
            override fun onBackClick() {
                findViewById<LiveLayout>(R.id.livePicLayout).stopFullScreen(vedioSource)
                isFullScreen = false
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            override fun voiceClick(mute: Boolean) {
                findViewById<ImageView>(R.id.imgVoice).performClick()
            }

        })
        if (data.sessionData.cancelInternet) {
            setLiveAuctionStatus(true)
            findViewById<LiveLayout>(R.id.livePicLayout).showImage(
                itemPics,
                itemPics as ArrayList<String>,
                itemNoExit
            )
            findViewById<ImageView>(R.id.tvVideoPic).visibility = GONE
            findViewById<CatalogueView>(R.id.catalogueView).showProductImg(GONE, itemNoExit)
        } else {
            findViewById<ImageView>(R.id.tvVideoPic).visibility = VISIBLE
            setLiveAuctionStatus(false)
            findViewById<CatalogueView>(R.id.catalogueView).showProductImg(VISIBLE, itemNoExit)
            findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.setVoiceMute(isMuteAudio)
        }

        findViewById<CatalogueView>(R.id.catalogueView).initData(data)
        findViewById<CatalogueView>(R.id.catalogueView).initBidProgress(data,sessionId)
        bidPrice = data.auctionData.bidPrice
        mAdapter.bidPrice = data.auctionData.bidPrice
        mAdapter.curCode = moneyFlag
        bidLadders = data.bidLadders
        initPrice = data.auctionData.initPrice
        data.sessionData?.auctionName
        nowPriceUid = data.auctionData.uid

        isChepai = false
        isLiuPai = false
        setBindPrice()
        getNextPrice_2()
        setNextPrice()
        resetPriceControl()
        setYuePrice(bidPrice)
        logs.clear()
        if (lotName.length > 10) {
            setTipLogs(
                "LOT $lotNum ${lotName.substring(0, 10)}... 开始拍卖"
            )
        } else {
            setTipLogs("LOT $lotNum $lotName 开始拍卖")
        }
        if (data.auctionData.logs != null) {
            logs.addAll(data.auctionData.logs)
        }
        mAdapter.setData(logs)
        mAdapter.notifyDataSetChanged()
        val recycleBidLog = findViewById<RecyclerView>(R.id.recycleBidLog)
        // Scrolls to the end only when the list cannot scroll further down, that is, when it is
        // already at the bottom or fits on screen, so a user reading older rows is not moved.
        if (!recycleBidLog?.canScrollVertically(1)!!) {
            recycleBidLog?.scrollToPosition(logs.size - 1)
        }
        initLiveAndAuctionStatus()

        mLiveModel?.getBidLimit(sessionId.toString(),data.auctionData.catId.toString(),mLoginUUid,this)

        mLiveModel?.getRemindStateNew(mLoginUUid,sessionId.toString())
        setRTCVideoInfo()
    }

    /**
     * Redraws the bid area from sessionData.liveStatus and then from auctionData.auctionStatus, so
     * a user joining late still sees a deal, withdrawal, pass or pending deal. Unknown statuses
     * leave the view unchanged.
     */
    private fun initLiveAndAuctionStatus() {
        if (this.clientListenerBean != null
            && this.clientListenerBean.sessionData != null
            && this.clientListenerBean.sessionData.liveStatus != null
        ) {
            val priceLl = findViewById<LinearLayout>(R.id.priceLl)
            val awaitStartLl = findViewById<LinearLayout>(R.id.awaitStartLl)
            val pai_state = findViewById<RelativeLayout>(R.id.pai_state)
            val sessionData = this.clientListenerBean.sessionData
            sessionData?.liveStatus?.let {
                when (it) {
                    "OPEN", "RESUME" -> {
                        findViewById<View>(R.id.include).visibility = VISIBLE
                        priceLl.visibility = VISIBLE
                        awaitStartLl.visibility = GONE
                        pai_state.isEnabled = true
                        pai_state.visibility = VISIBLE
                        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg_hight)
                        val uid: Int = this.clientListenerBean.auctionData.uid
                        // When online bidding is off, a leading user still sees "已领先". Otherwise
                        // "已领先" appears only once they have unlocked bidding.
                        if (uid == memberId && internetBidStatus == 0) {
                            setButtonStatus(false,BidButtonStatus.LEADFIRST)
                        } else {
                            setButtonStatus(
                                false, if (uid == memberId && isPaiState)
                                    BidButtonStatus.LEADFIRST else BidButtonStatus.STSRTBID
                            )
                        }
                    }
                    "CLOSE" -> {
                        pai_state.isEnabled = false
                        pai_state.visibility = GONE
                        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
                        setNoLiveState(VISIBLE, "拍卖马上开始")
                        setButtonStatus(false,BidButtonStatus.BEGIN)
                        awaitStartTimeStatus("","CLOSE")
                        val itemCode = this.clientListenerBean.auctionData.itemCodeName
                        logs.clear()
                        when {
                            TextUtils.isEmpty(lotName) -> {
                                setTipLogs(
                                    "LOT $itemCode 即将拍卖"
                                )
                            }
                            // This case rewrites lotName itself to 8 characters plus "...", so
                            // later tips built from lotName reuse the shortened name.
                            lotName.length > 8 -> {
                                lotName = "${lotName.substring(0, 8)}..."
                                setTipLogs(
                                    "LOT $itemCode $lotName 即将拍卖"
                                )
                            }
                            else -> {
                                setTipLogs(
                                    "LOT $itemCode $lotName 即将拍卖"
                                )
                            }
                        }
                    }
                    "PAUSE" -> {
                        // A null resumeAt becomes empty, which awaitStartTimeStatus treats as
                        // having no expected time.
                        val resumeAt: String = if (this.clientListenerBean.sessionData?.resumeAt != null) {
                            this.clientListenerBean.sessionData.resumeAt
                        } else {
                            ""
                        }
                        awaitStartTimeStatus(resumeAt,"PAUSE")
                        setNoLiveState(
                            VISIBLE,
                            "暂停拍卖，请稍后再来.."
                        )
                        pai_state.isEnabled = false
                        pai_state.visibility = GONE
                        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
                        setButtonStatus(false,BidButtonStatus.PAUSE)
                    }
                    "FINISH" -> {
                        // A finished session asks for next-session info; the finishSessionInfo
                        // observer then shows the end dialog.
                        pai_state.isEnabled = false
                        mLiveModel?.getNextSessionInfo(sessionId.toString(),mLoginUUid,this)
                        pai_state.visibility = GONE
                        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
                        setButtonStatus(false,BidButtonStatus.FINISH)
                    }
                }
            }

            this.clientListenerBean.auctionData?.auctionStatus?.apply {
                when (this) {
                    "DEAL" -> deal()
                    "WITHDRAW" -> withdraw()
                    "PASS" -> pass()
                    "WILLDEAL" -> willDeal()
                }
            }

        }

    }

    /**
     * Sets the waiting line under the paused or closed card. A known resumeAt always shows the
     * expected resume time. Without one, PAUSE makes the line invisible, and other states show a
     * waiting message whose wording depends on whether the user is logged in. It re-reads
     * mLoginUUid from SPUtils, which updates the shared field as a side effect.
     */
    private fun awaitStartTimeStatus(
            resumeAt: String, liveStatus: String) {
        val awaitStartTimeTv = findViewById<TextView>(R.id.awaitStartTimeTv)
        mLoginUUid = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        if (TextUtils.isEmpty(mLoginUUid)) {
            if (TextUtils.isEmpty(resumeAt)) {
                if (liveStatus == "PAUSE") {
                    awaitStartTimeTv.visibility = View.INVISIBLE
                } else {
                    awaitStartTimeTv.visibility = VISIBLE
                    awaitStartTimeTv.text = "请耐心等待..."
                }
            } else {
                awaitStartTimeTv.visibility = VISIBLE
                awaitStartTimeTv.text = "预计${resumeAt}恢复拍卖"
            }
        } else {
            awaitStartTimeTv.visibility = VISIBLE
            if (TextUtils.isEmpty(resumeAt)) {
                if (liveStatus == "PAUSE") {
                    awaitStartTimeTv.visibility = View.INVISIBLE
                } else {
                    awaitStartTimeTv.visibility = VISIBLE
                    awaitStartTimeTv.text = "请在直播实际开始后"
                }

            } else {
                awaitStartTimeTv.text = "预计${resumeAt}恢复拍卖"
            }
        }
    }

    /**
     * Draws the bid bar for a status. Logged-out users always get the red login bar and nothing
     * else. Otherwise btn_add starts at the enable argument, and the status branch may override
     * it. Final or waiting states (DEAL, WILLDEAL, WITHDRAW, PASS, FINISH, BEGIN, PAUSE) replace
     * the bar with a grey full-width label and hide the lock toggle. STSRTBID and LEADFIRST show
     * the interactive bar.
     */
    private fun setButtonStatus(enable: Boolean, status: BidButtonStatus = BidButtonStatus.STSRTBID) {
        val fullButLl = findViewById<LinearLayout>(R.id.fullButLl)
        val botLl = findViewById<LinearLayout>(R.id.botLl)
        val fullButStateTv = findViewById<TextView>(R.id.fullButStateTv)
        val pai_state = findViewById<RelativeLayout>(R.id.pai_state)
        val btn_add = findViewById<LinearLayout>(R.id.btn_add)
        val unitRl = findViewById<RelativeLayout>(R.id.unitRl)
        val btnAddTv = findViewById<TextView>(R.id.btnAddTv)
        val butMoneyLl = findViewById<LinearLayout>(R.id.butMoneyLl)
        val livePicMinusIv = findViewById<ImageView>(R.id.livePicMinusIv)
        val addIv = findViewById<ImageView>(R.id.addIv)
        val lockIv = findViewById<ImageView>(R.id.lockIv)
        val lockTv = findViewById<TextView>(R.id.lockTv)
        val add_money_flag = findViewById<TextView>(R.id.add_money_flag)
        val add_price = findViewById<TextView>(R.id.add_price)
        if (TextUtils.isEmpty(mLoginUUid)) {
            fullButLl.visibility = VISIBLE
            botLl.visibility = GONE
            fullButStateTv.text = "立即登录参与竞拍"
            fullButLl.background = ShapeUtils.getDrable4(
                this,
                R.color.red_primary,
                R.color.red_primary,3,3,3,3)
            pai_state.visibility = GONE
            findViewById<LinearLayout>(R.id.liveLeftLl).background =
                resources.getDrawable(R.mipmap.live_whitecard_bg)
            return
        }
        btn_add.isEnabled = enable
        when (status) {
            BidButtonStatus.DEAL -> {
                fullButLl.visibility = VISIBLE
                botLl.visibility = GONE
                fullButStateTv.text = "已成交"
                fullButLl.background = ShapeUtils.getDrable4(
                    this,
                    R.color.live_buttom_color,
                    R.color.live_buttom_color,3,3,3,3)
                unitRl.visibility = GONE
                pai_state.visibility = GONE
                findViewById<LinearLayout>(R.id.liveLeftLl).background =
                    resources.getDrawable(R.mipmap.live_whitecard_bg)
            }

            BidButtonStatus.WILLDEAL ->{
                fullButLl.visibility = VISIBLE
                botLl.visibility = GONE
                fullButStateTv.text = "即将成交"
                fullButLl.background = ShapeUtils.getDrable4(
                    this,
                    R.color.live_buttom_color,
                    R.color.live_buttom_color,3,3,3,3)
                unitRl.visibility = GONE
                pai_state.visibility = GONE
                findViewById<LinearLayout>(R.id.liveLeftLl).background =
                    resources.getDrawable(R.mipmap.live_whitecard_bg)
            }

            BidButtonStatus.WITHDRAW -> {
                fullButLl.visibility = VISIBLE
                botLl.visibility = GONE
                fullButStateTv.text = "已撤拍"
                fullButLl.background = ShapeUtils.getDrable4(
                    this,
                    R.color.live_buttom_color,
                    R.color.live_buttom_color,3,3,3,3)
                unitRl.visibility = GONE
                pai_state.visibility = GONE
                findViewById<LinearLayout>(R.id.liveLeftLl).background =
                    resources.getDrawable(R.mipmap.live_whitecard_bg)
            }

            BidButtonStatus.PASS -> {
                fullButLl.visibility = VISIBLE
                botLl.visibility = GONE
                fullButStateTv.text = "已流拍"
                fullButLl.background = ShapeUtils.getDrable4(
                    this,
                    R.color.live_buttom_color,
                    R.color.live_buttom_color,3,3,3,3)
                unitRl.visibility = GONE
                pai_state.visibility = GONE
                findViewById<LinearLayout>(R.id.liveLeftLl).background =
                    resources.getDrawable(R.mipmap.live_whitecard_bg)

            }

            BidButtonStatus.FINISH -> {
                fullButLl.visibility = VISIBLE
                botLl.visibility = GONE
                fullButStateTv.text = "拍卖会结束"
                fullButLl.background = ShapeUtils.getDrable4(
                    this,
                    R.color.live_buttom_color,
                    R.color.live_buttom_color,3,3,3,3)
                unitRl.visibility = GONE
                pai_state.visibility = GONE
                findViewById<LinearLayout>(R.id.liveLeftLl).background =
                    resources.getDrawable(R.mipmap.live_whitecard_bg)
            }

            BidButtonStatus.BEGIN -> {
                fullButLl.visibility = VISIBLE
                botLl.visibility = GONE
                fullButStateTv.text = "拍卖马上开始"
                fullButLl.background = ShapeUtils.getDrable4(
                    this,
                    R.color.live_buttom_color,
                    R.color.live_buttom_color,3,3,3,3)
                unitRl.visibility = GONE
                pai_state.visibility = GONE
                findViewById<LinearLayout>(R.id.liveLeftLl).background =
                    resources.getDrawable(R.mipmap.live_whitecard_bg)
            }

            BidButtonStatus.PAUSE -> {
                isPause = true
                fullButLl.visibility = VISIBLE
                botLl.visibility = GONE
                fullButStateTv.text = "拍卖暂停"
                fullButLl.background = ShapeUtils.getDrable4(
                    this,
                    R.color.live_buttom_color,
                    R.color.live_buttom_color,3,3,3,3)
                unitRl.visibility = GONE
                pai_state.visibility = GONE
                findViewById<LinearLayout>(R.id.liveLeftLl).background =
                    resources.getDrawable(R.mipmap.live_whitecard_bg)
            }

            // STSRTBID first draws either the unlocked bar (red "出价" with price and steppers) or
            // the locked bar (grey prompt to unlock). Then, if online bidding is off, it forces
            // the button and steppers off while still showing the price, and hides the lock
            // toggle.
            BidButtonStatus.STSRTBID -> {
                fullButLl.visibility = GONE
                botLl.visibility = VISIBLE
                if (isPaiState) {
                    add_money_flag.text = moneyFlag
                    add_price.text = DoubleUtils.getMoneyFormatWithPoint(nextPrice)
                    lockIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_unlock))
                    lockTv.text = "关闭出价"
                    btn_add.isEnabled = true
                    btn_add.background = ShapeUtils.getDrable4(
                        this,
                        R.color.red_primary,
                        R.color.red_primary,3,3,3,3)
                    butMoneyLl.visibility = VISIBLE
                    btnAddTv.text = "出价"
                    resetPriceControl()
                    livePicMinusIv.isEnabled = true
                    addIv.isEnabled = true
                    if (nextPrice >= 10000) {
                        setUnitLocal()
                    } else {
                        unitRl.visibility = GONE
                    }
                    val bidLogRv = findViewById<RecyclerView>(R.id.recycleBidLog)
                    if (!bidLogRv?.canScrollVertically(1)!!) {
                        bidLogRv?.scrollToPosition(logs.size - 1)
                    }
                } else {
                    lockIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_lock))
                    lockTv.text = "开启出价"
                    btn_add.isEnabled = false
                    btn_add.background = ShapeUtils.getDrable4(
                        this,
                        R.color.live_buttom_color,
                        R.color.live_buttom_color,3,3,3,3)
                    butMoneyLl.visibility = GONE
                    btnAddTv.text = "点击解锁图标开启出价"
                    livePicMinusIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_jian_enable))
                    addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_enable))
                    livePicMinusIv.isEnabled = false
                    addIv.isEnabled = false
                    unitRl.visibility = GONE
                }
                if (internetBidStatus == 0) {
                    btn_add.isEnabled = false
                    btn_add.background = ShapeUtils.getDrable4(
                        this,
                        R.color.live_buttom_color,
                        R.color.live_buttom_color,3,3,3,3)
                    livePicMinusIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_jian_enable))
                    addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_enable))
                    livePicMinusIv.isEnabled = false
                    addIv.isEnabled = false
                    butMoneyLl.visibility = VISIBLE
                    add_money_flag.text = moneyFlag
                    add_price.text = DoubleUtils.getMoneyFormatWithPoint(nextPrice)
                    btnAddTv.text = "出价"
                    if (nextPrice >= 10000) {
                        setUnitLocal()
                    } else {
                        unitRl.visibility = GONE
                    }
                }
                if (internetBidStatus == 0){
                    findViewById<RelativeLayout>(R.id.pai_state).visibility = GONE
                    findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
                }else{
                    findViewById<RelativeLayout>(R.id.pai_state).isEnabled = true
                    findViewById<RelativeLayout>(R.id.pai_state).visibility = VISIBLE
                    findViewById<LinearLayout>(R.id.liveLeftLl).background =
                        resources.getDrawable(R.mipmap.live_whitecard_bg_hight)
                }
            }

            // LEADFIRST hides the price, labels the button "已领先" and disables both steppers,
            // because a leading user has no next price to choose. bidCheck stops a tap on this
            // label with a toast.
            BidButtonStatus.LEADFIRST -> {
                fullButLl.visibility = GONE
                botLl.visibility = VISIBLE
                btnAddTv.text = "已领先"
                butMoneyLl.visibility = View.GONE
                if (internetBidStatus == 0) {
                    btn_add.isEnabled = false
                    btn_add.background = ShapeUtils.getDrable4(
                        this,
                        R.color.live_buttom_color,
                        R.color.live_buttom_color,3,3,3,3)
                } else {
                    btn_add.isEnabled = true
                    btn_add.background = ShapeUtils.getDrable4(
                        this,
                        R.color.red_primary,
                        R.color.red_primary,3,3,3,3)
                }
                unitRl.visibility = GONE
                livePicMinusIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_jian_enable))
                addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_enable))
                livePicMinusIv.isEnabled = false
                addIv.isEnabled = false
                if (isPaiState) {
                    lockIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_unlock))
                    lockTv.text = "关闭出价"
                } else {
                    lockIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_lock))
                    lockTv.text = "开启出价"
                }
                if (internetBidStatus == 0){
                    findViewById<RelativeLayout>(R.id.pai_state).visibility = GONE
                    findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
                }else{
                    findViewById<RelativeLayout>(R.id.pai_state).isEnabled = true
                    findViewById<RelativeLayout>(R.id.pai_state).visibility = VISIBLE
                    findViewById<LinearLayout>(R.id.liveLeftLl).background =
                        resources.getDrawable(R.mipmap.live_whitecard_bg_hight)
                }
            }

            else -> {
            }
        }

        // Shared tail for every non-login case: it keeps the log pinned to its end if it was
        // already there.
        val recycleBidLog = findViewById<RecyclerView>(R.id.recycleBidLog)
        if (!recycleBidLog?.canScrollVertically(1)!!) {
            recycleBidLog?.scrollToPosition(logs.size - 1)
        }
    }

    /**
     * Returns the steppers to their base position: minus is always disabled, because
     * nextPriceIndex has just been reset. Plus is enabled only when the ladder is non-empty,
     * bidding is unlocked and the current leader is not this user.
     */
    private fun resetPriceControl() {
        val addIv = findViewById<ImageView>(R.id.addIv)
        val livePicMinusIv = findViewById<ImageView>(R.id.livePicMinusIv)
        if (bidLadders.isEmpty()) {
            addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_enable))
            addIv.isEnabled = false
        } else {
            if (isPaiState && clientListenerBean.auctionData.uid != memberId
            ) {
                addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_able))
                addIv.isEnabled = true
            } else {
                addIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_add_enable))
                addIv.isEnabled = false
            }
        }
        livePicMinusIv.setImageDrawable(resources.getDrawable(R.mipmap.liveroom_price_jian_enable))
        livePicMinusIv.isEnabled = false
    }


    /**
     * Runs initLogin, re-reading the stored login and requesting trust info for a logged-in user.
     */
    override fun start() {
        initLogin()
    }

    /**
     * Picks the base next price and ladder index. For example, with initPrice 1000 and bidPrice 0,
     * nextPrice is 1000 and the index is -1. After a bid with ladder ["1100","1200"], nextPrice is
     * 1100 and the index is 0. An empty ladder after a bid gives 0.0 and index 0.
     */
    private fun getNextPrice_2() {
        if (initPrice > 0 && bidPrice == 0.0) {
            nextPrice = initPrice
            nextPriceIndex = -1
        } else {
            if (bidLadders.isNotEmpty()) {
                nextPrice = bidLadders[0].toDouble()
            } else {
                nextPrice = 0.0
            }
            nextPriceIndex = 0
        }
        findViewById<TextView>(R.id.add_price).text = DoubleUtils.getMoneyFormatWithPoint(nextPrice)
    }


    /**
     * Applies a new bid. It takes the ladder, price and leader first, because each redraw below
     * reads them. A leader uid of 0 (nobody leading) or another bidder gives STSRTBID, and only
     * the user leading while unlocked gives LEADFIRST. Then the log is rebuilt from the server
     * history and any trust label re-applied. An exception is only logged, which can leave the
     * view partly updated.
     */
    override fun bid() {
        try {
            bidLadders = clientListenerBean.bidLadders
            bidPrice = clientListenerBean.auctionData.bidPrice
            nowPriceUid = clientListenerBean.auctionData.uid
            getNextPrice_2()
            setNextPrice()
            setBindPrice()
            resetPriceControl()
            setYuePrice(bidPrice)
            mAdapter.bidPrice = bidPrice
            if (clientListenerBean.auctionData.uid == 0) {
                setButtonStatus(true)
            } else {
                if (nowPriceUid == memberId && isPaiState) {
                    setButtonStatus(true,BidButtonStatus.LEADFIRST)
                } else {
                    setButtonStatus(true)
                }
            }

            logs.clear()
            if (lotName.length > 10) {
                setTipLogs(
                    "LOT $lotNum ${lotName.substring(0, 10)}... 开始拍卖"
                )
            } else {
                setTipLogs("LOT $lotNum $lotName 开始拍卖")
            }
            logs.addAll(clientListenerBean.auctionData.logs)
            mAdapter.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.recycleBidLog)?.scrollToPosition(logs.size - 1)
            setTrustInfo()
        } catch (e: Exception) {
            Log.e(TAG, "bid: " + e.message, e)
        }

    }

    /**
     * A proxy-bid update redraws exactly like a manual bid.
     */
    override fun bidFromTrust() {
        bid()
    }

    /**
     * A starting-price change redraws exactly like a bid, since bid() re-reads the price and
     * ladder.
     */
    override fun initPrice() {
        bid()
    }


    /**
     * An undone bid shows "回退" and then redraws from the rolled-back price and log.
     */
    override fun undo() {
        showTopMsg("回退")
        bid()
    }

    /**
     * Only flashes "即将落槌" in the top banner; prices and buttons stay as they are.
     */
    override fun warning() {
        showTopMsg("即将落槌")
    }

    /**
     * Shows the hammer price in place of the current price, hides the next-price card, adds a deal
     * tip once and locks the bar as "已成交". A leader uid of 0 gets the generic message. When the
     * winner is this user, a success dialog is created unless one is already showing, and the card
     * says "恭喜您竞得！".
     */
    override fun deal() {
        val currentPriceFlag = findViewById<TextView>(R.id.currentPriceFlag)
        val currentPrice = findViewById<TextView>(R.id.currentPrice)
        val finishTypeTv = findViewById<TextView>(R.id.finishTypeTv)
        currentPriceFlag.text = "成交价 $moneyFlag"
        currentPrice.text =
            DoubleUtils.getMoneyFormatWithPoint(clientListenerBean.auctionData.dealPrice.toDouble())
        setYuePrice(clientListenerBean.auctionData.dealPrice.toDouble())
        showTopMsg("落槌")
        findViewById<View>(R.id.nextInclude).visibility = View.GONE
        finishTypeTv.visibility = VISIBLE
        findViewById<RelativeLayout>(R.id.pai_state).visibility = GONE
        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
        if (logs.size > 0) {
            if (logs[logs.size - 1].buyerType != "本件拍品已成交！") {
                setTipLogs("本件拍品已成交！")
            }
        }
        setButtonStatus(false,BidButtonStatus.DEAL)

        val itemUid = clientListenerBean.auctionData.uid
        if (itemUid == 0) {
            finishTypeTv.text = "本件拍品已成交！"
        } else {
            val name = "Lot $lotNum $lotName"
            val price = DoubleUtils.getBidData(clientListenerBean.auctionData.dealPrice.toDouble())
            clientListenerBean.auctionData.epaiBidNo
            if (itemUid == memberId) {
                if (buySuccessDialog == null) {
                    buySuccessDialog = DialogUtils.buySuccessDialogLiveRoom(this, name, moneyFlag, price)
                } else {
                    if (buySuccessDialog?.isShowing == false) {
                        buySuccessDialog = DialogUtils.buySuccessDialogLiveRoom(this, name, moneyFlag, price)
                    }
                }

                finishTypeTv.text = "恭喜您竞得！"
            } else {
                finishTypeTv.text = "本件拍品已成交！"
            }

        }
    }

    /**
     * Locks the bar as "即将成交" while a deal is pending.
     */
    override fun willDeal() {
        setButtonStatus(true,BidButtonStatus.WILLDEAL)
    }

    /**
     * A cancelled pending deal returns to "已领先" for an unlocked leading user and to the normal bid
     * bar for everyone else.
     */
    override fun cancelDeal() {
        if (nowPriceUid == memberId&& isPaiState){
            setButtonStatus(true,BidButtonStatus.LEADFIRST)
        }else{
            setButtonStatus(true,BidButtonStatus.STSRTBID)
        }
    }

    /**
     * Marks the lot as passed: banner, log tip, grey "已流拍" bar and a result line in place of both
     * price cards.
     */
    override fun pass() {
        val finishTypeTv = findViewById<TextView>(R.id.finishTypeTv)
        showTopMsg("流拍")
        setTipLogs("本件拍品流拍")
        isLiuPai = true

        setButtonStatus(true,BidButtonStatus.PASS)
        findViewById<View>(R.id.include).visibility = View.INVISIBLE
        findViewById<View>(R.id.nextInclude).visibility = View.INVISIBLE
        finishTypeTv.visibility = VISIBLE
        finishTypeTv.text = "本件拍品流拍！"
        findViewById<RelativeLayout>(R.id.pai_state).visibility = GONE
        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
    }


    /**
     * Same as pass() but for a withdrawn lot, with the "撤拍" wording and isChepai set.
     */
    override fun withdraw() {
        val finishTypeTv = findViewById<TextView>(R.id.finishTypeTv)
        showTopMsg("撤拍")
        setTipLogs("本件拍品撤拍")
        isChepai = true
        setButtonStatus(true,BidButtonStatus.WITHDRAW)
        findViewById<View>(R.id.include).visibility = View.INVISIBLE
        findViewById<View>(R.id.nextInclude).visibility = View.INVISIBLE
        finishTypeTv.visibility = VISIBLE
        finishTypeTv.text = "本件拍品撤拍！"
        findViewById<RelativeLayout>(R.id.pai_state).visibility = GONE
        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
    }

    /**
     * Moves to the next lot. It copies the lot fields, shows both price cards again, shows
     * pictures when the video is not showing, resets prices to the starting price, rebuilds the
     * log and ends with the normal bid bar and a login refresh. Exceptions are only logged.
     */
    override fun next() {
        imageUrlFirst =
            Url.IMG_URL + clientListenerBean.auctionData.firstPhote + ".jpg-m"
        itemPics = clientListenerBean.auctionData.itemPics

        lotNum = clientListenerBean.auctionData.itemCodeName
        lotName =  clientListenerBean.auctionData.name
        initPrice =  clientListenerBean.auctionData.initPrice
        bidPrice =  clientListenerBean.auctionData.bidPrice
        nowPriceUid = clientListenerBean.auctionData.uid
        findViewById<View>(R.id.nextInclude).visibility = VISIBLE
        findViewById<View>(R.id.include).visibility = VISIBLE
        findViewById<TextView>(R.id.finishTypeTv).visibility = GONE
        if (!isLiveAuction) {
            findViewById<LiveLayout>(R.id.livePicLayout).showImage(
                itemPics,
                itemPics as ArrayList<String>,
                itemNoExit
            )
            findViewById<CatalogueView>(R.id.catalogueView).showProductImg(GONE, itemNoExit)
        } else {
            findViewById<CatalogueView>(R.id.catalogueView).showProductImg(VISIBLE, itemNoExit)
        }
        try {
            getNextPrice_2()
            findViewById<TextView>(R.id.currentPriceFlag).text = "起拍价 $moneyFlag"
            findViewById<TextView>(R.id.currentPrice).text = DoubleUtils.getAfterData(initPrice)
            findViewById<TextView>(R.id.tvBidNextPrice).text = "$moneyFlag ${DoubleUtils.getMoneyFormatWithPoint(initPrice)}"
            bidLadders = clientListenerBean.bidLadders
            setYuePrice(initPrice)
            setNextPrice()
            resetPriceControl()

            findViewById<CatalogueView>(R.id.catalogueView).nextData(clientListenerBean)
            logs.clear()
            if (lotName.length > 10) {
                setTipLogs(
                    "LOT $lotNum ${lotName.substring(0, 10)}... 开始拍卖"
                )
            } else {
                setTipLogs("LOT $lotNum $lotName 开始拍卖")
            }
            if (clientListenerBean.auctionData.logs.size > 0) {
                logs.addAll(clientListenerBean.auctionData.logs)
            }
            mAdapter.setNewData(logs)
            isChepai = false
            isLiuPai = false
            findViewById<CatalogueView>(R.id.catalogueView).initBidProgress(clientListenerBean,sessionId)
            setButtonStatus(true,BidButtonStatus.STSRTBID)
            initLogin()
        } catch (e: Exception) {
            Log.d(TAG, "next: " + e.message)
        }

    }

    /**
     * Shows the paused card with the expected resume time, refreshes the reminder state and locks
     * the bar as "拍卖暂停".
     */
    override fun pause() {
        val resumeAt = if (this.clientListenerBean.sessionData?.resumeAt!=null) this.clientListenerBean.sessionData.resumeAt else ""
        awaitStartTimeStatus(resumeAt, "PAUSE")
        findViewById<RelativeLayout>(R.id.pai_state).visibility = GONE
        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
        mLiveModel?.getRemindStateNew(mLoginUUid,sessionId.toString())
        setButtonStatus(false,BidButtonStatus.PAUSE)
        setNoLiveState(VISIBLE, "暂停拍卖，请稍后再来..")

    }

    /**
     * Restores the live price card and the lock toggle, then redraws the normal bid bar with the
     * button disabled until the user unlocks.
     */
    override fun resume() {
        val pai_state = findViewById<RelativeLayout>(R.id.pai_state)
        isPause = false
        findViewById<LinearLayout>(R.id.priceLl).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.awaitStartLl).visibility = View.GONE
        pai_state.isEnabled = true
        findViewById<View>(R.id.include).visibility = VISIBLE
        pai_state.visibility = VISIBLE
        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg_hight)
        setButtonStatus(false,BidButtonStatus.STSRTBID)
    }

    /**
     * Refreshes only the expected resume time; the empty status keeps the waiting line visible
     * even without a time.
     */
    override fun resumeAt() {
        val resumeAt = if (this.clientListenerBean.sessionData?.resumeAt!=null) this.clientListenerBean.sessionData.resumeAt else ""
        awaitStartTimeStatus(resumeAt
            ,"")
    }

    /**
     * Leaves full screen, returns to portrait and re-runs video setup so the portrait player
     * matches the current source.
     */
    override fun cancel() {
        findViewById<LiveLayout>(R.id.livePicLayout).stopFullScreen(vedioSource)
        isFullScreen = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setRTCVideoInfo()
    }

    /**
     * Takes the new online-bidding status. A leading user gets "已领先"; everyone else gets STSRTBID
     * with the button disabled, whose branches then apply the status.
     */
    override fun controlInTerBid() {
        internetBidStatus = clientListenerBean.sessionData.internetBidStatus
        if (nowPriceUid == memberId){
            setButtonStatus(true,BidButtonStatus.LEADFIRST)
        }else{
            setButtonStatus(false)
        }
    }

    /**
     * Rebuilds the log from the server history behind a fresh "开始拍卖" tip and redraws the normal
     * bid bar with the button enabled.
     */
    override fun room() {
        logs.clear()
        if (lotName.length > 10) {
            setTipLogs(
                "LOT $lotNum ${lotName.substring(0, 10)}... 开始拍卖"
            )
        } else {
            setTipLogs("LOT $lotNum $lotName 开始拍卖")
        }
        if (clientListenerBean.auctionData.logs.size > 0) {
            logs.addAll(clientListenerBean.auctionData.logs)
        }
        mAdapter.notifyDataSetChanged()
        setButtonStatus(true)

    }

    /**
     * Shows the banner and (re)starts a 4-second hide timer. A message arriving while one is
     * showing replaces the text and restarts the timer, so the banner stays up 4 s after the last
     * message.
     */
    fun showTextViewWithDelay(textView: AutoMarqueeTextView) {
        if (!isMsgVisible) {
            textView.visibility = VISIBLE
            isMsgVisible = true
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                textView.visibility = GONE
                isMsgVisible = false
            }, 4000)
        } else {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                textView.visibility = GONE
                isMsgVisible = false
            }, 4000)
        }
    }

    /**
     * Same redraw as the FINISH live status: it locks the bar as finished and asks for
     * next-session info for the end dialog.
     */
    override fun onFinish() {
        findViewById<RelativeLayout>(R.id.pai_state).isEnabled = false
        mLiveModel?.getNextSessionInfo(sessionId.toString(),mLoginUUid,this)
        findViewById<RelativeLayout>(R.id.pai_state).visibility = GONE
        findViewById<LinearLayout>(R.id.liveLeftLl).background = resources.getDrawable(R.mipmap.live_whitecard_bg)
        setButtonStatus(false,BidButtonStatus.FINISH)
    }

    /**
     * The ladder changed without a new bid, so only the next price and steppers are reset.
     */
    override fun changeStep() {
        bidLadders = clientListenerBean.bidLadders
        getNextPrice_2()
        setNextPrice()
        resetPriceControl()
    }

    override fun liveMsg() {
        showTopMsg(clientListenerBean.liveMsg)
    }

    override fun changeItem() {
    }
    override fun changeVideoSource() {
    }


    /**
     * Empty messages are ignored so the banner never flashes blank.
     */
    private fun showTopMsg(liveMsg: String) {
        if (!TextUtils.isEmpty(liveMsg)) {
            findViewById<AutoMarqueeTextView>(R.id.liveMsgTv).text = liveMsg
            val liveMsgTv = findViewById<AutoMarqueeTextView>(R.id.liveMsgTv)
            showTextViewWithDelay(liveMsgTv)
        }
    }

    /**
     * After 100 ms, re-selects the stream when internet bidding is not cancelled and sessionData
     * exists. Source 1 plays with the current token. Source 2 plays if a token is held, else
     * requests one, and then leaves the room on the mTXView player if that view exists. Mute is
     * re-applied 1000 ms after the channel switch.
     */
    override fun setVedioSource() {

        Handler().postDelayed({
            if (!cancelInternet&&clientListenerBean.sessionData!=null) {
                vedioSource = clientListenerBean.sessionData.vedioSource
                findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.channelType(vedioSource)
                Handler().postDelayed({
                    findViewById<LiveLayout>(R.id.livePicLayout).mLiveVideoView?.setVoiceMute(isMuteAudio)
                }, 1000)
                if (vedioSource == 1) {
                    findViewById<LiveLayout>(R.id.livePicLayout).showVideoPlay(mRoomToken,sessionId.toString())
                } else if (vedioSource == 2) {
                    if (TextUtils.isEmpty(mRoomToken)) {
                        mLiveModel?.getRoomToken(sessionId.toString(),this)
                    } else {
                        findViewById<LiveLayout>(R.id.livePicLayout).showVideoPlay(mRoomToken,sessionId.toString())
                    }
                    if (findViewById<LiveLayout>(R.id.livePicLayout).findViewById<TencentLiveView>(R.id.mTXView) != null) {
                        findViewById<LiveLayout>(R.id.livePicLayout).findViewById<TencentLiveView>(R.id.mTXView).exitTencentRoom()
                    }
                }
            }
        },100)
    }

    @SuppressLint("SetTextI18n")
    private fun setNoLiveState(visibility: Int, stateContent: String) {
        val awaitStartTv = findViewById<TextView>(R.id.awaitStartTv)
        awaitStartTv.visibility = visibility
        awaitStartTv.text = stateContent
        findViewById<LinearLayout>(R.id.priceLl).visibility = View.GONE
        findViewById<LinearLayout>(R.id.awaitStartLl).visibility = VISIBLE
    }


    /**
     * Delivered on the main thread by EventBus; a successful recharge reloads the bid limit so the
     * available amount shown is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBanlance(bean: RechargeSucessBean) {
        mLiveModel?.getBidLimit(sessionId.toString(),catId.toString(),mLoginUUid,this)

    }

    /**
     * Expands the popKwLl badge and collapses it again 3 seconds later.
     */
    private fun poAnimation() {
        openAnimation()
        Handler().postDelayed({
            closeAnimation()},
            3000
        )
    }

    /**
     * Shrinks popKwLl from its measured width to 40 dp over one second. Once the width falls below
     * 300 px, the closed layout replaces the open one. Errors are swallowed, so a missing view
     * just skips the animation.
     */
    private fun closeAnimation(){
        try {
            val popKwLl = findViewById<LinearLayout>(R.id.popKwLl)
            val animator: ValueAnimator =
                ValueAnimator.ofInt(popKwLl.measuredWidth, DensityUtil.dip2px(this, 40f))
            animator.addUpdateListener { animation ->
                val currentValue: Int = animation.getAnimatedValue() as Int
                if (currentValue<300){
                    findViewById<LinearLayout>(R.id.kwCloseLl).visibility = VISIBLE
                    findViewById<LinearLayout>(R.id.kwOpenLl).visibility = GONE
                }
                val layoutParams: ViewGroup.LayoutParams = popKwLl.layoutParams
                layoutParams.width = currentValue
                popKwLl.layoutParams = layoutParams
            }
            animator.duration = 1000
            animator.start()
        }catch (e:Exception){

        }
    }

    /**
     * 展开动画
     */
    private fun openAnimation() {
        // Grows popKwLl from its measured width to 150 dp over one second. Past 100 px the open
        // layout replaces the closed one. Errors are swallowed as in closeAnimation.
        try {
            val popKwLl = findViewById<LinearLayout>(R.id.popKwLl)
            val animator: ValueAnimator =
                ValueAnimator.ofInt(popKwLl.measuredWidth, DensityUtil.dip2px(this, 150f))
            animator.addUpdateListener { animation ->
                val currentValue: Int = animation.getAnimatedValue() as Int
                if (currentValue>100){
                    findViewById<LinearLayout>(R.id.kwCloseLl).visibility = GONE
                    findViewById<LinearLayout>(R.id.kwOpenLl).visibility = VISIBLE
                }
                val layoutParams: ViewGroup.LayoutParams = popKwLl.layoutParams
                layoutParams.width = currentValue
                popKwLl.layoutParams = layoutParams
            }
            animator.duration = 1000
            animator.start()
        }catch (e:Exception){

        }
    }

    /**
     * Used on the current and next price cards each time their values are redrawn, so every price
     * change is visibly highlighted over 300 ms.
     */
    fun startAnimation(view: View) {
        // 设置初始状态为透明，并缩小到50%
        view.alpha = 0f
        view.scaleX = 0.5f
        view.scaleY = 0.5f

        // 渐显并放大回原始大小
        view.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .start()
    }
    /**
     * On stop, saves a non-empty commodityDetailSouce to BaseApplication and sends one liveDetail
     * analytics event with session and auction names, ids and start time when startTime is
     * positive. It skips the event if no room data exists; any error is swallowed.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (!TextUtils.isEmpty(commodityDetailSouce)){
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce
            }
            if (clientListenerBean==null){
                return
            }
            val jsonObject1 = HashMap<String, Any?>()
            jsonObject1["sessionId"] = "" + sessionId
            jsonObject1["sessionName"] = (sessionAuctionName)
            jsonObject1["sessionLabel"] = "视频直播专场"
            if (startTime>0){
                val dateTime1 = DateUtils.getDateTime1(startTime)
                jsonObject1["sessionStartTime"] = dateTime1
            }
            jsonObject1["auctionId"] = "" + auctionId
            jsonObject1["auctionName"] = (auctionName)
            if (aucrName!=null){
                jsonObject1["aucrAbbre"] = aucrName
            }

            SCEventRouteUtils.SCEvent(SCEventRouteUtils.liveDetail,jsonObject1, true)
        }catch (e:Exception){

        }
    }

}
