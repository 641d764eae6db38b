/*
 * Shows a paged list of lots similar to the item whose `itemId` comes from the intent, with a
 * header row for that item and a share action. `onCreate` reads the stored login UUID, sets up the
 * RecyclerView and listeners, then requests page 1. `initdata` fetches one page and hands the raw
 * body to `dealData` on the UI thread, which appends rows, puts a header row first on page 1 and
 * decides whether more pages exist. The scroll listener pages forward by bumping `currentPage`
 * when scrolling stops on the last row, guarded by `isLoading` and `isNoMore`. Sharing reads
 * `headerInfo` and `totalCount`, so it only has data after a successful load.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.SimilarPattingAdapter
import com.velvotia.epai_android.bean.SimilarPattingBean
import com.velvotia.epai_android.dialog.CustomDialog
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.utils.NetUtils
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.velvotia.epai_android.view.BottomCircleView
import com.example.base.Url
import com.example.base.utils.Logger
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.http.okhttp.OkHttpUtils

/**
 * 相似拍品列表
 */
class SimilarPattingActivity : BaseActivity(), View.OnClickListener {
    private lateinit var manager: LinearLayoutManager
    private lateinit var adapter: SimilarPattingAdapter
    /**
     * The same instance is handed to the adapter, so changes here followed by
     * `notifyDataSetChanged` update the screen. After page 1 loads, index 0 is the header row.
     */
    private val list = ArrayList<SimilarPattingBean.DataBean.CatalogueVOListBean>()
    private var headerInfo: SimilarPattingBean.DataBean.CatalogueVOBean? = null
    /**
     * Set before every request and cleared on failure or response, so a scroll that ends at the
     * bottom cannot start a second request for the same page.
     */
    private var isLoading = false
    /**
     * True once a page returns fewer than 10 rows, which stops further paging.
     */
    private var isNoMore = false
    private var loginUUID: String? = null
    private var shareUtils: ShareUtils? = null
    /**
     * 1-based page number, incremented before a request and rolled back on error.
     */
    private var currentPage = 1
    private var isLogin = false
    private var totalCount = 0
    private var itemId = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_patting)
        // A missing value becomes "", giving `isLogin` false and a non-null `loginUUID`, which the
        // `!!` in `initdata` depends on.
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        isLogin = !TextUtils.isEmpty(loginUUID)
        itemId = intent.getIntExtra("itemId", 0)
        init()
        // Must run before `initdata`, because `dealData` uses the lateinit `adapter`.
        initRecycleView()
        initListener()
        initdata()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun init() {

    }

    private fun initListener() {
        findViewById<View>(R.id.share).setOnClickListener(this)
        findViewById<View>(R.id.iv_back_top).setOnClickListener(this)
        findViewById<View>(R.id.contact_service).setOnClickListener(this)
        val recycle: RecyclerView = findViewById(R.id.recycle)
        recycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {//列表滚动监听
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItemPositon: Int
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager//获取layoutManager
                val adapter = recyclerView.adapter//获取adapter
                val lastPosition = adapter!!.itemCount - 1//获取最后一条
                lastVisibleItemPositon = layoutManager.findLastVisibleItemPosition()//获取最后可见的item
                val itemCount = recyclerView.childCount//获取屏幕显示的个数
                val firstLocation = layoutManager.findFirstVisibleItemPosition()//获取第一条可见item
                // The back-to-top button appears once the fifth row (position 4) or a later one is
                // the first visible row.
                if (layoutManager.findFirstVisibleItemPosition() >= 4) {
                    //获取第一条在屏幕上的item
                    findViewById<ImageView>(R.id.iv_back_top).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_back_top).visibility = View.INVISIBLE
                }
                // Indicator visibility changes only when scrolling stops: hidden at the top, shown
                // otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当加载停止时判断是否加载数字圆点
                    if (firstLocation == 0) {
                        findViewById<BottomCircleView>(R.id.number).visibility = View.INVISIBLE
                    } else {
                        findViewById<BottomCircleView>(R.id.number).visibility = View.VISIBLE
                    }
                }
                // Shows the 1-based first visible position against the server total, e.g. first
                // visible position 9 with totalCount 35 shows "10" and "35".
                findViewById<BottomCircleView>(R.id.number).setNumber(
                    "" + (firstLocation + 1),
                    "" + totalCount
                )
                // The next page is requested only when the scroll has stopped and the last visible
                // position equals the adapter's last position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPositon == lastPosition) {//如果当前item为屏幕最后一个item
                    if (itemCount > 0) {//如果大于0
                        if (!isNoMore) {//如果不是最后一页
                            if (!isLoading) {//不在加载中
                                // Incremented before the request; `onError` decrements it so the
                                // next scroll to the end asks for the same page again.
                                currentPage++
                                initdata()
                            }
                        }
                    }
                }

            }
        })
    }

    /**
     * 初始化recycleview
     */
    private fun initRecycleView() {
        manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle).layoutManager = manager
        adapter = SimilarPattingAdapter(this, list)
        // The loading footer shows while more pages may come; `dealData` swaps it for the no-more
        // footer.
        adapter.setLoadingView(R.layout.item_loading_normal)
        findViewById<RecyclerView>(R.id.recycle).adapter = adapter
    }

    /**
     * 获取列表数据
     */
    private fun initdata() {
        // Set before the network check, so a failed check must clear it again before returning.
        isLoading = true
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showLongToast(this, "网络出错，请检查您的网络")
            isLoading = false
            return
        }
        // `pageSize` 10 matches the "fewer than 10" end-of-list test in `dealData`; the two must
        // change together.
        OkHttpUtils.get()
            .url(Url.SIMILAR_ITEMS)
            .addHeader("source", "android")
            .addHeader("version", Url.VERSION)
            .addParams("loginUUID", "" + loginUUID!!)
            .addParams("itemId", "" + itemId)
            .addParams("pageNumber", "" + currentPage)
            .addParams("pageSize", "10")
            .addParams("displayChannel", "16")
            .build()
            .execute(object : com.zhy.http.okhttp.callback.Callback<String>() {
                // The body is read on the request thread, then processing moves to the UI thread.
                // The returned "" is what `onResponse` receives, which is why that method does
                // nothing.
                override fun parseNetworkResponse(response: Response?): String? {
                    val string = response?.body()?.string()
                    runOnUiThread {
                        isLoading = false
                        dealData(string)
                    }
                    return ""
                }

                // Page 1 is never decremented, so a failure on it leaves `currentPage` at 1.
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showLongToast(this@SimilarPattingActivity, "请求数据失败，正在重试")
                    isLoading = false
                    if (currentPage > 1) currentPage--
                }

                override fun onResponse(response: String?) {

                }
            })

    }

    private fun dealData(string: String?) {
        // A null body is dropped silently; the caller has already cleared `isLoading`.
        if (string == null) return
        val bean = Gson().fromJson(string, SimilarPattingBean::class.java)
        // The status is compared as the string "200". Any other status toasts the server message
        // and leaves the list untouched.
        if ("200" == bean.status) {
            Logger.e("home", string)
            val data: SimilarPattingBean.DataBean = bean.data
            headerInfo = data.catalogueVO//获取头部的数据
            totalCount = data.totalCount//获取总条数
            val lists: MutableList<SimilarPattingBean.DataBean.CatalogueVOListBean>? =
                data.catalogueVOList//获取数据列表
            if (lists != null) {
                //如果加载的数据全部小于10条则表示是最后一个了
                if (lists.size == 0 || lists.size < 10) {
                    isNoMore = true
                } else {
                    isNoMore = false
                }
                // Rows are appended before the header is inserted at index 0, so on page 1 the
                // header ends up ahead of the fetched rows.
                list.addAll(lists)
            }
            // The header row is copied field by field from `catalogueVO`. The `!!` reads throw if
            // page 1 arrives without it.
            if (currentPage == 1) {//第一页是需要加一条头部数据
                val firstBean: SimilarPattingBean.DataBean.CatalogueVOListBean =
                    SimilarPattingBean.DataBean.CatalogueVOListBean()
                firstBean.lotName = headerInfo!!.lotName
                firstBean.estimateDesc = headerInfo!!.estimateDesc
                firstBean.currency = headerInfo!!.currency
                firstBean.priceEsc = headerInfo!!.priceEsc
                firstBean.itemName = headerInfo!!.itemName
                firstBean.itemPic = headerInfo!!.itemPic
                firstBean.itemId = headerInfo!!.itemId
                firstBean.memTrustStatus = headerInfo!!.memTrustStatus
                list.add(0, firstBean)
                // Login status is passed to the adapter only with the first page.
                adapter.setLoginStatus(isLogin)
            }
            adapter.setNumber(totalCount)
            adapter.notifyDataSetChanged()
            if (isNoMore) {//没有更多数据时展示底部提示
                adapter.setLoadEndView(R.layout.item_no_more_common)
            } else {
                adapter.setLoadingView(R.layout.item_loading_normal)
            }
        } else {
            ToastUtils.showLongToast(this@SimilarPattingActivity, bean.message)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.contact_service -> {//联系客服
                CustomDialog(
                    this,
                    "YOUR_CUSTOMER_SERVICE_ID",
                    "3",
                    "itemId",
                    "" + itemId,
                    "",
                    ""
                ).setBottomLayout()

            }
            R.id.share -> {//分享
                share()
            }
            R.id.iv_back_top -> {//返回头部
                findViewById<RecyclerView>(R.id.recycle).smoothScrollToPosition(0)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun share() {
        // The callback runs with the chosen share type. A null `headerInfo` means no page has
        // loaded successfully yet.
        val dialog = DialogShare(this)
        dialog.showDialog { shareType ->
            if (headerInfo == null) {
                dialog.dismiss()
                ToastUtils.showLongToast(this@SimilarPattingActivity, "没有获取到分享数据")
                return@showDialog
            }
            val shareTitle = "与${headerInfo!!.itemName}相似拍品推荐-易拍全球"
            // Created lazily on the first share and reused after that.
            if (shareUtils == null) {
                shareUtils = ShareUtils(this@SimilarPattingActivity, object : ShareInterface() {
                    override fun onResult(platform: SHARE_MEDIA) {
                        super.onResult(platform)

                    }
                })
            }
            val shareContext =
                "共有${totalCount}件拍品与${headerInfo!!.itemName}相似，请点击查看详情。"
            shareUtils!!.setParam(
                shareTitle,
                shareContext,
                Url.BASE_URL3 + "special/similarityGoods?itemId=${headerInfo!!.itemId}",
                headerInfo!!.itemPic,
                shareType
            )
            dialog.dismiss()
        }
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to `UMShareAPI` so share flows that return here can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
