/*
 * Loads a product list and shop details over HTTP and publishes each parsed reply through its own
 * LiveData. Both methods build a CallBackLocal and send the caller's params, a Url endpoint and a
 * weak reference to the context through OkHttpUtilsBjCangBao.data1. Replies are parsed with Gson
 * and posted. The two requests share no state, so either can be called first or repeated.
 */
package com.velrifen.bjcangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrifen.bjcangbao.bean.ProductListBean
import com.velrifen.bjcangbao.bean.ShopDetailBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import java.util.HashMap
import com.google.gson.JsonParseException

class CbShopModel : ViewModel() {
    /**
     * Carries null after a failed request, so observers must handle null as well as a parsed list.
     */
    var shopModel = MutableLiveData<ProductListBean>()
    var shopDetailModel = MutableLiveData<ShopDetailBean>()
    fun shopProduct(params: HashMap<String, String>, context: Context) {
        val weakReference = WeakReference(context)
        val content = Url.BJCB_SHOP_PRODUCT_LIST
        val callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // postValue hands the value to the main thread, and if several replies arrive
                    // before it runs, only the last one is delivered.
                    val shopListBean = Gson().fromJson(info, ProductListBean::class.java)
                    shopModel.postValue(shopListBean)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                shopModel.postValue(null)
            }
        }
        OkHttpUtilsBjCangBao.data1(weakReference, content, params, "get", true, callBack)
    }

    fun shopDetail(params: HashMap<String, String>,context: Context) {
        val weakReference = WeakReference(context)
        val content = Url.BJCB_SHOP_DETAIL_LIST
        val callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val shopDetailBean = Gson().fromJson(info, ShopDetailBean::class.java)
                    shopDetailModel.postValue(shopDetailBean)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                // As in shopProduct, a network failure posts null while a parse failure only shows
                // a toast.
                shopDetailModel.postValue(null)
            }
        }
        OkHttpUtilsBjCangBao.data1(weakReference, content, params, "get", true, callBack)
    }
}
