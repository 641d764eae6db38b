/*
 * Holds a status code, a message and a single ShopResult object.
 */
package com.velrifen.bjcangbao.bean

data class CbShopBean(
    val code: Int,
    val message: String,
    val result: ShopResult
)
