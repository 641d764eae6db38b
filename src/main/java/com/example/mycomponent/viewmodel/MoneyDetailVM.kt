/*
 * Fetches a money-detail record over HTTP and publishes it through mdata. The record is parsed by
 * fastjson into a MoneyDetailBean, or null is posted when the request fails.
 */
package com.example.mycomponent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.mycomponent.bean.MoneyDetailBean
import com.squareup.okhttp.Request

class MoneyDetailVM : ViewModel() {
   /**
    * Because this is a var, it can be replaced, and observers registered on the old instance would
    * then get no further posts.
    */
   var mdata=MutableLiveData<MoneyDetailBean>()
    fun getData(context: Context,url:String,param:HashMap<String, String>) {
        com.example.base.utils.OkHttpUtilsLocal.data(context,url, param, null, true, object:CallBackLocal{
            override fun onSuccess(info: String) {
                mdata.postValue(JSON.parseObject(info,MoneyDetailBean::class.java))
            }

            override fun onError( request: Request,  e: Exception) {
                mdata.postValue(null)
            }
        })
    }
}
