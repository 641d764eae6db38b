/*
 * Wraps the OkHttpUtils request builders in static helpers that send GET or form-POST requests, or
 * raw-body POSTs in dataNewApi, and hand the trimmed response text to a CallBackLocal. The
 * context-taking helpers lead into data1 or dataNewApi. Those two can create a Loading dialog,
 * call setBottomLayout on it in onBefore and dismiss it in onAfter, and they reach the context
 * only through a WeakReference. Before calling onSuccess they parse the body as a BaseBean and
 * post EventBus events for status "202" and "204". The context-free data overload skips the dialog
 * and the status checks and only forwards results to the callback.
 */
package com.example.base.utils

import android.app.Activity
import android.content.Context
import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.bean.BaseBean
import com.example.base.bean.BindCardBean
import com.example.base.bean.QuitBean
import com.example.base.bean.ToLoginBean
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The constructor is private, so every entry point is a companion function called statically.
 */
class OkHttpUtilsLocal private constructor() {
    companion object {
        /**
         * data1, dataNewApi and the context-free data compare the type argument with these strings
         * by equality; a null type is treated like GET, and any other string takes each function's
         * fallback branch.
         */
        const val GET = "get"
        const val POST = "post"
        private const val TAG = "OkHttpUtilsLocal"


        fun data(context: Context, url: String, callBack: CallBackLocal) {
            data(context, url, null, GET, true, callBack)
        }

        /**
         * The same GET without parameters, with the caller choosing whether the dialog appears.
         */
        fun data(context: Context, url: String, isShowLoading: Boolean, callBack: CallBackLocal) {
            data(context, url, null, GET, isShowLoading, callBack)
        }

        /**
         * GET with query parameters and the dialog shown; a Map<String, String> is accepted where
         * Map<String, String?> is expected because Map is covariant in its value type.
         */
        fun data(context: Context, url: String, param: Map<String, String>?, callBack: CallBackLocal) {
            data(context, url, param, GET, true, callBack)
        }

        /**
         * Wraps the context in a WeakReference before delegating, so the callbacks built in data1
         * reach it only through reference.get(), which returns null once the context has been
         * garbage-collected.
         */
        @JvmStatic
        fun data(context: Context, url: String, param: Map<String, String?>?, type: String? = GET, isShowLoading: Boolean = true, callBack: CallBackLocal) {
            data1(WeakReference<Context>(context), url, param, type, isShowLoading, callBack)
        }

        @JvmStatic
        fun data1(reference: WeakReference<Context>, url: String, param: Map<String, String?>?, type: String? = GET, isShowLoading: Boolean = true, callBack: CallBackLocal) {
            // Stays null when the dialog is not wanted or the context is already gone; every
            // callback checks it before touching the dialog.
            var loading: Loading? = null
            if (isShowLoading && reference.get() != null) {
                loading = Loading(reference.get())
            }
            // The GET branch adds a timestamp header in whole seconds, so 12345678 ms becomes
            // "12345"; the POST branch below sends only the source and version headers.
            if (type == GET || type == null) {

                val builder = OkHttpUtils.get().url(url).addHeader("source", "android").addHeader("version", Url.VERSION) //应用版本号
                        .addHeader("timestamp", (System.currentTimeMillis() / 1000).toString())

                // Each map entry becomes one request parameter; a null map sends the request with
                // the headers alone.
                if (param != null) {
                    for (entry in param.entries) {
                        builder.addParams(entry.key, entry.value)
                    }
                }

                builder.build().execute(object : com.zhy.http.okhttp.callback.Callback<String>() {
                    // Runs before the request is sent; the dialog is shown only if it is not
                    // already visible and the context, cast to Activity, is not finishing.
                    public override fun onBefore(request: com.squareup.okhttp.Request) {
                        super.onBefore(request)
                        if (loading != null) {
                            if (!loading.isShowing) {
                                if (!((reference.get()) as Activity).isFinishing()) {
                                    loading.setBottomLayout()
                                }
                            }
                        }
                    }


                    // Runs once the request completes; the dialog is dismissed only while it is
                    // visible and the Activity is not finishing.
                    public override fun onAfter() {
                        super.onAfter()
                        if (loading != null) {
                            if (loading.isShowing) {
                                if (!((reference.get()) as Activity).isFinishing()) {
                                    loading.dismiss()
                                }
                            }
                        }
                    }


                    // The body is checked for a status before the caller sees it; any exception
                    // from parsing or status handling is swallowed, so onSuccess runs for every
                    // response that reaches here, JSON or not.
                    public override fun onResponse(response: String) {
                        try {

                            val baseBean = JSON.parseObject(response, BaseBean::class.java)

                            // Status "202" always posts QuitBean. It also posts ToLoginBean while
                            // the context is alive and not a finishing Activity. For a
                            // non-Activity context the as? cast yields null, and null != true
                            // holds, so ToLoginBean is still posted.
                            if ("202" == baseBean.status) {
                                EventBus.getDefault().post(QuitBean())
                                if (reference.get() != null) {
                                    if ((reference.get() as? Activity)?.isFinishing() != true) {
                                        EventBus.getDefault().post(ToLoginBean())
                                    }
                                }
                            }

                            // Status "204" posts BindCardBean only while the context is alive and,
                            // cast to Activity, is not finishing.
                            if ("204" == baseBean.status) {
                                if (reference.get() != null) {
                                    if (!(reference.get() as Activity).isFinishing()) {
                                        EventBus.getDefault().post(BindCardBean())
                                    }
                                }
                            }

                        } catch (e: Exception) {

                        }
                        // onSuccess receives the raw trimmed string, not the parsed BaseBean, so
                        // callers parse the body themselves.
                        callBack.onSuccess(response)
                    }

                    // Reads the whole body as text and trims surrounding whitespace; the String
                    // returned here is what onResponse receives.
                    @Throws(IOException::class)
                    public override fun parseNetworkResponse(response: com.squareup.okhttp.Response): String {
                        return response.body().string().trim()
                    }

                    // Failures are passed to the caller unchanged, with no dialog-independent
                    // status handling.
                    public override fun onError(request: com.squareup.okhttp.Request, e: Exception) {
                        callBack.onError(request, e)
                    }
                })
            } else if (type == POST) {

                // Form POST; unlike the GET branch it adds no timestamp header.
                val builder = OkHttpUtils.post().url(url).addHeader("source", "android").addHeader("version", Url.VERSION) //应用版本号

                if (param != null) {
                    for (entry in param.entries) {
                        builder.addParams(entry.key, entry.value)
                    }
                }

                // Dialog handling here matches the GET branch.
                builder.build().execute(object : com.zhy.http.okhttp.callback.Callback<String>() {
                    public override fun onBefore(request: com.squareup.okhttp.Request) {
                        super.onBefore(request)
                        if (loading != null) {
                            if (!loading.isShowing) {
                                if (!((reference.get()) as Activity).isFinishing()) {
                                    loading.setBottomLayout()
                                }
                            }
                        }
                    }


                    public override fun onAfter() {
                        super.onAfter()
                        if (loading != null) {
                            if (loading.isShowing) {
                                if (!((reference.get()) as Activity).isFinishing()) {
                                    loading.dismiss()
                                }
                            }
                        }
                    }


                    public override fun onResponse(response: String) {
                        // A body that fails to parse yields null instead of throwing, and the
                        // caller still gets the raw text through onSuccess without any status
                        // events.
                        val baseBean = try { JSON.parseObject(response, BaseBean::class.java) } catch (e: Exception) { null }
                        if (baseBean == null) { callBack.onSuccess(response); return }

                        if ("202" == baseBean.status) {
                            EventBus.getDefault().post(QuitBean())
                            if (reference.get() != null) {
                                if ((reference.get() as? Activity)?.isFinishing() != true) {
                                    EventBus.getDefault().post(ToLoginBean())
                                }
                            }
                        }

                        if ("204" == baseBean.status) {
                            if (reference.get() != null) {
                                if (!(reference.get() as Activity).isFinishing()) {
                                    EventBus.getDefault().post(BindCardBean())
                                }
                            }
                        }

                        // Reached after both status checks, so any events are posted before the
                        // caller's onSuccess is called.
                        callBack.onSuccess(response)
                    }

                    @Throws(IOException::class)
                    public override fun parseNetworkResponse(response: com.squareup.okhttp.Response): String {
                        return response.body().string().trim()
                    }

                    public override fun onError(request: com.squareup.okhttp.Request, e: Exception) {
                        callBack.onError(request, e)
                    }
                })
            } else {
                // Any type other than GET, null or POST sends no request. A toast is shown if the
                // context is still held, and callBack is never invoked.
                if (reference.get() != null) {
                    ToastUtils.showLongToast(reference.get(), "请求方式错误")
                }
            }
        }

        /**
         * Unlike data1, this function applies headers and params as whole maps. For POST it sends
         * content as a string body through postString rather than as form fields, so param is
         * ignored for POST and content is ignored for GET.
         */
        @JvmStatic
        fun dataNewApi(reference: WeakReference<Context>, url: String, headers: Map<String, String>? = LinkedHashMap(), param: Map<String, String>? = LinkedHashMap(), content: String? = "", type: String? = GET, isShowLoading: Boolean = true, callBack: CallBackLocal) {
            var loading: Loading? = null
            if (isShowLoading && reference.get() != null) {
                loading = Loading(reference.get())
            }
            val builder: OkHttpRequestBuilder = if (type == GET || type == null) {
                // Null maps fall back to empty ones, so headers(...) and params(...) always
                // receive a map.
                OkHttpUtils.get().url(url).headers(headers ?: emptyMap()).params(param ?: emptyMap())
            } else if (type == POST) {
                OkHttpUtils.postString().url(url).headers(headers ?: emptyMap()).content(content ?: "")
            } else {
                // An unknown type falls back to a bare GET on url without the caller's headers,
                // params or content, and no toast is shown.
                OkHttpUtils.get().url(url)
            }
            // These three headers are added after the builder is chosen, so every branch,
            // including the fallback, carries them in addition to the caller's headers map.
            builder.addHeader("source", "android")
            builder.addHeader("version", Url.VERSION)
            builder.addHeader("timestamp", (System.currentTimeMillis() / 1000).toString())
            builder.build().execute(object : com.zhy.http.okhttp.callback.Callback<String>() {
                    public override fun onBefore(request: com.squareup.okhttp.Request) {
                        super.onBefore(request)
                        if (loading != null) {
                            if (!loading.isShowing) {
                                if (!((reference.get()) as Activity).isFinishing()) {
                                    loading.setBottomLayout()
                                }
                            }
                        }
                    }

                    public override fun onAfter() {
                        super.onAfter()
                        if (loading != null) {
                            if (loading.isShowing) {
                                if (!((reference.get()) as Activity).isFinishing()) {
                                    loading.dismiss()
                                }
                            }
                        }
                    }


                    // Status handling matches data1's POST branch: an unparsable body skips the
                    // event checks and goes straight to onSuccess.
                    public override fun onResponse(response: String) {

                        val baseBean = try { JSON.parseObject(response, BaseBean::class.java) } catch (e: Exception) { null }
                        if (baseBean == null) { callBack.onSuccess(response); return }

                        if ("202" == baseBean.status) {
                            EventBus.getDefault().post(QuitBean())
                            if (reference.get() != null) {
                                if ((reference.get() as? Activity)?.isFinishing() != true) {
                                    EventBus.getDefault().post(ToLoginBean())
                                }
                            }
                        }

                        if ("204" == baseBean.status) {
                            if (reference.get() != null) {
                                if (!(reference.get() as Activity).isFinishing()) {
                                    EventBus.getDefault().post(BindCardBean())
                                }
                            }
                        }

                        callBack.onSuccess(response)
                    }

                    @Throws(IOException::class)
                    public override fun parseNetworkResponse(response: com.squareup.okhttp.Response): String {
                        return response.body().string().trim()
                    }

                    public override fun onError(request: com.squareup.okhttp.Request, e: Exception) {
                        callBack.onError(request, e)
                    }
                })
        }


        /**
         * Context-free variant with no loading dialog, no timestamp header and no BaseBean status
         * checks; the response text is forwarded as is.
         */
        @JvmStatic
        fun data(url: String, param: Map<String, String?>?, type: String? = GET, callBack: CallBackLocal) {

            // An unrecognised type matches neither branch of this if/else chain, so no request is
            // sent and callBack is never called.
            if (type == GET || type == null) {
                val builder = OkHttpUtils.get().url(url).addHeader("source", "android").addHeader("version", Url.VERSION) //应用版本号

                if (param != null) {
                    for (entry in param.entries) {
                        builder.addParams(entry.key, entry.value)
                    }
                }

                builder.build().execute(object : com.zhy.http.okhttp.callback.Callback<String>() {
                    // onBefore and onAfter only call the superclass, so this GET branch behaves
                    // like the POST branch below, which does not override them.
                    public override fun onBefore(request: com.squareup.okhttp.Request) {
                        super.onBefore(request)
                    }

                    public override fun onAfter() {
                        super.onAfter()
                    }

                    public override fun onResponse(response: String) {
                        callBack.onSuccess(response)
                    }

                    @Throws(IOException::class)
                    public override fun parseNetworkResponse(response: com.squareup.okhttp.Response): String {
                        return response.body().string().trim()
                    }

                    public override fun onError(request: com.squareup.okhttp.Request, e: Exception) {
                        callBack.onError(request, e)
                    }
                })

            } else if (type == POST) {
                val builder = OkHttpUtils.post().url(url).addHeader("source", "android").addHeader("version", Url.VERSION) //应用版本号

                if (param != null) {
                    for (entry in param.entries) {
                        builder.addParams(entry.key, entry.value)
                    }
                }

                builder.build().execute(object : com.zhy.http.okhttp.callback.Callback<String>() {
                    public override fun onResponse(response: String) {
                        callBack.onSuccess(response)
                    }

                    @Throws(IOException::class)
                    public override fun parseNetworkResponse(response: com.squareup.okhttp.Response): String {
                        return response.body().string().trim()
                    }

                    public override fun onError(request: com.squareup.okhttp.Request, e: Exception) {
                        callBack.onError(request, e)
                    }
                })
            }

        }

    }

}
