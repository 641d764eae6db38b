/*
 * Loads the mall product list and the mall floor list over HTTP and publishes each parsed reply
 * through its own LiveData. Both methods follow one path: they build a CallBackLocal and hand it
 * to OkHttpUtilsBjCangBao.data1, together with a weak reference to the context, a Url endpoint and
 * the caller's params. The reply is then parsed with Gson and posted. The two requests share no
 * state and can be made in any order.
 */
package com.velrifen.bjcangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrifen.bjcangbao.bean.CbFloorBean
import com.velrifen.bjcangbao.bean.CbMallBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import java.util.HashMap
import com.google.gson.JsonParseException

class CbMallModel : ViewModel() {
    /**
     * Receives null when the request fails, so observers must treat null as the error case.
     */
    var mallModel = MutableLiveData<CbMallBean>()
    var mallFloorModel = MutableLiveData<CbFloorBean>()
    fun mallProduct(params: HashMap<String, String>, context: Context) {
        val weakReference = WeakReference(context)
        val content = Url.BJCB_SHOP_MALL_LIST
        val callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val cbMallBean = Gson().fromJson(info, CbMallBean::class.java)
                    mallModel.postValue(cbMallBean)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }
            override fun onError(request: Request, e: Exception) {
                mallModel.postValue(null)
            }
        }
        OkHttpUtilsBjCangBao.data1(weakReference, content, params, "get", true, callBack)
    }

    fun mallFloor(params: HashMap<String, String>, context: Context) {
        val weakReference = WeakReference(context)
        val content = Url.BJCB_SHOP_MALL_FLOOR_LIST
        val callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val cbMallBean = Gson().fromJson(info, CbFloorBean::class.java)
                    mallFloorModel.postValue(cbMallBean)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                mallFloorModel.postValue(null)
            }
        }
        OkHttpUtilsBjCangBao.data1(weakReference, content, params, "get", true, callBack)
    }
}
