/*
 * Plays a single video on its own screen. onCreate reads the "videoUrl" and "setMute" extras and
 * installs the toolbar as the action bar with an empty title. It then calls initVideo, so the
 * controller and scale type are attached before mute, URL and start are applied to the player.
 * onPause, onResume and onDestroy forward to pause, resume and release on the same player view,
 * and the home button closes the screen.
 */
package com.velvotia.epai_android.activity.live_video

import android.os.Bundle
import android.view.MenuItem

import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.VodControlView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.example.base.utils.StatusBarUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.n_play_video_layout.*

class NPlayVideoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.n_play_video_layout)
        StatusBarUtil.setStatusBarMode(this,
            true, R.color.white)
        // getStringExtra returns null when the caller sent no "videoUrl", and that null is passed
        // unchanged to setUrl.
        var videoUrl = intent.getStringExtra("videoUrl")
        val isSetMute = intent.getBooleanExtra("setMute", false)
        toolbar.title=""
        setSupportActionBar(toolbar)
        initVideo()
        mDkLiveVideoView.setMute(isSetMute)
        mDkLiveVideoView.setUrl(videoUrl)
        mDkLiveVideoView.start()
    }
    private fun initVideo() {
        val controller = StandardVideoController(this)
        controller.setCanChangePosition(true)
        val videoControlView = VodControlView(this)
        videoControlView.showBottomProgress(false)
        controller.addControlComponent(videoControlView)
        mDkLiveVideoView.setVideoController(controller)
        mDkLiveVideoView.setScreenScaleType(0)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            // Both branches report the selected item to the analytics helper; for home it is
            // reported after finish has been requested.
            SensorsDataAutoTrackHelper.trackMenuItem(this@NPlayVideoActivity, item)
            true
        } else {
            val onOptionsItemSelected = super.onOptionsItemSelected(item)
            SensorsDataAutoTrackHelper.trackMenuItem(this@NPlayVideoActivity, item)
            onOptionsItemSelected
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mDkLiveVideoView.release()
    }

    override fun onPause() {
        super.onPause()
        mDkLiveVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mDkLiveVideoView.resume()
    }
}
