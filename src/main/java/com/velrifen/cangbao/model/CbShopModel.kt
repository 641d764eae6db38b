/*
 * Loads a shop's product list and the shop's detail through two independent requests, each
 * publishing a Gson-parsed bean to its own LiveData. Both call OkHttpUtilsCangBao with the
 * caller's params, a weakly held context and a CallBackLocal whose onSuccess parses and posts
 * while onError posts null. Observers of shopModel and shopDetailModel therefore see a bean, see
 * null after a failed request, or see no change after a parse error, which only shows a toast. The
 * two methods share no state and may run in either order.
 */
package com.velrifen.cangbao.model

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velrifen.cangbao.bean.ProductListBean
import com.velrifen.cangbao.bean.ShopDetailBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference
import java.util.HashMap

import org.json.JSONException

class CbShopModel : ViewModel() {
    /**
     * Latest shop product list parsed by shopProduct.
     */
    var shopModel = MutableLiveData<ProductListBean>()
    /**
     * Latest shop detail parsed by shopDetail.
     */
    var shopDetailModel = MutableLiveData<ShopDetailBean>()


    fun shopProduct(params: HashMap<String, String>, context: Context) {
        OkHttpUtilsCangBao.data1(WeakReference(context),
            Url.CB_SHOP_PRODUCT_LIST,params,
            "get", "", true,object: CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val gson: Gson = Gson()
                    // Gson reports malformed or mismatched JSON as a JsonParseException subtype,
                    // which the second catch handles.
                    val shopProductBean: ProductListBean = gson.fromJson<ProductListBean>(info,
                        ProductListBean::class.java)
                    shopModel.postValue(shopProductBean)
                }  catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }  catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                // Null marks a failed request for observers of shopModel.
                shopModel.postValue(null)
            }

        })
    }

    fun shopDetail(params: HashMap<String, String>, context: Context) {
        OkHttpUtilsCangBao.data1(WeakReference(context),
            Url.CB_SHOP_DETAIL_LIST,params,
            "get", "", true,object: CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val gson: Gson = Gson()
                    // As in shopProduct, a body that does not fit ShopDetailBean surfaces as a
                    // JsonParseException.
                    val shopDetailBean: ShopDetailBean = gson.fromJson<ShopDetailBean>(info,
                        ShopDetailBean::class.java)
                    shopDetailModel.postValue(shopDetailBean)
                }  catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }  catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }

            }

            override fun onError(request: Request, e: Exception) {
                // Null marks a failed request for observers of shopDetailModel.
                shopDetailModel.postValue(null)
            }

        })
    }

}
