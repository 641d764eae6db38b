/*
 * Fetches a bill-detail record over HTTP and publishes it through data. The callback parses the
 * response text with fastjson into a BillDetailBean.
 */
package com.example.mycomponent.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.mycomponent.bean.BillDetailBean
import com.squareup.okhttp.Request

class BillDetailVM : ViewModel() {
    val data= MutableLiveData<BillDetailBean>()
    fun getData(context: Context,url: String, param:HashMap<String, String>) {
        com.example.base.utils.OkHttpUtilsLocal.data(context,url, param, null, true, object: CallBackLocal {
            override fun onError( request: Request, e: Exception) {
                // A failed request posts null, so observers must null-check before reading a bill.
                data.postValue(null)
            }
            override fun onSuccess(info: String) {
                Log.e("yrl","BillDetailVMBillDetailVM--"+info)
                // postValue can be called from any thread, whichever thread the callback runs on.
                data.postValue(JSON.parseObject(info,BillDetailBean::class.java))
            }

        })
    }
}
