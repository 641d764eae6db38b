/*
 * Pages a product banner where each ImagesBean entry becomes one inflated page: a cover picture
 * loaded by Glide, plus a play icon and a prepared player when the entry has a video. Tapping the
 * icon hides the cover, puts that page's player into its frame and starts videoUrl. The adapter
 * keeps the most recently active player, tvPhotoList and swipe_layout in public fields. A state
 * listener shows or hides that swipe_layout as the player enters or leaves fullscreen. destroyItem
 * releases any player still inside a page before the page is removed.
 */
package com.velrifen.bjcangbao.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter

import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.Utils
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.component.TitleView
import com.dueeeke.videocontroller.component.VodControlView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbProductBean
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideUtils

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class ProductBannerAdapter(private val imageUrls: List<CbProductBean.ResultBean.InfoBean.ImagesBean>, private val mContext: Context) : PagerAdapter() {

    open override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(mContext).inflate(R.layout.product_banner_layout_bj, null)
        val bannerIv = view.findViewById<ImageView>(R.id.banner_iv)
        val videoIv = view.findViewById<ImageView>(R.id.video_iv)
        val playLayout = view.findViewById<FrameLayout>(R.id.video_detail_play_fl)
        // A page is a video page only when videoUrl is non-empty; its cover then comes from
        // videoImg instead of url.
        if (TextUtils.isEmpty(imageUrls[position].videoUrl)) {
            GlideUtils.loadImage(mContext, imageUrls[position].url, bannerIv)
            videoIv.visibility = View.GONE
        } else {
            GlideUtils.loadImage(mContext, imageUrls[position].videoImg, bannerIv)
            videoIv.visibility = View.VISIBLE
            // mVideoView is one shared field. Each video page built here replaces it, so the
            // click handler below points the fields back at this page's own player first.
            initVideo(playLayout)
            // Captured right after initVideo, before a later instantiateItem call can overwrite
            // the shared fields.
            val pageVideoView = mVideoView
            val pageSwipeLayout = swipe_layout
            val pageTvPhotoList = tvPhotoList
            videoIv.setOnClickListener { v: View? ->
                mVideoView = pageVideoView
                swipe_layout = pageSwipeLayout
                tvPhotoList = pageTvPhotoList
                playLayout.visibility = View.VISIBLE
                videoIv.visibility = View.GONE
                bannerIv.visibility = View.GONE
                if (mVideoView != null) mVideoView!!.setUrl(imageUrls[position].videoUrl)
                if (mVideoView != null) mVideoView!!.start()
                // A view cannot be added while it still has a parent, so the player is detached
                // from any earlier parent first, then inserted at index 0 beneath the frame's
                // other children.
                Utils.removeViewFormParent(mVideoView)
                playLayout.addView(mVideoView, 0)
            }
        }
        container.addView(view)
        return view
    }

    var mVideoView: VideoView? = null
    var tvPhotoList: TextView? = null
    var swipe_layout: SwipeRefreshLayout? = null
    /**
     * Builds a new VideoView that fills the screen width and is 325 dp tall, reusing the frame's
     * own LayoutParams object. It gets a StandardVideoController with prepare, complete, error,
     * VOD and gesture components; the title view is added but hidden. The player is not added to
     * the frame here; the click handler does that. Each call replaces mVideoView, tvPhotoList and
     * swipe_layout.
     */
    private fun initVideo(video_detail_play_fl: FrameLayout) {
        val width = DensityUtil.getScreenWidth(mContext)
        val params = video_detail_play_fl.getLayoutParams()
        params.height = DensityUtil.dip2px(mContext, 325f)
        params.width = width
        mVideoView = VideoView(mContext)
        mVideoView!!.setLayoutParams(params)
        if (mVideoView != null) mVideoView!!.setVisibility(View.VISIBLE)
        val controller = StandardVideoController(mContext)
        controller.setEnableOrientation(true)
        val prepareView = PrepareView(mContext) //准备播放界面
        val titleView = TitleView(mContext) //标题栏
        val errorView = ErrorView(mContext)
        titleView.setVisibility(View.GONE)
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb) //封面图
        controller.addControlComponent(titleView) //title view
        controller.addControlComponent(prepareView) //prepare view
        controller.addControlComponent(CompleteView(mContext)) //complete view
        controller.addControlComponent(errorView) //error view
        val vodControlView = VodControlView(mContext)
        vodControlView.showBottomProgress(false)
        controller.addControlComponent(vodControlView)//VOD controller.
        // These ids are looked up inside the VOD control view's layout; findViewById returns null
        // when an id is absent, which is why showPlayerUi checks for null.
        tvPhotoList = vodControlView.findViewById<TextView>(R.id.tvPhotoList)
        swipe_layout = vodControlView.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        // The listener is shared by every player this adapter builds, and it acts on whatever
        // swipe_layout the field holds when the state changes.
        if (null != mVideoView) mVideoView!!.addOnStateChangeListener(mOnStateChangeListener)
        val gestureControlView = GestureView(mContext)
        controller.addControlComponent(gestureControlView) //滑动控制视图
        controller.setCanChangePosition(true)

        if (null != mVideoView) mVideoView!!.setVideoController(controller)
        if (null != mVideoView) mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
    }

    /**
     * player状态监听
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        // Only the normal and fullscreen modes change the UI; every other state leaves
        // swipe_layout as it is.
        override fun onPlayerStateChanged(playerState: Int) {
            when (playerState) {
                // normal (non-fullscreen) player
                BaseVideoView.PLAYER_NORMAL -> {
                    showPlayerUi(View.GONE, View.GONE, View.GONE)
                }
                // fullscreen player
                BaseVideoView.PLAYER_FULL_SCREEN -> {
                    showPlayerUi(View.VISIBLE, View.VISIBLE, View.VISIBLE)
                }
            }
        }
    }

    /**
     * 播放中改变播放界面ui
     */
    private fun showPlayerUi(t: Int, r: Int, visibility: Int) {
        // The swipe_layout in use is the one from the page tapped most recently, or from the page
        // built most recently if no page has been tapped since.
        if (swipe_layout != null) {
            swipe_layout!!.visibility = visibility
        }
    }

    /**
     * One page per ImagesBean entry, whether it is a picture or a video.
     */
    override fun getCount(): Int {
        return imageUrls.size
    }

    /**
     * The play frame holds a VideoView only after that page's icon was tapped; each VideoView
     * found there is released before the page view leaves the container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val playLayout = (`object` as View).findViewById<FrameLayout>(R.id.video_detail_play_fl)
        for (i in 0 until playLayout.childCount) {
            val child = playLayout.getChildAt(i)
            if (child is VideoView) child.release()
        }
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated root view itself, so a page matches its key only by
        // identity with that view.
        return view == `object`
    }

}
