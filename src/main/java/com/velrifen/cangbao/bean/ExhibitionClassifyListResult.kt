/*
 * Pairs a class_id string with a name, both kept as plain strings.
 */
package com.velrifen.cangbao.bean

data class ExhibitionClassifyListResult(
    val class_id: String,
    val name: String
)
