/*
 * Handles the response to the follow request sent by NetSetUtils.setFavo. parseNetworkResponse
 * reads the body, then parses it and acts on it on the UI thread. onResponse receives the null
 * that parseNetworkResponse returns and does nothing with it.
 */
package com.example.base.utils

import android.app.Activity
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.example.base.bean.BaseBean
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.callback.Callback

class SetFavoCallback(private val mContext: Activity?, private val listenerback: NetSetUtils.Companion.OnCallBackListener, private val type: String) : Callback<Any>() {
    override fun parseNetworkResponse(response: Response): Any? {
        // The body is read before mContext is checked for null, so it is consumed even when no
        // Activity remains.
        val json = response.body().string()
        if (mContext != null) {
            mContext.runOnUiThread {
                try {
                    if (!TextUtils.isEmpty(json)) {
                        val baseBean: BaseBean = JSONObject.parseObject(json, BaseBean::class.java)
                        val code: String = baseBean.status

                        // An empty body or empty status shows nothing. Any status other than "200"
                        // shows the failure toast.
                        if (!TextUtils.isEmpty(code)) {
                            if (code == "200") {
                                listenerback.onCallBack() //设置收藏成功
                                NetSetUtils.chackDialog(mContext, type)
                            } else {
                                ToastUtils.showShortToast(mContext, "  关注失败\n请重新操作")
                            }
                        }
                    }
                } catch (e: Exception) {
                    ToastUtils.showShortToast(mContext, "  关注失败\n请重新操作")
                }
            }
        }
        return null
    }

    override fun onError(request: Request, e: Exception) {
        if (mContext != null) {
            mContext.runOnUiThread { ToastUtils.showShortToast(mContext, "网络异常") }
        }
    }

    override fun onResponse(response: Any?) {

    }
}
