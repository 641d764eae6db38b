/*
 * Backs the search screens with two independent requests. searchHotDetail loads the hot-search
 * list and searchDetail loads results for a query, and each posts its parsed bean to its own
 * LiveData. Both requests go through OkHttpUtilsCangBao with a weakly held context, and a failed
 * request posts null to the matching LiveData. Hot-search data is parsed with fastjson and results
 * with Gson, and only the results path catches parse errors.
 */
package com.velrifen.cangbao.model

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.velrifen.cangbao.bean.CbSearchHotBean
import com.velrifen.cangbao.bean.SearchResultBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference
import java.util.HashMap

import org.json.JSONException
import com.google.gson.JsonParseException

class CbSearchModel : ViewModel() {
    /**
     * Latest hot-search list, or null after a failed request.
     */
    var cbSearchHotModel = MutableLiveData<CbSearchHotBean>()
    /**
     * Latest search results; null after a failed request, and unchanged when the response cannot
     * be parsed.
     */
    var searchResultModel = MutableLiveData<SearchResultBean>()


    fun searchHotDetail(params: HashMap<String, String>, context: Context) {
        OkHttpUtilsCangBao.data1(WeakReference(context),
            Url.CB_SEARCH_LIST,params,
            "get", "", true,object: CallBackLocal {
            override fun onSuccess(info: String) {
                var cbSearchHotBean = JSON.parseObject(info, CbSearchHotBean::class.java)
                cbSearchHotModel.postValue(cbSearchHotBean)
            }

            override fun onError(request: Request, e: Exception) {
                cbSearchHotModel.postValue(null)
            }

        })
    }

    fun searchDetail(params: HashMap<String, String>, context: Context) {
        // The anonymous id is passed in the slot where the other requests pass an empty string.
        val deviceId = SCEventRouteUtils.getScAnonymousId()
        OkHttpUtilsCangBao.data1(WeakReference(context),
            Url.CB_SEARCHRESULT_LIST,params,
            "get",deviceId, true,object: CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val gson: Gson = Gson()
                    val searchResultBean: SearchResultBean = gson.fromJson<SearchResultBean>(info, SearchResultBean::class.java)
                    searchResultModel.postValue(searchResultBean)
                }  catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }


            }

            override fun onError(request: Request, e: Exception) {
                searchResultModel.postValue(null)
            }

        })
    }
}
