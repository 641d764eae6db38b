/*
 * Holds integer paging values: the limit, the current page and the total page count.
 */
package com.velrifen.bjcangbao.bean

data class PageData(
    val limit: Int,
    val page: Int,
    val totalPage: Int
)
