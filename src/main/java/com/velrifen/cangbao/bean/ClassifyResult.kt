/*
 * One classify entry holding a class id and a name, the same fields as Clas.
 */
package com.velrifen.cangbao.bean

data class  ClassifyResult(
    val class_id: String,
    val name: String
)
