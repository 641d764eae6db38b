/*
 * Paging values held as three Ints: limit, page and totalPage.
 */
package com.velrifen.cangbao.bean

data class PageData(
    val limit: Int,
    val page: Int,
    val totalPage: Int
)
