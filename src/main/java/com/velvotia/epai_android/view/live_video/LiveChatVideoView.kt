/*
 * Hosts two live-call views from the inflated layout, mQNView and mTXView, plus mDkVideoView,
 * which plays a third-party stream from a URL. mChannelType picks the path: 1 goes to mTXView and
 * any other value goes to mQNView. Once startThirdVideo sets isThirdLive, mute, pause, resume,
 * destroy and full-screen calls go to mDkVideoView instead. initFirst makes the third-party player
 * set up and start only once until onDestroy resets it. Playback errors schedule a delayed
 * release-and-restart, and each later retry waits two seconds longer.
 */
package com.velvotia.epai_android.view.live_video

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.LiveControlView
import com.dueeeke.videocontroller.component.TitleView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.utils.DensityUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.live_chat_video_layout.view.*

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class LiveChatVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Set only by startThirdVideo and never cleared in this class, so lifecycle calls stay on the
     * third-party path after the first third-party start.
     */
    var isThirdLive = false
    /**
     * Not assigned in this class. The full-screen methods dereference its mFullScreen with !!, so
     * a caller must set it before they run while isThirdLive is true, or they throw.
     */
    var liveControlView: LiveControlView? = null
    private var listener: LiveClickListener? = null
    /**
     * 1 selects the TX view. Any other value, including the default 0, takes the QN branch in
     * startVideo, stopCallVideo, sendCallLocalVideoMsg and onPause.
     */
    private var mChannelType = 0
    private var countDownTimer: CountDownTimer? = null
    var mError: ErrorView? = null
    var thumb: ImageView? = null
    var mTitleView: TitleView? = null
    private var liveVideoType = 0
    /**
     * Stays true while a retry countdown is pending, so further STATE_ERROR callbacks don't stack
     * extra timers.
     */
    private var countDownIng = false
    /**
     * Retries finished so far. Each one lengthens the next countdown, and it is never reset here,
     * not even by onDestroy.
     */
    private var num = 0
    /**
     * True until the first third-party start and set back by onDestroy. Both startThirdVideo and
     * initVideo read it.
     */
    private var initFirst = true

    init{
        View.inflate(context,R.layout.live_chat_video_layout,this)
    }


    /**
     * Only 1 and 2 change visibility. Other values are stored but leave both views as they were.
     */
    fun channelType(channelType: Int) {
        mChannelType = channelType
        if (channelType==1) {
            mQNView.visibility = View.GONE
            mTXView.visibility = View.VISIBLE
        }else if (channelType==2){
            mQNView.visibility = View.VISIBLE
            mTXView.visibility = View.GONE
        }

    }

    /**
     * The TX path uses only sessionId, converted to a string, and the QN path uses only roomToken.
     * The other argument is ignored.
     */
    fun startVideo(roomToken: String, liveVideoType: Int,sessionId:Int) {
        if (mChannelType==1) {
            mQNView.visibility = View.GONE
            mTXView.visibility = View.VISIBLE
            mTXView.startVideo(sessionId.toString(),liveVideoType,65)
        }else {
            mQNView.visibility = View.VISIBLE
            mTXView.visibility = View.GONE
            mQNView.startVideo(roomToken, liveVideoType)
        }

    }

    fun stopCallVideo() {
        if (mChannelType==1) {
            mTXView.muteLocalVideo(true)
        }else {
            mQNView.stopPushVideo(true)
        }

    }

    fun txSwitchRole(role:Int){
        mTXView.txSwitchRole(role)
    }

    fun sendCallLocalVideoMsg() {
        if (mChannelType==1) {
            mTXView.sendCallMsg()
        }else {
            mQNView.sendCallMsg()
        }
    }


    /**
     * For liveVideoType 2, the existing layout params get a 65 dp top margin in place. After the
     * first call, later calls until onDestroy update only the flags and margin: the new URL is not
     * played.
     */
    fun startThirdVideo(thirdUrl: String,liveVideoType: Int) {
        this.liveVideoType = liveVideoType
        isThirdLive = true
        if (liveVideoType == 2) {
            val params = mDkVideoView.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, DensityUtil.dip2px(context, 65f), 0, 0)
        }
        try {
            // initVideo runs while initFirst is still true, so its controller setup block
            // executes. Clearing the flag first would skip that block.
            if (initFirst) {
                initVideo()
                initFirst = false
                mDkVideoView.setUrl(thirdUrl)
                mDkVideoView.start()
            }
        }catch (e:Exception){
            // Exceptions are logged and swallowed, so the caller gets no failure signal.
            Log.d("LiveChatVideoView", "startThirdVideo: "+e.message)
        }

    }


    fun chatStatusListener(lt: QNLiveView.OnStatusChangeListener) {
        mQNView.setStatusListener(lt)
    }


    fun chatTxStatusListener(lt: TencentLiveView.OnStatusChangeListener) {
        mTXView.setStatusListener(lt)
    }

    fun setListener(lt: LiveClickListener) {
        listener = lt
    }

    interface LiveClickListener {
        fun bidPrice()
    }


    private fun countDownTime() {
        countDownIng = true
        // Waits 3000 + num × 2000 ms, so the first retry comes after 3 s, the second after 5 s and
        // the third after 7 s. onTick does nothing.
        countDownTimer = object : CountDownTimer((3000 + num * 2000).toLong(), 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                countDownIng = false
                num++
                Log.d("LiveChatVideoView", "onFinish: 重试连接$num")
                // Releases and restarts with the URL already set on the player.
                mDkVideoView.release()
                mDkVideoView.start()
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Destroys the QN view first so it doesn't run beside the third-party player. Each call
     * replaces the state listener. The controller is attached only while initFirst is true.
     */
    fun initVideo() {
        mQNView.onDestroy()
        mDkVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                Log.d("LiveChatVideoView", "onPlayStateChanged: $playState ")
                when (playState) {
                    VideoView.STATE_ERROR -> {
                        if (!countDownIng) {
                            countDownTime()
                        }
                    }
                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        // A finished stream is released and started again, so playback loops
                        // rather than stopping.
                        mDkVideoView.release()
                        mDkVideoView.start()
                    }
                }
            }
        })

        if (initFirst) {
            val controller = StandardVideoController(context)
            controller.setEnableOrientation(true)
            controller.setCanChangePosition(true)
            mDkVideoView.setVideoController(controller)
            mDkVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
            mQNView.visibility = View.GONE
        }
    }

    fun startFullScreen() {
        if (isThirdLive) {
            // Performs the same click as stopFullScreen. The resulting mode depends on the control
            // view's current state.
            liveControlView?.mFullScreen!!.performClick()
        }
    }

    fun stopFullScreen() {
        if (isThirdLive) {
            liveControlView?.mFullScreen!!.performClick()
        }
    }

    fun setVoiceMute(isMute: Boolean) {
        if (isThirdLive) {
            mDkVideoView.setMute(isMute)
        }else {
            // Both call views are muted or unmuted whatever mChannelType is.
            mQNView.setVoiceMute(isMute)
            mTXView.setVoiceMute(isMute)
        }
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun onDestroy() {
        // Resetting initFirst lets the next startThirdVideo set up and start the player again.
        // isThirdLive is left as it is.
        initFirst = true
        if (isThirdLive) {
            mDkVideoView.release()
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            // Cleared so a later STATE_ERROR can schedule a new retry.
            countDownIng = false
        } else {
            if (mQNView != null) {
                mQNView.onDestroy()
            }
            if (mTXView != null) {
                mTXView.exitTencentRoom()
            }

        }
    }

    fun exitTencentRoom(){
        if (mTXView != null) {
            mTXView.exitTencentRoom()
        }
    }

    fun onPause() {
        if (isThirdLive) {
            mDkVideoView.pause()
        } else {
            if (mChannelType==1) {
                // On the TX channel, pausing leaves the room rather than pausing it.
                mTXView.exitTencentRoom()
            }else {
                mQNView.onPause()
            }

        }
    }

    fun onResume() {
        if (isThirdLive) {
            mDkVideoView.resume()
        } else {
            // In the non-third case, only the QN view is resumed, whatever mChannelType is.
            mQNView.onResume()
        }
    }
}
