/*
 * Loads the home screen's data over HTTP and exposes each parsed result as LiveData for the screen
 * to observe. Each get method builds a query map and passes it with a Url constant to an OkHttp
 * helper. In the callback it parses the body into a bean and posts that bean to its own field.
 * Parse errors and network errors only show a toast through the given Context, and nothing is
 * posted. The methods share no state apart from these fields and need no call order; a repeated
 * call overwrites its field's previous value.
 */
package com.velrifen.bjcangbao.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.velrifen.bjcangbao.bean.AdBean
import com.velrifen.bjcangbao.bean.AdIntroduceBean
import com.velrifen.bjcangbao.bean.ClassScreenBean
import com.velrifen.bjcangbao.bean.ClassifyListBean
import com.velrifen.bjcangbao.bean.ProductListBean
import com.velrifen.bjcangbao.bean.TopPositionBean
import com.example.base.Url
import com.example.base.bean.CbBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.okhttp.Request

class CbHomeModel : ViewModel() {
    /**
     * Each field holds the latest successful result of one request method below, and a failed
     * request leaves the field's previous value in place.
     */
    val adBean: MutableLiveData<AdBean> = MutableLiveData()
    val topPositionBean: MutableLiveData<TopPositionBean> = MutableLiveData()
    val productListBean: MutableLiveData<ProductListBean> = MutableLiveData()
    val classifyListBean: MutableLiveData<ClassifyListBean> = MutableLiveData()
    val adIntroduce: MutableLiveData<AdIntroduceBean> = MutableLiveData()
    val classScreenBean: MutableLiveData<ClassScreenBean> = MutableLiveData()

    /**
     * pos selects the ad slot and is the only query parameter. getAdIntroduce calls the same
     * endpoint with a fixed slot, but this method's results go to adBean only.
     */
    fun getAdList(pos: String, context: Context) {
        val map = HashMap<String, String>()
        map["pos"] = pos
        val url: String = Url.BJCB_HOME_AD
        OkHttpUtilsBjCangBao.data(
            url, map, "get", object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        // Gson throws JsonSyntaxException, a subclass of JsonParseException, on
                        // malformed JSON, so this catch handles it. An empty body makes fromJson
                        // return null, which is then posted as is.
                        val bean = Gson().fromJson(
                            info, AdBean::class.java
                        )
                        // postValue may be called from the callback's thread and delivers on the
                        // main thread. If two posts happen before delivery, observers see only the
                        // last one.
                        adBean.postValue(bean)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                // A network error only shows a toast and leaves adBean unchanged.
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })

    }

    /**
     * This is the only method here that uses OkHttpUtilsCangBao rather than OkHttpUtilsBjCangBao.
     * classId is its single query parameter, and the parsed result goes to classScreenBean.
     */
    fun getClassScreen(context: Context, classId: String) {
        val map = HashMap<String, String>()
        map["classId"] = classId
        val url: String = Url.CB_SCREEN
        OkHttpUtilsCangBao.data(
            url, map, "get", object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val bean = Gson().fromJson(
                            info, ClassScreenBean::class.java
                        )
                        classScreenBean.postValue(bean)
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


    fun getAdIntroduce(context: Context) {
        val map = HashMap<String, String>()
        map["pos"] = "curio_city"
        val url: String = Url.BJCB_HOME_AD
        OkHttpUtilsBjCangBao.data(
            url, map, "get", object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        // fastjson needs the anonymous TypeReference subclass to keep the nested
                        // type CbBaseBean<List<AdIntroduceBean>>, which type erasure would drop
                        // from a plain class argument.
                        val bean = JSON.parseObject(
                            info,
                            object : TypeReference<CbBaseBean<List<AdIntroduceBean>>>() {})
                        // A post happens only when code is 200 and the list is non-empty, and only
                        // the first item is posted. Code 202 shows the server's message, and any
                        // other code or an empty list does nothing. Example: code 200 with three
                        // items posts item 0.
                        if (bean.code == 200 && bean.result.size > 0) {
                            adIntroduce.postValue(bean.result[0])
                        } else if (bean.code == 202) {
                            ToastUtils.showShortToast(context, bean.message)
                        }
                    } catch (e: com.alibaba.fastjson.JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })
    }

    fun getTopPosition(context: Context) {
        val url: String = Url.BJCB_TOP_POSITION_CLASS
        // This call uses a different data overload that takes the Context, the url and false, and
        // it sends no parameter map.
        OkHttpUtilsBjCangBao.data(context, url, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(
                        info, TopPositionBean::class.java
                    )
                    topPositionBean.postValue(bean)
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

    fun getClassifyList(context: Context) {
        val map = HashMap<String, String>()
        val url: String = Url.BJCB_CLASSIFY_LIST
        // The map stays empty, so the request carries no query parameters.
        OkHttpUtilsBjCangBao.data(url, map, "get", object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(
                        info, ClassifyListBean::class.java
                    )
                    classifyListBean.postValue(bean)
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
     * All paging values are passed as strings. orderType defaults to "1" and the four filters
     * default to empty.
     */
    fun getProductList(
        context: Context,
        classId: String,
        pageSize: String,
        pageNumber: String,
        orderType: String = "1",
        minPrice: String = "",
        maxPrice: String = "",
        tagType: String = "",
        exhibitionId: String = ""
    ) {
        val map = HashMap<String, String>()
        map["classId"] = classId
        map["pageSize"] = pageSize
        map["pageNumber"] = pageNumber
        map["orderType"] = orderType
        // Each filter is added only when it is non-empty, so an unset filter is left out of the
        // query instead of being sent blank. Example: getProductList(ctx, "5", "20", "1") sends
        // classId=5, pageSize=20, pageNumber=1 and orderType=1, and nothing else.
        if (minPrice != "") {
            map["minPrice"] = minPrice
        }
        if (maxPrice != "") {
            map["maxPrice"] = maxPrice
        }
        if (tagType != "") {
            map["tagType"] = tagType
        }
        if (exhibitionId != "") {
            map["exhibitionId"] = exhibitionId
        }

        val url: String = Url.BJCB_PRODUCT_LIST
        OkHttpUtilsBjCangBao.data(url, map, "get", object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(
                        info, ProductListBean::class.java
                    )
                    // Each page is posted by itself and replaces the previous value of
                    // productListBean.
                    productListBean.postValue(bean)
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
