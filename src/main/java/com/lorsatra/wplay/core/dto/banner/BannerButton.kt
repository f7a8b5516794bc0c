/*
 * Holds a banner button's link type, label and link, filled by Gson through the SerializedName
 * keys and carried between Android components as a Parcel.
 */
package com.lorsatra.wplay.core.dto.banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BannerButton() : Parcelable {

    @SerializedName("type")
    var type: BannerLinkType? = null

    @SerializedName("text")
    var label: String? = null

    @SerializedName("link")
    var link: String? = null

    /**
     * Fields are written in the order type, label, link, and the parcel constructor must read them
     * in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(label)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BannerButton> {
        override fun createFromParcel(parcel: Parcel): BannerButton {
            return BannerButton(parcel)
        }

        override fun newArray(size: Int): Array<BannerButton?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        val serializable = parcel.readSerializable()
        // A missing or unexpected serialized value leaves type null rather than failing a cast.
        type = if (serializable is BannerLinkType) serializable else null
        label = parcel.readString()
        link = parcel.readString()
    }
}
