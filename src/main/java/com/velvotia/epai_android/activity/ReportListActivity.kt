/*
 * Shows the user's reports in two paged lists switched by tabs: upcoming (conditionType 0) and
 * already auctioned (conditionType 1). Each list has its own page counter, in-flight flag, no-more
 * flag, backing list and adapter. A load is started by onResume, by pull-to-refresh or by
 * scrolling to the end. Its callback hands the JSON to a deal method, which flattens auction
 * groups into rows, marks group heads and refreshes the adapter. Tapping a row opens the report
 * detail only once the real-name flag is set; otherwise it first asks the server for the user's
 * status.
 */
package com.velvotia.epai_android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.ReportListAdapter
import com.velvotia.epai_android.bean.IsRealNameBean
import com.velvotia.epai_android.bean.ReportListBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.activity_report_list.*

/**
 * 我的报告界面（将拍、已拍）
 */

class ReportListActivity : AppCompatActivity() {

    // Login id read from shared preferences in initView and sent as loginUUID with every request
    // made here.
    var loginUUid: String = ""
    var isBindPhone: Boolean = false
    var managerToSale: LinearLayoutManager? = null
    var managerAlreadySale: LinearLayoutManager? = null
    var adapterToSale: ReportListAdapter? = null
    var adapterAlreadySale: ReportListAdapter? = null
    // 1-based page number of the upcoming list, sent as pageNum. It is reset to 1 on resume,
    // refresh and result, raised by scroll-to-end, and stepped back by one when a request past
    // page 1 fails.
    var to_sale_number: Int =1
    // Same page counter, for the already-auctioned list.
    var already_sale_number : Int = 1
    // True from the moment an upcoming-list request is sent until the callback for the current
    // page runs; while it is set the scroll listener starts no further page.
    var isToSaleRefreshing: Boolean = false
    var isAlreadyRefreshing: Boolean = false
    // Backing rows shared with adapterToSale, which holds this same list, so it is changed in
    // place and followed by notifyDataSetChanged rather than replaced.
    val listToSale = mutableListOf<ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean>()
    val listAlreadySale = mutableListOf<ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean>()
    var isToSale: Boolean = false
    // Set from the last response: true when fewer than five auction groups came back. It blocks
    // further paging and switches the list footer to the no-more layout.
    var isToSalNoMore: Boolean = false
    var isAlreadyNoMore: Boolean = false
    // Cached real-name flag; toSeeReport rereads preferences while it is false, so a later
    // successful check is picked up.
    var isRealName: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_list)
        StatusBarUtil.setStatusBarMode(this@ReportListActivity, true, R.color.white)

        initView()
        initListener()
    }



    // Runs after onCreate too, so this is the first load of both lists as well as the reload each
    // time the screen returns. Both page counters go back to 1 so each response replaces its list.
    override fun onResume() {
        super.onResume()
        to_sale_number = 1
        already_sale_number = 1
        getDataToSale()
        getDataAlreadySale()

    }

    private fun initListener() {

        recycle_to_sale.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val counts = recyclerView.adapter!!.itemCount - 1
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val childCount = recyclerView.childCount
                // Load the next page only when scrolling has stopped with the adapter's last
                // position visible; childCount > 0 skips an empty list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == counts && childCount > 0) {
                    //加载更多功能的代码
                    if (!isToSalNoMore && !isToSaleRefreshing) {
                        // The page number rises before the request; on failure, getDataToSale's
                        // error callback steps it back so the next scroll retries the same page.
                        to_sale_number++
                        getDataToSale()
                    }
                }
            }
        })

        recycle_already_sale.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val counts = recyclerView.adapter!!.itemCount - 1
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val childCount = recyclerView.childCount
                // Same end-of-list rule as the upcoming list, driving the already-auctioned pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == counts && childCount > 0) {
                    //加载更多功能的代码
                    if (!isAlreadyNoMore && !isAlreadyRefreshing) {
                        already_sale_number++
                        getDataAlreadySale()
                    }
                }
            }
        })

    }

    private fun initView() {

        loginUUid = SPUtils.getParam(this@ReportListActivity, LoginActivity.LOGIN_UUID, "") as String
        isBindPhone = SPUtils.getParam(this@ReportListActivity, LoginActivity.LOGIN_HAS_PHONE, false) as Boolean

        // Cached real-name status under the key real_name, written true by toSeeReport after a
        // successful server check.
        isRealName = SPUtils.getParam(this@ReportListActivity,"real_name",false) as Boolean
        // The first tab is added selected, so the upcoming list shows and the other swipe layout
        // starts hidden.
        tab.addTab(tab.newTab().setText("将拍"), true)
        tab.addTab(tab.newTab().setText("已拍"))

        swip_already_sale.visibility = View.GONE
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 shows the upcoming list; any other tab, or a null tab, shows the
                // already-auctioned list.
                if (tab != null && tab.position == 0) { // 将拍
                    swip_already_sale.visibility = View.GONE
                    swip_to_sale.visibility = View.VISIBLE
                } else {
                    swip_already_sale.visibility = View.VISIBLE
                    swip_to_sale.visibility = View.GONE
                }

            }
        })

        // Both spinners start on so they show until the first responses from onResume arrive; the
        // callbacks turn them off.
        swip_to_sale.setRefreshing(true)
        swip_already_sale.isRefreshing = true
        swip_to_sale.setColorSchemeResources(R.color.red_title, R.color.blue_notice, R.color.first_page_line_gray)
        swip_already_sale.setColorSchemeResources(R.color.red_title, R.color.blue_notice, R.color.first_page_line_gray)
        swip_to_sale.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh restarts at page 1, which makes dealDataToSale clear the list
                // before adding.
                to_sale_number = 1
                getDataToSale()
            }
        })
        swip_already_sale.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                already_sale_number =1
                getDataAlreadySale()
            }
        })

        initRecycleView()
    }

    private fun initRecycleView() {
        managerToSale = LinearLayoutManager(this@ReportListActivity)
        managerAlreadySale = LinearLayoutManager(this@ReportListActivity)
        adapterToSale = ReportListAdapter(this@ReportListActivity, listToSale, true)
        adapterAlreadySale = ReportListAdapter(this@ReportListActivity, listAlreadySale, true).apply { setItemStatus(1) }
        recycle_to_sale.layoutManager = managerToSale
        recycle_to_sale.adapter = adapterToSale
        recycle_already_sale.layoutManager = managerAlreadySale
        recycle_already_sale.adapter = adapterAlreadySale
        // The type passed to toSeeReport picks which adapter is redrawn after the row is marked
        // read: 2 here for already-auctioned, 1 below for upcoming.
        adapterAlreadySale?.setToSeeListener(object : ReportListAdapter.OnToSeeListener {
            override fun onToSee(info:  ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean) {
              toSeeReport(2,info)
            }
        })
        adapterToSale?.setToSeeListener(object : ReportListAdapter.OnToSeeListener {
            override fun onToSee(info: ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean) {
               toSeeReport(1,info)
            }
        })

    }

    private fun toSeeReport(type: Int,info:  ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean){
        // Preferences are reread only while the cached flag is false; once true, it stays true for
        // this activity.
        if(!isRealName){ //未认证过
            isRealName = SPUtils.getParam(this@ReportListActivity,"real_name",false) as Boolean
        }
        if(isRealName){ //已认证  可以查看报告
            var intent = Intent(this@ReportListActivity,ReportDeatailNewActiviy::class.java)
            intent.putExtra("itemId",info.itemId)
            intent.putExtra("sessionId",info.sessionId)
            startActivity(intent)
            // Marks the row read in the shared list and redraws the adapter for the list the row
            // came from.
            info.isRead = 1
            if(type == 1){
                adapterToSale?.notifyDataSetChanged()
            }else{
                adapterAlreadySale?.notifyDataSetChanged()
            }
        }else{ //检验是否已经认证
            // Not verified locally, so the server is asked. On status 200 the flag is only stored,
            // so the report opens on the user's next tap; on 204 the user is sent to
            // AuthenActivity; other statuses show the server message.
            val params = HashMap<String, String>()
            params["loginUUID"] = loginUUid
            OkHttpUtilsLocal.data(this@ReportListActivity, Url.IS_REAL_NAME, params, object : CallBackLocal {
                override fun onSuccess(json: String) {
                    val data = JSON.parseObject(json, IsRealNameBean::class.java)
                    if ("200" == data.status) {  //说明已认证
                        SPUtils.setParam(this@ReportListActivity,"real_name",true)
                    } else if ("204" == data.status) {
                        val intent = Intent(this@ReportListActivity, AuthenActivity::class.java)
                        startActivity(intent)
                    } else {
                        ToastUtils.showShortToast(this@ReportListActivity, data.message)
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    Logger.e("ReportListActivity", e.message)
                }
            })
        }

    }

    //将拍
    private fun getDataToSale(){
        isToSaleRefreshing = true
        val params = HashMap<String,String>()
        params["loginUUID"] = loginUUid
        // conditionType 0 selects upcoming reports. The no-more check compares the number of
        // returned groups with this same 5.
        params["conditionType"] = "0"
        params["pageSize"] = "5"
        params["pageNum"] = to_sale_number.toString()
        // Captures the page this request was made for, so the callbacks can tell whether it is
        // still current.
        val pageNum = to_sale_number

        OkHttpUtilsLocal.data(this@ReportListActivity,Url.REPORT_LIST,params,OkHttpUtilsLocal.GET, false, object : CallBackLocal{
            override fun onSuccess(json: String) {
                // Drops a response whose page was superseded, e.g. a refresh reset the counter to
                // 1 while page 3 was loading; the newer request then clears the flag and spinner
                // itself.
                if(pageNum != to_sale_number) return
                isToSaleRefreshing = false
                if(swip_to_sale.isRefreshing){
                    swip_to_sale.isRefreshing =false
                }
                dealDataToSale(json)
            }
            override fun onError(request: Request, e: Exception) {
                if(pageNum != to_sale_number) return
                isToSaleRefreshing = false
                // Undoes the increment from the scroll listener so the failed page is requested
                // again; page 1 is not lowered.
                if(to_sale_number > 1) to_sale_number--
                swip_to_sale.isRefreshing = false
                ToastUtils.showShortToast(this@ReportListActivity, "网络出错，请检查您的网路")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 with RESULT_OK reloads both lists from page 1.
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK){
            to_sale_number = 1
            getDataToSale()
            already_sale_number =1
            getDataAlreadySale()
        }
    }
    //已拍
    private fun getDataAlreadySale(){
        isAlreadyRefreshing = true
        val params = HashMap<String,String>()
        params["loginUUID"] = loginUUid
        // conditionType 1 selects already-auctioned reports; apart from that, the request and
        // callbacks mirror getDataToSale.
        params["conditionType"] = "1"
        params["pageSize"] = "5"
        params["pageNum"] = already_sale_number.toString()
        val pageNum = already_sale_number

        OkHttpUtilsLocal.data(this@ReportListActivity,Url.REPORT_LIST,params,OkHttpUtilsLocal.GET, false, object : CallBackLocal{
            override fun onSuccess(json: String) {
                if(pageNum != already_sale_number) return
                isAlreadyRefreshing = false
                if(swip_already_sale.isRefreshing){
                    swip_already_sale.isRefreshing =false
                }
                dealDataAlreadySale(json)
            }
            override fun onError(request: Request, e: Exception) {
                if(pageNum != already_sale_number) return
                isAlreadyRefreshing = false
                // Same step-back as the upcoming list: after a failed page 4 the counter returns
                // to 3, so the next scroll asks for 4 again.
                if(already_sale_number > 1) already_sale_number--
                swip_already_sale.isRefreshing = false
                ToastUtils.showShortToast(this@ReportListActivity, "网络出错，请检查您的网路")
            }
        })
    }
    // Parses one upcoming-list response and merges it into listToSale; a page-1 response replaces
    // the list and later pages append.
    private fun dealDataToSale(json:String){
        var jsonData = JSON.parseObject(json,ReportListBean::class.java)

        // Status is compared as the string "200"; any other status only shows the server message
        // and leaves the list untouched.
        if("200" == jsonData.status){ //请求成功
            // With no reports at all, the adapter gets an inflated empty view filling the list;
            // the same empty layout serves both lists.
            if(jsonData.data.total == 0){
                 var emptyView =  layoutInflater.inflate(R.layout.empty_report_yipai, null)
                emptyView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                 adapterToSale?.setEmptyView(emptyView)
            }
            var listData = jsonData.data.dataInfo

            // No more pages when this response held fewer than five groups: 5 groups means more
            // may follow, while 3 or 0 groups stop paging.
            isToSalNoMore = !(listData.size != 0 && listData.size>= 5)
            var list = mutableListOf<ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean>()
            // Flattens each auction group into its condition rows, copying the group's auction
            // fields onto every row so the adapter can draw a header from a row alone.
            for(info in listData){
                for(conditionInfo in info.memberItemConditionInfo){
                    conditionInfo.aucrId = info.aucrId
                    conditionInfo.auctionId = info.auctionId
                    conditionInfo.aucrAbbre = info.aucrAbbre
                    conditionInfo.auctionName = info.auctionName
                    conditionInfo.auctionDateDesc = info.auctionDateDesc
                    list.add(conditionInfo)
                }
            }

            // to_sale_number still equals the page of this response here, because the callback
            // dropped any response whose page no longer matched.
            if(to_sale_number == 1){
                listToSale.clear()
            }
            listToSale.addAll(list)
            var len = listToSale.size

            // Head flags are recomputed over the whole list, not just the new page, so a group
            // split across pages shows its header only once: rows with (aucrId, auctionId) A, A, B
            // get true, false, true.
            for(i in 0 until len){
                if(i ==0){
                    listToSale[0].isShowHead = true
                }else{
                    if(listToSale[i].aucrId == listToSale[i-1].aucrId && listToSale[i].auctionId == listToSale[i-1].auctionId ){
                        listToSale[i].isShowHead = false
                    }else{
                        listToSale[i].isShowHead = true
                    }
                }
            }
            adapterToSale?.notifyDataSetChanged()
            // The footer shows the no-more layout once paging has stopped, otherwise the loading
            // layout.
            adapterToSale?.setLoadEndView(if(isToSalNoMore) R.layout.item_no_more_common else R.layout.item_loading_normal)
        }else{
            ToastUtils.showShortToast(this@ReportListActivity,""+jsonData.message)
        }
    }
    // Same parsing, flattening, head marking and footer rules as dealDataToSale, applied to
    // listAlreadySale and isAlreadyNoMore.
    private fun dealDataAlreadySale(json:String){
        var jsonData = JSON.parseObject(json,ReportListBean::class.java)

        if("200".equals(jsonData.status)){ //请求成功
            if(jsonData.data.total == 0){
                var emptyView =  layoutInflater.inflate(R.layout.empty_report_yipai, null)
                emptyView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                adapterAlreadySale?.setEmptyView(emptyView)
            }
            var listData = jsonData.data.dataInfo

            // 5 groups keep paging open; 0 to 4 groups set isAlreadyNoMore and stop the scroll
            // listener from loading.
            isAlreadyNoMore = !(listData.size != 0 && listData.size>= 5)

            var list = mutableListOf<ReportListBean.DataBean.DataInfoBean.MemberItemConditionInfoBean>()

            for(info in listData){
                for(conditionInfo in info.memberItemConditionInfo){
                    conditionInfo.aucrId = info.aucrId
                    conditionInfo.auctionId = info.auctionId
                    conditionInfo.aucrAbbre = info.aucrAbbre
                    conditionInfo.auctionName = info.auctionName
                    conditionInfo.auctionDateDesc = info.auctionDateDesc
                    list.add(conditionInfo)
                }
            }

            // The page check in the callback guarantees this is the page of this response, so page
            // 1 replaces the list.
            if(already_sale_number == 1){
                listAlreadySale.clear()
            }
            listAlreadySale.addAll(list)

            var len = listAlreadySale.size

            // Same head rule across page boundaries: a row shows a header only when its aucrId or
            // auctionId differs from the row above.
            for(i in 0 until len){
                if(i == 0){
                    listAlreadySale[0].isShowHead = true
                }else{
                    if(listAlreadySale[i].aucrId == listAlreadySale[i-1].aucrId && listAlreadySale[i].auctionId == listAlreadySale[i-1].auctionId ){
                        listAlreadySale[i].isShowHead = false
                    }else{
                        listAlreadySale[i].isShowHead = true
                    }
                }
            }

            adapterAlreadySale?.notifyDataSetChanged()
            adapterAlreadySale?.setLoadEndView(if(isAlreadyNoMore) R.layout.item_no_more_common else R.layout.item_loading_normal)
        }else{
            ToastUtils.showShortToast(this@ReportListActivity,""+jsonData.message)
        }
    }
}
