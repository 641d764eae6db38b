/*
 * Fetches trusted-order data through OkHttpUtilsLocal and posts to liveData either the
 * OrderTrustedBean parsed by fastjson or null on error.
 */
package com.example.mycomponent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.OrderTrustedBean
import com.squareup.okhttp.Request

import java.util.HashMap

class OrderTrustViewModel : ViewModel() {

    var liveData: MutableLiveData<OrderTrustedBean> = MutableLiveData()


    /**
     * Unlike the pay-list request, param cannot be null here. first becomes isShowLoading, and the
     * outcome appears only in liveData.
     */
    fun getData(url: String, param: HashMap<String, String>, context: Context, first: Boolean) {


        OkHttpUtilsLocal.data(context, url, param, isShowLoading = first, callBack = object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {
                liveData.postValue(null)
            }

            override fun onSuccess(info: String) {

                liveData.postValue(JSON.parseObject(info, OrderTrustedBean::class.java))
            }

        })
    }


}
