/*
 * Requests the list behind Url.ZITI_LIST with the given parameters. It publishes the parsed
 * ZitiListBean through listData, or posts null when the request fails.
 */
package com.example.mycomponent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.mycomponent.bean.ZitiListBean
import com.squareup.okhttp.Request

class LogisticsPickUpManagerVM :ViewModel(){
    val listData= MutableLiveData<ZitiListBean?>()
    fun getList(param: Map<String, String?>) {
        val url = Url.ZITI_LIST
        com.example.base.utils.OkHttpUtilsLocal.data(url, param, null, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {
                // Observers see null on failure, so they must null-check before reading the list.
                listData.postValue(null)
            }

            override fun onSuccess(info: String) {
                listData.postValue(JSON.parseObject(info, ZitiListBean::class.java))
            }
        })
    }
}
