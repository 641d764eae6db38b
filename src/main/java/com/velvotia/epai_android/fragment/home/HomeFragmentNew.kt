/*
 * Builds and runs an auction home feed: one RecyclerView with a vlayout VirtualLayoutManager and a
 * DelegateAdapter holding nine section adapters in a fixed order. initRequestData starts every
 * ViewModel request. The LiveData observers registered in initDataCallBack copy each result into
 * its section adapter and redraw it, and the hot-item section also pages and splices in promoted
 * entries. Pull-to-refresh resets pageNum to 1 and reloads everything, while load-more bumps
 * pageNum and fetches only the next hot page. The live-auction list polls itself every 60 seconds
 * while resumed, EventBus string messages link the feed's scroll position with other subscribers,
 * and a dialog asks for notification permission until the user answers once.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.billy.cc.core.component.CC
import com.bumptech.glide.Glide
import com.velvotia.epai_android.Mgson.StringUtils
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AboutActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.search.NSearchActivity
import com.velvotia.epai_android.bean.EventLoginBean
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.bean.HomeBuyDirectBean
import com.velvotia.epai_android.bean.HomeHotAuctionListBean
import com.velvotia.epai_android.bean.HomeHotAuctionListBean.AucrBOListDTO
import com.velvotia.epai_android.bean.HomeLimitAuctionBean
import com.velvotia.epai_android.bean.HomeNoticeBean
import com.velvotia.epai_android.bean.HeadLineNewsBean
import com.velvotia.epai_android.bean.HomeLiveAuctionBean
import com.velvotia.epai_android.bean.HomeLiveBeen
import com.velvotia.epai_android.bean.HomeMenuItemBean
import com.velvotia.epai_android.bean.HotItemAdvertBean
import com.velvotia.epai_android.utils.TrustNumberUtils
import com.velvotia.epai_android.vm.HomeFragmentModel
import com.example.base.base.BaseFragment
import com.example.base.bean.TrustNumberUpdataBean
import com.example.base.dialog.BaseDialog
import com.example.base.utils.BangsUtil
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.fragment_home_new.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for the search, customer-service, logo and footprint views registered
 * in initListener.
 */
class HomeFragmentNew : BaseFragment(), View.OnClickListener {
    private var model: HomeFragmentModel? = null
    private var delegateAdapter: DelegateAdapter? = null
    private var TAG = "HomeFragmentNew"
    private lateinit var noticeAdapter: HNoticeAdapter //消息栏
    private lateinit var bannerAdapter: HBannerAdapter //轮播图
    private lateinit var menuAdapter: HMenuAdapter //入口
    private lateinit var advertOneAdapter: HAdvertOneAdapter //广告
    private lateinit var auctionLiveAdapter: HAuctionLiveAdapter //正在直播
    private lateinit var otherLiveAdapter: HOtherLiveAdapter //预热
    private lateinit var adVertTwoAdapter: HAdvertTwoAdapter //广告位2
    private lateinit var auctionSessionAdapter //热门拍品列表
            : HAuctionSessionLimitAdapter
    private lateinit var homeGuideAdapter: HomeGuideAdapter
    /**
     * Read from SharedPreferences in each onResume; when empty, the trust-number request is
     * skipped, and the value is passed as is to the hot-item advert request.
     */
    private var loginUUID = "" //本地储存用户信息
    /**
     * Page of the hot list currently loaded; shared by refresh, load-more, the hot-list observer
     * and setHotAdvertProduct, which all treat 1 as the first page.
     */
    private var pageNum = 1 //热门分页
    /**
     * Both lists start null and are reset to null by initRequestData, so setOtherLayout can tell
     * when both responses of the same load have arrived.
     */
    private var buyDirectBeanList //一口价列表
            : List<HomeBuyDirectBean>? = null
    private var limitAuctionList //限时专场
            : List<HomeLimitAuctionBean>? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addStatusBar()
        // Registered here and released in onDestroyView; the subscribers below receive login,
        // trust-number and String messages.
        EventBus.getDefault().register(this)
        mStatusBarView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.trans
            )
        )
        // Scoped to this fragment, so the ViewModel and its LiveData outlive a recreated view as
        // long as the fragment instance lives.
        model = ViewModelProvider(this).get(HomeFragmentModel::class.java)
        // The lateinit bannerAdapter doubles as a flag, so adapters are built, wired and first
        // loaded only once per fragment instance.
        if (!::bannerAdapter.isInitialized) initVlayout()
        initListener()
        showNoticeDialog()
        // Observers are attached after the first requests were started; LiveData hands each
        // observer its latest value when it becomes active, so early responses are still applied.
        initDataCallBack()
    }


    override fun onFirstUserVisible() {
        // loginUUID is filled in onResume; while it is empty no trust-number request is made.
        if (TextUtils.isEmpty(loginUUID)) return

        model?.getTrustNumber(mContext, loginUUID)
    }

    private fun initListener() {
        float_home_sousuo.setOnClickListener(this)
        llCustomService.setOnClickListener(this)
        imgLogo.setOnClickListener(this)
        myFootLl.setOnClickListener(this)
        swip.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts paging before reloading every section, so the hot-list observer
                // takes its page-1 branch.
                pageNum = 1
                initRequestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Only the hot list is paged; the observer reads the incremented value again to
                // choose between replacing and appending.
                pageNum++
                model?.getHotList(mContext, pageNum)
            }

        })



    }

    //初始化VLayout
    private fun initVlayout() {
        val layoutManager = VirtualLayoutManager(mContext)
        recycleView.layoutManager = layoutManager
        // The recycle offset of 600 and the pool, cache and prefetch sizes below only tune view
        // recycling; they do not change which items are shown.
        layoutManager.setRecycleOffset(600)
        //将我们（VirtualLayoutManager）设置给recyclerView
        recycleView.layoutManager = layoutManager
        //设置回收复用池大小
        val viewPool = RecyclerView.RecycledViewPool()
        recycleView.setRecycledViewPool(viewPool)
        // Only view type 0 gets the raised pool limit of 180 views.
        viewPool.setMaxRecycledViews(0, 180)
        //设置适配器
        delegateAdapter = DelegateAdapter(layoutManager, false)
        recycleView.adapter = delegateAdapter
        recycleView.setItemViewCacheSize(600)
        recycleView.setHasFixedSize(true)

        layoutManager.setInitialPrefetchItemCount(100)

        //关闭条目动画
        recycleView.itemAnimator = null
        //设置适配器数据
        initAdapter()
        // Requests go out before setAdapters; their results are applied only through the observers
        // attached later in onViewCreated.
        initRequestData()
        //调用适配器
        delegateAdapter?.setAdapters(listAdapter)
        // Pauses Glide image loading while the list moves and resumes it once scrolling stops;
        // when idle it also toggles the logo and tells other subscribers where the feed rests.
        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = recycleView.layoutManager as VirtualLayoutManager?
                var firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                when (newState) {
                    RecyclerView.SCROLL_STATE_SETTLING -> {//2
                        //界面处于滚动的状态
                        try {
                            // Any exception from Glide is only printed, so handling of the scroll
                            // event carries on.
                            if (context != null) Glide.with(context!!).pauseRequests();
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {//1
                        //用户正在滚动中
                        try {
                            if (context != null) Glide.with(context!!).pauseRequests();
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {//0
                        //界面处于停滞的状态
                        var canScrollVertically = recyclerView.canScrollVertically(-1)
                        Log.d(TAG, "onScrollStateChanged: $canScrollVertically")
                        // canScrollVertically(-1) is true while content remains above, so the logo
                        // shows only when the list rests at its very top.
                        if (canScrollVertically) {
                            imgLogo.setVisibility(View.GONE)
                        } else {
                            imgLogo.setVisibility(View.VISIBLE)
                        }
                        // firstVisibleItemPosition was read when the state changed; 0 posts "首页",
                        // 3 or more posts "回顶部", and positions 1 and 2 post nothing, leaving the
                        // last message in force.
                        if (firstVisibleItemPosition == 0) {
                            EventBus.getDefault().post("首页")
                        } else if (firstVisibleItemPosition >= 3) {
                            EventBus.getDefault().post("回顶部")
                        }
                        try {
                            if (context != null) Glide.with(context!!).resumeRequests();
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        })
        // Shown when the feed is first built and hidden after 30000 ms; the null check covers the
        // view being gone by then, when the synthetic accessor yields null.
        earnestMoneyTv.visibility = View.VISIBLE
        Handler().postDelayed({
            if (earnestMoneyTv != null) earnestMoneyTv.visibility = View.GONE
        }, 30000)
    }


    /**
     * 接口请求
     */
    private fun initRequestData() {
        // Both lists are cleared first so setOtherLayout redraws only after both new responses
        // arrive, never pairing a new list with an old one.
        buyDirectBeanList = null
        limitAuctionList = null
        // Each call only starts a request; results come back through the LiveData observed in
        // initDataCallBack, in whatever order they finish.
        model?.getModelName(mContext)
        model?.getAdBanner(mContext)
        model?.getAdT(mContext)
        model?.getTopNews(mContext)
        model?.getNotices(mContext)
        model?.getLiveAuctionList(mContext)
        model?.getMenuList(mContext)
        model?.getLimitAuctionList(mContext)
        model?.getBuyDirectList(mContext)
        // Uses the current pageNum, which is 1 on first load and after a refresh.
        model?.getHotList(mContext, pageNum)
        model?.getHomeGuideList(mContext)
    }

    /**
     * Filled once by initAdapter; its order is the top-to-bottom order of sections, which differs
     * from the order the adapters are created.
     */
    private val listAdapter: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()

    //初始化适配器
    private fun initAdapter() {
        //消息栏
        val linearLayoutHelper: LayoutHelper = LinearLayoutHelper()
        // Each adapter is created only when a context is present, and each section gets its own
        // LayoutHelper instance.
        if (context != null) noticeAdapter = HNoticeAdapter(context!!, 0, linearLayoutHelper)
        //轮播图
        val layoutHelper: LinearLayoutHelper = LinearLayoutHelper()
        if (context != null)
            bannerAdapter = HBannerAdapter(context!!, 0, layoutHelper)
        //菜单
        val menuLayoutHelper: LinearLayoutHelper = LinearLayoutHelper()
        if (context != null)
            menuAdapter = HMenuAdapter(context!!, 1, menuLayoutHelper)
        //广告位1
        val advert1LayoutHelper: LinearLayoutHelper = LinearLayoutHelper()
        if (context != null)
            advertOneAdapter = HAdvertOneAdapter(context!!, 1, advert1LayoutHelper)
        //正在直播
        val auctionLiveLayoutHelper: LinearLayoutHelper = LinearLayoutHelper()
        if (context != null)
            auctionLiveAdapter = HAuctionLiveAdapter(
                context!!,
                0,
                auctionLiveLayoutHelper,
                recycleView
            )
        //其他
        val otherLayoutHelper: LayoutHelper = SingleLayoutHelper()
        // The pre-sale section and the second advert use SingleLayoutHelper for a single cell,
        // while the other sections use linear helpers.
        if (context != null)
            otherLiveAdapter = HOtherLiveAdapter(
                context!!,
                0,
                otherLayoutHelper
            )
        //广告位2
        val advert2LayoutHelper: LayoutHelper = SingleLayoutHelper()
        if (context != null)
            adVertTwoAdapter = HAdvertTwoAdapter(context!!, 1, advert2LayoutHelper)
        //专场
        if (context != null)
            // The hot-item adapter takes no layout helper argument; it later holds the paged list
            // with its header and inserted adverts.
            auctionSessionAdapter = HAuctionSessionLimitAdapter(context!!)
        //新手引导
        val guideLayoutHelper: LinearLayoutHelper = LinearLayoutHelper()
        if (context != null) {
            homeGuideAdapter = HomeGuideAdapter(
                context!!, 1,
                guideLayoutHelper
            )
        }
        // Screen order is notice, banner, menu, first advert, guide, live auctions, limited and
        // buy-direct, second advert, hot items; the guide sits above the live section though it is
        // created last.
        if (context != null) {
            listAdapter.add(noticeAdapter)
            listAdapter.add(bannerAdapter)
            listAdapter.add(menuAdapter)
            listAdapter.add(advertOneAdapter)
            listAdapter.add(homeGuideAdapter)
            listAdapter.add(auctionLiveAdapter)
            listAdapter.add(otherLiveAdapter)
            listAdapter.add(adVertTwoAdapter)
            listAdapter.add(auctionSessionAdapter)
        }
    }


    /**
     * 数据刷新
     */
    private fun initDataCallBack() {

        Log.d(TAG, "initDataCallBack: ")
        // The emitted string is ignored; setTrustNumber reads the number again through
        // TrustNumberUtils.
        model?.trustNumber?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<String> { s ->
                setTrustNumber()
            }
        )
        //轮播图
        model?.listBanner?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<List<*>> { list ->
                if (list.isEmpty()) {
                    // Each single-cell section follows this pattern: an empty result sets count to
                    // 0, otherwise count 1 with the new data, and the adapter is notified either
                    // way.
                    bannerAdapter!!.count = 0
                } else {
                    bannerAdapter!!.count = 1
                    bannerAdapter!!.listBanner = list as List<HomeAdvertBean.AdvertBean>
                }
                bannerAdapter!!.notifyItemChanged(1)
            }
        )
        //广告位数据
        model?.advertDataBean?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<HomeAdvertBean.AdvertDataBean> { advertDataBean ->
                advertOneAdapter!!.advertDataBean = advertDataBean
                // Both advert sections receive the same response object and are redrawn together.
                adVertTwoAdapter!!.advertDataBean = advertDataBean
                advertOneAdapter!!.notifyItemChanged(1)
                adVertTwoAdapter!!.notifyItemChanged(1)
            }
        )
        //拍卖头条
        model?.topNewsBean?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<List<*>?> { list ->
                if (list != null && !list.isEmpty()) {
                    // Headlines and the menu entries below feed the same menuAdapter; a null or
                    // empty result replaces the old list with an empty one instead of keeping it.
                    menuAdapter!!.listNews = list as List<HeadLineNewsBean.NewsBean>
                } else {
                    menuAdapter!!.listNews = ArrayList()
                }
                menuAdapter!!.notifyItemChanged(0)
            }
        )
        //公告
        model?.infoNoticeBean?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<HomeNoticeBean.DataBean> { infoNotice ->
                if (TextUtils.isEmpty(infoNotice.newsBrief)) {
                    // An empty newsBrief, not a missing list, decides that the notice section gets
                    // count 0.
                    noticeAdapter!!.count = 0
                } else {
                    noticeAdapter!!.count = 1
                    noticeAdapter!!.infoNotice = infoNotice
                }
                noticeAdapter!!.notifyItemChanged(1)
            }
        )
        //直播等
        model?.auctionLiveList?.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer<List<*>?> { list ->
                if (list != null && !list.isEmpty()) {
                    auctionLiveAdapter!!.count = 1
                    auctionLiveAdapter!!.listData = list as MutableList<HomeLiveAuctionBean>
                } else {
                    auctionLiveAdapter!!.count = 0
                }
                auctionLiveAdapter!!.notifyItemChanged(1)
                // Every delivery of the live list while resumed schedules another request 60
                // seconds later, so the list keeps polling for as long as results arrive.
                if (isResumed) handler.postDelayed({
                    // The pending request is cancelled by handler.removeCallbacksAndMessages in
                    // onPause; onResume then issues one request at once, and its result restarts
                    // the cycle.
                    model?.getLiveAuctionList(mContext)
                }, 60000)

            }
        )
        //限时专场列表
        model?.limitAuctionBean?.observe(
            viewLifecycleOwner,
            Observer<List<HomeLimitAuctionBean>> { data: List<HomeLimitAuctionBean> ->
                limitAuctionList = data
                // Does nothing visible until the buy-direct list has also arrived; see
                // setOtherLayout.
                setOtherLayout()
            }
        )
        //每日一口价列表
        model?.buyDirectBean?.observe(
            viewLifecycleOwner,
            Observer<List<HomeBuyDirectBean>> { data: List<HomeBuyDirectBean> ->

                buyDirectBeanList = data
                setOtherLayout()
            }
        )

        //导航
        model?.menuItemBean?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<List<*>?> { list ->
                if (list != null && !list.isEmpty()) {
                    menuAdapter!!.listMenu = list as List<HomeMenuItemBean>
                } else {
                    menuAdapter!!.listMenu = ArrayList()
                }
                menuAdapter!!.notifyItemChanged(0)
            }
        )
        //热门拍品
        model?.homeHotBean?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<HomeHotAuctionListBean> { data ->
                if (pageNum == 1 && data?.aucrBOList != null && !data.aucrBOList.isEmpty()) {
                    // Page 1 replaces the list: advertIndex restarts, promoted entries are
                    // requested for this user, and a placeholder with mold type "0" goes in at
                    // index 0 ahead of the real items.
                    advertIndex = 0
                    model?.getHotItemAdvertsList(mContext, loginUUID)
                    var moldTypeDTO = AucrBOListDTO()
                    moldTypeDTO.setMoldType("0")
                    // Every later index is shifted by this header, which is why
                    // setHotAdvertProduct inserts at recomLocation + 1.
                    data.aucrBOList.add(0, moldTypeDTO)
                    auctionSessionAdapter?.dataList = data.aucrBOList
                } else {

                    // Later pages append; promoted entries kept from page 1 are then placed into
                    // the newly loaded range.
                    if (data?.aucrBOList != null && !data.aucrBOList.isEmpty()) {

                        auctionSessionAdapter?.dataList?.addAll(data.aucrBOList)
                        setHotAdvertProduct()
                    }

                }
                // Both branches end the refresh and the load-more; load-more is turned off only
                // when data is null or pageNum has reached data.pages. With pages 3, pages 1 and 2
                // keep it on and page 3 marks no more data.
                if (data != null && pageNum < data.pages) {
                    swip.finishRefresh()
                    swip.finishLoadMore(true)
                } else {
                    swip.finishRefresh()
                    swip.finishLoadMore(true)
                    swip.finishLoadMoreWithNoMoreData()
                }
                auctionSessionAdapter!!.notifyDataSetChanged()
            }
        )
        model?.hotItemAdvertBean?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<List<HotItemAdvertBean>?> { data: List<HotItemAdvertBean>? ->
                if (pageNum == 1 && data != null && !data.isEmpty()) {
                    hotItemAdvertBean = data
                    setHotAdvertProduct()
                }
            })

        //新手指南
        model?.homeGuideList?.observe(
            viewLifecycleOwner,
            Observer { data: List<*> ->
                if (data.size == 0) {
                    homeGuideAdapter!!.count = 0
                } else {
                    homeGuideAdapter!!.count = 1
                    homeGuideAdapter!!.homeGuideList = data as MutableList<HomeLiveBeen.DataEntity.LiveListEntity>
                }
                homeGuideAdapter!!.notifyItemChanged(1)

            })

    }

    /**
     * Promoted entries from the last page-1 load; each recomLocation is a position in the hot list
     * counted without the header or earlier inserted adverts.
     */
    var hotItemAdvertBean: List<HotItemAdvertBean>? = null
    /**
     * Number of promoted entries inserted since the last page-1 load; each insert shifts later
     * positions by one.
     */
    private var advertIndex = 0
    /**
     * Inserts each promoted entry whose recomLocation is above (pageNum - 1) * 10 and below the
     * loaded size minus advertIndex, at recomLocation + 1 + advertIndex. E.g. page 1 with header
     * plus 10 items (size 11): location 3 goes to index 4; location 7 then passes 7 < 12 - 1 and
     * goes to index 9. On page 2, location 3 fails 3 > 10, so it is not inserted twice.
     */
    private fun setHotAdvertProduct() {
        hotItemAdvertBean?.run {
            for (hotItemAdvertBean: HotItemAdvertBean in this) {
                // A location past the loaded items waits for a later page: with page 2 loaded
                // (size 22, advertIndex 1), location 15 passes 15 > 10 and 15 < 21 and lands at
                // index 17.
                if (!TextUtils.isEmpty(hotItemAdvertBean.recomLocation) &&
                    hotItemAdvertBean.recomLocation.toInt() > (pageNum - 1) * 10 &&
                    hotItemAdvertBean.recomLocation.toInt() <
                    auctionSessionAdapter?.dataList?.size!! - advertIndex
                ) {
                    var moldTypeDTO = AucrBOListDTO()
                    moldTypeDTO.setMoldType(hotItemAdvertBean.moldType)
                    moldTypeDTO.setHotItemAdver(hotItemAdvertBean)
                    auctionSessionAdapter?.dataList?.add(
                        hotItemAdvertBean.recomLocation.toInt() + 1 + advertIndex,
                        moldTypeDTO
                    )
                    advertIndex++
                }
            }
        }
        // The whole hot adapter is redrawn, since inserts shift the positions of the items after
        // them.
        auctionSessionAdapter!!.notifyDataSetChanged()
    }

    /**
     * Runs after either list arrives but acts only once both are non-null; count is 0 when both
     * lists are empty and 1 when either has entries.
     */
    private fun setOtherLayout() {
        Log.d(TAG, "setOtherLayout: ")
        if (limitAuctionList != null && buyDirectBeanList != null) {
            otherLiveAdapter!!.limitAuctionList = limitAuctionList!!
            otherLiveAdapter!!.buyDirectList = buyDirectBeanList!!
            if (limitAuctionList!!.isEmpty() && buyDirectBeanList!!.isEmpty()) {
                otherLiveAdapter!!.count = 0
            } else {
                otherLiveAdapter!!.count = 1
            }
            otherLiveAdapter!!.notifyItemChanged(1)


        }
    }

    /**
     * Login and trust-number update events are delivered on the main thread and both just re-read
     * the trust number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun login(login: EventLoginBean?) {
        setTrustNumber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataNumber(bean: TrustNumberUpdataBean?) {
        setTrustNumber()
    }

    /**
     * Uses the default posting thread, so it runs on whichever thread posted. Every String on the
     * bus arrives here, including this fragment's own "首页" and "回顶部"; only "scollTop" acts, so
     * reposting "首页" does not loop.
     */
    @Subscribe
    fun helloEventBus(flag: String) {
        if (!StringUtils.isEmpty(flag)) {
            if ("scollTop" == flag) {
                recycleView.scrollToPosition(0)
                imgLogo.setVisibility(View.VISIBLE)
                EventBus.getDefault().post("首页")
                // autoRefresh triggers the refresh listener, which resets pageNum to 1 and reloads
                // all sections.
                swip.autoRefresh()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        //检查登录Id
        loginUUID = SPUtils.getParam(activity, LoginActivity.LOGIN_UUID, "") as String
        setTrustNumber()
        if (TextUtils.isEmpty(loginUUID)) {
            myFootLl.visibility = View.GONE
        } else {
            myFootLl.visibility = View.GONE
        }
        // Guarded because the adapter is lateinit and created only when a context was available.
        if (::auctionLiveAdapter.isInitialized) {
            auctionLiveAdapter.onResume()
        }
        // Restarts the 60-second live poll dropped in onPause with one immediate request; its
        // result schedules the next one.
        if (livePollPaused) {
            livePollPaused = false
            model?.getLiveAuctionList(mContext)
        }
    }

    override fun onPause() {
        super.onPause()
        if (::auctionLiveAdapter.isInitialized) {
            auctionLiveAdapter.onPause()
        }
        // Removes every pending callback on this handler, which cancels the scheduled live-list
        // request.
        handler.removeCallbacksAndMessages(null)
        livePollPaused = true
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        if (::auctionLiveAdapter.isInitialized) {
            // When the fragment only becomes invisible to the user, just the live adapter's video
            // is paused; the fuller pause happens in onPause.
            auctionLiveAdapter.pauseVideoView()
        }
    }

    /**
     * Called from onResume, the trust-number observer and both event subscribers; INVISIBLE rather
     * than GONE keeps the counter's space in the layout when it is hidden.
     */
    fun setTrustNumber() {
        if (TrustNumberUtils.trustShow(activity)) {
            (rl_trust_number as View).visibility = View.VISIBLE
            tv_trust_muber.text = TrustNumberUtils.getTrustNumgber(activity)
        } else {
            (rl_trust_number as View).visibility = View.INVISIBLE
        }
    }

    /**
     * 显示未授权通知提示框
     */
    private fun showNoticeDialog() {
        // The dialog appears only while the "notice" flag is not "true" and notifications are off;
        // both buttons store "true", so it stops appearing once the user answers.
        val noticeOpen = SPUtils.getParam(activity, "notice", "") as String
        //获取当前是否打开了通知权限
        val isOpen = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
        if ("true" != noticeOpen && !isOpen) {
            val dialog = BaseDialog(mContext, R.layout.dialog_notice)
            val view: View = dialog.layoutInstance
            view.findViewById<View>(R.id.ok).setOnClickListener {
                BangsUtil.requestNotify(mContext)
                SPUtils.setParam(mContext, "notice", "true")
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            view.findViewById<View>(R.id.cancle).setOnClickListener {
                SPUtils.setParam(mContext, "notice", "true")
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            dialog.show()
        }
    }


    override fun onDestroyView() {
        // Unregistered together with the view, since the subscribers touch view fields; onDestroy
        // checks again.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the registration if it is still held. The check avoids unregistering an
        // instance that is not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches by view identity; every click, matched or not, is then reported to the analytics
     * helper.
     */
    override fun onClick(v: View?) {
        if (v === float_home_sousuo) {
            val intent = Intent(activity, NSearchActivity::class.java)
            if (activity != null)
                activity!!.startActivity(intent)
            // The search analytics event is recorded even when no activity was available to start
            // the search.
            SCEventRouteUtils.setSCEventDataElement(
                SCEventRouteUtils.homeSearch,
                SCEventRouteUtils.honePositionSearch
            )
        } else if (v === llCustomService) {
            //客户服务
            CC.obtainBuilder("app")
                .setActionName("action_show_custom_custom_dialog")
                .setContext(mContext)
                .addParam("type", 10)
                .build()
                .call()
        } else if (v === imgLogo) {
            //关于我们
            val intent = Intent(activity, AboutActivity().javaClass)
            mContext!!.startActivity(intent)
        } else if (v === myFootLl) {
            //我的足迹
            CC.obtainBuilder("mycomponent")
                .setContext(mContext)
                .setActionName("browse_track")
                .build()
                .call()

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    private lateinit var mFooterAdapter: HFooterLayoutAdapter
    /**
     * Main-thread handler used only for the live-list poll, separate from the one used for
     * earnestMoneyTv, so onPause can clear it without touching other posted work.
     */
    private val handler = Handler()
    /**
     * Set by onPause when the poll is cancelled and cleared by onResume after it restarts the
     * poll.
     */
    private var livePollPaused = false
}
