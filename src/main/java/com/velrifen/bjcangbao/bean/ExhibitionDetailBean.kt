/*
 * Wraps a single ExhibitionDetailResult together with a numeric code and a message.
 */
package com.velrifen.bjcangbao.bean

data class ExhibitionDetailBean(
    val code: Int,
    val message: String,
    val result: ExhibitionDetailResult
)
