/*
 * Shows the orders waiting to be received. The list is loaded through OrderToReceiveViewModel
 * using the login UUID stored in SPUtils, and each successful result goes to OrderReceiveAdapter
 * through the view model's LiveData. Item and button clicks branch on logisticsStatus and
 * confirmStatus. Depending on the values they open a confirm, detail or logistics screen, call an
 * "app" component action, or post a modify-logistics or confirm-receipt request. The list is
 * fetched again on every resume and after a confirmed receipt, so it reflects changes made in the
 * screens it opens.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.dialog.BaseDialog
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.OnOkListener
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderReceiveAdapter
import com.example.mycomponent.view.activity.order.NewLogisticsActivity
import com.example.mycomponent.view.activity.order.OrderLogisticsConfirmActivity
import com.example.mycomponent.view.activity.order.OrderNewLogisticalDetailActivity
import com.example.mycomponent.viewmodel.OrderToReceiveViewModel
import com.squareup.okhttp.Request

import androidx.lifecycle.ViewModelProviders

import org.json.JSONObject

class OrderToReceiveFragment1 : OrderBaseFragment() {
    companion object {
        fun newInstance() = OrderToReceiveFragment1()
    }

    private val mAdapter by lazy {
        OrderReceiveAdapter()
    }

    var listener: OnOkListener? = null
    /**
     * Filled from SPUtils in initView and sent as "loginUUID" with every request in this class, so
     * initView must run before any request.
     */
    lateinit var loginUUid: String
    private lateinit var viewModel: OrderToReceiveViewModel
    override fun onResume() {
        super.onResume()
        // onActivityCreated runs before the first onResume, so viewModel and loginUUid are set by
        // the time this runs; the fetch here picks up changes made in screens opened from the
        // list.
        getData()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_receive, container, false)
    }

    private fun getData() {
        var params: HashMap<String, String> = HashMap()
        params["loginUUID"] = loginUUid
        // If the fragment has no context, the request is skipped without any message.
        viewModel.getReceiveData2(Url.NEW_ORDER_RECEIVE, params,context ?: return,isFirst())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must be assigned before getData, because viewModel is lateinit and getData uses it.
        viewModel = ViewModelProviders.of(this).get(OrderToReceiveViewModel::class.java)
        // Order matters: initView sets loginUUid for getData, and initData attaches the observer
        // before the first fetch delivers data.
        initView()
        initData()
        initListener()
        getData()
    }

    private fun initView() {
        // The cast throws ClassCastException if the stored "login_uuid" value is not a String.
        loginUUid = SPUtils.getParam(context, "login_uuid", "") as String
        // view!! holds here because onActivityCreated runs after onCreateView has returned the
        // inflated layout.
        view!!.findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recycle).adapter = mAdapter
    }

    private fun initListener() {
        // Row tap routing. Status 20 opens the confirm screen with auctionId. Status 24 or 28
        // opens the detail screen when confirmStatus is 2; otherwise it calls the component
        // action. Any other status opens the detail screen.
        mAdapter.setOnItemClickListener { data, view, position ->
            when (data.logisticsStatus) {
                20 -> OrderLogisticsConfirmActivity.start(context!!, data.auctionId.toString())
                24, 28 -> {
                    if (data.confirmStatus == 2) {
                        OrderNewLogisticalDetailActivity.start(
                            context!!,
                            data.logisticsOrderId.toString()
                        )
                    } else {
                        // Calls the "start_self_logistical" action of the "app" component by name,
                        // passing auctionId and logisticsOrderId as their raw values, not as
                        // strings.
                        CC.obtainBuilder("app")
                            .setActionName("start_self_logistical")
                            .setContext(context)
                            .addParam("auctionId", data.auctionId)
                            .addParam("orderIdStr", data.logisticsOrderId)
                            .build().call()
                    }
                }
                else -> {
                    OrderNewLogisticalDetailActivity.start(
                        context!!,
                        data.logisticsOrderId.toString()
                    )
                }
            }
        }
        mAdapter.setOnItemChildClickListener { data, view, position ->
            when (view.id) {
                R.id.tvLogistics -> {
                    // For example, status 21 with confirmStatus 1 posts a modify request. Status
                    // 21 with confirmStatus 2 opens NewLogisticsActivity with the order id and two
                    // empty strings.
                    if ((data.logisticsStatus == 21 || data.logisticsStatus == 24) && data.confirmStatus == 1) {
                        modifyLogistics(data.logisticsOrderId.toString(), data.auctionId.toString())
                    } else {
                        NewLogisticsActivity.start(
                            context!!,
                            "",
                            data.logisticsOrderId.toString(),
                            ""
                        )
                    }
                }
                R.id.tvConfirm -> {
                    // Statuses not listed here, such as 28, make the button do nothing.
                    when (data.logisticsStatus) {
                        20 -> OrderLogisticsConfirmActivity.start(
                            context!!,
                            data.auctionId.toString()
                        )
                        21, 22 -> OrderNewLogisticalDetailActivity.start(
                            context!!,
                            data.logisticsOrderId.toString()
                        )
                        24 -> CC.obtainBuilder("app")
                            .setActionName("start_self_logistical")
                            .setContext(context)
                            .addParam("auctionId", data.auctionId)
                            .addParam("orderIdStr", data.logisticsOrderId)
                            .build().call()
                        26 -> showCompleteDialog(data.logisticsOrderId.toString())
                    }

                }
            }
        }
    }

    /**
     * 修改物流信息
     */
    private fun modifyLogistics(logisticsOrderId: String, auctionId: String) {
        // Posts loginUUID, logisticsOrderId and channel "2". Only a "200" status opens the confirm
        // screen for auctionId; any other status shows the server message as a toast.
        var params = HashMap<String, String>()
        params["loginUUID"] = loginUUid
        params["logisticsOrderId"] = logisticsOrderId
        params["channel"] = "2"
        OkHttpUtilsLocal.data(
            context!!, Url.NEW_ORDER_MODIFY_LOGISTICS
            , params, "post", true, object :
                CallBackLocal {
                override fun onSuccess(info: String) {
                    // getString throws JSONException if the body is not JSON or lacks "status" or
                    // "message", so a malformed reply is not handled here.
                    val result = JSONObject(info.toString())
                    val status = result.getString("status")
                    val message = result.getString("message")
                    if (status == "200") {
                        // If the fragment is detached when the reply arrives, no screen is opened.
                        OrderLogisticsConfirmActivity.start(context ?: return, auctionId)
                    } else {
                        ToastUtils.showShortToast(context, message)
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    // The same toast is shown for every transport failure, whatever the exception.
                    ToastUtils.showShortToast(context, "网络异常，请稍后重试")
                }

            }
        )
    }

    private fun showCompleteDialog(logisticsOrderId: String) {
        // context!! requires the fragment to be attached when status 26 is tapped.
        val dialog = BaseDialog(context!!, R.layout.dialog_complete)
        val view = dialog.layoutInstance
        // The prompt text is set here in code, so whatever text the layout holds is replaced.
        view.findViewById<TextView>(R.id.tv_desc).text = "是否确认收货？"
        // Confirm starts the receipt request and closes the dialog at once, without waiting for
        // the reply; cancel only closes it.
        view.findViewById<View>(R.id.ok).setOnClickListener {
            infoComplete(logisticsOrderId)
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.cancle).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun infoComplete(logisticsOrderId: String) {
        // Posts loginUUID and logisticsOrderId. On "200" the list is fetched again so the received
        // order can drop out; any other status shows the server message.
        var params = HashMap<String, String>()
        params["loginUUID"] = loginUUid
        params["logisticsOrderId"] = logisticsOrderId
        OkHttpUtilsLocal.data(
            context!!,
            Url.NEW_ORDER_INFO_COMPLETE,
            params,
            "post",
            true,
            object :
                CallBackLocal {
                override fun onSuccess(info: String) {
                    val result = JSONObject(info.toString())
                    val status = result.getString("status")
                    val message = result.getString("message")
                    if (status == "200") {
                        getData()
                    } else {
                        ToastUtils.showShortToast(context, message)
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络异常，请稍后重试")
                }

            }
        )
    }

    private fun initData() {
        // The observer follows the fragment's lifecycle. Null values are ignored, and a non-"200"
        // status leaves the current rows unchanged.
        viewModel.liveDataReceiveList.observe(this, androidx.lifecycle.Observer {
            if (it == null) {
                return@Observer
            }
            if (it.status == "200") {
                // Replaces the whole adapter list rather than appending to it.
                mAdapter.setNewData(it.data)
            }
        })
    }

    fun setOnOkLisenter(lisenter: OnOkListener) {
        listener = lisenter
    }
}
