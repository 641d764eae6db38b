/*
 * Shows a horizontal list of live-auction cards and moves one shared VideoView into the
 * player_container of whichever card should play. setData must receive the outer vertical
 * RecyclerView. It registers listeners on both lists, fills the adapter, and after layout starts
 * position 0 if that card's player is on screen. Scrolling the outer list records in isVideoShow
 * whether the current card's player is visible, and when that list goes idle, playback restarts or
 * is released. When the inner list goes idle, the first fully visible card plays. mCurPos names
 * the card holding the player, and -1 means none.
 */
package com.velvotia.epai_android.fragment.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.VodControlView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.bean.HomeLiveAuctionBean
import com.velvotia.epai_android.utils.DensityUtil
import kotlinx.android.synthetic.main.vlayout_auction_live_layout.view.*
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class HAuctionLiveItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One player is shared by all cards: it is detached and re-added to a card's container rather
     * than created per item.
     */
    protected var mVideoView: VideoView? = null
    /**
     * -1 means no card holds the player; startPlay sets it and releaseVideoView resets it.
     */
    protected var mCurPos: Int = -1
    /**
     * This is copied from mCurPos each time the player reports STATE_IDLE.
     */
    var mLastPos: Int = mCurPos

    protected var mLinearLayoutManager: LinearLayoutManager? = null
    private var adapter: HAuctionLiveItemAdapter? = null
    protected var mErrorView: ErrorView? = null
    protected var mController: StandardVideoController? = null
    protected var mParentView: RecyclerView? = null
    /**
     * Only the outer onScrolled writes this; the outer idle callback reads it.
     */
    protected var isVideoShow = false

    /**
     * The view is detached only when its parent is a FrameLayout, which is what player_container
     * is; any other parent is left alone.
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) return
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    init {
        // The layout is inflated first because recAuctionList is looked up inside it.
        View.inflate(context, R.layout.vlayout_auction_live_layout, this)
        mLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recAuctionList.layoutManager = mLinearLayoutManager
        adapter = HAuctionLiveItemAdapter()
        recAuctionList.adapter = adapter
        initVideoView()

    }


    /**
     * The outer list is stored before setListener because that method registers a scroll listener
     * on mParentView.
     */
    fun setData(mParentView: RecyclerView, list: MutableList<HomeLiveAuctionBean>) {
        this.mParentView = mParentView
        setListener()
        adapter?.run {
            setNewData(list)
        }

        // This is posted so it runs after layout; before then findViewByPosition(0) returns null
        // and nothing would start.
        recAuctionList.post {
            var v = mLinearLayoutManager?.findViewByPosition(0)
            if (v != null) {
                val player = v.findViewById<FrameLayout>(R.id.player_container)
                // This is false when the container has no part on screen, and then autoplay is
                // skipped.
                val top = getLocalVisibleRect(player, 0)
                if (!top) return@post
                startPlay(0)
            }
        }

    }

    private fun setListener() {
        adapter?.run {
            // A tap opens the session detail screen with the tapped item's sessionId.
            setOnItemClickListener { item, view, position ->
                (doVideoRoom(item.sessionId.toString()))
            }
        }


        mParentView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When no card holds the player, position 0 is used.
                var pos = if (mCurPos != -1) mCurPos else 0
                if (newState === RecyclerView.SCROLL_STATE_IDLE) {
                    if (isVideoShow) {
                        // startPlay returns at once if that position is already playing.
                        startPlay(pos)
                    } else {
                        //播放窗口不可见时释放
                        mVideoView!!.release()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                var pos = if (mCurPos != -1) mCurPos else 0

                // If that card is not laid out in the inner list, isVideoShow keeps its previous
                // value.
                val v = mLinearLayoutManager!!.findViewByPosition(pos)
                if (v == null) return

                // 直播窗口是否在屏幕中可见
                val player = v.findViewById<FrameLayout>(R.id.player_container)
                val top = getLocalVisibleRect(player, 0)

               isVideoShow = top
            }
        })




        recAuctionList.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            // When the card holding the player leaves the inner list, playback is released, except
            // in fullscreen.
            override fun onChildViewDetachedFromWindow(view: View) {

                val playerContainer= view.findViewById<FrameLayout>(R.id.player_container)
                // startPlay always inserts the player at index 0, so only that child is compared.
                val v = playerContainer.getChildAt(0)
                if (v != null && v === mVideoView && !mVideoView!!.isFullScreen) {
                    releaseVideoView()
                }
            }
        })

        recAuctionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each time the inner list settles, playback moves to the first fully visible
                    // card.
                    autoPlayVideo(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun autoPlayVideo(recyclerView: RecyclerView?) {
        if (recyclerView == null) {
            return
        }
        // Children are scanned in layout order, so the leftmost fully visible card wins.
        for (i in 0 until recyclerView.childCount) {
            val view = recyclerView?.getChildAt(i)
            if (view == null) {
                continue
            }
            val playerContainer = view.findViewById<FrameLayout>(R.id.player_container)
            val rect = Rect()
            playerContainer.getLocalVisibleRect(rect)
            // This holds the container's width, which is the extent that matters in a horizontal
            // list.
            val videoHeight = playerContainer.width
            Log.d("wppppp","autoPlayVideo: "+i+"  "+rect.left+"  "+rect.right)
            // 必须是整个 view 都显示了才允许自动播放
            if (rect.left==0&&rect.right==videoHeight) {
                val firstItemPosition = mLinearLayoutManager?.findFirstVisibleItemPosition()
                // Child i sits i positions after the first visible one. For example, a first
                // visible position of 2 and i of 1 starts position 3.
                startPlay(firstItemPosition!! + i)
                // Only the first match is started.
                return
            }
        }
    }

    private fun initVideoView() {
        mVideoView = VideoView(context)
        // When the player goes idle, it is removed from its container and its position is kept in
        // mLastPos.
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {

            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                }
            }
        })
        mController = StandardVideoController(context)
        mErrorView = ErrorView(context)
        // Error and on-demand playback controls are added to the controller that the player uses.
        mController?.addControlComponent(mErrorView)
        mController?.addControlComponent(VodControlView(context))
        //根据视频旋转角度来自动进入或退出，如果显示了GestureView，则默认关闭此功能，需手动调用[VideoView.startFullScreen]
        mController?.setEnableOrientation(true)
        mVideoView?.setVideoController(mController)
    }

    //开始播放
    fun startPlay(position: Int) {
        // The same position that is still playing is left alone; the same position paused or
        // stopped falls through and restarts.
        if (mCurPos == position) if (mVideoView!!.isPlaying) return
        // The previous playback is released before the player is reattached elsewhere.
        if (mCurPos != -1) {
            releaseVideoView()
        }

        mVideoView?.setUrl("http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4")

        // If the target card is not laid out, nothing starts and mCurPos is left unchanged.
        val view = mLinearLayoutManager?.findViewByPosition(position)
        view?.let {
            val mPlayerContainer = it.findViewById<FrameLayout>(R.id.player_container)
            // A View can have only one parent, so it must leave its old container before addView.
            removeViewFormParent(mVideoView)
            // Index 0 places the player beneath the container's other children.
            mPlayerContainer.addView(mVideoView, 0)
            mVideoView?.start()
            mCurPos = position
        }


    }

    /**
     * The context must be an Activity; the cast throws otherwise.
     */
    fun getLocalVisibleRect(child: View, offset: Int): Boolean {
        val point = android.graphics.Point()
        (context as Activity).windowManager.defaultDisplay.getSize(point)


        val screenWidth = point.x

        val screenHeight = point.y
        //  如果你的activity有titlebar之类的东西，需要减去titlebar的高度
        val rect = Rect(0, 0, screenWidth, screenHeight)
        val locations = IntArray(2)
        locations[1] += DensityUtil.dip2px(context, offset.toFloat()).toInt()
        child.getLocationInWindow(locations)
        // The child's window y coordinate is kept in its tag.
        child.tag = locations[1] // 当前位置，存入tag

        return child.getLocalVisibleRect(rect)
    }

    /**
     * 释放视频
     */
    private fun releaseVideoView() {

        mVideoView!!.release()
        // Fullscreen is exited after release so the player is back in normal layout.
        if (mVideoView!!.isFullScreen) {
            mVideoView!!.stopFullScreen()
        }
        // Marking no current card makes the next startPlay skip releasing again.
        mCurPos = -1
    }

    //Room
    private fun doVideoRoom(sessionId: String) {
        // run makes the Intent and startActivity use this view's context.
        context.run {
            val intent = Intent(this, SessionDetailActivity::class.java)
            // The id is sent as an Int, so sessionId must be a numeric string or toInt throws.
            intent.putExtra("sessionId", sessionId.toInt())
            intent.putExtra(
                "commodityDetailSouce",
                "拍卖直播"
            )
            startActivity(intent)
        }

    }

}
