package com.velrifen.bjcangbao.bean

/**
 * 商品列表
 */
data class ProductListBean(
    val code: Int,
    val message: String,
    val result: ProductListResult
)
