/*
 * Holds one ad entry as eleven strings, including title, image, url and start and stop times.
 */
package com.velrifen.bjcangbao.bean

data class AdBeanResult(
    val adv_id: String,
    val content: String,
    val image: String,
    val pos_id: String,
    val sort: String,
    val start_time: String,
    val status: String,
    val stop_time: String,
    val title: String,
    val url: String,
    val view: String
)
