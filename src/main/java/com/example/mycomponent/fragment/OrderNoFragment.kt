/*
 * Shows a paged list of orders that arrive grouped by session, flattening each session's orders
 * into one list for a load-more RecyclerView adapter. getData sends the current page number and
 * size through the view model. The LiveData observer merges the response, advances currentPage and
 * sets the adapter's load state. The scroll listener asks for the next page only while that state
 * is LOADING_COMPLETE, which keeps requests from overlapping. onResume reloads everything already
 * shown in a single request by enlarging pageSize, and onOk on the listener signals an empty
 * result.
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
import com.example.mycomponent.adapter.OrderNoAdapter
import com.example.mycomponent.bean.OrderNoBean
import com.example.mycomponent.viewmodel.OrderNoViewModel

class OrderNoFragment : OrderBaseFragment() {
    private lateinit var viewModel: OrderNoViewModel

    private lateinit var mContext: Context
    private lateinit var manager: LinearLayoutManager
    private lateinit var adapter: LoadMoreWrapper

    /**
     * Read from shared preferences in initView and sent as loginUUID with every request.
     */
    private lateinit var loginUUid: String
    /**
     * Normally 20; only a refresh from onResume enlarges it, and the observer resets it after
     * every response.
     */
    var pageSize = 20
    /**
     * Next page to request, starting at 1.
     */
    var currentPage = 1
    /**
     * Number of pages a refresh from onResume covers, so paging can resume after them.
     */
    var newPageCount = 1
    /**
     * The same list instance is handed to OrderNoAdapter, so the observer fills it in place rather
     * than replacing it.
     */
    val dataList = ArrayList<OrderNoBean.DataBean.SessionOrderListBean.OrderListBean>()
    private var loading: Loading? = null
    var listener: OnOkListener? = null

    companion object {
        fun newInstance(): OrderNoFragment {
            val fragment = OrderNoFragment()
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_no, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist before initLisenter observes it. initView must run before
        // getData, which uses adapter and loginUUid.
        viewModel = ViewModelProviders.of(this).get(OrderNoViewModel::class.java)
        loading = Loading(activity)
        initView()
        initLisenter()
        getData()
    }

    private fun initView() {
        loginUUid = SPUtils.getParam(mContext, "login_uuid", "") as String
        manager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.recycle).layoutManager = manager
        adapter = LoadMoreWrapper(OrderNoAdapter(mContext, dataList))
        view!!.findViewById<RecyclerView>(R.id.recycle).adapter = adapter
    }

    override fun onResume() {
        // With an empty list, restart at page 1 but skip the request if one is already in flight,
        // such as the first getData from onActivityCreated.
        if (dataList.size == 0) {
            currentPage = 1
            if (adapter.loadState != LoadMoreWrapper.LOADING) getData()
        } else {
            // Example: after pages 1 to 3 have loaded, currentPage is 4, so newPageCount becomes 3
            // and one request for page 1 with pageSize 60 reloads all rows. A full response then
            // sets currentPage back to 4. With only one page loaded, currentPage is 2 and
            // newPageCount keeps its value.
            if (currentPage > 2) {
                newPageCount = currentPage - 1
            }
            pageSize = 20 * newPageCount
            currentPage = 1
            getData()
        }
        super.onResume()
    }

    private fun getData() {
        loading?.setBottomLayout()
        // Marking LOADING before the request stops the scroll listener and onResume from starting
        // another one.
        adapter.loadState = LoadMoreWrapper.LOADING
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["pageNumber"] = currentPage.toString()
        map["pageSize"] = pageSize.toString()
        viewModel.getOrderNoData(Url.ORDER_NO, map, mContext,isFirst())
    }

    private fun initLisenter() {
        viewModel.liveData.observe(this, object : Observer<OrderNoBean?> {
            override fun onChanged(bean: OrderNoBean?) {
                loading?.dismiss()
                if (bean != null) {
                    if ("200" == bean.status) {
                        // A page-1 response replaces the list, which is how a refresh discards the
                        // old rows.
                        if (currentPage == 1) {
                            dataList.clear()
                        }
                        val data = bean.data.sessionOrderList
                        if (data != null) {
                            for (bean in data) {
                                val orderList = bean.orderList
                                if (orderList != null) {
                                    // Each order gets its session's fields copied onto it. isFirst
                                    // is true only for a session's first order.
                                    for ((index, o) in orderList.withIndex()) {
                                        o.isFirst = index == 0
                                        o.aucrId = bean.aucrId
                                        o.aucrName = bean.aucrName
                                        o.sessionId = bean.sessionId
                                        o.sessionName = bean.sessionName
                                        o.sessionStartTime = bean.sessionStartTime
                                        o.sessionType = bean.sessionType
                                        dataList.add(o)
                                    }
                                }
                            }
                        }
                        // Tells the listener that nothing is left to show.
                        if (dataList.size == 0) listener?.onOk()
                        // A page counts as full when the number of sessions received reaches
                        // pageSize. Only then are more loads allowed, and currentPage advances,
                        // jumping past the pages a refresh covered. Otherwise LOADING_END stops
                        // further loading.
                        if (data != null && data.size >= pageSize) {
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                            if (newPageCount >= 2) {
                                currentPage = newPageCount + 1
                                newPageCount = 1
                            } else {
                                currentPage += 1
                            }
                        } else {
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                        }
                    } else {
                        ToastUtils.showShortToast(mContext, bean.message.toString())
                        // Returning to LOADING_COMPLETE means the next scroll to the bottom
                        // retries the same page.
                        adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                    }
                } else {
                    ToastUtils.showShortToast(mContext, R.string.errorNet)
                    adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                }
                // Resetting after every response means an enlarged refresh size applies to one
                // request only.
                pageSize = 20
            }
        })
        view!!.findViewById<RecyclerView>(R.id.recycle).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires when the layout's last item position is the last visible one.
                var lastVisibleItemPosition = manager.itemCount - 1
                if (lastVisibleItemPosition == manager.findLastVisibleItemPosition()) {
                    if (adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {
                        getData()
                    }
                }
            }
        })
    }

    /**
     * The observer calls this listener's onOk when the merged list is empty.
     */
    fun setOnOkLisenter(lisenter: OnOkListener) {
        listener = lisenter
    }
}
