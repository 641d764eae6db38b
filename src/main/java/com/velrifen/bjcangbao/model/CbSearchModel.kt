/*
 * Runs two search requests, one for hot searches and one for search results, and publishes each
 * parsed reply through its own LiveData. Each method passes the caller's params, a Url endpoint
 * and a weak reference to the context to OkHttpUtilsBjCangBao.data1 with a CallBackLocal. A failed
 * request posts null. The hot list is decoded with fastjson and the result list with Gson.
 */
package com.velrifen.bjcangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.velrifen.bjcangbao.bean.CbSearchHotBean
import com.velrifen.bjcangbao.bean.SearchResultBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import java.util.HashMap
import com.google.gson.JsonParseException

class CbSearchModel : ViewModel() {
    var cbSearchHotModel = MutableLiveData<CbSearchHotBean>()
    var searchResultModel = MutableLiveData<SearchResultBean>()

    fun searchHotDetail(params: HashMap<String, String>, context: Context) {
        val weakReference = WeakReference(context)
        val content = Url.BJCB_SEARCH_LIST
        val callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                // The reply is posted as decoded, with no status check, so observers must inspect
                // the bean themselves.
                val cbSearchHotBean = JSON.parseObject(info, CbSearchHotBean::class.java)
                cbSearchHotModel.postValue(cbSearchHotBean)
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                cbSearchHotModel.postValue(null)
            }
        }
        OkHttpUtilsBjCangBao.data1(weakReference, content, params, "get", true, callBack)
    }

    //商品搜索结果
    fun searchDetail(params: HashMap<String, String>,context: Context) {
        val weakReference = WeakReference(context)
        val content = Url.BJCB_SEARCHRESULT_LIST
        val callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val shopDetailBean = Gson().fromJson(info, SearchResultBean::class.java)
                    searchResultModel.postValue(shopDetailBean)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                // Observers receive null here and must treat it as the network error case.
                searchResultModel.postValue(null)
            }
        }
        OkHttpUtilsBjCangBao.data1(weakReference, content, params, "get", true, callBack)
    }
}
