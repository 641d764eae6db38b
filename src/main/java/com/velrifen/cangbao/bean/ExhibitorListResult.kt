/*
 * Groups a list of Exhibitor entries with a String count and PageData paging values.
 */
package com.velrifen.cangbao.bean

data class ExhibitorListResult(
    val count: String,
    val exhibitorList: List<Exhibitor>,
    val pageData: PageData
)
