/*
 * Wraps a list of class entries together with a numeric code and a message.
 */
package com.velrifen.bjcangbao.bean

data class ExhibitionClassifyListBean(
    val code: Int,
    val message: String,
    val result: List<ExhibitionClassifyListResult>
)
