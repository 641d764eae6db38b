/*
 * Shows a paged, pull-to-refresh list of quality reports filtered by `conditionType`, and opens a
 * report's details when a row is tapped. Setup waits until `BaseFragment` reports the first time
 * the user sees the fragment. At that point it reads the login id and the condition, wires the
 * adapter and refresh layout, and calls `autoRefresh`, which fires `onRefresh` and loads page 1.
 * `to_sale_number` is the current page and `loadingData` keeps requests from overlapping.
 * `dealDataToSale` clears the list on page 1 and appends on later pages. A `ReflashReportBean`
 * event on EventBus restarts from page 1. The EventBus subscription starts in `onCreateView` and
 * ends in `onDestroy`.
 */
package com.velvotia.epai_android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.ReportDetailListActivity
import com.velvotia.epai_android.adapter.ReportListNewAdapter
import com.velvotia.epai_android.bean.ReflashReportBean
import com.velvotia.epai_android.bean.ReportListNewBean
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportFragment : BaseFragment() {
    /**
     * Set to true when a request starts, and reset to false on success (only while the activity is
     * alive) or on error. Both load-more and `getDataToSale` do nothing while it is true.
     */
    var loadingData = false //是否在加载数据
    var loginUUid: String = "" //会话id
    private val mAdapter by lazy { ReportListNewAdapter() }
    /**
     * One-based page number sent as `pageNum`.
     */
    var to_sale_number = 1
    val listToSale = mutableListOf<ReportListNewBean.DataBean.ListBean>()
    var conditionType =""
    override fun getLayoutId(): Int {
        return R.layout.report_will_layout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       val view =  super.onCreateView(inflater, container, savedInstanceState)
        // `onCreateView` can run again when the view is rebuilt for the same instance, and
        // EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view
    }

    override fun onFirstUserVisible() {
        loginUUid = SPUtils.getParam(context, "login_uuid", "") as String
        // Throws if the argument is missing or null; `newInstance` stores it under this key.
        conditionType = requireArguments().getString("conditionType")!!
        view!!.findViewById<RecyclerView>(R.id.report_rv).adapter = mAdapter
        managerToSale = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.report_rv).layoutManager = managerToSale
        //smartRefreshLayout刷新事件
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A load-more gesture during a running request is closed as failed, without moving
                // the page.
                if (loadingData) {
                    refreshLayout.finishLoadMore(false)
                    return
                }
                // The page is advanced before the fetch; `onError` steps it back.
                to_sale_number++
                to_sale_number
                getDataToSale()

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes `dealDataToSale` clear the list before adding rows.
                to_sale_number = 1
                getDataToSale()
            }
        })
        initData()
        // `position` indexes `listToSale`, which is the same list given to the adapter by
        // `setNewData`.
        mAdapter.setOnItemClickListener { data, view, position ->
            val intent = Intent(context, ReportDetailListActivity::class.java)
            intent.putExtra("auctionId",listToSale[position].auctionId)
            intent.putExtra("conditionType",conditionType)
            startActivity(intent)
        }
    }

    var managerToSale: LinearLayoutManager? = null

    private fun initData() {
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).autoRefresh()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getDataToSale() {
        // Does nothing when the condition is empty or a request is already running.
        if (conditionType.isNotEmpty() && !loadingData) {
            loadingData = true
            val map = HashMap<String, String>()
            map["loginUUID"] = loginUUid
            map["conditionType"] = conditionType
            map.put("pageSize", "10")
            map.put("pageNum", to_sale_number.toString())
            OkHttpUtilsLocal.data(requireContext(),Url.AUCTION_QUALITY_REPORT_LIST,map,OkHttpUtilsLocal.GET,false,object : CallBackLocal{
                override fun onSuccess(info:String) {
                    // UI and state are updated only while the host activity exists and is not
                    // finishing.
                    if (activity!=null&&!activity!!.isFinishing) {
                        view!!.findViewById<TextView>(R.id.empty_tv).visibility = View.GONE
                        view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).visibility = View.VISIBLE
                        dealDataToSale(info)
                        loadingData = false

                    }
                }

                override fun onError(request: Request, e: Exception) {
                    // Steps back the page so a retry asks for the same page. For example, if page
                    // 3 fails, the page returns to 2 and the next load-more requests page 3 again.
                    if (to_sale_number > 1) to_sale_number--
                    view?.findViewById<SmartRefreshLayout>(R.id.smart_layout)?.finishRefresh(false)
                    view?.findViewById<SmartRefreshLayout>(R.id.smart_layout)?.finishLoadMore(false)
                    if (listToSale.isEmpty()) view?.findViewById<TextView>(R.id.empty_tv)?.visibility = View.VISIBLE
                    loadingData = false
                }
            })
        }
    }


    private fun dealDataToSale(info: String) {
        try {
            val jsonObject = JSONObject.parseObject(info, ReportListNewBean::class.java)
            if ("200" == jsonObject.status) {//成功
                if (to_sale_number == 1) {
                    listToSale.clear()
                }
                var list = jsonObject.data.list;
                var total = jsonObject.data.total;
                var finishAuctionNum = jsonObject.data.finishAuctionNum;
                var willAuctionNum = jsonObject.data.willAuctionNum;
                this.listToSale.addAll(list)
                view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMore();
                // Stops load-more once the rows reach the total for the condition, or when a page
                // comes back empty. Condition "0" uses `willAuctionNum`; any other value uses
                // `finishAuctionNum`. For example, with a total of 25 and pages of 10, the list
                // holds 25 rows after page 3, so load-more stops.
                if(this.listToSale.size >= (if(conditionType=="0") willAuctionNum else finishAuctionNum) ||list.size==0){
                    view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMoreWithNoMoreData()
                }
                mAdapter.setNewData(this.listToSale)
                mAdapter.notifyDataSetChanged()
                // An empty result on a successful reply swaps the list for the empty text.
                if (this.listToSale.size == 0) {
                    view!!.findViewById<TextView>(R.id.empty_tv).visibility = View.VISIBLE
                    view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).visibility = View.GONE
                }
            } else {
                view!!.findViewById<TextView>(R.id.empty_tv).visibility = View.VISIBLE
                view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).visibility = View.GONE
                ToastUtils.showShortToast(context, "" + jsonObject.message)
            }
            // Both spinners are closed on every parsed reply, whatever the status.
            view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMore()
        } catch (e: Exception) {
            // A parse failure stops both spinners and leaves the list unchanged; the empty text
            // shows only when no rows were loaded.
            view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh(false)
            view!!.findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMore(false)
            if (listToSale.isEmpty()) view!!.findViewById<TextView>(R.id.empty_tv).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in `onCreateView`.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflashReport(bean: ReflashReportBean) {
        to_sale_number = 1
        if (listToSale.size > 0) {
            listToSale.clear()
            mAdapter.notifyDataSetChanged()
        }
        getDataToSale()
    }

    companion object {
        fun newInstance(queryType: String?): ReportFragment {
            val fragment = ReportFragment()
            val args = Bundle()
            // Stored under `conditionType`, which `onFirstUserVisible` reads back.
            args.putString("conditionType", queryType)
            fragment.arguments = args
            return fragment
        }
    }

}
