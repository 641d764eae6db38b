/*
 * Shows a paged, two-column grid of subscribed products filtered by a keyword, and opens a detail
 * screen when an item is tapped. On first visibility it reads the keyword argument and the stored
 * login id, builds the grid, requests page 1 through SubscribeViewModel and observes its
 * subscribeProductData. Pull-to-refresh resets pageCount and allDataList before requesting again,
 * while load-more increments pageCount. Each observed response is appended to allDataList, which
 * both the adapter and the click handler index. A null or non-200 response rolls pageCount back so
 * that a retry asks for the same page, and an empty accumulated list replaces the grid with a
 * no-data message.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.bean.SubscribeProductBean
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.SubscribeProductAdapter
import com.example.mycomponent.viewmodel.SubscribeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SubscribeProductFragment : BaseFragment() {

    private lateinit var viewModel: SubscribeViewModel
    var loginUUid = ""
    /**
     * Holds every page received since the last reset. Click handling looks up items here by
     * position, so it must stay in the same order as the adapter's data.
     */
    private val allDataList: ArrayList<SubscribeProductBean.DataBean.PageDataBean.ListBean> = arrayListOf()
    /**
     * The 1-based page number sent as pageNum. It is raised by load-more, reset to 1 on refresh,
     * and lowered again when a page fails.
     */
    var pageCount = 1
    var adapter= SubscribeProductAdapter()
    private lateinit var linearLayoutManager: GridLayoutManager
    var keyword: String = ""

    companion object{
        val KEYWORD = "keyword"
        /**
         * Stores the keyword under KEYWORD in the arguments bundle, which onFirstUserVisible reads
         * back.
         */
        fun newInstance(keyword: String): Fragment {
            val fragment = SubscribeProductFragment()
            val bundle = Bundle()
            bundle.putString(KEYWORD,keyword)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.subscribe_layout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFirstUserVisible() {
        if (context!=null) {
            arguments?.apply {
                // If the argument is missing, toString on the null value yields the text "null"
                // rather than an empty keyword.
                keyword = getString(KEYWORD).toString()
            }
            viewModel = ViewModelProviders.of(this).get(SubscribeViewModel::class.java)
            loginUUid = SPUtils.getParam(context, "login_uuid", "") as String

            // Clearing the list and resetting the page here means a repeated call starts again
            // from page 1 with no leftover items.
            if (allDataList.isNotEmpty()) {
                allDataList.clear()
            }
            pageCount = 1
            initView()
            initData()
            viewModeData()
        }

    }

    private fun viewModeData() {
        viewModel.subscribeProductData.observe(this, Observer {
            // A null value is treated as a failed request. Both refresh indicators are stopped and
            // pageCount is stepped back, so a failed load-more of page 3 leaves pageCount at 2 and
            // the next load-more asks for page 3 again.
            if (it == null) {
                ToastUtils.showShortToast(activity, "数据错误请重试")
                requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishRefresh()
                if (pageCount > 1) {
                    pageCount--
                }
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishRefresh()
                // The status is compared as a string. Any other value only rolls back the page
                // count.
                if (it.status == "200") {
                    val list = it.data.pageData.list
                    if (list != null) {
                        // A short page means the last page was reached
                        if (list.size < 10) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout)
                                .setNoMoreData(true)
                        }
                        // The whole accumulated list is handed to the adapter each time, so after
                        // page 2 arrives the grid shows pages 1 and 2 together.
                        allDataList.addAll(list)
                        adapter.setNewData(allDataList)
                        adapter.notifyDataSetChanged()
                    }
                    // The total comes from the response, so the header shows the server's count of
                    // all matches, not allDataList.size.
                    val topNumStr =
                        "共 <font color='#C8161E'> " + it.data.pageData.total + "</font> 个拍品"
                    requireView().findViewById<TextView>(R.id.topNumTv).text =
                        Html.fromHtml(topNumStr)

                } else if (pageCount > 1) {
                    pageCount--
                }
                // This check runs after every non-null response, so a first page with a non-200
                // status also shows the empty message.
                if (allDataList.size == 0) {
                    setEmptyView()
                }

            }
        })
    }

    private fun initData() {
        val param = HashMap<String, String>()
        param["loginUUID"] = loginUUid
        param["pageNum"] = pageCount.toString()
        // The page size of 10 matches the short-page check in viewModeData. Changing one without
        // the other breaks end-of-list detection.
        param["pageSize"] = "10"
        param["keyword"] = keyword
        param["channel"] = "16"

        val url = Url.SUBSCRIBE_PRODUCT_LIST
        viewModel.getSubscribeProductList(url, param)
    }

    private fun setEmptyView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.nodata_tv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.nodata_tv).text =
            "这里还没有数据哦～\n切换或添加订阅词再试试吧～"
    }

    private fun initView() {
        try {
            linearLayoutManager = GridLayoutManager(context,2)
            requireView().findViewById<RecyclerView>(R.id.subscribeRv).layoutManager=linearLayoutManager
            // A new adapter replaces the field's initial one, so the listeners below are attached
            // to the instance the RecyclerView actually uses.
            adapter = SubscribeProductAdapter()
            requireView().findViewById<RecyclerView>(R.id.subscribeRv).adapter=adapter
            adapter.setOnItemClickListener { data, view, position ->

                if (allDataList[position].type==1){
                    CC.obtainBuilder("app")
                        .setActionName("action_start_productDetail")
                        .addParam("itemId", data.itemId)
                        .build()
                        .call()
                }else if (allDataList[position].type==2){
                    CC.obtainBuilder("app")
                        .setActionName("action_start_limit_productDetail")
                        .addParam("itemId", data.itemId)
                        .build()
                        .call()

                }

            }
            requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout)
                .setOnRefreshListener {
                    // Clearing before the request keeps page 1's results from being appended to
                    // stale items.
                    pageCount = 1
                    allDataList.clear()
                    adapter.setNewData(allDataList)
                    adapter.notifyDataSetChanged()
                    initData()
                }

            requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout)
                .setOnLoadMoreListener {
                    // pageCount is raised before the request, and the observer lowers it again if
                    // that page fails.
                    pageCount++
                    initData()
                }
        }catch (e:Exception){
        }
    }
}
