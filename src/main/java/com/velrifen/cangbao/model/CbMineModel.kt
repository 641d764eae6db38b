/*
 * Fetches member info with no parameters and parses the reply with fastjson into
 * CbBaseBean<CbMemberInfoBean>. The result is published through memberInfo only when the code is
 * 200. Other codes, parse failures and network errors never change memberInfo and at most show a
 * toast.
 */
package com.velrifen.cangbao.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.velrifen.cangbao.bean.CbMemberInfoBean
import com.example.base.Url
import com.example.base.bean.CbBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import com.alibaba.fastjson.JSONException
import java.lang.ref.WeakReference

class CbMineModel : ViewModel() {
    val memberInfo = MutableLiveData<CbMemberInfoBean>()
    fun getMemberInfo(context: Context) {
        val hashMap = HashMap<String, String>()
        val weakReference = WeakReference(context)
        OkHttpUtilsCangBao.data1(weakReference, Url.CB_MEMBER_INFO, hashMap, "get", "", true
            , object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val cbBaseBean = JSON.parseObject<CbBaseBean<CbMemberInfoBean>>(
                            info,
                            object : TypeReference<CbBaseBean<CbMemberInfoBean>>() {}
                        )
                        // There are three outcomes: 200 posts the result, 202 is ignored with no
                        // toast and no update, and any other code, such as 500, toasts the server
                        // message.
                        if (cbBaseBean.code == 200) {
                            memberInfo.postValue(cbBaseBean.result)
                        } else if (cbBaseBean.code == 202) {
                        } else {
                            ToastUtils.showShortToast(context, cbBaseBean.message)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    // A network error keeps the previous memberInfo value, so observers are not
                    // notified.
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }

            })
    }
}
