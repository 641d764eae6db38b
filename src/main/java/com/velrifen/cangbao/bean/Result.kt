/*
 * Groups page-list entries, merchants and SearchPageData in one value.
 */
package com.velrifen.cangbao.bean

data class Result(
    val list: List<PageListData>,
    val merchantList: List<Merchant>,
    val pageData: SearchPageData
)
