/*
 * Shows the orders awaiting payment. On each resume it asks OrderToPayViewModel for data using the
 * stored login UUID. The observer registered in onActivityCreated copies a successful, non-empty
 * order list into the list shared with OrderToPayAdapter. An empty or missing list fires the
 * listener instead, so a container can replace this fragment. onActivityCreated must run before
 * initData, because initData reads viewModel and loginUUid.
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
import com.example.mycomponent.adapter.OrderToPayAdapter
import com.example.mycomponent.bean.OrderToPayBean
import com.example.mycomponent.bean.UpDatePhoneEventBean
import com.example.mycomponent.viewmodel.OrderToPayViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderToPayFragment : OrderBaseFragment() {
    private lateinit var mContext: Context
    private lateinit var viewModel: OrderToPayViewModel
    lateinit var wrapAdapter: LoadMoreWrapper
    lateinit var adapter: OrderToPayAdapter

    private lateinit var loginUUid: String
    /**
     * Shared by reference with OrderToPayAdapter and changed in place, so the adapter sees new
     * orders without being recreated.
     */
    private val list = mutableListOf<OrderToPayBean.DataBean.OrderListBean>()
    private var moneyToPay = 0.0
    private var allCheck = false

    /**
     * Called when a successful response has no orders. Both setListener and setOnOkLisenter write
     * this field.
     */
    private var listener: OnOkListener? = null

    fun getMoneyToPay(): Double {
        return moneyToPay
    }

    fun setMoneyToPay(moneyToPay: Double) {
        this.moneyToPay = moneyToPay
    }

    fun getAllCheck(): Boolean {
        return allCheck
    }

    fun setAllCheck(allCheck: Boolean) {
        this.allCheck = allCheck
    }

    fun getListener(): OnOkListener? {
        return listener
    }

    fun setListener(listener: OnOkListener?) {
        this.listener = listener
    }

    companion object {
        fun newInstance(): OrderToPayFragment {
            return OrderToPayFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.order_to_pay_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(OrderToPayViewModel::class.java)

        // Falls back to an empty string when no UUID is stored. onActivityCreated runs before
        // onResume, so this is set before initData reads it.
        loginUUid = SPUtils.getParam(mContext, "login_uuid", "") as String
        initRecycleView()
        view!!.findViewById<RecyclerView>(R.id.rv_topay).layoutManager = LinearLayoutManager(mContext)

        initLisenter()
    }

    override fun onResume() {
        // Reloads on every resume, so coming back to this screen refreshes the list.
        initData()
        super.onResume()
    }

    private fun initRecycleView() {
        adapter = OrderToPayAdapter(mContext, list)
        wrapAdapter = LoadMoreWrapper(adapter)
        // Starts in LOADING_END; the observer sets the same state again after each successful
        // load.
        wrapAdapter.loadState = LoadMoreWrapper.LOADING_END
        view!!.findViewById<RecyclerView>(R.id.rv_topay).adapter = wrapAdapter
        // The RecyclerView holds the wrapper, not the adapter, so adapter-side changes must be
        // redrawn through the wrapper.
        adapter.setUpDataLisenter(object : OnOkListener {
            override fun onOk() {
                wrapAdapter.notifyDataSetChanged()
            }


        })
    }

    private fun initData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        viewModel.getToPayData(Url.ORDER_TO_PAY, map, mContext, isFirst())
    }

    private fun initLisenter() {
        viewModel.data.observe(this, Observer { bean ->
            if (bean != null) {
                // The status is compared as the string "200". Any other status shows the server's
                // message instead.
                if ("200" == bean.status) {
                    val orderListBeans = bean.data?.orderList
                    // Returning here leaves the previous contents in place: if the last load had 3
                    // orders and this one has 0, list still holds the 3 old orders.
                    if (orderListBeans == null || orderListBeans.size == 0) {
                        listener?.onOk()
                        return@Observer
                    }

                    // Clears before adding, so repeated reloads replace the list rather than
                    // append to it.
                    list.clear()
                    list.addAll(orderListBeans)
                    wrapAdapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                } else {
                    ToastUtils.showShortToast(mContext, bean.message.toString())
                }
            } else {
                // A null bean is treated as a network failure.
                ToastUtils.showShortToast(mContext, R.string.errorNet)
            }
        })
    }

    fun setOnOkLisenter(lisenter: OnOkListener) {
        this.listener = lisenter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(bean: UpDatePhoneEventBean) {
        initData()
    }

}
