/*
 * Holds a status code, a message and a list of Merchant entries.
 */
package com.velrifen.bjcangbao.bean

data class CbMallBean(
    val code: Int,
    val message: String,
    val result: List<Merchant>
)
