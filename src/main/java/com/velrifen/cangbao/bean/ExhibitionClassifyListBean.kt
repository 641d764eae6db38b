/*
 * Wraps a numeric code and message around a list of classification entries.
 */
package com.velrifen.cangbao.bean

data class ExhibitionClassifyListBean(
    val code: Int,
    val message: String,
    val result: List<ExhibitionClassifyListResult>
)
