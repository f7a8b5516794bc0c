/*
 * Holds one image cut of a webtoon, filled from JSON by Gson through the serialized names and
 * copied through parcels in the fixed order height, image, type.
 */
package com.lorsatra.domain.webtoon.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cut(
    @SerializedName("height") val height: Int,
    @SerializedName("image") val image: String,
    @SerializedName("type") val type: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(height)
        writeString(image)
        writeString(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cut> = object : Parcelable.Creator<Cut> {
            // Reads the fields in the order they were written; a null image or type in the parcel
            // makes the !! throw.
            override fun createFromParcel(source: Parcel): Cut = Cut(
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<Cut?> = arrayOfNulls(size)
        }
    }
}
