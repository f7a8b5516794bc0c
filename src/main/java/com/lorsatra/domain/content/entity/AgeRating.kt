package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Age rating of a content: its code and the texts shown for it (full, short and badge).
 */
data class AgeRating(
    val code: Int,
    val text: String,
    val shortText: String,
    val badgeText: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AgeRating> {
        override fun createFromParcel(parcel: Parcel): AgeRating {
            return AgeRating(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AgeRating?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(text)
        parcel.writeString(shortText)
        parcel.writeString(badgeText)
    }
}
