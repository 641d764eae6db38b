/*
 * Embeds one shared VideoView player in a vlayout section and lets a horizontal list below it
 * switch which video plays. The player and its controller are built lazily on the first bind from
 * data[0]. On every bind the same player is then detached from its earlier FrameLayout parent and
 * re-added to the bound row's frame_video, so only one player exists however many rows bind. data
 * must hold at least one video before the first bind.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.component.TitleView
import com.dueeeke.videocontroller.component.VodControlView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.TopicVideoBean
import com.velvotia.epai_android.utils.DensityUtil
import com.example.base.utils.GlideUtils

import xyz.doikki.videoplayer.player.VideoView

class TopicVideoDelegateAdapter(val context: Context, var count: Int, var layoutHelper:LayoutHelper):DelegateAdapter.Adapter<BaseViewHolder>() {

    var data: List<TopicVideoBean> = ArrayList()
    /**
     * controller and prepareView are lateinit and are assigned only in initVideo, so they are
     * usable only after the first onBindViewHolder; the item click listener depends on this.
     */
    lateinit var controller: StandardVideoController
    var mVideoView: VideoView? = null
    lateinit var prepareView: PrepareView
    var mTitleView: TitleView? = null
    var thumb: ImageView? = null

    private val mViewTypeItem: Int = 28


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_video_delegate_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val frameLayout: FrameLayout = holder.getView(R.id.frame_video)

        // On the first bind only, the player is built, reset and given data[0]'s title and URL
        // without starting playback. The cover image falls back to the video URL when videoPic is
        // empty.
        if (mVideoView == null){
            initVideo()
            mVideoView?.release()

            mTitleView?.setTitle(data[0].videoName)
            mVideoView?.setUrl(data[0].videoUrl)
            var url=data[0].videoPic
            if (TextUtils.isEmpty(url)){
                url=data[0].videoUrl
            }
            GlideUtils.loadCircle(context,url,thumb, DensityUtil.dip2px(context,4f))
        }
        // A View that still has a parent cannot be added to another, so the shared player is
        // detached first; index 0 places it beneath the frame's other children.
        removeViewFormParent(mVideoView)
        frameLayout.addView(mVideoView,0)

        val mAdapter = VideoListAdapter()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val videoRv = holder.getView<RecyclerView>(R.id.recycle_video)
        // With exactly one video there is nothing to switch to, so the list is hidden.
        if (data.size == 1) {
            videoRv.visibility = View.GONE
        } else {
            videoRv.visibility = View.VISIBLE
        }
        videoRv.adapter = mAdapter
        videoRv.layoutManager = linearLayoutManager
        videoRv.isNestedScrollingEnabled = false
        mAdapter.setNewData(data)
        // Marks only the clicked video as selected in selectMap, keyed by its URL, and redraws the
        // list so the highlight moves.
        mAdapter.setOnItemClickListener { item, _, _ ->
            mAdapter.selectMap.clear()
            mAdapter.selectMap[item.videoUrl] = true
            mAdapter.notifyDataSetChanged()

            // The prepare overlay and cover are dropped before the switch so they don't sit over
            // the new video. Releasing first stops the current stream before the new URL is set
            // and started.
            controller.removeControlComponent(prepareView) //放在播放器切换前去掉prepareView
            thumb?.visibility=View.GONE
            mVideoView?.release()
            mTitleView?.setTitle(item.videoName)
            mVideoView?.setUrl(item.videoUrl)
            mVideoView?.start()

        }

    }
    /**
     * Builds the player and a controller with title, prepare, complete, error, bottom-bar and
     * gesture components, then attaches the controller. The title bar starts hidden, and the
     * prepare view's title is read from data[0], so data must not be empty here.
     */
    private fun initVideo() {
        mVideoView = VideoView(context)

        controller = StandardVideoController(context)
        controller.setEnableOrientation(true)
        prepareView = PrepareView(context)//准备播放界面
        thumb = prepareView.findViewById<ImageView>(R.id.thumb) //封面图
        mTitleView = TitleView(context) //标题栏

        val errorView = ErrorView(context)
        mTitleView?.visibility = View.GONE
        //增加封面
        prepareView.setClickStart()
        prepareView.setTv_dk_title(data[0].videoName)
        controller.addControlComponent(mTitleView)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(context))
        controller.addControlComponent(errorView)
        val vodControlView = VodControlView(context) //底部播放条
        vodControlView.showBottomProgress(false)
        controller.addControlComponent(vodControlView)
        controller.addControlComponent(GestureView(context)) //滑动控制视图
        controller.setCanChangePosition(true) //是否可以拖动进度条
        mVideoView?.setVideoController(controller)
        mVideoView?.setScreenScaleType(0) //设置缩放模式

        // 隐藏控制条上的弹幕相关视图
        vodControlView.swipe_layout.visibility = View.GONE
        vodControlView.chat_room.visibility = View.GONE
    }
    /**
     * Releases the shared player; nothing in this adapter calls it, so the owning screen has to.
     */
    fun onDestroy() {
        mVideoView?.release()
    }
    /**
     * Detaches v only when its parent is a FrameLayout, which frame_video is; a null view or any
     * other parent is left unchanged.
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) {
            return
        }
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }



}
