/*
 * A floor record with string floor and id fields and an integer type, all reassignable.
 */
package com.velrifen.bjcangbao.bean

data class FloorResult(
    var floor: String,
    var id: String,
    var type: Int
)
