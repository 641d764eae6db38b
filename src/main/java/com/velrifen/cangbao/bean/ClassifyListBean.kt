package com.velrifen.cangbao.bean

/**
 * des 分类
 */
data class ClassifyListBean(
    val code: Int,
    val message: String,
    val result: List<ClassifyResult>
)
