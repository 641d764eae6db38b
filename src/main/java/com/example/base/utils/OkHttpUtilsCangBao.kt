/*
 * Sends HTTP GET or POST requests through the OkHttpUtils builders and hands the trimmed response
 * body to a CallBackLocal. Most overloads funnel into data1, which reads a saved login token,
 * attaches it with source and version headers, and can show a Loading popup while the call runs.
 * data1 also checks each reply for code 202 and posts logout events on EventBus before passing the
 * raw text on. The last data overload skips the token, the popup and the 202 check, and sends an
 * empty AUTHUID header.
 */
package com.example.base.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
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
import com.zhy.http.okhttp.callback.Callback
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * 藏宝接口连接工具类
 */
class OkHttpUtilsCangBao private constructor() {

    /**
     * GET and POST are the only request types accepted. data1 answers any other string with an
     * error toast, while the context-free data overload does nothing for it.
     */
    companion object {
        private const val TAG = "OkHttpUtilsCangBao"
        const val GET = "get"
        const val POST = "post"

        /**
         * GET with no parameters and the loading popup shown.
         */
        fun data(context: Context, url: String,  callBack: CallBackLocal) {
            data(context, url, null, GET, true, callBack)
        }

        /**
         * GET with no parameters, where the caller chooses whether the popup appears.
         */
        fun data(context: Context, url: String, isShowLoading: Boolean,  callBack: CallBackLocal) {
            data(context, url, null, GET, isShowLoading, callBack)
        }

        /**
         * GET with the given parameters and the popup shown.
         */
        fun data(context: Context, url: String, param: Map<String, String>?,  callBack: CallBackLocal) {
            data(context, url, param, GET, true, callBack)
        }

        /**
         * Wraps the context in a WeakReference and passes an empty anonymous id, so requests made
         * through this overload never carry the anonymousId header.
         */
        @JvmStatic
        fun data(context: Context,
                 url: String,
                 param: Map<String, String>?,
                 type: String = GET,
                 isShowLoading: Boolean = true,
                 callBack: CallBackLocal) {
            data1(WeakReference(context), url, param, type, "", isShowLoading, callBack)
        }

        @JvmStatic
        fun data1(reference: WeakReference<Context>,
                 url: String,
                 param: Map<String, String>?,
                 type: String = GET,
                 scAnonymousId: String = "",
                 showLoading: Boolean = true,
                 callBack: CallBackLocal) {
            // 加载动画
            var loadingPop: Loading? = null
            // The popup exists only when it was requested and the context is still reachable.
            // Otherwise loadingPop stays null and the onBefore and onAfter callbacks skip showing
            // and dismissing it.
            if (showLoading && reference.get() != null) {
                loadingPop = Loading(reference.get())
            }

            //请求的url地址
            val tempUrl = url
            //验证头
            val authUid = SPUtils.getParam(reference.get(), "login_canbao", "") as String
            // The token is read from SPUtils under "login_canbao", with "" when none is saved. The
            // log records only whether a token exists, never its value.
            Log.d(TAG, "data1: " + if (authUid.isEmpty()) "no auth" else "auth set")

            // Matches the exact lowercase strings "get" and "post". "GET" in capitals falls
            // through to the error-toast branch.
            if (type == GET) {
                //get请求
                val builder = OkHttpUtils.get().url(tempUrl)
                        .addHeader("source", "android")
                        .addHeader("AUTHUID", authUid)
                        .addHeader("version", Url.VERSION_CB)

                // anonymousId is added only when non-empty. The POST branch never adds it.
                if (!TextUtils.isEmpty(scAnonymousId)) {
                    builder.addHeader("anonymousId", scAnonymousId)
                }

                // A null map sends no parameters. Otherwise each entry is added in iteration
                // order, and for GET the builder puts them in the query string.
                if (param != null) {
                    val it = param.entries.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        builder.addParams(entry.key, entry.value)
                    }
                }
                // execute runs asynchronously. onBefore fires before the request,
                // parseNetworkResponse turns the body into a String, onResponse or onError
                // receives the outcome, and onAfter fires last.
                builder.build().execute(object : Callback<String>() {

                    override fun onBefore(request: Request?) {
                        super.onBefore(request)
                        // The popup is shown only if it is not already showing and the host
                        // activity is not finishing.
                        if (loadingPop != null && !loadingPop.isShowing && !(reference.get() as Activity).isFinishing) {
                            loadingPop.setBottomLayout()
                        }
                    }

                    override fun onAfter() {
                        super.onAfter()
                        // Dismisses only a popup that is showing, and only while the activity is
                        // not finishing.
                        if (loadingPop != null && loadingPop.isShowing) {
                            if (!(reference.get() as Activity).isFinishing) {
                                loadingPop.dismiss()
                            }
                        }
                    }

                    override fun onResponse(response: String) {
                        try {
                            // The body is parsed into CbBaseBean only to read code. A reply like
                            // {"code":202} means the login has expired, and any other code adds
                            // nothing. A body that fails to parse is ignored by the catch, so the
                            // caller still gets it.
                            if (JSON.parseObject(response, CbBaseBean::class.java)
                                            .code == 202) {
                                //登录状态过期
                                EventBus.getDefault().post(QuitBean())
                                // QuitBean is always posted on 202. ToLoginBean with type 2
                                // follows only while the context is still alive and, if it is
                                // an activity, not finishing.
                                if (reference.get() != null && (reference.get() as? Activity)?.isFinishing != true) {
                                    // type 2 marks this login request as coming from an expired
                                    // session.
                                    val toLoginBean = ToLoginBean()
                                    toLoginBean.type = 2
                                    EventBus.getDefault().post(toLoginBean)
                                }
                            }
                        } catch (e: Exception) {

                        }
                        // onSuccess always receives the raw text, including the 202 reply, so
                        // callers must check the code themselves.
                        callBack.onSuccess(response)
                    }

                    @Throws(IOException::class)
                    override fun parseNetworkResponse(response: Response): String {
                        // Reads the whole body into memory and trims surrounding whitespace before
                        // onResponse sees it.
                        return response.body().string().trim()
                    }

                    override fun onError(request: Request, e: Exception) {
                        // Network and parse failures go straight to the caller, with no 202 check
                        // and no event.
                        callBack.onError(request, e)
                    }
                })
            } else if (type == POST) {
                //POST请求

                val builder = OkHttpUtils.post().url(tempUrl)
                        .addHeader("source", "android")
                        .addHeader("AUTHUID", authUid)
                        .addHeader("version", Url.VERSION_CB)

                // Parameters are added the same way as for GET, but the POST builder sends them in
                // the request body.
                if (param != null) {
                    val it = param.entries.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        builder.addParams(entry.key, entry.value)
                    }
                }
                // Uses the same callback set as the GET branch, so popup handling and expiry
                // events behave identically.
                builder
                        .build()
                        .execute(object : Callback<String>() {

                            override fun onBefore(request: Request?) {
                                super.onBefore(request)
                                if (loadingPop != null && !loadingPop.isShowing && !(reference.get() as Activity).isFinishing) {
                                    loadingPop.setBottomLayout()
                                }
                            }

                            override fun onAfter() {
                                super.onAfter()
                                if (loadingPop != null && loadingPop.isShowing) {
                                    if (!(reference.get() as Activity).isFinishing) {
                                        loadingPop.dismiss()
                                    }
                                }
                            }

                            override fun onResponse(response: String) {
                                try {
                                    // Same check as in GET: code 202 posts QuitBean, then
                                    // ToLoginBean with type 2 if the context is alive.
                                    if (JSON.parseObject(response, CbBaseBean::class.java).code == 202) {
                                        //登录状态过期
                                        EventBus.getDefault().post(QuitBean())
                                        // ToLoginBean is skipped when the context has been
                                        // collected or its activity is finishing.
                                        if (reference.get() != null && (reference.get() as? Activity)?.isFinishing != true) {
                                            val toLoginBean = ToLoginBean()
                                            toLoginBean.type = 2
                                            EventBus.getDefault().post(toLoginBean)
                                        }
                                    }
                                } catch (e: Exception) {

                                }
                                callBack.onSuccess(response)
                            }

                            @Throws(IOException::class)
                            override fun parseNetworkResponse(response: Response): String {
                                return response.body().string().trim()
                            }

                            override fun onError(request: Request, e: Exception) {
                                callBack.onError(request, e)
                            }
                        })
            } else {
                //请求方式错误
                if (reference.get() != null) {
                    // No request is sent. The toast appears only while the context is still
                    // reachable.
                    ToastUtils.showLongToast(reference.get(), "请求方式错误")
                }
            }
        }

        /**
         * Context-free variant. It has no popup, no stored token (AUTHUID is sent empty) and no
         * 202 handling. A type other than get or post returns without doing anything.
         */
        @JvmStatic
        fun data(url: String, param: HashMap<String, String>?, type: String = GET, callBack: CallBackLocal) {

            if (type == GET) {
                //get请求
                val builder = OkHttpUtils.get().url(url)
                        .addHeader("source", "android")
                        .addHeader("AUTHUID", "")
                        .addHeader("version", Url.VERSION_CB)

                // A null map sends no parameters. Each entry becomes a query parameter.
                if (param != null) {
                    val it = param.entries.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        builder.addParams(entry.key, entry.value)
                    }
                }
                builder.build().execute(object : Callback<String>() {
                    // Only calls super, so nothing happens before the request beyond the library
                    // default.
                    override fun onBefore(request: Request?) {
                        super.onBefore(request)
                    }

                    override fun onAfter() {
                        super.onAfter()
                    }

                    // The response passes through untouched, and a 202 here triggers no logout
                    // event.
                    override fun onResponse(response: String) {
                        callBack.onSuccess(response)
                    }

                    @Throws(IOException::class)
                    override fun parseNetworkResponse(response: Response): String {
                        // Trimmed the same way as in data1, so both paths hand callers comparable
                        // strings.
                        return response.body().string().trim()
                    }

                    override fun onError(request: Request, e: Exception) {
                        callBack.onError(request, e)
                    }
                })
            } else if (type == POST) {
                //POST请求

                val builder = OkHttpUtils.post().url(url)
                        .addHeader("source", "android")
                        .addHeader("AUTHUID", "")
                        .addHeader("version", Url.VERSION_CB)

                // Entries are added as POST body parameters.
                if (param != null) {
                    val it = param.entries.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        builder.addParams(entry.key, entry.value)
                    }
                }
                // No onBefore or onAfter overrides, so only the library defaults run around this
                // request.
                builder
                        .build()
                        .execute(object : Callback<String>() {

                            override fun onResponse(response: String) {
                                // Raw text goes to the caller whatever its code.
                                callBack.onSuccess(response)
                            }

                            @Throws(IOException::class)
                            override fun parseNetworkResponse(response: Response): String {
                                return response.body().string().trim()
                            }

                            override fun onError(request: Request, e: Exception) {
                                // Failures are forwarded unchanged, as in the other branches.
                                callBack.onError(request, e)
                            }
                        })
            }
        }
    }

}
