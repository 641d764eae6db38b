/*
 * Groups one page of products with its page data, count and classes.
 */
package com.velrifen.bjcangbao.bean

/**
 * The class field needs backticks because class is a Kotlin keyword.
 */
data class ProductListResult(
    val pageData: PageData,
    val pageList: List<PageListData>,
    val countList: String,
    val `class`: List<Clas>
)
