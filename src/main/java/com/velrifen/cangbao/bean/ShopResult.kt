/*
 * Groups page data, a page list, a count string and Clas entries; `class` is backtick-quoted
 * because it is a Kotlin keyword.
 */
package com.velrifen.cangbao.bean

data class ShopResult(
    val pageData: PageData,
    val pageList: List<PageListData>,
    val countList: String,
    val `class`: List<Clas>
)
