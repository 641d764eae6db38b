/*
 * Holds a status code, a message and a list of ClassifyResult entries.
 */
package com.velrifen.bjcangbao.bean

data class ClassifyListBean(
    val code: Int,
    val message: String,
    val result: List<ClassifyResult>
)
