/*
 * Shows the items that belong to one logistics order. It reads the saved login id and the order id
 * from the launching Intent, sends both to the all-items endpoint, and on a "200" status parses
 * the data object into the ItemInfoRegionEntity held in dataInfo. initProductInfo then fills the
 * header texts and hands a copy of the item list to the adapter. The auction header's click
 * handler also reads dataInfo, which stays null until a successful reply arrives. Tapping an item
 * opens OrderDetailMyActivity for that item's order.
 */
package com.example.mycomponent.view.activity.order

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderNewDetailAdapter
import com.example.mycomponent.bean.ItemInfoRegionEntity
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

import java.util.HashMap

import org.json.JSONObject

class MoreProductListActivity : BaseActivity1() {

    companion object {
        /**
         * Only the id travels in the Intent, under the key "logisticsOrderId" that initView reads
         * back, and the caller's context starts the screen.
         */
        fun start(context: Context, logisticsOrderId: String) {
            val intent = Intent(context, MoreProductListActivity::class.java)
            intent.putExtra("logisticsOrderId", logisticsOrderId)
            context.startActivity(intent)
        }
    }

    private val mAdapter: OrderNewDetailAdapter by lazy {
        OrderNewDetailAdapter()
    }
    private var dataInfo: ItemInfoRegionEntity? = null
    lateinit var loginUUid: String
    /**
     * Replaced in initView by the Intent extra before getData runs.
     */
    private var logisticsOrderId = "10934"
    override fun getLayout(): Int {
        return R.layout.activity_more_product_list
    }

    override fun initView() {
        super.initView()
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        // getStringExtra yields null when the extra is absent, and Kotlin's toString on null gives
        // the text "null", which is then sent as the order id.
        logisticsOrderId = intent.getStringExtra("logisticsOrderId").toString()
        findViewById<RecyclerView>(R.id.recycleProduct).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleProduct).adapter = mAdapter
        getData()

        findViewById<LinearLayout>(R.id.llAuction).setOnClickListener { view ->
            val builder = CC.obtainBuilder("app")
                .setContext(this)
                .setActionName("action_start_auction")

            // Before the first successful reply dataInfo is null, so the auctionId parameter is
            // null as well.
            builder.addParam("auctionId", dataInfo?.auctionId)

            builder
                .build()
                .call()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mAdapter.setOnItemClickListener { data, _, _ ->
            val intent = Intent(this@MoreProductListActivity, OrderDetailMyActivity::class.java)
            intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, data.orderId)
            intent.putExtra(OrderDetailMyActivity.ORDERTYPE, data.orderType)
            intent.putExtra(OrderDetailMyActivity.FROM, 6)
            startActivity(intent)

        }
    }


    private fun initProductInfo() {
        // A null field is appended as the text "null", so aucrName "A" with a null auctionName
        // gives "A | null".
        findViewById<TextView>(R.id.tvAuctionName).text = StringBuilder().append(dataInfo?.aucrName).append(" | ")
            .append(dataInfo?.auctionName).toString()
        findViewById<TextView>(R.id.tvAuctionTime).text = StringBuilder().append("开始时间：").append(dataInfo?.auctionDate).toString()
        // Copying into a fresh list gives the adapter its own ArrayList. A null itemInfoList
        // yields an empty list, which clears the rows.
        val newList = arrayListOf<ItemInfoRegionEntity.ItemInfoListEntity>()
        dataInfo?.itemInfoList?.let { newList.addAll(it) }
        mAdapter.setNewData(newList)
    }

    private fun getData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["logisticsOrderId"] = logisticsOrderId

        // the request method is left at its default
        OkHttpUtilsLocal.data(
            this,
            Url.NEW_ORDER_ALL_ITEM,
            map,
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onError(request: Request, e: Exception) {
                }

                override fun onSuccess(info: String) {
                    // getString throws JSONException if status or message is missing. A status
                    // other than "200" only shows the message as a short toast and leaves dataInfo
                    // unchanged.
                    val obj = JSONObject(info)
                    val status = obj.getString("status")
                    val message = obj.getString("message")
                    if (status == "200") {
                        val jsonObject = obj.getJSONObject("data")
                        dataInfo = JSON.parseObject(
                            jsonObject.toString(),
                            ItemInfoRegionEntity::class.java
                        )
                        // The header and the list are filled only after dataInfo has been set from
                        // this reply.
                        initProductInfo()
                    } else {
                        ToastUtils.showShortToast(this@MoreProductListActivity, message)
                    }
                }

            })
    }

}
