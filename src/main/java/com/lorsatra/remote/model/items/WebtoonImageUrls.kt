/*
 * Pairs a device-screen URL with optional character URLs and parcels both, writing the nested
 * WebtoonCharacterUrls into the same parcel rather than as a separate object.
 */
package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WebtoonImageUrls(
    @SerializedName("device_screen") val deviceScreenUrl: String?,
    @SerializedName("characters") val characterUrls: WebtoonCharacterUrls?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(deviceScreenUrl)
        // Writes the flag 1 followed by the nested fields, or 0 alone, so the reader knows whether
        // six more strings follow; a null characterUrls writes only the screen string and 0.
        characterUrls?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebtoonImageUrls> = object : Parcelable.Creator<WebtoonImageUrls> {
            override fun createFromParcel(parcel: Parcel): WebtoonImageUrls = with(parcel) {
                // readString must run before readInt to match the write order; a nonzero flag
                // passes the same parcel on to the nested CREATOR.
                return WebtoonImageUrls(
                    readString(), if (readInt() != 0) WebtoonCharacterUrls.CREATOR.createFromParcel(this) else null
                )
            }

            override fun newArray(size: Int): Array<WebtoonImageUrls?> = arrayOfNulls(size)
        }
    }
}
