/*
 * Shows a paged list of products for a live session, fetched 20 at a time and fed into
 * MallLiveProductAdapter inside a SmartRefreshLayout. newInstance stores the launch values in the
 * arguments bundle. onActivityCreated reads them in initView, wires the list and tap handlers,
 * then calls initData for page one. Load-more bumps the shared pageNum and calls initData again,
 * and its callback replaces or appends rows and settles the footer. Taps route through CC
 * components chosen by liveType and subjectType.
 */
package com.velvotia.epai_android.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.lecturelive.MallMoreShopActivity
import com.velvotia.epai_android.bean.MallLiveProductBean
import com.velvotia.epai_android.fragment.adapter.MallLiveProductAdapter
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.fragment_live_shops.*

class MallLiveShopsFragment  : BaseFragment() {

    var loginUUid = ""
    var liveId = ""
    // Overwritten from the arguments in initView; 3 and 4 pick which CC component item taps go to.
    var liveType = 3
    var subjectType = ""
    // One-based page index sent to the server; on page 1 the rows are replaced rather than
    // appended.
    var pageNum     = 1
    var merchantId = ""

    companion object{
        /**
         * Every value travels in the arguments bundle, which initView and initData read back
         * later.
         */
        fun newInstance(liveId: String, liveType: Int, subjectType: String, merchantId: String, merchantCount: String):MallLiveShopsFragment{
            val fragment = MallLiveShopsFragment()
            val bundle = Bundle()
            bundle.putString("liveId", liveId)
            bundle.putInt("liveType", liveType)
            bundle.putString("subjectType", subjectType)
            bundle.putString("merchantId", merchantId)
            bundle.putString("merchantCount", merchantCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_shops
    }

    // Created on first use in initView, which attaches it to the list before any page arrives.
    val adapter: MallLiveProductAdapter by lazy { MallLiveProductAdapter() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs first so liveType and the adapter are set, and initData then fills liveId,
        // which the subtitle tap reads.
        initView()
        initData()

        // With pull-to-refresh off, only the load-more gesture reaches this listener in practice;
        // onRefresh would restart at page 1.
        swip.setEnableRefresh(false)
        swip.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                initData()
            }
        })

    }

    private fun initView() {
        subjectType = arguments?.getString("subjectType").toString()
        // The !! throws if the fragment has no arguments, so it has to be built through
        // newInstance.
        liveType = arguments?.getInt("liveType")!!
        merchantId = arguments?.getString("merchantId").toString()
        val merchantCount =     arguments?.getString("merchantCount").toString()
        recycle.layoutManager = LinearLayoutManager(context)
        recycle.adapter = adapter
        adapter.liveType = liveType.toString()
        tvSubTitle.setOnClickListener {
            // subjectType "1" opens the company list for merchantId, "2" opens
            // MallMoreShopActivity for liveId, and any other value leaves the tap doing nothing.
            if (subjectType=="1"){
                toDetail()
            } else if (subjectType=="2"){
                MallMoreShopActivity.start(mContext, liveId)
            }
        }
        // Only liveType 3 and 4 open a detail screen, through the cangbao and bjcangbao
        // components; both pass the tapped row's contentId as mallId, and other types ignore the
        // tap.
        adapter.setOnItemClickListener { data, view, i ->
            when(liveType){
                3 -> CC.obtainBuilder("cangbao")
                    .setContext(activity)
                    .setActionName("start_cangbao_item")
                    .addParam("mallId", data.contentId)
                    .addParam("commodityDetailSouce", "预展直播")
                    .addParam("liveUrl", "")
                    .addParam("isPortrait", true)
                    .build()
                    .call()
                4 -> {
                    CC.obtainBuilder("bjcangbao")
                        .setContext(activity)
                        .setActionName("start_cangbao_item")
                        .addParam("mallId", data.contentId)
                        .addParam("commodityDetailSouce", "预展直播")
                        .addParam("liveUrl", "")
                        .addParam("isPortrait", true)
                        .build()
                        .call()
                }
            }
        }
    }


    private fun toDetail() {
        // Unlike the item tap, any liveType other than 3 falls to bjcangbao, so this always opens
        // a company list.
        when(liveType){
            3 -> CC.obtainBuilder("cangbao")
                .setContext(activity)
                .setActionName("start_cangbao_company_list")
                .addParam("merchantId", merchantId)
                .addParam("commodityDetailSouce", "预展直播")
                .addParam("liveUrl", "")
                .addParam("isPortrait", true)
                .build()
                .call()
            else -> CC.obtainBuilder("bjcangbao")
                .setContext(activity)
                .setActionName("start_cangbao_company_list")
                .addParam("merchantId", merchantId)
                .addParam("commodityDetailSouce", "预展直播")
                .addParam("liveUrl", "")
                .addParam("isPortrait", true)
                .build()
                .call()
        }
    }

    private fun initData() {
        // Re-read on every call; a missing argument turns into the text "null" through toString().
        liveId = arguments?.getString("liveId").toString()
        // The login id defaults to empty when none is stored.
        loginUUid = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["liveId"]    = liveId
        map["pageNum"]   = pageNum.toString()
        map["pageSize"]  = "20"
        // Without an attached context no request is sent.
        context?.let {
            OkHttpUtilsLocal.data(it, Url.GET_LIVE_PRODUCT, map, OkHttpUtilsLocal.GET, false, object :
                CallBackLocal {
                override fun onSuccess(info: String) {
                    var bean: NewBaseBean<MallLiveProductBean>
                    // Any exception while parsing or applying the response is caught and dropped,
                    // leaving the rows and footer as they were.
                    try {
                        bean = Gson().fromJson(
                            info,
                            object :
                                TypeToken<NewBaseBean<MallLiveProductBean>>() {
                            }.type
                        )
                        if (bean.status == 200) {
                            if (pageNum == 1) {
                                // rlMain is shown once the first page reports any items; nothing
                                // here hides it again.
                                if (bean.data.total > 0) {
                                    rlMain.visibility = View.VISIBLE
                                }
                                adapter.setNewData(bean.data.shopList)
                            } else {
                                // Later pages append only non-empty lists, so a null or empty
                                // shopList leaves the rows unchanged.
                                if (bean.data.shopList!=null){
                                    if (bean.data.shopList!=null && bean.data.shopList!!.size>0){
                                        adapter.addData(bean.data.shopList)
                                    }
                                }
                            }
                            // With totalPage 3, pages 1 and 2 keep load-more open, while page 3
                            // marks the footer as having no more data.
                            if (pageNum < bean.data.totalPage) {
                                swip.finishRefresh()
                                swip.finishLoadMore(true)
                            } else {
                                swip.finishRefresh()
                                swip.finishLoadMore(true)
                                swip.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            // A non-200 status shows the server message, leaves the list
                            // unchanged and steps a failed load-more's pageNum back.
                            if (pageNum > 1) pageNum--
                            swip.finishLoadMore(false)
                            ToastUtils.showShortToast(context, bean.message)
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    // A transport failure rolls back the page bump as a bad status does, so the
                    // next load-more asks for the same page; no message is shown.
                    if (pageNum > 1) pageNum--
                    swip?.finishLoadMore(false)
                }
            })
        }

    }

    override fun onFirstUserVisible() {

    }
}
