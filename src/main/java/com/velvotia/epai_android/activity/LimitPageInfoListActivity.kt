/*
 * Shows the items of one order info entry, with its tracking line and item count, from a single
 * unpaged request. start passes orderInfoId, tn and type. onCreate stores the first two, and
 * getData sends all three to the page-info endpoint. A 200 response is stored in dataObject and
 * rendered by setValue, which creates the adapter on its first call and only notifies it after
 * that. Errors and non-200 statuses show a toast, and nothing retries.
 */
package com.velvotia.epai_android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LimitPageInfoBean
import com.velvotia.epai_android.bean.LimitProductItemBean
import com.velvotia.epai_android.fragment.adapter.LimitOrderProductAdapter
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

import java.util.HashMap

import org.json.JSONObject

class LimitPageInfoListActivity : BaseActivity() {

    /**
     * Holds the orderInfoId extra and is sent under that name.
     */
    var sessionOrderId: Int = 0

    var page = 1

    var dataObject: LimitPageInfoBean.DataEntity? = null

    var loginUUid = ""

    /**
     * Fixed at 5 and passed to the adapter; it is not read from the intent.
     */
    var orderStatus: Int = 5

    var dataList: MutableList<LimitProductItemBean> = ArrayList()

    private lateinit var mAdapter: LimitOrderProductAdapter

    /**
     * The tn extra, sent as tn.
     */
    var tn = ""

    companion object {
        fun start(context: Context, orderInfoId: Int, tn: String, type: Int) {
            val intent = Intent(context, LimitPageInfoListActivity::class.java)
            intent.putExtra("orderInfoId", orderInfoId)
            intent.putExtra("tn", tn)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.limit_order_page_info_list)
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        sessionOrderId = intent.getIntExtra("orderInfoId", 0)
        // Requires the tn extra, which start always supplies; without it, !! throws here.
        tn = intent.getStringExtra("tn")!!
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        getData()

    }

    fun getData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["tn"] = tn
        // Read from the intent on every call; 1 is used when the extra is absent.
        map["type"] = intent.getIntExtra("type",1).toString()
        map["orderInfoId"] = sessionOrderId.toString()
        val url = Url.ORDER_PAGE_INFO_LIST
        OkHttpUtilsLocal.data(this, url, map, isShowLoading = true, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                val responseJson = JSONObject(info)
                val status = responseJson.getString("status")
                val message = responseJson.getString("message")
                // Only status "200" is rendered; otherwise the server's message is shown as a
                // toast.
                if (status == "200") {
                    val responseEntity =
                        JSON.parseObject(info, LimitPageInfoBean::class.java)
                    dataObject = responseEntity.data
                    setValue()
                } else {
                    ToastUtils.showShortToast(this@LimitPageInfoListActivity, message)
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@LimitPageInfoListActivity, "请求失败")
            }
        })
    }

    fun setValue() {
        // The tracking line, in the form "company: number", is set only when a tracking number is
        // present; otherwise the layout's text stays.
        if (!TextUtils.isEmpty(dataObject?.trackingNumber)){
            findViewById<TextView>(R.id.tvOrderNumber ).text = dataObject?.logCompName + ": " + dataObject?.trackingNumber
        }
        // Shows itemNum between runs of dashes; for example, itemNum 3 puts 3 in the middle.
        findViewById<TextView>(R.id.tvCount ).text = "————" + "共"+dataObject?.itemNum+"件" +"—————"
        // The list is replaced only when itemList is non-null.
        if (dataObject?.itemList != null) {
            dataList.clear()
            dataList = dataObject?.itemList!!

        }
        // The adapter is created on the first successful response
        if(::mAdapter.isInitialized){
            mAdapter.notifyDataSetChanged()
        }else{
            // Built with status 5 and an empty abbreviation over the list just assigned.
            mAdapter = LimitOrderProductAdapter(this, orderStatus, "", dataList, false)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        }
    }
}
