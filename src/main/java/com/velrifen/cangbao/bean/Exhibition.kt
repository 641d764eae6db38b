/*
 * Holds one exhibition's data as immutable strings, including status and both pairs of start and
 * end times, so any time parsing or status comparison must happen wherever these values are used.
 */
package com.velrifen.cangbao.bean

data class Exhibition(
    val announcement: String,
    val cover_pic: String,
    val end_time: String,
    val end_time_1: String,
    val exhibition_name: String,
    val id: String,
    val merchant_name: String,
    val past_introduction: String,
    val start_time: String,
    val start_time_1: String,
    val status: String,
    val time_description: String,
    val time_diff_str: String
)
