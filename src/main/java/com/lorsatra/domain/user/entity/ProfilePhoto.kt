/*
 * Holds three image strings for one photo and moves them through a Parcel in the fixed order
 * original, large, small. properLargeImage picks the first non-empty of large, small and original.
 */
package com.lorsatra.domain.user.entity

import android.os.Parcel
import android.os.Parcelable

class ProfilePhoto(
    val original: String,
    val large: String,
    val small: String
) : Parcelable {
    /**
     * Example: if large is empty and small is non-empty, small is returned; if all three are
     * empty, original is returned, which is itself empty.
     */
    val properLargeImage: String
        get() = if (large.isNotEmpty()) large else if (small.isNotEmpty()) small else original

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(original)
        dest.writeString(large)
        dest.writeString(small)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePhoto> = ProfilePhotoCreator()
    }

    class ProfilePhotoCreator : Parcelable.Creator<ProfilePhoto> {
        /**
         * Reads must follow writeToParcel's order; a null string here throws.
         */
        override fun createFromParcel(parcel: Parcel): ProfilePhoto = ProfilePhoto(
            original = parcel.readString()!!,
            large = parcel.readString()!!,
            small = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ProfilePhoto?> = arrayOfNulls(size)
    }
}
