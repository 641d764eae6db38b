/*
 * Makes a response of code, message and ShopDetailResult Parcelable by hand, so the whole object
 * can travel through a Parcel.
 */
package com.velrifen.cangbao.bean

import android.os.Parcel
import android.os.Parcelable

data class ShopDetailBean(val code: Int, val message: String, val result: ShopDetailResult) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the nested result is decoded in
     * place from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        ShopDetailResult.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        // The nested result is written inline with no null marker, so the constructor reads it
        // straight back through ShopDetailResult.CREATOR.
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopDetailBean> {
        override fun createFromParcel(parcel: Parcel): ShopDetailBean {
            return ShopDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ShopDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
