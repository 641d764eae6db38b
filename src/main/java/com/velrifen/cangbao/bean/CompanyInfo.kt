/*
 * Parcelable title, url and size strings, so it can be passed through Android Bundles and Intents.
 */
package com.velrifen.cangbao.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyInfo(
    val height: String,
    val title: String,
    val url: String,
    val width: String
) : Parcelable
