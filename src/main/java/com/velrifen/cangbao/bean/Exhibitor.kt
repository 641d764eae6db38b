/*
 * One exhibitor entry whose sort field is typed Any, so callers must check its runtime type before
 * use.
 */
package com.velrifen.cangbao.bean

data class Exhibitor(
    val apply_date: String,
    val id: String,
    val is_sponsor: String,
    val merchant_logo: String,
    val merchant_name: String,
    val soldCount: String,
    val sort: Any
)
