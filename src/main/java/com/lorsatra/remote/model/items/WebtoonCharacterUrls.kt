package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

data class WebtoonCharacterUrls(
    @c_2("bottom_center") val bottomCenter: String?,
    @c_2("left_bottom") val leftBottom: String?,
    @c_2("left_center") val leftCenter: String?,
    @c_2("right_bottom") val rightBottom: String?,
    @c_2("right_center") val rightCenter: String?,
    @c_2("right_top") val rightTop: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Six strings are written in constructor-parameter order, and createFromParcel reads them
     * positionally in that same order, so reordering parameters or writes shifts every later
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bottomCenter)
        writeString(leftBottom)
        writeString(leftCenter)
        writeString(rightBottom)
        writeString(rightCenter)
        writeString(rightTop)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebtoonCharacterUrls> = object : Parcelable.Creator<WebtoonCharacterUrls> {
            override fun createFromParcel(parcel: Parcel): WebtoonCharacterUrls = with(parcel) {
                // Each readString() consumes the next string in write order; the six calls map to
                // bottomCenter through rightTop exactly as written.
                return WebtoonCharacterUrls(
                    readString(), readString(), readString(),
                    readString(),  readString(), readString()
                )
            }

            override fun newArray(size: Int): Array<WebtoonCharacterUrls?> = arrayOfNulls(size)
        }
    }
}
