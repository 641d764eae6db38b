/*
 * Response envelope carrying a status code, a message and a single ShopResult.
 */
package com.velrifen.cangbao.bean

data class CbShopBean(
    val code: Int,
    val message: String,
    val result: ShopResult
)
