/*
 * Wraps the Qiniu RTC engine in a view that joins a room, shows a remote video and, during a call,
 * the local camera next to it. Setup in initVideo builds the engine plus one camera track and one
 * audio track, and startVideo joins the room. Call signalling travels as small JSON room messages
 * whose status field is 1 to start and 0 to stop. A start message aimed at this device publishes
 * the local tracks and switches to the two-panel layout, while stop messages, unpublished remote
 * video and error 10004 fall back to the single remote panel. The host must forward its onPause,
 * onResume and onDestroy calls to the matching methods here.
 */
package com.velvotia.epai_android.view.live_video

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LoginBean
import com.velvotia.epai_android.utils.AppInfoUtils
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.UserUtils
import com.qiniu.droid.rtc.QNClientRole
import com.qiniu.droid.rtc.QNCustomMessage
import com.qiniu.droid.rtc.QNMediaRelayState
import com.qiniu.droid.rtc.QNRTCEngine
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import com.qiniu.droid.rtc.QNRTCSetting
import com.qiniu.droid.rtc.QNRoomState
import com.qiniu.droid.rtc.QNSourceType
import com.qiniu.droid.rtc.QNStatisticsReport
import com.qiniu.droid.rtc.QNSurfaceView
import com.qiniu.droid.rtc.QNTrackInfo
import com.qiniu.droid.rtc.QNTrackKind
import com.qiniu.droid.rtc.QNVideoFormat
import com.qiniu.droid.rtc.model.QNAudioDevice
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.RendererCommon
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Acts as both the video container and the engine's event listener, so every RTC callback below
 * runs against this view's own surfaces.
 */
class QNLiveView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), QNRTCEngineEventListener {
    private val TAG = "QNLiveView"
    /**
     * Set to null by onDestroy; the startVideo overloads rebuild it on demand, and onResume only
     * rejoins while it is non-null.
     */
    private var mEngine: QNRTCEngine? = null
    /**
     * Stays empty until a startVideo call, which is how onResume tells that there is no room to
     * rejoin.
     */
    private var roomToken: String = ""
    private var listener: OnStatusChangeListener? = null
    private var liveVideoType = 0
    /**
     * Both tracks are built once per engine and always published or unpublished together as a
     * pair.
     */
    private var localVideoTrack: QNTrackInfo? = null
    private var localAudioTrack: QNTrackInfo? = null
    private val mLocalTrackList: MutableList<QNTrackInfo> = ArrayList()

    /**
     * Initializers run in textual order, so this block runs while user is still null, and the
     * second init block fills it in afterwards.
     */
    init {
        inflate(context, R.layout.qn_live_view, this)
        // An engine failure is only logged, leaving mEngine null so that startVideo can retry it
        // later.
        try {
            initVideo()
        } catch (e: Exception) {
            Log.d(TAG, ": ${e.message} ")
        }

    }

    var user: LoginBean.MemberInfo? = null

    init {
        user = UserUtils.getUser(context)
    }


    private fun initVideo() {
        val setting = QNRTCSetting()
        // The format is 1280x720 at 25 fps and is used for both encoding and preview; its 720/1280
        // ratio is the 0.5625 used in showTwoVideo.
        val encode = QNVideoFormat(1280, 720, 25)
        setting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
        setting.setHWCodecEnabled(true)
        setting.setTransportPolicy(QNRTCSetting.TransportPolicy.PREFER_UDP)
        setting.setMaintainResolution(true)
        setting.setVideoBitrate(2500000)
        setting.setVideoEncodeFormat(encode)
        setting.setVideoPreviewFormat(encode)

        // setEventListener comes after both tracks are built, so callbacks only reach this view
        // once the tracks exist.
        mEngine = QNRTCEngine.createEngine(WeakReference(context).get(), setting)

        localVideoTrack = mEngine?.createTrackInfoBuilder()!!
                .setVideoEncodeFormat(encode)
                .setVideoPreviewFormat(encode)
                .setSourceType(QNSourceType.VIDEO_CAMERA)
                .setBitrate(2500000).setMaster(false)
                .create()
        localAudioTrack = mEngine?.createTrackInfoBuilder()!!
                .setSourceType(QNSourceType.AUDIO)
                .setBitrate(100000).setMaster(false).create()
        mEngine?.setEventListener(this)
    }

    /**
     * Both surfaces start hidden, any running chat is stopped through the listener, and the panel
     * sits 65dp from the top before the room is joined.
     */
    fun startVideo(
            roomToken: String, liveVideoType: Int
    ) {
        this.liveVideoType = liveVideoType
        this.roomToken = roomToken
        findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.GONE
        findViewById<QNSurfaceView>(R.id.local_surface_view).visibility = View.GONE

        listener?.stopChat()
        //设置Margin
        val rlp = findViewById<LinearLayout>(R.id.llView).layoutParams
                as ConstraintLayout.LayoutParams

        rlp.setMargins(0, DensityUtil.dip2px(context, 65f), 0, 0)
        // Recreates the engine after onDestroy; a failure is swallowed here, so the joinRoom below
        // then does nothing.
        if (mEngine == null) runCatching { initVideo() }
        mEngine?.joinRoom(roomToken)
    }


    /**
     * Same as the other overload, but it fixes liveVideoType at 2 and sets no top margin.
     */
    fun startVideo(
            roomToken: String
    ) {
        liveVideoType = 2
        this.roomToken = roomToken
        findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.GONE
        findViewById<QNSurfaceView>(R.id.local_surface_view).visibility = View.GONE

        listener?.stopChat()
        //设置Margin
        val rlp = findViewById<LinearLayout>(R.id.llView).layoutParams
                as ConstraintLayout.LayoutParams

        rlp.setMargins(0, 0, 0, 0)

        if (mEngine == null) runCatching { initVideo() }
        mEngine?.joinRoom(roomToken)
    }


    //创建通话
    fun sendCallMsg() {
        // The device id becomes the message id, which the receiving side compares against its own
        // id to decide whether the call is meant for it.
        val uuid = AppInfoUtils.getImeiId(context)

        // If no user is stored, the !! below throws, and an empty memberName makes the substring
        // call throw.
        if (user == null) user = UserUtils.getUser(context)
        val bidNo = user!!.bidderNo.toString()
        val name = user!!.memberName
        val nameFirst = name!!.substring(startIndex = 0, endIndex = 1)
        // Only the first character of the name is kept; a name starting with W and bidderNo 12
        // produce {"name":"W** 12","bidNo":12,"status":1}.
        val paddingName = "$nameFirst**"
        mEngine?.sendMessage(
                null,
                uuid,
                "{\"name\":\"$paddingName $bidNo\",\"bidNo\":$bidNo,\"status\":1}"
        )
    }

    //取消通话
    fun sendStopMsg() {
        val uuid = AppInfoUtils.getImeiId(context)
        // Unlike sendCallMsg, this method does not reload user, so it relies on the value set at
        // construction or by an earlier call.
        val bidNo = user!!.bidderNo.toString()
        val name = user!!.memberName
        val nameFirst = name!!.substring(startIndex = 0, endIndex = 1)
        val paddingName = "$nameFirst**"
        mEngine?.sendMessage(
                null,
                uuid,
                "{\"name\":\"$paddingName $bidNo\",\"bidNo\":$bidNo,\"status\":0}"
        )
    }


    /**
     * Capture has to start before the local surface is bound and the tracks are published, so the
     * preview shows as soon as publishing begins.
     */
    fun startPushVideo() {
        mEngine?.startCapture()
        findViewById<QNSurfaceView>(R.id.local_surface_view).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        mEngine?.setRenderWindow(
                localVideoTrack,
                findViewById<QNSurfaceView>(R.id.local_surface_view)
        )
        mEngine?.publishTracks(listOf(localVideoTrack, localAudioTrack))
        showTwoVideo()
    }


    /**
     * Splits the screen into two side-by-side panels, each half the screen width with a 9:16
     * height; a width of 1080 gives 540 / 0.5625 = 960 px.
     */
    private fun showTwoVideo() {
        findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.VISIBLE
        findViewById<QNSurfaceView>(R.id.local_surface_view).visibility = View.VISIBLE
        //设置Margin
        val rlp = findViewById<LinearLayout>(R.id.llView).layoutParams
                as ConstraintLayout.LayoutParams
        rlp.topMargin = PlayerUtils.dp2px(context, 100f)
        findViewById<LinearLayout>(R.id.llView).layoutParams = rlp

        //设置远端高度
        var layoutParams =
                findViewById<QNSurfaceView>(R.id.remote_surface_view).layoutParams
        layoutParams.height = ((DensityUtil.getScreenWidth(context) / 2) / 0.5625).toInt()


        findViewById<QNSurfaceView>(R.id.remote_surface_view).layoutParams = layoutParams
        //设置本地高度
        layoutParams = findViewById<QNSurfaceView>(R.id.local_surface_view).layoutParams
        layoutParams.height = ((DensityUtil.getScreenWidth(context) / 2) / 0.5625).toInt()

        findViewById<QNSurfaceView>(R.id.local_surface_view).layoutParams = layoutParams
    }

    /**
     * Hides the local panel, removes the top margin and lets the remote surface wrap its content
     * (-2 is WRAP_CONTENT).
     */
    private fun showoOneVideo() {
        findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.VISIBLE
        findViewById<QNSurfaceView>(R.id.local_surface_view).visibility = View.GONE

        //设置Margin
        val rlp = findViewById<LinearLayout>(R.id.llView).layoutParams
                as ConstraintLayout.LayoutParams
        rlp.topMargin = PlayerUtils.dp2px(context, 0f)
        findViewById<LinearLayout>(R.id.llView).layoutParams = rlp
        val layoutParams =
                findViewById<QNSurfaceView>(R.id.remote_surface_view).layoutParams
        layoutParams.height = -2
        findViewById<QNSurfaceView>(R.id.remote_surface_view).layoutParams = layoutParams
    }

    /**
     * Pass false when the stop came from the remote side or from a lifecycle call, so no stop
     * message is echoed back.
     */
    fun stopPushVideo(sendStopMsg: Boolean) {

        mEngine?.stopCapture()
        mEngine?.unPublishTracks(listOf(localVideoTrack, localAudioTrack))

        listener?.stopChat()
        if (sendStopMsg) sendStopMsg()
        showoOneVideo()
    }

    fun startPushAudio() {
        localAudioTrack?.let { mLocalTrackList.add(it) }
    }

    /**
     * Silences playback of the remote side only; the local microphone track keeps publishing.
     */
    fun setVoiceMute(isMute: Boolean) {
        mEngine?.muteRemoteAudio(isMute)
    }

    /**
     * Surfaces are released before the engine leaves and is destroyed, and mEngine is cleared so
     * that the guard makes a second call a no-op.
     */
    fun onDestroy() {
        if (mEngine != null) {
            findViewById<QNSurfaceView>(R.id.local_surface_view).release()
            findViewById<QNSurfaceView>(R.id.remote_surface_view).release()
            findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.GONE
            mEngine?.stopCapture()
            mEngine?.leaveRoom()
            mEngine?.destroy()
            mEngine = null
        }

    }

    /**
     * Leaves the room while keeping the engine alive, so onResume can rejoin with the saved token.
     */
    fun onPause() {
        if (mEngine != null) {
            findViewById<QNSurfaceView>(R.id.local_surface_view).release()
            findViewById<QNSurfaceView>(R.id.remote_surface_view).release()
            mEngine?.leaveRoom()
            stopPushVideo(false)
        }
    }

    fun onResume() {
        if (roomToken.isNotEmpty()
                && mEngine != null) {
            mEngine?.joinRoom(roomToken)
        }
    }

    override fun onSubscribedProfileChanged(p0: String?, p1: MutableList<QNTrackInfo>?) {
        Log.d(TAG, "onSubscribedProfileChanged:")
    }

    /**
     * Messages with missing content or content that is not JSON are dropped; status is read as a
     * string, so a numeric 1 also matches "1".
     */
    override fun onMessageReceived(message: QNCustomMessage?) {
        val content = message?.content ?: return
        val jsonObject = try {
            JSONObject(content)
        } catch (e: JSONException) {
            Log.d(TAG, "onMessageReceived: ${e.message} ")
            return
        }
        val status = jsonObject.optString("status")

        if (status.equals("1")) {
            // A visible local panel means a call is already running, so a repeated start message
            // is ignored.
            if (findViewById<QNSurfaceView>(R.id.local_surface_view).visibility != View.GONE)
                return
            // Only starts when the message id equals this device's id, so a call addressed to
            // another bidder is ignored.
            if (!AppInfoUtils.getImeiId(this.context).equals(message?.id)) return
            startPushVideo()

            listener?.startChat()
        } else if (status.equals("0")) {
            // Any stop message ends the local push, whoever it was addressed to.
            stopPushVideo(false)
        }
    }


    fun setStatusListener(lt: OnStatusChangeListener) {
        this.listener = lt
    }


    //RTC 监听
    override fun onRoomStateChanged(state: QNRoomState?) {
        when (state) {
            QNRoomState.CONNECTED -> {
            }
            QNRoomState.RECONNECTED -> {
            }
            QNRoomState.RECONNECTING -> {
            }
            else -> {
            }
        }
    }

    override fun onLocalPublished(p0: MutableList<QNTrackInfo>?) {
    }

    override fun onRemotePublished(remoteUserId: String?, trackList: MutableList<QNTrackInfo>?) {
    }

    override fun onRemoteUserMuted(remoteUserId: String?, trackList: MutableList<QNTrackInfo>?) {
    }

    override fun onRemoteStatisticsUpdated(p0: MutableList<QNStatisticsReport>?) {

    }

    override fun onRemoteUserLeft(p0: String?) {
    }

    override fun onRemoteUserJoined(remoteUserId: String?, userData: String?) {
    }

    override fun onClientRoleChanged(p0: QNClientRole?) {
    }

    override fun onMediaRelayStateChanged(p0: MutableMap<String, QNMediaRelayState>?) {
    }

    override fun onStatisticsUpdated(p0: QNStatisticsReport?) {
    }

    /**
     * For each video track, a master track tears down the remote panel and ends the push, while a
     * non-master track hides the local panel; audio tracks skip everything after the first check.
     */
    override fun onRemoteUnpublished(p0: String?, trackList: MutableList<QNTrackInfo>?) {
        if (trackList != null) {
            for (item in trackList) {
                if (item.trackKind == QNTrackKind.VIDEO && item.isMaster) {
                    findViewById<QNSurfaceView>(R.id.remote_surface_view).release()
                    findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.GONE

                    // stopPushVideo shows the remote panel again through showoOneVideo, and the
                    // code that follows for the same master track hides it once more.
                    stopPushVideo(false)
                }
                if (item.trackKind != QNTrackKind.VIDEO) continue
                findViewById<QNSurfaceView>(R.id.local_surface_view).release()
                findViewById<QNSurfaceView>(R.id.local_surface_view).visibility = View.GONE
                // On LivePicRoomActivity even a non-master track clears the remote panel, where
                // other screens keep it alone through showoOneVideo.
                if (item.isMaster || (context as Activity).localClassName == "activity.live_video.LivePicRoomActivity") {
                    findViewById<QNSurfaceView>(R.id.remote_surface_view).release()
                    findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.GONE
                } else {
                    showoOneVideo()
                }
            }
        }
    }

    /**
     * Master video is drawn in the remote panel and non-master video in the local one; the
     * two-panel layout is applied only once both panels are visible.
     */
    override fun onSubscribed(
            remoteUserId: String?,
            manifest: MutableList<QNTrackInfo>?,
    ) {
        // A one-track manifest hides both panels first; a lone video track then makes its own
        // panel visible again in the loop below, while a lone audio track leaves them hidden.
        if (manifest!!.size == 1) {
            findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.GONE
            findViewById<QNSurfaceView>(R.id.local_surface_view).visibility = View.GONE
        }
        for (item in manifest) {
            if (item.trackKind == QNTrackKind.VIDEO && item.isMaster) {
                mEngine!!.setRenderWindow(item, findViewById<QNSurfaceView>(R.id.remote_surface_view))
                findViewById<QNSurfaceView>(R.id.remote_surface_view).setScalingType(
                        RendererCommon.ScalingType.SCALE_ASPECT_FIT
                )
                findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility = View.VISIBLE
                if (findViewById<QNSurfaceView>(R.id.local_surface_view).visibility == View.VISIBLE) {
                    showTwoVideo()
                }

            } else if (item.trackKind == QNTrackKind.VIDEO && !item.isMaster) {
                mEngine!!.setRenderWindow(item, findViewById<QNSurfaceView>(R.id.local_surface_view))
                findViewById<QNSurfaceView>(R.id.local_surface_view).setScalingType(
                        RendererCommon.ScalingType.SCALE_ASPECT_FIT
                )
                findViewById<QNSurfaceView>(R.id.local_surface_view).visibility = View.VISIBLE

                if (findViewById<QNSurfaceView>(R.id.local_surface_view).visibility == View.VISIBLE
                        && findViewById<QNSurfaceView>(R.id.remote_surface_view).visibility == View.VISIBLE) {

                    showTwoVideo()
                }
            }
        }
    }

    override fun onRoomLeft() {
    }

    override fun onRemoteUserReconnecting(remoteUserId: String?) {
    }

    override fun onRemoteUserReconnected(remoteUserId: String?) {
    }

    override fun onCreateMergeJobSuccess(p0: String?) {
    }

    override fun onCreateForwardJobSuccess(p0: String?) {
    }

    override fun onKickedOut(userId: String?) {
    }

    override fun onAudioRouteChanged(p0: QNAudioDevice?) {
    }

    /**
     * Only code 10004 is acted on, by ending the local push without a stop message; all other
     * errors are only logged.
     */
    override fun onError(error: Int, description: String?) {
        Log.d(TAG, "onError: $error  $description")
        when (error) {
            10004 -> {
                stopPushVideo(false)
            }
        }
    }

    /**
     * stopChat fires on every startVideo and stopPushVideo call, and startChat fires only after an
     * accepted start message.
     */
    interface OnStatusChangeListener {
        fun stopChat()
        fun startChat()
    }

}
