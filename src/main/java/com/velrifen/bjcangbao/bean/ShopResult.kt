/*
 * Paged shop listing: items, a count string and `class` entries.
 */
package com.velrifen.bjcangbao.bean

data class ShopResult(
    val pageData: PageData,// 分页信息
    val pageList: List<PageListData>,// 分页数据
    val countList: String,
    val `class`: List<Clas>
)
