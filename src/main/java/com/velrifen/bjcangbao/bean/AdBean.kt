/*
 * Holds a status code, a message and a list of AdBeanResult entries.
 */
package com.velrifen.bjcangbao.bean

data class AdBean(
    val code: Int,
    val message: String,
    val result: List<AdBeanResult>
)
