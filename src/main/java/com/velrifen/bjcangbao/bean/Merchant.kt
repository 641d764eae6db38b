/*
 * A read-only merchant record whose fields, soldCount included, are all strings.
 */
package com.velrifen.bjcangbao.bean

data class Merchant(
    val has_merchant_id: String,
    val merchant_id: String,
    val merchant_logo: String,
    val merchant_name: String,
    val soldCount: String
)
