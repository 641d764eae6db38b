/*
 * Base fragment for a lecture live page. It builds the video player, with control components
 * chosen by live or on-demand status and by portrait or landscape display. It also joins a chat
 * channel through the app-wide RTM client, sends chat messages and saves them to the server. It
 * fetches view counts, product totals, chat history, favourites and live details over
 * OkHttpUtilsLocal. onActivityCreated fills lectureData, liveId and the login values before
 * initVideo and rtmLogin read them. rtmLogin sets isLoginRtm and mRtmChannel, which
 * sendChannelMessage depends on, and subclasses react through the open hooks and the RTM listener
 * methods.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.LiveControlView
import com.dueeeke.videocontroller.component.MyLiveControlView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.component.TitleView
import com.dueeeke.videocontroller.component.VodControlView
import com.velvotia.epai_android.App
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.SaveImageActivity
import com.velvotia.epai_android.bean.LectureLiveBeen
import com.velvotia.epai_android.bean.LiveViewNumBeen
import com.velvotia.epai_android.bean.MallLiveProductBean
import com.velvotia.epai_android.bean.RtmMessageBeen
import com.velvotia.epai_android.dialog.MyDialogLandscape
import com.velvotia.epai_android.utils.AppInfoUtils
import com.velvotia.epai_android.utils.LogUtil
import com.velvotia.epai_android.utils.UserUtils
import com.velvotia.epai_android.view.PushProductLayout
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SPUtils
import com.example.base.utils.State
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.squareup.okhttp.Request

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.json.JSONObject

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The fragment is itself the RtmChannelListener handed to createChannel. Its channel callbacks are
 * empty here, so subclasses that need incoming messages or member events must override them.
 */
abstract class BaseLectureFragment : BaseFragment(), RtmChannelListener {
    var videoUrl = "rtmp://rtmp.streaming.example/app-test01/stream01"
    /**
     * Created only by initVideo, so it stays null before that call and every use goes through a
     * safe call.
     */
    var mVideoView: VideoView? = null
    var thumb: ImageView? = null
    var messageAdapter: RtcMessageAdapter? = null
    var messageList: MutableList<RtmMessageBeen> = ArrayList()
    /**
     * tvPhotoList, chat_room and swipe_layout are looked up in both landscape branches of
     * initVideo. tv_port_input and the live_* views are looked up only in the landscape live
     * branch, so in portrait they stay null and the safe calls on them do nothing.
     */
    var tvPhotoList: TextView? = null
    var tv_port_input: TextView? = null
    var chat_room: RecyclerView? = null
    /**
     * Read from the fragment arguments in onActivityCreated and replaced by getData when the
     * detail request returns status "200".
     */
    var lectureData:LectureLiveBeen.DataEntity?=null
    var mTitleView: TitleView? = null
    /**
     * An empty value means no user is logged in, and sendChannelMessage and setFocusData then open
     * LoginActivity instead of acting. It is reloaded from preferences in onResume.
     */
    var loginUUID:String=""
    var loginHeadImg:String=""
    /**
     * Comes from the "liveId" argument. getData, getMallProductData, getHistoryMessage and the
     * product dialog use this field, while getLiveViewNum, saveMessageLog and rtmLogin use
     * lectureData.liveId instead.
     */
    var liveId = 0
    /**
     * Set by createChannel after a successful RTM login and cleared in onDestroy. While it is
     * null, sendChannelMessage's send call does nothing and no callback runs.
     */
    var mRtmChannel: RtmChannel? = null
    /**
     * Set to true in the login success callback and to false on failure. sendChannelMessage
     * refuses to send and retries rtmLogin while it is false.
     */
    var isLoginRtm = false
    /**
     * Each showInput call creates a new dialog. Callers test isInitialized before dismissing,
     * since reading it before the first showInput would throw.
     */
    lateinit var inputDialog: InputDialog
    var isInit: Boolean = true
    var mError: ErrorView? = null
    /**
     * Incremented by every rtmLogin call that gets past the isLoginRtm check, just before the
     * client login is started.
     */
    var count: Int = 0
    var swipe_layout: SwipeRefreshLayout? = null
    /**
     * Holds the product total from the last successful getMallProductData response.
     */
    var totalNum = 0
    var contentId: String? = null
    var live_llProduct: LinearLayout? = null
    var live_rlCar: RelativeLayout? = null
    var live_tvCar: TextView? = null
    var live_tvCarList: TextView? = null
    /**
     * Shown in live_tvCar by showPlayerUi. The value "0" hides the cart entry, and any other
     * string shows it.
     */
    var productCount="0"
    /**
     * When it is not null, entering full screen puts this layout into live_llProduct.
     */
    var live_pushLayout: PushProductLayout? = null
    var contorylayout: FrameLayout? = null
    /**
     * Assigned in initVideo. Reading it before that call throws.
     */
    lateinit var controller: StandardVideoController
    fun initVideo() {
        /**
         *是否为直播
         * 1：直播
         * 0：点播
         * */
        val isLive = if (lectureData?.liveStatus == 1) {
            true
        } else {
            false
        }
        /**
         * 视频是否竖屏显示1：竖屏显示， 0：横屏显示
         * */
        val isVerticalScreen = if (lectureData?.videoDisplayType == 1) {
            true
        } else {
            false
        }
        // Each call builds a fresh VideoView and controller and overwrites the fields, so views
        // found in an earlier call are replaced only where this call assigns them again.
        mVideoView = VideoView(mContext)
        controller = StandardVideoController(mContext)
        controller.setEnableOrientation(true)
        val prepareView = PrepareView(mContext)//准备播放界面
        mTitleView = TitleView(mContext)
        mError= ErrorView(mContext)
        mTitleView?.visibility = View.GONE
        thumb = prepareView.findViewById(R.id.thumb)//封面图
        controller.addControlComponent(mTitleView)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(mContext))
        controller.addControlComponent(mError)
        // The error view's message text is replaced, so a playback error shows this notice instead
        // of the default text.
        val tv_time=mError?.findViewById<TextView>(R.id.message)
        tv_time?.text="主播暂时离开了～"

        // 根据是否竖屏显示来选择控制条
        if (isVerticalScreen) {
            // In portrait, both control views hide their full-screen button, and no chat, input or
            // product views are looked up.
            if (isLive) {
                val liveControlView = LiveControlView(mContext)
                controller.addControlComponent(liveControlView)
                liveControlView.mFullScreen!!.visibility = View.GONE
            } else {
                val vodControlView = VodControlView(mContext)
                controller.addControlComponent(vodControlView)
                // The bottom progress bar is turned off for on-demand playback in both portrait
                // and landscape.
                vodControlView.showBottomProgress(false)
                vodControlView.mFullScreen!!.visibility = View.GONE
            }
        } else {
            //横屏显示
            if (isLive) {
                val controlView = MyLiveControlView(mContext)
                controller.addControlComponent(controlView)
                // The landscape live control view has an input entry that opens the chat input
                // dialog through showInput.
                tv_port_input = controlView.findViewById(R.id.live_tvPortInput)
                tv_port_input?.setOnClickListener {
                    showInput()
                }
                tvPhotoList=controlView.findViewById(R.id.tvPhotoList)
                chat_room = controlView.findViewById(R.id.chat_room)
                swipe_layout = controlView.findViewById(R.id.swipe_layout)
                live_llProduct = controlView.findViewById(R.id.llProduct)
                live_rlCar = controlView.findViewById(R.id.live_rlCar)
                live_tvCar = controlView.findViewById(R.id.live_tvCar)
                live_tvCarList = controlView.findViewById(R.id.live_tvCarList)
                // The landscape live branch is the only one that keeps references to the product
                // row and the cart views.
                contorylayout=controlView.control_layout
            } else {
                val controlView = VodControlView(mContext)
                controlView.showBottomProgress(false)
                controller.addControlComponent(controlView)
                chat_room = controlView.findViewById(R.id.chat_room)
                tvPhotoList=controlView.findViewById(R.id.tvPhotoList)
                swipe_layout = controlView.findViewById(R.id.swipe_layout)
                contorylayout=controlView.control_layout
            }

//            每当视频状态改变时候，会回调此接口方法
            mVideoView?.addOnStateChangeListener(mOnStateChangeListener)
            // This local is captured by the lambda and flips on each controller visibility change
            // while the player is full screen. Starting from false, the first change sets it to
            // true and hides the three views, and the next change sets it back and shows them.
            // Outside full screen it is left as it is.
            var isShow=false
            controller.setOnVisibilityChangedListener {
                if(mVideoView!!.isFullScreen){
                    if (isShow){
                        isShow=false
                        showPlayerUi(View.VISIBLE,View.VISIBLE,View.VISIBLE)
                    }else{
                        isShow=true
                        showPlayerUi(View.GONE,View.GONE,View.GONE)
                    }
                }
            }

        }
        // Gesture handling, position seeking and the default scale type are set up for every
        // layout choice before the controller is attached.
        val gestureView = GestureView(mContext)
        controller.addControlComponent(gestureView)
        controller.setCanChangePosition(true)
        mVideoView?.setVideoController(controller)
        mVideoView?.setScreenScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT)

    }


    /**
     * The arguments must hold a LectureLiveBeen.DataEntity under "dataKey", because the non-null
     * cast throws otherwise. A missing "liveId" gives 0, but null arguments make the !! throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "")as String
        loginHeadImg = SPUtils.getParam(context, State.HEAD_NAME, "")as String
        lectureData= arguments?.get("dataKey") as LectureLiveBeen.DataEntity
        liveId= arguments?.getInt("liveId")!!
    }

    /**
     * PLAYER_NORMAL hides the share icon, the side UI, the cart and the product row, and empties
     * the row. PLAYER_FULL_SCREEN shows them again and re-adds live_pushLayout. Removing all views
     * before addView detaches the layout from its earlier place in the row, since adding a view
     * that still has a parent throws.
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayerStateChanged(playerState: Int) {
            when (playerState) {
                BaseVideoView.PLAYER_NORMAL -> {
                    mTitleView?.imgShare?.visibility = View.GONE
                    showPlayerUi(View.GONE,View.GONE,View.GONE)
                    live_tvCarList?.visibility=View.GONE
                    live_rlCar?.visibility=View.GONE

                    live_llProduct?.visibility=View.GONE
                    live_llProduct?.removeAllViews()
                }
                BaseVideoView.PLAYER_FULL_SCREEN -> {
                    showPlayerUi(View.VISIBLE,View.VISIBLE,View.VISIBLE)
                    mTitleView?.imgShare?.visibility = View.VISIBLE
                    live_llProduct?.visibility=View.VISIBLE
                    if(live_pushLayout!=null){
                        live_llProduct?.removeAllViews()
                        live_llProduct?.addView(live_pushLayout)
                    }
                }
            }
        }
    }


    /**
     * photoList is applied only when isOpenLive is true. That needs entranceDisplay not equal to 0
     * and liveType not 3 or 4. For example, with liveType 3 the photo list stays GONE even when
     * VISIBLE is passed. A null entranceDisplay still counts as open.
     */
    private fun showPlayerUi(photoList:Int,inputText:Int,rcLayout:Int){
        var isOpenLive=lectureData?.entranceDisplay!=0 && lectureData?.liveType != 3 && lectureData?.liveType != 4

        tvPhotoList?.visibility=if(isOpenLive){
            photoList
        }else{
            View.GONE
        }
        // The cart count and its visibility come from productCount, not from the arguments. With
        // productCount "0" the cart is hidden whatever the caller passes.
        live_tvCar?.text=productCount
        live_rlCar?.visibility=if(productCount!="0"){
            View.VISIBLE
        }else{
            View.GONE
        }
        // The click listener is set again on every call. The dialog gets its ids as strings, and a
        // null liveType becomes the text "null" through toString.
        live_rlCar?.setOnClickListener {
            val productDialog=MallLiveProductDialog()
            val bundle=Bundle()
            bundle.putString("contentId",contentId)
            bundle.putString("liveId",liveId.toString())
            bundle.putString("liveType",lectureData?.liveType.toString())
            productDialog.arguments=bundle
            productDialog.show(childFragmentManager,"")
        }
        // inputText controls the landscape input entry and rcLayout controls the chat list
        // container.
        tv_port_input?.visibility=inputText
        swipe_layout?.visibility=rcLayout

    }



    /**
     * Any earlier input dialog is dismissed before a new one replaces it, so only the newest
     * dialog is held. Text sent from the dialog goes to sendChannelMessage.
     */
    open fun showInput(){
        if(::inputDialog.isInitialized){
            inputDialog!!.dismiss()
        }
        inputDialog= InputDialog()
        inputDialog!!.show(childFragmentManager,"")
        inputDialog!!.setSendOnClick {
            sendChannelMessage(it)
        }
    }

    /**
     * The checks run in this order: app login, then chat login, then empty content. Without an app
     * login it opens LoginActivity. Without a chat login it starts rtmLogin and drops this
     * message, so the user has to send again. Empty text is ignored.
     */
    fun sendChannelMessage(content: String) {

        if (TextUtils.isEmpty(loginUUID)) {
            val i = Intent(activity, LoginActivity::class.java)
            activity?.startActivity(i)
            return
        }
        if (!isLoginRtm) {
            Toast.makeText(context, "聊天登录失败，正在尝试重新登录.", Toast.LENGTH_SHORT).show()
            rtmLogin()
            return
        }
        if (TextUtils.isEmpty(content)) {
            return
        }
        val user = UserUtils.getUser(activity)
        val message = App.getChatManager().rtmClient.createMessage()
        // The sender name is RegexUtilsBase.settingphone2 applied to the member's mobile number,
        // and the avatar is the head image loaded from preferences.
        val been = RtmMessageBeen(RegexUtilsBase.settingphone2(user.memberMobile), content, loginHeadImg, "true", "", "")
        // The message body is the bean serialised as JSON with fastjson.
        message.text = JSON.toJSONString(been)
        // Results arrive off the main thread, so UI work is posted through the activity. If the
        // fragment has no activity, nothing is shown. The log is saved only once the channel has
        // taken the message.
        mRtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                activity?.runOnUiThread {
                    saveMessageLog(been)
                    sendMessageSuccess(been)
                    if(::inputDialog.isInitialized) {
                        inputDialog!!.dismiss()
                    }
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                activity?.runOnUiThread { Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    open fun sendMessageSuccess(messageBeen: RtmMessageBeen) {

    }

    /**
     * For liveType 5 with a non-empty relationId, the favourite goes to relationId instead of the
     * passed id. sendFocusSuccess runs only when the response status is "200"; otherwise a toast
     * is shown.
     */
    fun setFocusData(aucIds:String,state:String){
        if (TextUtils.isEmpty(loginUUID)) {
            val i = Intent(activity, LoginActivity::class.java)
            activity?.startActivity(i)
            return
        }
        var aucIds=aucIds
        if(lectureData?.liveType==5){
            if(!TextUtils.isEmpty(lectureData?.relationId)){
                aucIds=lectureData?.relationId.toString()
            }
        }
        // The favourite request always uses favoType "4" and is sent as GET.
        val map = HashMap<String, String>()
        map["favoType"] = "4"
        map["loginUUID"] = loginUUID
        map["favoObjId"] = aucIds
        OkHttpUtilsLocal.data(mContext, Url.FAV, map, OkHttpUtilsLocal.GET, true, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {
                activity?.runOnUiThread { Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show() }
            }
            override fun onSuccess(info: String) {
                // The status is compared as the string "200". sendFocusSuccess is called directly
                // from this callback and is not posted through runOnUiThread as the failure toasts
                // are.
                if (JSONObject(info).optString("status") == "200") {
                    sendFocusSuccess(state)
                } else {
                    activity?.runOnUiThread { Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show() }
                }
            }
        })
    }

    /**
     * Hook for subclasses. The state argument from setFocusData is passed through unchanged.
     */
    open fun sendFocusSuccess(state:String){

    }


    /**
     * Posts lectureData.liveId with liveType "1". On status "200" it writes lookNum followed by a
     * fixed suffix into the given view on the UI thread. Errors and other statuses leave the view
     * unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun getLiveViewNum(textView: TextView){
        val map = HashMap<String, String>()
        map["liveId"] = lectureData?.liveId.toString()
        map["liveType"] = "1"
        OkHttpUtilsLocal.data(mContext, Url.LIVE_VIEW_NUM, map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {
            }

            override fun onSuccess(info: String) {
                val been = JSON.parseObject(info, LiveViewNumBeen::class.java)
                val status = been.status
                if (status == "200") {
                    activity?.runOnUiThread { textView.text = been.data.lookNum.toString() + "观看" }
                }
            }
        })
    }


    /**
     * Posts one sent message to the chat-log endpoint. The time uses the device's default time
     * zone in the pattern yyyy-MM-dd HH:mm:ss. chatAvatar is sent only when the icon is non-empty,
     * and both callbacks ignore the result.
     */
    fun saveMessageLog(messageBeen: RtmMessageBeen) {
        val map = HashMap<String, String>()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        map["liveId"] = lectureData?.liveId.toString()+""
        map["loginUUID"] = loginUUID
        map["chatUser"] = messageBeen.user_name
        map["chatContent"] = messageBeen.user_content
        val time = sdf.format(date)
        map["chatTime"] = time
        if(!TextUtils.isEmpty(messageBeen.user_icon)){
            map["chatAvatar"]=messageBeen.user_icon
        }
        OkHttpUtilsLocal.data(mContext, Url.SAVE_CHAT_LOG, map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {            }
            override fun onSuccess(info: String) {            }
        })
    }


    /**
     * Login values are reloaded here, so a login finished in LoginActivity while this fragment was
     * paused takes effect on return.
     */
    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
        loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "")as String
        loginHeadImg = SPUtils.getParam(context, State.HEAD_NAME, "")as String
    }

    /**
     * The player is released, the channel is left and released, and the RTM client held by App is
     * logged out. Because that client is shared app-wide, the logout affects any other user of
     * App.getChatManager().
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        mRtmChannel?.leave(null)
        mRtmChannel?.release()
        mRtmChannel = null
        App.getChatManager().rtmClient.logout(null)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The view is detached only when its parent is a FrameLayout. Other parent types are left
     * alone, and null does nothing.
     */
    open fun removeViewFormParent(v: View?) {
        if (v == null) {
            return
        }
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }


   /**
    * JavaScript, wide viewport, overview mode and image loading are enabled, and mixed content is
    * always allowed. The body is wrapped by getHtmlData and loaded with a null base URL as UTF-8
    * HTML.
    */
   open fun setWebView(web: WebView, data: String) {
        val webSettings = web.settings
        webSettings.javaScriptEnabled = true //支持js
        webSettings.useWideViewPort = true // 将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.loadsImagesAutomatically = true //支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8" //设置编码格式
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        var data = data
        data = getHtmlData(data)
        JSHookAop.loadDataWithBaseURL(web, null, data, "text/html", "UTF-8", null)
        web.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }


    /**
     * The body is wrapped in a full page with a non-scalable device-width viewport and CSS that
     * fits images to the width and zeroes all margins. For example, "<p>a</p>" becomes the head
     * text followed by "<p>a</p></body></html>".
     */
    open fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>"
        return "$head$bodyHTML</body></html>"
    }

    /**
     * The token and room name come from lectureData as strings, so null data gives "null" for
     * both. A logout is tried first, and if it throws, a new ChatManager is created and
     * initialised on App. The device id from AppInfoUtils is used as the login user id.
     */
    fun rtmLogin() {
        val token = lectureData?.agoraToken.toString()
        val roomNum = lectureData?.liveId.toString()
        try {
            App.getChatManager().rtmClient.logout(null)
        } catch (e: Exception) {
            App.mChatManager = ChatManager(context)
            App.mChatManager.init()
        }
        if (isLoginRtm) {
            return
        }
        count++
        App.getChatManager().rtmClient.login(token, AppInfoUtils.getImeiId(mContext), object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                createChannel(roomNum)
                // The flag is set right after createChannel starts the join and does not wait for
                // it. A join failure is only logged, so isLoginRtm can be true while the join did
                // not succeed.
                isLoginRtm = true
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                LogUtil.e("RTM", errorInfo.toString())
                isLoginRtm = false
                activity?.runOnUiThread { Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * Any previous channel is left and released before the new one is created, so the fragment
     * holds at most one channel. The room name is the channel id.
     */
    private fun createChannel(roomNum: String) {
        mRtmChannel?.leave(null)
        mRtmChannel?.release()
        mRtmChannel = App.getChatManager().rtmClient.createChannel(roomNum, this)
        mRtmChannel?.join(object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                LogUtil.e("RTM", errorInfo.toString())
            }
        })
    }


    /**
     * Empty listener hooks for subclasses. They are called for the channel created with this
     * fragment as its listener.
     */
    override fun onMessageReceived(rtmMessage: RtmMessage?, rtmChannelMember: RtmChannelMember?) {

    }

    override fun onAttributesUpdated(list: List<RtmChannelAttribute>?) {
    }

    override fun onMemberJoined(rtmChannelMember: RtmChannelMember?) {
    }

    override fun onMemberLeft(rtmChannelMember: RtmChannelMember?) {
    }

    override fun onMemberCountUpdated(i: Int) {
    }

    /**
     * The poster is preferred, with the title picture used when it is empty. liveType 2 sends
     * headPhoto and realName as the logo and name, and other types send aucrLogo and aucrAbbre.
     * The scene transition is used only when not full screen and on an SDK above LOLLIPOP, so a
     * full-screen call always uses a plain start.
     */
    open fun saveImage(isFullScreen: Boolean = false) {
        val i = Intent(context, SaveImageActivity::class.java)
        if (!TextUtils.isEmpty(lectureData?.livePoster)) {
            i.putExtra("imgUrl", lectureData?.livePoster)
        } else {
            i.putExtra("imgUrl", lectureData?.liveTitlePic)
        }
        i.putExtra("codeUrl", lectureData?.sharePic)
        i.putExtra("name", lectureData?.liveName)
        i.putExtra("time", lectureData?.liveStartDate)
        i.putExtra("itemId", lectureData?.liveId)
        if (lectureData?.liveType == 2) {
            i.putExtra("aucrLogo", lectureData?.headPhoto)
            i.putExtra("auctionName", lectureData?.realName)
        } else {
            i.putExtra("aucrLogo", lectureData?.aucrLogo)
            i.putExtra("auctionName", lectureData?.aucrAbbre)
        }
        i.putExtra("copyUrl", lectureData?.qrCodeUrl)
        // liveStatus is sent as a string, so null data gives "null". liveType and subjectType are
        // sent as their own types.
        i.putExtra("liveStatus", lectureData?.liveStatus.toString() + "")
        i.putExtra("liveType", lectureData?.liveType)
        i.putExtra("subjectType", lectureData?.subjectType)
        i.putExtra("showReport", true)
        i.putExtra("aucrId", lectureData?.aucrId.toString())
        val liveStatus = lectureData?.liveStatus
        if (!isFullScreen && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            startActivity(i, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        } else {
            startActivity(i)
        }
    }


    /**
     * Fills the description dialog from lectureData. The streamer line is set only when
     * liveStreamer is non-empty, and otherwise the view keeps its layout text. A null description
     * loads an empty body. Tapping outside or the close icon dismisses the dialog.
     */
    fun showDescDialog(){
        val dialog = MyDialogLandscape(mContext, R.layout.dialog_live_desc)
        val rootView = dialog.rootView
        val web_sicon_list = rootView.findViewById<WebView>(R.id.web_sicon_list)
        val tv_title = rootView.findViewById<TextView>(R.id.tv_title)
        val tv_cebter = rootView.findViewById<TextView>(R.id.tv_cebter)
        // This id comes from another module's R class, so the dialog layout must contain a view
        // with that id.
        val tvTime = rootView.findViewById<TextView>(com.example.calendarc.R.id.tvTime)
        val imgLiveClose = rootView.findViewById<ImageView>(R.id.imgLiveClose)
        tv_title.text = lectureData?.liveName
        tvTime.text = "开播时间：" + lectureData?.liveStartTime
        if (!TextUtils.isEmpty(lectureData?.liveStreamer)) {
            tv_cebter.text = "主播： " + lectureData?.liveStreamer
        }
        setWebView(web_sicon_list, lectureData?.liveDescrition?.toString() ?: "")
        imgLiveClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setBottomLayout2()
    }

    /**
     * Refreshes lectureData from the detail endpoint and replaces it only on status "200", while
     * errors are ignored. It does not rebuild the player, so controls already chosen by initVideo
     * stay as they are.
     */
    fun getData(){
        val map = HashMap<String, String>()
        if(!TextUtils.isEmpty(loginUUID)){
            map["loginUUID"] = loginUUID
        }
        map["liveId"] = liveId.toString() + ""
        val imeiId = AppInfoUtils.getImeiId(mContext)
        map["deviceId"] = imeiId
        OkHttpUtilsLocal.data(mContext, Url.GET_LIVE_LIVEDETAIL, map, OkHttpUtilsLocal.GET, true, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {}
            override fun onSuccess(info: String) {
                val been = JSON.parseObject(info, LectureLiveBeen::class.java)
                val status = been.status
                if (status == "200") {
                    lectureData=been.data
                }
            }
        })
    }


    /**
     * Requests the first page of 10 products and passes only the total, as a string, to the
     * listener. Without a context nothing is sent. A non-200 status shows the server message, and
     * any parse failure, including a null data field, is caught and ignored, so the listener is
     * not called.
     */
    fun getMallProductData(listener:(productList:String)->Unit) {
        val map = HashMap<String, String>()
        map["liveId"] = "$liveId"
        map["pageNum"] = "1"
        map["pageSize"] = "10"
        if(context!=null) {
            OkHttpUtilsLocal.data(
                context!!,
                Url.GET_LIVE_PRODUCT,
                map,
                OkHttpUtilsLocal.GET,
                false,
                object : CallBackLocal {
                    override fun onError(request: Request, e: Exception) {}
                    override fun onSuccess(info: String) {
                        try {
                            val bean = Gson().fromJson<NewBaseBean<MallLiveProductBean>>(
                                info,
                                object : TypeToken<NewBaseBean<MallLiveProductBean>>() {}.type
                            )
                            // The status is compared as an Int here, unlike the string comparisons
                            // in the other requests.
                            if (bean.status == 200) {
                                totalNum = bean.data!!.total
                                listener(totalNum.toString())
                            }else{
                                ToastUtils.showShortToast(context,bean.message)
                            }
                        } catch (e: Exception) { }
                    }
                }
            )
        }
    }

    /**
     * Asks for 20 chat records. A liveChatId of 0 leaves the parameter out, and any other value is
     * sent as liveChatId.
     */
    fun getHistoryMessage(liveChatId:Int=0,listener:(historyChatMessage:List<RtmMessageBeen>?,result:String)->Unit){
        val map = HashMap<String, String>()
        if (!TextUtils.isEmpty(loginUUID)) {
            map["loginUUID"] = loginUUID
        }
        map["liveId"] = "" + liveId
        map["limit"] = "20"
        if(liveChatId!=0) {
            map["liveChatId"] = liveChatId.toString()
        }
        OkHttpUtilsLocal.data(
            mContext,
            Url.TO_GET_ChAT_LOG,
            map,
            OkHttpUtilsLocal.GET,
            false,
            object : CallBackLocal {
                // A network error or a parse failure calls the listener with a null list and
                // "201". A non-200 status shows the message, and the listener is not called.
                override fun onError(request: Request, e: Exception) {
                    listener(null,"201")
                }

                override fun onSuccess(info: String) {
                    val obj = JSONObject(info)
                    val status = obj.getString("status")
                    val message = obj.getString("message")
                    val list=ArrayList<RtmMessageBeen>()
                    if (status == "200") {
                        try {
                            val jsonArray = obj.getJSONArray("data")
                            // The array is walked from last to first, so the list is built in
                            // reverse server order. For example, server order A, B, C becomes C,
                            // B, A.
                            var i = jsonArray.length() - 1
                            while (i >= 0) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val chatAvatar = jsonObject.optString("chatAvatar")
                                val chatContent = jsonObject.getString("chatContent")
                                val chatUser = jsonObject.getString("chatUser")
                                val isAdmin = jsonObject.getInt("isAdmin")
                                val chatId = jsonObject.getInt("liveChatId")
                                val been = RtmMessageBeen(
                                    chatUser,
                                    chatContent,
                                    chatAvatar,
                                    "true",
                                    "",
                                    ""
                                )
                                been.liveChatId = chatId
                                // isAdmin from the record is passed to setMessageState, and the
                                // message id is kept in liveChatId.
                                been.setMessageState(isAdmin)
                                list.add(been)
                                i--
                            }
                            listener(list,"200")
                        } catch (e: Exception) {

                            Log.d("getHistoryMessage", "onSuccess: "+e.message)
                            listener(null,"201")
                        }
                    }else{
                        // On a non-200 status only the server message is shown and the listener is
                        // not called, so callers waiting on it get no result.
                        ToastUtils.showShortToast(context,message)
                    }
                }
            }
        )
    }



}
