/*
 * Fetches product data for screens in two independent ways. getLiveStatus asks the live-status
 * endpoint about one content item and passes a live id to the caller's lambda. productDetail
 * parses the detail response with fastjson and publishes it through cbProductModel. Both calls go
 * through the shared OkHttp helpers with the context wrapped in a WeakReference, and results
 * arrive through CallBackLocal's onSuccess or onError.
 */
package com.velrifen.cangbao.model

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.velrifen.cangbao.bean.CbProductBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class CbProductModel : ViewModel() {
    /**
     * Holds the latest parsed product detail; it becomes null after a failed request, so observers
     * must handle null.
     */
    var cbProductModel = MutableLiveData<CbProductBean>()


    /**
     * callBack runs only when status is "200" and liveStatus is "1"; any other value leaves it
     * uncalled without notice, while malformed JSON or a missing field shows a toast instead.
     */
    fun getLiveStatus(context: Context,contentId: String, callBack:(String)->Unit) {
        var params:HashMap<String,String>?=HashMap()
        params?.put("contentId",contentId)
        // Every live-status query is sent with shopType fixed to "1".
        params?.put("shopType","1")
        OkHttpUtilsLocal.data1(
            WeakReference(context),
            Url.GET_CB_LIVE_STATUS,
            params,
            "get",
            false,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jsonObject = JSONObject(info)
                        // getString also turns a numeric status into its text, so both 200 and
                        // "200" pass the check below.
                        val status = jsonObject.getString("status")
                        if ("200" == status) {
                            val data = jsonObject.getJSONObject("data")
                            // liveId is read before liveStatus, so a response without liveId
                            // throws JSONException even when the live is not running.
                            val liveId = data.getString("liveId")
                            // only a running live ("1") is reported back
                            when (data.getString("liveStatus")) {
                                "1" -> {
                                    callBack.invoke(liveId)
                                }
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    // On a network error only a toast appears, and callBack is never invoked.
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }

            }
        )
    }


    fun productDetail(params: HashMap<String, String>, context: Context) {
        OkHttpUtilsCangBao.data1(WeakReference(context),
            Url.CB_PRODUCT_DETAIL,params,
            "get", "", true,object: CallBackLocal {
            override fun onSuccess(info: String) {
                var cbProductBean = JSON.parseObject(info, CbProductBean::class.java)
                // postValue can be called from any thread, and observers receive the bean on the
                // main thread.
                cbProductModel.postValue(cbProductBean)
            }

            override fun onError(request: Request, e: Exception) {
                // Posting null lets observers tell a failed request from one still pending.
                cbProductModel.postValue(null)
            }

        })
    }
}
