/*
 * Shows one auction's orders so the user can select some and submit them for self-pickup or
 * logistics delivery. initView takes the auction id from the intent and the login id from
 * preferences, sets up the view model and list, and asks for data. initdata watches
 * liveDataReceive to fill the header and the list. The adapter's checkMap, keyed by orderId, holds
 * the selection; item taps, the select-all toggle and submission all share it. A submit posts the
 * chosen ids, opens the matching detail screen on status "200" and closes this one.
 */
package com.example.mycomponent.view.activity.order

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderLogisticsConfirmAdapter
import com.example.mycomponent.bean.NewOrderConfirmBean
import com.example.mycomponent.viewmodel.OrderToReceiveViewModel
import com.squareup.okhttp.Request

import kotlinx.android.synthetic.main.activity_order_confirm.*

import org.json.JSONObject

import java.util.HashMap
import java.util.Locale

class OrderLogisticsConfirmActivity : BaseActivity1(), View.OnClickListener {
    override fun getLayout(): Int = R.layout.activity_order_confirm
    private lateinit var viewModel: OrderToReceiveViewModel
    lateinit var loginUUid: String
    private var isFirst = true
    /**
     * Overwritten in initView by the intent extra, so this default only lasts until then.
     */
    var auctionId = "19440"
    private var auctionInfo: NewOrderConfirmBean.DataEntity.AuctionInfoEntity? = null

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // A missing extra gives null, and toString turns it into the text "null" instead of
        // keeping the default.
        auctionId = intent.getStringExtra("auctionId").toString()
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        viewModel = ViewModelProviders.of(this).get(OrderToReceiveViewModel::class.java)
        recycleProduct.layoutManager = LinearLayoutManager(this)
        recycleProduct.adapter = mAdapter
        getData()
    }

    override fun initListener() {
        super.initListener()
        tvCenterCheck.setOnClickListener(this)
        tvYouPick.setOnClickListener(this)
        tvLogistics.setOnClickListener(this)
        llRanking.setOnClickListener(this)
        llAuction.setOnClickListener(this)
        // Tapping a selected row removes its key rather than storing false, and any other row is
        // stored as true. So checkMap only ever holds true values, and its size equals the number
        // selected.
        mAdapter.setOnItemClickListener { data, view, position ->
            val b =
                mAdapter.checkMap.containsKey(data.orderId) && mAdapter.checkMap[data.orderId] == true
            if (b) {
                mAdapter.checkMap.remove(data.orderId)
            } else {
                mAdapter.checkMap[data.orderId] = !b
            }
            mAdapter.notifyDataSetChanged()
            setCheckCount()
        }
    }

    fun getData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["auctionId"] = auctionId
        // isFirst is passed on as is and is never changed in this class.
        viewModel.getLogisticalReceive(Url.NEW_ORDER_LOGISTICAL_RECEIVE, map, this, isFirst)
    }

    companion object {
        fun start(context: Context, auction: String) {
            val intent = Intent(context, OrderLogisticsConfirmActivity::class.java)
            intent.putExtra("auctionId", auction)
            context.startActivity(intent)
        }
    }

    override fun initdata() {
        super.initdata()
        viewModel.liveDataReceive.observe(this, Observer {
            if (it?.status == "200") {
                // Only a status of "200" updates the screen; any other response leaves the header,
                // list and bottom bar as they were.
                auctionInfo = it.data.auctionInfo
                tvRankingTitle.text = auctionInfo?.aucrName.toString()
                tvAuctionTitle.text = auctionInfo?.auctionName.toString()
                tvAuctionTime.text = auctionInfo?.auctionDate.toString()
                mAdapter.setNewData(auctionInfo?.itemInfoList)
                val itemInfoList = auctionInfo?.itemInfoList
                if (itemInfoList != null && itemInfoList.size > 0) {
                    // Only the first item's curCode is checked, and the !! throws if it is null.
                    // For any currency other than rmb, in any letter case, the delivery button is
                    // hidden and the pickup button moves to the right edge.
                    if ("rmb" != itemInfoList[0].curCode!!.lowercase(Locale.ROOT) && "RMB" != itemInfoList[0].curCode) {
                        tvLogistics.visibility = View.GONE
                        val layoutParams = tvYouPick.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }
                // The bottom action bar stays hidden until the first successful response.
                relBottom.visibility = View.VISIBLE
            }

        })
    }

    /**
     * Built lazily on first access, which happens in initView when it is attached to the
     * RecyclerView.
     */
    private val mAdapter by lazy { OrderLogisticsConfirmAdapter() }

    private fun setCheckCount() {
        // Equal sizes mean every row is selected. An empty list gives 0 == 0, so the toggle shows
        // as checked. The tag set here tells onClick which way to toggle next.
        if (mAdapter.checkMap.size == mAdapter.data.size) {
            tvCenterCheck.tag = "yes"
            tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_check_yes, 0, 0, 0)
        } else {
            tvCenterCheck.tag = "no"
            tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_check_no, 0, 0, 0)
        }
        tvChooseCount.text = "已选择${mAdapter.checkMap.size}件"
    }

    override fun onClick(v: View?) {
        when (v) {
            tvCenterCheck -> {
                for (checkList in mAdapter.data) {
                    // The tag is read on each pass but only changes in setCheckCount after the
                    // loop, so every row gets the same action.
                    if (tvCenterCheck.tag == "no") {
                        mAdapter.checkMap[checkList.orderId] = true
                    } else {
                        mAdapter.checkMap.remove(checkList.orderId)
                    }
                }
                setCheckCount()
                mAdapter.notifyDataSetChanged()
            }
            tvYouPick -> {
                saveConfirmReceiving("1")
            }
            tvLogistics -> {
                saveConfirmReceiving("2")
            }
            llRanking -> {
                // aucrId may be null if no successful response has arrived yet.
                CC.obtainBuilder("app")
                    .setContext(this)
                    .setActionName("action_company_url")
                    .addParam("aucrid", auctionInfo?.aucrId)
                    .build()
                    .call()
            }
            llAuction -> {
                CC.obtainBuilder("app")
                    .setContext(this)
                    .setActionName("action_start_auction")
                    .addParam("auctionId", auctionInfo?.auctionId)
                    .build()
                    .call()
            }
        }
    }

    /**
     * type：物流类型（1:自提 2：物流配送）
     */
    private fun saveConfirmReceiving(
        type: String,
    ) {
        val url = Url.NEW_ORDER_LOGISTICAL_RECEIVE_SAVE
        // Stops a submit with nothing selected.
        if (mAdapter.checkMap.isEmpty()) {
            ToastUtils.showShortToast(this, "请选择拍品")
            return
        }
        var orderIdStr = ""
        for (bean in mAdapter.data) {
            if (mAdapter.checkMap.containsKey(bean.orderId) && mAdapter.checkMap[bean.orderId] == true) {
                // Each selected row adds "orderId_orderType,". For example, orders 12 (type 1) and
                // 15 (type 2) give "12_1,15_2,".
                orderIdStr += "${bean.orderId}_${bean.orderType},"
            }
        }
        // Removes the trailing comma, so "12_1,15_2," becomes "12_1,15_2".
        orderIdStr = orderIdStr.substring(0, orderIdStr.length - 1)
        val map: MutableMap<String, String> = HashMap()
        map["loginUUID"] = loginUUid
        map["auctionId"] = auctionId
        map["orderIdStr"] = orderIdStr
        map["type"] = type
        OkHttpUtilsLocal.data(
            this,
            url,
            map,
            "post",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val jsonObject = JSONObject(info.toString())
                    // JSONObject.getString throws if the key is missing, so the response must
                    // contain both status and message.
                    val status = jsonObject.getString("status")
                    val message = jsonObject.getString("message")
                    if (status == "200") {
                        val logisticalId = jsonObject.getJSONObject("data")
                            .getString("logisticsOrderId")
                        // The new logisticsOrderId goes to whichever detail screen matches the
                        // chosen type. For pickup it is sent under the orderIdStr key.
                        if (type != "1") {
                            //跳转配送详情
                            OrderNewLogisticalDetailActivity.start(
                                this@OrderLogisticsConfirmActivity,
                                logisticalId
                            )
                        } else {
                            //跳转自提详情
                            CC.obtainBuilder("app")
                                .setActionName("start_self_logistical")
                                .setContext(this@OrderLogisticsConfirmActivity)
                                .addParam("auctionId", auctionId)
                                .addParam("orderIdStr", logisticalId)
                                .build()
                                .call()
                        }
                        // Closing only after starting the next screen means the user goes back
                        // past this screen instead of resubmitting.
                        finish()
                    } else {
                        ToastUtils.showShortToast(this@OrderLogisticsConfirmActivity, message)
                    }
                }

                // A failed request only shows a toast and keeps the current selection, so the user
                // can submit again.
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@OrderLogisticsConfirmActivity, "提交失败，请稍后重试")
                }
            }
        )
    }
}
