/*
 * Immutable paging holder: a string limit plus current and total page numbers.
 */
package com.velrifen.cangbao.bean

data class SearchPageData(val limit: String, val page: Int, val totalPage: Int)
