/*
 * Fetches OrderEndBean data through OkHttpUtilsLocal using the caller's context, and publishes the
 * parsed reply, or null on failure, to liveData.
 */
package com.example.mycomponent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.OrderEndBean
import com.squareup.okhttp.Request

import java.util.HashMap

class OrderEndViewModel : ViewModel() {

    /**
     * This is a var, so observers must stay on this instance; a reassigned field would not reach
     * them.
     */
    var liveData: MutableLiveData<OrderEndBean> = MutableLiveData()
    fun getData(
        url: String,
        param: HashMap<String, String>,
        mContext: Context,
        first: Boolean
    ) {
        // first decides whether loading is shown. A null posted from onError means the request
        // failed, not that the result was empty.
        OkHttpUtilsLocal.data(mContext, url, param, isShowLoading = first, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                liveData.postValue(
                    JSON.parseObject(
                        info, OrderEndBean::class.java)
                )
            }

            override fun onError(request: Request, e: Exception) {
                liveData.postValue(null)
            }

        })
    }
}
