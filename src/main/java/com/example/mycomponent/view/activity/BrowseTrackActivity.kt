/*
 * Shows a paged list of browse-history records grouped by day, fetched from the server ten at a
 * time. initData builds each request from the current page and the stored login id. Its callback
 * hands the response to disposeData, which merges the new day groups into dataList and sets the
 * load-more state. The scroll listener starts the next request only when the last row is visible
 * and the wrapper is in LOADING_COMPLETE, so the LOADING state set at request start blocks
 * overlapping requests and LOADING_END stops paging. setEmptyView swaps the list for the no-data
 * text.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.base.LoadMoreWrapper
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.BrowseTrackAdapter
import com.example.mycomponent.bean.BrowseTrackBean
import com.example.mycomponent.databinding.ActivityBrowseTrackBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

class BrowseTrackActivity : AppCompatActivity() {

    /**
     * Day groups shared with BrowseTrackAdapter; each group holds that day's items in its list,
     * and later pages may append into the last group.
     */
    private val dataList: MutableList<BrowseTrackBean.DataBean.RsBean> = ArrayList()
    private lateinit var adapter: LoadMoreWrapper

    /**
     * Page number sent with the next request; starts at 1 and advances only after a page that
     * leaves items still to load, so a failed request retries the same page.
     */
    var pageCount = 1

    private lateinit var binding: ActivityBrowseTrackBinding

    var loginUUid: String = ""

    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initView()
        // initView must run first, because initData uses the lateinit adapter that initView
        // creates.
        initData()
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(this)

        binding.browseRv.layoutManager=linearLayoutManager
        adapter = LoadMoreWrapper(BrowseTrackAdapter(this, dataList))
        binding.browseRv.adapter = adapter
        binding.closeTv.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.browseRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Holds on every scroll tick while the end is visible; the state check below is
                // what limits this to one request at a time.
                if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                    // 加载更多
                    if (adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {
                        initData()
                    }
                }
            }
        })
    }

    private fun initData() {
        adapter.loadState = LoadMoreWrapper.LOADING //加载中
        // Read again on every request; an absent value sends an empty loginUUID.
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        val params: MutableMap<String, String> = HashMap()
        params["loginUUID"] = loginUUid
        params["browseType"] = "3" // 浏览类型
        params["channel"] = "16"
        params["pageNumber"] = pageCount.toString() // 查询页码
        params["pageSize"] = "10" // 每页显示数量
        OkHttpUtilsLocal.data(
            this@BrowseTrackActivity,
            Url.GETBOWSE_TRACK_LIST,
            params,
            OkHttpUtilsLocal.GET,
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        if (info.isNotEmpty()) {
                            disposeData(info)
                        } else {
                            ToastUtils.showShortToast(this@BrowseTrackActivity, "数据为空")
                            setEmptyView()
                        }
                    } catch (e: Exception) {
                        // A parse failure or a missing field in the response lands here; the list
                        // is hidden only when nothing has loaded yet.
                        if (dataList.isEmpty()) setEmptyView()
                        adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    // Hides the list only if nothing has loaded yet; resetting to LOADING_COMPLETE
                    // lets the next scroll to the end request the same page again, since pageCount
                    // was not advanced.
                    if (dataList.isEmpty()) setEmptyView()
                    adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                }
            })
    }

    private fun disposeData(info: String) {
        val bean = JSON.parseObject(info, BrowseTrackBean::class.java)
        val rs = bean.data.rs // 每天的数据
        val totalCount = bean.data.totalCount
        // The header count changes only on pages that bring rows.
        if (rs.size != 0) {
            binding.totalTv.text = "（" + totalCount +"）"
        }
        if (rs.size <= 0 && dataList.size <= 0) {
            setEmptyView()
            adapter.changeLoadState(LoadMoreWrapper.LOADING_END) //加载完成
            return
        }
        // Merge rule: a group whose date equals the current last group's date has its items
        // appended there instead of adding a second header for that day, as happens when one day's
        // records span a page boundary.
        if (dataList.size == 0) {
            dataList.addAll(rs)
        } else {
            for (rsBean in rs) {
                if (rsBean.date == dataList[dataList.size - 1].date) {
                    dataList[dataList.size - 1].list.addAll(rsBean.list)
                } else {
                    dataList.add(rsBean)
                }
            }
        }
        // Counts items, not groups, against totalCount. With totalCount 23 and pages of 10, the
        // totals 10 and 20 stay below it and advance the page, and 23 ends paging.
        if (dataList.sumOf { it.list.size } >= totalCount) {
            adapter.changeLoadState(LoadMoreWrapper.LOADING_END) //加载完成
        } else {
            adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE) // 加载完成，等待加载
            // 请求成功后页数自增1
            pageCount++
        }
        binding.nodataTv.visibility=View.GONE
        binding.browseRv.visibility=View.VISIBLE
    }

    private fun setEmptyView() {
        binding.browseRv.visibility=View.GONE
        binding.nodataTv.visibility=View.VISIBLE
    }
}
