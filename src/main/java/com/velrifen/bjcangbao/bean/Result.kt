/*
 * Carries one search response's item list, merchant list and paging info.
 */
package com.velrifen.bjcangbao.bean

data class Result(
    val list: List<PageListData>,// 分页数据
    val merchantList: List<Merchant>,//商家分页数据
    val pageData: SearchPageData//分页信息
)
