/*
 * Holds one exhibitor's record; every field is a string except sort, typed Any.
 */
package com.velrifen.bjcangbao.bean

data class Exhibitor(
    val apply_date: String,
    val id: String,
    val is_sponsor: String,
    val merchant_logo: String,
    val merchant_name: String,
    val soldCount: String,
    val sort: Any
)
