/*
 * Shows a paged list of orders in a RecyclerView and keeps it in step with the server. getData
 * sends the request through the view model. The observer set up in initLisenter merges each reply
 * into dataList, sets the footer state on the LoadMoreWrapper and moves currentPage forward. The
 * scroll listener asks for the next page, and onResume reloads every row already shown in one
 * request. initView must run before getData, because getData uses adapter and loginUUid.
 */
package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.Url
import com.example.base.base.LoadMoreWrapper
import com.example.base.dialog.Loading
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.OnOkListener
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderEndAdapter
import com.example.mycomponent.bean.OrderEndBean
import com.example.mycomponent.viewmodel.OrderEndViewModel
import java.util.ArrayList
import java.util.HashMap

class OrderEndFragment : OrderBaseFragment() {

    companion object {
        fun newInstance(): OrderEndFragment {
            return OrderEndFragment()
        }
    }

    private lateinit var mContext: Context
    private lateinit var viewModel: OrderEndViewModel
    private var loading: Loading? = null
    /**
     * Set once the first request is sent from onActivityCreated, so the onResume that follows
     * right after does not send it again.
     */
    private var initialLoadSent = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_end, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this@OrderEndFragment).get(OrderEndViewModel::class.java)
        loading = Loading(activity)
        initView()
        initLisenter()
        getData()
        initialLoadSent = true
    }

    override fun onResume() {
        if (initialLoadSent) {
            initialLoadSent = false
        } else if (dataList.size == 0) {
            currentPage = 1
            getData()
        } else {
            // Reloads everything already shown in one request from page 1. Example: after three
            // full pages currentPage is 4, so newPageCount becomes 3 and pageSize 60; a full reply
            // then sets currentPage back to 4. With one page loaded currentPage is 2, and pageSize
            // stays 20.
            if (currentPage > 2) {
                newPageCount = currentPage - 1
            }
            pageSize = 20 * newPageCount
            currentPage = 1
            getData()
        }
        super.onResume()
    }


    private lateinit var loginUUid: String
    private lateinit var manager: LinearLayoutManager
    private lateinit var adapter: LoadMoreWrapper
    /**
     * Shared with OrderEndAdapter; the observer appends to it and clears it whenever page 1
     * arrives.
     */
    val dataList: MutableList<OrderEndBean.DataBean.OrderListBean> = ArrayList()

    /**
     * 界面初始化
     */
    private fun initView() {
        // Read from shared preferences with an empty default, then sent as loginUUID on every
        // request.
        loginUUid = SPUtils.getParam(mContext, "login_uuid", "") as String
        manager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.recycle).layoutManager = manager

        adapter = LoadMoreWrapper(OrderEndAdapter(mContext, dataList))
        view!!.findViewById<RecyclerView>(R.id.recycle).adapter = adapter
    }

    /**
     * pageSize 和currentPage参数的初始化
     */
    var pageSize = 20
    /**
     * currentPage is the next page to request. When newPageCount is 2 or more, it is the number of
     * pages a reload covered and is used to restore currentPage afterwards.
     */
    var currentPage = 1
    var newPageCount = 1
    private fun getData() {
        loading?.setBottomLayout()
        // Marking LOADING stops the scroll listener from sending another request until the reply
        // arrives.
        adapter.loadState = LoadMoreWrapper.LOADING
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["pageNumber"] = currentPage.toString()
        map["pageSize"] = pageSize.toString()
        val url = Url.ORDER_END
        viewModel.getData(url, map, mContext, isFirst)
    }

    private fun initLisenter() {
        viewModel.liveData.observe(this@OrderEndFragment, Observer {
            loading?.dismiss()
            if (it != null) {
                if ("200" == it.status) {
                    val orderList = it.data.orderList
                    // Page 1 replaces the list, both on the first load and on the reload from
                    // onResume.
                    if (currentPage == 1) {
                        dataList.clear()
                    }
                    orderList?.let {
                        dataList.addAll(orderList)
                    }
                    // An empty first page is handed to listener so a parent can show an empty view
                    // instead.
                    if (currentPage == 1 && dataList.size == 0) {
                        listener?.onOk()
                    } else {
                        // A page shorter than pageSize means no more rows; e.g. 12 rows for
                        // pageSize 20 ends loading.
                        if ((orderList?.size ?: 0) < pageSize) {
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                        } else {
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                            if (newPageCount >= 2) {
                                currentPage = newPageCount + 1
                                newPageCount = 1
                            } else {
                                currentPage++
                            }
                        }
                    }
                } else {
                    ToastUtils.showShortToast(mContext, R.string.errorNet)
                    // Failure leaves the state at LOADING_COMPLETE, so the next scroll to the
                    // bottom retries the same page.
                    adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                }
            } else {
                ToastUtils.showShortToast(mContext, R.string.errorNet)
                adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
            }
            // An enlarged reload size applies to one request only.
            pageSize = 20
        })

        view!!.findViewById<RecyclerView>(R.id.recycle).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                val totalItemCount = manager.itemCount

                // 判断是否滚动到底部
                if (totalItemCount - 1 == lastVisibleItemPosition) {
                    // Only fetches when no request is pending and loading has not ended.
                    if (adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {
                        getData()
                    }
                }
            }
        })
    }

    /**
     * Set by a container so it learns when the first page comes back empty.
     */
    var listener: OnOkListener? = null
    fun setOnOkLisenter(lisenter: OnOkListener) {
        this.listener = lisenter
    }
}
