/*
 * Requests HomeLikeBean data on each getLike call and posts the parsed reply, or null on error, to
 * the data LiveData that observers watch. It keeps no other state.
 */
package com.example.mycomponent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.HomeLikeBean
import com.squareup.okhttp.Request

import java.util.HashMap

class OrderEmptyViewModel : ViewModel() {
    fun getLike(url: String, param: HashMap<String, String>) {
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                data.postValue(JSON.parseObject(info, HomeLikeBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                data.postValue(null)
            }

        })
    }

    /**
     * Replacing this var would detach any observers already registered on the old instance.
     */
    var data: MutableLiveData<HomeLikeBean> = MutableLiveData()
}
