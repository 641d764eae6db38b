/*
 * Holds a status code, a message and a list of FloorResult entries.
 */
package com.velrifen.bjcangbao.bean

data class CbFloorBean(
    val code: Int,
    val message: String,
    val result: List<FloorResult>
)
