/*
 * Response envelope with a status code, a message and a list of Merchant results.
 */
package com.velrifen.cangbao.bean

data class CbMallBean(
    val code: Int,
    val message: String,
    val result: List<Merchant>
)
