/*
 * Shows the items of one session order as a list that loads ten items per page and supports
 * pull-to-refresh and load-more. onCreate reads the session order id and status from the intent
 * that start builds, labels the status, attaches the adapter over dataList and loads page 1.
 * Refresh resets page to 1 and load-more increments it, each before calling getData. A 200
 * response is stored in dataObject, the refresh layout's header and footer state is settled, and
 * setValue then fills the header and replaces or extends dataList. A failure steps page back so
 * the next load-more asks for the same page again.
 */
package com.velvotia.epai_android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LimitProductItemBean
import com.velvotia.epai_android.bean.LimitProductListBean
import com.velvotia.epai_android.fragment.adapter.LimitOrderProductAdapter
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request

import java.util.HashMap

import org.json.JSONObject

class LimitOrderProductListActivity : BaseActivity() {

    /**
     * Sent as sessionOrderId on every request; it is 0 when the intent carries no extra.
     */
    var sessionOrderId = 0

    /**
     * One-based page index. Callers change it before getData, and the failure paths roll it back.
     */
    var page = 1

    /**
     * Payload of the latest successful response; it stays null until one arrives. setValue reads
     * the header fields and items from it.
     */
    var dataObject: LimitProductListBean.DataEntity? = null

    var loginUUid = ""

    /**
     * Selects the status label in onCreate and is passed to the adapter.
     */
    var orderStatus = 1

    var dataList: MutableList<LimitProductItemBean> = ArrayList()

    private lateinit var mAdapter: LimitOrderProductAdapter

    companion object {
        /**
         * The extras put here are the ones onCreate reads back, under the same keys.
         */
        fun start(context: Context, sessionOrderId: Int, orderStatus: Int) {
            val intent = Intent(context, LimitOrderProductListActivity::class.java)
            intent.putExtra("sessionOrderId", sessionOrderId)
            intent.putExtra("orderStatus", orderStatus)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.limit_order_product_list)
        // Login id from shared preferences, empty by default, sent as loginUUID.
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        orderStatus = intent.getIntExtra("orderStatus", 0)
        sessionOrderId = intent.getIntExtra("sessionOrderId", 0)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this)

        // Maps the status code to a label. Any code other than 1, -1, 2, 3, -2, 4 or 5 leaves the
        // label blank.
        findViewById<TextView>(R.id.tvStatus).text = when (orderStatus) {
            1 -> "待补款"
            -1 -> "参拍中"
            2 -> "待发货"
            3 -> "待收货"
            -2 -> "未竞的"
            4 -> "已完成"
            5 -> "已关闭"
            else -> ""
        }

        page = 1
        mAdapter = LimitOrderProductAdapter(this, orderStatus, dataObject?.comAbbre, dataList, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        getData()

        findViewById<SmartRefreshLayout>(R.id.smart_layout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increment first; getData decrements again if this request fails.
                page++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
            }
        })
        mAdapter.setOnItemClickListener { _, bean, _ ->
            val intent = Intent(this@LimitOrderProductListActivity, LimitProductDetailActivity::class.java)
            intent.putExtra("itemId", bean.itemId)
            startActivity(intent)
        }
    }

    /**
     * Requests the current page with a fixed pageSize of 10. Because page is read at call time,
     * callers must set it first.
     */
    fun getData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["pageNumber"] = page.toString()
        map["pageSize"] = "10"
        map["sessionOrderId"] = sessionOrderId.toString()
        val url = Url.ORDER_ITEM_LIST
        OkHttpUtilsLocal.data(this, url, map, isShowLoading = true, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                val responseJson = JSONObject(info)
                val status = responseJson.getString("status")
                val message = responseJson.getString("message")
                // The status is compared as a string. For any other value the server's message is
                // shown as a toast.
                if (status == "200") {
                    val responseEntity =
                        JSON.parseObject(info, LimitProductListBean::class.java)
                    dataObject = responseEntity.data
                    // The first page re-enables load-more in case an earlier load ended with no
                    // more data, and closes whichever header or footer is open.
                    if (page == 1) {
                        findViewById<SmartRefreshLayout>(R.id.smart_layout).setNoMoreData(false)
                        findViewById<SmartRefreshLayout>(R.id.smart_layout).closeHeaderOrFooter()
                    } else {

                        // Beyond the last page the footer switches to no-more-data; for example,
                        // page 4 with totalPageNumber 3. An empty page inside the range is treated
                        // the same way.
                        if (page > dataObject?.totalPageNumber!!) {
                            findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMoreWithNoMoreData()
                        } else {
                            if (dataObject?.orderItemList!!.size != 0) {
                                findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMore(true)
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                    setValue()
                } else {
                    ToastUtils.showShortToast(this@LimitOrderProductListActivity, message)
                    // Undo the load-more increment so a retry requests the same page; page 1 is
                    // never lowered.
                    if (page > 1) page--
                    findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMore()
                }
            }

            override fun onError(request: Request, e: Exception) {
                if (page > 1) page--
                findViewById<SmartRefreshLayout>(R.id.smart_layout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.smart_layout).finishLoadMore()
            }
        })
    }

    /**
     * Fills the header from dataObject, with the company abbreviation in bold followed by the
     * session name, then merges the new items and refreshes the adapter. When orderItemList is
     * null the list keeps its old contents but the adapter is still refreshed.
     */
    fun setValue() {
        findViewById<TextView>(R.id.tvItem).text = Html.fromHtml(
            "<strong>" + dataObject?.comAbbre + "</strong> " + "| <font color='#333333'>" + dataObject?.sessionName + "</font>"
        )
        findViewById<TextView>(R.id.tvTime).text = dataObject?.bidTime
        if (dataObject?.orderItemList != null) {
            // Page 1 takes the response list itself as dataList. Later pages append, so two full
            // pages give 20 items.
            if (page == 1) {
                dataList.clear()
                dataList = dataObject?.orderItemList!!
            } else {
                dataList.addAll(dataObject?.orderItemList!!)
            }
        }
        // The adapter is handed the current list object each time, because page 1 replaces
        // dataList with a new list.
        mAdapter.setNewData(dataList)
        mAdapter.notifyDataSetChanged()
    }
}
