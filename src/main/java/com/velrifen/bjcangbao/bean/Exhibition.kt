/*
 * Holds one exhibition's descriptive and timing fields as an immutable value with generated
 * equality and copy.
 */
package com.velrifen.bjcangbao.bean

/**
 * Times and status stay as raw strings; nothing here parses or checks them.
 */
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
