/*
 * Holds up to three image strings for one profile photo, filled by Gson from JSON and carried in a
 * Parcel. properLargeImage picks one of them, and writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.lorsatra.wplay.core.dto.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProfilePhoto(
    @SerializedName("original")
    var original: String? = null,
    @SerializedName("large")
    var large: String? = null,
    @SerializedName("small")
    var small: String? = null
) : Parcelable {

    // Prefers the large image, then the small one, then the original.
    val properLargeImage: String?
        get() {
            return when {
                // An empty string is skipped just like null; if all three are null or empty,
                // original is returned as it is, even when null.
                large.isNullOrEmpty().not() -> large
                small.isNullOrEmpty().not() -> small
                else -> original
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order original, large, small must match the three reads in createFromParcel.
        parcel.writeString(original)
        parcel.writeString(large)
        parcel.writeString(small)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfilePhoto> {
            override fun createFromParcel(parcel: Parcel) = ProfilePhoto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ProfilePhoto?> = arrayOfNulls(size)
        }
    }
}
