package com.velrifen.bjcangbao.bean

/**
 *@desc 展会列表Result
 */
data class ExhibitionListResult(
    val count: String,
    val exhibitionList: List<Exhibition>,
    val pageData: PageData
)
