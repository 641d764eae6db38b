/*
 * Wraps the address endpoints for a screen: one call loads the address list into observable
 * LiveData, and three calls add an address, delete one or mark one as default, reporting success
 * through a caller-supplied lambda. Every call sends its map through OkHttpUtilsCangBao.data1 with
 * the "get" method string. It then parses the reply with fastjson into a CbBaseBean and treats
 * code 200 as success. Failures show up only as short toasts on the passed context, and
 * addressList is the only state kept.
 */
package com.velrifen.cangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.velrifen.cangbao.bean.CbAddressBean
import com.example.base.Url
import com.example.base.bean.CbBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import com.alibaba.fastjson.JSONException
import java.lang.ref.WeakReference

class CbAddressModel : ViewModel() {
    /**
     * Holds the last successfully loaded list; a failed load leaves the previous value in place,
     * so observers get no update on error.
     */
    val addressList = MutableLiveData<List<CbAddressBean>>()
    fun getAddressList(context: Context) {
        // Sent empty, so the list request carries no parameters.
        val hashMap = HashMap<String, String>()
        val weakReference = WeakReference(context)
        OkHttpUtilsCangBao.data1(weakReference, Url.CB_ADDRESS_LIST, hashMap, "get", "", true
            , object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        // The anonymous TypeReference keeps the full generic type at runtime, so
                        // fastjson can build CbAddressBean elements rather than plain maps.
                        val cbBaseBean = JSON.parseObject<CbBaseBean<List<CbAddressBean>>>(
                            info,
                            object : TypeReference<CbBaseBean<List<CbAddressBean>>>() {}
                        )
                        if (cbBaseBean.code == 200) {
                            // postValue can be called from any thread, and LiveData delivers the
                            // value on the main thread; if several posts arrive before delivery,
                            // observers see only the latest one.
                            addressList.postValue(cbBaseBean.result)
                        } else {
                            // Any code other than 200, for example 500, shows the server's message
                            // and leaves addressList unchanged.
                            ToastUtils.showShortToast(context, cbBaseBean.message)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Only fastjson parse errors are caught here, and the toast text is fixed.
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }

            })
    }

    /**
     * The params map is sent unchanged, so the caller must supply every field the add endpoint
     * needs.
     */
    fun addAddress(params: HashMap<String,String>,context: Context,callBack:(String)->Unit){
        val weakReference = WeakReference(context)
        OkHttpUtilsCangBao.data1(weakReference, Url.CB_ADD_ADDRESS, params, "get", "", true
            , object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val cbBaseBean = JSON.parseObject<CbBaseBean<String>>(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {}
                        )
                        // The callback fires only on code 200, while the server message is toasted
                        // in every case; code 200 gives both a callback and a toast, and code 400
                        // gives only a toast.
                        if (cbBaseBean.code == 200) {
                            callBack("添加成功")
                        }
                        ToastUtils.showShortToast(context, cbBaseBean.message)
                    } catch (e: JSONException) {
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
     * The id is sent as the single "id" parameter; addressList is not refreshed, so the caller
     * must call getAddressList to see the change.
     */
    fun deleteAddress(id: String,context: Context,callBack:(String)->Unit){
        val hashMap = HashMap<String, String>()
        hashMap["id"] = id
        val weakReference = WeakReference(context)
        OkHttpUtilsCangBao.data1(weakReference, Url.CB_ADDRESS_DELETE, hashMap, "get", "", true
            , object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val cbBaseBean = JSON.parseObject<CbBaseBean<String>>(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {}
                        )
                        if (cbBaseBean.code == 200) {
                            callBack("删除成功")
                        }
                        ToastUtils.showShortToast(context, cbBaseBean.message)
                    } catch (e: JSONException) {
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
     * Follows the same flow as deleteAddress but uses the default-address endpoint.
     */
    fun setAddressDefault(id: String,context: Context,callBack:(String)->Unit){
        val hashMap = HashMap<String, String>()
        hashMap["id"] = id
        val weakReference = WeakReference(context)
        OkHttpUtilsCangBao.data1(weakReference, Url.CB_ADDRESS_DEFAULT, hashMap, "get", "", true
            , object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val cbBaseBean = JSON.parseObject<CbBaseBean<String>>(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {}
                        )
                        if (cbBaseBean.code == 200) {
                            callBack("设置成功")
                        }
                        ToastUtils.showShortToast(context, cbBaseBean.message)
                    } catch (e: JSONException) {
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
