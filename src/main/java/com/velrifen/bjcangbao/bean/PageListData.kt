/*
 * Holds one product entry of a paged product list, as found in ProductListResult.pageList; every
 * field is non-null with no default, so each must be supplied.
 */
package com.velrifen.bjcangbao.bean

/**
 * Prices, sizes and IDs stay as text and need parsing for arithmetic; only exhibition_tag,
 * time_difference and video_tag are Int.
 */
data class PageListData(
    val exhibition_id: String,
    val status: String,
    val activity: String,
    val class_id: String,
    val content_id: String,
    val discount_price: String,
    val exhibition_tag: Int,
    val goods_use: String,
    val has_merchant_id: String,
    val height: String,
    val image: String,
    val invoice: String,
    val mall_id: String,
    val merchantName: String,
    val merchant_id: String,
    val merchant_prove: String,
    val order_create_time: String,
    val pos_id: String,
    val sell_price: String,
    val service_prove: String,
    val service_return: String,
    val supply: String,
    val tag_data: List<String>,
    val time_difference: Int,
    val title: String,
    val video: String,
    val video_tag: Int,
    val width: String,
    val floor_location: String,
    val online_trading: String,
)
