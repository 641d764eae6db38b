package com.velrifen.bjcangbao.bean

/**
 *@desc 展会列表Bean
 */
data class ExhibitionListBean(
    val code: Int,
    val message: String,
    val result: ExhibitionListResult
)
