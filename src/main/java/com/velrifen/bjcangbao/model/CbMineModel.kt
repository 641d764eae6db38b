/*
 * Fetches member info and publishes it through memberInfo. getMemberInfo sends an empty parameter
 * map to the member info endpoint via OkHttpUtilsBjCangBao. The callback decodes the reply with
 * fastjson into a CbBaseBean wrapper, whose code decides whether a value is posted or a message is
 * shown.
 */
package com.velrifen.bjcangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.velrifen.bjcangbao.bean.CbMemberInfoBean
import com.example.base.Url
import com.example.base.bean.CbBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import java.util.HashMap
import com.alibaba.fastjson.JSONException

class CbMineModel : ViewModel() {
    val memberInfo = MutableLiveData<CbMemberInfoBean>()


    fun getMemberInfo(context: Context) {
        val params = HashMap<String, String>()

        val weakReference = WeakReference(context)
        val content = Url.BJCB_MEMBER_INFO
        val callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // The anonymous TypeReference keeps the generic argument, so result is decoded
                    // as CbMemberInfoBean rather than a raw map.
                    val cbBaseBean = JSON.parseObject(info, object : TypeReference<CbBaseBean<CbMemberInfoBean>>() {})
                    // Only code 200 posts a value. Code 202 is dropped without any message, and
                    // any other code, such as 500, shows the server's message as a toast.
                    if (cbBaseBean.code == 200) {
                        memberInfo.postValue(cbBaseBean.result)
                    } else if (cbBaseBean.code != 202) {
                        ToastUtils.showShortToast(context, cbBaseBean.message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            // A network failure posts nothing to memberInfo, so observers see no change and only
            // the toast appears.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }

        }
        OkHttpUtilsBjCangBao.data1(weakReference, content, params, "get", true, callBack)
    }
}
