/*
 * Shows a paged list of quality reports for one auction, fetched ten rows at a time, and lets the
 * user open an item's product page or, once real-name verified, its report page. Pull-to-refresh
 * and load-more both set the page counter and call getDataToSale, whose callback hands the JSON to
 * dealDataToSale. That method merges rows into listToSale and drives the refresh layout, the empty
 * view and the no-more-data state. The loadingData flag is shared by the listeners and the request
 * so that only one page request runs at a time. The report button checks the cached real-name flag
 * and falls back to a server check.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.ReportDetailListAdapter
import com.velvotia.epai_android.bean.IsRealNameBean
import com.velvotia.epai_android.bean.ReportDetailListBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.activity_report_detail_list.*

class ReportDetailListActivity : AppCompatActivity() {
     private  val mAdapter by lazy { ReportDetailListAdapter() }
    // Cached copy of the "real_name" preference; once it is true it is not read again.
    var isRealName: Boolean = false
    // Auction whose reports are listed; it is 0 when the intent carries none, and it is sent
    // as-is.
    var auctionId: Int = 0
    // True while a page request is in flight; getDataToSale sets it, and both of that request's
    // callbacks clear it.
    var loadingData: Boolean = false
    var managerToSale: LinearLayoutManager? = null
    // Read from preferences on each page request. toSeeReport sends this value, so it stays empty
    // until the first request has started.
    var loginUUid = ""
    // 1-based page number sent as pageNum. Refresh resets it to 1, load-more increments it, and a
    // failed request steps it back.
    var to_sale_number: Int = 1
    // Rows of all loaded pages in server order; item clicks index into it by adapter position.
    var listToSale: MutableList<ReportDetailListBean.DataBean.ListBean> = mutableListOf()
    var conditionType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_detail_list)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initData()
    }

    private fun initData() {
        auctionId = intent.getIntExtra("auctionId", 0)
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String.
        conditionType = intent.getStringExtra("conditionType").toString()
        managerToSale = LinearLayoutManager(this)
        isRealName = SPUtils.getParam(this@ReportDetailListActivity, "real_name", false) as Boolean

        report_list_rv.adapter = mAdapter
        mAdapter.setTag(conditionType)
        report_list_rv.layoutManager = managerToSale
        // Both gestures go through getDataToSale: refresh restarts from page 1, and load-more asks
        // for the next page.
        report_list_layout.setOnRefreshLoadMoreListener(object :
            com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A load-more while a request is running is refused without touching the counter,
                // so no page is skipped.
                if (loadingData) {
                    refreshLayout.finishLoadMore(false)
                    return
                }
                to_sale_number++
                getDataToSale()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                to_sale_number = 1
                getDataToSale()
            }
        })
        // Position i indexes listToSale, which holds the rows in the same order the adapter shows
        // them.
        mAdapter.setOnItemClickListener { data, view, i ->
            val intent = Intent(this, ProductDetailNewActivity::class.java)
            intent.putExtra("itemId",  listToSale[i].itemId)
            startActivity(intent)
        }
        mAdapter.setToSeeListener(object : ReportDetailListAdapter.OnToSeeListener{
            override fun onToSee(info: ReportDetailListBean.DataBean.ListBean) {
                toSeeReport(info)
            }

        })

        // Fires onRefresh, so page 1 is requested right after setup.
        report_list_layout.autoRefresh()

    }

    override fun onResume() {
        super.onResume()
    }

    private fun getDataToSale() {
        if (loadingData) {
            return
        }
        // Set before the request so that a second gesture arriving meanwhile returns at the guard
        // above.
        loadingData = true
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        val params = HashMap<String, String>()
        params["loginUUID"] = loginUUid
        params["auctionId"] = auctionId.toString()+""
        // Fixed page size. With T rows in total the last page is T/10 rounded up; for example, 25
        // rows end on page 3.
        params["pageSize"] = "10"
        params["pageNum"] = (to_sale_number.toString() +"")
        val dataStr = Url.GET_GOODSQUAILTY_REPORTLIST
        OkHttpUtilsLocal.data(this, dataStr, params, OkHttpUtilsLocal.GET, false, object :
            CallBackLocal {

            override fun onSuccess(info: String) {
                loadingData = false
                dealDataToSale(info)
            }

            // A network failure keeps the list and its pull-to-refresh in place; the empty view
            // shows only when no rows were loaded.
            override fun onError(request: Request, e: Exception) {
                loadingData = false
                // Undoing the increment from onLoadMore lets the next load-more ask for the same
                // page again; page 1 never drops below 1.
                if (to_sale_number > 1) to_sale_number--
                report_list_layout.finishRefresh(false)
                report_list_layout.finishLoadMore(false)
                if (listToSale.isEmpty()) empty_tv.visibility = View.VISIBLE
                report_list_layout.visibility = View.VISIBLE
            }

        })

    }

    /*        上拍信息*/
    private fun dealDataToSale(info: String) {
        try {
            val res: ReportDetailListBean = JSONObject.parseObject(
                info,
                ReportDetailListBean::class.java
            )
            // Any status other than "200" hides the list and shows the empty view with the server
            // message, even when earlier pages were loaded.
            if (res.status.equals("200")) {
                // Page 1 replaces the held rows, and later pages append to them.
                if (to_sale_number == 1) {
                    listToSale.clear()
                }
                val total = res.data.total
                val dataList = res.data.list
                listToSale.addAll(dataList)
                mAdapter.setNewData(listToSale)
                mAdapter.notifyDataSetChanged()
                // More rows exist while fewer than total are held and the last page was not empty.
                // For example, with total 25, pages 1 and 2 leave 10 and then 20 rows, so
                // load-more stays on; page 3 brings the count to 25, and no-more-data is set.
                if (listToSale.size < total && dataList != null && dataList.size != 0) {
                    report_list_layout.finishLoadMore()
                } else {
                    report_list_layout.finishLoadMore()
                    report_list_layout.finishLoadMoreWithNoMoreData() //将不会再次触发加载更多事件
                }
                if (listToSale.size==0){
                    empty_tv.visibility = View.VISIBLE
                    report_list_layout.visibility = View.GONE
                } else {
                    empty_tv.visibility = View.GONE
                    report_list_layout.visibility = View.VISIBLE
                }
            } else{
                empty_tv.visibility = View.VISIBLE
                report_list_layout.visibility = View.GONE
                ToastUtils.showShortToast(this, res.message)
            }
            // Ends the pull-to-refresh indicator on both the success path and the server-error
            // path.
            report_list_layout.finishRefresh()
        } catch (e: Exception) {
            // A response that does not parse stops the indicators; the empty view shows only when
            // no rows were loaded.
            report_list_layout.finishRefresh(false)
            report_list_layout.finishLoadMore(false)
            if (listToSale.isEmpty()) empty_tv.visibility = View.VISIBLE
            report_list_layout.visibility = View.VISIBLE
        }

    }

    private fun toSeeReport(info: ReportDetailListBean.DataBean.ListBean) {
        // Only a false flag is read again from preferences, which picks up a verification stored
        // by an earlier server check.
        if (!isRealName) {
            isRealName = SPUtils.getParam(this, "real_name", false) as Boolean
        }
        if (isRealName) {//如果已经实名认证
            //跳转
            val intent = Intent(this, ReportDeatailNewActiviy::class.java)
            intent.putExtra("itemId", info.itemId)
            intent.putExtra("sessionId", info.sessionId)
            startActivity(intent)
        } else {//没有实名认证
            val params = HashMap<String, String>()
            // Uses the loginUUid read by the last page request.
            params["loginUUID"] = loginUUid
            OkHttpUtilsLocal.data(
                this, Url.IS_REAL_NAME,
                params,
                object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        val bean = JSON.parseObject(info, IsRealNameBean::class.java)
                        val status = bean.status
                        // "200" only stores the verified flag; the report opens on a later tap,
                        // when the flag reads true.
                        if (status == "200") {
                            SPUtils.setParam(this@ReportDetailListActivity, "real_name", true)
                        } else if (status == "204") {
                            val intent =
                                Intent(this@ReportDetailListActivity, AuthenActivity::class.java)
                            startActivity(intent)
                        } else {
                            ToastUtils.showShortToast(this@ReportDetailListActivity, bean.message)
                        }
                    }

                    override fun onError(request: Request, e: Exception) {
                        // A failed check is only logged and leaves the screen unchanged.
                        Logger.e("ReportListActivity", e.message)
                    }

                })
        }
    }
}
