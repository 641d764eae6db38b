/*
 * Handles product detail with two independent HTTP requests. productDetail posts the decoded
 * product through cbProductModel. getLiveStatus reports a linked live session through a plain
 * Kotlin callback instead of LiveData. getLiveStatus goes through OkHttpUtilsLocal with the flag
 * false, while productDetail uses OkHttpUtilsBjCangBao with true, as the other models do.
 */
package com.velrifen.bjcangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.velrifen.bjcangbao.bean.CbProductBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class CbProductModel : ViewModel() {
    var cbProductModel = MutableLiveData<CbProductBean>()

    /**
     * Invokes callBack with the liveId only when the reply has status 200 and liveStatus 1. Every
     * other reply, including a liveStatus of 0, is ignored without any message.
     */
    fun getLiveStatus(context: Context, contentId: String, callBack: (String) -> Unit) {
        val params = HashMap<String, String>()
        //商品详情contentId
        params["contentId"] = contentId
        //商城类型
        params["shopType"] = "2"
        val weakReference = WeakReference(context)
        val content = Url.GET_CB_LIVE_STATUS;
        val callBackLocal = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val jsonObject = JSONObject(info)
                    // getString turns a numeric value into text, so both "200" and 200 match. A
                    // missing status, data, liveId or liveStatus key throws JSONException and
                    // leads to the failure toast.
                    if ("200" == jsonObject.getString("status")) {
                        val data = jsonObject.getJSONObject("data")
                        val liveId = data.getString("liveId")
                        val liveStatus = data.getString("liveStatus")
                        if (liveStatus == "1") {
                            callBack(liveId)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        }
        OkHttpUtilsLocal.data1(weakReference, content, params, "get", false, callBackLocal)
    }

    //商品详情
    fun productDetail(params: HashMap<String, String>, context: Context) {
        val weakReference = WeakReference(context)
        val content = Url.BJCB_PRODUCT_DETAIL
        val callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                // fastjson decodes the body straight into CbProductBean with no status check, so
                // observers must inspect the bean themselves.
                val cbProductBean = JSON.parseObject(info, CbProductBean::class.java)
                cbProductModel.postValue(cbProductBean)
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                cbProductModel.postValue(null)
            }
        }
        OkHttpUtilsBjCangBao.data1(weakReference, content, params, "get", true, callBack)
    }
}
