/*
 * Sends a paged search request and routes the parsed reply to one of two LiveData fields, chosen
 * by searchType. Replies with searchType "1" are parsed as MoreAuctionSessionBean and posted to
 * sessionBean. Any other searchType is parsed as MoreAuctionLimitSessionBean and posted to
 * limitSessionBean. Observers get a value only on status 200; other statuses, parse errors and
 * network errors only show a toast.
 */
package com.velvotia.epai_android.vm

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvotia.epai_android.bean.MoreAuctionLimitSessionBean
import com.velvotia.epai_android.bean.MoreAuctionSessionBean
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference

class HSearchModel: ViewModel() {
    private val TAG = "HSearchModel"

    /**
     * Gets values only for searchType "1"; limitSessionBean below gets them for every other
     * searchType, including an empty one.
     */
    var sessionBean = MutableLiveData<MoreAuctionSessionBean>()
    var limitSessionBean = MutableLiveData<MoreAuctionLimitSessionBean>()
    fun getSearchList(
        context: Context,
        pageNum: Int,
        q: String,
        searchType: String,//1 场次
        loginUUID: String,
    ) {
        // Channel and page size are fixed here, so callers only choose the page, the query, the
        // search type and the login id.
        val map = HashMap<String, String>()
        map["channel"] = "16"
        map["searchType"] = searchType
        map["pageNumber"] = pageNum.toString()
        map["pageSize"] = "10"
        map["q"] = q
        map["loginUUID"] = loginUUID

        OkHttpUtilsLocal.data1(
            WeakReference(context), Url.GET_HOME_SEARCH_LIST,
            map, null, false, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val mGson = Gson()
                        // The same searchType string the caller sent picks the parse type, so a
                        // reply is never decoded with the other bean.
                        if (searchType == "1") {
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // builds data as MoreAuctionSessionBean rather than a raw map.
                            val bean: NewBaseBean<MoreAuctionSessionBean> = mGson.fromJson<NewBaseBean<MoreAuctionSessionBean>>(info, object : TypeToken<NewBaseBean<MoreAuctionSessionBean>>() {}.type)
                            if (bean.status == 200) {
                                sessionBean.postValue(bean.data)
                            } else {
                                ToastUtils.showShortToast(context, bean.message)
                            }
                        } else {
                            val bean: NewBaseBean<MoreAuctionLimitSessionBean> = mGson.fromJson<NewBaseBean<MoreAuctionLimitSessionBean>>(info, object : TypeToken<NewBaseBean<MoreAuctionLimitSessionBean>>() {}.type)
                            if (bean.status == 200) {
                                limitSessionBean.postValue(bean.data)
                            } else {
                                ToastUtils.showShortToast(context, bean.message)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d(TAG, "onSuccess: getSearchList " + e.message)
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                // A network failure only shows a toast; no null is posted, unlike the requests in
                // Main1ViewModel.
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            }
        )
    }

}
