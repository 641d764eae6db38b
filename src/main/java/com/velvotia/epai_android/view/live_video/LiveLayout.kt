/*
 * Shows either live video or an image carousel inside one full-size container. For full screen, it
 * moves that container into the activity window's decor view. mPlayerContainer is this layout's
 * only child, and addDisplay swaps its single content view. isVideo, set by the show methods,
 * decides whether pause and resume reach mLiveVideoView. The image path builds URLs from image ids
 * and opens a photo pager when a picture is tapped. Several methods cast context to Activity, so
 * the layout must be created with an Activity context.
 */
package com.velvotia.epai_android.view.live_video

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.awen.photo.Awen
import com.awen.photo.photopick.controller.PhotoPagerConfig
import com.velvotia.epai_android.R
import com.velvotia.epai_android.utils.DensityUtil
import com.example.base.Url
import com.example.base.utils.GlideImageLoader
import com.example.base.utils.ToastUtils
import com.youth.banner.Banner
import com.youth.banner.Transformer

class LiveLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? =
null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Moved between this layout and the decor view when full screen is entered or left.
     */
    var mPlayerContainer: FrameLayout = FrameLayout(context)
    /**
     * Created once and reused on every switch back to video, so its state survives image display.
     */
    var mLiveVideoView: LiveVideoView = LiveVideoView(context)
    var mImageView: ImageView = ImageView(context)
    var isFullScreen = false//是否全屏
    var isVideo //是否视频
            = false
    /**
     * Inflated once without a parent and reused. showImage attaches it to mPlayerContainer through
     * addDisplay.
     */
    val imageBanner: View = LayoutInflater.from(context).inflate(R.layout.vlayout_banner_new,null)
    /**
     * Written by onPageSelected and read by the tap handler to choose the pager's start image.
     */
    var currentVpPosition = 0
    /**
     * This list and the next are filled with the same URLs and are cleared at the start of each
     * showImage call.
     */
    var itemPicsFull: MutableList<String> = ArrayList()
    var itemPicLListFull = ArrayList<String>()

    init {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        mPlayerContainer.isClickable = true
        addView(mPlayerContainer, params)
    }

    fun showVideoPlay(roomToken:String,sessionId:String) {
        // A black background behind video, white behind images.
        mPlayerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.black_00))
        isVideo = true
        addDisplay(mLiveVideoView)
        mLiveVideoView.startVideo(roomToken,sessionId)
    }
    /**链接使用，不需要调用接口开始用**/
    fun showLinkVideoPlay() {
        isVideo = true
        // Leaves the background color as the previous show call set it and does not start
        // playback.
        addDisplay(mLiveVideoView)
    }

    /**
     * The lists are cleared and isVideo set to false even when the activity is finishing or
     * destroyed, but then nothing is displayed. The itemPicLList argument is not read: the
     * large-image list is built from itemPicList.
     */
    fun showImage(itemPicList: List<String>,itemPicLList:ArrayList<String>?,itemNoExit:Int=0){
        mPlayerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        itemPicsFull.clear()
        itemPicLListFull.clear()
        isVideo = false
        if (isActivityAlive((context as Activity))) {
            // Pauses the video before addDisplay detaches it, so it doesn't keep playing off
            // screen.
            mLiveVideoView.onPause()
            addDisplay(imageBanner)
            for (item in itemPicList){
               // Example: the item "abc" becomes Url.IMG_URL + "abc.jpg-m". Both lists get the
               // identical string.
               itemPicsFull.add(Url.IMG_URL+item+".jpg-m")
               itemPicLListFull.add(Url.IMG_URL+item+".jpg-m")
            }
            showBanner(
                (imageBanner.findViewById<View>(R.id.banner) as Banner),
                itemPicsFull,
                itemPicLListFull
            )
            if (itemNoExit==1){
                // Found through this layout's hierarchy, which holds the banner only while the
                // container is attached here.
                findViewById<TextView>(R.id.iv_NoExit).visibility=View.VISIBLE
            }else{
                findViewById<TextView>(R.id.iv_NoExit).visibility=View.GONE
            }

        }

    }

    private fun showBanner(banner: Banner, itemPicList: List<String>,itemPicLList: ArrayList<String>) {
        banner.setBannerStyle(2)
        // start() is called only if GlideImageLoader.isContextExisted(context) allows it, and both
        // listeners are set after that check either way.
        banner.setImageLoader(GlideImageLoader())
        banner.setImages(itemPicList)
        banner.setBannerAnimation(Transformer.DepthPage)
        banner.isAutoPlay(false)
        banner.setDelayTime(4000)
        banner.setIndicatorGravity(7)
        if (GlideImageLoader.isContextExisted(context)) {
            banner.start()
        }
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentVpPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        banner.setOnBannerListener {
            Log.e("yrl", "currentVpPosition--$currentVpPosition")
            // Reads the list captured when showBanner was called. Any exception from building the
            // pager is shown to the user as a toast.
            if (itemPicLList != null && itemPicLList.size != 0) {
                try {
                    Awen.init(context) // 圖片加載框架的實例化
                    PhotoPagerConfig.Builder<String>(context as Activity)
                        .setBigImageUrls(itemPicLList)
                        .setPosition(currentVpPosition-1) //设置从第几张图片开始显示
                        .setSavaImage(true) //是否有保存按钮
                        .build()
                } catch (e: Exception) {
                    ToastUtils.showShortToast(context, e.message)
                }
            }
        }

    }


    //显示画面
    private fun addDisplay(view: View) {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        // Needed because a view may have only one parent: re-adding mLiveVideoView while it is
        // still attached would throw IllegalStateException.
        mPlayerContainer.removeAllViews()
        mPlayerContainer.addView(view, params)
    }

    //全屏
    fun startFullScreen() {
        // The guard makes repeated calls harmless. The container must leave this layout before
        // joining the decor view, because a view can have only one parent.
        if (isFullScreen) {
            return
        }
        isFullScreen = true
        val vp = decorView
        removeView(mPlayerContainer)
        hideSysBar(vp)
        vp.addView(mPlayerContainer)
        mLiveVideoView.startFullScreen()
    }

    //取消全屏
    fun stopFullScreen(channelType: Int) {
        // Mirrors startFullScreen in reverse. On return, the container gets FrameLayout's default
        // match-parent params.
        if (!isFullScreen) {
            return
        }
        isFullScreen = false
        val vp = decorView
        vp.removeView(mPlayerContainer)
        showSysBar(vp)
        addView(mPlayerContainer)
        if (channelType==1){
            // The cast holds because addDisplay put mLiveVideoView inside a FrameLayout. Example:
            // for a screen width of 1080 px, the height becomes 1080 / 1.778 ≈ 607 px, and the
            // width is set to the screen height.
            val params = mLiveVideoView.layoutParams as LayoutParams
            params.setMargins(0, 0, 0, 0)
            params.height = (DensityUtil.getScreenWidth(context) / 1.778).toInt()
            params.width = DensityUtil.getScreenHeight(context)
        }
        mLiveVideoView.stopFullScreen()
    }

    private val decorView: ViewGroup
        get() = (context as Activity).window.decorView as ViewGroup

    private fun showSysBar(vp: ViewGroup) {
        // Clears only the hide-navigation and immersive-sticky flags and keeps every other system
        // UI flag.
        vp.systemUiVisibility = vp.systemUiVisibility and
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
        (context as Activity).window.clearFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun hideSysBar(vp: ViewGroup) {
        // Sets the same two flags that showSysBar clears and also makes the window full screen.
        vp.systemUiVisibility = vp.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        (context as Activity).window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun onDestroy() {
        // Always forwarded, whether video or images are showing.
        mLiveVideoView.onDestroy()
    }

    fun onPause() {
        if (isVideo) {
            mLiveVideoView.onPause()
        }
    }

    fun onResume() {
        if (isVideo) {
            mLiveVideoView.onResume()
        }
    }

    private fun isActivityAlive(activity: Activity?): Boolean {
        // Guards showImage against touching views of an activity that is closing or gone.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

}
