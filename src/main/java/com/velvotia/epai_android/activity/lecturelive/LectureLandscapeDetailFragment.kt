/*
 * Runs the landscape screen of a live or replayed lecture broadcast. It moves the shared video
 * player into this layout and fills in the host or merchant header, the intro web content, the
 * chat list with its input box, and the entrance and product links. Setup happens in
 * onActivityCreated in a fixed order: initData binds one message adapter to both chat lists,
 * initView fills the header, picks the stream URL and loads history, and then RTM login starts.
 * Incoming RTM messages then update the viewer count, the mute state, the chat and the pushed
 * product card on the UI thread. messageList is the single list behind both chat views. The tags
 * on tvDesc ("show"/"hide") and tvFocus ("0"/"1"/"2") hold the toggle state that onClick reads.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.KolHomeActivity
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.bean.LectureLiveBeen
import com.velvotia.epai_android.bean.RtmMessageBeen
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.fragment.KolHisVideoFragment
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.UserUtils
import com.velvotia.epai_android.view.PushProductLayout
import com.example.base.utils.GlideUtils
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.ShapeUtils
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

/**
 * Also implements View.OnClickListener, so most header and intro views register the fragment
 * itself and are told apart in onClick by view identity.
 */
class LectureLandscapeDetailFragment : BaseLectureFragment(), View.OnClickListener {

    /**
     * Copied from lectureData in initView and read by checkLiveType; until initView runs both hold
     * 0, which checkLiveType treats as the default PatDetailActivity route.
     */
    var liveType = 0
    var subjectType = 0
    override fun getLayoutId(): Int =  R.layout.lecture_landscape_detail_layout

    /**
     * The order matters: the player is attached before initView starts it, and initData creates
     * messageAdapter before initView's history load and the welcome message notify it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets a white status bar with dark icons; keyboardEnable lets the bar library adjust the
        // layout when the soft keyboard opens over the chat input.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).init()
        val statusBarHeight = DensityUtil.getStatusBarHeight(context)
        // Pushes the title bar down by the status bar height by changing its top margin on the
        // existing layout params.
        val layoutParams = requireView().findViewById<RelativeLayout>(R.id.consTitle).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, statusBarHeight.toInt(), 0, 0)
        requireView().findViewById<ImageView>(R.id.iv_left_back).setOnClickListener {
            mContext.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initVideo()
        // A View can have only one parent, so the shared player is detached first; addView would
        // otherwise throw IllegalStateException. Index 0 places it beneath the other children of
        // mPlayerLayout.
        removeViewFormParent(mVideoView)
        requireView().findViewById<FrameLayout>(R.id.mPlayerLayout).addView(mVideoView, 0)
        initData()
        initView()
        val tv = requireView().findViewById<TextView>(R.id.tv_show_count)
        getLiveViewNum(tv)
        rtmLogin()
        // toString on a null status yields "null", which matches neither branch of
        // setForbidWordsStatus, so the input keeps its layout defaults.
        setForbidWordsStatus(lectureData?.forbidWordsStatus.toString())
        requireView().findViewById<TextView>(R.id.tvCarList).background = ShapeUtils.getDrable4(
            mContext,
            R.color.black_66,
            R.color.black_66,
            30, 30, 30, 30
        )
        // A local announcement with userId "-1" and messageState 1. It goes through
        // sendMessageSuccess only, so it is appended to the chat on this device and is not sent
        // over RTM.
        val been = RtmMessageBeen("公告", "欢迎来到直播间！星海藏品提倡健康的直播环境，若发布违法违规、低俗、欺诈等不良信息，我们将会对违规内容及账号进行封禁处理", "-1", "true", "", "")
        been.messageState = 1
        sendMessageSuccess(been)
        requireView().findViewById<EditText>(R.id.portInput).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The send button turns white only when chat is open (status "0") and the box has
            // text; otherwise it is grey. If the status is empty, nothing changes.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(lectureData?.forbidWordsStatus)) {
                    return
                }
                if (!(lectureData?.forbidWordsStatus == "0" && !TextUtils.isEmpty(s.toString()))) {
                    tv_port_input!!.setBackgroundResource(R.drawable.btn_gray_bg)
                } else {
                    tv_port_input!!.setBackgroundResource(R.drawable.circle_solid_white)
                }
            }
        })
        // Tapping the title area opens the host or merchant home, using the same routing as the
        // tvFocus "2" state.
        requireView().findViewById<RelativeLayout>(R.id.viewTitleBg).setOnClickListener {
            checkLiveType()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<RelativeLayout>(R.id.rlCar).setOnClickListener {
            // Passes the current contentId, which may already have been replaced by a pushed
            // product, so the dialog receives the latest product id.
            var fragment = MallLiveProductDialog()
            val args = Bundle()
            args.putString("contentId", contentId)
            args.putString("liveId", liveId.toString())
            args.putString("liveType", lectureData?.liveType.toString())
            fragment!!.setArguments(args)

            fragment!!.show(childFragmentManager, "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // liveType 为 3 或 4 时的入口与商品处理
        if (lectureData?.liveType == 3 || lectureData?.liveType == 4) {
            // For liveType 3/4 the floating tvCarList takes over tvEntrance's label and
            // visibility. tvEntrance is hidden but stays clickable in code, so taps still run its
            // onClick routing.
            requireView().findViewById<TextView>(R.id.tvCarList).visibility = if (lectureData?.entranceDisplay == 0) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEntrance).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvCarList).text = requireView().findViewById<TextView>(R.id.tvEntrance).text
            //跳转
            requireView().findViewById<TextView>(R.id.tvCarList).setOnClickListener {
                requireView().findViewById<TextView>(R.id.tvEntrance).performClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //商品接口
            getMallProductData(ProductCountHandler(this))
            if (lectureData != null) {
                if (lectureData?.introItem != null) {
                    var been = lectureData?.introItem
                    // A preset intro item is shown as a product card straight away, the same way a
                    // messageState 3 push is shown later. A blank title skips it.
                    if (!TextUtils.isEmpty(been?.title)) {
                        var rtmBeen = RtmMessageBeen()
                        rtmBeen.sellPrice = been?.sellPrice
                        rtmBeen.title = been?.title
                        rtmBeen.image = been?.image
                        rtmBeen.contentId = been?.contentId
                        // toString on a null contentId stores the text "null" rather than null.
                        contentId = been?.contentId.toString()
                        requireView().findViewById<PushProductLayout>(R.id.pushLayout).setData(rtmBeen)
                            .setItemClick(CangbaoItemOpener(this))
                            .setOnClose { requireView().findViewById<PushProductLayout>(R.id.pushLayout).visibility = View.GONE }
                        requireView().findViewById<PushProductLayout>(R.id.pushLayout).visibility = View.VISIBLE
                        // A second card with the same data is built for live_llProduct. It is not
                        // attached here; onMessageReceived only swaps cards into that container
                        // while it is visible.
                        live_pushLayout = PushProductLayout(mContext)
                        live_pushLayout?.setData(rtmBeen)
                            ?.setItemClick(CangbaoItemOpener(this))
                            ?.setOnClose { requireView().findViewById<PushProductLayout>(R.id.pushLayout).visibility = View.GONE }
                    }
                }
            }
        }

    }

    /**
     * The RTM callback may arrive off the main thread, so all view work is posted through
     * runOnUiThread. Messages with empty text are dropped.
     */
    override fun onMessageReceived(message: RtmMessage?, member: RtmChannelMember?) {
        super.onMessageReceived(message, member)
        activity?.runOnUiThread {
            if (message != null && message.text.isNotEmpty()) {
                // Messages from the member "admin_" + liveId carry the plain viewer count, not
                // JSON. For example, with liveId 1024, member "admin_1024" sending "356" sets the
                // label to the count plus the viewer suffix.
                if (member?.userId == "admin_" + lectureData?.liveId) {
                    requireView().findViewById<TextView>(R.id.tv_show_count).setText(message.text + " 观看")
                    return@runOnUiThread
                }
                // Every other message is parsed as an RtmMessageBeen JSON object. A single message
                // can carry a mute change, a refresh request, chat text and a product push at
                // once.
                val m = JSON.parseObject(message.text, RtmMessageBeen::class.java)
                //直播间禁言
                if (m.able_comment != null) {
                    setForbidWordsStatus(m.able_comment)
                }
                // is_refresh "1" reloads by clicking the error view's retry button in code.
                if ("1" == m.is_refresh) {
                    mError?.status_btn?.performClick()
                }
                // The scroll checks run before the adapter is notified. Each list jumps to the
                // newest item only if it already showed the bottom (canScrollVertically(1) false),
                // so a user reading older messages is not pulled down.
                if (m.user_content.isNotEmpty()) {
                    messageList.add(m)
                    if (!requireView().findViewById<RecyclerView>(R.id.portRecycle).canScrollVertically(1)) {
                        requireView().findViewById<RecyclerView>(R.id.portRecycle).scrollToPosition(messageList.size - 1)
                    }
                    if (!chat_room?.canScrollVertically(1)!!) {
                        chat_room?.scrollToPosition(messageList.size - 1)
                    }
                    messageAdapter?.notifyDataSetChanged()
                }
                // messageState 3 marks a product push. A push without a contentId is ignored
                // entirely.
                if (m.messageState == 3) {
                    if (m.contentId.isNullOrEmpty()) {
                        return@runOnUiThread
                    }
                    // The contentId of the latest push replaces the previous one and is later
                    // passed to MallLiveProductDialog.
                    contentId = m.contentId
                    requireView().findViewById<PushProductLayout>(R.id.pushLayout).setData(m)
                        .setItemClick(CangbaoItemOpener(this))
                        .setOnClose { requireView().findViewById<PushProductLayout>(R.id.pushLayout).visibility = View.GONE }
                    requireView().findViewById<PushProductLayout>(R.id.pushLayout).visibility = View.VISIBLE
                    live_pushLayout = PushProductLayout(mContext)
                    live_pushLayout?.setData(m)
                        ?.setItemClick(CangbaoItemOpener(this))
                        ?.setOnClose { requireView().findViewById<PushProductLayout>(R.id.pushLayout).visibility = View.GONE }
                    // Replaces whatever live_llProduct holds with the new card, but only while
                    // that container is visible.
                    if (live_llProduct?.visibility == View.VISIBLE) {
                        live_llProduct?.removeAllViews()
                        live_llProduct?.addView(live_pushLayout)
                    }
                }
            }
        }
    }

    /**
     * "1" mutes the chat: the input can't take focus and the send button is disabled and grey. "0"
     * re-enables both and focuses the input. Any other value, including "null", leaves the current
     * state unchanged.
     */
    private fun setForbidWordsStatus(able: String?) {
        if (able == "1") {
            requireView().findViewById<EditText>(R.id.portInput).isFocusable = false
            requireView().findViewById<EditText>(R.id.portInput).setBackgroundResource(R.drawable.btn_gray_bg)
            tv_port_input?.isEnabled = false
            requireView().findViewById<EditText>(R.id.portInput).isFocusableInTouchMode = false
            tv_port_input?.setBackgroundResource(R.drawable.btn_gray_bg)
        } else if (able == "0") {
            requireView().findViewById<EditText>(R.id.portInput).isFocusable = true
            requireView().findViewById<EditText>(R.id.portInput).isFocusableInTouchMode = true
            requireView().findViewById<EditText>(R.id.portInput).setBackgroundResource(R.drawable.circle_solid_white)
            tv_port_input?.isEnabled = true
            requireView().findViewById<EditText>(R.id.portInput).requestFocus()
            tv_port_input?.setBackgroundResource(R.drawable.circle_solid_white)
        }
    }

    /**
     * Also used for local-only messages such as the welcome notice. It clears the input, appends
     * the message and scrolls both chat lists to the last index, even if the user had scrolled up.
     */
    override fun sendMessageSuccess(messageBeen: RtmMessageBeen) {
        requireView().findViewById<EditText>(R.id.portInput).text.clear()
        messageList.add(messageBeen)
        messageAdapter?.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.portRecycle).scrollToPosition(messageList.size - 1)
        chat_room?.scrollToPosition(messageList.size - 1)
    }

    private fun initView() {
        // memFavoState 1 means the room is already followed; initFocusView may then override the
        // button for liveType 3, 4 and 5.
        initFocusView(lectureData?.memFavoState == 1)
        requireView().findViewById<TextView>(R.id.tvEntrance).setText(lectureData?.entranceName)
        requireView().findViewById<TextView>(R.id.tvEntrance).visibility = if (lectureData?.entranceDisplay == 0) View.GONE else View.VISIBLE
        tvPhotoList?.text = lectureData?.entranceName
        requireView().findViewById<TextView>(R.id.tvAuctionName).setText(lectureData?.liveName)
        mTitleView?.setTitle(lectureData?.liveName)
        if (lectureData?.liveDescrition.isNullOrEmpty()) {
            requireView().findViewById<WebView>(R.id.kol_content_wv).visibility = View.GONE
        } else {
            setWebView(requireView().findViewById<WebView>(R.id.kol_content_wv), lectureData?.liveDescrition.toString())
        }
        // Precondition: lectureData and its liveType and subjectType must be non-null here, or the
        // !! throws NullPointerException.
        liveType = lectureData?.liveType!!
        subjectType = lectureData?.subjectType!!

        // When not live (liveStatus other than 1) the intro starts expanded and the chat list and
        // input are hidden. The tag "hide" means the next tap collapses the intro.
        if (lectureData?.liveStatus != 1) {
            requireView().findViewById<TextView>(R.id.tvDesc).tag = "hide"
            // liveType 1 shows its intro in the tvVideoContent web view; every other type uses the
            // kol_video_nsv scroll area.
            if (liveType == 1) {
                requireView().findViewById<NestedScrollView>(R.id.kol_video_nsv).visibility = View.GONE
                requireView().findViewById<WebView>(R.id.tvVideoContent).visibility = View.VISIBLE
            } else {
                requireView().findViewById<NestedScrollView>(R.id.kol_video_nsv).visibility = View.VISIBLE
                requireView().findViewById<WebView>(R.id.tvVideoContent).visibility = View.GONE
            }
            requireView().findViewById<RecyclerView>(R.id.portRecycle).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.portInput).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDesc).text = "收起简介"
            requireView().findViewById<ImageView>(R.id.ivExpandDown).setImageResource(R.mipmap.live_up)
        } else {
            requireView().findViewById<TextView>(R.id.tvDesc).tag = "show"
        }

        // liveType 2 is anchor based: it embeds the anchor's history-video fragment, shows the
        // anchor photo and name, and swaps tvFocus for kol_tvFocus.
        if (liveType == 2) {
            val fragmnet =
                KolHisVideoFragment.newInstance("2", lectureData!!.anchorId.toString(),
                (lectureData)!!.liveId.toString()
            )
            if (fragmnet != null) {
                childFragmentManager.beginTransaction().add(R.id.mContainer, fragmnet).commit()
            }
            GlideUtils.loadCircle(context, lectureData?.headPhoto, requireView().findViewById<ImageView>(R.id.imgAuctionLogo))
            requireView().findViewById<TextView>(R.id.tv_auction_title).setText(lectureData?.realName)
            requireView().findViewById<TextView>(R.id.kol_tvFocus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvFocus).visibility = View.GONE
        } else if (liveType == 3 || liveType == 4) {
            // For liveType 3/4, subjectType 2 uses a fixed logo and title per type; any other
            // subjectType shows the merchant's own logo and short name.
            if (subjectType==2) {
                if (liveType==3) {
                    requireView().findViewById<ImageView>(R.id.imgAuctionLogo).setImageDrawable(mContext.resources.getDrawable(R.mipmap.cb_logo))
                    requireView().findViewById<TextView>(R.id.tv_auction_title).setText("珍宝阁")
                } else if (liveType==4) {
                    requireView().findViewById<ImageView>(R.id.imgAuctionLogo).setImageDrawable(mContext.resources.getDrawable(R.mipmap.gwc_logo))
                    requireView().findViewById<TextView>(R.id.tv_auction_title).setText("示例收藏城")
                }
            }else{
                GlideUtils.loadCircle(context, lectureData?.aucrLogo, requireView().findViewById<ImageView>(R.id.imgAuctionLogo))
                requireView().findViewById<TextView>(R.id.tv_auction_title).setText(lectureData?.aucrAbbre)
            }
        }else if (liveType == 9){
            requireView().findViewById<TextView>(R.id.tv_auction_title).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imgAuctionLogo).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvFocus).visibility = View.GONE
        } else {
            GlideUtils.loadCircle(context, lectureData?.aucrLogo, requireView().findViewById<ImageView>(R.id.imgAuctionLogo))
            requireView().findViewById<TextView>(R.id.tv_auction_title).setText(lectureData?.aucrAbbre)
            requireView().findViewById<TextView>(R.id.kol_tvFocus).visibility = View.GONE
            if (!(liveType == 3 || liveType == 4)) {
                requireView().findViewById<TextView>(R.id.tvFocus).visibility = View.VISIBLE
            }
        }
        // Picks the stream. For example, liveStatus 1 with streamSourceType 1 plays rtmpPlayUrl,
        // liveStatus 1 with any other source plays thirdStreamAddr, and any other status plays
        // playBackUrl. A null address becomes the text "null".
        videoUrl = if (lectureData?.liveStatus == 1) {
            if (lectureData?.streamSourceType == 1) {
                lectureData?.rtmpPlayUrl.toString()
            } else {
                lectureData?.thirdStreamAddr.toString()
            }
        } else {
            lectureData?.playBackUrl.toString()
        }
        mVideoView?.setUrl(videoUrl)
        mVideoView?.start()
        requireView().findViewById<EditText>(R.id.portInput).inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        requireView().findViewById<EditText>(R.id.portInput).setSingleLine(true)
        // The keyboard send action sends the current text. Returning false leaves the action
        // unconsumed; the box is cleared later by sendMessageSuccess.
        requireView().findViewById<EditText>(R.id.portInput).setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                sendChannelMessage(requireView().findViewById<EditText>(R.id.portInput).text.toString())
            }
            false
        }
        // The fullscreen overlay's entrance link runs tvEntrance's routing, then forces portrait
        // and leaves fullscreen.
        tvPhotoList?.setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvEntrance).performClick()
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mVideoView?.stopFullScreen()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<TextView>(R.id.tvEntrance).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvDesc).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivExpandDown).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAuctionName).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvFocus).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.kol_tvFocus).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_right_share).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSend).setOnClickListener(this)
        // Sharing from the fullscreen title bar saves the share image and then returns to portrait
        // outside fullscreen.
        mTitleView?.imgShare?.setOnClickListener {
            val share = true
            saveImage(share)
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mVideoView?.stopFullScreen()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The first call scrolls to the newest message. Both pull-to-refresh layouts load older
        // pages without scrolling.
        getMessageList(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            getMessageList()
        }
        swipe_layout?.setOnRefreshListener {
            getMessageList()
        }
    }

    // 以当前最早一条消息的 liveChatId 加载更早的聊天记录
    private fun getMessageList(first: Boolean = false) {
        // Passes the liveChatId of the oldest loaded message, or 0 when the list is empty. For
        // example, if messageList[0].liveChatId is 120, 120 is passed. Both refresh spinners stop
        // even when nothing comes back.
        getHistoryMessage(if (messageList.isNotEmpty()) messageList[0].liveChatId else 0) { list, _ ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            swipe_layout?.isRefreshing = false
            if (!list.isNullOrEmpty()) {
                // Older messages are inserted at index 0, so messageList stays in time order from
                // oldest to newest.
                messageList.addAll(0, list)
                messageAdapter?.notifyDataSetChanged()
                if (first) {
                    requireView().findViewById<RecyclerView>(R.id.portRecycle).scrollToPosition(messageList.size - 1)
                    chat_room?.scrollToPosition(messageList.size - 1)
                }
            }
        }
    }

    override fun showInput() {
        super.showInput()
    }

    /**
     * state "1" means the follow action succeeded; any other value shows the unfollowed style.
     */
    override fun sendFocusSuccess(state: String) {
        super.sendFocusSuccess(state)
        initFocusView(state == "1")
    }

    /**
     * Stores the button state in its tag: "0" means not followed and a tap follows, "1" means
     * followed and a tap unfollows. liveType 3 and 4 always override it with a view-home label and
     * tag "2". liveType 5 without a relationId hides the button.
     */
    private fun initFocusView(isFocus: Boolean) {
        if (isFocus) {
            requireView().findViewById<TextView>(R.id.tvFocus).tag = "1"
            requireView().findViewById<TextView>(R.id.tvFocus).text = "已关注"
            requireView().findViewById<TextView>(R.id.tvFocus).setBackgroundResource(R.drawable.center_solid_gray_18)
        } else {
            requireView().findViewById<TextView>(R.id.tvFocus).tag = "0"
            requireView().findViewById<TextView>(R.id.tvFocus).text = "+关注"
            requireView().findViewById<TextView>(R.id.tvFocus).setBackgroundResource(R.drawable.center_solid_red_18)
        }
        if (lectureData?.liveType == 3) {
            requireView().findViewById<TextView>(R.id.tvFocus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvFocus).text = "查看主页"
            requireView().findViewById<TextView>(R.id.tvFocus).tag = "2"
        } else if (lectureData?.liveType == 4) {
            requireView().findViewById<TextView>(R.id.tvFocus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvFocus).text = "查看主页"
            requireView().findViewById<TextView>(R.id.tvFocus).tag = "2"
        }
        if (lectureData?.liveType == 5) {
            if (TextUtils.isEmpty(lectureData?.relationId)) {
                requireView().findViewById<TextView>(R.id.tvFocus).visibility = View.GONE
            }
        }
    }

    private fun initData() {
        // One adapter over messageList serves both portRecycle and chat_room, so a single
        // notifyDataSetChanged refreshes both lists.
        messageAdapter = RtcMessageAdapter(mContext, messageList, false)
        val manager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.portRecycle).setLayoutManager(manager)
        requireView().findViewById<RecyclerView>(R.id.portRecycle).setAdapter(messageAdapter)
        manager.setStackFromEnd(true)

        // chat_room gets its own LinearLayoutManager because a LayoutManager can belong to only
        // one RecyclerView. stackFromEnd keeps short chats pinned to the bottom.
        val chatManager = LinearLayoutManager(mContext)
        chat_room?.layoutManager = chatManager
        chat_room?.setAdapter(messageAdapter)
        chatManager.stackFromEnd = true
        // A missing description loads an empty string instead of "null".
        val content = lectureData?.liveDescrition?.toString() ?: ""
        setWebView(requireView().findViewById<WebView>(R.id.tvVideoContent), content)

        // A tap on a chat item opens the report dialog unless the item's user_name equals the
        // current user's masked mobile number, which marks the user's own messages. When no one is
        // logged in, the comparison is against "".
        messageAdapter?.setOnItemClickListener { _, _, position ->
            val userinfo = UserUtils.getUser(activity)
            val userName = if (userinfo == null) "" else RegexUtilsBase.settingphone2(userinfo.memberMobile)
            if (userName != messageList[position].user_name) {
                val user_name = messageList[position].user_name
                val user_icon = messageList[position].user_icon
                val user_content = messageList[position].user_content
                DialogUtils.reportChatDialog(activity, "1", lectureData?.liveId, user_name, user_icon, user_content)
            }
        }
    }

    /**
     * All registered views land here and are matched by identity. Sensors tracking runs after
     * every branch, including clicks that match nothing.
     */
    override fun onClick(v: View?) {
        if (v === requireView().findViewById<TextView>(R.id.tvDesc) || v === requireView().findViewById<ImageView>(R.id.ivExpandDown) || v === requireView().findViewById<TextView>(R.id.tvAuctionName)) {
            val liveType = if (lectureData != null) lectureData?.liveType else null
            // For liveType 1 the intro and the chat share the same space, so opening the intro
            // hides the chat list and input and closing it brings them back. Other types only
            // toggle kol_video_nsv. The tag "show" means the intro is collapsed and the tap
            // expands it.
            if (liveType!! == 1) {
                requireView().findViewById<NestedScrollView>(R.id.kol_video_nsv).visibility = View.GONE
                if (requireView().findViewById<TextView>(R.id.tvDesc).tag == "show") {
                    introOpen()
                    requireView().findViewById<WebView>(R.id.tvVideoContent).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.portRecycle).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.portInput).visibility = View.GONE
                } else {
                    introClose()
                    requireView().findViewById<WebView>(R.id.tvVideoContent).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.portRecycle).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.portInput).visibility = View.VISIBLE
                }
            } else {
                if (requireView().findViewById<TextView>(R.id.tvDesc).tag == "show") {
                    introOpen()
                    requireView().findViewById<NestedScrollView>(R.id.kol_video_nsv).visibility = View.VISIBLE
                } else {
                    introClose()
                    requireView().findViewById<NestedScrollView>(R.id.kol_video_nsv).visibility = View.GONE
                }
            }
        } else if (v === requireView().findViewById<TextView>(R.id.tvEntrance)) {
            // The analytics event is recorded before navigating, whatever the target.
            setSCEventData()
            // objectType 7 shows the description dialog instead of following entranceAddr, which
            // must otherwise be non-null.
            if (lectureData?.objectType == 7) {
                showDescDialog()
            } else {
                val uriStr = lectureData?.entranceAddr!!
                val uri = Uri.parse(uriStr)
                // 无 host 的地址按小程序路径处理
                if (uri.host == null) {
                    // The address is read as a WeChat mini program path.
                    val api: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    // Splits on "#". For example, "pages/index?id=1#gh_abc" sets path
                    // "pages/index?id=1" and userName "gh_abc". Any other number of parts uses the
                    // whole string as the path with the default userName.
                    val ArrayString = uriStr.split("#".toRegex()).toTypedArray()
                    if (ArrayString.size == 2) {
                        req.userName = ArrayString[1]
                        req.path = ArrayString[0]
                    } else {
                        req.userName = "YOUR_MINI_PROGRAM_ID"
                        req.path = uriStr
                    }
                    // In the WeChat SDK, type 0 launches the release build of the mini program.
                    req.miniprogramType = 0
                    api.sendReq(req)
                } else {
                    // Addresses with a host go through the app's ad router, together with the
                    // current videoUrl.
                    AdRouteUtils.route(activity, lectureData?.entranceAddr, videoUrl, false, "预展直播")
                }
            }
        } else if (v === requireView().findViewById<TextView>(R.id.tvFocus)) {
            // The tag chooses the action: "0" sends follow "1", "1" sends unfollow "0", and "2"
            // opens the home page. A null aucrId is sent as "null".
            when (requireView().findViewById<TextView>(R.id.tvFocus).tag) {
                "0" -> setFocusData((if (lectureData != null) lectureData?.aucrId else null).toString(), "1")
                "1" -> setFocusData((if (lectureData != null) lectureData?.aucrId else null).toString(), "0")
                "2" -> {
                    checkLiveType()
                }
            }
        } else if (v === requireView().findViewById<ImageView>(R.id.iv_right_share)) {
            saveImage()
        } else if (v === requireView().findViewById<TextView>(R.id.tvSend)) {
            sendChannelMessage(requireView().findViewById<EditText>(R.id.portInput).text.toString())
        } else if (v === requireView().findViewById<TextView>(R.id.kol_tvFocus)) {
            val intent = Intent(context, KolHomeActivity::class.java)
            intent.putExtra("anchorId", (lectureData)!!.anchorId)
            startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Routes by the liveType and subjectType fields. For liveType 3/4, subjectType 1 opens the
     * merchant's company list in the "cangbao" or "bjcangbao" component, and any other subjectType
     * opens that component's home. liveType 2 opens the anchor page, and liveType 5 opens
     * PatDetailActivity with relationId only if it is set. liveType 9 does nothing, and every
     * other type opens PatDetailActivity with aucrId.
     */
    private fun checkLiveType() {
        val aucrId = lectureData?.aucrId
        if (liveType == 3 || liveType == 4) {
            if (subjectType==1) {
                if (liveType == 3) {
                    CC.obtainBuilder("cangbao").setContext(activity).setActionName("start_cangbao_company_list")
                        .addParam("merchantId", aucrId.toString())
                        .addParam("isPortrait", true)
                        .build().call()
                } else if (liveType == 4) {
                    CC.obtainBuilder("bjcangbao").setContext(activity).setActionName("start_cangbao_company_list")
                        .addParam("merchantId", aucrId.toString()).addParam("commodityDetailSouce", "预展直播")
                        .addParam("liveUrl", "")
                        .addParam("isPortrait", true)
                        .build().call()
                }
            }else{
                if (liveType == 3) {
                    CC.obtainBuilder("cangbao")
                        .setActionName("start_cangbao_home")
                        .setContext(context)
                        .build()
                        .call()
                } else if (liveType == 4) {
                    CC.obtainBuilder("bjcangbao")
                        .setActionName("start_cangbao_home")
                        .setContext(activity)
                        .build()
                        .call()
                }
            }
        } else if (liveType == 2) {
            val intent = Intent(context, KolHomeActivity::class.java)
            intent.putExtra("anchorId", (lectureData)!!.anchorId)
            startActivity(intent)
        } else if (liveType == 5) {
            if (!TextUtils.isEmpty(lectureData?.relationId)) {
                val intent = Intent(context, PatDetailActivity::class.java)
                // relationId is a string and is converted with toInt before being passed as
                // "aucrid".
                intent.putExtra("aucrid", lectureData?.relationId!!.toInt())
                context?.startActivity(intent)
            }
        }else if (liveType != 9){
            val intent = Intent(context, PatDetailActivity::class.java)
            intent.putExtra("aucrid", lectureData?.aucrId!!.toInt())
            context?.startActivity(intent)
        }
    }

    /**
     * Collapsed state: tag "show" tells the next onClick to expand, and the arrow points down.
     */
    private fun introClose() {
        requireView().findViewById<TextView>(R.id.tvDesc).tag = "show"
        requireView().findViewById<TextView>(R.id.tvDesc).text = "查看简介"
        requireView().findViewById<ImageView>(R.id.ivExpandDown).setImageResource(R.mipmap.live_down)
    }

    /**
     * Expanded state: tag "hide" tells the next onClick to collapse, and the arrow points up.
     */
    private fun introOpen() {
        requireView().findViewById<TextView>(R.id.tvDesc).tag = "hide"
        requireView().findViewById<TextView>(R.id.tvDesc).text = "收起简介"
        requireView().findViewById<ImageView>(R.id.ivExpandDown).setImageResource(R.mipmap.live_up)
    }

    /**
     * Builds the entrance-click analytics event. The entrance kind comes from substrings of
     * entranceAddr, tested in order with case-sensitive contains, and the first match wins. For
     * example, ".../auctionDetail?auctionId=9" matches the first address rule. Unmatched addresses
     * report "".
     */
    private fun setSCEventData() {
        // A null address becomes "null", which passes the non-empty check and falls through to ""
        // unless objectType is 7.
        val entranceAddr = lectureData?.entranceAddr.toString()
        //判断entranceAddr对应哪个button
        var entrance_id = ""
        if (!TextUtils.isEmpty(entranceAddr)) {
            entrance_id = if (lectureData?.objectType == 7) {
                "直播介绍页"

            } else if (entranceAddr.contains("auctionDetail") && entranceAddr.contains("auctionId=")) {
                "同步拍拍卖会"

            } else if (entranceAddr.contains("detailsAndList") && entranceAddr.contains("sessionId=")) {
                "同步拍专场"

            } else if (entranceAddr.contains("goodsDetails") && entranceAddr.contains("itemId")) {
                "同步拍拍品"

            } else if (entranceAddr.contains("timeSpecialDetail") && entranceAddr.contains("sessionId=")) {
                "轻易拍专场"

            } else if (entranceAddr.contains("timeGoodsDetails") && entranceAddr.contains("itemId=")) {
                "轻易拍拍品"

            } else if (entranceAddr.contains("timeShoot")) {
                "轻易拍首页"

            } else {
                ""
            }
        }
        //判断直播状态
        var liveState = ""
        // Only statuses 0, 1 and 2 get a label; any other status reports an empty string.
        when (lectureData?.liveStatus) {
            0 -> liveState = "未开始"

            1 -> liveState = "直播中"

            2 -> liveState = "已结束"

        }

        //    function:预展直播详情    page_title:预展直播详情
        val map = HashMap<String, Any?>()
        map["entranceName"] = lectureData?.entranceName
        map["entranceAddr"] = lectureData?.entranceAddr
        map["objectType"] = entrance_id
        map["pageTitle"] = "预展直播详情"
        map["liveId"] = lectureData?.liveId
        map["liveName"] = lectureData?.liveName
        map["liveStartTime"] = lectureData?.liveStartDate
        map["liveStatus"] = liveState
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.clickEntrance, map, false)
    }

    /**
     * Skips the reload on the first resume after creation (isInit), while RTM is logged in, or
     * when there is no loginUUID; each path clears isInit. For example, the first onResume finds
     * isInit true, clears it and returns. Later resumes reload data only for a live room
     * (liveStatus 1).
     */
    override fun onResume() {
        super.onResume()
        if (isInit || isLoginRtm || TextUtils.isEmpty(loginUUID)) {
            isInit = false
            return
        }
        if (lectureData?.liveStatus == 1) {
            getData()
        }
        isInit = false
    }

    /**
     * Writes nothing to outState and does not call super, so no fragment view state is saved
     * through this bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onFirstUserVisible() {}

    companion object {
        /**
         * Packs the room data as a Serializable under "dataKey" and the id under "liveId" as the
         * fragment's arguments.
         */
        fun newInstance(liveId: Int, data: LectureLiveBeen.DataEntity): LectureLandscapeDetailFragment {
            val fragment = LectureLandscapeDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("dataKey", data)
            bundle.putInt("liveId", liveId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
