/*
 * Shows the items of one bill as a paged list with pull-to-refresh and load-more. The start helper
 * passes billListViewId as an intent extra. onCreate reads that extra and the stored login UUID,
 * sets up the RecyclerView, requests page 1, and then attaches the refresh listener. getData sends
 * the current page, and its callback updates the footer state before setValue fills the header and
 * list. The shared page field is changed before each request and moved back on failure, so it
 * always names the page last requested.
 */
package com.example.mycomponent.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.viewA.base.BaseActivity2
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.adapter.BillDetailAdapter
import com.example.mycomponent.bean.BillDetailBean
import com.example.mycomponent.bean.LimitBillListBean
import com.example.mycomponent.databinding.LimitBillProductListLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class LimitBillProductListActivity : BaseActivity2() {
    /**
     * Holds the data part of the latest successful response; setValue reads the header titles and
     * items from it.
     */
    var dataObject: LimitBillListBean.DataEntity? = null
    private lateinit var mAdapter: BillDetailAdapter
    /**
     * Sent as pageNum and starts at 1; refresh sets it to 1, and load-more raises it before the
     * request.
     */
    var page = 1
    var loginUUid: String = ""
    var billListViewId: String = ""
    var dataList: MutableList<BillDetailBean.DataBean.BillItemListBean?> = ArrayList()

    private lateinit var binding: LimitBillProductListLayoutBinding

    companion object {
        /**
         * 额度账单- 订单列表
         */
        fun start(context: Context, billListViewId: String) {
            val intent = Intent(context, LimitBillProductListActivity::class.java)
            // The key must match the one read in onCreate.
            intent.putExtra("billListViewId", billListViewId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LimitBillProductListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The UUID stored under login_uuid is sent as loginUUID on every page request.
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        billListViewId = intent.getStringExtra("billListViewId").toString()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        page = 1
        mAdapter = BillDetailAdapter()
        binding.recyclerView.adapter = mAdapter


        // The first page is requested before the listener is attached, so a refresh can only start
        // after this call.
        getData()

        binding.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                page
                getData()
            }
        })
    }

    fun getData() {
        val params = HashMap<String, String?>()
        params["loginUUID"] = loginUUid
        params["pageNum"] = page.toString()
        // A fixed page size of ten items is requested each time.
        params["pageSize"] = "10"
        params["billListViewId"] = billListViewId
        OkHttpUtilsLocal.data(
            this, Url.TRADE_BILLDETAIL_LIST, params, null, true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val json = JSONObject(info)
                    val status = json.getString("status")
                    val message = json.getString("message")
                    // 响应成功
                    if ("200" == status) {
                        val bean = JSON.parseObject(
                            info,
                            LimitBillListBean::class.java
                        )
                        dataObject = bean.data
                        // A first-page result clears any earlier no-more-data state, so load-more
                        // works again after a refresh that follows the end of the list.
                        if (page == 1) {
                            binding.smartLayout.setNoMoreData(false)
                            binding.smartLayout.closeHeaderOrFooter()
                        } else {
                            // With page 3 and a pageSize of 10 in the response, the footer stays
                            // open if items came back; an empty item list shows the no-more-data
                            // footer.
                            if (page > dataObject?.pageSize!! || dataObject?.billItemList!!.size == 0) {
                                binding.smartLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.smartLayout.finishLoadMore(true)
                            }
                        }
                        setValue()
                    } else {
                        // A non-200 status shows the server message, undoes a load-more page step
                        // and stops both indicators.
                        ToastUtils.showShortToast(this@LimitBillProductListActivity, message)
                        if (page > 1) page--
                        binding.smartLayout.finishRefresh()
                        binding.smartLayout.finishLoadMore()
                    }
                }

                // A network error stops the indicators, leaves the list as it is and steps a
                // load-more page number back so the same page is requested again.
                override fun onError(request: Request, e: Exception) {
                    if (page > 1) page--
                    binding.smartLayout.finishRefresh()
                    binding.smartLayout.finishLoadMore()
                }

            });

    }

    fun setValue() {
        // Renders billTitle1 in bold, then a bar, then billTitle2 in dark grey.
        binding.tvItem.text = (Html.fromHtml(
            "<strong>"
                    + dataObject?.billTitle1
                    + "</strong>"
                    + " | "
                    + "<font color='#333333'>"
                    + dataObject?.billTitle2
                    + "</font>"
        ))
        //明细列表
        if (dataObject != null) {
            val dataLists: MutableList<BillDetailBean.DataBean.BillItemListBean?>? = dataObject!!.billItemList
            if (dataLists != null) {
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    dataList.clear()
                    // The list field now points to the response list itself, so the earlier clear
                    // only emptied the previous list.
                    dataList = dataLists
                    mAdapter.setNewData(dataList)
                } else {
                    mAdapter.addData(dataLists)
                }
            }
        }
    }

}
