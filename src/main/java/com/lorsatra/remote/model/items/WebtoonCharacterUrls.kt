/*
 * Holds six optional image URLs, each keyed by a position name in JSON, as an immutable
 * Gson-mapped data class that can be parceled. writeToParcel writes the six strings in constructor
 * order, and CREATOR reads them back by position, so the two lists must stay aligned.
 */
package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WebtoonCharacterUrls(
    @SerializedName("bottom_center") val bottomCenter: String?,
    @SerializedName("left_bottom") val leftBottom: String?,
    @SerializedName("left_center") val leftCenter: String?,
    @SerializedName("right_bottom") val rightBottom: String?,
    @SerializedName("right_center") val rightCenter: String?,
    @SerializedName("right_top") val rightTop: String?
) : Parcelable {
    override fun describeContents() = 0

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
            // Kotlin evaluates the six readString arguments left to right, so the first value read
            // fills bottomCenter and the last fills rightTop; swapping two arguments silently
            // swaps two URLs.
            override fun createFromParcel(parcel: Parcel): WebtoonCharacterUrls = with(parcel) {
                return WebtoonCharacterUrls(
                    readString(), readString(), readString(),
                    readString(),  readString(), readString()
                )
            }

            override fun newArray(size: Int): Array<WebtoonCharacterUrls?> = arrayOfNulls(size)
        }
    }
}
