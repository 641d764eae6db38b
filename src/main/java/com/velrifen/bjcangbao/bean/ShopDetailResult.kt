/*
 * Shop detail payload: company info entries plus merchant text fields and sold count.
 */
package com.velrifen.bjcangbao.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Must be Parcelable because the Parcelable ShopDetailBean holds it as a property.
 */
@Parcelize
data class ShopDetailResult(
    val company_info: List<CompanyInfo>,// 店铺公司信息
    val merchant_content: String,// 店铺描述
    val company_license: String,// 营业执照
    val merchant_id: String,// 店铺id
    val merchant_logo: String,// 店铺logo
    val merchant_name: String,// 店铺名称
    val soldCount: String// 店铺交易量
): Parcelable
