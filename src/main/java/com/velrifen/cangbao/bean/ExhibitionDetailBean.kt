/*
 * Uses the same code and message shape, but result holds one ExhibitionDetailResult instead of a
 * list.
 */
package com.velrifen.cangbao.bean

data class ExhibitionDetailBean(
    val code: Int,
    val message: String,
    val result: ExhibitionDetailResult
)
