/*
 * Parcels shop detail fields by hand: a length-prefixed CompanyInfo list followed by six strings.
 * The constructor and writeToParcel must stay in matching order, or every later field reads
 * garbage.
 */
package com.velrifen.cangbao.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ShopDetailResult(
    val company_info: List<CompanyInfo>,
    val merchant_content: String,
    val company_license: String,
    val merchant_id: String,
    val merchant_logo: String,
    val merchant_name: String,
    val soldCount: String
) : Parcelable {
    /**
     * Each readString uses !!, so a null string written for any field throws here.
     */
    constructor(parcel: Parcel) : this(
        // count followed by the items, as written in writeToParcel
        List(parcel.readInt()) { parcelableCreator<CompanyInfo>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many items follow, e.g. two entries write 2
        // then both items, and List(2) reads two back; an empty list writes 0 and reads none.
        parcel.writeInt(company_info.size)
        for(i in company_info.indices) {
            company_info[i].writeToParcel(parcel, flags)
        }
        // These six strings follow the list in the same order the constructor reads them.
        parcel.writeString(merchant_content)
        parcel.writeString(company_license)
        parcel.writeString(merchant_id)
        parcel.writeString(merchant_logo)
        parcel.writeString(merchant_name)
        parcel.writeString(soldCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopDetailResult> {
        override fun createFromParcel(parcel: Parcel): ShopDetailResult {
            return ShopDetailResult(parcel)
        }

        override fun newArray(size: Int): Array<ShopDetailResult?> {
            return arrayOfNulls(size)
        }
    }

}
