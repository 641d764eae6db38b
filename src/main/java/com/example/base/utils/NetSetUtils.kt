/*
 * Sends follow and unfollow requests and shows the user the result. setFavo posts the parameters
 * with OkHttpUtils and hands the response to SetFavoCallback. On a 200 status that callback calls
 * the caller's listener and then chackDialog, which shows a dialog on the first follow and a toast
 * after that.
 */
package com.example.base.utils

import android.app.Activity
import com.example.base.Url
import com.zhy.http.okhttp.OkHttpUtils
import java.lang.ref.WeakReference

class NetSetUtils {
    companion object {
        interface OnCallBackListener {
            fun onCallBack()
        }

        internal fun chackDialog(mContext: Activity, type: String) {
            //检查提示
            val lkIsFirst = SPUtils.getParam(mContext, "first_like", true) as Boolean
            if (type == "1" && lkIsFirst) {
                // 第一次点击关注 - 弹出提示
                SPUtils.setParam(mContext, "first_like", false)
                BaseDialogUtils.firstLikeDialog(mContext)
            } else if (type == "1") {
                // 关注提示
                ToastUtils.showShortToast(mContext, "关注成功")
            } else {
                // Any type other than "1" is treated as an unfollow.
                ToastUtils.showShortToast(mContext, "取消关注")
            }
        }

        private var listener: OnCallBackListener? = null

        fun setFavo(mWeekContext: Activity, loginUuid: String, type: String, favoObjId: String,
                    favoType: String, listenerback: OnCallBackListener) {
            // 网络数据
            val mContext = WeakReference(mWeekContext).get()
            OkHttpUtils
                    .post()
                    .url(Url.MY_FOLLOW)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("loginUUID", loginUuid)
                    .addParams("type", type)
                    .addParams("favoObjId", favoObjId)
                    .addParams("favoType", favoType)
                    .build()
                    .execute(SetFavoCallback(mContext, listenerback, type))
        }

        fun setOnItemClickListener(listener: OnCallBackListener) {
            this.listener = listener
        }
    }
}
