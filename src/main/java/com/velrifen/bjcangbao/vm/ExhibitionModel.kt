/*
 * Loads exhibition data over HTTP and exposes each parsed result as LiveData for exhibition
 * screens to observe. Each method puts its arguments into a query map and calls
 * OkHttpUtilsBjCangBao with a Url constant. In the callback it parses the body with Gson and posts
 * the bean to the method's own field. Malformed JSON and network errors only show a toast through
 * the passed Context. Calls are independent and need no order.
 */
package com.velrifen.bjcangbao.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velrifen.bjcangbao.bean.AdBean
import com.velrifen.bjcangbao.bean.ExhibitionClassifyListBean
import com.velrifen.bjcangbao.bean.ExhibitionDetailBean
import com.velrifen.bjcangbao.bean.ExhibitionListBean
import com.velrifen.bjcangbao.bean.ExhibitorListBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.okhttp.Request

class ExhibitionModel : ViewModel() {
    /**
     * Each field receives only the result of its matching request. It keeps its last value until a
     * later call of that method succeeds.
     */
    val getExhibitionListBean: MutableLiveData<ExhibitionListBean> = MutableLiveData()
    val getExhibitorListBean: MutableLiveData<ExhibitorListBean> = MutableLiveData()
    val getExhibitionDetailBean: MutableLiveData<ExhibitionDetailBean> = MutableLiveData()
    val classifyList: MutableLiveData<ExhibitionClassifyListBean> = MutableLiveData()
    val adBean: MutableLiveData<AdBean> = MutableLiveData()


    /**
     * This works like CbHomeModel.getAdList on the same endpoint, but it posts to this model's
     * adBean. Observers of the other model do not receive these results.
     */
    fun getAdList(pos: String, context: Context) {
        val map = HashMap<String, String>()
        map["pos"] = pos
        val url: String = Url.BJCB_HOME_AD
        OkHttpUtilsBjCangBao.data(
            url, map, "get", object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val bean = Gson().fromJson(
                            info, AdBean::class.java
                        )
                        adBean.postValue(bean)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })

    }

    /**
     * pageSize and pageNumber are sent exactly as given, with no check or default, and are the
     * only query parameters.
     */
    fun getExhibitionList(
        context: Context,
        pageSize: String,
        pageNumber: String
    ) {
        val map = HashMap<String, String>()
        map["pageSize"] = pageSize
        map["pageNumber"] = pageNumber

        val url: String = Url.BJCB_ExhibitionList
        OkHttpUtilsBjCangBao.data(url, map, "get", object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(
                        info, ExhibitionListBean::class.java
                    )
                    // Each page replaces the previous list value, and it is not merged with
                    // earlier pages.
                    getExhibitionListBean.postValue(bean)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }


    /**
     * exhibitionId is the only parameter, and the parsed detail goes to getExhibitionDetailBean.
     */
    fun getExhibitionDetail(context: Context, exhibitionId: String) {
        val map = HashMap<String, String>()
        map["exhibitionId"] = exhibitionId
        val url: String = Url.BJCB_ExhibitionDetail
        OkHttpUtilsBjCangBao.data(url, map, "get", object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(
                        info, ExhibitionDetailBean::class.java
                    )
                    getExhibitionDetailBean.postValue(bean)
                } catch (e: JsonParseException) {
                    // JsonSyntaxException from malformed JSON is a JsonParseException, so it ends
                    // here. An empty body instead yields null, which is posted.
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Pages through the exhibitors of one exhibition. exhibitionId, pageSize and pageNumber are
     * all required and sent unchanged.
     */
    fun getExhibitorList(
        context: Context, exhibitionId: String,
        pageSize: String,
        pageNumber: String
    ) {
        val map = HashMap<String, String>()
        map["exhibitionId"] = exhibitionId
        map["pageSize"] = pageSize
        map["pageNumber"] = pageNumber

        val url: String = Url.BJCB_exhibitor_list
        OkHttpUtilsBjCangBao.data(url, map, "get", object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(
                        info, ExhibitorListBean::class.java
                    )
                    getExhibitorListBean.postValue(bean)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            // Like every onError in this model, this shows only a toast and posts nothing.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Requests Url.BJCB_classifyList for the given exhibitionId, and the parsed categories go to
     * classifyList.
     */
    fun getExhibitorClassifyList(
        context: Context, exhibitionId: String
    ) {
        val map = HashMap<String, String>()
        map["exhibitionId"] = exhibitionId
        val url: String = Url.BJCB_classifyList
        OkHttpUtilsBjCangBao.data(url, map, "get", object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(
                        info, ExhibitionClassifyListBean::class.java
                    )
                    classifyList.postValue(bean)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

}
