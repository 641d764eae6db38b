package com.velvotia.epai_android.viewA.base

/**
 * Views notify around each request. The same type goes to netBefore and netAfter, and netAfter
 * also carries a message.
 */
interface BaseView {
//app 内的 view 基类 ）
    /**
     * 请求开始前
     */
    fun netBefore(type: Int)

    /**
     * 请求结束后
     */
    fun netAfter(type: Int, msg: String)

}
