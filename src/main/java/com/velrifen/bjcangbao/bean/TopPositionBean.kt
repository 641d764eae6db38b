/*
 * Wraps a TopPositionResult with a status code and message; not Parcelable.
 */
package com.velrifen.bjcangbao.bean

data class TopPositionBean(
    val code: Int,// 状态码
    val message: String,// 提示信息
    val result: TopPositionResult
)
