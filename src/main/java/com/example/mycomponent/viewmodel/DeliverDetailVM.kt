/*
 * Loads delivery detail from the fixed Url.WULIU_DETAIL endpoint with the caller's parameters. The
 * parsed DeliverDetailBean is exposed through data, which is nullable because failures post null.
 */
package com.example.mycomponent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.mycomponent.bean.DeliverDetailBean
import com.squareup.okhttp.Request

class DeliverDetailVM : ViewModel() {
    val data = MutableLiveData<DeliverDetailBean?>()
    fun getData(param: Map<String, String?>) {
        val url = Url.WULIU_DETAIL
        com.example.base.utils.OkHttpUtilsLocal.data(url, param, null, object : com.example.base.interface1.CallBackLocal {
            override fun onSuccess(info: String) {
                // The bean is parsed inside the callback and replaces whatever data held before.
                data.postValue(JSON.parseObject(info, DeliverDetailBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                data.postValue(null)
            }
        })
    }
}
