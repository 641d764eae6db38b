package com.velrifen.bjcangbao.bean

/**
 * limit is a String while page and totalPage are Int.
 */
data class SearchPageData(
    val limit: String,// 每页条数
    val page: Int,// 当前页数
    val totalPage: Int// 总页数
)
