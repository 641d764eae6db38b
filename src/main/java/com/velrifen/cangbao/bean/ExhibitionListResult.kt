/*
 * Holds a list of Exhibition items alongside a count kept as a String and a PageData value.
 */
package com.velrifen.cangbao.bean

data class ExhibitionListResult(
    val count: String,
    val exhibitionList: List<Exhibition>,
    val pageData: PageData
)
