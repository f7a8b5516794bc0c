/*
 * Carries color strings for one cell through a Parcel as four strings in declaration order. Title
 * and subtitle colors default to empty, and Empty sets every field to an empty string.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable

data class CellPropertyColors(
    val background: String,
    val smallImageBackground: String,
    val titleColor: String = "",
    val subtitleColor: String = ""
) : Parcelable {
    /**
     * Each readString is force-unwrapped, so a null in any slot throws; writeToParcel only ever
     * writes the four non-null fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(smallImageBackground)
        parcel.writeString(titleColor)
        parcel.writeString(subtitleColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CellPropertyColors> = object : Parcelable.Creator<CellPropertyColors> {
            override fun createFromParcel(parcel: Parcel): CellPropertyColors =
                CellPropertyColors(parcel)

            override fun newArray(size: Int): Array<CellPropertyColors?> = arrayOfNulls(size)
        }

        val Empty = CellPropertyColors("", "", "", "")
    }
}
