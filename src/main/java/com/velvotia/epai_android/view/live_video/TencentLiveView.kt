/*
 * Joins a Tencent TRTC live room as a viewer and lays out the host's video, plus a second video
 * while a call with a viewer (连麦) is in progress. startVideo applies the layout, then
 * getTencentSig fetches room credentials from the app server; on the UI thread those are stored
 * and enterRoom joins the room. From then on the TRTC listener drives the screen. Audio
 * announcements decide which remote user goes into which view, and custom command messages start
 * or stop this device's camera and mic. liveVideoType, isfull, mRemoteUserId and mIsMute are
 * shared between these callbacks and the public methods. exitTencentRoom tears the engine down,
 * and enterRoom recreates it if needed.
 */
package com.velvotia.epai_android.view.live_video

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LiveCallMsgBean
import com.velvotia.epai_android.bean.TencentTokenBean
import com.velvotia.epai_android.component.GenerateTestUserSig
import com.velvotia.epai_android.utils.AppInfoUtils
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.LogUtil
import com.velvotia.epai_android.utils.UserUtils
import com.example.base.Url
import com.google.gson.Gson
import com.growingio.android.sdk.utils.ThreadUtils
import com.qiniu.droid.rtc.QNTrackInfo
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback

import java.nio.charset.Charset

import org.json.JSONObject

import xyz.doikki.videoplayer.util.PlayerUtils

class TencentLiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)

    :FrameLayout(context,attrs,defStyleAttr) {
        private val TAG = "TencentLiveView"
        /**
         * Rebuilt on every enterRoom call; onSwitchRole reads its role only for logging.
         */
        var mTRTCParams: TRTCCloudDef.TRTCParams? = null
        /**
         * appId, tencentRoomId and tencentSigStr stay null until getTencentSig gets a response
         * with status "200".
         */
        private var appId: String? = null
        private var tencentRoomId: String? = null
        private var tencentSigStr: String? = null
        private var roomToken = ""
        private var mLocalTrackList: List<QNTrackInfo> = ArrayList()
        /**
         * Only the value 2 is checked; it makes every layout change also apply the landscape
         * sizing of remote_surface_view.
         */
        private var liveVideoType = 0//判断直播类型 横竖屏
        /**
         * Starts true, so remote audio is muted on entering a room until setVoiceMute(false) is
         * called; enterRoom reapplies it.
         */
        private var mIsMute: Boolean ?=true //是否静音
        /**
         * Set only when a user whose id contains "epai_master" publishes audio; it stays empty
         * before that.
         */
        private var mRemoteUserId = "" // 订阅主播视频画面
        /**
         * Holds the other remote user, not this device, whose stream is rendered into
         * local_surface_view.
         */
        private var mLocalUserId = "" // 订阅观众视频画面
        private var listener: OnStatusChangeListener? = null
        private var tencentUserId: String? = null
        /**
         * Only compared with zero: any nonzero value gives the landscape view a 65dp top margin.
         */
        private var viewPaddingTop = 0

        /**
         * Becomes null after exitTencentRoom. Most calls use ?. and do nothing then, but enterRoom
         * calls initTencent again.
         */
        private var mTRTCCloud: TRTCCloud? = null
        /**
         * Chooses setLandscapeViewFull over setLandscapeView wherever a landscape layout is
         * applied.
         */
        var isfull = false
        /**
         * Read once at construction; sendCallMsg reads it again if it is null, but sendStopMsg
         * does not.
         */
        var user = UserUtils.getUser(context)
        /**
         * The layout is inflated first so the listener callbacks can find the surface views. A
         * failure in initTencent is only logged, which leaves mTRTCCloud null until enterRoom
         * retries.
         */
        init {
            View.inflate(context, R.layout.tencent_live_view, this)
            try {
                initTencent()
            }catch (e:Exception){
                Log.d(TAG, ": ${e.message} ")
            }
        }
        private fun initTencent(){
            mTRTCCloud = TRTCCloud.sharedInstance(context)
            mTRTCCloud?.setListener(object : TRTCCloudListener() {
                override fun onUserVideoAvailable(userId: String, available: Boolean) {
                    Log.e(TAG, "某远端用户发布/取消了主路视频画面    userId：$userId")
                }

                // Layout is driven by audio availability; onUserVideoAvailable above only logs.
                override fun onUserAudioAvailable(userId: String, available: Boolean) {
                    Log.e(TAG, "某远端用户发布/取消了主路音频画面    userId：$userId")
                    if (available) {
                        // A user whose id contains "epai_master" is the host and goes into
                        // remote_surface_view; any other publisher is shown as the second picture.
                        if (userId.contains("epai_master")) {
                            mRemoteUserId=userId
                            // The landscape size is reapplied before rendering starts, so the host
                            // view gets its 16:9 or full-screen box.
                            if (liveVideoType == 2) {
                                if (isfull){
                                    setLandscapeViewFull()
                                }else {
                                    setLandscapeView()
                                }
                            }
                            mTRTCCloud?.startRemoteView(mRemoteUserId, 0, findViewById<TXCloudVideoView>(R.id.remote_surface_view))
                            val params = TRTCCloudDef.TRTCRenderParams()
                            params.fillMode = 1
                            params.mirrorType = 2
                            mTRTCCloud?.setRemoteRenderParams(mRemoteUserId, 0, params)
                        } else {
                            mLocalUserId = userId
                            mTRTCCloud?.startRemoteView(mLocalUserId, 0, findViewById<TXCloudVideoView>(R.id.local_surface_view))
                            showTwoVideo()
                        }
                    }else{
                        mTRTCCloud?.stopRemoteView(userId, 0)
                        showoOneVideo()
                        if (liveVideoType == 2) {
                            if (isfull) setLandscapeViewFull() else setLandscapeView()
                        }
                    }
                }

                override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
                    LogUtil.e("TencentLiveView error", "$errCode $errMsg")
                }

                override fun onSwitchRole(errCode: Int, errMsg: String?) {
                    if (errCode != 0) {
                        LogUtil.e(TAG, "角色切换失败...")
                    } else {
                        LogUtil.e(TAG, "角色切换成功..." + mTRTCParams?.role)
                    }
                }

                // The payload is UTF-8 JSON, the same shape sendCallMsg and sendStopMsg build.
                // message!! throws if the payload is null.
                override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
                    val msgStr = String(message!!)
                    val callMsgBean  = Gson().fromJson(msgStr, LiveCallMsgBean::class.java)
                    val status = callMsgBean.status
                    val uuid = callMsgBean.uuid
                    // Status 1 starts pushing only when no call is showing (local view GONE) and
                    // the message's uuid equals this device's id; any other device's request is
                    // ignored.
                    if (status == 1&&findViewById<TXCloudVideoView>(R.id.local_surface_view).visibility==View.GONE) {
                        if (!AppInfoUtils.getImeiId(context).equals(uuid)){
                            return
                        }
                        startPushVideo()
                        listener?.startChat()
                    }else if (status == 0){//停止连麦
                        // false means no status-0 message is sent back in reply to a received
                        // stop.
                        muteLocalVideo(false)
                    }
                }
                override fun onRemoteUserEnterRoom(userId: String?) {
                    LogUtil.e(TAG, "有用户加入当前房间 该场景下的用户区分主播和观众两种角色，只有主播进入房间时才会触发该通知，观众进入房间时不会触发该通知。")
                }
            })
        }

        /**横屏视频动态设置*/
        fun setLandscapeView() {
                // The cast fails if the view's parent is not a LinearLayout; the exception is
                // logged and the size is left unchanged.
                try{
                    val layoutParams = findViewById<TXCloudVideoView>(R.id.remote_surface_view).layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, if (viewPaddingTop == 0) 0 else DensityUtil.dip2px(context,65f), 0, 0)
                    // Screen width divided by 1.778 gives a 16:9 box, e.g. 1080 px wide → 607 px
                    // high.
                    layoutParams.height = (DensityUtil.getScreenWidth(context) / 1.778).toInt()
                } catch (e: Exception){
                    LogUtil.e(TAG, "设置横向视频失败")
                }
        }
        fun setLandscapeViewFull() {
                try{
                    // Width and height are swapped for a rotated screen, e.g. a 1080×2340 screen
                    // gives width 2340 and height 1080.
                    val layoutParams = findViewById<TXCloudVideoView>(R.id.remote_surface_view).layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0,  0, 0, 0)
                    layoutParams.height = DensityUtil.getScreenWidth(context)
                    layoutParams.width = DensityUtil.getScreenHeight(context)
                } catch (e: Exception){
                    LogUtil.e(TAG, "设置全屏视频失败")
                }
        }
        /**游客初始化 拉流*/
        fun startVideo(
            sessionId: String,
            liveVideoType: Int,
            viewPaddingTop: Int
        ) {
            this.liveVideoType = liveVideoType
            this.viewPaddingTop = viewPaddingTop
            // Any call in progress is reported as ended, and the single-video layout is set before
            // the network request starts.
            listener?.stopChat()
            showoOneVideo()
            if (liveVideoType == 2) {
                if (isfull){
                    setLandscapeViewFull()
                }else {
                    setLandscapeView()
                }
            }
            getTencentSig(sessionId)
        }


        /**
         * The request carries the version and source headers and sends sessionId as a query
         * parameter.
         */
        private fun getTencentSig(sessionId: String){
            OkHttpUtils.get()
                .url(Url.POST_GEN_SIG)
                .addHeader("version", Url.VERSION)
                .addHeader("source","android")
                .addParams("sessionId", sessionId)
                .build()
                .execute(object : Callback<Any>() {
                    override fun parseNetworkResponse(response: Response): Any? {
                        // The body is read in parseNetworkResponse off the main thread, while
                        // parsing and entering the room are posted to the UI thread. A status
                        // other than "200" does nothing.
                        val string = response.body().string()
                        ThreadUtils.runOnUiThread {
                            val bean = Gson().fromJson(string, TencentTokenBean::class.java)
                            if (bean.status == "200"){
                                tencentSigStr = bean.data.sigStr
                                tencentUserId = bean.data.userId
                                tencentRoomId = bean.data.roomId
                                appId = bean.data.appid
                                enterRoom()//进房播放
                            }
                        }
                        // Returning null means onResponse gets null, and it does nothing with it.
                        return null
                    }

                    override fun onError(request: Request, e: Exception) {
                        LogUtil.e(TAG, "${Url.POST_GEN_SIG}  接口出错了" + e)
                    }

                    override fun onResponse(response: Any?) {

                    }
                })
        }


        private fun enterRoom() {
            // initTencent runs again here when exitTencentRoom or a failed init left the engine
            // null.
            if (mTRTCCloud == null) {
                initTencent()
            }
            //房间信息从业务服务器获取
            mTRTCParams = TRTCCloudDef.TRTCParams()
            if (!TextUtils.isEmpty(appId)) {
                // appId must be a decimal integer string, since toInt throws otherwise; when it is
                // empty, GenerateTestUserSig.SDKAPPID is used.
                mTRTCParams?.sdkAppId = appId!!.toInt()
            } else {
                mTRTCParams?.sdkAppId = GenerateTestUserSig.SDKAPPID
            }
            mTRTCParams?.userId = tencentUserId
            mTRTCParams?.strRoomId = tencentRoomId
            mTRTCParams?.userSig = tencentSigStr
            mTRTCParams?.role = 20
            mTRTCCloud!!.enterRoom(mTRTCParams, 1)
            // Reapplies the stored mute state, because the new room would otherwise play remote
            // audio.
            setVoiceMute(mIsMute!!)
        }

        /**推流前发送连麦消息*/
        fun sendCallMsg(){
            // Receivers compare the UUID field with their own device id in onRecvCustomCmdMsg to
            // decide who starts pushing.
            val imeiId = AppInfoUtils.getImeiId(context)
            if (user == null){
                user = UserUtils.getUser(context)
            }
            val bidderNo = user.bidderNo.toString()
            var name = user.memberName
            // Only the first character of the name is kept, e.g. memberName "Zhang" with bidderNo
            // 12 gives "Z** 12". An empty memberName makes substring throw.
            name = name.substring(0,1)
            name += "**"
            val jsonObject = JSONObject()
            jsonObject.put("name", "$name $bidderNo")
            jsonObject.put("bidNo", bidderNo)
            jsonObject.put("status", 1)
            jsonObject.put("UUID", imeiId)
            val s = jsonObject.toString()
            val bytes = s.toByteArray(Charset.forName("UTF-8"))
            // Command id 1 is sent with both the reliable and ordered flags set, and the log
            // records the Boolean the SDK returns.
            LogUtil.e(TAG, "腾讯发送连麦消息" + mTRTCCloud?.sendCustomCmdMsg(1, bytes, true, true))
        }
        /**
         * Builds the same payload as sendCallMsg but with status 0, which makes receivers call
         * muteLocalVideo(false).
         */
        fun sendStopMsg(){
            val imeiId = AppInfoUtils.getImeiId(context)
            val bidderNo = user.bidderNo.toString()
            var name = user.memberName
            name = name.substring(0,1)
            name += "**"
            val jsonObject = JSONObject()
            jsonObject.put("name", "$name $bidderNo")
            jsonObject.put("bidNo", bidderNo)
            jsonObject.put("status", 0)
            jsonObject.put("UUID", imeiId)
            val s = jsonObject.toString()
            val bytes = s.toByteArray(Charset.forName("UTF-8"))
            mTRTCCloud?.sendCustomCmdMsg(1, bytes, true, true)
            LogUtil.e(TAG, "腾讯发送 停止 连麦消息")
        }

        /***推流*/
        fun startPushVideo() {
            // Unmutes the local video stream, starts the mic and starts the front-camera preview
            // in local_surface_view. The view becoming visible is what later blocks a second
            // status-1 request in onRecvCustomCmdMsg.
            mTRTCCloud?.muteLocalVideo(0,false)
            mTRTCCloud?.startLocalAudio(2)
            mTRTCCloud?.startLocalPreview(true, findViewById<TXCloudVideoView>(R.id.local_surface_view))
            showTwoVideo()
        }

        fun startPushAudio() {

        }
        /**动态切换本地角色*/
        fun txSwitchRole(role:Int) {
            // The outcome arrives in onSwitchRole, which logs success or failure.
            mTRTCCloud?.switchRole(role)
        }

        /**显示两路视频*/
        private fun showTwoVideo() {
            findViewById<TXCloudVideoView>(R.id.remote_surface_view).visibility = View.VISIBLE
            findViewById<TXCloudVideoView>(R.id.local_surface_view).visibility = View.VISIBLE
            // llView's parent must be a ConstraintLayout for this cast; the 100dp top margin makes
            // room above the pair of videos.
            val layoutParams = findViewById<LinearLayout>(R.id.llView).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = PlayerUtils.dp2px(context,100f)
            findViewById<LinearLayout>(R.id.llView).setLayoutParams(layoutParams)

            val remoteParams = findViewById<TXCloudVideoView>(R.id.remote_surface_view).layoutParams
            // Each view is half the screen width at 9:16, e.g. a 1080 px wide screen gives 540 /
            // 0.5625 = 960 px high.
            remoteParams.height = (DensityUtil.getScreenWidth(context)/2/ (9.0/16.0)).toInt()
            findViewById<TXCloudVideoView>(R.id.remote_surface_view).layoutParams = remoteParams

            val localParams = findViewById<TXCloudVideoView>(R.id.local_surface_view).layoutParams
            localParams.height = (DensityUtil.getScreenWidth(context)/2/ (9.0/16.0)).toInt()
            findViewById<TXCloudVideoView>(R.id.local_surface_view).layoutParams = localParams
        }

        /**显示一路视频*/
        private fun showoOneVideo() {
            findViewById<TXCloudVideoView>(R.id.remote_surface_view).visibility = View.VISIBLE
            // Hiding local_surface_view also marks the device as free for the next status-1 call
            // message.
            findViewById<TXCloudVideoView>(R.id.local_surface_view).visibility = View.GONE

            val layoutParams = findViewById<LinearLayout>(R.id.llView).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = PlayerUtils.dp2px(context,0f)
            findViewById<LinearLayout>(R.id.llView).setLayoutParams(layoutParams)

            val remoteParams = findViewById<TXCloudVideoView>(R.id.remote_surface_view).layoutParams
            // The remote view returns to wrap_content; its width is not reset here.
            remoteParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            findViewById<TXCloudVideoView>(R.id.remote_surface_view).layoutParams = remoteParams

        }
        /**结束连麦*/
        fun stopPushVideo(sendStopMsg:Boolean) {
            // Only the listener and the layout change here; the camera and mic keep running,
            // unlike in muteLocalVideo.
            listener?.stopChat()
            if (sendStopMsg){
                sendStopMsg()
            }
            showoOneVideo()

        }
        /**暂停推流*/
        fun muteLocalVideo(sendStopMsg:Boolean) {
            // When the engine is null, the whole method is skipped, including the stopChat
            // callback and the layout reset.
            if (mTRTCCloud!=null){
                mTRTCCloud?.muteLocalVideo(0,true)
                mTRTCCloud?.stopLocalAudio()
                mTRTCCloud?.stopLocalPreview()
                listener?.stopChat()
                if (sendStopMsg){
                    sendStopMsg()
                }
                showoOneVideo()
            }

        }
        /**远端音频静音*/
        fun setVoiceMute(isMute:Boolean) {
            mIsMute = isMute
            // Mutes the host by id first, then all remote audio, so mIsMute applies even before
            // mRemoteUserId is known.
            mTRTCCloud?.muteRemoteAudio(mRemoteUserId,mIsMute!!)
            mTRTCCloud?.muteAllRemoteAudio(mIsMute!!)
        }

        /**退出房间*/
        fun exitTencentRoom() {
            // Local capture stops before leaving the room, and the listener is detached so late
            // callbacks do not touch the views.
            if (mTRTCCloud!=null){
                mTRTCCloud?.stopLocalAudio()
                mTRTCCloud?.stopLocalPreview()
                mTRTCCloud?.exitRoom()
                mTRTCCloud?.setListener(null)
            }
            this.mTRTCCloud = null
            // Runs even when mTRTCCloud was already null; the next enterRoom creates a new shared
            // instance through initTencent.
            TRTCCloud.destroySharedInstance()
        }



        fun setStatusListener(lt: OnStatusChangeListener) {
            listener = lt
        }

        fun onPause() {

        }

        fun onResume() {

        }



        /**
         * startChat fires when this device starts pushing after a matching call request. stopChat
         * fires from startVideo, stopPushVideo and muteLocalVideo.
         */
        interface OnStatusChangeListener {
            /** 聊天开始*/
            fun startChat()
            /** 聊天结束*/
            fun stopChat()
        }

    }
