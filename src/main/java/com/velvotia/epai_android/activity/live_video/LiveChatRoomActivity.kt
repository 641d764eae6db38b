/*
 * Runs a live auction room screen: it plays the session video, hosts the chat overlay, lets the
 * user step through ladder prices and bid, and handles raffle prizes and a call-in ("连麦") request
 * with camera and microphone. Data comes in on two paths: LiveData from mLiveModel, observed in
 * initModel, and SocketListener callbacks such as connect, all, bid, deal and next, which read the
 * socket snapshot clientListenerBean. Both paths read and write shared state such as sessionId,
 * memberId, mLoginUUid, nextPrice and nextPriceIndex. Video starts only in setRTCVideoInfo, which
 * needs both room info (liveConformOne) and socket session data. A handler drives the call-in
 * countdown and elapsed-time display, and onDestroy dismisses the tracked dialogs, cancels both
 * timers and clears that handler.
 */
package com.velvotia.epai_android.activity.live_video

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuthenActivity
import com.velvotia.epai_android.activity.BindPhoneActivity
import com.velvotia.epai_android.activity.DeliveryAddressAcitivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.LiveConformOneBean
import com.velvotia.epai_android.bean.LiveConformTwoBean
import com.velvotia.epai_android.bean.RechargeSucessBean
import com.velvotia.epai_android.bean.RtmLiveMessageBeen
import com.velvotia.epai_android.dialog.CustomDialog
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.dialog.MyDialog
import com.velvotia.epai_android.utils.AppInfoUtils
import com.velvotia.epai_android.utils.CryptoUtil
import com.velvotia.epai_android.utils.LogUtil
import com.velvotia.epai_android.utils.NetUtils
import com.velvotia.epai_android.utils.TimerUtil
import com.velvotia.epai_android.utils.UserUtils
import com.velvotia.epai_android.view.live_video.LiveAuctionBidPriceView
import com.velvotia.epai_android.view.live_video.LiveAuctionBottomView
import com.velvotia.epai_android.view.live_video.LiveAuctionChatView
import com.velvotia.epai_android.view.live_video.LiveAuctionRightMenuView
import com.velvotia.epai_android.view.live_video.LiveAuctionTopView
import com.velvotia.epai_android.view.live_video.QNLiveView
import com.velvotia.epai_android.view.live_video.TencentLiveView
import com.example.base.BaseApplication
import com.example.base.utils.ChooseAddressListener
import com.example.base.utils.DateUtils
import com.example.base.utils.DoubleUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.trtc.TRTCCloud

import java.lang.ref.WeakReference
import java.nio.charset.Charset

import kotlinx.android.synthetic.main.activity_live_chat_room_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChatRoomActivity : BaseLiveActivity(), SocketListener {

    /**
     * Last mute value reported by the chat view; it is only stored and mirrored to the bottom
     * view, and a value of 1 also closes the chat input.
     */
    var forbidStatus: Int = 0
    /**
     * Room info from the conformInfoOne observer. setRTCVideoInfo does nothing while it is null,
     * and every liveVideoType!! below assumes it has already been loaded.
     */
    var liveConformOne: LiveConformOneBean? = null
    /**
     * Raffle and receiver data. Its receiveList grows locally when an address is saved, and its
     * unReceiveList grows when endAction finds the user among the winners.
     */
    var liveConformTwo: LiveConformTwoBean? = null
    /**
     * 1 once the user has joined the current raffle. It is set by a successful applyRaffle or by
     * conformInfoTwo, and reset to 0 when the raffle ends.
     */
    var applyRaffleStatus: Int = 0
    var receiveDialog: Dialog? = null
    var livePauseDialog: Dialog? = null
    var buySuccessDialog: Dialog? = null
    /**
     * Currency name taken from auctionInfoData in connect/all. "RMB" selects userBalance rather
     * than userBalanceFc, and the name prefixes amounts in dialogs and chat. It stays empty until
     * the first socket snapshot arrives.
     */
    var moneyFlag: String = ""
    var moneyInsufficientDialog2: Dialog? = null
    var liveBiddingListDialog: Dialog? = null
    var otherUserBuySuccessDialog: Dialog? = null
    /**
     * Three-second timer that closes the other-user deal dialog; it sets itself back to null when
     * it finishes.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Time of the last "about to close" tip. warning sends at most one tip per 10 s, and because
     * it starts at onCreate, no tip goes out in the first 10 s after opening.
     */
    var oldTime: Long = 0
    var liveWinDialog: Dialog? = null
    var lostGiftDialog: Dialog? = null
    var liveGetSuccessDialog: Dialog? = null
    var liveBottomGiftDialog: Dialog? = null

    var liveWinnerListDialog: Dialog? = null

    /**
     * Ten-second timer that setCountDown re-creates after each run, so the likes count keeps
     * refreshing until onDestroy cancels whichever instance is current.
     */
    var zanCountDownTimer: CountDownTimer? = null

    /**
     * Prize text shown in the raffle dialogs; unLotteryApply builds it from all pending prizes,
     * and endAction sets it to the winning bean's prize.
     */
    var prizeName = ""

    var unApplyDialog: Dialog? = null
    /**
     * Mute choice from the top view, kept so it can be reapplied to the player after each video
     * source switch.
     */
    var mIsMute: Boolean =false

    /**
     * Video source from the session data. For 1 the player starts with no token; for 2 it needs
     * mRoomToken, which is fetched with getRoomToken and decrypted in the qnRoomToken observer.
     */
    var vedioSource = 0
    //视频是否被切断
    var cancelInternet = false
    /**
     * Keeps the non-Wi-Fi warning to one try per activity instance, whichever stream type is
     * playing.
     */
    var showWifiDialog = false
    var mTRTCCloud: TRTCCloud? = null

    /**
     * Call-in state: 1 means a request was sent and the 60 s wait is running, and 2 means
     * connected. onCall branches on these three values.
     */
    var callChatStatus = 0 //连麦状态 0 未连接
    /**
     * True only while connected. It ends the SEND_CALL_NUMBER countdown at its next tick and keeps
     * the START_CALL_NUMBER elapsed timer running.
     */
    var callingStatus = false
    /**
     * Request code for the camera and microphone permission request made in onCall.
     */
    var CALL_PERMISSION = 609
    /**
     * Message code for the once-a-second call-request countdown.
     */
    var SEND_CALL_NUMBER = 610
    /**
     * Message code for the once-a-second elapsed-call timer.
     */
    var START_CALL_NUMBER = 611
    /**
     * Seconds left before a pending call request times out; onCall resets it to 60.
     */
    var timeDown = 60
    /**
     * Seconds connected, reset to 0 in liveStartChat and shown through TimerUtil.stringForTime.
     */
    var timeUp = 0
    /**
     * Created with the no-argument Handler constructor while the activity is being built, so its
     * messages run on that thread's looper. For SEND_CALL_NUMBER, onCall sets timeDown to 60 and
     * sends at once. Each tick decrements and reschedules, so "0s..." shows at about 59 s, and the
     * tick at about 60 s finds 0, resets the call UI and shows the timeout dialog without
     * rescheduling. A connection in between stops the loop, because callingStatus becomes true.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == SEND_CALL_NUMBER) {
                if (timeDown == 0) {
                    callChatStatus = 0
                    ivCall.setImageResource(R.mipmap.live_sendcall_img)
                    tvCallTitle.text = "发起连麦"
                    callingTimeTv.visibility = View.GONE
                    DialogUtils.callingDialog(this@LiveChatRoomActivity,R.mipmap.live_calling_timeout_img,"请稍后再试")
                    return
                }
                if (!callingStatus) {
                    timeDown--
                    callingTimeTv.text = "${timeDown}s..."
                    sendEmptyMessageDelayed(SEND_CALL_NUMBER, 1000)
                }

            } else if (what == START_CALL_NUMBER) {
                // While connected, each tick adds one second. For example, timeUp 75 is passed as
                // 75000 ms for display. Once callingStatus is false, a pending tick ends the loop
                // without incrementing.
                if (callingStatus) {
                    //成功
                    timeUp++
                    callingTimeTv.text = "时长 ${TimerUtil.stringForTime(timeUp * 1000)}"
                    sendEmptyMessageDelayed(START_CALL_NUMBER, 1000)

                }

            }
        }
    }

    /**
     * Listener handed to the address dialogs. chooseAddress opens the address list with request
     * code 1, and its result returns through onActivityResult with resultCode 1. toSend saves the
     * entered receiver.
     */
    var chooseAddress: ChooseAddressListener = object : ChooseAddressListener {
        override fun chooseAddress() {
            val intent = Intent(this@LiveChatRoomActivity, DeliveryAddressAcitivity::class.java)
            intent.putExtra("isLimitOrderDetail", 1)
            startActivityForResult(intent, 1)
        }

        // name, phone and address must be non-null here; each is unwrapped with !! before the save
        // request is built.
        override fun toSend(name: String?, phone: String?, address: String?) {
            val map = HashMap<String, String>()
            map["loginUUID"] = mLoginUUid
            map["sessionId"] = sessionId.toString()
            map["receiveName"] = name!!
            map["receiveMobile"] = phone!!
            map["receiveAddr"] = address!!
            // The callback runs after the save succeeds. The new entry is appended to the local
            // receiveList so that later prize dialogs prefill from it as the last element, and
            // both address-related dialogs close.
            mLiveModel?.saveMemReceiveInfo(map, this@LiveChatRoomActivity) {
                //保存成功后记录收货信息并关闭弹窗
                val receiveBean = LiveConformTwoBean.ReceiveListBean()
                receiveBean.receiveName = name
                receiveBean.receiveMobile = phone
                receiveBean.receiveAddr = address
                liveConformTwo?.receiveList?.add(receiveBean)
                receiveDialog?.dismiss()
                liveWinDialog?.dismiss()
            }
        }
    }

    /**
     * Does nothing on tick. On finish it requests conformLiveDataOne with a callback that writes
     * only the likes count into liveConformOne, then clears the field and calls itself again, so
     * the fetch repeats every 10 s.
     */
    fun setCountDown() {
        zanCountDownTimer = object : CountDownTimer(1000 * 10, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                mLiveModel?.conformLiveDataOne(
                    sessionId.toString(),
                    AppInfoUtils.getImeiId(this@LiveChatRoomActivity),
                    mLoginUUid,
                    this@LiveChatRoomActivity
                ) {
                    liveConformOne?.liksCnt = it
                }
                zanCountDownTimer = null
                setCountDown()
            }
        }.start()
    }

    /**
     * The socket listener and EventBus registration come before any server data can arrive, and
     * listeners are set up before the first refresh. oldTime starts the 10 s warning throttle, and
     * the TRTCCloud shared instance is obtained once here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_chat_room_layout)
        ImmersionBar.with(this)
            .statusBarColor(R.color.trans)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .keyboardEnable(false).init()

        setSocketListener(this)

        EventBus.getDefault().register(this)

        // Loads noticeStatus, which the moreTv click later observes to decide what the "more"
        // dialog shows.
        mLiveModel?.getNoticeStatus(sessionId.toString(), this)

        oldTime = System.currentTimeMillis()

        initListener()

        setCountDown()

        mTRTCCloud = TRTCCloud.sharedInstance(this)
    }

    override fun onResume() {
        super.onResume()
        roomVideoView.onResume()
        // Both room-info requests run on every resume, not only the first. Each result fires its
        // observer in initModel again, which repeats the chat login and setRTCVideoInfo.
        mLiveModel?.conformLiveDataOne(
            sessionId.toString(),
            AppInfoUtils.getImeiId(this),
            mLoginUUid,
            this,
            null
        )
        mLiveModel?.conformLiveDataTwo(
            sessionId.toString(),
            AppInfoUtils.getImeiId(this),
            mLoginUUid,
            this
        )
        // Passes the user's bidNumber to the chat view as text.
        roomChatView.setMemberIds(bidNumber.toString())
    }

    override fun onPause() {
        super.onPause()
        roomVideoView.onPause()
    }

    /**
     * Each observer ignores null values and only updates views, cached beans or shared fields.
     */
    override fun initModel() {
        // Room info caches the bean, pushes the mute status and model into the top, right and chat
        // views, logs the chat into channel "live_chat_" plus sessionId with agoraToken, and then
        // tries to start video. Video begins only when socket session data is also present; the
        // socket callbacks call setRTCVideoInfo as well.
        mLiveModel?.conformInfoOne?.observe(this) {
            if (it != null) {
                liveConformOne = it
                roomBottomView.setForbidStatus(it.forbidStatus)
                mLiveModel?.let { it1 ->
                    roomTopView.initData(it, it1)
                    roomRightView.initData(it, it1, this@LiveChatRoomActivity)
                    roomChatView.initLiveModel(
                        this@LiveChatRoomActivity,
                        it1,
                        sessionId.toString(),
                        memberId,
                        bidNumber.toString()
                    )
                }

                roomChatView.rtmLogin(it.agoraToken, "live_chat_" + sessionId, mLoginUUid)

                setRTCVideoInfo()

            }
        }
        // Raffle data is cached, its join status is copied both here and into the chat view, and
        // the top view is refreshed.
        mLiveModel?.conformInfoTwo?.observe(this) {
            if (it != null) {
                liveConformTwo = it

                applyRaffleStatus = it.applyRaffleStatus
                roomChatView.applyRaffleStatus = applyRaffleStatus

                roomTopView.initData(it)
            }
        }

        mLiveModel?.qnRoomToken?.observe(this) {
            if (it != null) {
                // The server token text is turned into UTF-8 bytes and passed to
                // CryptoUtil.decryptAes with a fixed key string. The result is kept in mRoomToken,
                // which onCall and setVedioSource check later, and then the player starts with it.
                // liveVideoType!! requires room info to be loaded first.
                mRoomToken = CryptoUtil.decryptAes(it.token.toByteArray(Charset.forName("UTF-8")),"99999")
                roomVideoView.startVideo(
                    mRoomToken,
                    liveConformOne?.liveVideoType!!,
                    sessionId
                )
            }
        }

        //竞拍限制
        mLiveModel?.bidLimitBean?.observe(this) {
            if (it != null) {
                // Only flag 1 is applied. The ratio fields feed the insufficient-funds dialog, and
                // the user balance shown depends on moneyFlag, so a snapshot that arrives later
                // with another currency is not reflected until the next getBidLimit.
                if (it.flag == 1) {
                    if (it.ratioStatus == 1) {
                        isRatio = true
                        ratioNum = it.ratioNum
                    } else {
                        isRatio = false
                    }

                    mLoginBalance = it.balance
                    if ("RMB" == moneyFlag) {
                        mLoginUserBanlance = it.userBalance
                    } else {
                        mLoginUserBanlance = it.userBalanceFc
                    }
                    roomBidPrice.setBidLimit(it)
                }
            }
        }


        //出价
        mLiveModel?.bidPriceBean?.observe(this) {
            if (it != null) {
                // Bid result flags: -3 opens authentication (request 104), 0 and -1 open login
                // (102), 1 and 2 do nothing here, 3 shows the insufficient-funds dialog, and any
                // other value shows a failure toast.
                when (it.flag) {
                    -3 -> {
                        startActivityForResult(
                            Intent(this, AuthenActivity::class.java),
                            104
                        )
                    }


                    0, -1 -> {
                        startActivityForResult(
                            Intent(
                                this@LiveChatRoomActivity,
                                LoginActivity::class.java
                            ),
                            102
                        )
                    }


                    2, 1 -> {

                    }


                    3 -> {

                        moneyInsufficientDialog2 = DialogUtils.moneyInsufficientDialog2(
                            this,
                            isRatio,
                            ratioNum,
                            mLoginBalance,
                            View.OnClickListener {
                                // The recharge button checks, in order, the stored login token, a
                                // bound phone and real-name status. The first failing check shows
                                // a toast and opens that screen. Only when all three pass does the
                                // recharge sheet open, with mLoginBalance as the amount.
                                val token = SPUtils.getParam(
                                    this,
                                    LoginActivity.LOGIN_UUID,
                                    ""
                                ) as String

                                val isAuthen = SPUtils.getParam(
                                    this,
                                    "real_name",
                                    false
                                ) as Boolean

                                val hasPhone = SPUtils.getParam(
                                    this,
                                    LoginActivity.LOGIN_HAS_PHONE,
                                    false
                                ) as Boolean

                                if (TextUtils.isEmpty(token)) {
                                    ToastUtils.showLongToast(this, "请重新登录")
                                    startActivity(
                                        Intent(
                                            this@LiveChatRoomActivity,
                                            LoginActivity::class.java
                                        )
                                    )
                                    return@OnClickListener
                                }

                                if (!hasPhone) {
                                    ToastUtils.showLongToast(this@LiveChatRoomActivity, "请先绑定手机号")
                                    startActivity(
                                        Intent(
                                            this@LiveChatRoomActivity,
                                            BindPhoneActivity::class.java
                                        )
                                    )
                                    return@OnClickListener
                                }

                                if (!isAuthen) {
                                    ToastUtils.showLongToast(this@LiveChatRoomActivity, "请先进行实名认证")
                                    startActivity(
                                        Intent(
                                            this@LiveChatRoomActivity,
                                            AuthenActivity::class.java
                                        )
                                    )
                                    return@OnClickListener
                                }

                                // Skips showing the shared recharge fragment when it is already
                                // visible, since it cannot be shown twice.
                                if (!rechargeNewFragment.isVisible) {
                                    rechargeNewFragment.money = mLoginBalance.toString() + ""
                                    rechargeNewFragment.show(supportFragmentManager, "")
                                }
                            })
                    }


                    else -> {
                        ToastUtils.showShortToast(this, "出价失败")
                    }
                }
            }
        }

        mLiveModel?.finishSessionInfo?.observe(this) {
            if (it != null) {
                // flag 0 means next-session data arrived and builds the end-of-session dialog; any
                // other flag only shows a toast.
                if (it.flag == 0) {
                    val nextSessionId = it.nextSessionId

                    var dealRatio = it.dealRatio
                    var myDealCount = it.myDealCount
                    var totalAuction = it.totalAuction
                    var dealCount = it.dealCount


                    liveDialog = MyDialog(this@LiveChatRoomActivity, R.layout.dialog_end)
                    liveDialog?.rootView!!.let {
                        val rate = it.findViewById<TextView>(R.id.rate)
                        val number = it.findViewById<TextView>(com.example.base.R.id.number)
                        val cancle = it.findViewById<TextView>(R.id.cancle)
                        val ok = it.findViewById<TextView>(R.id.ok)


                        // With at least one own deal, the dialog shows the user's count and a
                        // "结余款" button. Otherwise it shows the overall deal ratio, and the button
                        // offers the next session when nextSessionId is non-zero, or "返回" with
                        // Cancel hidden.
                        if(myDealCount>0){
                            rate.setText(Html.fromHtml("恭喜您成交<font color='#C8161E'>${myDealCount}</font>件拍品"))

                            number.setText("共${totalAuction}件拍品，成交率${dealRatio}")

                            ok.setText("结余款")

                        }else{
                            rate.setText(Html.fromHtml("拍品成交率<font color='#C8161E'>${dealRatio}</font>"))

                            number.setText("共${totalAuction}件拍品，成交${dealCount}件")

                            if (nextSessionId != 0) {
                                //有下场加入直播
                                ok.setText("看下一场直播")
                            } else {
                                ok.setText("返回")
                                ok.setTextColor(resources.getColor(R.color.black_99))
                                cancle.visibility = View.INVISIBLE
                            }
                        }
                        // The click branches on the button's current text, so the strings set
                        // above must match these when labels exactly.
                        ok.setOnClickListener { v ->
                            val str = ok.text as String
                            when (str) {
                                "看下一场直播" -> {
                                    //开启直播

                                    sessionId = nextSessionId

                                    // The old socket and connection are closed before doVideoRoom
                                    // is called with the new sessionId, so events from the
                                    // finished session no longer reach this screen.
                                    socket?.close()

                                    connection.disconnect()


                                    doVideoRoom("${sessionId}")

                                }

                                "返回" -> {
                                    //跳转首页
                                    backFirst()
                                }


                                "结余款" -> {

                                    // Opens the order detail through the "mycomponent" CC
                                    // component with current=2, then closes this room.
                                    CC.obtainBuilder("mycomponent")
                                        .setContext(this)
                                        .setActionName("start_order_detail")
                                        .addParam("current", 2)
                                        .build().call()

                                    finish()
                                }
                            }
                        }

                        // Cancel always returns to the first page, whichever button text is
                        // showing.
                        cancle.setOnClickListener { backFirst() }
                    }

                    // Called once the content is wired, to lay the dialog out at the bottom.
                    liveDialog?.setBottomLayout()
                } else {
                    ToastUtils.showShortToast(this, "获取下一场数据失败")
                }
            }
        }
    }

    override fun initListener() {

        // A successful share posts a share message into the chat channel. The clean-screen flag
        // shows the chat when true and hides it when false.
        roomRightView.setListener(object : LiveAuctionRightMenuView.RightMenuCallBackListener {
            override fun shareSuccess() {
                val rtmLiveMessageBeen = RtmLiveMessageBeen(
                    RtmMessageType.share, "分享了直播间",
                    roomChatView.getRtmUser()
                )
                roomChatView.sendChannelMessage(rtmLiveMessageBeen)
            }

            override fun cleanScreenClick(bool: Boolean) {
                roomChatView.visibility = if (bool) View.VISIBLE else View.GONE
            }

        })

        roomBottomView.setListener(object : LiveAuctionBottomView.BottomButtonClickListener {

            override fun onInputDialog() {
                roomChatView.showInput(supportFragmentManager)
            }

            override fun onBidLogList() {
                // The dialog title is "Lot " plus the lot number and name. Both are updated by
                // connect, all and next.
                val s = "Lot " + lotNum + " " + lotName
                liveBiddingListDialog =
                    DialogUtils.liveBiddingListDialog(
                        this@LiveChatRoomActivity,
                        bidLogs,
                        memberId.toString(),
                        moneyFlag,
                        s
                    )
            }

            // Checks run in order: login (request 102), real-name authentication through the CC
            // "app" component, then camera and microphone permission. Permission is only requested
            // here, so after granting it the user has to tap again. With source 2 and no decrypted
            // token yet, the room counts as not started.
            override fun onCall() {
                val isAuthen = SPUtils.getParam(
                    this@LiveChatRoomActivity,
                    "real_name",
                    false
                ) as Boolean
                if (TextUtils.isEmpty(mLoginUUid)) {
                    startActivityForResult(
                        Intent(
                            this@LiveChatRoomActivity,
                            LoginActivity::class.java
                        ), 102
                    )
                    return
                }
                if (!isAuthen) {
                    CC.obtainBuilder("app")
                        .setContext(this@LiveChatRoomActivity)
                        .setActionName("action_start_authen")
                        .build().call()
                    return
                }

                if (!requestPermission()) {
                    //亲，请开启权限哦
                    ActivityCompat.requestPermissions(
                        this@LiveChatRoomActivity,
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA
                        ),
                        CALL_PERMISSION
                    )
                    return
                }


                if (TextUtils.isEmpty(mRoomToken) && vedioSource == 2) {
                    ToastUtils.showShortToast(this@LiveChatRoomActivity, "暂未开始")
                    return
                }


                // From 0, the state moves to waiting, the local-video call request goes out
                // through the video view, and the 60 s countdown starts. Waiting only shows a
                // toast. Connected asks the view to stop, and the UI then resets through the
                // stopChat callback into liveStopChat.
                if (callChatStatus == 0) {
                    callChatStatus = 1
                    tvCallTitle.text = "正在连麦"
                    DialogUtils.callingDialog(this@LiveChatRoomActivity,R.mipmap.live_calling_img,"连麦中")
                    callingTimeTv.visibility = View.VISIBLE
                    ivCall.setImageResource(R.mipmap.live_calling_img)
                    roomVideoView.sendCallLocalVideoMsg()
                    timeDown = 60
                    handler.sendEmptyMessage(SEND_CALL_NUMBER)
                } else if (callChatStatus == 1) {
                    ToastUtils.showShortToast(this@LiveChatRoomActivity, "连接中，请稍后")
                } else if (callChatStatus == 2) {
                    //停止连线
                    roomVideoView.stopCallVideo()
                }
            }
        })


        roomTopView.setListener(object : LiveAuctionTopView.AuctionTopCallBackListener {
            // Not logged in opens login. Otherwise, if pending prizes exist, their names are
            // joined as "您抽中了 A 和 B 和" and the last character is cut, giving "您抽中了 A 和 B ". The
            // confirm button then opens the address dialog.
            override fun unLotteryApply() {
                if (TextUtils.isEmpty(mLoginUUid)) {
                    startActivityForResult(
                        Intent(
                            this@LiveChatRoomActivity,
                            LoginActivity::class.java
                        ), 102
                    )
                } else {
                    if (liveConformTwo?.unReceiveList != null) {

                        var s = "您抽中了"
                        for (bean in liveConformTwo?.unReceiveList!!) {
                            s = s + " " + bean.getPrizeName() + " 和"
                        }
                        s = s.substring(0, s.length - 1)
                        prizeName = s
                        unApplyDialog = DialogUtils.UnApplyDialog(
                            this@LiveChatRoomActivity,
                            liveConformTwo?.unReceiveList!!.size.toString() + " 个待领取礼包",
                            prizeName
                        ) {
                            // Prefills the address dialog from the last entry in receiveList, the
                            // most recently saved receiver, or leaves all three fields blank when
                            // there is none.
                            unApplyDialog?.dismiss()
                            var name = ""
                            var phone = ""
                            var address = ""
                            if (liveConformTwo?.receiveList != null &&
                                liveConformTwo?.receiveList!!.size > 0
                            ) {
                                name = liveConformTwo?.receiveList!![liveConformTwo?.receiveList!!.size - 1]
                                    .getReceiveName()
                                phone = liveConformTwo?.receiveList!![liveConformTwo?.receiveList!!.size - 1]
                                    .getReceiveMobile()
                                address = liveConformTwo?.receiveList!![liveConformTwo?.receiveList!!.size - 1]
                                    .getReceiveAddr()
                            }

                            receiveDialog = DialogUtils.liveInPutAddressDialog(
                                this@LiveChatRoomActivity,
                                phone,
                                name,
                                address,
                                chooseAddress
                            )
                        }
                    }
                }
            }

            override fun lotteryApply() {
                if (TextUtils.isEmpty(mLoginUUid)) {
                    startActivityForResult(
                        Intent(
                            this@LiveChatRoomActivity,
                            LoginActivity::class.java
                        ), 102
                    )
                } else {

                    // Builds the same joined prize text from receiveList, but cuts a trailing "和"
                    // only when one is present, so an empty list leaves "您抽中了".
                    var s = "您抽中了"
                    if (liveConformTwo?.receiveList != null) {
                        for (bean in liveConformTwo?.receiveList!!) {
                            s = s + " " + bean.getPrizeName() + " 和"
                        }
                    }

                    if (s.endsWith("和")) {
                        s = s.substring(0, s.length - 1)
                    }

                    liveGetSuccessDialog = DialogUtils.liveGetSuccessDialog(this@LiveChatRoomActivity, s)
                }
            }

            // raffleEndTime is in seconds; it is multiplied by 1000 for formatting and compared
            // with the current time divided by 1000. For example, end 1,000,100 against now
            // 1,000,000,000 ms gives i = 100, so the gift dialog counts down 100 s. i ≤ 0 means
            // the draw is over, so the winner list is fetched and shown instead.
            override fun startLottery(raffleId: String, raffleEndTime: Long) {
                val s = DateUtils.getDateTime3(raffleEndTime * 1000)

                val system = System.currentTimeMillis()
                val i = raffleEndTime - system / 1000
                if (i <= 0) {
                    mLiveModel?.lotteryWinnerList(
                        sessionId.toString(),
                        raffleId,
                        this@LiveChatRoomActivity
                    ) {
                        liveWinnerListDialog = DialogUtils.liveWinnerListDialog(
                            this@LiveChatRoomActivity,
                            memberId,
                            it
                        )
                    }

                } else {
                    liveBottomGiftDialog = DialogUtils.liveBottomGiftDialog(
                        WeakReference(this@LiveChatRoomActivity),
                        applyRaffleStatus,
                        i.toInt(),
                        View.OnClickListener { v ->
                            if (TextUtils.isEmpty(mLoginUUid)) {
                                startActivityForResult(
                                    Intent(
                                        this@LiveChatRoomActivity,
                                        LoginActivity::class.java
                                    ), 102
                                )
                            } else {
                                // Already joined only shows a toast. Otherwise applyRaffle is sent
                                // with the stored user's mobile and bidder number. On success the
                                // local status becomes 1 and the clicked view, which must be a
                                // TextView, is disabled.
                                if (applyRaffleStatus == 1) {
                                    ToastUtils.showShortToast(this@LiveChatRoomActivity, "参与成功  等待开奖")
                                } else {
                                    val user =
                                        UserUtils.getUser(this@LiveChatRoomActivity)
                                    val mobile = user.memberMobile
                                    val bidderNum = user.bidderNo
                                    val tv = v as TextView

                                    mLiveModel?.applyRaffle(
                                        sessionId.toString(),
                                        raffleId,
                                        mobile,
                                        mLoginUUid,
                                        bidderNum.toString(),
                                        this@LiveChatRoomActivity
                                    ) {
                                        applyRaffleStatus = 1
                                        tv.isEnabled = false
                                    }
                                }
                            }

                        })
                }
            }


            override fun setVoiceMute(isMute: Boolean) {
                // Stored so that setRTCVideoInfo and setVedioSource can reapply it after the
                // player restarts.
                mIsMute = isMute
                roomVideoView.setVoiceMute(isMute)
            }

            override fun rightClose() {
                finish()
            }
        })


        roomChatView.setListener(object : LiveAuctionChatView.ChatViewCallBackListener {
            // Status 1 also closes any open chat input, so a muted user cannot keep typing.
            override fun forbidStatus(status: Int) {
                forbidStatus = status
                roomBottomView.setForbidStatus(status)
                if (status == 1) {
                    roomChatView.closeInput()
                }
            }

            override fun noticeInfo(s: String) {
                roomTopView.setNoticeInfo(s)
            }

            override fun beginAction(s: String, raffleEndTime: Long) {
                roomTopView.setLotteryInfo(s, raffleEndTime)
            }

            override fun endAction(s: String, list: List<LiveConformTwoBean.ReceiveListBean>) {
                // The join status resets because the raffle has ended. Only the first winner entry
                // whose member id matches this user counts as a win.
                applyRaffleStatus = 0
                var isWin = false
                var prizeBean = LiveConformTwoBean.ReceiveListBean()
                //是否中奖
                for (bean in list) {
                    if (memberId == bean.getMemberId()) {
                        isWin = true
                        prizeName = bean.getPrizeName()
                        prizeBean = bean
                        break
                    }
                }


                if (isWin) {
                    // Needs liveConformTwo and its unReceiveList to be loaded; the won prize is
                    // added as pending until an address is saved for it.
                    liveConformTwo?.unReceiveList!!.add(prizeBean)

                    var name = ""
                    var phone = ""
                    var address = ""
                    if (liveConformTwo?.receiveList != null &&
                        liveConformTwo?.receiveList!!.size > 0
                    ) {
                        name = liveConformTwo?.receiveList!![liveConformTwo?.receiveList!!.size - 1]
                            .getReceiveName()
                        phone = liveConformTwo?.receiveList!![liveConformTwo?.receiveList!!.size - 1]
                            .getReceiveMobile()
                        address = liveConformTwo?.receiveList!![liveConformTwo?.receiveList!!.size - 1]
                            .getReceiveAddr()
                    }

                    //恭喜你 中奖
                    liveWinDialog = DialogUtils.liveWinDialog(
                        this@LiveChatRoomActivity,
                        prizeName,
                        phone,
                        name,
                        address,
                        chooseAddress
                    ) { view ->
                        liveWinnerListDialog = DialogUtils.liveWinnerListDialog(
                            this@LiveChatRoomActivity,
                            memberId,
                            list
                        )
                        liveWinDialog?.dismiss()

                    }

                    // Updates the pending and received counts on the top view; receiveList is
                    // unwrapped with !! here as well.
                    roomTopView.setReceiveInfo(
                        liveConformTwo?.unReceiveList!!.size,
                        liveConformTwo?.receiveList!!.size
                    )

                } else {
                    //没有中奖
                    lostGiftDialog = DialogUtils.lostGiftDialog(
                        this@LiveChatRoomActivity
                    ) { view ->
                        liveWinnerListDialog = DialogUtils.liveWinnerListDialog(
                            this@LiveChatRoomActivity,
                            memberId,
                            list
                        )
                        lostGiftDialog?.dismiss()

                    }
                }


            }

            override fun startShare() {
                roomRightView.showShareDialog()
            }
        })

        roomBidPrice.setListener(object : LiveAuctionBidPriceView.BidButtonClickListener {
            // Moves one step up the price ladder. At the last index the add button is disabled, so
            // this is never called past the end. For example, ladder [100, 110, 120] from index 0
            // gives 110 with reduce enabled, then 120 with add disabled. From index -1 (the follow
            // price) it goes to 100.
            override fun onAdd() {
                if (clientListenerBean.bidLadders != null &&
                    clientListenerBean.bidLadders.size > 0
                ) {
                    nextPriceIndex++
                    if (nextPriceIndex == clientListenerBean.bidLadders.size - 1) {
                        roomBidPrice.setBidAddButtonStatus(false)
                        roomBidPrice.setBidReduceButtonStatus(true)
                        nextPrice = clientListenerBean.bidLadders[nextPriceIndex].toDouble()
                        roomBidPrice.setNextPrice(nextPrice)
                    } else {
                        roomBidPrice.setBidReduceButtonStatus(true)
                        nextPrice = clientListenerBean.bidLadders[nextPriceIndex].toDouble()
                        roomBidPrice.setNextPrice(nextPrice)
                    }
                }
            }

            // Moves one step down. Going below 0 clamps to 0 and disables reduce. In the follow
            // case (initPrice > 0 and no bid yet) the price becomes initPrice with index -1, so
            // the next add lands on ladder[0]. Otherwise the price stays at ladder[0]. Example:
            // initPrice 80, ladder [100, 110], index 1 → 0 shows 100 → one more press shows 80.
            override fun onReduce() {
                if (clientListenerBean.bidLadders != null &&
                    clientListenerBean.bidLadders.size > 0
                ) {
                    nextPriceIndex--
                    if (nextPriceIndex < 0) {
                        nextPriceIndex = 0
                        roomBidPrice.setBidReduceButtonStatus(false)

                        //判断是否是跟拍
                        if (clientListenerBean.auctionData.initPrice > 0 && clientListenerBean.auctionData.bidPrice == 0.0) {
                            //跟拍
                            nextPrice = clientListenerBean.auctionData.initPrice
                            roomBidPrice.setNextPrice(nextPrice)
                            nextPriceIndex = -1
                        }
                        return
                    }

                    // Not in the follow case, index 0 is the lowest price, so reduce is disabled
                    // there. In the follow case reduce stays enabled so the user can still go down
                    // to initPrice.
                    roomBidPrice.setBidAddButtonStatus(true)
                    nextPrice = clientListenerBean.bidLadders[nextPriceIndex].toDouble()
                    roomBidPrice.setNextPrice(nextPrice)
                    //不是跟拍 并且变动后nextPriceIndex=0 禁用不叫变动
                    if ((clientListenerBean.auctionData.initPrice > 0 && clientListenerBean.auctionData.bidPrice == 0.0).not()) {
                        if (nextPriceIndex == 0) {
                            roomBidPrice.setBidReduceButtonStatus(false)
                        }
                    }
                }
            }

            override fun onRecharge() {
                toRechargeActivity()
            }

            override fun onBidPrice() {
                toCheckBidPrice()
            }
        })

        // Both player types report call start and stop through the same two methods, so the
        // call-in UI behaves the same whichever source is playing.
        roomVideoView.chatStatusListener(object :QNLiveView.OnStatusChangeListener{
            override fun stopChat() {

               liveStopChat()
            }

            override fun startChat() {
                liveStartChat()
            }

        })

        roomVideoView.chatTxStatusListener(object :TencentLiveView.OnStatusChangeListener{
            override fun stopChat() {
               liveStopChat()
            }

            override fun startChat() {
                liveStartChat()
            }

        })

        moreTv.setOnClickListener {
            // Observes the noticeStatus loaded in onCreate and opens the "more" dialog with true
            // when misId is non-zero and false otherwise.
            mLiveModel?.let {
                it.noticeStatus?.observe(this){
                    if(it!=null){
                       val misId = it.misId
                       val checkStatus = it.checkStatus
                        if(misId!=0){
                            roomBottomView.showMoreDialog(true)
                        }else{
                            roomBottomView.showMoreDialog(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Connected state. timeUp restarts at 0, callingStatus true also ends the request countdown at
     * its next tick, and the elapsed timer starts immediately.
     */
    private fun liveStartChat() {
        callChatStatus = 2
        ivCall.setImageResource(R.mipmap.live_calling_chat_img)
        tvCallTitle.text = "停止连麦"
        callingTimeTv.visibility = View.VISIBLE
        timeUp = 0

        callingStatus = true
        handler.sendEmptyMessage(START_CALL_NUMBER)


        DialogUtils.callingDialog(this@LiveChatRoomActivity,R.mipmap.live_calling_success_img,"连麦成功")
    }

    /**
     * Back to idle. With callingStatus false, the message sent here and any delayed elapsed tick
     * both fall through the handler without rescheduling, which ends the timer loop.
     */
    private fun liveStopChat() {
        callChatStatus = 0
        ivCall.setImageResource(R.mipmap.live_sendcall_img)
        tvCallTitle.text = "发起连麦"
        callingTimeTv.visibility = View.GONE
        callingStatus = false
        handler.sendEmptyMessage(START_CALL_NUMBER)
    }


    /**
     * Only checks, and does not request: returns true when both camera and microphone are granted,
     * and false if either is missing.
     */
    private fun requestPermission(): Boolean {
        var caremaPermission = false
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            caremaPermission = false

        } else {
            caremaPermission = true
        }

        return caremaPermission
    }


    override fun onRequestPermissionsResult(  requestCode: Int,  permissions: Array<out String>,  grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Results follow the order requested in onCall, microphone then camera. Fewer than two
            // results, as from an interrupted request, count as denied. A grant starts nothing, so
            // the user must tap call again.
            CALL_PERMISSION ->
                if (grantResults.size < 2 ||
                    grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                    grantResults[1] != PackageManager.PERMISSION_GRANTED
                ) { //权限拒绝
                    ToastUtils.showShortToast(this, "连麦需要开启权限")
                }

        }
    }

    /**
     * Resets the price selection to its lowest step. When initPrice is positive and there is no
     * bid yet, the follow price initPrice is used with index -1. Otherwise ladder[0] is used, or
     * 0.0 without a ladder, with index 0. Example: ladder [100, 110] and bidPrice 50 give 100 at
     * index 0. Reduce is disabled in every case.
     */
    private fun getNextPrice_2() {
        //判断是否是跟拍 nextPrice 跟拍 nextPriceIndex =-1
        if (initPrice > 0 && clientListenerBean.auctionData.bidPrice == 0.0) {//跟拍
            nextPrice = initPrice
            nextPriceIndex = -1
        } else {
            if (clientListenerBean.bidLadders != null && clientListenerBean.bidLadders.size > 0) {
                nextPrice = clientListenerBean.bidLadders[0].toDouble()
            } else {
                nextPrice = 0.0
            }
            nextPriceIndex = 0
        }
        roomBidPrice.setBidReduceButtonStatus(false)
        roomBidPrice.setNextPrice(nextPrice)
    }


    /**
     * Picks what the player shows from room info and socket session data, and returns at once if
     * either is missing. It has three cases: an in-house stream (not cut off, no third-party
     * link), a third-party link, or neither, which stops both players. Last, the call-in button
     * shows only for in-house streams with liveVideoType 1.
     */
    private fun setRTCVideoInfo() {

        //判断是否为空
        if (liveConformOne == null) {
            return
        }
        clientListenerBean.sessionData?.let {
            cancelInternet = it.cancelInternet
            //如果视频被切断    cancelInternet = true 就不会走视频逻辑   第三方直播 也要切断
            if (cancelInternet.not() && TextUtils.isEmpty(liveConformOne?.thirdStreamLink)) {
                // The player is torn down first so the source chosen below starts fresh rather
                // than stacking on a previous stream.
                roomVideoView.onDestroy()
                // The flag is set even when the screen is landscape and no dialog is shown, so the
                // warning is tried at most once.
                if(!showWifiDialog) {
                    if (!NetUtils.isWifi(this)) {
                        showWifiDialog = true
                        if (CustomDialog.isScreenOriatationPortrait(this)) {
                            DialogUtils.notWifiDialog(this)
                        }
                    }
                }
                if (clientListenerBean.sessionData != null) {
                    vedioSource = clientListenerBean.sessionData.getVedioSource()
                    roomVideoView.channelType(vedioSource)
                    // Source 1 restarts at once with an empty token. Source 2 leaves the Tencent
                    // room and asks for a token, and playback then starts in the qnRoomToken
                    // observer.
                    if (vedioSource == 1) {
                        roomVideoView.onDestroy()
                        roomVideoView.startVideo("", liveConformOne?.liveVideoType!!, sessionId)
                    } else if (vedioSource == 2) {
                        roomVideoView.exitTencentRoom()
                        mLiveModel?.getRoomToken(sessionId.toString(), this)
                    }
                    // Reapplies the stored mute choice 1.5 s after the switch, so a mute chosen
                    // earlier also applies to the restarted player.
                    handler.postDelayed(Runnable { roomVideoView.setVoiceMute(mIsMute) }, 1500)
                }
            } else if (TextUtils.isEmpty(liveConformOne?.thirdStreamLink).not()) {
                if(!showWifiDialog) {
                    if (!NetUtils.isWifi(this)) {
                        showWifiDialog = true
                        if (CustomDialog.isScreenOriatationPortrait(this)) {
                            DialogUtils.notWifiDialog(this)
                        }
                    }
                }
                // Marks the view as third-party and plays the link directly. initVolume then
                // enables the custom volume-key handling in onKeyDown.
                roomVideoView.isThirdLive = true
                roomVideoView.startThirdVideo(
                    liveConformOne!!.thirdStreamLink,
                    liveConformOne!!.liveVideoType
                )

                initVolume()

            } else {
                // Covers the cut-off case without a third-party link: both the Tencent room and
                // the player are stopped.
                roomVideoView.exitTencentRoom()
                roomVideoView.onDestroy()
            }

            if (TextUtils.isEmpty(liveConformOne?.thirdStreamLink) && liveConformOne?.liveVideoType!! == 1) {
                llCall.visibility = View.VISIBLE
            } else {
                llCall.visibility = View.GONE
            }
        }

    }

    /**
     * Runs on the main thread when a recharge success event is posted. It re-fetches the bid limit
     * so the bidLimitBean observer updates the balances shown in bid dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBanlance(bean: RechargeSucessBean?) {
        mLiveModel?.getBidLimit(
            sessionId.toString(),
            catId.toString(),
            mLoginUUid,
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        roomVideoView.onDestroy()
        roomVideoView.exitTencentRoom()
        roomChatView.onDestroy()
        if (receiveDialog != null) {
            receiveDialog?.dismiss()
        }
        if (livePauseDialog != null) {
            livePauseDialog?.dismiss()
        }
        if (buySuccessDialog != null) {
            buySuccessDialog?.dismiss()
        }
        if (moneyInsufficientDialog2 != null) {
            moneyInsufficientDialog2?.dismiss()
        }
        if (liveBiddingListDialog != null) {
            liveBiddingListDialog?.dismiss()
        }
        if (otherUserBuySuccessDialog != null) {
            otherUserBuySuccessDialog?.dismiss()
        }

        if (liveWinDialog != null) {
            liveWinDialog?.dismiss()
        }
        if (lostGiftDialog != null) {
            lostGiftDialog?.dismiss()
        }
        if (liveGetSuccessDialog != null) {
            liveGetSuccessDialog?.dismiss()
        }

        if (liveBottomGiftDialog != null) {
            liveBottomGiftDialog?.dismiss()
        }

        if (liveWinnerListDialog != null) {
            liveWinnerListDialog?.dismiss()
        }

        if (unApplyDialog != null) {
            unApplyDialog?.dismiss()
        }
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        if (zanCountDownTimer != null) {
            zanCountDownTimer?.cancel()
        }

        handler.removeCallbacksAndMessages(null)
    }

    //// checkLiveStatus 直播状态  auctionStatus 拍品状态
    private fun initLiveAndAuctionStatus() {
        // Applies the entry snapshot in three steps, and each step can override the bid button
        // state set by the one before. For example, OPEN with the user leading gives LEADFIRST, a
        // DEAL auction status then switches it to DEAL, and internetBidStatus 0 finally closes
        // bidding.
        val uid = clientListenerBean.auctionData.uid
        // 1直播状态
        val checkLiveStatus = clientListenerBean.sessionData.liveStatus
        if (checkLiveStatus != null) {
            when (checkLiveStatus) {
                "FINISH" -> {
                    roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.FINISH)
                    // A finished session also fetches next-session info, whose observer shows the
                    // end-of-session dialog.
                    mLiveModel?.getNextSessionInfo(sessionId.toString(), mLoginUUid, this)
                }

                "RESUME", "OPEN" ->
                    roomBidPrice?.setBidButtonStatus2(true, if (uid == memberId) BidButtonStatus.LEADFIRST else BidButtonStatus.NORMAL)

                "CLOSE" -> roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.BEGIN)

                "PAUSE" ->
                    if (clientListenerBean!!.sessionData.resumeAt == null) {
                        //整个直播间都暂停
                        livePauseDialog = DialogUtils.livePauseDialog(this@LiveChatRoomActivity, "")
                    } else {
                        //恢复时间不为空，就是直播间暂停
                        val resumeAt = clientListenerBean!!.sessionData.resumeAt
                        // Shows the resume time in the pause dialog and hands it to the bid view,
                        // whose button is set to the PAUSE state.
                        livePauseDialog = DialogUtils.livePauseDialog(this@LiveChatRoomActivity, resumeAt)
                        roomBidPrice?.resumeAt = resumeAt
                        roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.PAUSE)
                    }

                else -> roomBidPrice?.setBidButtonStatus2(false)
            }
        }
        //2拍品状态
        val auctionStatus = clientListenerBean!!.auctionData.auctionStatus
        // BID and NONE leave the button as the live status set it, and WILLDEAL reuses willDeal.
        if (auctionStatus != null) {
            when (auctionStatus) {
                "BID" -> {
                }
                "NONE" -> {
                }
                "PASS" -> roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.PASS)
                "DEAL" -> roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.DEAL)
                "WILLDEAL" -> willDeal()
                "WITHDRAW" -> roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.WITHDRAW)
            }
        }

        //3禁止出价
        val internetBidStatus = clientListenerBean.sessionData.internetBidStatus
        // The status is always passed to the bid view, but only 0 closes the bid button here.
        roomBidPrice?.internetBidStatus = internetBidStatus
        if (internetBidStatus == 0) {
            roomBidPrice?.setBidButtonClose()
        }
    }

    /**
     * First snapshot after the socket connects. It checks video, records the currency and the lot
     * number and name used in later messages, initializes the bid and progress views, and resets
     * the price selection. The button ends disabled as LEADFIRST or BEGIN. The internet bid status
     * is stored but not applied as closed here, and the bid limit for the lot's category is
     * requested.
     */
    override fun connect() {
        setRTCVideoInfo()

        if (clientListenerBean.auctionInfoData != null) {
            moneyFlag = clientListenerBean.auctionInfoData.currencyInfo.name
        }
        val uid = clientListenerBean.auctionData.uid
        //设置lot 和 拍品名称
        val itemCodeName = clientListenerBean.auctionData.itemCodeName
        lotNum = itemCodeName

        val name = clientListenerBean.auctionData.name
        lotName = name

        val leadFirst = uid == memberId
        roomBidPrice.isLeadFirst = leadFirst

        //设置界面显示出价

        roomBidPrice.initData(clientListenerBean, roomBottomView)

        roomBottomView.initBidProgress(clientListenerBean, sessionId)

        if (TextUtils.isEmpty(mLoginUUid)) {
            roomBidPrice.setBidButtonStatus(BidButtonStatus.STARTLOGIN)
        } else {//登陆
            roomBidPrice.setBidButtonStatus(BidButtonStatus.STSRTBID)
        } //等待竞价
        //开始出价
        getNextPrice_2()

        roomBidPrice?.setBidButtonStatus2(false, if (uid == memberId) BidButtonStatus.LEADFIRST else BidButtonStatus.BEGIN)

        //是否禁拍
        val internetBidStatus = clientListenerBean.sessionData.internetBidStatus
        //设置是否禁拍
        roomBidPrice.internetBidStatus = internetBidStatus

        mLiveModel?.getBidLimit(
            sessionId.toString(),
            clientListenerBean.getAuctionData().catId.toString(),
            mLoginUUid,
            this
        )
    }

    /**
     * Full room snapshot. It does what connect does, then applies live and auction status through
     * initLiveAndAuctionStatus, starts the auto-deal countdown and, when a bidder number exists,
     * fills the leading-bidder banner.
     */
    override fun all() {
        setRTCVideoInfo()

        if (clientListenerBean.auctionInfoData != null) {
            moneyFlag = clientListenerBean.auctionInfoData.currencyInfo.name
        }

        //当前出价人
        val uid = clientListenerBean.auctionData.uid
        roomBidPrice.isLeadFirst = uid == memberId

        val itemCodeName = clientListenerBean.auctionData.itemCodeName
        lotNum = itemCodeName

        val name = clientListenerBean.auctionData.name
        lotName = name


        //设置界面显示出价

        roomBidPrice.initData(clientListenerBean, roomBottomView)


        if (TextUtils.isEmpty(mLoginUUid)) {
            roomBidPrice.setBidButtonStatus(BidButtonStatus.STARTLOGIN)
        } else {
            //登陆
            roomBidPrice.setBidButtonStatus(BidButtonStatus.STSRTBID)
        }


        //开始出价
        getNextPrice_2()


        mLiveModel?.getBidLimit(
            sessionId.toString(),
            clientListenerBean.getAuctionData().catId.toString(),
            mLoginUUid,
            this
        )

        roomBottomView.initBidProgress(clientListenerBean, sessionId)



        //进来直播间的判别
        initLiveAndAuctionStatus()

        //自动交割时间
        val autoDealTimespan = clientListenerBean.sessionData.autoDealTimespan
        val nowSystemTime = clientListenerBean.sessionData.nowSystemTime
        // Both times are in milliseconds, and integer division gives whole seconds. For example,
        // 45,500 − 30,000 = 15,500 ms shows as 15 s.
        val l = autoDealTimespan - nowSystemTime
        roomBidPrice?.setBidCountDown(l / 1000)

        if (clientListenerBean.auctionData != null &&
            !TextUtils.isEmpty(clientListenerBean.auctionData.epaiBidNo)
        ) {

            roomTopView.setLeadFirstView(
                uid == memberId,
                "No." + clientListenerBean.auctionData.epaiBidNo,
                moneyFlag,
                DoubleUtils.getBidData(clientListenerBean.auctionData.bidPrice)
            )
        }

    }

    /**
     * Enables bidding, then reapplies the room's internet bid restriction, which may close the
     * button again.
     */
    override fun start() {
        roomBidPrice?.setBidButtonStatus2(true)
        controlInTerBid()
    }

    /**
     * Handles a new bid event. The start price is passed on and the price selection reset, then
     * the leading state is recomputed from the last bidder. uid 0 means a floor bid ("现场出价") and
     * keeps bidding enabled. The user's own bid disables the button as LEADFIRST. Anyone else's
     * bid enables it. With no events, bidding is simply enabled.
     */
    override fun bid() {

        roomBidPrice.setInitPrice(clientListenerBean, initPrice)

        getNextPrice_2()
        val lastEvents = clientListenerBean.auctionData.lastEvents
        //当前拍品没有人竞拍
        roomBidPrice.isLeadFirst = false
        if (!lastEvents.isEmpty()) {
            val uid = clientListenerBean.auctionData.uid

            if (uid == 0) {
                roomBidPrice?.setBidButtonStatus2(true)

                roomTopView.setLeadFirstView(
                    false,
                    "现场出价",
                    moneyFlag,
                    DoubleUtils.getBidData(clientListenerBean.auctionData.bidPrice)
                )
            } else if (uid == memberId) {//拍卖 上次出价的是自己
                //恢复按钮状态
                roomBidPrice.isLeadFirst = true

                roomTopView.setLeadFirstView(
                    true,
                    "No." + clientListenerBean.auctionData.epaiBidNo,
                    moneyFlag,
                    DoubleUtils.getBidData(clientListenerBean.auctionData.bidPrice)
                )

                roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.LEADFIRST)

                // Only the client whose user placed the bid posts it to chat, as "出价 <currency>
                // <price>", so each bid is announced once.
                if (clientListenerBean.auctionData.bidPrice > 0L) {//出价成功 ，发送拍品信息弹幕
                    val rtmUser = roomChatView.getRtmUser()
                    var msg = "出价 ${moneyFlag} " + clientListenerBean.auctionData.bidPrice
                    val rtmLiveMessageBeen = RtmLiveMessageBeen(RtmMessageType.bidInfo, msg, rtmUser)
                    roomChatView.sendChannelMessage(rtmLiveMessageBeen)
                }


            } else { //上次出价的是别人 更新拍品信息
                roomBidPrice?.setBidButtonStatus2(true)
                roomTopView.setLeadFirstView(
                    false,
                    "No." + clientListenerBean.auctionData.epaiBidNo,
                    moneyFlag,
                    DoubleUtils.getBidData(clientListenerBean.auctionData.bidPrice)
                )
            }
        } else {
            //拍卖
            roomBidPrice?.setBidButtonStatus2(true)
        }
    }

    /**
     * A bid placed through a trust entry is handled exactly like a normal bid.
     */
    override fun bidFromTrust() {
        bid()
    }

    //开拍
    override fun initPrice() {
        // Opening the lot refreshes through bid, so the follow price and ladder are re-read.
        bid()
    }

    //撤销
    override fun undo() {
        // After an undo, bid re-reads the now-previous bidder and price.
        bid()
    }

    //提醒
    override fun warning() {
        // Throttled to one tip per 10 s and skipped while the user is leading. For example,
        // warnings at 4 s and 11 s after the last tip send only the second one, which then resets
        // oldTime.
        if (System.currentTimeMillis() - oldTime > 1000 * 10) {
            if (roomBidPrice.isLeadFirst
                    .not()
            ) {//不能是已经出价了
                oldTime = System.currentTimeMillis()
                roomChatView.sendMessageType(
                    "主持人： Lot " + lotNum + " 即将结拍 请尽快出价！",
                    RtmMessageType.tip
                )
            }
        }
    }

    //交割成功
    override fun deal() {
        //出价按钮 不可点击且显示完结
        roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.DEAL)

        // A zero uid shows no deal dialog and posts no congratulation message.
        val uid = clientListenerBean.auctionData.uid

        if (uid != 0) {
            val s = "Lot " + lotNum + " " + lotName
            val dealPrice = clientListenerBean.auctionData.dealPrice
            val bidData = DoubleUtils.getBidData(dealPrice.toDouble())
            val epaiBidNo = clientListenerBean.auctionData.epaiBidNo
            // The user's own win shows a buy-success dialog. Another user's win shows a dialog
            // that countDownTimer closes after 3 s. Either way, a congratulation tip with the
            // winner's number is added to the chat.
            if (uid == memberId) {//自己交割
                buySuccessDialog = DialogUtils.buySuccessDialog(this, s, "$moneyFlag $bidData")
            } else {
                //别人交割
                otherUserBuySuccessDialog =
                    DialogUtils.otherUserBuySuccessDialog(
                        this,
                        epaiBidNo,
                        s,
                        "$moneyFlag $bidData"
                    )
                //3s隐藏弹窗
                countDownTimer = object : CountDownTimer(1000 * 3.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        if (otherUserBuySuccessDialog != null) {
                            otherUserBuySuccessDialog?.dismiss()
                        }
                        countDownTimer = null
                    }
                }.start()
            }
            var msg = "恭喜 No." + epaiBidNo + " 竞得" + s
            val rtmLiveMessageBeen = RtmLiveMessageBeen(RtmMessageType.tip, msg, null)
            roomChatView.sendMessageSuccess(rtmLiveMessageBeen)
        }
    }

    /**
     * Bidding is disabled and shown as waiting for the deal to complete.
     */
    override fun willDeal() {
        //等待交割
        roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.WILLDEAL)
    }


    //撤销交割
    override fun cancelDeal() {
        // Restores the bid button from the last bidder with the same rules as bid, but leaves the
        // top banner and chat unchanged.
        val lastEvents = clientListenerBean.auctionData.lastEvents
        //当前拍品没有人竞拍
        roomBidPrice.isLeadFirst = false
        if (!lastEvents.isEmpty()) {
            val uid = clientListenerBean.auctionData.uid
            if (uid == 0) {
                roomBidPrice?.setBidButtonStatus2(true)
            } else if (uid == memberId) {//拍卖 上次出价的是自己
                //恢复按钮状态
                roomBidPrice.isLeadFirst = true
                roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.LEADFIRST)
            } else { //上次出价的是别人 更新拍品信息
                roomBidPrice?.setBidButtonStatus2(true)
            }
        } else {
            //拍卖
            roomBidPrice?.setBidButtonStatus2(true)
        }
    }


    //流拍
    override fun pass() {
        // Disables bidding, posts the host's pass notice and clears the leading-bidder banner.
        roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.PASS)

        val s = "主持人： Lot " + lotNum + " 流拍"
        roomChatView.sendMessageType(s, RtmMessageType.tip)

        roomTopView.setLeadFirstView(false, "", "", "")
    }

    override fun withdraw() {
        // Same flow as pass, with the withdrawn-lot state and notice.
        roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.WITHDRAW)

        val s = "主持人： Lot " + lotNum + " 撤拍"
        roomChatView.sendMessageType(s, RtmMessageType.tip)

        roomTopView.setLeadFirstView(false, "", "", "")

    }

    //下一个拍品
    override fun next() {
        // Resets the price before loading the next lot's data, then updates the lot number and
        // name for messages. It enables bidding with no leader and announces the lot start in
        // chat.
        getNextPrice_2()
        roomBidPrice.nextData(clientListenerBean)
        val itemCodeName = clientListenerBean.auctionData.itemCodeName
        lotNum = itemCodeName

        val name = clientListenerBean.auctionData.name
        lotName = name

        roomBottomView.initBidProgress(clientListenerBean, sessionId)

        //拍品当前出价人的ID
        roomBidPrice.isLeadFirst = false
        //还原至拍品初始状态
        roomBidPrice?.setBidButtonStatus2(true)

        val s = "主持人： Lot " + lotNum + " 开始拍卖"
        roomChatView.sendMessageType(s, RtmMessageType.tip)
        roomTopView.setLeadFirstView(false, "", "", "")

    }


    override fun changeItem() {
        // Bidding is disabled in the NORMAL state while the lot changes.
        roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.NORMAL)
    }


    /**
     * A whole-room pause: the pause dialog gets no resume time, and resume later closes it.
     */
    override fun pause() {
        roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.PAUSE)
        livePauseDialog = DialogUtils.livePauseDialog(this@LiveChatRoomActivity, "")
    }

    override fun resume() {
        // Resets the price selection and enables bidding before closing the pause dialog.
        getNextPrice_2()
        roomBidPrice?.setBidButtonStatus2(true)
        if (livePauseDialog != null) {
            livePauseDialog?.dismiss()
        }
    }


    override fun resumeAt() {
        // A pause with a known resume time passes that time to the bid view and shows the PAUSE
        // state.
        val resumeAt = clientListenerBean.sessionData.resumeAt
        roomBidPrice.resumeAt = resumeAt
        roomBidPrice?.setBidButtonStatus2(false, BidButtonStatus.PAUSE)
    }



    override fun cancel() {
        // Checks the video again against the latest session data, for example after the stream
        // cut-off flag changes.
        setRTCVideoInfo()
    }

    /**
     * internetBidStatus 0 closes bidding. Any other value restores the enabled flag and status the
     * bid view last recorded, so a lift does not guess a new state.
     */
    override fun controlInTerBid() {
        //是否禁拍

        val internetBidStatus = clientListenerBean.sessionData.internetBidStatus
        //设置是否禁拍
        roomBidPrice.internetBidStatus = internetBidStatus
        if (internetBidStatus == 0) {
            roomBidPrice?.setBidButtonClose()
        } else {
            roomBidPrice?.setBidButtonStatus2(
                roomBidPrice.oldEnable,
                roomBidPrice.oldStatus
            )
        }
    }

    override fun room() {
        bid()
    }

    override fun onFinish() {
        // The session has ended, so next-session info is fetched, and its observer builds the end
        // dialog.
        mLiveModel?.getNextSessionInfo(sessionId.toString(), mLoginUUid, this)

    }

    override fun changeStep() {
        // The bid step changed, so the selection returns to the lowest price of the new ladder.
        getNextPrice_2()
    }

    override fun startAutoDeal() {
        // Recomputes the auto-deal countdown in whole seconds, as all() does.
        val autoDealTimespan = clientListenerBean.sessionData.autoDealTimespan
        val nowSystemTime = clientListenerBean.sessionData.nowSystemTime
        val l = autoDealTimespan - nowSystemTime
        roomBidPrice.setBidCountDown(l / 1000)
    }

    override fun stopAutoDeal() {
        // Zero seconds stops the bid view's auto-deal countdown.
        roomBidPrice.setBidCountDown(0)
    }

    override fun delayAutoDeal() {
        // An extended deadline is shown with the same millisecond-to-second calculation.
        val autoDealTimespan = clientListenerBean.sessionData.autoDealTimespan
        val nowSystemTime = clientListenerBean.sessionData.nowSystemTime
        val l = autoDealTimespan - nowSystemTime
        roomBidPrice.setBidCountDown(l / 1000)
    }

    override fun liveMsg() {
    }

    override fun setVedioSource() {

        // Waits 300 ms, then switches only when the stream is not cut off and session data is
        // present. The mute choice is reapplied 1 s later. Source 1 starts with the current
        // mRoomToken. Source 2 either requests a token, with playback starting in its observer, or
        // starts at once with the stored token.
        handler.postDelayed({
            if (!cancelInternet && clientListenerBean.sessionData != null) {
                vedioSource = clientListenerBean.sessionData.getVedioSource()
                roomVideoView.channelType(vedioSource)
                handler.postDelayed(Runnable { roomVideoView.setVoiceMute(mIsMute) }, 1000)
                if (vedioSource == 1) {
                    roomVideoView.startVideo(mRoomToken, liveConformOne?.liveVideoType!!, sessionId)
                } else if (vedioSource == 2) {
                    if (TextUtils.isEmpty(mRoomToken)) {
                        mLiveModel?.getRoomToken(sessionId.toString(), this)
                    } else {
                        roomVideoView.startVideo(
                            mRoomToken,
                            liveConformOne?.liveVideoType!!,
                            sessionId
                        )
                    }
                    roomVideoView.exitTencentRoom()
                }
            }
        }, 300)


    }

    override fun changeVideoSource() {

    }

    override fun isHideKeyBoard(): Boolean {
        return true
    }

    /**
     * Only resultCode 1 with extras is handled; the request code is not checked. The four region
     * parts are joined without separators and then a space and the detail, so parts A, B, C, D and
     * detail E give "ABCD E". A non-empty name replaces any open address dialog with one prefilled
     * from the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 1) {

            if (data?.extras != null) {

                val name = data.extras!!.getString("personName")
                val phone = data.extras!!.getString("personMobile")
                val address = data.extras!!.getString("receiverAdderss")
                val countryName = data.extras!!.getString("countryName")
                val provinceName = data.extras!!.getString("provinceName")
                val cityName = data.extras!!.getString("cityName")
                val countyName = data.extras!!.getString("countyName")
                val addressStr = countryName + provinceName + cityName + countyName

                if (!TextUtils.isEmpty(name)) {
                    if (receiveDialog != null) {
                        receiveDialog?.dismiss()
                    }
                    receiveDialog = DialogUtils.liveInPutAddressDialog(
                        this,
                        phone,
                        name,
                        "$addressStr $address",
                        chooseAddress
                    )
                }
            }
        }

        LogUtil.e("wwwwww", requestCode.toString())
    }

    /**
     * Used by onKeyDown to change the media volume itself. They stay at 0 until initVolume runs,
     * which happens only for third-party streams.
     */
    var mAudioManager: AudioManager? = null
    var mediaVolume: Int? = 0
    var mediaMaxVolume: Int? = 0

    //禁止声音调节
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the maximum is still 0, keys behave normally. After initVolume, volume up and down
        // are consumed and move the music stream one step within 0 to the maximum. For example,
        // with maximum 15 and volume 15, up is swallowed with no change.
        if (mediaMaxVolume != null && mediaMaxVolume==0){
            return super.onKeyDown(keyCode, event)
        }else {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (mediaVolume!! > 0) {
                        setVoice(mediaVolume!! - 1)
                    }
                    return true
                }
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (mediaVolume!! < mediaMaxVolume!!) {
                        setVoice(mediaVolume!! + 1)
                    }
                    return true
                }
            }
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Reads the music stream's current and maximum volume, which turns on the key handling in
     * onKeyDown.
     */
    private fun initVolume() {
        mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        mediaMaxVolume = mAudioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        mediaVolume = mAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * The volume is read back after setting it, so mediaVolume matches what the system actually
     * applied. Flags 0 means no system volume panel is shown.
     */
    private fun setVoice(volume: Int) {
        if (mAudioManager!=null) {
            mAudioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
            mediaVolume = mAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }

    override fun onStop() {
        super.onStop()
        // The source is stored globally whenever it is non-empty. A live-detail event is sent only
        // when a socket snapshot exists. Optional fields are added only when set: start time when
        // positive, auction company name when non-null. Any exception is caught, so event building
        // never fails onStop.
        try {

            if (!TextUtils.isEmpty(commodityDetailSouce)) {
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce
            }

            if (clientListenerBean == null) {
                return
            }


            val sensorsJo: MutableMap<String, Any?> = linkedMapOf(
                "sessionId" to sessionId.toString(),//场次ID
                "sessionName" to sessionName,//场次名称
                "sessionLabel" to "互动直播专场",//场次标签
            )
            if (startTime > 0) {
                sensorsJo.put("sessionStartTime", DateUtils.getDateTime1(startTime))//入场时间
            }
            sensorsJo.put("auctionId", auctionId)//拍卖会Id
            sensorsJo.put("auctionName", auctionName)//拍卖会名称
            if (aucrName != null) {
                sensorsJo.put("aucrAbbre", aucrName)//拍卖公司
            }

            SCEventRouteUtils.SCEvent(SCEventRouteUtils.liveDetail, sensorsJo, true)

        } catch (e: Exception) {

        }

    }
}
