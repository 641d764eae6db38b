/*
 * Shows paged search results for one keyword and lets the user switch between auction-house,
 * session and lot lists, synchronous or timed auctions, start status and detailed filters.
 * onCreate reads the keyword and type, wires the click listeners and registers LiveData observers
 * on NSearchModel before queryDataAndFilter sends the first request. Each result observer swaps
 * the single RecyclerView's layout manager and adapter on page 1 and appends on later pages.
 * extracted then closes the refresh or load-more state. The fields selectType, syncOrLimit,
 * preOrIn, pageNum and filterParam together form each query, and every popup, toggle and filter
 * callback rewrites them and returns to page 1. Reminder and favourite toggles call the model and
 * flip the row only in its callback, while EventBus events update the row whose position was
 * recorded at click time.
 */
package com.velvotia.epai_android.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.velvotia.epai_android.activity.LimitProductDetailActivity
import com.velvotia.epai_android.activity.LimitSessionDetailActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.activity.ProductDetailNewActivity
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.bean.NSearchBean
import com.example.base.bean.SearchResultEventBean
import com.example.base.utils.DateUtils
import com.example.base.utils.DensityUtil
import com.example.base.utils.DialogUtil
import com.example.base.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NSearchResultActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Casts context to Activity, so any other Context type throws ClassCastException. Launches
         * with request code 100. onClick later finishes with result 100 on clear or back, and with
         * -1 on edit-search.
         */
        fun start(context: Context, selectType: Int, searchKey: String) {
            (context as Activity).startActivityForResult(Intent(context, NSearchResultActivity::class.java).apply {
                putExtra("selectType", selectType)
                putExtra("searchKey", searchKey)
            }, 100)
        }
    }

    /**
     * Built directly with NewInstanceFactory().create rather than through a provider tied to this
     * activity's store, so every onCreate gets a fresh model.
     */
    private lateinit var model: NSearchModel
    private lateinit var searchKey: String
    /**
     * Mirrors the "showGuideSearchType3" preference. While it is false, a non-empty first result
     * from the sync item or sync session list starts the guide overlay.
     */
    var showGuideSearchType3 = false

    /**
     * Filter options taken from the first page-1 response of an item or session list. While it is
     * null, showFilterDialog returns without opening anything. Switching type or auction mode sets
     * it back to null, so the next response supplies options for the new list.
     */
    private var filterData: NSearchBean.NSearchFilterBean? = null

    /**
     * Any value other than 1 or 3 is labelled as lots in onCreate. showFilterDialog only fills the
     * dialog for 3 and 4.
     */
    private var selectType = 1 //1拍行  3专场  4拍品
    /**
     * Indices 0, 1 and 2 match selectType 1, 3 and 4. showPopupMenu finds the current choice by
     * comparing tv_select's text with these entries.
     */
    private val selectArray = mutableListOf("拍行", "专场", "拍品")
    /**
     * Changed only by showPopupMenuSync and sent with every query.
     */
    private var syncOrLimit = 1 //1同步拍 2限时拍

    /**
     * Empty means not logged in. Subscribing then opens LoginActivity, and onResume adopts the id
     * once it appears in preferences.
     */
    private var loginUUID = "" //用户id
    private var preOrIn = "" //开拍状态 0预告中，1进行中，“”全部
    /**
     * One-based page counter. It is reset to 1 whenever the query changes, raised before each
     * load-more, and lowered again by the error observer if that load-more fails.
     */
    private var pageNum = 1

    //专场筛选保存值
    var selectTimeMap: MutableMap<String, String> = LinkedHashMap()
    /**
     * Selections returned by the filter dialog, keyed by option. The keys, not the values, become
     * request parameters in the filter callback.
     */
    var selectAreaMap: MutableMap<String, String> = LinkedHashMap()

    //拍品筛选保存值
    var selectAuctionMap: MutableMap<String, String> = LinkedHashMap()
    /**
     * Passed to the dialog only when selectType is 4. For sessions the dialog receives fresh empty
     * maps instead.
     */
    var selectPriceMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Extra request parameters rebuilt from scratch by the filter callback. An empty map means no
     * filter, and setFilterStatus then draws the plain filter icon.
     */
    var filterParam: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Free-text price bounds. They become a price range only when no preset price range is
     * selected.
     */
    var minPrice = ""
    var maxPrice = ""

    //记录点击位置，用于返回后更新单条状态
    var sysSessionPosition = -1
    /**
     * A value of -1 means nothing was clicked. setRemindState uses these to update one row after a
     * detail screen posts an event. Timed-auction rows never record a position.
     */
    var sysItemPosition = -1
    var aucrPosition = -1

    /**
     * setModel must run before queryDataAndFilter so the observers exist when results arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nsearch_result)
        ImmersionBar.with(this)
            .statusBarColor(R.color.trans) //修改为透明
            .statusBarDarkFont(true) //修改状态栏字体变颜色
            .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
            .keyboardEnable(false)
            .init()
        // Needed for setRemindState to receive events, and paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

        model = ViewModelProvider.NewInstanceFactory().create(NSearchModel::class.java)

        // A missing keyword becomes an empty string, and a missing type becomes 1 (auction
        // houses).
        searchKey = intent.getStringExtra("searchKey") ?: ""
        selectType = intent.getIntExtra("selectType", 1)

        // Inserts the keyword inside a coloured font span in the header text.
        findViewById<TextView>(R.id.tv_topdetail).text =
            Html.fromHtml("搜索\"<font color='#C8161E'>${searchKey}</font>\"的结果")
        findViewById<TextView>(R.id.tvSearchInput).text = searchKey


        // These tags are the only toggle state for the two status filters. onClick reads them, so
        // they must be set before any click can arrive.
        findViewById<TextView>(R.id.tvFilterPreview).tag = "unSelect"
        findViewById<TextView>(R.id.tvFilterStart).tag = "unSelect"

        setModel()
        initView()

        // Auction-house search hides the whole filter group. Sessions and lots show it.
        when (selectType) {
            1 -> {
                findViewById<Group>(R.id.groupFilter).visibility = View.GONE
                findViewById<TextView>(R.id.tv_select).text = "拍行"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_select).text = "专场"
                findViewById<Group>(R.id.groupFilter).visibility = View.VISIBLE
            }
            else -> {
                findViewById<TextView>(R.id.tv_select).text = "拍品"
                findViewById<Group>(R.id.groupFilter).visibility = View.VISIBLE
            }
        }
        showGuideSearchType3 = SPUtils.getParam(this, "showGuideSearchType3", false) as Boolean
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        // The subscription list is only requested for a logged-in user. Its observer hides the
        // subscribe button if this keyword is already subscribed.
        if (!TextUtils.isEmpty(loginUUID)) {
            model.getSubscribeList(loginUUID, this)
        }
        // First request, with pageNum still 1, so the observer installs the matching adapter.
        queryDataAndFilter()
    }


    /**
     * Second step of the one-time guide chain, which runs from two to three to four. Each Next
     * clears frGuide and adds the following step. Cancel at any step clears and hides frGuide and
     * stores the flag so the guide does not return. Observers call this only when frGuide has no
     * children, which stops steps from stacking.
     */
    private fun initGuideViewTwo() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.search_guide_two_layout, null as ViewGroup?)
        val guideCancel = view.findViewById<TextView>(R.id.guideCancel)
        val guideNext = view.findViewById<TextView>(R.id.guideNext)
        val tvGuideContent = view.findViewById<TextView>(R.id.tvGuideContent)
        // Only session search replaces the text. Other types keep the text from the layout.
        if (selectType == 3) {
            tvGuideContent.text = "点击切换 \n可以选择同步拍/限时拍专场哦～"

        }
        guideNext.setOnClickListener {
            findViewById<FrameLayout>(R.id.frGuide).removeAllViews()
            initGuideViewThree()
        }
        // Persisting the flag here means the guide is skipped both on later screens and on later
        // results in this screen.
        guideCancel.setOnClickListener {
            findViewById<FrameLayout>(R.id.frGuide).removeAllViews()
            findViewById<FrameLayout>(R.id.frGuide).visibility = View.GONE
            SPUtils.setParam(this, "showGuideSearchType3", true)
            showGuideSearchType3 = true
        }
        findViewById<FrameLayout>(R.id.frGuide).addView(view)
    }

    /**
     * Third guide step. Its Next moves to step four and its Cancel ends the guide the same way as
     * step two.
     */
    private fun initGuideViewThree() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.search_guide_three_layout, null as ViewGroup?)
        val guideCancel = view.findViewById<TextView>(R.id.guideCancel)
        val guideNext = view.findViewById<TextView>(R.id.guideNext)
        val tvGuideContent = view.findViewById<TextView>(R.id.tvGuideContent)
        if (selectType == 3) {
            tvGuideContent.text = "点击预展中/进行中 \n可以切换不同状态的专场哦～"

        }
        guideNext.setOnClickListener {
            findViewById<FrameLayout>(R.id.frGuide).removeAllViews()
            initGuideViewFour()
        }
        guideCancel.setOnClickListener {
            findViewById<FrameLayout>(R.id.frGuide).removeAllViews()
            findViewById<FrameLayout>(R.id.frGuide).visibility = View.GONE
            SPUtils.setParam(this, "showGuideSearchType3", true)
            showGuideSearchType3 = true
        }
        findViewById<FrameLayout>(R.id.frGuide).addView(view)
    }

    /**
     * Last guide step, with only a Cancel button, so finishing the guide always goes through the
     * preference write.
     */
    private fun initGuideViewFour() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.search_guide_four_layout, null as ViewGroup?)
        val guideCancel = view.findViewById<TextView>(R.id.guideCancel)
        val tvGuideContent = view.findViewById<TextView>(R.id.tvGuideContent)

        if (selectType == 3) {
            tvGuideContent.text = "点击筛选 \n 根据您的条件搜索心仪的专场哦～"

        }
        guideCancel.setOnClickListener {
            findViewById<FrameLayout>(R.id.frGuide).removeAllViews()
            findViewById<FrameLayout>(R.id.frGuide).visibility = View.GONE
            SPUtils.setParam(this, "showGuideSearchType3", true)
            showGuideSearchType3 = true
        }
        findViewById<FrameLayout>(R.id.frGuide).addView(view)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_select).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgSearchDel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.addSubscribeLl).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFilterMore).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFilterType).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSearchInput).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFilterPreview).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFilterStart).setOnClickListener(this)
        // Refresh restarts at page 1 and load-more moves to the next page. The result observers
        // decide between replacing and appending purely from pageNum, so it must be set before
        // querying.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    queryDataAndFilter()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // If this request fails, the error observer moves pageNum back so the next
                    // load-more asks for the same page again.
                    pageNum++
                    queryDataAndFilter()
                }
            })
        // No position is kept for timed sessions, so EventBus updates never reach these rows.
        mLimitSessionAdapter.setOnItemClickListener { data, view, position ->
            startActivity(Intent(this, LimitSessionDetailActivity::class.java).apply {
                putExtra("sessionId", data.sessionId)
            })
        }
        mSyncSessionAdapter.setOnItemClickListener { data, view, position ->
            sysSessionPosition = position
            // Assigns the activity's own intent property, so getIntent from here on returns this
            // detail intent. onCreate has already read its extras by this point.
            intent = Intent(this, SessionDetailActivity::class.java)
            intent.putExtra("sessionId", data.sessionId)
            startActivity(intent)
        }
        mSyncItemAdapter.setOnItemClickListener { data, view, position ->
            sysItemPosition = position
            startActivity(Intent(this, ProductDetailNewActivity::class.java).apply {
                putExtra("itemId", data.itemId)
            })
        }
        // Adds the session id and the source "search" as well as the item id.
        mLimitItemAdapter.setOnItemClickListener { data, view, position ->
            startActivity(Intent(this, LimitProductDetailActivity::class.java).apply {
                putExtra("itemId", data.itemId)
                putExtra("sessionId", data.sessionId)
                putExtra("source", "search")
            })
        }
        // The extra key is spelled "aucrid" here.
        mAucrAdapter.setOnItemClickListener { data, view, position ->
            aucrPosition = position
            startActivity(Intent(this, PatDetailActivity::class.java).apply {
                putExtra("aucrid", data.aucrId)
            })
        }
        // Reminder button on a sync session row. sessionState starts at 1. For liveStatus "1" with
        // sessionDesStatus "0", it becomes 3 when getDistanceDays returns more than 0 and 4
        // otherwise. With sessionDesStatus "3" it becomes 5. Example: liveStatus "1", status "0",
        // distance 2 gives 3. In the other branch sessionState stays 1.
        mSyncSessionAdapter.setOnItemChildClickListener { data, view, position ->
            try {
                var sessionState = 1
                if (data.liveStatus == "1") {
                    // toLong on a non-numeric string throws NumberFormatException. The catch at
                    // the end then swallows it, so no reminder request is sent.
                    val startTime = data.sessionStartTime.toLong()
                    val nowTime = System.currentTimeMillis()
                    when {
                        data.sessionDesStatus == "0" -> {
                            val i = DateUtils.getDistanceDays(startTime, nowTime)
                            sessionState = if (i > 0) {
                                3
                            } else {
                                4
                            }
                        }
                        data.sessionDesStatus == "3" -> {
                            sessionState = 5
                        }
                    }

                } else {
                    val endTime = data.expiryDate.toLong()
                    val nowTime = System.currentTimeMillis()
                    val i = DateUtils.getDistanceDays(endTime, nowTime)
                    val endState =
                        when {
                            i < 0 -> {
                                -1
                            }
                            i == 0L -> {
                                0
                            }
                            else -> {
                                1
                            }
                        }
                }
                // isRemind 0 sends action 1 and sets the row to 1 in the callback. Anything else
                // sends action 2 and sets it to 0. The row changes only if the model runs the
                // callback.
                if (data.isRemind == 0) {
                    model.remindOrSendMsg(
                        data.sessionId.toString(), loginUUID, 1, sessionState,
                        this
                    ) {
                        data.isRemind = 1
                        mSyncSessionAdapter.notifyItemChanged(position)
                    }
                } else {
                    model.remindOrSendMsg(
                        data.sessionId.toString(), loginUUID, 2, sessionState,
                        this
                    ) {
                        data.isRemind = 0
                        mSyncSessionAdapter.notifyItemChanged(position)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


        }
        // Sends "2" to cancel an existing reminder and "1" to add one. The callback flips isRemind
        // from its value at that moment and redraws only this row.
        mSyncItemAdapter.setOnItemChildClickListener { data, view, position ->
            val status = if (data.isRemind == 1) {
                "2"
            } else {
                "1"
            }
            model.editRemind(
                data.sessionId.toString(), data.catAucId.toString(), data.itemId.toString(),
                status, "2", this
            ) {
                data.isRemind = if (data.isRemind == 1) 0 else 1
                mSyncItemAdapter.notifyItemChanged(position)
            }
        }
        // Favourite toggle for an auction-house row. It sends "2" when already favourited and "1"
        // otherwise, then flips isFavo in the callback.
        mAucrAdapter.setOnItemChildClickListener { data, view, position ->
            val status = if (data.isFavo == 1) {
                "2"
            } else {
                "1"
            }
            model.setLike(
                this,
                status,
                data.aucrId.toString()
            ) {
                data.isFavo = if (data.isFavo == 1) 0 else 1
                mAucrAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Refreshes the filter icon from filterParam, then asks the model for one page using all the
     * current query fields. Results come back through the LiveData observed in setModel.
     */
    private fun queryDataAndFilter() {
        setFilterStatus()
        model.getSearchResult(
            selectType,
            searchKey,
            syncOrLimit,
            preOrIn, pageNum, loginUUID, filterParam, this
        )
    }


    /**
     * Every observer is bound to this activity's lifecycle, so none is delivered after the
     * activity is destroyed.
     */
    private fun setModel() {


        // A null list leaves the button as it is. The first keyword exactly equal to searchKey
        // hides it, and return@Observer stops the scan there.
        model.subscribeList.observe(this, Observer {
            if (it != null) {
                for (bean in it.data) {
                    if (bean.keyword == searchKey) {
                        findViewById<LinearLayout>(R.id.addSubscribeLl).visibility = View.GONE
                        return@Observer
                    }
                }
            }


        })


        // Any emission, whatever its value, hides the subscribe button and shows the success
        // dialog.
        model.subscribeStatus.observe(this, Observer {
            findViewById<LinearLayout>(R.id.addSubscribeLl).visibility = View.GONE
            DialogUtil.addSubscribeSuccessDialog(this)
        })

        // On page 1 the layout is reset even when the result is null. The list becomes vertical,
        // the grid spacing decoration is removed and this adapter is installed before the data
        // arrives.
        model.mNSearchAucr.observe(this, Observer {
            if (pageNum == 1) {
                val manager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycle).layoutManager = manager
                // Only index 0 is removed. The grid observers always remove before adding, so at
                // most one decoration exists at any time.
                if (findViewById<RecyclerView>(R.id.recycle).itemDecorationCount > 0) {
                    findViewById<RecyclerView>(R.id.recycle).removeItemDecorationAt(0)
                }
                findViewById<RecyclerView>(R.id.recycle).adapter = mAucrAdapter
            }

            it?.let {
                if (pageNum == 1) {
                    // Clears any earlier no-more-data state so a new first page can load more
                    // again.
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).setNoMoreData(false)
                    mAucrAdapter.setNewData(it.data.list)
                } else {
                    mAucrAdapter.addData(it.data.list)
                }
                // Pagination and the empty view are driven by totalPage, not by the size of the
                // list.
                extracted(it.data.totalPage)
            }
        })
        // Lots use a two-column grid. The decoration gives even positions (the left column) 16dp
        // outside and 4dp inside, and odd positions the reverse. For example, position 3 gets left
        // 4dp and right 16dp, which leaves an 8dp gap between columns.
        model.mNSearchSyncItem.observe(this, Observer {
            if (pageNum == 1) {
                val manager = GridLayoutManager(this, 2)
                findViewById<RecyclerView>(R.id.recycle).layoutManager = manager
                findViewById<RecyclerView>(R.id.recycle).adapter = mSyncItemAdapter
                if (findViewById<RecyclerView>(R.id.recycle).itemDecorationCount > 0) {
                    findViewById<RecyclerView>(R.id.recycle).removeItemDecorationAt(0)
                }
                findViewById<RecyclerView>(R.id.recycle).addItemDecoration(object :
                    RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.left = DensityUtil.dip2px(parent.context, 16f)
                            outRect.right = DensityUtil.dip2px(parent.context, 4f)
                        } else {
                            outRect.left = DensityUtil.dip2px(parent.context, 4f)
                            outRect.right = DensityUtil.dip2px(parent.context, 16f)

                        }
                    }
                })
            }
            it?.let {
                if (pageNum == 1) {
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).setNoMoreData(false)
                    mSyncItemAdapter.setNewData(it.data.list)
                    // Keeps the options from the first response only. Later page-1 responses after
                    // a refresh or a filter change do not replace them unless a popup has reset
                    // filterData to null.
                    if (filterData == null) {
                        filterData = it.filters
                    }
                } else {
                    mSyncItemAdapter.addData(it.data.list)
                }
                extracted(it.data.totalPage)
                // Starts the guide on non-empty results while the flag is false and frGuide is
                // empty. The child count check keeps refreshes and load-mores from adding the step
                // again.
                if (it.data.totalPage > 0 && !showGuideSearchType3 && findViewById<FrameLayout>(R.id.frGuide).childCount == 0) {
                    initGuideViewTwo()
                }
            }
        })
        // Same two-column grid and spacing as the sync item list, but without the guide.
        model.mNSearchLimitItem.observe(this, Observer {
            if (pageNum == 1) {
                val manager = GridLayoutManager(this, 2)
                findViewById<RecyclerView>(R.id.recycle).layoutManager = manager
                findViewById<RecyclerView>(R.id.recycle).adapter = mLimitItemAdapter
                if (findViewById<RecyclerView>(R.id.recycle).itemDecorationCount > 0) {
                    findViewById<RecyclerView>(R.id.recycle).removeItemDecorationAt(0)
                }
                findViewById<RecyclerView>(R.id.recycle).addItemDecoration(object :
                    RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.left = DensityUtil.dip2px(parent.context, 16f)
                            outRect.right = DensityUtil.dip2px(parent.context, 4f)
                        } else {
                            outRect.left = DensityUtil.dip2px(parent.context, 4f)
                            outRect.right = DensityUtil.dip2px(parent.context, 16f)

                        }
                    }
                })
            }
            it?.let {
                if (pageNum == 1) {
                    if (filterData == null) {
                        filterData = it.filters
                    }
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).setNoMoreData(false)
                    mLimitItemAdapter.setNewData(it.data.list)
                } else {
                    mLimitItemAdapter.addData(it.data.list)
                }
                extracted(it.data.totalPage)
            }
        })
        // Sessions use a vertical list with no decoration.
        model.mNSearchSyncSession.observe(this, Observer {
            if (pageNum == 1) {
                val manager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycle).layoutManager = manager
                findViewById<RecyclerView>(R.id.recycle).adapter = mSyncSessionAdapter
                if (findViewById<RecyclerView>(R.id.recycle).itemDecorationCount > 0) {
                    findViewById<RecyclerView>(R.id.recycle).removeItemDecorationAt(0)
                }
            }
            it?.let {
                if (pageNum == 1) {
                    if (filterData == null) {
                        filterData = it.filters
                    }
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).setNoMoreData(false)
                    mSyncSessionAdapter.setNewData(it.data.list)
                } else {
                    mSyncSessionAdapter.addData(it.data.list)
                }
                extracted(it.data.totalPage)
                if (it.data.totalPage > 0 && !showGuideSearchType3 && findViewById<FrameLayout>(R.id.frGuide).childCount == 0) {
                    initGuideViewTwo()
                }
            }
        })
        model.mNSearchLimitSession.observe(this, Observer {
            if (pageNum == 1) {
                val manager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycle).layoutManager = manager
                findViewById<RecyclerView>(R.id.recycle).adapter = mLimitSessionAdapter
                if (findViewById<RecyclerView>(R.id.recycle).itemDecorationCount > 0) {
                    findViewById<RecyclerView>(R.id.recycle).removeItemDecorationAt(0)
                }
            }
            it?.let {
                if (pageNum == 1) {
                    if (filterData == null) {
                        filterData = it.filters
                    }
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).setNoMoreData(false)
                    mLimitSessionAdapter.setNewData(it.data.list)
                } else {
                    mLimitSessionAdapter.addData(it.data.list)
                }
                extracted(it.data.totalPage)
            }
        })
        // Only a failed load-more beyond page 1 steps back. For example, a failure on page 3 sets
        // pageNum to 2, and the next load-more asks for 3 again. Both indicators are closed, and
        // load-more is marked as failed.
        model.error.observe(this, Observer {
            if (findViewById<SmartRefreshLayout>(R.id.smartRefresh).isLoading && pageNum > 1) {
                pageNum--
            }
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(false)
        })


    }

    /**
     * Example with totalPage 3: pages 1 and 2 leave load-more open, and page 3 also sets
     * no-more-data. A totalPage of 0 ends paging and shows the empty view.
     */
    private fun extracted(totalPage: Int) {

        if (pageNum < totalPage) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(true)
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMoreWithNoMoreData()
        }
        if (totalPage > 0) {
            findViewById<LinearLayout>(R.id.llEmpty).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llEmpty).visibility = View.VISIBLE
        }

    }

    /**
     * Red text and a red icon mark that at least one filter parameter is active.
     */
    private fun setFilterStatus() {
        if (filterParam.isEmpty()) {
            findViewById<TextView>(R.id.tvFilterMore)
                .setTextColor(ContextCompat.getColor(this, R.color.color_1a1a1a))
            findViewById<TextView>(R.id.tvFilterMore)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter, 0)
        } else {
            findViewById<TextView>(R.id.tvFilterMore)
                .setTextColor(ContextCompat.getColor(this, R.color.red_title))
            findViewById<TextView>(R.id.tvFilterMore)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_red, 0)
        }
    }

    /**
     * Does nothing until a page-1 response has supplied filter options. setData runs right after
     * show. Session mode passes false with empty auction and price maps, lot mode passes true with
     * all saved maps, and other types do not call setData.
     */
    private fun showFilterDialog() {
        if (filterData == null) {
            return
        }
        val dialog = NSearchFilterFragment()
        dialog.show(supportFragmentManager, "NSearchFilterFragment")
        if (selectType == 3) {
            dialog.setData(
                filterData!!,
                false,
                selectTimeMap,
                selectAreaMap,
                mutableMapOf(),
                mutableMapOf(),
                minPrice,
                maxPrice
            )
        } else if (selectType == 4) {
            dialog.setData(
                filterData!!,
                true,
                selectTimeMap,
                selectAreaMap,
                selectAuctionMap,
                selectPriceMap,
                minPrice,
                maxPrice
            )
        }

        // Replaces the saved selections with the dialog's maps so the next opening shows them. It
        // then rebuilds filterParam entirely and reloads from page 1.
        dialog.setCallback { timeMap, areaMap, auctionMap, priceMap, minP, maxP ->
            filterParam.clear()

            selectTimeMap = timeMap
            selectAreaMap = areaMap
            selectAuctionMap = auctionMap
            selectPriceMap = priceMap
            maxPrice = maxP
            minPrice = minP

            // Each key overwrites the same entry, so with several keys the last one iterated is
            // sent.
            if (!selectTimeMap.isNullOrEmpty()) {
                for (item in selectTimeMap.keys) {
                    filterParam["sessionStartTimeSort"] = item
                }
            }

            // Every selected region key is sent together as one list.
            if (!selectAreaMap.isNullOrEmpty()) {
                val regionsParam: MutableList<String> = ArrayList()
                val ite = selectAreaMap.keys
                for (item in ite) {
                    regionsParam.add(item)
                }
                filterParam["regions"] = regionsParam
            }

            // The "全部" key is dropped. If it was the only key, no auction parameter is sent at
            // all.
            if (!selectAuctionMap.isNullOrEmpty()) {
                val aucrParam: MutableList<String> = ArrayList()
                val ite = selectAuctionMap.keys
                for (item in ite) {
                    if (item != "全部") {

                        aucrParam.add(item)
                    }
                }
                if (aucrParam.size > 0) {
                    filterParam["keyAucrAbbres"] = aucrParam
                }

            }
            // Each preset key other than "无" loses its commas and is split on "~". For example,
            // "1,000~5,000" becomes ["1000","5000"]. A selected preset takes precedence over the
            // typed bounds.
            if (!selectPriceMap.isNullOrEmpty()) {
                val priceParam: MutableList<List<String>> = ArrayList()
                val ite = selectPriceMap.keys
                for (item in ite) {
                    if (item != "无") {
                        priceParam.add(item.replace(",", "").split("~"))
                    }
                }

                if (priceParam.size > 0) {
                    filterParam["itemInitialPriceRanges"] = priceParam
                }

            } else {
                // Used only with no preset selected. Either bound may be empty. For example, min
                // "100" with max "" sends [["100",""]].
                if (!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)) {
                    val priceParam: MutableList<List<String>> = ArrayList()
                    val item: MutableList<String> = ArrayList()
                    item.add(minPrice)
                    item.add(maxPrice)
                    priceParam.add(item)
                    filterParam["itemInitialPriceRanges"] = priceParam
                }

            }

            // A filter change always returns to the first page so the observers replace the list
            // instead of appending to it.
            pageNum = 1
            queryDataAndFilter()

        }
    }

    /**
     * 弹出菜单
     */
    private fun showPopupMenu() {
        // Type picker shown under tv_select. The transparent background lets the focusable window
        // dismiss on outside touches. The interceptor returns false so touches are handled
        // normally.
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.spinner_item_select, null, false)
        val window = PopupWindow(
            contentView, DensityUtil.dip2px(this, 130f), ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        window.isTouchable = true
        window.setTouchInterceptor { _, _ ->
            false
        }
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        val btnAuction: TextView = contentView.findViewById(R.id.btnAuction)
        val btnSession: TextView = contentView.findViewById(R.id.btnSession)
        val btnItem: TextView = contentView.findViewById(R.id.btnItem)
        // Captured once when the popup opens. Both the highlight and the "same choice" checks
        // compare against this snapshot.
        val text = findViewById<TextView>(R.id.tv_select).text.toString()
        when (text) {
            selectArray[0] -> {
                btnAuction.setTextColor(ContextCompat.getColor(this, R.color.red_title))
            }
            selectArray[1] -> {
                btnSession.setTextColor(ContextCompat.getColor(this, R.color.red_title))
            }
            selectArray[2] -> {
                btnItem.setTextColor(ContextCompat.getColor(this, R.color.red_title))
            }
        }
        //按钮的点击事件
        btnAuction.setOnClickListener {// 拍行
            // Choosing the current type only closes the popup. A new type clears every filter,
            // resets the page and filter options, and queries again.
            if (text != selectArray[0]) {
                findViewById<TextView>(R.id.tv_select).text = selectArray[0]
                findViewById<Group>(R.id.groupFilter).visibility = View.GONE

                selectType = 1
                pageNum = 1

                // The next page-1 response for the new list will provide fresh filter options.
                filterData = null

                selectTimeMap.clear()
                selectAreaMap.clear()
                selectAuctionMap.clear()
                selectPriceMap.clear()
                filterParam.clear()
                queryDataAndFilter()
            }
            window.dismiss()
        }
        btnSession.setOnClickListener { // 专场
            if (text != selectArray[1]) {
                findViewById<TextView>(R.id.tv_select).text = selectArray[1]
                findViewById<Group>(R.id.groupFilter).visibility = View.VISIBLE

                selectType = 3
                pageNum = 1
                filterData = null

                selectTimeMap.clear()
                selectAreaMap.clear()
                selectAuctionMap.clear()
                selectPriceMap.clear()
                filterParam.clear()
                queryDataAndFilter()
            }
            window.dismiss()
        }
        btnItem.setOnClickListener { // 拍品
            if (text != selectArray[2]) {
                findViewById<TextView>(R.id.tv_select).text = selectArray[2]
                findViewById<Group>(R.id.groupFilter).visibility = View.VISIBLE

                selectType = 4
                pageNum = 1
                filterData = null

                selectTimeMap.clear()
                selectAreaMap.clear()
                selectAuctionMap.clear()
                selectPriceMap.clear()
                filterParam.clear()
                queryDataAndFilter()
            }
            window.dismiss()
        }

        // The content is measured unconstrained to get its width before showing. For example, with
        // tv_select at x 300 and a measured width of 200, the popup's left edge is at 100. Its top
        // sits at tv_select's bottom.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val measuredHeight: Int = contentView.measuredHeight
        val measuredWidth: Int = contentView.measuredWidth

        val locations = IntArray(2)
        findViewById<TextView>(R.id.tv_select).getLocationOnScreen(locations)

        window.showAtLocation(
            contentView, Gravity.NO_GRAVITY,
            locations[0] - measuredWidth / 2,
            locations[1]
                    + findViewById<TextView>(R.id.tv_select).height
        )
    }

    /**
     * 弹出菜单
     */
    private fun showPopupMenuSync() {

        // Picker for synchronous versus timed auctions. It highlights the current mode by
        // comparing tvFilterType's text.
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.spinner_sync_select, null, false)
        val window = PopupWindow(
            contentView, DensityUtil.dip2px(this, 130f), ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        window.isTouchable = true
        window.setTouchInterceptor { _, _ ->
            false
        }
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        val btnSync: TextView = contentView.findViewById(R.id.btnSync)
        val btnLimit: TextView = contentView.findViewById(R.id.btnLimit)
        val text = findViewById<TextView>(R.id.tvFilterType).text.toString()
        when (text) {
            "同步拍" -> {
                btnSync.setTextColor(ContextCompat.getColor(this, R.color.red_title))
            }
            "限时拍" -> {
                btnLimit.setTextColor(ContextCompat.getColor(this, R.color.red_title))
            }
        }
        //按钮的点击事件
        btnSync.setOnClickListener {
            // Same reset as the type picker: a mode change clears all filters and filter options
            // and reloads page 1.
            if (text != "同步拍") {
                findViewById<TextView>(R.id.tvFilterType).text = "同步拍"
                syncOrLimit = 1
                pageNum = 1

                filterData = null

                selectTimeMap.clear()
                selectAreaMap.clear()
                selectAuctionMap.clear()
                selectPriceMap.clear()
                filterParam.clear()
                queryDataAndFilter()
            }
            window.dismiss()
        }
        btnLimit.setOnClickListener {
            if (text != "限时拍") {
                findViewById<TextView>(R.id.tvFilterType).text = "限时拍"
                syncOrLimit = 2
                pageNum = 1

                filterData = null

                selectTimeMap.clear()
                selectAreaMap.clear()
                selectAuctionMap.clear()
                selectPriceMap.clear()
                filterParam.clear()
                queryDataAndFilter()
            }
            window.dismiss()
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val measuredHeight: Int = contentView.measuredHeight
        val measuredWidth: Int = contentView.measuredWidth

        val locations = IntArray(2)
        findViewById<TextView>(R.id.tvFilterType).getLocationOnScreen(locations)
        window.showAtLocation(
            contentView, Gravity.NO_GRAVITY,
            locations[0] - measuredWidth / 2,
            locations[1]
                    + findViewById<TextView>(R.id.tv_select).height
        )
    }

    /**
     * Finds the source by comparing against each view in turn. The first match handles the click.
     */
    override fun onClick(v: View?) {
        when {
            v == findViewById<TextView>(R.id.tv_select) -> {// 选择
                showPopupMenu()
            }
            v == findViewById<ImageView>(R.id.imgSearchDel) -> {//清空搜索
                // Clear and back both return 100, and edit-search returns -1 (RESULT_OK), so the
                // caller can tell them apart.
                setResult(100)
                finish()
            }
            v == findViewById<TextView>(R.id.tv_search) -> {//搜索
                pageNum = 1
                queryDataAndFilter()
            }
            v == findViewById<LinearLayout>(R.id.addSubscribeLl) -> {//添加订阅
                // Not logged in opens the login screen. onResume picks up the new id when the user
                // returns.
                if (TextUtils.isEmpty(loginUUID)) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                model.addSubscribe(searchKey, loginUUID, this)
            }
            v == findViewById<TextView>(R.id.tvFilterMore) -> {//筛选
                showFilterDialog()

            }
            v == findViewById<ImageView>(R.id.img_back) -> {//返回退出
                setResult(100)
                finish()
            }
            v == findViewById<TextView>(R.id.tvFilterType) -> {//同步拍/限时拍
                showPopupMenuSync()
            }
            v == findViewById<TextView>(R.id.tvSearchInput) -> {//修改搜索
                setResult(-1)
                finish()
            }
            // The two status filters exclude each other. Selecting one sets preOrIn and greys the
            // other. Tapping the selected one again clears preOrIn to "" for all statuses. For
            // example, with preview selected, tapping start gives "1" and deselects preview.
            v == findViewById<TextView>(R.id.tvFilterPreview) -> {//预告中
                pageNum = 1

                if (findViewById<TextView>(R.id.tvFilterPreview).tag == "unSelect") {
                    findViewById<TextView>(R.id.tvFilterPreview).tag = "select"
                    findViewById<TextView>(R.id.tvFilterPreview).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.red_title
                        )
                    )
                    findViewById<TextView>(R.id.tvFilterStart).tag = "unSelect"
                    findViewById<TextView>(R.id.tvFilterStart).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_998C8A
                        )
                    )
                    preOrIn = "0"
                } else {
                    findViewById<TextView>(R.id.tvFilterPreview).tag = "unSelect"
                    findViewById<TextView>(R.id.tvFilterPreview).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_998C8A
                        )
                    )
                    preOrIn = ""
                }
                queryDataAndFilter()
            }
            v == findViewById<TextView>(R.id.tvFilterStart) -> {//进行中
                pageNum = 1

                if (findViewById<TextView>(R.id.tvFilterStart).tag == "unSelect") {
                    findViewById<TextView>(R.id.tvFilterStart).tag = "select"
                    findViewById<TextView>(R.id.tvFilterStart).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.red_title
                        )
                    )
                    findViewById<TextView>(R.id.tvFilterPreview).tag = "unSelect"
                    findViewById<TextView>(R.id.tvFilterPreview).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_998C8A
                        )
                    )
                    preOrIn = "1"
                } else {
                    findViewById<TextView>(R.id.tvFilterStart).tag = "unSelect"
                    findViewById<TextView>(R.id.tvFilterStart).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_998C8A
                        )
                    )
                    preOrIn = ""
                }
                queryDataAndFilter()
            }
        }
    }

    /**
     * Delivered on the main thread. Type 1 updates a sync item, 0 a sync session and 2 an auction
     * house. isFavo true sets 1, and false or null sets 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setRemindState(event: SearchResultEventBean?) {
        when (event?.type) {
            1 -> {
                // A position of -1, or one past the current list size, is ignored rather than
                // indexed.
                if (sysItemPosition != -1 && mSyncItemAdapter.data.size > sysItemPosition) {
                    if (event?.isFavo == true) {
                        (mSyncItemAdapter.data[sysItemPosition] as NSearchBean.SyncItemBean.ListDTO).isRemind =
                            1
                        mSyncItemAdapter.notifyItemChanged(sysItemPosition)
                    } else {
                        (mSyncItemAdapter.data[sysItemPosition] as NSearchBean.SyncItemBean.ListDTO).isRemind =
                            0
                        mSyncItemAdapter.notifyItemChanged(sysItemPosition)
                    }
                }
            }
            0 -> {
                if (sysSessionPosition != -1 && mSyncSessionAdapter.data.size > sysSessionPosition) {
                    if (event?.isFavo == true) {
                        (mSyncSessionAdapter.data[sysSessionPosition] as NSearchBean.SyncSessionBean.ListDTO).isRemind =
                            1
                        mSyncSessionAdapter.notifyItemChanged(sysSessionPosition)
                    } else {
                        (mSyncSessionAdapter.data[sysSessionPosition] as NSearchBean.SyncSessionBean.ListDTO).isRemind =
                            0
                        mSyncSessionAdapter.notifyItemChanged(sysSessionPosition)
                    }
                }
            }
            2 -> {
                if (aucrPosition != -1 && mAucrAdapter.data.size > aucrPosition) {
                    if (event?.isFavo == true) {
                        (mAucrAdapter.data[aucrPosition] as NSearchBean.AucrBean.ListDTO).isFavo = 1
                        mAucrAdapter.notifyItemChanged(aucrPosition)
                    } else {
                        (mAucrAdapter.data[aucrPosition] as NSearchBean.AucrBean.ListDTO).isFavo = 0
                        mAucrAdapter.notifyItemChanged(aucrPosition)
                    }
                }
            }
        }


    }

    /**
     * Stops event delivery to this destroyed activity, matching the register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onResume() {
        super.onResume()
        val param = SPUtils.getParam(
            this,
            LoginActivity.LOGIN_UUID,
            ""
        )
        // Runs only on the change from no id to a stored id, such as returning from login. It
        // loads the subscription list and reloads page 1 so the rows reflect this user.
        if (TextUtils.isEmpty(loginUUID) && !TextUtils.isEmpty(param as String)) {
            loginUUID = param
            model.getSubscribeList(loginUUID, this)
            pageNum = 1
            queryDataAndFilter()
        }

    }

    /**
     * Each adapter is created once on first use in initView and reused across type switches.
     * setNewData replaces its contents on every page 1.
     */
    val mAucrAdapter: SearchResultAucrAdapter by lazy {
        SearchResultAucrAdapter()
    }

    val mSyncItemAdapter: SearchResultSyncProductAdapter by lazy {
        SearchResultSyncProductAdapter()
    }
    private val mLimitItemAdapter: SearchResultLimitProductAdapter by lazy {
        SearchResultLimitProductAdapter()
    }
    val mSyncSessionAdapter: SearchResultSyncSessionAdapter by lazy {
        SearchResultSyncSessionAdapter()
    }
    private val mLimitSessionAdapter: SearchResultLimitSessionAdapter by lazy {
        SearchResultLimitSessionAdapter()
    }
}
