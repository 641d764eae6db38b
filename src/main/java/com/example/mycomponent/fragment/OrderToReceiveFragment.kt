/*
 * Shows a list of orders waiting to be received, loaded through OrderToReceiveViewModel and
 * flattened into one row per order for AdapterOrderReceive. onActivityCreated gets the view model,
 * builds the RecyclerView and its adapters, and subscribes to liveData. onResume then requests
 * data, so every return to the screen fetches again. The observer rebuilds the shared dataList
 * from two nested response sections, auction groups and logistics orders, and tells the registered
 * OnOkListener when a successful response produces no rows.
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
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.OnOkListener
import com.example.mycomponent.R
import com.example.mycomponent.adapter.AdapterOrderReceive
import com.example.mycomponent.bean.OrderReceiveBean
import com.example.mycomponent.bean.OrderReceiverItemBean
import com.example.mycomponent.viewmodel.OrderToReceiveViewModel

class OrderToReceiveFragment : OrderBaseFragment() {


    /**
     * Set through setOnOkLisenter, and called only when a "200" response yields an empty dataList.
     */
    var listener: OnOkListener? = null

    companion object {
        fun newInstance(): OrderToReceiveFragment {
            return OrderToReceiveFragment()
        }
    }

    /**
     * Assigned in onActivityCreated, which runs before onResume in the fragment lifecycle, so
     * getData always finds it set.
     */
    private lateinit var viewModel: OrderToReceiveViewModel

    /**
     * This same list instance is handed to AdapterOrderReceive, so the observer clears and refills
     * it in place rather than replacing it.
     */
    val dataList: MutableList<OrderReceiverItemBean> = mutableListOf()

    /**
     * Wraps AdapterOrderReceive and is the adapter the RecyclerView actually holds, so redraw and
     * load-state calls go through it.
     */
    lateinit var adapter: LoadMoreWrapper


    lateinit var mContext: Context
    /**
     * Read once in initView, before the first getData call in onResume, and sent as the loginUUID
     * request parameter.
     */
    lateinit var loginUUid: String
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for later use by initView, getData and the toasts.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.fragment_order_receive, container, false)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProviders.of(this) scopes the view model to this fragment.
        viewModel = ViewModelProviders.of(this).get(OrderToReceiveViewModel::class.java)

        // initView must run before initLisenter because the observer uses adapter, a lateinit
        // field that initView assigns.
        initView()

        initLisenter()
    }


    override fun onResume() {
        // Runs on every resume, so the list reloads each time the fragment becomes visible again.
        getData()
        super.onResume()
    }


    private fun initView() {
        // The as String cast throws if the stored value under this key is not a String.
        loginUUid = SPUtils.getParam(mContext, "login_uuid", "") as String
        view!!.findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(mContext)

        val receive = AdapterOrderReceive(mContext, dataList)
        // Callback from a row action: refetches the whole list.
        receive.setOnOkLisenter {

            getData()
        }
        // Redraws through the wrapper rather than the inner adapter, because the wrapper is what
        // the RecyclerView observes.
        receive.setUpDataLisenter {
            adapter.notifyDataSetChanged()
        }

        adapter = LoadMoreWrapper(receive)

        view!!.findViewById<RecyclerView>(R.id.recycle).adapter = adapter


    }


    /**
     * isFirst() comes from OrderBaseFragment and is passed through unchanged to the view model.
     */
    private fun getData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        val url = Url.ORDER_RECEIVE
        viewModel.getReceiveData(url, map, mContext, isFirst())
    }


    private fun initLisenter() {

        // A null emission is treated as a network failure and shows R.string.errorNet; a non-null
        // value is handled by status.
        viewModel.liveData.observe(this, Observer {
            if (it != null) {

                // Status is compared as a string; any value other than "200" shows the server
                // message instead of touching the list.
                if ("200" == it.status) {

                    // Cleared before the rebuild so that repeated fetches do not duplicate rows.
                    dataList.clear()


                    it.data?.auctionList?.let {

                        it.forEach { auctionListBean ->

                            auctionListBean.orderList?.let {

                                // Each order becomes one row carrying its auction group's fields.
                                // For a group of 3 orders, index 0 has isShowTitle true and index
                                // 2 has isShowBottom true; a group with one order sets both flags
                                // on the same row.
                                it.forEachIndexed { index, orderListBean ->
                                    val bean = OrderReceiverItemBean()
                                    bean.isShowTitle = index == 0
                                    // Compares against the size of the same orderList being
                                    // iterated, so exactly one row per group is marked as bottom.
                                    bean.isShowBottom = index == auctionListBean.orderList.size - 1
                                    bean.logisticsStatus = auctionListBean.logisticsStatus
                                    bean.aucrId = auctionListBean.aucrId
                                    bean.auctionId = auctionListBean.auctionId
                                    bean.countryId = auctionListBean.countryId
                                    bean.auctionName = auctionListBean.auctionName
                                    bean.curId = auctionListBean.curId
                                    bean.aucrName = auctionListBean.aucrName
                                    bean.auctionDate = auctionListBean.auctionDate
                                    bean.curCode = auctionListBean.curCode
                                    bean.sessionType = auctionListBean.sessionType
                                    bean.memAddress = auctionListBean.memAddress
                                    bean.receivingMod = auctionListBean.receivingMod
                                    bean.appReceiverInfo = auctionListBean.appReceiverInfo

                                    bean.memberName = auctionListBean.memberName
                                    bean.memberMobile = auctionListBean.memberMobile
                                    bean.auctionDateDesc = auctionListBean.auctionDateDesc
                                    //orderList


                                    bean.orderType = orderListBean.orderType
                                    bean.orderId = orderListBean.orderId
                                    bean.itemId = orderListBean.itemId
                                    bean.catAucId = orderListBean.catAucId
                                    bean.sessionId = orderListBean.sessionId

                                    bean.itemPic = orderListBean.itemPic
                                    bean.lotName = orderListBean.lotName
                                    bean.itemName = orderListBean.itemName

                                    bean.itemBidPrice = orderListBean.itemBidPrice
                                    bean.memTrustPrice = orderListBean.memTrustPrice
                                    bean.memTrustStatusAll = orderListBean.memTrustStatusAll

                                    bean.interestMemTrustPriceArr = orderListBean.interestMemTrustPriceArr
                                    bean.auctionBidPriceRmbArr = orderListBean.auctionBidPriceRmbArr
                                    bean.entrustType = orderListBean.entrustType
                                    dataList.add(bean)
                                }


                            }


                        }
                    }
    // Rows from logistics orders are appended after the auction-group rows, so the first section
    // always appears first in the list.
    it.data?.logisticsOrderList?.let {
        it.forEach { logListBean ->

            logListBean.auctionList?.let {
                it.forEach { auctionListBean ->

                    auctionListBean.orderList?.let {
                        it.forEachIndexed { index, orderListBean ->

                            val bean = OrderReceiverItemBean()

                            // The title and bottom flags restart for each auction group inside a
                            // logistics order, not once per logistics order.
                            bean.isShowTitle = index == 0
                            bean.isShowBottom = index == auctionListBean.orderList.size - 1

                            // This section also copies the logistics order's own fields onto each
                            // row. entrustType is not set on rows built here.
                            bean.receivingMod = logListBean.receivingMod
                            bean.logisticsOrderId = logListBean.logisticsOrderId
                            //logisticsOrderList
                            bean.needPay = logListBean.needPay
                            bean.logisticsOrderNo = logListBean.logisticsOrderNo
                            bean.checkTime = logListBean.checkTime
                            bean.logisticsSelfComment = logListBean.logisticsSelfComment

                            //auctionList
                            bean.logisticsStatus = auctionListBean.logisticsStatus
                            bean.aucrId = auctionListBean.aucrId
                            bean.auctionId = auctionListBean.auctionId
                            bean.auctionName = auctionListBean.auctionName
                            bean.auctionDateDesc = auctionListBean.auctionDateDesc
                            bean.countryId = auctionListBean.countryId
                            bean.curId = auctionListBean.curId
                            bean.aucrName = auctionListBean.aucrName
                            bean.auctionDate = auctionListBean.auctionDate
                            bean.curCode = auctionListBean.curCode
                            bean.sessionType = auctionListBean.sessionType
                            bean.memAddress = auctionListBean.memAddress
                            bean.appReceiverInfo = auctionListBean.appReceiverInfo
                            bean.memberName = auctionListBean.memberName
                            bean.memberMobile = auctionListBean.memberMobile

                            bean.orderType = orderListBean.orderType
                            bean.orderId = orderListBean.orderId
                            bean.itemId = orderListBean.itemId
                            bean.itemName = orderListBean.itemName
                            bean.catAucId = orderListBean.catAucId
                            bean.sessionId = orderListBean.sessionId
                            bean.itemPic = orderListBean.itemPic
                            bean.lotName = orderListBean.lotName
                            bean.itemBidPrice = orderListBean.itemBidPrice
                            bean.memTrustPrice = orderListBean.memTrustPrice
                            bean.memTrustStatusAll = orderListBean.memTrustStatusAll
                            bean.interestMemTrustPriceArr = orderListBean.interestMemTrustPriceArr
                            bean.auctionBidPriceRmbArr = orderListBean.auctionBidPriceRmbArr

                            dataList.add(bean)

                        }
                    }


                }
            }


        }
    }

                    // A non-empty list switches the wrapper to LOADING_END. An empty list only
                    // redraws and then notifies the listener.
                    if (dataList.size != 0) {
                        adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                    } else {
                        adapter.notifyDataSetChanged()
                        listener?.onOk()
                    }
                } else {
                    // message is converted with toString(), so a null message is shown as the text
                    // "null".
                    ToastUtils.showShortToast(mContext, it.message.toString())
                }

            } else {
                ToastUtils.showShortToast(mContext,R.string.errorNet)
            }
        })
    }

    /**
     * Registers the single listener; a later call replaces the earlier one.
     */
    fun setOnOkLisenter(lisenter:OnOkListener){
        listener=lisenter
    }


}
