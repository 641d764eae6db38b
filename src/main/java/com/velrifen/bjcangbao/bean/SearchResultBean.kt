/*
 * Wraps one search Result together with a status code and message.
 */
package com.velrifen.bjcangbao.bean

data class SearchResultBean(
    val code: Int,// 状态码
    val message: String,// 提示信息
    val result: Result
)
