/*
 * Carries three optional photo strings that Gson fills from the JSON keys original, large and
 * small, and makes them Parcelable. writeToParcel writes the strings in a fixed order, and
 * ProfilePhotoCreator reads them back in that same order, so the two must change together.
 */
package com.lorsatra.remote.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProfilePhotoResponse(
        @SerializedName("original")
        var original: String? = null,
        @SerializedName("large")
        var large: String? = null,
        @SerializedName("small")
        var small: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * There are no presence flags here because writeString accepts null and readString returns it,
     * so a null field comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(original)
        dest.writeString(large)
        dest.writeString(small)
    }

    class ProfilePhotoCreator : Parcelable.Creator<ProfilePhotoResponse> {
        override fun createFromParcel(parcel: Parcel) =
                ProfilePhotoResponse(
                        original = parcel.readString(),
                        large = parcel.readString(),
                        small = parcel.readString()
                )

        override fun newArray(size: Int) = arrayOfNulls<ProfilePhotoResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePhotoResponse> = ProfilePhotoCreator()
    }
}
