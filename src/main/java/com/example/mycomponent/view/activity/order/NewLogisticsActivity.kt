/*
 * Shows tracking information for a logistics order, either for one package or for several.
 * initView collects the login id, plus the tracking number, order id and company name from the
 * Intent, and getData sends them to the logistics list endpoint. The reply's trackingNumberCount
 * picks the mode: above one, the list uses mMoreAdapter with a package-count banner; otherwise it
 * uses mOneAdapter and shows the single tracking number. The whole reply is then parsed again into
 * the matching bean, and its info list is fed to the chosen adapter. In the several-package mode,
 * tapping a row opens another instance of this screen for that package.
 */
package com.example.mycomponent.view.activity.order

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.LogisticsMorelAdapter
import com.example.mycomponent.adapter.LogisticsOneAdapter
import com.example.mycomponent.bean.NewLogisticsMoreBean
import com.example.mycomponent.bean.NewLogisticsOneBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

import java.util.HashMap

import org.json.JSONObject

class NewLogisticsActivity : BaseActivity1(), View.OnClickListener {
    /**
     * Set from the reply and read again further down the same callback, so both halves of
     * onSuccess choose the same mode.
     */
    private var trackingNumberCount = 0
    private var trackingNumber = ""
    private var loginUUid = ""
    private var logisticsOrderId = ""
    private var logCompName = ""

    /**
     * Lateinit: each reply assigns only one of the two beans, and reading the other one would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var moreBean: NewLogisticsMoreBean
    private lateinit var oneBean: NewLogisticsOneBean

    companion object {
        fun start(
            context: Context,
            trackingNumber: String,
            logisticsOrderId: String,
            logCompName: String,
        ) {
            val intent = Intent(context, NewLogisticsActivity::class.java)
            intent.putExtra("number", trackingNumber)
            intent.putExtra("logisticsOrderId", logisticsOrderId)
            intent.putExtra("logCompName", logCompName)
            context.startActivity(intent)
        }
    }

    private val mMoreAdapter: LogisticsMorelAdapter by lazy {
        LogisticsMorelAdapter()
    }
    private val mOneAdapter: LogisticsOneAdapter by lazy { LogisticsOneAdapter() }


    override fun getLayout(): Int {
        return R.layout.activity_logistics_more_layout
    }

    override fun initView() {
        super.initView()
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        // A missing extra becomes the text "null" through Kotlin's toString on null.
        trackingNumber = intent.getStringExtra("number").toString()
        logisticsOrderId = intent.getStringExtra("logisticsOrderId").toString()
        logCompName = intent.getStringExtra("logCompName").toString()
        getData()
    }

    override fun initListener() {
        super.initListener()
        // Passes the same logisticsOrderId with the tapped row's own tracking number and company.
        // This stacks a new screen instead of reloading this one.
        mMoreAdapter.setOnItemClickListener { data, view, position ->
            NewLogisticsActivity.start(this,data.trackingNumber,logisticsOrderId,data.logCompName)
        }
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun getData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["logisticsOrderId"] = logisticsOrderId
        map["logCompName"] = logCompName
        map["trackingNumber"] = trackingNumber
        OkHttpUtilsLocal.data(this, Url.NEW_ORDER_LOGISTICAL_LIST_JSON, map, "post",
            true, object : CallBackLocal {
                override fun onError(request: Request, e: Exception) {
                }

                override fun onSuccess(info: String) {
                    val obj = JSONObject(info)
                    val status = obj.getString("status")
                    // The value is unused, but the read still throws JSONException when the key is
                    // absent, before the status is checked.
                    obj.getString("message")
                    if (status == "200") {
                        val jsonObject = obj.getJSONObject("data")
                        trackingNumberCount = jsonObject.getInt("trackingNumberCount")
                        // With a count of 3, the banner "—— 拍品被拆分成 3个 包裹 ——" appears above the
                        // list. A count of 1 or 0 falls to the single-package layout, which hides
                        // that banner.
                        if (trackingNumberCount > 1) {
                            findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(this@NewLogisticsActivity)
                            findViewById<RecyclerView>(R.id.recycle).adapter = mMoreAdapter
                            findViewById<TextView>(R.id.tvCount).text = "—— 拍品被拆分成 ${trackingNumberCount}个 包裹 ——"
                        } else {
                            findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(this@NewLogisticsActivity)
                            findViewById<RecyclerView>(R.id.recycle).adapter = mOneAdapter
                            findViewById<TextView>(R.id.tvCount).visibility = View.GONE
                            findViewById<TextView>(R.id.tvNumber).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvListTitle).visibility = View.VISIBLE
                        }
                    }

                    // This runs only when the status is "200"; any other reply carries no data
                    // object to parse.
                    if (status != "200") return
                    // The full reply string is parsed, not just the data object, so both bean
                    // types map the top-level JSON and reach the list through data.info.
                    if(trackingNumberCount>1) {
                        moreBean =
                            JSON.parseObject(info, NewLogisticsMoreBean::class.java)
                        mMoreAdapter.setNewData(moreBean.data.info)
                    }else{
                        oneBean =
                            JSON.parseObject(info, NewLogisticsOneBean::class.java)
                        mOneAdapter.setNewData(oneBean.data.info)
                        // Shown as company name, a colon, then the tracking number, both taken
                        // from the reply rather than from the Intent extras.
                        findViewById<TextView>(R.id.tvNumber).text = "${oneBean.data.logCompNameCN}: ${oneBean.data.trackingNumber}"
                    }
                }
            })
    }

}
