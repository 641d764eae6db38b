/*
 * Pairs a class_id string with its name string, both read-only.
 */
package com.velrifen.bjcangbao.bean

data class Clas(
    val class_id: String,
    val name: String
)
