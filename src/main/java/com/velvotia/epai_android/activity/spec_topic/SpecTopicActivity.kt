/*
 * Builds a scrolling topic page from one vlayout DelegateAdapter whose sections are separate
 * delegate adapters, added in the order the server's module settings list them. onCreate creates
 * every section adapter up front, registers LiveData observers on SpecTopicModel and then asks for
 * the topic config. The config observer starts getData, which adds the shown sections and requests
 * each module's data; each module observer then sets its adapter's count and data and refreshes
 * it. When auctioneerShowLocation is "1" the banner comes first, and the other sections load only
 * once an auctioneer id is known, either from the banner reply or from the sticky tab; otherwise
 * they load at once with an empty id. The shared fields page and aucrId decide which product page
 * and which auctioneer the modules are fetched for, and the auctioneers seen are reported with the
 * view event in onStop.
 */
package com.velvotia.epai_android.activity.spec_topic

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicAuctionDelegateAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicAuctionTabLayoutDelegateAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicBannerDelegateAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicCubeFourAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicCubeTwoAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicDoubleCubeFourAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicKolAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicLectureLiveDelegateAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicLimitDelegateAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicNewsAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicSyncAuctionDelegateAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicSyncProductDelegateAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicSyncSessionDelegateAdapter
import com.velvotia.epai_android.activity.spec_topic.adapter.TopicVideoDelegateAdapter
import com.velvotia.epai_android.bean.TopicConfigBean
import com.velvotia.epai_android.databinding.SpecTopicLayoutBinding
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.velvotia.epai_android.vm.SpecTopicModel
import com.example.base.BaseApplication
import com.example.base.Url
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.view.floatlayout.FloatingView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class SpecTopicActivity : BaseActivity() {
    /**
     * Page of the product ("itemList") module. At 1 the next reply replaces the list, higher
     * values append to it, and each load-more raises it by one.
     */
    private var page = 1

    private var shareDialog: DialogShare? = null

    private var specModel: SpecTopicModel? = null
    /**
     * Subject id from the launching intent, 0 when the extra is missing. It is sent as a string
     * with every module request and used in the share link.
     */
    private var subjectId: Int = 0
    private lateinit var binding: SpecTopicLayoutBinding

    /**
     * Root adapter of the list. It starts with no sections and gains them through addAdapter, so
     * the order of the addAdapter calls is the order on screen.
     */
    private var mAdapter: DelegateAdapter? = null
    private var itemPosition = 0
    /**
     * Holds defaults until the config reply replaces it. getData and onResume read its subjectName
     * and auctioneerShowLocation, so what they do depends on that reply having arrived.
     */
    private var topicConfig = TopicConfigBean()
    /**
     * Passed to setAdapters while still empty, so the list starts with no sections.
     */
    private var listAdapter: MutableList<DelegateAdapter.Adapter<*>> = mutableListOf()
    private var kolAdapter: TopicKolAdapter? = null
    private var auctionAdapter: TopicAuctionDelegateAdapter? = null
    private var bannerAdapter: TopicBannerDelegateAdapter? = null
    private var newsAdapter: TopicNewsAdapter? = null
    private var tabLayoutAdapter: TopicAuctionTabLayoutDelegateAdapter? = null
    private var lectureLiveAdapter: TopicLectureLiveDelegateAdapter? = null
    private var videoAdapter: TopicVideoDelegateAdapter? = null
    private var syncAuctionAdapter: TopicSyncAuctionDelegateAdapter? = null
    private var syncSessionAdapter: TopicSyncSessionDelegateAdapter? = null
    private var limitAdapter: TopicLimitDelegateAdapter? = null
    private var syncProductAdapter: TopicSyncProductDelegateAdapter? = null
    private var cubeTwoAdapter: TopicCubeTwoAdapter? = null
    private var cubeFourAdapter: TopicCubeFourAdapter? = null
    private var cubeFourDoubleAdapter: TopicDoubleCubeFourAdapter? = null

    private var viewTimeStart : Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpecTopicLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts a SensorsData timer under the same event name that setSCEventData reports in
        // onStop.
        SensorsDataAPI.sharedInstance().trackTimerStart(SCEventRouteUtils.viewSubject)

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        subjectId = intent.getIntExtra("subjectId", 0)
        // The source extra is optional. An empty value means setSCEventData leaves the
        // application-wide source untouched.
        if (intent.getStringExtra("commodityDetailSouce") == null) {
            commodityDetailSouce = ""
        } else {
            commodityDetailSouce = intent.getStringExtra("commodityDetailSouce")!!
        }
        specModel = ViewModelProviders.of(this).get(SpecTopicModel::class.java)
        //创建VirtualLayoutManager对象
        val layoutManager = VirtualLayoutManager(this)
        binding.recycle.layoutManager = layoutManager
        // 设置预留Item
        layoutManager.setRecycleOffset(300)
        // 设置RecyclerView的缓存池
        val viewPool = RecyclerView.RecycledViewPool()
        // Only view type 0 gets the larger pool; other view types keep the RecyclerView default.
        viewPool.setMaxRecycledViews(0, 30)
        binding.recycle.setRecycledViewPool(viewPool)
        // 创建 DelegateAdapter 对象
        mAdapter = DelegateAdapter(layoutManager, true)
        // 设置 RecyclerView 的 Adapter
        binding.recycle.adapter = mAdapter

        // Every section adapter must exist before initListener runs, because the observers and the
        // tab callback write to them through these fields. None is attached to mAdapter yet.
        initBanner()
        initKol()
        initAuction()
        initNews()
        initTabLayout()
        initLectureLive()
        initVideo()
        initLimit()
        initSyncAuction()
        initSyncSession()
        initCubeTwo()
        initCubeFour()
        initCubeFourDouble()
        initItemList()
        initListener()

        // listAdapter is empty here, so no section is shown until getData or the config observer
        // calls addAdapter.
        mAdapter?.setAdapters(listAdapter)

        binding.smartLayout.setEnableRefresh(false)//是否启用下拉刷新功能
        // The product section has nothing to page until its first reply arrives. The productItem
        // observer clears this state when page 1 comes back.
        binding.smartLayout.finishLoadMoreWithNoMoreData()

        // Starts the whole chain: the topicConfig reply triggers getData, which adds the sections
        // and asks for their data.
        specModel?.getSpecTopicConfig(subjectId.toString(), this)
    }

    private fun initListener() {
        // Reply to getSpecTopicConfig. In location "1" mode the banner is added here, before any
        // other section, and the header request uses aucrId, which is still empty on first load;
        // the rest waits for the headBanner reply. In every other mode getData runs at once with
        // an empty auctioneer id.
        specModel?.topicConfig?.observe(this) {
            topicConfig = it!!
            if (topicConfig.auctioneerShowLocation == "1") {
                mAdapter?.addAdapter(bannerAdapter)
                specModel?.getModuleInfo(
                    this,
                    subjectId.toString(),
                    aucrId,
                    "header",
                    topicConfig.auctioneerShowLocation.toString()
                )
            } else {
                getData("")
            }
        }

        specModel?.headBanner?.observe(this) {
            // The banner is always drawn as a single item, whatever the reply holds.
            bannerAdapter?.count = 1
            bannerAdapter?.data = it
            bannerAdapter?.topicConfig = topicConfig
            bannerAdapter?.notifyDataSetChanged()
            // In location "1" mode the first auctioneer in the reply becomes the current aucrId,
            // and getData adds and loads the other sections for it. A null or empty aucrs list
            // leaves the page with only the banner.
            if (topicConfig.auctioneerShowLocation == "1") {
                if (it?.aucrs != null) {
                    if (it.aucrs.isNotEmpty()) {
                        aucrId = it.aucrs[0].aucrId.toString()
                        getData(aucrId)
                    }
                }
            }
        }


        specModel?.topicVideo?.observe(this) {
            videoAdapter?.count = 1
            // The video section shows one item and requires a non-null reply.
            videoAdapter?.data = it!!
            videoAdapter?.notifyDataSetChanged()
        }

        // A list section shows one row per entry. A null or empty list sets the count to 0, so the
        // section takes no space but stays in mAdapter and can reappear on a later reply.
        specModel?.syncSession?.observe(this) {
            if (it?.list != null) {
                if (it.list.isNotEmpty()) {
                    syncSessionAdapter?.count = it.list.size
                    syncSessionAdapter?.liveSession = it
                    syncSessionAdapter?.notifyDataSetChanged()
                    return@observe
                }

            }
            syncSessionAdapter?.count = 0
            syncSessionAdapter?.notifyDataSetChanged()

        }

        // Same count rule as the session section, applied to the lecture live list.
        specModel?.topicLecture?.observe(this) {
            if (it?.list != null) {
                if (it.list.isNotEmpty()) {
                    lectureLiveAdapter?.count = it.list.size
                    lectureLiveAdapter?.topicLecture = it
                    lectureLiveAdapter?.notifyDataSetChanged()
                    return@observe
                }

            }
            lectureLiveAdapter?.count = 0
            lectureLiveAdapter?.notifyDataSetChanged()

        }


        // Same count rule, applied to the synchronous auction list.
        specModel?.syncAuction?.observe(this) {
            if (it?.list != null) {
                if (it.list.isNotEmpty()) {
                    syncAuctionAdapter?.count = it.list.size
                    syncAuctionAdapter?.topicAuction = it
                    syncAuctionAdapter?.notifyDataSetChanged()
                    return@observe
                }

            }
            syncAuctionAdapter?.count = 0
            syncAuctionAdapter?.notifyDataSetChanged()
        }

        // Auctioneer list. Location "1" feeds the sticky tab and other modes feed the plain
        // auction section, both as a single item.
        specModel?.topicAucr?.observe(this) {
            if (it == null) return@observe

            if (topicConfig.auctioneerShowLocation == "1") {
                tabLayoutAdapter?.count = 1
                tabLayoutAdapter?.topicTab = it!!
                tabLayoutAdapter?.topicConfig = topicConfig
                tabLayoutAdapter?.notifyDataSetChanged()
            } else {
                auctionAdapter?.count = 1
                auctionAdapter?.topicTab = it!!
                auctionAdapter?.topicConfig = topicConfig
                auctionAdapter?.notifyDataSetChanged()
            }

            // Each auctioneer's id and name are appended to the lists that setSCEventData sends as
            // event properties.
            it.aucrs?.apply {
                if(size>0){
                    for (item in this){
                        this@SpecTopicActivity.aucrIdList.add("${item.aucrId}")
                        this@SpecTopicActivity.aucrAbbreList.add(item.aucrName)
                    }
                }
            }
        }

        // Same count rule, applied to the limit list.
        specModel?.limitBean?.observe(this) {

            if (it?.list != null) {
                if (it.list.isNotEmpty()) {
                    limitAdapter?.count = it.list.size
                    limitAdapter?.topicBean = it
                    limitAdapter?.notifyDataSetChanged()
                    return@observe
                }

            }
            limitAdapter?.count = 0
            limitAdapter?.notifyDataSetChanged()
        }

        // Product page reply. Page 1 replaces the adapter data and turns load-more back on; later
        // pages append their list to the one already held, so page 1's data must be in place
        // first.
        specModel?.productItem?.observe(this) {
            if (page == 1) {
                binding.smartLayout.setNoMoreData(false)
                syncProductAdapter?.data = it!!
            } else {
                syncProductAdapter?.data?.list!!.addAll(it!!.list)
            }
            // Example: with pages = 3, the replies for pages 1 and 2 end the load-more normally,
            // and the reply for page 3 also marks that no more data exists, which stops further
            // load-more calls.
            if (page < it.pages) {
                binding.smartLayout.finishLoadMore(true) //表示加载成功
            } else {
                binding.smartLayout.finishLoadMore(true)
                binding.smartLayout.finishLoadMoreWithNoMoreData()
            }

            // One adapter item draws the whole product list, so the count is 1 when the list has
            // entries and 0 otherwise. return@run leaves only this block, and the refresh below
            // still runs.
            run {
                if (syncProductAdapter?.data?.list != null) {
                    if (syncProductAdapter?.data?.list!!.isNotEmpty()) {
                        syncProductAdapter?.count = 1
                        return@run
                    }
                }
                syncProductAdapter?.count = 0
            }

            syncProductAdapter?.notifyDataSetChanged()
        }


        // Same count rule as the other list sections, with one row per news entry.
        specModel?.newsBean?.observe(this) {
            if (it?.news != null) {
                if (it.news.isNotEmpty()) {
                    newsAdapter?.count = it.news.size
                    newsAdapter?.topicBean = it
                    newsAdapter?.notifyDataSetChanged()
                    return@observe
                }

            }
            newsAdapter?.count = 0
            newsAdapter?.notifyDataSetChanged()
        }

        // KOL is drawn as one item holding the whole list, unlike news, which gets one row per
        // entry.
        specModel?.kolBean?.observe(this) {
            if (it?.kol != null) {
                if (it.kol.isNotEmpty()) {
                    kolAdapter?.count = 1
                    kolAdapter?.topicBean = it
                    kolAdapter?.notifyDataSetChanged()
                    return@observe
                }
            }
            kolAdapter?.count = 0
            kolAdapter?.notifyDataSetChanged()
        }

        // Each cube section is a single item. It is hidden when its image URL list is null or
        // empty.
        specModel?.cubeTwo?.observe(this) {
            if (it?.magicCubeImgUrl != null) {
                if (it.magicCubeImgUrl.isNotEmpty()) {
                    cubeTwoAdapter?.count = 1
                    cubeTwoAdapter?.topicBean = it
                    cubeTwoAdapter?.notifyDataSetChanged()
                    return@observe
                }
            }
            cubeTwoAdapter?.count = 0
            cubeTwoAdapter?.notifyDataSetChanged()
        }

        // Same rule as the two-cube section.
        specModel?.cubeFour?.observe(this) {
            if (it?.magicCubeImgUrl != null) {
                if (it.magicCubeImgUrl.isNotEmpty()) {
                    cubeFourAdapter?.count = 1
                    cubeFourAdapter?.topicBean = it
                    cubeFourAdapter?.notifyDataSetChanged()
                    return@observe
                }
            }
            cubeFourAdapter?.count = 0
            cubeFourAdapter?.notifyDataSetChanged()
        }

        // Same rule as the two-cube section.
        specModel?.cubeFourDouble?.observe(this) {
            if (it?.magicCubeImgUrl != null) {
                if (it.magicCubeImgUrl.isNotEmpty()) {
                    cubeFourDoubleAdapter?.count = 1
                    cubeFourDoubleAdapter?.topicBean = it
                    cubeFourDoubleAdapter?.notifyDataSetChanged()
                    return@observe
                }
            }
            cubeFourDoubleAdapter?.count = 0
            cubeFourDoubleAdapter?.notifyDataSetChanged()
        }
        // page is raised before the request, so the first load-more asks for page 2. Only the
        // product module is requested, for the current aucrId.
        binding.smartLayout.setOnLoadMoreListener { //上拉加载
            page++
            specModel?.getModuleInfo(
                this,
                subjectId.toString(),
                aucrId,
                "itemList",
                topicConfig.auctioneerShowLocation.toString(),
                page
            )

        }

        binding.customTitle.setRightClick {
            // One share dialog is kept and reused. On later clicks the open one is dismissed
            // before it is shown again.
            if (shareDialog == null) {
                shareDialog = DialogShare(this)
            } else {
                shareDialog!!.dismiss()
            }
            // Local copy, so the callback below dismisses this same dialog instance.
            val shareDialog = shareDialog
            shareDialog!!.showDialog { position ->
                val share = ShareUtils(this, object : ShareInterface() {
                    override fun onResult(platform: SHARE_MEDIA) {
                        super.onResult(platform)
                    }
                })
                // The chosen platform position goes to ShareUtils along with the topic's name,
                // description and image, and a promote link that carries subjectId.
                share.setParam(
                    topicConfig.subjectName,
                    topicConfig.subjectDesc,
                    "${Url.BASE_URL3}promote?subjectId=${subjectId}",
                    topicConfig.shareImg,
                    position
                )
                shareDialog.dismiss()
            }
        }
    }

    /**
     * 添加adapter操作
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getData(aucrId: String, isFirst: Boolean=true) {
        // With isFirst true, each shown section is added to mAdapter in moduleSettings order and
        // its data is requested. With false, only data is requested for sections already added, as
        // after a tab change or on resume. Color.parseColor throws IllegalArgumentException for a
        // colour string it cannot parse.
        if (!(TextUtils.isEmpty(topicConfig.backgroundColor))) {
            binding.smartLayout.setBackgroundColor(Color.parseColor(topicConfig.backgroundColor))
        }
        if (!(TextUtils.isEmpty(topicConfig.subjectName))) {
            binding.customTitle.setTitle(topicConfig.subjectName)
        }
        // Location "1" mode needs an auctioneer id. With an empty one, only the title and
        // background are applied; the headBanner reply or the tab calls again once an id exists.
        if (topicConfig.auctioneerShowLocation == "1") {
            if (TextUtils.isEmpty(aucrId)) {
                return
            }
        }
        // Modules whose isShow is false, and module types not listed below, are skipped.
        for (bean in topicConfig.moduleSettings) {
            if (bean.isShow) {
                when (bean.moduleType) {
                    "header" -> {
                        // In location "1" mode the config observer has already added the header,
                        // so it is added here only in mode "0". Header and aucr are never
                        // re-requested when isFirst is false.
                        if (topicConfig.auctioneerShowLocation == "0") {
                            if (isFirst) {
                                mAdapter?.addAdapter(bannerAdapter)
                                specModel?.getModuleInfo(
                                    this,
                                    subjectId.toString(),
                                    aucrId,
                                    bean.moduleType,
                                    topicConfig.auctioneerShowLocation.toString()
                                )
                                itemPosition++
                            }
                        }
                    }
                    "aucr" -> {
                        // Location "1" uses the sticky tab adapter. Its reply goes through the
                        // topicAucr observer, which picks the tab or the plain section by the same
                        // flag.
                        if (topicConfig.auctioneerShowLocation == "1") {
                            if (isFirst) {
                                mAdapter?.addAdapter(tabLayoutAdapter)
                                specModel?.getModuleInfo(
                                    this,
                                    subjectId.toString(),
                                    aucrId,
                                    bean.moduleType,
                                    topicConfig.auctioneerShowLocation.toString()
                                )
                                itemPosition++
                            }
                        } else {
                            if (isFirst) {
                                // In modes other than "1" and "0", no auction section is added.
                                if(topicConfig.auctioneerShowLocation == "0"){
                                    mAdapter?.addAdapter(auctionAdapter)
                                    specModel?.getModuleInfo(
                                        this,
                                        subjectId.toString(),
                                        aucrId,
                                        bean.moduleType,
                                        topicConfig.auctioneerShowLocation.toString()
                                    )
                                    itemPosition++
                                }

                            }

                        }
                    }

                    "kol" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(kolAdapter)
                        }
                        // The request runs on every call, not only the first, so a tab change or
                        // resume reloads this module for the current aucrId.
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString()
                        )
                    }
                    "news" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(newsAdapter)
                        }
                        // news and the cube modules also pass page. That value is 1 on the first
                        // load and after every reset.
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString(),
                            page
                        )

                    }
                    "cubeTwo" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(cubeTwoAdapter)
                        }
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString(),
                            page
                        )

                    }
                    "cubeFour" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(cubeFourAdapter)
                        }
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString(),
                            page
                        )

                    }
                    "cubeFourDouble" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(cubeFourDoubleAdapter)
                        }
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString(),
                            page
                        )

                    }
                    "video" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(videoAdapter)
                            itemPosition++
                        }
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString()
                        )
                    }
                    "liveVideo" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(lectureLiveAdapter)
                        }
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString()
                        )
                    }
                    "sync" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(syncAuctionAdapter)
                        }
                        // sync and liveSession pass 0 and false where other modules pass page.
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString(),
                            0,
                            false
                        )

                    }
                    "liveSession" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(syncSessionAdapter)
                        }
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString(),
                            0,
                            false
                        )
                    }
                    "limit" -> {
                        if (isFirst) {
                            mAdapter?.addAdapter(limitAdapter)
                        }
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString()
                        )

                    }
                    "itemList" -> {
                        // The product list uses the current page. Callers reset page to 1 before a
                        // reload, so the reply replaces the list instead of appending to it.
                        if (isFirst) {
                            mAdapter?.addAdapter(syncProductAdapter)
                        }
                        specModel?.getModuleInfo(
                            this,
                            subjectId.toString(),
                            aucrId,
                            bean.moduleType,
                            topicConfig.auctioneerShowLocation.toString(),
                            page
                        )

                    }
                }
            }
        }


    }


    /**
     * Each init method builds one section adapter with its own layout helper. Nothing is attached
     * to mAdapter here.
     */
    private fun initBanner() {
        val orderlayoutHelper = LinearLayoutHelper()
        bannerAdapter = TopicBannerDelegateAdapter(this, 0, orderlayoutHelper)
    }

    private fun initKol() {
        val orderlayoutHelper = LinearLayoutHelper()
        kolAdapter = TopicKolAdapter(this, 0, orderlayoutHelper)
    }

    private fun initVideo() {
        val orderlayoutHelper = LinearLayoutHelper()
        videoAdapter = TopicVideoDelegateAdapter(this, 0, orderlayoutHelper)
    }

    /**
     * Current auctioneer id. It stays empty until the banner reply or the tab supplies one, and it
     * is sent with every module request and load-more.
     */
    private var aucrId = ""
    private fun initTabLayout() {
        // The StickyLayoutHelper keeps the auctioneer tab pinned once it scrolls to the top.
        val orderlayoutHelper = StickyLayoutHelper()
        tabLayoutAdapter =
            TopicAuctionTabLayoutDelegateAdapter(this, 0, orderlayoutHelper)
        // Picking a tab resets paging to 1 and re-requests every shown module except header and
        // aucr for that auctioneer, without adding sections again.
        tabLayoutAdapter!!.setOnSelectListener {
            page = 1
            aucrId = it
            getData(aucrId, false)
        }
    }

    private fun initSyncSession() {
        val orderlayoutHelper = LinearLayoutHelper()
        syncSessionAdapter = TopicSyncSessionDelegateAdapter(this, 0, orderlayoutHelper)
    }

    private fun initLectureLive() {
        val orderlayoutHelper = LinearLayoutHelper()
        lectureLiveAdapter = TopicLectureLiveDelegateAdapter(this, 0, orderlayoutHelper)
    }

    private fun initSyncAuction() {
        val orderlayoutHelper = LinearLayoutHelper()
        syncAuctionAdapter = TopicSyncAuctionDelegateAdapter(this, 0, orderlayoutHelper)
    }

    private fun initLimit() {
        val orderlayoutHelper = LinearLayoutHelper()
        limitAdapter = TopicLimitDelegateAdapter(this, 0, orderlayoutHelper)
    }

    private fun initItemList() {
        val orderlayoutHelper = LinearLayoutHelper()
        syncProductAdapter = TopicSyncProductDelegateAdapter(this, 0, orderlayoutHelper)
    }

    private fun initAuction() {
        val orderlayoutHelper = LinearLayoutHelper()
        auctionAdapter = TopicAuctionDelegateAdapter(this, 0, orderlayoutHelper)
    }

    private fun initNews() {
        val orderlayoutHelper = LinearLayoutHelper()
        newsAdapter = TopicNewsAdapter(this, 0, orderlayoutHelper)
    }

    private fun initCubeTwo() {
        val orderlayoutHelper = LinearLayoutHelper()
        cubeTwoAdapter = TopicCubeTwoAdapter(this, 0, orderlayoutHelper)
    }
    private fun initCubeFour() {
        val orderlayoutHelper = LinearLayoutHelper()
        cubeFourAdapter = TopicCubeFourAdapter(this, 0, orderlayoutHelper)
    }
    private fun initCubeFourDouble() {
        val orderlayoutHelper = LinearLayoutHelper()
        cubeFourDoubleAdapter = TopicDoubleCubeFourAdapter(this, 0, orderlayoutHelper)
    }

    override fun onResume() {
        super.onResume()
        // The floating video view is shown while the page is resumed and removed in `onPause`, so
        // it never outlives the foreground.
        showFloatVideoView()
        // A non-empty subject name is taken as the sign that the config has been applied. In that
        // case the sections are reloaded without being added again.
        if (!(TextUtils.isEmpty(topicConfig.subjectName))) {
            // Product paging restarts at 1, so the reply replaces the product list.
            page = 1
            getData(aucrId, false)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the activity's destruction on to the video section.
        videoAdapter?.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so each time the page leaves the foreground the view event is
        // reported again.
        setSCEventData()
    }


    override fun onPause() {
        super.onPause()
        FloatingView.remove()
    }


    /**
     * Source value from the launching intent, left empty when the extra was absent.
     */
    var commodityDetailSouce = ""
    /**
     * Filled by the topicAucr observer and sent with the view event as aucrId. The name list below
     * is sent as aucrAbbre.
     */
    val aucrIdList: MutableList<String> = ArrayList()
    val aucrAbbreList: MutableList<String> = ArrayList()

    /**
     * Builds the view event properties from the subject and the auctioneers seen. A non-empty
     * source is copied to BaseApplication before the event is sent under the same name as the
     * timer started in onCreate.
     */
    fun setSCEventData() {
        val hashMap = hashMapOf<String, Any?>()
        hashMap["subjectId"] = subjectId.toString()
        hashMap["subjectName"] = topicConfig.subjectName
        hashMap["aucrId"] = aucrIdList
        hashMap["aucrAbbre"] = aucrAbbreList
        if (commodityDetailSouce.isNotEmpty()) {
            BaseApplication.newCommodityDetailSouce=commodityDetailSouce
        }
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.viewSubject, hashMap,true)
    }
}
