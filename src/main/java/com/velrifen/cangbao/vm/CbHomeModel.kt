/*
 * Loads home-screen data from the backend (ads, top positions, categories, screening options and
 * product lists) and exposes each result through its own LiveData field. Each request method sends
 * its request through OkHttpUtilsCangBao. It parses the JSON reply with Gson into the matching
 * bean and posts it to the field that observers watch. A parse failure or network error shows a
 * short toast and leaves the LiveData unchanged, so observers get no update for that call.
 */
package com.velrifen.cangbao.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrifen.cangbao.bean.AdBean
import com.velrifen.cangbao.bean.ClassScreenBean
import com.velrifen.cangbao.bean.ClassifyListBean
import com.velrifen.cangbao.bean.ProductListBean
import com.velrifen.cangbao.bean.TopPositionBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.okhttp.Request
import org.json.JSONException

class CbHomeModel : ViewModel() {

    /**
     * Each MutableLiveData below is written only by the request method for the same bean type;
     * postValue is used so it can be set from any thread.
     */
    val adBean:MutableLiveData<AdBean> = MutableLiveData<AdBean>()
    val topPositionBean:MutableLiveData<TopPositionBean> = MutableLiveData<TopPositionBean>()
    val productListBean:MutableLiveData<ProductListBean> = MutableLiveData<ProductListBean>()
    val classifyListBean:MutableLiveData<ClassifyListBean> = MutableLiveData<ClassifyListBean>()
    val classScreenBean:MutableLiveData<ClassScreenBean> = MutableLiveData<ClassScreenBean>()

    /**
     * Sends the ad position as the "pos" query parameter and posts the parsed AdBean to adBean.
     */
    fun getAdList(pos:String,context: Context){
        val displayParams = HashMap<String, String>()
        displayParams["pos"] = pos
        OkHttpUtilsCangBao.data(Url.CB_HOME_AD,
            displayParams,
            "get",
            object : CallBackLocal{
                override fun onSuccess(info: String) {
                    try {
                        val productResult = Gson().fromJson(info, AdBean::class.java)
                        adBean.postValue(productResult)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context,"失败")
                    }
                }

                // On a network failure only a toast is shown, and nothing is posted.
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context,"网络出错，请检查您的网路")
                }
            })
    }

    fun getTopPosition(context: Context){
        // This call uses the overload that takes the context and a boolean flag with no parameter
        // map, unlike the other requests here.
        OkHttpUtilsCangBao.data(context,Url.CB_TOP_POSITION_CLASS,
            false,
            object : CallBackLocal{
                override fun onSuccess(info: String) {
                    try {
                        val productResult = Gson().fromJson(info, TopPositionBean::class.java)
                        topPositionBean.postValue(productResult)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context,"失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context,"网络出错，请检查您的网路")
                }
            })
    }

    fun getClassifyList(context: Context){
        val displayParams = HashMap<String, String>()
        // The parameter map stays empty, so the category list is requested with no query
        // parameters.
        OkHttpUtilsCangBao.data(Url.CB_CLASSIFY_LIST,
            displayParams,
            "get",
            object : CallBackLocal{
                override fun onSuccess(info: String) {
                    try {
                        val productResult = Gson().fromJson(info, ClassifyListBean::class.java)
                        classifyListBean.postValue(productResult)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context,"失败")
                    }
                }
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context,"网络出错，请检查您的网路")
                }
            })
    }

    /**
     * Requests the screening options for one category, sent as "classId", and posts them to
     * classScreenBean.
     */
    fun getClassScreen(context: Context,classId:String){
        val displayParams = HashMap<String, String>()
        displayParams["classId"] = classId
        OkHttpUtilsCangBao.data(Url.CB_SCREEN,
            displayParams,
            "get",
            object : CallBackLocal{
                override fun onSuccess(info: String) {
                    try {
                        val productResult = Gson().fromJson(info, ClassScreenBean::class.java)
                        classScreenBean.postValue(productResult)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context,"失败")
                    }
                }
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context,"网络出错，请检查您的网路")
                }
            })
    }


    /**
     * Sends classId, pageSize, pageNumber and orderType on every call. orderType defaults to "1",
     * and the price, tag and exhibition filters are optional.
     */
    fun getProductList(context: Context,
                       classId: String,
                       pageSize: String,
                       pageNumber: String,
                       orderType:String="1",
                       minPrice:String="",
                       maxPrice:String="",
                       tagType:String="",
                       exhibitionId:String="" ){
        val displayParams = HashMap<String, String>()
        displayParams["classId"] = classId
        displayParams["pageSize"] = pageSize
        displayParams["pageNumber"] = pageNumber
        displayParams["orderType"] = orderType
        // Optional filters are added only when they are not empty. For example, minPrice "100"
        // with maxPrice left as "" sends only minPrice, so the request has no price ceiling.
        if (minPrice!=""){
            displayParams["minPrice"] = minPrice
        }
        if (maxPrice!=""){
            displayParams["maxPrice"] = maxPrice
        }
        if (tagType!=""){
            displayParams["tagType"] = tagType
        }
        if (exhibitionId!=""){
            displayParams["exhibitionId"] = exhibitionId
        }
        OkHttpUtilsCangBao.data(Url.CB_PRODUCT_LIST,
            displayParams,
            "get",
            object : CallBackLocal{
                override fun onSuccess(info: String) {
                    try {
                        val productResult = Gson().fromJson(info, ProductListBean::class.java)
                        // Each reply replaces the value in productListBean; this class keeps no
                        // list across pages, so observers must merge pages themselves.
                        productListBean.postValue(productResult)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context,"失败")
                    }
                }
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context,"网络出错，请检查您的网路")
                }
            })
    }

}
