/*
 * Shows a paged list of subscribed auctions for a keyword, with pull-to-refresh and load-more.
 * Setup waits for onFirstUserVisible from BaseFragment. That callback reads the keyword from the
 * arguments, gets the ViewModel and login id, resets paging, wires the views, sends the first
 * request and starts observing. Every response arrives through subscribeAuctionData and is
 * appended to allDataList, which backs the adapter. pageCount is the only paging state: load-more
 * raises it before a request, and a failed response lowers it again, so the next load-more asks
 * for the same page.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.SubscribeAuctionAdapter
import com.example.mycomponent.bean.SubscribeAuctionBean
import com.example.mycomponent.viewmodel.SubscribeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.ArrayList
import java.util.HashMap

class SubscribeAuctionFragment : BaseFragment(){
    var loginUUid = ""
    private lateinit var viewModel: SubscribeViewModel
    private val allDataList: ArrayList<SubscribeAuctionBean.DataBean.PageDataBean.ListBean> =
        arrayListOf()
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * One-based page number sent as pageNum; it stays at 1 or more because the rollbacks only run
     * when it is above 1.
     */
    var pageCount = 1
    /**
     * Replaced with a new instance in initView before it is attached to the RecyclerView.
     */
    var adapter = SubscribeAuctionAdapter()
    var keyword = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.subscribe_layout
    }

    companion object {
        val KEYWORD = "keyword"
        fun newInstance(keyword: String): Fragment {
            // Stores the keyword in the arguments so it can be read back in onFirstUserVisible.
            return SubscribeAuctionFragment().also {
                val args = Bundle()
                args.putString(KEYWORD, keyword)
                it.arguments = args
            }
        }
    }

    override fun onFirstUserVisible() {
        // Without a context, SPUtils and the view setup below cannot run, so nothing is started.
        if (context == null) {
            return
        }
        arguments?.let {
            keyword = it.getString(SubscribeProductFragment.KEYWORD).toString()
        }
        viewModel = ViewModelProviders.of(this).get(SubscribeViewModel::class.java)
        loginUUid = SPUtils.getParam(context!!, "login_uuid", "") as String
        // Clearing the list and resetting to page 1 make the first load start from an empty list.
        if (allDataList.isNotEmpty()) {
            allDataList.clear()
        }
        pageCount = 1
        initView()
        initData()
        viewModeData()
    }

    private fun viewModeData() {
        // Both branches finish the refresh and load-more indicators so neither spinner stays
        // running after a response.
        viewModel.subscribeAuctionData.observe(this, object : Observer<SubscribeAuctionBean?> {
            override fun onChanged(t: SubscribeAuctionBean?) {
                if (t == null) {
                    ToastUtils.showShortToast(activity, "数据错误请重试")
                    requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishRefresh()
                    // Example: the list shows page 2, load-more raises pageCount to 3, a null
                    // response lowers it to 2, and the next load-more asks for page 3 again.
                    if (pageCount > 1) pageCount--
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishRefresh()
                    if (t.status == "200") {
                        t.data.pageData.list?.apply {
                            // A page shorter than the page size means there is nothing more to load
                            if (this.size < 10) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).setNoMoreData(true)
                            }
                            // Pages are appended, and setNewData is given the same allDataList
                            // each time, so the adapter always shows every page loaded so far.
                            allDataList.addAll(this)
                            adapter.setNewData(allDataList)
                            adapter.notifyDataSetChanged()
                        }
                        var color = "#C8161E"
                        // Builds an HTML header with the total auction count in colored text;
                        // Html.fromHtml turns it into styled text for topNumTv.
                        val topStr = ("共 " + "<font color='$color'> " + t.data.pageData.total + "</font> 个拍卖会")
                        val text = Html.fromHtml(topStr)
                        requireView().findViewById<TextView>(R.id.topNumTv).text = text
                    } else if (pageCount > 1) pageCount--
                    if (allDataList == null || allDataList.size == 0) {
                        // Runs after any non-null response that leaves the list empty, including a
                        // failed first page.
                        setEmptyView()
                    }
                }
            }
        })
    }

    private fun initData() {
        val map = HashMap<String, String>()
        map.put("loginUUID", loginUUid)
        map.put("pageNum", pageCount.toString())
        // Must match the threshold of 10 in the observer, which treats a shorter page as the last
        // one.
        map.put("pageSize", "10")
        map.put("keyword", keyword)
        map.put("channel","16")
        viewModel.getSubscribeAuctionList(Url.SUBSCRIBE_AUCTION_LIST, map)
    }

    private fun setEmptyView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.nodata_tv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.nodata_tv).text = "这里还没有数据哦～\n切换或添加订阅词再试试吧～"
    }

    private fun initView() {
        try {
            linearLayoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.subscribeRv).layoutManager = linearLayoutManager
            adapter = SubscribeAuctionAdapter()
            requireView().findViewById<RecyclerView>(R.id.subscribeRv).adapter = adapter
            // The position indexes allDataList, the list the adapter was given, so the clicked row
            // and its auctionId line up.
            adapter.setOnItemClickListener { data, view, position ->
                CC.obtainBuilder("app")
                    .setContext(mContext)
                    .setActionName("action_start_auction")
                    .addParam("auctionId", allDataList[position].auctionId)
                    .build().call();
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).setOnRefreshListener {
                // Resetting to page 1 and emptying the list before the request makes the refreshed
                // results replace the old rows instead of adding to them.
                pageCount = 1
                allDataList.clear()
                adapter.setNewData(allDataList)
                adapter.notifyDataSetChanged()
                initData()
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).setOnLoadMoreListener {
                // Asks for the next page; the observer lowers pageCount again if that request
                // fails.
                pageCount++
                initData()
            }
        } catch (e: Exception) {
        }

    }


}
