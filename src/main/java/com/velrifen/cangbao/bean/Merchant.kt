/*
 * Merchant fields keep snake_case names except soldCount, and every value is a String.
 */
package com.velrifen.cangbao.bean

data class Merchant(
    val has_merchant_id: String,
    val merchant_id: String,
    val merchant_logo: String,
    val merchant_name: String,
    val soldCount: String
)
