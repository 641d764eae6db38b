/*
 * Shows a live or replayed lecture in a portrait layout. It moves the shared video view into this
 * layout's player container, picks a stream address from the lecture's live status and source
 * type, and starts playback. It also runs a chat list: older history pages are inserted at its
 * head, while real-time channel messages and sent messages are appended at its tail. The lecture's
 * live type decides which header, follow button, cart and navigation targets appear. initData must
 * run before anything adds to the chat list, because it binds the adapter that later notify calls
 * rely on.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.KolHomeActivity
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.bean.LectureLiveBeen
import com.velvotia.epai_android.bean.RtmMessageBeen
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.UserUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.ShapeUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import kotlinx.android.synthetic.main.lecture_portrait_detail_layout.*
import java.io.Serializable

class LecturePortraitDetailFragment : BaseLectureFragment() {
    var listCleanView: MutableSet<View> = mutableSetOf()

    override fun getLayoutId(): Int {
        return R.layout.lecture_portrait_detail_layout
    }

    /**
     * Copied from lectureData in initView and used to branch in checkLiveType. Until initView
     * runs, both are 0, which falls into checkLiveType's else branch.
     */
    var livetype = 0
    var subjectType = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        iv_left_back.setOnClickListener {
            mContext.finish()
        }
        initVideo()
        // A View can have only one parent, so it is detached first; addView on a view that is
        // still attached throws IllegalStateException. Index 0 draws it beneath the container's
        // other children.
        removeViewFormParent(mVideoView as View)
        mPlayerLayout.addView(mVideoView, 0)
        initData()
        initView()
        // 设置播放地址
        videoUrl =
            if (lectureData?.liveStatus == 1)
            //直播
                if (lectureData?.streamSourceType == 1)
                    lectureData?.rtmpPlayUrl.toString()
                else
                    lectureData?.thirdStreamAddr.toString()
            else//回播
                lectureData?.playBackUrl.toString()
        mVideoView?.setUrl(videoUrl)
        mVideoView?.start()
        // 获取观看人数
        val textView: TextView? = view!!.findViewById<View>(R.id.tv_show_count) as TextView
        getLiveViewNum(textView!!)
        rtmLogin()
        // 设置禁言
        setForbidWordsStatus(lectureData?.forbidWordsStatus.toString())
        tvCarList.background = ShapeUtils.getDrable4(mContext, R.color.black_66, R.color.black_66, 30, 30, 30, 30)

        // The local notice has sender id "-1" and message state 1. It goes through
        // sendMessageSuccess, so it is appended and the input is cleared. History pages are later
        // inserted at index 0, so they end up above this notice.
        val beanSy = RtmMessageBeen("公告", "欢迎来到直播间！示例平台提倡健康的直播环境，若发布违法违规、低俗、欺诈等不良信息，我们将会对违规内容及账号进行封禁处理", "-1", "true", "", "")
        beanSy.messageState = 1
        sendMessageSuccess(beanSy)
        portRecycle.visibility = View.VISIBLE
        portInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty text hides the send button. For live types 3 and 4 it also restores the cart
            // (only when its count text is not "0") and the cart-list entry (only when
            // entranceDisplay is not 0). Any typed text shows send and hides both.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    tvSend.visibility = View.GONE
                    if (lectureData?.liveType == 3 || lectureData?.liveType == 4) {
                        if (tvCar.text != "0") rlCar.visibility = View.VISIBLE
                        tvCarList.visibility = if (lectureData?.entranceDisplay != 0) View.VISIBLE else View.GONE
                    }
                } else {
                    tvSend.visibility = View.VISIBLE
                    rlCar.visibility = View.GONE
                    tvCarList.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {


            }

        })
        tvSend.setOnClickListener {
            sendChannelMessage(portInput.text.toString())
        }
        // The first load passes true so the list jumps to its newest entry. Pull-to-refresh passes
        // false, which keeps the reading position while older messages are prepended.
        getMessageList(true)//获取历史聊天记录
        swipe.setOnRefreshListener {
            getMessageList(false)
        }

        //点击直播间主图标题跳转进行拍卖行等跳转
        viewTitleBg.setOnClickListener {
            checkLiveType()
        }
        //控制器显隐变化时切换consLayout的显示
        var isShow = false
        // The flag flips on every callback and the reported state is not read. consLayout
        // therefore hides on the first, third and later odd notifications and shows on the even
        // ones.
        controller.setOnVisibilityChangedListener {
            if (isShow) {
                isShow = false
                consLayout.visibility = View.VISIBLE
            } else {
                isShow = true
                consLayout.visibility = View.GONE
            }


        }

        //购物车点击
        rlCar.setOnClickListener {
            // The dialog receives contentId, which a pushed or intro product may already have
            // replaced, together with liveId and live type as strings.
            val dialog = MallLiveProductDialog()
            val bundle = Bundle()
            bundle.putString("contentId", contentId)
            bundle.putString("liveId", liveId.toString())
            bundle.putString("liveType", lectureData?.liveType.toString())
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "")
        }
        // For live types 3 and 4 the cart-list button stands in for tvEntrance. tvEntrance is
        // hidden, and a click on the cart list forwards to it through performClick. The shared
        // listener exists because initView already ran.
        if (lectureData?.liveType == 3 || lectureData?.liveType == 4) {
            tvCarList.visibility = if (lectureData?.entranceDisplay == 0) View.GONE else View.VISIBLE
            tvEntrance.visibility = View.GONE
            tvCarList.text = lectureData?.entranceName
            // The callback delivers the product count as a string. The cart icon appears only when
            // that count is not "0".
            getMallProductData {
                tvCar.text = it
                if (it != "0") rlCar.visibility = View.VISIBLE
            }
            tvCarList.setOnClickListener {
                tvEntrance.performClick();
            }
            //初始化全局推送数据
            if (lectureData?.introItem != null && !TextUtils.isEmpty(lectureData?.introItem?.title)) {
                val itemMessageBeen = RtmMessageBeen()

                itemMessageBeen.sellPrice = lectureData?.introItem?.sellPrice

                itemMessageBeen.title = lectureData?.introItem?.title

                itemMessageBeen.image = lectureData?.introItem?.image

                itemMessageBeen.contentId = lectureData?.introItem?.contentId

                itemMessageBeen.discountPrice = lectureData?.introItem?.discountPrice
                contentId = lectureData?.introItem?.contentId.toString()

                // The click value is forwarded as mallId to the item dialog of the "cangbao"
                // component for type 3 or the "bjcangbao" component for type 4. Other live types
                // ignore the click.
                pushLayout.setData(itemMessageBeen).setItemClick {
                    when (lectureData?.liveType) {
                        3 -> {
                            CC.obtainBuilder("cangbao")
                                .setContext(getActivity())
                                .setActionName("start_cangbao_item_dialog")
                                .addParam("mallId", it)
                                .addParam("commodityDetailSouce","预展直播")
                                .addParam("liveUrl","")
                                .addParam("isPortrait", true)
                                .build()
                                .call()
                        }
                        4 -> {
                            CC.obtainBuilder("bjcangbao")
                                .setContext(getActivity())
                                .setActionName("start_cangbao_item_dialog")
                                .addParam("mallId", it)
                                .addParam("commodityDetailSouce","预展直播")
                                .addParam("liveUrl","")
                                .addParam("isPortrait", true)
                                .build()
                                .call()
                        }
                    }

                }.setOnClose {
                    pushLayout.visibility = View.GONE
                }
                pushLayout.visibility = View.VISIBLE
            }
        }


    }


    /**
     * Routes a header or follow-button click by live type. Type 2 opens the anchor's home. Type 5
     * opens the auction detail with relationId, but only when it is non-empty. Types 3 and 4 open
     * the merchant list when subjectType is 1 and the component home otherwise. Type 9 does
     * nothing, and every other type opens the detail with aucrId when present.
     */
    private fun checkLiveType() {
        when (livetype) {
            2 -> {
                val intent = Intent(getContext(), KolHomeActivity::class.java)
                intent.putExtra("anchorId", lectureData!!.anchorId)
                startActivity(intent)
            }
            5 -> {
                // 判断是否有id，有跳转
                if (!TextUtils.isEmpty(lectureData?.relationId)) {
                    val intent = Intent(getContext(), PatDetailActivity::class.java)
                    intent.putExtra("aucrid", lectureData?.relationId!!.toInt())
                    if (getContext() != null) {
                        getContext()?.startActivity(intent)
                    }
                }
            }
            3 -> {
                if (subjectType == 1) {
                    CC.obtainBuilder("cangbao")
                        .setContext(getActivity())
                        .setActionName("start_cangbao_company_list")
                        .addParam("merchantId", lectureData?.aucrId.toString())
                        .addParam("isPortrait",true)
                        .build()
                        .call()
                } else {
                    CC.obtainBuilder("cangbao")
                        .setActionName("start_cangbao_home")
                        .setContext(getContext())
                        .build()
                        .call()
                }
            }
            4 -> {
                if (subjectType == 1) {
                    CC.obtainBuilder("bjcangbao")
                        .setContext(getActivity())
                        .setActionName("start_cangbao_company_list")
                        .addParam("merchantId", lectureData?.aucrId.toString())
                        .addParam("commodityDetailSouce", "预展直播")
                        .addParam("liveUrl", "")
                        .addParam("isPortrait",true)
                        .build()
                        .call()
                } else {
                    CC.obtainBuilder("bjcangbao")
                        .setActionName("start_cangbao_home")
                        .setContext(getActivity())
                        .build()
                        .call()
                }
            }
            9 -> {

            }
            else -> {// 判断是否有id，有跳转
                if (!TextUtils.isEmpty(lectureData?.aucrId)) {
                    val intent = Intent(getContext(), PatDetailActivity::class.java)
                    intent.putExtra("aucrid", lectureData?.aucrId!!.toInt())
                    if (getContext() != null) {
                        getContext()?.startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * Uses the liveChatId of the oldest loaded message as the paging cursor, or 0 when the list is
     * empty. Results go to index 0, so each older page stacks above the previous one. Only status
     * "200" changes the list, but the refresh spinner is stopped whatever the status.
     */
    private fun getMessageList(isFirst: Boolean) {
        getHistoryMessage(if (!messageList.isEmpty()) messageList[0].liveChatId else 0) { it, status ->
            if (status == "200") {
                if (it != null) {
                    messageList.addAll(0, it)
                }
                messageAdapter?.notifyDataSetChanged()
                if (isFirst)
                    portRecycle.scrollToPosition(messageList.size - 1)
            }
            if (swipe?.isRefreshing!!) {
                swipe?.isRefreshing = false
            }
        }
    }


    /**
     * Shared by real sends and by the local notice. It clears the input, appends the message,
     * redraws, and scrolls to the new last position.
     */
    override fun sendMessageSuccess(messageBeen: RtmMessageBeen) {
        portInput?.text?.clear()
        messageList.add(messageBeen)
        messageAdapter?.notifyDataSetChanged()
        portRecycle.scrollToPosition(messageList.size - 1)
    }

    private fun initView() {
        livetype = lectureData?.liveType!!
        subjectType = lectureData?.subjectType!!
        // Type 9 hides the title, logo and follow button. Types 3 and 4 with subjectType 2 show a
        // bundled logo and a fixed title chosen by type. All other cases load the merchant logo as
        // a circle and show its abbreviation.
        when (livetype) {
            9 -> {
                tv_auction_title.visibility = View.GONE
                imgAuctionLogo.visibility = View.GONE
                tvFocus.visibility = View.GONE
            }
            3, 4 -> {
                if (subjectType == 2) {
                    when (livetype) {
                        3 -> {
                            imgAuctionLogo.setImageDrawable(this@LecturePortraitDetailFragment.mContext.resources.getDrawable(R.mipmap.cb_logo))
                            tv_auction_title.text = "合作商户甲"
                        }
                        4 -> {
                            imgAuctionLogo.setImageDrawable(this@LecturePortraitDetailFragment.mContext.resources.getDrawable(R.mipmap.gwc_logo))
                            tv_auction_title.text = "合作商户乙"


                        }
                    }
                } else {
                    GlideUtils.loadCircle(getContext(), lectureData?.aucrLogo, imgAuctionLogo)
                    tv_auction_title.text = lectureData?.aucrAbbre
                }
            }
            else -> {
                GlideUtils.loadCircle(getContext(), lectureData?.aucrLogo, imgAuctionLogo)
                tv_auction_title.text = lectureData?.aucrAbbre
            }

        }

        // Live types 3 and 4 then have their follow button overwritten inside initFocusView.
        initFocusView(lectureData?.memFavoState == 1)
        tvEntrance.text = lectureData?.entranceName
        tvEntrance.visibility = if (lectureData?.entranceDisplay == 0) View.GONE else View.VISIBLE
        // The analytics event is recorded before navigating. objectType 7 opens the description
        // dialog. Otherwise entranceAddr is parsed: an address with no host launches a mini
        // program, and one with a host is routed together with the current video URL.
        tvEntrance.setOnClickListener {
            setSCEventData()
            if (lectureData?.objectType == 7) {//点击直播介绍页
                showDescDialog()
            } else {
                val entranceAddr: String = lectureData?.entranceAddr!!
                val uri: Uri = Uri.parse(entranceAddr)
                val host: String? = uri.getHost()
                if (host == null) {
                    //当host为空的时候是微信小程序
                    val msgApi: IWXAPI = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID")
                    val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                    //entranceAddr中含"#"时，"#"前为页面路径，后为小程序原始id
                    val urlStrArray = entranceAddr.split("#".toRegex()).toTypedArray()
                    if (urlStrArray.size == 2) {
                        req.userName = urlStrArray[1] //填写小程序原始id
                        req.path = urlStrArray[0]
                    } else {
                        req.userName = "MINI_PROGRAM_ORIGINAL_ID" //填写小程序原始id
                        req.path = entranceAddr
                    }
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //填0正式版 1测试版 2体验版
                    msgApi.sendReq(req)
                } else {
                    AdRouteUtils.route(getActivity(), lectureData?.entranceAddr, videoUrl, true, "预展直播")
                }
            }

        }
        portInput.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        portInput.setSingleLine(true)
        // The send action posts the current text. Returning false leaves the event unconsumed, so
        // the editor's default handling still runs.
        portInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                //当按了发送时
                sendChannelMessage(portInput?.text.toString())
            }
            false
        }
        // The tag is set by initFocusView. "0" sends a follow request with "1", "1" sends an
        // unfollow with "0", and "2" navigates through checkLiveType.
        tvFocus.setOnClickListener {
            val tag = tvFocus.tag
            if (tag == "0") {
                setFocusData(lectureData?.aucrId.toString(), "1")
            } else if (tag == "1") {
                setFocusData(lectureData?.aucrId.toString(), "0")
            } else if (tag == "2") {
                checkLiveType()
            }

        }
        iv_right_share.setOnClickListener {
            saveImage()
        }
    }

    /**
     * Builds the properties for the entrance-click analytics event. The target label comes from
     * substrings of entranceAddr checked in order, with the first match winning and objectType 7
     * checked before any substring. A null address becomes "null", which is non-empty but matches
     * no pattern, so the label is empty.
     */
    private fun setSCEventData() {

       //计算跳转对象
       val objectType =
           if (lectureData?.entranceAddr.toString()
                   .isNotEmpty()
           ) {
               if (lectureData?.objectType == 7) {
                 "直播介绍页"
               } else if (lectureData?.entranceAddr.toString().contains("auctionDetail") && lectureData?.entranceAddr.toString().contains("auctionId=")
               ) {
                 "同步拍拍卖会"
               } else if (lectureData?.entranceAddr.toString().contains("detailsAndList") && lectureData?.entranceAddr.toString().contains("sessionId=")
               ) {
                 "同步拍专场"
               } else if (lectureData?.entranceAddr.toString().contains("goodsDetails") && lectureData?.entranceAddr.toString().contains("itemId")
               ) {
                 "同步拍拍品"
               } else if (lectureData?.entranceAddr.toString().contains("timeSpecialDetail") && lectureData?.entranceAddr.toString().contains("sessionId=")
               ) {
                 "轻易拍专场"
               } else if (lectureData?.entranceAddr.toString().contains("timeGoodsDetails") && lectureData?.entranceAddr.toString().contains("itemId=")
               ) {
                 "轻易拍拍品"
               } else if (lectureData?.entranceAddr.toString().contains("timeShoot")) {
                 "轻易拍首页"
               } else {
                 ""
               }
           } else {
               ""
           }

       //计算开播状态
       val liveStatus = if (lectureData?.liveStatus == 0) {
           "未开始"
       } else if (lectureData?.liveStatus == 1) {
           "直播中"
       } else if (lectureData?.liveStatus == 2) {
           "已结束"
       } else {
           ""
       }

       //需要封装的数据
       val properties = HashMap<String, Any?>()
       // Raw fields are sent alongside the derived labels. The status label covers only 0, 1 and
       // 2; any other status gives an empty label.
       properties["entranceName"] = lectureData?.entranceName
       properties["entranceAddr"] = lectureData?.entranceAddr
       properties["objectType"] = objectType
       properties["pageTitle"] = "预展直播详情"
       properties["liveId"] = lectureData?.liveId
       properties["liveName"] = lectureData?.liveName
       properties["liveStartTime"] = lectureData?.liveStartDate
       properties["liveStatus"] = liveStatus

       SCEventRouteUtils.SCEvent(
           SCEventRouteUtils.clickEntrance,
           properties, false
       )
    }

    /**
     * A state of "1" means the user now follows the merchant, and the button is redrawn to match.
     */
    override fun sendFocusSuccess(state: String) {
        super.sendFocusSuccess(state)
        initFocusView(state == "1")

    }

    /**
     * First sets the tag, text and background from the follow state. Types 3 and 4 then overwrite
     * the text and tag with the view-homepage action (tag "2") but keep the background. Type 5
     * hides the button when relationId is empty.
     */
    private fun initFocusView(boolean: Boolean) {
        if (boolean) {
            tvFocus.tag = "1"
            tvFocus.text = "已关注"
            tvFocus.setBackgroundResource(R.drawable.center_solid_gray_18)
        } else {
            tvFocus.tag = "0"
            tvFocus.text = "+关注"
            tvFocus.setBackgroundResource(R.drawable.center_solid_red_18)
        }

        if (lectureData?.liveType == 3) {
            tvFocus.visibility = View.VISIBLE
            tvFocus.text = "查看主页"
            tvFocus.tag = "2"
        } else if (lectureData?.liveType == 4) {
            tvFocus.visibility = View.VISIBLE
            tvFocus.text = "查看主页"
            tvFocus.tag = "2"
        }
        if (lectureData?.liveType == 5) {
            if (TextUtils.isEmpty(lectureData?.relationId)) {
                tvFocus.visibility = View.GONE
            }
        }
    }

    override fun onFirstUserVisible() {
    }

    /**
     * The body runs on the UI thread because it touches views; if the activity is gone, nothing
     * runs. A sender id of "admin_" plus liveId carries the viewer count: for liveId 42, sender
     * "admin_42" with text "128" sets the label to "128" followed by the viewing suffix. Any other
     * sender's text is parsed as JSON.
     */
    override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) {
        super.onMessageReceived(message, fromMember)
        activity?.runOnUiThread {
            if (message == null || message.text.isEmpty()) {
                return@runOnUiThread
            }
            Log.d("rtmmessage", message.text)
            //当是admin发过来的消息，设置浏览人数
            if (if (fromMember?.userId==null){false}else{fromMember.userId=="admin_"+ lectureData?.liveId}){
                tv_show_count.text=message.text+" 观看"
            }else{
                val rtmBeen = JSON.parseObject(message.text.toString(), RtmMessageBeen::class.java)

                //1. 处理消息能不能发言
                if (rtmBeen?.able_comment!=null) {
                    // able_comment is applied only when present, so messages without it leave the
                    // mute state unchanged.
                    setForbidWordsStatus(rtmBeen?.able_comment.toString())
                }

                //2. 当is_refresh=1时，执行刷新，刷新时点击刷新按钮
                if ("1" == rtmBeen?.is_refresh) {
                    // A refresh request reuses the error view's retry button rather than reloading
                    // directly.
                    mError?.status_btn?.performClick()
                }

                //3.处理消息相关流程
                // 加入聊天内容
                val userContent = rtmBeen.user_content//聊天内容
                // Only messages with chat text join the list. The view follows to the bottom only
                // when it was already there, so a reader scrolled up is not pulled down.
                if (userContent.isNotEmpty()) {
                    messageList.add(rtmBeen)
                    // 判断能不能scrollY 不能的话就跳到底部
                    if (!portRecycle.canScrollVertically(1)) {
                        portRecycle.scrollToPosition(messageList.size - 1)
                    }
                    messageAdapter?.notifyDataSetChanged()
                }

                //4. 当有商品推送时走推送商品信息
                if (rtmBeen.messageState == 3) {
                    //推送商品信息
                    if (rtmBeen.contentId != null && rtmBeen.contentId?.length != 0) {
                        contentId = rtmBeen.contentId
                        pushLayout.run {
                            setData(rtmBeen).setItemClick {
                                when (lectureData?.liveType) {
                                    3 -> {
                                        CC.obtainBuilder("cangbao")
                                            .setContext(getActivity())
                                            .setActionName("start_cangbao_item_dialog")
                                            .addParam("mallId", it)
                                            .addParam("commodityDetailSouce","预展直播")
                                            .addParam("liveUrl","")
                                            .addParam("isPortrait", true)
                                            .build()
                                            .call()
                                    }
                                    4 -> {
                                        CC.obtainBuilder("bjcangbao")
                                            .setContext(getActivity())
                                            .setActionName("start_cangbao_item_dialog")
                                            .addParam("mallId", it)
                                            .addParam("commodityDetailSouce","预展直播")
                                            .addParam("liveUrl","")
                                            .addParam("isPortrait", true)
                                            .build()
                                            .call()
                                    }
                                }

                            }.setOnClose {
                                pushLayout.visibility = View.GONE
                            }

                            pushLayout.visibility = View.VISIBLE
                        }

                    }
                }
            }

        }

    }

    /**
     * type 1 不允许用户发言，0 允许用户发言
     */
    private fun setForbidWordsStatus(able: String?) {
        // Any value other than "1" or "0", including "null", leaves the input as it is.
        if (able == "1") {
            portInput.isFocusable = false
            portInput.isFocusableInTouchMode = false
            portInput.setBackgroundResource(R.drawable.btn_gray_bg)
        } else if (able == "0") {
            portInput.isFocusable = true
            portInput.isFocusableInTouchMode = true
            portInput.requestFocus()
            portInput.setBackgroundResource(R.drawable.circle_solid_white)
        }
    }

    /**
     * The adapter shares messageList with every other method here, so they change the list and
     * then only notify. stackFromEnd keeps a short chat anchored to the bottom.
     */
    private fun initData() {
        messageAdapter = RtcMessageAdapter(mContext, messageList, false)
        val linearLayoutManager = LinearLayoutManager(mContext)
        portRecycle?.layoutManager = linearLayoutManager
        portRecycle?.setAdapter(messageAdapter)
        linearLayoutManager.stackFromEnd = true
        // Opens the report dialog unless the sender name equals the current user's mobile number
        // as formatted by settingphone2. A logged-out user compares against an empty string.
        messageAdapter?.setOnItemClickListener { adapter, view, position ->
            val userName = messageList[position].user_name
            val userIcon = messageList[position].user_icon
            val userContent = messageList[position].user_content
            val liveContentId = lectureData?.liveId
            val userModel = UserUtils.getUser(getActivity())
            val replace = if (userModel == null) "" else RegexUtilsBase.settingphone2(userModel.memberMobile)
            if (replace != userName)
                DialogUtils.reportChatDialog(getActivity(), "1", liveContentId, userName, userIcon, userContent)
        }

    }

    /**
     * Reloads only on a resume after the first one, while not logged into the real-time channel,
     * with a non-empty loginUUID, and while live. Clearing isInit here makes every later resume
     * eligible.
     */
    override fun onResume() {
        super.onResume()
        // 当传入后台刷新数据
        if (!isInit && !isLoginRtm && !TextUtils.isEmpty(loginUUID) && lectureData?.liveStatus == 1) {
            getData()
        }
        isInit = false

    }

    companion object {
        /**
         * Stores the lecture data under "dataKey" and the id under "liveId". The reading side must
         * use these same keys.
         */
        fun newInstance(liveId: Int, data: LectureLiveBeen.DataEntity): LecturePortraitDetailFragment {
            val fragment = LecturePortraitDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("dataKey", data as Serializable)
            bundle.putInt("liveId", liveId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
