/*
 * Wraps an exhibitor-list response: an Int code and message around one ExhibitorListResult
 * payload.
 */
package com.velrifen.cangbao.bean

data class ExhibitorListBean(
    val code: Int,
    val message: String,
    val result: ExhibitorListResult
)
