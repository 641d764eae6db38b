/*
 * Pairs a class_id string with its name string, as Clas does.
 */
package com.velrifen.bjcangbao.bean

data class ClassifyResult(
    val class_id: String,
    val name: String
)
