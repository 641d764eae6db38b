/*
 * Loads mall products: the caller's params go to the mall list endpoint, and Gson parses the raw
 * reply straight into CbMallBean. The result is published through mallModel without any
 * response-code check.
 */
package com.velrifen.cangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrifen.cangbao.bean.CbMallBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.okhttp.Request
import org.json.JSONException
import java.lang.ref.WeakReference

class CbMallModel :ViewModel(){
    /**
     * Observers must handle null, because a network error posts null instead of keeping the old
     * value.
     */
    var mallModel = MutableLiveData<CbMallBean>()
    fun mallProduct(params: HashMap<String,String>, context: Context){
        val weakReference = WeakReference(context)
        OkHttpUtilsCangBao.data1(weakReference, Url.CB_SHOP_MALL_LIST,params,"get", "", true
            ,object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val cbMallBean= Gson().fromJson(info,CbMallBean::class.java)
                        // Any reply that parses is posted, whatever status it carries; a Gson
                        // parse failure shows a fixed toast and posts nothing.
                        mallModel.postValue(cbMallBean)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    mallModel.postValue(null)
                }

            })
    }
}
