/*
 * Immutable response holder: an integer code, a message and a TopPositionResult payload.
 */
package com.velrifen.cangbao.bean

data class TopPositionBean(val code: Int, val message: String, val result: TopPositionResult)
