/*
 * Shop-detail response wrapper; @Parcelize generates its Parcel read and write code.
 */
package com.velrifen.bjcangbao.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopDetailBean(
    val code: Int,// 状态码
    val message: String,// 提示信息
    val result: ShopDetailResult
): Parcelable
