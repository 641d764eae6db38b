/*
 * Floating window that plays a stream in one of two VideoViews from its layout. FloatingView
 * creates it, calls startVideo with the URL and orientation, then adds it. The close icon calls
 * onRemove, and onDestroy releases both players, whichever one was started.
 */
package com.example.base.view.floatlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.dueeeke.videocontroller.StandardVideoController
import com.example.base.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import xyz.doikki.videoplayer.player.VideoView

/**
 * 直播的小窗口
 */
class LiveVideoFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FloatingMagnetView(context, attrs, defStyleAttr) {

    private var mController: StandardVideoController? = null

    init {
        View.inflate(context, R.layout.float_live_video, this)
        initVideo()
    }

    fun initVideo(){
        // Scale type 0 is set only on mVideoView; mVideoView2 keeps its own setting.
        val floatVideo = this.findViewById<xyz.doikki.videoplayer.player.VideoView>(R.id.mVideoView)

        // 默认缩放类型
        floatVideo?.setScreenScaleType(0)

        this.findViewById<ImageView>(R.id.imgLiveClose).setOnClickListener {
            onRemove()
            // The click is reported to the analytics helper after onRemove runs.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    fun startVideo(url: String,isPortrait: Boolean){



        // Portrait streams use mVideoView2 and others use mVideoView; the chosen view is made
        // visible, given the URL, then started, and the other stays as the layout left it.
        if(isPortrait){    //竖排
            this.findViewById<VideoView>(R.id.mVideoView2).visibility=View.VISIBLE
            this.findViewById<VideoView>(R.id.mVideoView2)?.setUrl(url)
            this.findViewById<VideoView>(R.id.mVideoView2)?.start()
        }else{
            this.findViewById<VideoView>(R.id.mVideoView).visibility=View.VISIBLE
            this.findViewById<VideoView>(R.id.mVideoView)?.setUrl(url)
            this.findViewById<VideoView>(R.id.mVideoView)?.start()
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Both players are released because either one may have been started.
        this.findViewById<VideoView>(R.id.mVideoView)?.release()
        this.findViewById<VideoView>(R.id.mVideoView2).release()
    }



}
