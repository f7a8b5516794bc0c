package com.lorsatra.domain.webtoon.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

data class Cut(
    @c_2("height") val height: Int,
    @c_2("image") val image: String,
    @c_2("type") val type: String,
) : Parcelable {

    /**
     * Order is height, image, type; CREATOR reads positionally in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(height)
        writeString(image)
        writeString(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cut> = object : Parcelable.Creator<Cut> {
            override fun createFromParcel(source: Parcel): Cut = Cut(
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<Cut?> = arrayOfNulls(size)
        }
    }
}
