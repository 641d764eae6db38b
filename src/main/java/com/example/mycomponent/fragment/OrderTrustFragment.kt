/*
 * Shows the logged-in member's trust orders in one list and fetches them again on every resume.
 * onActivityCreated reads the login id from preferences, gets the ViewModel, wraps an
 * OrderTrustAdapter in a LoadMoreWrapper and starts observing the ViewModel's results. Fragment
 * lifecycle puts onActivityCreated before onResume, so the lateinit fields are set before initData
 * uses them. Each result is flattened from sessions into single orders in dataList, and a
 * registered OnOkListener is told when a successful result holds no orders.
 */
package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.example.mycomponent.adapter.OrderTrustAdapter
import com.example.mycomponent.bean.OrderTrustedBean
import com.example.mycomponent.viewmodel.OrderTrustViewModel

import java.util.HashMap

class OrderTrustFragment : OrderBaseFragment() {

    val TAG = "OrderEmptyFragment"
    /**
     * The list handed to OrderTrustAdapter in initView; the observer clears and refills it for
     * each result.
     */
    val dataList = mutableListOf<OrderTrustedBean.DataBean.OrderListBean>()
    private lateinit var adapter: LoadMoreWrapper
    private lateinit var mContext: Context
    private lateinit var loginUUid: String
    private lateinit var viewModel: OrderTrustViewModel
    var listener: OnOkListener? = null
    private var loading: Loading? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.order_trust_fragment, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to an empty string when no login id is stored; the cast assumes the stored
        // value is a String.
        loginUUid = SPUtils.getParam(mContext!!, "login_uuid", "") as String
        viewModel = ViewModelProviders.of(this).get(OrderTrustViewModel::class.java)
        initView()
        initLisenter()
    }

    private fun initData() {
        val map = HashMap<String, String>()
        map.put("loginUUID", loginUUid)
        // Sends the login id as the only request parameter, together with the isFirst() flag from
        // OrderBaseFragment.
        viewModel.getData(Url.ORDER_TRUST, map, mContext, isFirst())
    }

    override fun onResume() {
        // Runs on every resume, so returning to the fragment always reloads the list.
        initData()
        super.onResume()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(mContext)
        adapter = LoadMoreWrapper(OrderTrustAdapter(mContext, dataList))
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = adapter
    }

    private fun initLisenter() {
        viewModel.liveData.observe(this, androidx.lifecycle.Observer {
            it?.apply {
                if ("200" == it.status) {
                    // Clearing first makes each result replace the old list instead of adding to
                    // it.
                    dataList.clear()
                    it.data?.let {
                        // Example: sessions holding 2 and 1 orders give 3 entries, and showTop is
                        // set on the first and third.
                        for (index in it) {
                            // Each order inherits its session's details; the first one of a session shows the header
                            index.orderList?.forEachIndexed { listIndex, value ->
                                if (listIndex == 0) {
                                    value.showTop = true
                                }
                                value.aucrId = index.aucrId
                                value.aucrName = index.aucrName
                                value.auctionId = index.auctionId
                                value.sessionId = index.sessionId
                                value.sessionName = index.sessionName
                                value.sessionStartTime = index.sessionStartTime
                                value.sessionType = index.sessionType
                                value.isExpiryDate = index.isExpiryDate
                                value.memTrustStatusAll = index.memTrustStatusAll
                                dataList.add(value)
                            }

                        }
                    }
                    // Marks loading as finished because the whole list arrives in one response.
                    adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                    if (dataList.size == 0) {
                        // Fires only for a successful status with no orders; a failed status shows
                        // the server's message instead.
                        listener?.onOk()
                    }
                } else {
                    ToastUtils.showShortToast(mContext, it.message)
                }
            } ?: run {
                // A null result shows a generic error string.
                ToastUtils.showShortToast(mContext, R.string.error)
            }

        })
    }

    fun setOnOkLisenter(lisenter:OnOkListener){
        listener = lisenter
    }


    companion object {

        fun newInstance(): OrderTrustFragment {
            return OrderTrustFragment()
        }
    }

}
