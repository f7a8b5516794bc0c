/*
 * Holds three text forms of a source name and writes them as three strings in field order, which
 * createFromParcel reads back in the same order.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentSourceName(
    val short: String,
    val medium: String,
    val long: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(short)
        dest.writeString(medium)
        dest.writeString(long)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentSourceName> {
            // Each !! throws a NullPointerException if a null string is read, because none of the
            // three fields may be null.
            override fun createFromParcel(parcel: Parcel): ContentSourceName =
                ContentSourceName(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ContentSourceName?> = arrayOfNulls(size)
        }
    }
}
