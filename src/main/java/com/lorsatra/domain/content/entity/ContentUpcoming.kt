/*
 * Holds release information for upcoming content and writes it as a string, an int and a string,
 * in field order. createFromParcel reads these back in that exact sequence.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentUpcoming(
    val releaseDate: String,
    val dDay: Int,
    val releaseDataPhrase: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(releaseDate)
        dest.writeInt(dDay)
        dest.writeString(releaseDataPhrase)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentUpcoming> {
            // Both strings are asserted non-null with !!, and dDay is taken as the raw int with no
            // range check.
            override fun createFromParcel(parcel: Parcel): ContentUpcoming =
                ContentUpcoming(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ContentUpcoming?> = arrayOfNulls(size)
        }
    }
}
