/*
 * Pairs a class identifier with its display name, both kept as strings.
 */
package com.velrifen.bjcangbao.bean

data class ExhibitionClassifyListResult(
        val `class_id`: String,
        val name: String
)
