/*
 * Immutable record of one exhibition's details, covering its announcement, application, schedule
 * and merchant values, with no logic of its own.
 */
package com.velrifen.cangbao.bean

/**
 * Every field except time_difference is a non-null String, so counts, ids, status and times must
 * be parsed before any arithmetic or comparison.
 */
data class ExhibitionDetailResult(
    val announcement: String,
    val apply_deadline: String,
    val apply_notice: String,
    val apply_tips: String,
    val cover_pic: String,
    val create_time: String,
    val end_time: String,
    val exhibit_goods_rule: String,
    val exhibition_name: String,
    val exhibitor_count: String,
    val front_end_display: String,
    val id: String,
    val merchant_describe: String,
    val merchant_end_display: String,
    val merchant_id: String,
    val merchant_name: String,
    val past_introduction: String,
    val start_time: String,
    val status: String,
    val time_description: String,
    val time_difference: Long
)
