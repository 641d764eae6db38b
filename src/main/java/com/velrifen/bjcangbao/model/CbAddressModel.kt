/*
 * Wraps the address endpoints for listing, adding, deleting and setting a default address. Each
 * method sends its params through OkHttpUtilsBjCangBao.data1 with method "get", a weakly wrapped
 * context and the flag true. It parses the reply with fastjson into a CbBaseBean and treats code
 * 200 as success. The list call publishes its result through the addressList LiveData. The other
 * three call the caller's callBack with a fixed message and then toast the server message. Parse
 * failures and network errors are reported only by toasts, so callers get no signal for them.
 */
package com.velrifen.bjcangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.TypeReference
import com.velrifen.bjcangbao.bean.CbAddressBean
import com.example.base.Url
import com.example.base.bean.CbBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference

class CbAddressModel : ViewModel() {
    /**
     * Updated only when the list call returns code 200; a failed or erroring call leaves the
     * previous value for observers.
     */
    val addressList: MutableLiveData<List<CbAddressBean>> = MutableLiveData()


    fun getAddressList(context: Context) {
        val params: HashMap<String, String> = HashMap()
        // The request helper gets a weak reference, but the callback below still captures context
        // strongly to show its toasts.
        OkHttpUtilsBjCangBao.data1(WeakReference(context), Url.BJCB_ADDRESS_LIST, params, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = JSON.parseObject(
                            info,
                            object : TypeReference<CbBaseBean<List<CbAddressBean>>>() {

                            })
                    if (bean.code == 200) {
                        // postValue delivers the update on the main thread whichever thread runs
                        // onSuccess.
                        addressList.postValue(bean.result)
                    } else {
                        // Any code other than 200 leaves addressList unchanged and shows the
                        // server's message instead.
                        ToastUtils.showShortToast(context, bean.message)
                    }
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
     * params is sent as given, so the caller must supply every field the add endpoint expects.
     */
    fun addAddress(params: HashMap<String, String>,  context: Context,callBack: ((String) -> Unit)) {
        OkHttpUtilsBjCangBao.data1(WeakReference(context), Url.BJCB_ADD_ADDRESS, params, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = JSON.parseObject(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {

                            })

                    // On code 200 the callback runs before the toast; on any other code only the
                    // server message is toasted, so the callback alone marks success.
                    if (bean.code == 200) {
                        callBack("添加成功")

                    }
                    ToastUtils.showShortToast(context, bean.message)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")

                }
            }

            // A network failure never calls callBack, so a caller waiting on it to refresh its
            // screen gets no call.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }


    /**
     * Sends only the address id, under the key id.
     */
    fun deleteAddress(id:String,  context: Context,callBack: ((String) -> Unit)) {
        val params: HashMap<String, String> = HashMap()
        params.put("id",id)

        OkHttpUtilsBjCangBao.data1(WeakReference(context), Url.BJCB_ADDRESS_DELETE, params, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = JSON.parseObject(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {

                            })

                    if (bean.code == 200) {
                        callBack("删除成功")

                    }
                    ToastUtils.showShortToast(context, bean.message)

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
     * Same request shape as deleteAddress but to the default-address endpoint; callBack fires only
     * for code 200.
     */
    fun setAddressDefault(id:String, context: Context,callBack: ((String) -> Unit)) {
        val params: HashMap<String, String> = HashMap()
        params.put("id",id)

        OkHttpUtilsBjCangBao.data1(WeakReference(context), Url.BJCB_ADDRESS_DEFAULT, params, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = JSON.parseObject(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {

                            })
                    if (bean.code == 200) {
                        callBack("设置成功")

                    }
                    ToastUtils.showShortToast(context, bean.message)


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
