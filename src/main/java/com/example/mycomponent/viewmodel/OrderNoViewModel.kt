/*
 * Fetches OrderNoBean data for a given URL and parameters, then posts the parsed reply, or null on
 * failure, to liveData.
 */
package com.example.mycomponent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.OrderNoBean
import com.squareup.okhttp.Request

import java.util.HashMap

class OrderNoViewModel : ViewModel() {
    /**
     * Declared val, so the instance observers attach to cannot be replaced.
     */
    val liveData:MutableLiveData<OrderNoBean> = MutableLiveData<OrderNoBean>()
    /**
     * param may be null and is passed on unchanged; first controls whether loading is shown for
     * the request.
     */
    fun getOrderNoData(url: String, param: HashMap<String, String>?, mContext: Context, first: Boolean) {
        OkHttpUtilsLocal.data(mContext, url, param, isShowLoading = first, callBack = object : CallBackLocal{
            override fun onSuccess(info: String) {
                liveData.postValue(JSON.parseObject(info, OrderNoBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                liveData.postValue(null)
            }

        })
    }
}
