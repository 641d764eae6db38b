/*
 * Shows the detail page for one recorded video. onCreate builds a player and its control
 * components, then fetches the video's detail by id over HTTP. A successful reply starts playback
 * and builds two tabs, or three when liveType is 2: detail, discussion and past videos. The parsed
 * bean, liveType, chatCount and the KOL fields are kept on the activity, and later drive the share
 * screen, the click routes, the tab titles and the analytics event. An analytics timer is started
 * in onCreate and reported in onStop together with the watch-progress ratio. The player follows
 * the activity lifecycle: started in onStart, paused in onPause and released in onDestroy.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.Utils
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.component.TitleView
import com.dueeeke.videocontroller.component.VodControlView
import com.velvotia.epai_android.App
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.velvotia.epai_android.activity.KolHomeActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.SaveImageActivity
import com.velvotia.epai_android.bean.VideoDetailBean
import com.velvotia.epai_android.fragment.KolHisVideoFragment
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.AppInfoUtils
import com.example.base.BaseApplication
import com.example.base.Url
import com.example.base.utils.DensityUtil
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.jimmy.common.util.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import java.io.IOException
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.activity_video_detail.*
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Implements View.OnClickListener, so the three views registered in onCreate all share the one
 * onClick below.
 */
class VideoDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * The view fields below come from inside the player's control components and are filled in
     * initVideo; showPlayerUi and the state listener only touch them through null-safe calls.
     */
    var thumb: ImageView? = null
    var tv_port_input: TextView? = null
    var mTitleView: TitleView? = null
    var vodControlView: VodControlView? = null
    var tvPhotoList: TextView? = null
    var swipe_layout: SwipeRefreshLayout? = null
    var mVideoView: VideoView? = null
    var mError: ErrorView? = null
    /**
     * Read from the "liveId" intent extra, defaulting to 0, and sent to the server as the videoId
     * parameter.
     */
    var liveId = 0  // 直播id

    /**
     * Stays null until a reply parses, whatever its status; onStop reports only once it is set.
     */
    var videoDetailBean: VideoDetailBean? = null
    var dataBean: VideoDetailBean.DataBean? = null
    var liveType: Int = 0
    var loginUUID = ""

    /**
     * Filled by initView and read directly by the pager adapter; the order must match
     * tabnameArray: 0 detail, 1 discussion, 2 past videos.
     */
    val fragmentList: MutableList<Fragment> = ArrayList()
    var commodityDetailSouce: String = ""

    /**
     * Replaced in initView; reflashTab overwrites index 1, so the discussion tab must stay second.
     */
    var tabnameArray = arrayOf("", "")
    var chatCount = 0 //讨论数，tab控件
    var viewMoreUrl = ""// kol查看更多url
    var headPhoto: String? = ""//kol头像
    var realName: String? = ""//kol名字
    var subjectType = 0 //一级分类

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏颜色和字体颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_video_detail)

        // Empty when no login UUID is stored, and it is still sent as a request parameter.
        loginUUID = SPUtils.getParam(this@VideoDetailActivity, LoginActivity.LOGIN_UUID, "") as String
        liveId = intent.getIntExtra("liveId", 0)
        // A missing extra becomes "", so the isNotEmpty check in setSCEventData skips updating the
        // global source.
        commodityDetailSouce = if (intent.getStringExtra("commodityDetailSouce") == null) {
            ""
        } else {
            intent.getStringExtra("commodityDetailSouce").toString()
        }

        // Must run before initData, because dealVideoDetail sets the URL on mVideoView and
        // attaches it to the layout.
        initVideo()
        close_descrition_tv.setOnClickListener(this)
        //分享
        video_detail_ch.setRightClick {
            shareImage()
        }

        show_kolhome_tv.setOnClickListener(this)
        kol_more_tv.setOnClickListener(this)

        // Asynchronous; the tabs and playback appear only once the reply is handled.
        initData()
        //开始预览视频详情计时
        SensorsDataAPI.sharedInstance().trackTimerStart(SCEventRouteUtils.previewVideoDetail)
    }

    /**
     * 查询视频详情
     */
    private fun initData() {
        OkHttpUtils
                .get()
                .url(Url.NOTICE_VIDEODETAIL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("videoId", liveId.toString())
                .addParams("deviceId", AppInfoUtils.getImeiId(this@VideoDetailActivity))
                .build()
                .execute(object : com.zhy.http.okhttp.callback.Callback<Any>() {
                    // The body is read here, then handed to the UI thread with runOnUiThread
                    // because dealVideoDetail changes views; returning null leaves onResponse with
                    // nothing to do.
                    @Throws(IOException::class)
                    override fun parseNetworkResponse(response: Response?): Any? {
                        val data = response!!.body().string()
                        runOnUiThread { dealVideoDetail(data) }
                        return null
                    }

                    // On a network failure only a toast is shown, and the player stays detached
                    // with no tabs built.
                    override fun onError(request: Request?, e: Exception?) {
                        ToastUtils.showShortToast(this@VideoDetailActivity, "数据错误")
                    }

                    override fun onResponse(response: Any?) {
                    }
                })
    }

    /**
     * 获取视频详情
     */
    private fun dealVideoDetail(data: String?) {
        // The outer try also covers initView, so a missing field in the reply ends in the "数据错误"
        // toast rather than a crash.
        try {
            if (!data.isNullOrEmpty()) {
                videoDetailBean = JSONObject.parseObject(data, VideoDetailBean::class.java)
                // The status is compared as the string "200"; any other value shows the server's
                // message and builds nothing.
                if (videoDetailBean?.status == "200") {
                    dataBean = videoDetailBean?.data
                    // The inner try keeps a failure in setUrl or start from stopping the view
                    // being attached and the tabs being built.
                    try {
                        mVideoView?.setUrl(dataBean?.videoUrl)
                        mVideoView?.start()
                    } catch (e: Exception) {
                    }

                    // A view can have only one parent, so it is detached first; index 0 puts the
                    // player beneath the layout's other children.
                    Utils.removeViewFormParent(mVideoView)
                    video_detail_mPlayerLayout.addView(mVideoView, 0)

                    initView()
                } else {
                    ToastUtils.showShortToast(this, videoDetailBean?.message)
                }
            } else {
                ToastUtils.showShortToast(this, "详情数据为空")
            }
        } catch (e: Exception) {
            println(e.toString())
            ToastUtils.showShortToast(this, "数据错误")
        }
    }

    /**
     * 初始化播放器
     */

    private fun initVideo() {
        // The player area height comes from a 16:9 ratio, e.g. a 1080 px width gives 1080 / 1.777…
        // = 607.5, truncated to 607.
        val screenWidth: Int = DensityUtil.getScreenWidth(this@VideoDetailActivity)
        val params: ViewGroup.LayoutParams = video_detail_mPlayerLayout.getLayoutParams()
        params.height = (screenWidth / (16 / 9f)).toInt()
        video_detail_mPlayerLayout.setLayoutParams(params)

        // Created once here but added to the layout only after the detail arrives.
        mVideoView = VideoView(this@VideoDetailActivity)
        //创建视频控制器
        val controller = StandardVideoController(this@VideoDetailActivity)
        controller.setEnableOrientation(true)

        val prepareView = PrepareView(this@VideoDetailActivity)//准备播放界面
        mTitleView = TitleView(this@VideoDetailActivity)
        mError = ErrorView(this@VideoDetailActivity)//错误界面
        // Hidden at start; the state listener shows or hides only its share icon.
        mTitleView?.setVisibility(View.GONE);
        thumb = prepareView.findViewById(R.id.thumb)//封面图
        controller.addControlComponent(mTitleView)
        controller.addControlComponent(prepareView)
        val completeView = CompleteView(this@VideoDetailActivity)
        controller.addControlComponent(completeView)//自动完成播放界面
        controller.addControlComponent(mError)//错误播放界面
        vodControlView = VodControlView(this@VideoDetailActivity)
        vodControlView!!.showBottomProgress(false)
        controller.addControlComponent(vodControlView)
        // Both views are looked up inside the VodControlView layout so that showPlayerUi can
        // toggle them when the screen mode changes.
        tvPhotoList = vodControlView!!.findViewById(R.id.tvPhotoList)
        swipe_layout = vodControlView!!.findViewById(R.id.swipe_layout)

        mVideoView?.addOnStateChangeListener(mOnStateChangeListener) //播放状态监听

        //设置手势控制
        val gestureControlView = GestureView(this@VideoDetailActivity)
        controller.addControlComponent(gestureControlView)

        //是否可以拖动进度条
        controller.setCanChangePosition(true)
        mVideoView?.setVideoController(controller)
        //设置视频的显示模式为默认
        mVideoView?.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
    }

    private fun initView() {

        // The !! reads throw if data is missing. initView is only called inside dealVideoDetail's
        // try, so such a failure is printed, a message is shown, and the page stays without tabs.
        liveType = videoDetailBean!!.data.liveType
        subjectType = videoDetailBean!!.data.subjectType
        viewMoreUrl = videoDetailBean?.data?.viewMoreUrl?.toString() ?: ""
        // For liveType 2, "show more" appears only when the video URL is non-empty, viewMoreUrl is
        // non-empty and multipleSession is 2; with an empty video URL its visibility is left
        // unchanged.
        if (liveType == 2) {
            if (videoDetailBean!!.data.videoUrl.toString().isNotEmpty()) {
                //是否有多讲、有多讲时，查看更多出现，点击跳转 多讲页
                val multipleSession = videoDetailBean!!.data.multipleSession
                if (viewMoreUrl.isNotEmpty() && multipleSession == 2) {
                    show_more_rl.visibility = View.VISIBLE
                } else {
                    show_more_rl.visibility = View.GONE
                }
            }
        } else {
            kol_more_tv.visibility = View.GONE
            show_more_rl.visibility = View.GONE
        }

        // The !! throws if chatCount is missing; the throw is caught in dealVideoDetail.
        chatCount = videoDetailBean?.data?.chatCount!!
        headPhoto = videoDetailBean?.data?.headPhoto
        realName = videoDetailBean?.data?.realName
        if (liveType == 2) {
            show_kolhome_tv.visibility = View.VISIBLE
            //tab
            tabnameArray = if (chatCount == 0) {
                arrayOf("详情", "讨论", "往期视频")
            } else {
                arrayOf("详情", "讨论($chatCount)", "往期视频")
            }
        } else {
            show_kolhome_tv.visibility = View.GONE
            //tab
            tabnameArray = if (chatCount == 0) {
                arrayOf("详情", "讨论")
            } else {
                arrayOf("详情", "讨论($chatCount)")
            }
        }

        //加入视频讲解详情
        var fragment: VideoDetailFragment? = null
        if (videoDetailBean != null) {
            fragment = VideoDetailFragment.newInstance(videoDetailBean!!)
        }
        if (fragment != null) {
            fragmentList.add(fragment)
        }
        //讨论
        var fragment2: VideoDetailTalkFragment? = null
        if (videoDetailBean != null) {
            fragment2 = VideoDetailTalkFragment.newInstance(videoDetailBean!!)
        }
        if (fragment2 != null) {
            fragmentList.add(fragment2)
        }
        // The third fragment gets the fixed "4" together with the anchor and live ids as strings,
        // and exists only for liveType 2, matching the three-title array.
        if (liveType == 2) {
            //往期视频
            val fragment3 = KolHisVideoFragment.newInstance("4", videoDetailBean!!.data.anchorId.toString(), videoDetailBean!!.data.liveId.toString())
            if (fragment3 != null) {
                fragmentList.add(fragment3)
            }
        }

        //加载Fragment
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {//监听viewpager滚动的监听
            override fun onPageScrollStateChanged(state: Int) {}

            //position：第几页
            //positionOffset：位置偏移百分比（0..1）
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The show-more rule from above is re-checked while scrolling. Here position is
                // the left-hand page, so during a swipe from page 0 to page 1 it stays 0 and the
                // row stays visible until page 1 settles.
                if (liveType == 2) {
                    if (position == 0) {
                        //是否有多讲、有多讲时，查看更多出现，点击跳转 多讲页
                        val multipleSession = videoDetailBean!!.data.multipleSession
                        if (viewMoreUrl.isNotEmpty() && multipleSession == 2) {
                            show_more_rl.visibility = View.VISIBLE
                        } else {
                            show_more_rl.visibility = View.GONE
                        }
                    } else {
                        show_more_rl.visibility = View.GONE
                    }
                }
            }

            //position：当前页面，及你点击滑动的页面
            override fun onPageSelected(position: Int) {
            }
        })
        // Binds the strip to the pager with 2 or 3 titles, one for each fragment.
        tab.setViewPager(viewPager, tabnameArray)
    }

    /**
     * 播放状态改变监听器。
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        // Full screen passes 0 (View.VISIBLE) for all three views and shows the share icon; normal
        // mode hides them; other states are ignored.
        override fun onPlayerStateChanged(playerState: Int) {
            when (playerState) {
                VideoView.PLAYER_FULL_SCREEN -> {
                    showPlayerUi(0, 0, 0)
                    mTitleView?.imgShare?.visibility = View.VISIBLE
                }
                VideoView.PLAYER_NORMAL -> {
                    mTitleView?.imgShare?.visibility = View.GONE
                    showPlayerUi(View.GONE, View.GONE, View.GONE)
                }
            }
        }
    }

    /**
     * 切换播放器上相关控件的显示状态
     */
    private fun showPlayerUi(int1: Int, int2: Int, int3: Int) {
        // The intro entry shows only when entranceDisplay is non-empty and not "0"; e.g. "1" with
        // int1 = 0 makes it visible.
        if (tvPhotoList != null) {
            //底部视频简介
            tvPhotoList!!.setVisibility(
                if (dataBean?.entranceDisplay == "0" || dataBean?.entranceDisplay.isNullOrEmpty()) View.GONE else int1
            )
        }

        tv_port_input?.setVisibility(int2)
        swipe_layout?.setVisibility(int3)
    }


    /**
     * Releases the player and logs the chat manager's RTM client out when the page is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        App.getChatManager().rtmClient.logout(null)
    }

    //设置webView
    @SuppressLint("SetJavaScriptEnabled")
    fun setWebView(web: WebView, data: String) {
        web.settings.javaScriptEnabled = true//启用js
        web.settings.useWideViewPort = true//自适应大小
        web.settings.loadWithOverviewMode = true

        web.settings.loadsImagesAutomatically = true//自动加载图片
        web.settings.defaultTextEncodingName = "utf-8"//避免中文乱码
        web.settings.blockNetworkImage = false//不阻止加载网络图片

        //支持http与https混合使用
        web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        val htmlData: String = getHtmlData(data) //处理视频描述文字样式

        //将HTML格式的内容展示在webview中
        JSHookAop.loadDataWithBaseURL(web, null, htmlData, "text/html", "UTF-8", null)
        web.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
    }


    /**
     * Adds one to the local count and rebinds the tab strip, e.g. 3 becomes "讨论(4)"; the server
     * count is not fetched again.
     */
    fun reflashTab() {
        chatCount += 1
        tabnameArray[1] = "讨论($chatCount)"
        tab.setViewPager(viewPager, tabnameArray)
    }

    /**
     * 分享图片
     */
    fun shareImage(isFullScreen: Boolean = false) {
        val intent = Intent(this@VideoDetailActivity, SaveImageActivity::class.java)
        intent.putExtra("imgUrl", dataBean?.videoPic)//封面
        intent.putExtra("codeUrl", dataBean?.sharePic)//二维码
        intent.putExtra("name", dataBean?.liveName)//直播名称
        intent.putExtra("time", dataBean?.liveStartDate)//直播时间
        intent.putExtra("itemId", dataBean?.liveId.toString())
        if (liveType == 2) {
            intent.putExtra("aucrLogo", headPhoto)//直播头像
            intent.putExtra("auctionName", realName)//主播名字
        } else {
            intent.putExtra("aucrLogo", dataBean?.aucrLogo)//直播头像
            intent.putExtra("auctionName", dataBean?.aucrAbbre)//主播名字
        }
        intent.putExtra("copyUrl", dataBean?.qrCodeUrl)//链接
        // The live status sent to the share screen is always "2".
        intent.putExtra("liveStatus", "2")//直播状态
        intent.putExtra("liveType", liveType)
        intent.putExtra("subjectType", subjectType)
        intent.putExtra("showReport", true)//是否展示观众举报
        val aucrId = videoDetailBean?.data?.aucrId
        intent.putExtra("aucrId", aucrId.toString())//专场id
        //设置跳转动画效果
        if (isFullScreen || Build.VERSION.SDK_INT <= 21) {
            startActivity(intent)
        } else {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this@VideoDetailActivity).toBundle())
        }
    }

    /**
     * 将html的body内容包裹一下，增加view的port属性。
     * 这样可以保证在大多数的移动设备上都能完整展示
     * @param bodyHTML html的body内容
     * @return
     */
    fun getHtmlData(bodyHTML: String): String {
        // Adds a device-width viewport with zoom off, stretches images to full width with their
        // aspect ratio kept, and sets every margin to zero.
        val head = ("<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1.0, user-scalable=no\"> "
                + "<style>" +
                "img{max-width: 100%; width:100%; height:auto;}" +
                "*{margin:0px;}" +  //去掉所有的外边距
                "</style>"
                + "</head><body>")
        return "$head$bodyHTML</body></html>"
    }

    /**
     * 页面暂停
     */
    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
    }

    override fun onStart() {
        super.onStart()
        mVideoView?.start()
    }

    override fun onStop() {
        super.onStop()
        // A stop before the detail loads sends no event, so the timer started in onCreate keeps
        // running.
        if(videoDetailBean!=null){
            setSCEventData()
        }
    }

    /**
     * 发送预览视频详情事件埋点
     */
    private fun setSCEventData() {
        val scMap: HashMap<String, Any?> = hashMapOf()
        scMap["liveId"] = liveId.toString()
        scMap["videoName"] = videoDetailBean?.data?.liveName
        scMap["aucrId"] = videoDetailBean?.data?.aucrId
        scMap["aucrAbbre"] = videoDetailBean?.data?.aucrAbbre

        if (vodControlView != null) {
            // The ratio is progress / max. With 450 / 1000 = 0.45, the "###.000" pattern prints
            // ".450", with no leading zero. A max of 0 yields NaN or Infinity, which fails the < 1
            // check and reports "1".
            val plays: Double = vodControlView!!.mVideoProgress.progress.toDouble()
            val duration: Double = vodControlView!!.mVideoProgress.max.toDouble()
            val percentage = plays / duration
            //通常需要计算比例，而SDK没有做运算，所以需要自行处理后传递参数。
            if (percentage < 1) {
                val df = DecimalFormat("###.000")
                scMap["videoProgress"] = df.format(percentage)
            } else {
                scMap["videoProgress"] = "1"
            }
        }

        //视频类型
        if (liveType == 1) {
            scMap["videoType"] = "拍行视频"
        } else {
            scMap["kolName"] = realName
            scMap["videoType"] = "KOL视频"
        }

        // Sets the app-wide source field before the event is sent, and only when a source was
        // passed in.
        if (commodityDetailSouce.isNotEmpty()) {
            BaseApplication.newCommodityDetailSouce = commodityDetailSouce
        }
        //结束预览视频详情计时 & 发生预览视频详情事件埋点
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.previewVideoDetail, scMap, true);
    }


    override fun onClick(v: View?) {
        // Matches the clicked view by identity. The close-description branch does nothing, and the
        // click is tracked for every view.
        when(v){
            show_kolhome_tv ->{
                val intent = Intent(this, KolHomeActivity::class.java)
                // Reads videoDetailBean with !!, so this branch assumes the detail has already
                // loaded.
                intent.putExtra("anchorId", videoDetailBean!!.data.anchorId)
                startActivity(intent)
            }
            close_descrition_tv ->{
            }
            kol_more_tv -> {
                AdRouteUtils.route(this, videoDetailBean!!.data.viewMoreUrl.toString(), videoDetailBean!!.data.videoUrl.toString(), true,"")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * Callers open the page through this helper; both extras it sets are the ones onCreate
         * reads.
         */
        fun start(context: Context, liveId: Int, commodityDetailSouce: String) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("liveId", liveId)
            intent.putExtra("commodityDetailSouce", commodityDetailSouce)
            context.startActivity(intent)
        }
    }
}
