/*
 * Pairs an integer code and a message with an ExhibitorListResult payload.
 */
package com.velrifen.bjcangbao.bean

data class ExhibitorListBean(
    val code: Int,
    val message: String,
    val result: ExhibitorListResult
)
