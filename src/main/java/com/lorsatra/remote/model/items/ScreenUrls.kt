/*
 * Holds four optional screen URLs that Gson fills from the JSON keys tv, web, tablet and phone,
 * and lets Android pass the object between components as a Parcelable.
 */
package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ScreenUrls() : Parcelable {
    @SerializedName("tv")
    var tv: String? = null

    @SerializedName("web")
    var web: String? = null

    @SerializedName("tablet")
    var tablet: String? = null

    @SerializedName("phone")
    var phone: String? = null

    /**
     * Reads the fields in the order writeToParcel writes them, because a parcel carries no field
     * names; a null string that was written comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        tv = parcel.readString()
        web = parcel.readString()
        tablet = parcel.readString()
        phone = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(tv)
        writeString(web)
        writeString(tablet)
        writeString(phone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ScreenUrls> {
        override fun createFromParcel(parcel: Parcel): ScreenUrls = ScreenUrls(parcel)
        override fun newArray(size: Int): Array<ScreenUrls?> = arrayOfNulls(size)
    }
}
