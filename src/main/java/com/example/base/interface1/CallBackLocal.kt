/*
 * Network request callback: onError gets the OkHttp request and exception, and onSuccess gets the
 * response string.
 */
package com.example.base.interface1

import com.squareup.okhttp.Request

//网络请求回调
interface CallBackLocal {
    fun onError(request: Request, e: Exception)
    fun onSuccess(info: String)
}
