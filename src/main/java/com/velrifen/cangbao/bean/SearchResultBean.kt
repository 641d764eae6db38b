/*
 * Immutable response holder pairing an integer code and message with a Result payload.
 */
package com.velrifen.cangbao.bean

data class SearchResultBean(val code: Int, val message: String, val result: Result)
