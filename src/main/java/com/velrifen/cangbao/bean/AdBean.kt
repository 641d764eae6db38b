package com.velrifen.cangbao.bean

/**
 * des 广告 Bean
 */
data class AdBean(
    val code: Int,
    val message: String,
    val result: List<AdBeanResult>
)
