/*
 * Response wrapper pairing a code and message with a ProductListResult.
 */
package com.velrifen.cangbao.bean

data class ProductListBean(
    val code: Int,
    val message: String,
    val result: ProductListResult
)
