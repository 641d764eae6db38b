/*
 * Pairs a class id with a display name, both kept as strings.
 */
package com.velrifen.cangbao.bean

data class Clas(
    val class_id: String,
    val name: String
)
