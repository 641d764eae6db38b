/*
 * Holds one top-position entry as immutable fields; being a data class, it gets value equality,
 * hashing and copy.
 */
package com.velrifen.cangbao.bean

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
