/*
 * Stores four strings and makes them Parcelable so Android can pass instances through a Parcel.
 */
package com.velrifen.bjcangbao.bean

import android.os.Parcel
import android.os.Parcelable

data class CompanyInfo(
    val height: String,
    val title: String,
    val url: String,
    val width: String
) : Parcelable {
    /**
     * Writes height, title, url and width in that order; createFromParcel must read them back in
     * the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(height)
        out.writeString(title)
        out.writeString(url)
        out.writeString(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CompanyInfo> {
        /**
         * Each !! throws NullPointerException if the parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): CompanyInfo {
            return CompanyInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CompanyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyInfo> = Creator()
    }
}
