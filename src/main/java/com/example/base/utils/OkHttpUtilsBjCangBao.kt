/*
 * Sends GET or POST requests through OkHttpUtils and passes the trimmed response text to a
 * CallBackLocal. The context-based overloads all end in data1, which holds the context only weakly
 * and reads a stored token for the AUTHUID header. data1 can also show a Loading dialog around the
 * request, and it turns a parsed response code of 202 into QuitBean and ToLoginBean events on
 * EventBus. The context-free overload sends the same headers without a stored token, with no
 * dialog and no 202 handling.
 */
package com.example.base.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.bean.CbBaseBean
import com.example.base.bean.QuitBean
import com.example.base.bean.ToLoginBean
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.GetBuilder
import com.zhy.http.okhttp.callback.Callback
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * The constructor is private and nothing inside creates an instance, so callers only use the
 * companion functions.
 */
class OkHttpUtilsBjCangBao private constructor() {

    companion object {

        /**
         * Used only by the single debug log in data1.
         */
        private val TAG = "OkHttpUtilsCangBao"

        /**
         * The type argument is compared with == against these exact strings, so a value such as
         * "GET" in upper case falls through to the error branch and sends nothing.
         */
        const val GET = "get"

        const val POST = "post"

        /**
         * Example trace: data(ctx, url, cb) becomes data(ctx, url, null, "get", true, cb), which
         * calls data1 with WeakReference(ctx).
         */
        fun data(
            context: Context, url: String, callBack: CallBackLocal
        ) {
            data(context, url, null, GET, true, callBack)
        }

        fun data(
            context: Context, url: String, isShowLoading: Boolean, callBack: CallBackLocal
        ) {
            data(context, url, null, GET, isShowLoading, callBack)
        }

        fun data(
            context: Context, url: String, param: Map<String, String>?, callBack: CallBackLocal
        ) {
            data(context, url, param, GET, true, callBack)
        }

        @JvmStatic
        fun data(
            context: Context,
            url: String,
            param: Map<String, String>?,
            type: String = GET,
            isShowLoading: Boolean = true,
            callBack: CallBackLocal
        ) {
            // The context is wrapped in a weak reference here. The callbacks below then re-read it
            // with reference.get() instead of keeping the context alive until the response
            // arrives.
            data1(WeakReference(context), url, param, type, isShowLoading, callBack)
        }

        @JvmStatic
        fun data1(
            reference: WeakReference<Context>,
            url: String,
            param: Map<String, String>?,
            type: String = GET,
            isShowLoading: Boolean = true,
            callBack: CallBackLocal
        ) {
            // Stays null when the dialog is not wanted or the context is already gone. Every
            // dialog step in the callbacks checks for null first.
            var loading: Loading? = null
            if (isShowLoading && reference.get() != null) {
                loading = Loading(reference.get())
            }
            // The token is read again on every call, so a token saved after login applies to the
            // next request without restarting anything.
            val token = SPUtils.getParam(reference.get(), "login_BJcanbao", "") as String

            Log.d(TAG, "data1")
            if (type == GET) {
                val builder: GetBuilder =
                    OkHttpUtils.get().url(url).addHeader("source", "android")
                        .addHeader("AUTHUID", token)
                        .addHeader("version", Url.VERSION_CB)

                // Each map entry is added to the GET builder as a request parameter, so a map of
                // page to 1 is sent as page=1. A null map sends the URL unchanged.
                if (param != null) {
                    for (entry in param.entries) {
                        builder.addParams(entry.key, entry.value)
                    }
                }

                // onBefore and onAfter wrap the request with the dialog. parseNetworkResponse
                // produces the string that onResponse receives, and failures go to onError.
                builder.build().execute(object : Callback<String>() {
                    override fun onBefore(request: Request?) {
                        super.onBefore(request)
                        if (loading != null) {
                            // setBottomLayout is called only when the dialog is not already
                            // showing and the activity is not finishing.
                            if (!loading.isShowing) {
                                if (!(reference.get() as Activity).isFinishing) {
                                    loading.setBottomLayout()
                                }
                            }
                        }
                    }

                    override fun onAfter() {
                        super.onAfter()
                        if (loading != null) {
                            // The dialog is dismissed only if it is showing and the activity is
                            // not finishing.
                            if (loading.isShowing) {
                                if (!(reference.get() as Activity).isFinishing) {
                                    loading.dismiss()
                                }
                            }
                        }
                    }

                    override fun onResponse(response: String) {

                        // A body that fails to parse as CbBaseBean is swallowed by the empty
                        // catch, so parse errors never reach onError.
                        try {
                            val baseBean = JSON.parseObject(response, CbBaseBean::class.java)
                            // 202 means logout and a jump to the login page. QuitBean is always
                            // posted, but ToLoginBean (type 2) is posted only while the context
                            // is still alive and, if it is an activity, not finishing.
                            if (baseBean.code == 202) {
                                //202：退出登录并跳转登录页
                                EventBus.getDefault().post(QuitBean())
                                if (reference.get() != null) {
                                    val activity = reference.get() as? Activity
                                    if (activity?.isFinishing != true) {
                                        val toLoginBean = ToLoginBean()
                                        toLoginBean.type = 2
                                        EventBus.getDefault().post(toLoginBean)
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }

                        // Runs for every response, including 202 and unparseable bodies, so
                        // callers still receive the raw text after the logout events are posted.
                        callBack.onSuccess(response)
                    }

                    override fun parseNetworkResponse(response: Response): String {
                        val responseStr =
                            response.body().string()
                        // Leading and trailing whitespace is removed, so a body like "  {...}\n"
                        // reaches onResponse as "{...}".
                        return responseStr.trim()
                    }

                    override fun onError(request: Request, e: Exception) {
                        // Transport and parse failures reported by the library are forwarded with
                        // the original request. The dialog is handled by onAfter, not here.
                        callBack.onError(request, e)
                    }

                })
            } else if (type == POST) {
                // Uses the same three headers as the GET branch. Here the parameters go into a
                // POST form body instead of the URL.
                val builder = OkHttpUtils.post()
                    .url(url)
                    .addHeader("source", "android")
                    .addHeader("AUTHUID", token)
                    .addHeader("version", Url.VERSION_CB)

                if (param != null) {
                    for ((key, value) in param) {
                        builder.addParams(key, value)
                    }
                }



                // The callbacks mirror the GET branch exactly, so a change to the dialog, 202 or
                // trim handling must be made in both places.
                builder
                    .build()
                    .execute(object : Callback<String>() {
                        override fun onBefore(request: Request?) {
                            super.onBefore(request)
                            if (loading != null) {
                                if (!loading.isShowing) {
                                    if (!(reference.get() as Activity).isFinishing) {
                                        loading.setBottomLayout()
                                    }
                                }
                            }
                        }

                        override fun onAfter() {
                            super.onAfter()
                            if (loading != null) {
                                if (loading.isShowing) {
                                    if (!(reference.get() as Activity).isFinishing) {
                                        loading.dismiss()
                                    }
                                }
                            }
                        }

                        override fun onResponse(response: String) {
                            try {
                                val baseBean = JSON.parseObject(response, CbBaseBean::class.java)
                                // Same 202 handling as the GET branch: QuitBean always,
                                // ToLoginBean only for a live context, not a finishing activity.
                                if (baseBean.code == 202) {
                                    //202：退出登录并跳转登录页
                                    EventBus.getDefault().post(QuitBean())
                                    if (reference.get() != null) {
                                        val activity = reference.get() as? Activity
                                        if (activity?.isFinishing != true) {
                                            val toLoginBean = ToLoginBean()
                                            toLoginBean.type = 2
                                            EventBus.getDefault().post(toLoginBean)
                                        }
                                    }
                                }
                            } catch (e: Exception) {

                            }

                            callBack.onSuccess(response)
                        }

                        override fun parseNetworkResponse(response: Response): String {
                            val responseStr = response.body().string()
                            return responseStr.trim()
                        }

                        override fun onError(request: Request, e: Exception) {
                            callBack.onError(request, e)
                        }
                    })
            } else {
                // An unknown type shows a long toast only if the context still exists. No request
                // is sent, and neither onSuccess nor onError is ever called.
                if (reference.get() != null) {
                    ToastUtils.showLongToast(reference.get(), "请求方式错误")
                }
            }

        }


        /**
         * Needs no context, so it sends the AUTHUID header without reading the stored token. It
         * shows no dialog and does no 202 handling, and it takes a HashMap rather than a Map.
         */
        @JvmStatic
        fun data(
            url: String, param: HashMap<String, String>?, type: String = GET, callBack: CallBackLocal
        ) {

            if (type == GET) {
                val builder: GetBuilder =
                    OkHttpUtils.get().url(url).addHeader("source", "android")
                        .addHeader("AUTHUID", "")
                        .addHeader("version", Url.VERSION_CB)

                if (param != null) {
                    for (entry in param.entries) {
                        builder.addParams(entry.key, entry.value)
                    }
                }

                // The onBefore and onAfter overrides only call the base methods, because this
                // overload has no dialog to manage.
                builder.build().execute(object : Callback<String>() {
                    override fun onBefore(request: Request?) {
                        super.onBefore(request)

                    }

                    override fun onAfter() {
                        super.onAfter()

                    }

                    // The trimmed body is passed straight to the caller without being parsed.
                    override fun onResponse(response: String) {
                        callBack.onSuccess(response)
                    }

                    override fun parseNetworkResponse(response: Response): String {
                        val responseStr =
                            response.body().string()
                        return responseStr.trim()
                    }

                    override fun onError(request: Request, e: Exception) {
                        callBack.onError(request, e)
                    }
                })
            } else if (type == POST) {
                val builder = OkHttpUtils.post()
                    .url(url)
                    .addHeader("source", "android")
                    .addHeader("AUTHUID", "")
                    .addHeader("version", Url.VERSION_CB)

                if (param != null) {
                    for ((key, value) in param) {
                        builder.addParams(key, value)
                    }
                }



                // This callback overrides only the three members the caller needs, which gives the
                // same result as the empty onBefore and onAfter in the GET branch.
                builder
                    .build()
                    .execute(object : Callback<String>() {

                        override fun onResponse(response: String) {
                            callBack.onSuccess(response)
                        }

                        // Trims the body in the same way as the other three callbacks.
                        override fun parseNetworkResponse(response: Response): String {
                            val responseStr = response.body().string()
                            return responseStr.trim()
                        }

                        // Failures are forwarded unchanged. An unknown type in this overload sends
                        // nothing and shows no toast, so neither callback method runs.
                        override fun onError(request: Request, e: Exception) {
                            callBack.onError(request, e)
                        }
                    })
            }

        }

    }
}
