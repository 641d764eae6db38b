/*
 * Provides the pages of a product banner ViewPager, one per entry in imageUrls. A page whose entry
 * has no videoUrl only shows its image. A page with a videoUrl shows a cover image and a play
 * button, and also gets its own VideoView with a controller from initVideo. initVideo writes the
 * player's views into the three public fields, and instantiateItem takes a per-page snapshot of
 * them so that a tap can restore that page's player. One shared state listener shows or hides
 * whichever swipe_layout is current. destroyItem releases a player only if it was attached to its
 * page frame.
 */
package com.velrifen.cangbao.adapter

import android.content.Context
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
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbProductBean
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideUtils

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class ProductBannerAdapter(private val imageUrls: List<CbProductBean.ResultBean.InfoBean.ImagesBean>, private val mContext: Context) : PagerAdapter() {

    /**
     * These three point at the views of the latest video page built by initVideo, or of the page
     * whose play button was tapped last, and stay null until one is built.
     */
    var tvPhotoList: TextView? = null
    var swipe_layout: SwipeRefreshLayout? = null
    var mVideoView: VideoView? = null

    /**
     * This single instance is registered on every VideoView, so a state change in any player acts
     * on the swipe_layout field as it stands at that moment. Other states, including
     * PLAYER_TINY_SCREEN, fall through with no change.
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayerStateChanged(playerState: Int) {
            when (playerState) {
                BaseVideoView.PLAYER_NORMAL -> {
                    showPlayerUi(View.GONE, View.GONE, View.GONE)
                }
                BaseVideoView.PLAYER_FULL_SCREEN -> {
                    showPlayerUi(View.VISIBLE, View.VISIBLE, View.VISIBLE)
                }
            }
        }
    }

    /**
     * Only the reco argument is applied, as the visibility of the current swipe_layout. For
     * example, PLAYER_FULL_SCREEN passes VISIBLE, so that layout becomes visible.
     */
    private fun showPlayerUi(title: Int, video: Int, reco: Int) {
        swipe_layout?.visibility = reco
    }

    /**
     * Video entries count as one page each, the same as image entries.
     */
    override fun getCount(): Int {
        return imageUrls.size
    }

    /**
     * instantiateItem returns the inflated root view as the page key, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(mContext).inflate(R.layout.product_banner_layout, null)
        val banner_iv = view.findViewById<View>(R.id.banner_iv) as ImageView
        val video_iv = view.findViewById<View>(R.id.video_iv) as ImageView
        val video_detail_play_fl = view.findViewById<View>(R.id.video_detail_play_fl) as FrameLayout
        // Both null and "" lead to a plain image page. Any other value leads to a video page that
        // loads videoImg as its cover.
        if (imageUrls[position].videoUrl.isNullOrEmpty()) {
            GlideUtils.loadImage(mContext, imageUrls[position].url, banner_iv)
            video_iv.visibility = View.GONE
        } else {
            GlideUtils.loadImage(mContext, imageUrls[position].videoImg, banner_iv)
            video_iv.visibility = View.VISIBLE
            // initVideo replaces all three shared fields. The snapshot below keeps this page's own
            // player and views for the click handler, because building later pages overwrites the
            // fields.
            initVideo(video_detail_play_fl)
            val pageVideoView = mVideoView
            val pageSwipeLayout = swipe_layout
            val pageTvPhotoList = tvPhotoList
            // A tap makes this page's player current again, so the shared listener then drives
            // this page's swipe_layout.
            video_iv.setOnClickListener {
                mVideoView = pageVideoView
                swipe_layout = pageSwipeLayout
                tvPhotoList = pageTvPhotoList
                video_detail_play_fl.visibility = View.VISIBLE
                video_iv.visibility = View.GONE
                banner_iv.visibility = View.GONE
                mVideoView?.setUrl(imageUrls[position].videoUrl)
                mVideoView?.start()
                // The player is detached from any parent it has before it is added. Index 0 is
                // where destroyItem looks for it.
                Utils.removeViewFormParent(mVideoView)
                video_detail_play_fl.addView(mVideoView, 0)
            }
        }

        container.addView(view)
        return view
    }

    /**
     * Builds a new player for every video page that is instantiated, including pages rebuilt after
     * being destroyed.
     */
    private fun initVideo(video_detail_play_fl: FrameLayout) {
        val width: Int = DensityUtil.getScreenWidth(mContext)
        // This is the frame's own LayoutParams object. Setting the width to the screen width and
        // the height to 325dp changes it in place, and the same object is then given to the
        // VideoView.
        val params: ViewGroup.LayoutParams = video_detail_play_fl.getLayoutParams()
        params.height = DensityUtil.dip2px(mContext, 325f)
        params.width = width

        mVideoView = VideoView(mContext)
        mVideoView?.layoutParams = params
        mVideoView?.visibility = View.VISIBLE
        //根据屏幕方向自动进入/退出全屏
        val controller = StandardVideoController(mContext)
        controller.setEnableOrientation(true)

        val prepareView = PrepareView(mContext)//封面

        val titleView = TitleView(mContext)
        val completeView = CompleteView(mContext)
        val errorView = ErrorView(mContext)
        // The title component stays registered with the controller but starts out hidden.
        titleView.visibility = View.GONE
        val thumb: ImageView = prepareView.findViewById(R.id.thumb)//封面图

        controller.addControlComponent(titleView)//标题
        controller.addControlComponent(prepareView)
        controller.addControlComponent(completeView)
        controller.addControlComponent(errorView)
        val vodControlView = VodControlView(mContext)
        vodControlView.showBottomProgress(false)
        controller.addControlComponent(vodControlView)
        // Both views are looked up inside this page's VodControlView, so each player has its own
        // pair.
        tvPhotoList = vodControlView.findViewById(R.id.tvPhotoList)
        swipe_layout = vodControlView.findViewById(R.id.swipe_layout)
        mVideoView?.addOnStateChangeListener(mOnStateChangeListener)
        controller.addControlComponent(GestureView(mContext))//滑动控制
        controller.setCanChangePosition(true)
        mVideoView?.setVideoController(controller)
        // default screen scale type
        mVideoView?.setScreenScaleType(0)
    }

    /**
     * A page whose play button was never tapped has no VideoView in its frame, so the cast yields
     * null and nothing is released before the view is removed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val playFl = (`object` as View).findViewById<FrameLayout>(R.id.video_detail_play_fl)
        (playFl?.getChildAt(0) as? VideoView)?.release()
        container.removeView(`object` as View)
    }
}
