/*
 * Holds one entry's icons, name, link, sort key and position flags and ids as immutable values.
 */
package com.velrifen.bjcangbao.bean

data class TopPositionList(
    val aboutIcon: String,
    val class_id: Int,
    val icon: String,
    val name: String,
    val posFlag: String,
    val pos_flag: String,
    val pos_id: String,
    val sort: String,
    val url: String
)
