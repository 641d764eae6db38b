/*
 * Lists the shops of a live session, fetched from Url.GET_LIVE_LIVESHOPS with the "liveId" passed
 * in by start(). onCreate reads that id, sets up the list and requests at once. Tapping a shop, or
 * receiving exactly one shop, opens that shop's company list through a CC component chosen by its
 * shopType. In the single-shop case the activity finishes right after opening it.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.velvotia.epai_android.bean.MallMerchantBean
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request

class MallMoreShopActivity : BaseActivity() {

    companion object {
        /**
         * Entry point that passes the live id as the "liveId" extra; onCreate reads it back under
         * the same key.
         */
        fun start(context: Context, liveId: String) {
            val intent = Intent(context, MallMoreShopActivity::class.java)
            intent.putExtra("liveId", liveId)
            context.startActivity(intent)
        }
    }

    var liveId: String = ""
    private val mAdapter by lazy {
        MallMoreShopAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_mall_shop_layout)
        // A missing extra becomes the text "null" through toString and is sent to the server as
        // is.
        liveId = intent.getStringExtra("liveId").toString()
        findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle).adapter = mAdapter
        initData()
        mAdapter.setOnItemClickListener { data, view, i ->
            toDetail(data)
        }
    }

    /**
     * shopType "1" uses the "cangbao" component and "2" uses "bjcangbao", both with the same
     * action and the shop's merchantId; any other type does nothing.
     */
    private fun toDetail(data: MallMerchantBean) {
        if (data.shopType == "1") {
            CC.obtainBuilder("cangbao")
                .setContext(this)
                .setActionName("start_cangbao_company_list")
                .addParam("merchantId", data.merchantId)
                .addParam("commodityDetailSouce", "预展直播")
                .addParam("liveUrl", "")
                .addParam("isPortrait", true)
                .build().call()
        }
        else if (data.shopType == "2") {
            CC.obtainBuilder("bjcangbao")
                .setContext(this)
                .setActionName("start_cangbao_company_list")
                .addParam("merchantId", data.merchantId)
                .addParam("commodityDetailSouce", "预展直播")
                .addParam("liveUrl", "")
                .addParam("isPortrait", true)
                .build().call()
        }
    }

    private fun initData() {
        val map: MutableMap<String, String> = HashMap()
        map.put("liveId", liveId)
        OkHttpUtilsLocal.data(this, Url.GET_LIVE_LIVESHOPS, map, OkHttpUtilsLocal.GET, true, object :
            CallBackLocal {
            override fun onSuccess(info: String) {
                val base: NewBaseBean<List<MallMerchantBean>> = Gson().fromJson(
                    info,
                    object : TypeToken<NewBaseBean<List<MallMerchantBean>>?>() {}.type
                )
                if (base.status == 200) {
                    // With exactly one shop, the user goes straight to it and this screen
                    // finishes; since there is no return, setNewData below still runs.
                    if (base.data.size==1){
                        toDetail(base.data.get(0))
                        finish()
                    }
                    mAdapter.setNewData(base.data)
                } else {
                    ToastUtils.showShortToast(this@MallMoreShopActivity, base.message)
                }
            }

            // A network failure only shows a toast; the list stays empty and is not requested
            // again.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@MallMoreShopActivity, "网络出错，请检查您的网路")
            }
        })
    }
}
