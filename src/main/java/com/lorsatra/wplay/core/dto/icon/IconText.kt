/*
 * Holds an optional icon and text pair that Gson parses from JSON and that can be passed between
 * Android components as a Parcelable. The parcel constructor must read the two strings in the
 * order writeToParcel writes them.
 */
package com.lorsatra.wplay.core.dto.icon

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IconText(
    @SerializedName("icon")
    val icon: String?,

    @SerializedName("text")
    val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<IconText> {
        override fun createFromParcel(parcel: Parcel): IconText {
            return IconText(parcel)
        }

        override fun newArray(size: Int): Array<IconText?> {
            return arrayOfNulls(size)
        }
    }
}
