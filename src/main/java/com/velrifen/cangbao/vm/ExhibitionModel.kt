/*
 * Fetches exhibition data over HTTP and publishes each parsed response through its own
 * MutableLiveData. Every public method builds a String map of query parameters and passes it, with
 * a URL constant and the method "get", to OkHttpUtilsCangBao.data. It then parses the success body
 * with Gson into one bean type. postValue is used, so results can be delivered from a callback off
 * the main thread, and observers see only the latest value. Parse failures and request errors both
 * show a short toast through the Context passed to the call; nothing is posted then, so observers
 * keep their previous value.
 */
package com.velrifen.cangbao.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velrifen.cangbao.bean.AdBean
import com.velrifen.cangbao.bean.ExhibitionClassifyListBean
import com.velrifen.cangbao.bean.ExhibitionDetailBean
import com.velrifen.cangbao.bean.ExhibitionListBean
import com.velrifen.cangbao.bean.ExhibitorListBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.okhttp.Request

import org.json.JSONException

class   ExhibitionModel : ViewModel() {
    /**
     * Filled only by getExhibitionList.
     */
    val getExhibitionListBean: MutableLiveData<ExhibitionListBean> = MutableLiveData()
    /**
     * Filled only by getExhibitorList.
     */
    val getExhibitorListBean: MutableLiveData<ExhibitorListBean> = MutableLiveData()
    /**
     * Filled only by getExhibitionDetail.
     */
    val getExhibitionDetailBean: MutableLiveData<ExhibitionDetailBean> = MutableLiveData()
    /**
     * Filled only by getExhibitorClassifyList.
     */
    val classifyList: MutableLiveData<ExhibitionClassifyListBean> = MutableLiveData()
    /**
     * Filled only by getAdList.
     */
    val adBean: MutableLiveData<AdBean> = MutableLiveData()
    public fun getAdList(pos:String, context: Context){
        // pos is the only parameter sent to the ad endpoint.
        var map: HashMap<String, String> = HashMap()
        map["pos"] = pos
        val url = Url.CB_HOME_AD
        OkHttpUtilsCangBao.data(url,map,"get",object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    var gson = Gson()

                    // Gson returns null for an empty body rather than throwing, in which case null
                    // is posted.
                    var fromJson = gson.fromJson(info, AdBean::class.java)
                    adBean.postValue(fromJson)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    // The Context is used only for these toasts, never for the request itself.
                    ToastUtils.showShortToast(context, "失败");

                }
            }

            // Any request failure gets the same toast whatever the exception, and no value is
            // posted.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");

            }
        })
    }

    public fun getExhibitionList(context: Context,pageSize:String,pageNumber:String) {
        var map: HashMap<String, String> = HashMap()
        // Both paging values are sent as strings, e.g. "10" and "1", since the map holds only
        // String values.
        map["pageSize"] = pageSize
        map["pageNumber"] = pageNumber
        val url = Url.CB_ExhibitionList
        OkHttpUtilsCangBao.data(url,map,"get",object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    var gson = Gson()

                    var fromJson = gson.fromJson(info, ExhibitionListBean::class.java)
                    getExhibitionListBean.postValue(fromJson)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败");

                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");

            }
        })
    }

    public fun getExhibitionDetail(context: Context,exhibitionId:String) {
        var map: HashMap<String, String> = HashMap()
        // Detail is requested by a single exhibitionId with no paging.
        map["exhibitionId"] = exhibitionId
        val url = Url.CB_ExhibitionDetail
        OkHttpUtilsCangBao.data(url,map,"get",object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    var gson = Gson()

                    var fromJson = gson.fromJson(info, ExhibitionDetailBean::class.java)
                    getExhibitionDetailBean.postValue(fromJson)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }
        })
    }

    public fun getExhibitorList(context: Context,exhibitionId:String,pageSize:String,pageNumber:String) {
        var map: HashMap<String, String> = HashMap()
        // exhibitionId limits the exhibitor page to one exhibition; paging works as in
        // getExhibitionList.
        map["exhibitionId"] = exhibitionId
        map["pageSize"] = pageSize
        map["pageNumber"] = pageNumber
        val url = Url.CB_exhibitor_list
        OkHttpUtilsCangBao.data(url,map,"get",object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    var gson = Gson()
                  var fromJson = gson.fromJson(info, ExhibitorListBean::class.java)


                    getExhibitorListBean.postValue(fromJson)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }
        })
    }
    /**
     * Sends only exhibitionId and posts the parsed result to classifyList.
     */
    public fun getExhibitorClassifyList(context: Context,exhibitionId:String) {
        var map: HashMap<String, String> = HashMap()
        map["exhibitionId"] = exhibitionId
        val url = Url.CB_classifyList
        OkHttpUtilsCangBao.data(url,map,"get",object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    var gson = Gson()
                    var fromJson = gson.fromJson(info, ExhibitionClassifyListBean::class.java)

                    classifyList.postValue(fromJson)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败");

                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");

            }
        })
    }
}
