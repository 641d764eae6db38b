/*
 * Shows one home-page section for vlayout: a title, a "jump" link and a horizontal list of live
 * auction items, with one shared VideoView moved into the player_container of whichever item
 * should play. Binding fills the inner list; on the first bind only it also creates the player and
 * registers attach, scroll and child-detach listeners. Idle states of the outer page and the inner
 * list call startPlay, and settling or losing full visibility pauses. mVideoView, mCurPos,
 * isRecycle and attachWindows are the state these listeners share, and startPlay/releaseVideoView
 * keep mCurPos in step with what the player holds.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videocontroller.LiveVideoController
import com.dueeeke.videocontroller.component.ErrorView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.MainActivity1
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.bean.HomeLiveAuctionBean
import com.velvotia.epai_android.bean.VideoIfHaveBean
import com.velvotia.epai_android.utils.Config
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.squareup.okhttp.Request
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import java.util.HashMap

class HAuctionLiveAdapter : DelegateAdapter.Adapter<BaseViewHolder> {

    /**
     * Returned for every position by getItemViewType, so the recycler listener can tell when a
     * holder of this section is recycled.
     */
    private val mViewTypeItem = 0x27

    val context: Context

    var count: Int

    var layoutHelper: LayoutHelper

    var recAuctionList: RecyclerView? = null

    private var adapter: HAuctionLiveItemAdapter? = null

    /**
     * Backing data for the inner list; startPlay indexes it directly, so any position passed there
     * must be below its size.
     */
    var listData: MutableList<HomeLiveAuctionBean> = mutableListOf()
    /**
     * Guards one-time player creation and listener registration, so rebinding does not stack more
     * scroll listeners on mParentView.
     */
    private var initFirst: Boolean = true

    constructor(
        context: Context,
        count: Int,
        layoutHelper: LayoutHelper,
        mParentView: RecyclerView
    ) {
        this.context = context
        this.count = count
        this.layoutHelper = layoutHelper
        this.mParentView = mParentView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.vlayout_auction_live,
                parent, false
            )
        )
    }


    override fun getItemCount(): Int {
        return this.count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        var modelName: String

        // The title comes from the first entry of Config.homeModelName, falling back to the
        // literal when that list is empty.
        modelName = if (Config.homeModelName.size > 0) {
            Config.homeModelName[0].sectionTitle
        } else {
            "现场拍"
        }
        holder.setText(R.id.tvModelName, modelName)
        //初始化播放器VideoView
        isRecycle = false
        if (initFirst) {
            initVideoView()
        }
        recAuctionList = holder.getView(R.id.rec_auction_list)
        // A new layout manager and inner adapter are made on each bind; startPlay and
        // autoPlayVideo query whichever mLinearLayoutManager was set last.
        mLinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recAuctionList?.layoutManager = mLinearLayoutManager
        adapter = HAuctionLiveItemAdapter()
        recAuctionList?.adapter = adapter
        adapter?.setNewData(listData)
        if (initFirst) {
            setListener(holder)
            initFirst = false
        }


        holder.getView<TextView>(R.id.tvJump).setOnClickListener {
            val intent = Intent(Intent(context, MainActivity1::class.java))
            intent.putExtra("current", 2)
            context.startActivity(intent)
        }
        // setRecyclerListener replaces any earlier listener on the parent; when a recycled holder
        // has this section's view type, isRecycle becomes true and the outer idle handler pauses
        // instead of playing.
        mParentView.setRecyclerListener {
            if (holder.itemViewType == it.itemViewType) {
                isRecycle = true
            }

        }
        adapter?.setOnItemClickListener { data, _, _ ->
            val intent = Intent(context, SessionDetailActivity::class.java)
            // sessionId is converted through its string form, so a value that is not a whole
            // number makes Integer.valueOf throw.
            val integer = Integer.valueOf(data.sessionId.toString())
            intent.putExtra("sessionId", integer)
            intent.putExtra("commodityDetailSouce", "拍卖直播")
            context.startActivity(intent)
        }
    }

    private fun setListener(holder: BaseViewHolder) {
        // attachWindows follows whether the inner list is in the window; the outer idle handler
        // plays only while it is true.
        recAuctionList?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View?) {
                Log.d("wpp", "onViewAttachedToWindow: ")
                attachWindows = true
            }

            override fun onViewDetachedFromWindow(p0: View?) {
                Log.d("wpp", "onViewDetachedFromWindow: ")
                attachWindows = false
            }

        })
        mParentView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            /**
             * 播放第一个条目的视频
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Falls back to the first item when nothing is playing; otherwise the current item
                // is resumed.
                val mDefaultPosition = if (mCurPos != -1) {
                    mCurPos
                } else {
                    0
                }

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //滚动静止时才播放
                        Log.d("wpp", "onScrollStateChanged: " + isRecycle)
                        val rv = recAuctionList
                        if (rv != null) {
                            if (!isRecycle) {
                                var isPlay = false
                                val rect = Rect()
                                // Plays only when the whole inner list is on screen: with height
                                // 400 and a visible rect from 100 to 350, 250 < 400, so the player
                                // is paused.
                                val sr = rv.getGlobalVisibleRect(rect)
                                val height: Int = rv.height
                                if (sr && (rect.bottom - rect.top) >= height) {
                                    isPlay = true
                                }
                                Log.d("wpp", "onScrollStateChanged: " + isRecycle + " " + isPlay + " " + attachWindows)
                                if (isPlay && attachWindows) {
                                    startPlay(mDefaultPosition)
                                } else {
                                    mVideoView?.pause()
                                }
                            } else {
                                mVideoView?.pause()
                            }
                        }

                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                    }
                    // Flinging of the outer page pauses playback; dragging deliberately does
                    // nothing.
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        //惯性滚动时暂停播放
                        mVideoView?.pause()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


            }
        })

        recAuctionList?.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val playerContainer: FrameLayout =
                    view.findViewById(R.id.player_container)
                val v: View? = playerContainer.getChildAt(0)
                // The container's first child is checked because startPlay inserts the player at
                // index 0; a full-screen player is kept alive even when its item scrolls off.
                if (v != null && v === mVideoView && !mVideoView!!.isFullScreen) {
                    //释放视频
                    releaseVideoView()
                }
            }
        })
        recAuctionList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            // Only the first attached child is examined because the loop breaks after one pass.
            // Its container counts as fully shown when the local visible rect starts at 0 and ends
            // at the value in height, which holds the container's width. If fully shown, the first
            // visible position plays; otherwise the next one does. Example: width 300, rect
            // 120..300, first visible position 4, so position 5 is played.
            private fun autoPlayVideo(recyclerView: RecyclerView?) {
                if (recyclerView == null) {
                    return
                }
                //recyclerView内子view的数量
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    val v: View? = recyclerView.getChildAt(i)
                    if (v == null) {
                        continue
                    }
                    val playerContainer: FrameLayout =
                        v.findViewById(R.id.player_container) as FrameLayout
                    val rect = Rect()
                    playerContainer.getLocalVisibleRect(rect)
                    val height: Int = playerContainer.width
                    Log.d("wppppp", "autoPlayVideo: " + i + "  " + rect.left + "  " + rect.right)
                    //如果该条目完全可见就播放视频
                    if (rect.left == 0 && rect.right == height) {
                        val selectPos: Int =
                            mLinearLayoutManager?.findFirstVisibleItemPosition()!!
                        startPlay(selectPos)
                    } else {
                        val selectPos: Int =
                            mLinearLayoutManager?.findFirstVisibleItemPosition()!!
                        startPlay(selectPos + 1)
                    }
                    //结束遍历
                    break
                }
            }
        })
    }

    /**
     * Written only by the attach-state listener in setListener.
     */
    var attachWindows: Boolean = false

    private var isRecycle = false  //是否被回收

    /**
     * One player instance is shared by every item and moved between their containers.
     */
    private var mVideoView: VideoView? = null

    private var mLinearLayoutManager: LinearLayoutManager? = null

    private var mErrorView: ErrorView? = null

    private var mController: LiveVideoController? = null

    //初始化VideoView
    private fun initVideoView() {
        // The listener fires on the library's play-state codes. For codes 0 and 5 the player is
        // detached, mCurPos is saved in mLastPos and cleared. For code 3 it is made visible;
        // startPlay hides it before starting, so it only appears once this code arrives.
        mVideoView = VideoView(context)
        mVideoView?.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == 0 || playState == 5) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
                if (playState == 3) {
                    mVideoView?.visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Holds the position that was playing before mCurPos was cleared by the state listener.
     */
    var mLastPos = -1;

    protected var mCurPos: Int = -1

    /**
     * 开始播放
     * @param position 列表位置
     */
    fun startPlay(position: Int) {
        Log.d("wpp", "startPlay: " + position)
        // Asking for the current position again only resumes a paused player and does not reload
        // the stream.
        if (mCurPos == position) {
            if (!mVideoView!!.isPlaying) {
                mVideoView?.resume()
            }
            return
        }
        val bean = listData[position]
        val status = bean.sessionStatus
        // Video is attempted only when sessionStatus is 1 and both sessionVideoOn and sessionlabel
        // are "1"; any other item releases the player and clears mCurPos.
        if ((status == null || status != 1) || listData[position].sessionVideoOn != "1" || listData[position].sessionlabel != "1") {
            //不是直播中拍卖品 直接释放播放器
            releaseVideoView()
            return
        }

        // Releases the old stream before setting a new URL when something was current or the
        // player is idle.
        if (mCurPos != -1 || mVideoView?.isPlaying == false) {
            releaseVideoView()
        }
        // An explicit thirdStreamLink wins; otherwise the URL is built from vedioSource by
        // getLiveVideoUrl.
        if (!TextUtils.isEmpty(listData.get(position).thirdStreamLink)) {
            mVideoView?.setUrl(listData.get(position).thirdStreamLink)
        } else {
            val url: String = getLiveVideoUrl(listData.get(position))
            mVideoView?.setUrl(url)
        }

        val itemView: View? = mLinearLayoutManager?.findViewByPosition(position)
        // When the item view is not laid out, the URL is set but the player is neither attached
        // nor started, and mCurPos keeps its old value.
        if (itemView == null) {
            return
        }
        val playerContainer: FrameLayout =
            itemView.findViewById(R.id.player_container)
        mVideoView?.visibility = View.GONE
        // A view can have only one parent, so the player is detached from the previous item's
        // container before being added here.
        removeViewFormParent(mVideoView)
        playerContainer.addView(mVideoView, 0)
        mVideoView?.start()
        // Recorded only after start, which lets a repeat call for this position take the resume
        // path.
        mCurPos = position
    }

    //释放当前视频
    fun releaseVideoView() {
        // Releases the stream and leaves full screen; clearing mCurPos makes the next startPlay
        // reload even for the same position.
        mVideoView?.let {
            it.release()
            if (it.isFullScreen) {
                it.stopFullScreen()
            }
        }
        mCurPos = -1

    }

    //暂停当前视频
    fun pauseVideoView() {
        // Pauses instead of releasing, but still clears mCurPos, so a later startPlay for the same
        // item releases and reloads rather than resuming.
        mVideoView?.let {
            it.pause()
            if (it.isFullScreen) {
                it.stopFullScreen()
            }
        }
        mCurPos = -1
    }

    fun getLiveVideoUrl(data: HomeLiveAuctionBean): String {
        // vedioSource "2" gives an RTMP URL whose host depends on whether Url.BASE_URL3 matches
        // one fixed value, "1" gives a WebRTC URL, and any other value gives an empty string. Each
        // URL ends with the sessionId.
        if (data.vedioSource == "2") {
            return if (Url.BASE_URL3 == "https://wx.livesale.example/") {
                "rtmp://pili-live-rtmp.livesale.example/live/v" + data.sessionId
            } else {
                "rtmp://pili-live-rtmp.qiniutest.livesale.example/live-test01/vtest" + data.sessionId
            }
        } else if (data.vedioSource == "1") {
            return "webrtc://tenvpull.livesale.example/live/stream_v_" + data.sessionId
        }
        return ""
    }

    /**
     * 把VideoView从父控件中移除
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) {
            return
        }
        val parent: ViewParent? = v.parent
        // Only a FrameLayout parent is handled; under any other parent the view stays attached.
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }


    /**
     * Outer page list; receives this section's recycler and scroll listeners.
     */
    var mParentView: RecyclerView

    /**
     * Sends a GET for the room state of the session and, on success, opens SessionDetailActivity
     * with the sessionId as an Integer; a failed request does nothing.
     */
    private fun doVideoRoom(sessionId: String) {
        val pms: MutableMap<String, String> = HashMap()
        pms["sessionId"] = sessionId
        OkHttpUtilsLocal.data(
            context,
            Url.GET_ROOM_STATE,
            pms,
            OkHttpUtilsLocal.GET,
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val bean: VideoIfHaveBean = JSON.parseObject(info, VideoIfHaveBean::class.java)
                    val intent = Intent(context, SessionDetailActivity::class.java)
                    val integer = Integer.valueOf(sessionId)
                    intent.putExtra("sessionId", integer)
                    intent.putExtra("commodityDetailSouce", "拍卖直播")
                    context.startActivity(intent)
                }

                override fun onError(request: Request, e: Exception) {
                }
            })
    }

    override fun getItemViewType(position: Int): Int {
        // Every position shares one type, which the recycler listener in onBindViewHolder relies
        // on.
        return mViewTypeItem
    }

    public fun onPause() {
        // Host lifecycle hook: pauses only a player that is currently playing and leaves mCurPos
        // untouched, so onResume can continue the same stream.
        if (mVideoView != null && mVideoView!!.isPlaying) {
            mVideoView?.pause()
        }
    }

    public fun onResume() {
        // Resumes whatever stream the player holds, without checking visibility or mCurPos.
        if (mVideoView != null && !mVideoView!!.isPlaying) {
            mVideoView?.resume()
        }
    }


}
