/*
 * Wraps a list response as a numeric code, a message and an ExhibitionListResult payload.
 */
package com.velrifen.cangbao.bean

data class ExhibitionListBean(
    val code: Int,
    val message: String,
    val result: ExhibitionListResult
)
