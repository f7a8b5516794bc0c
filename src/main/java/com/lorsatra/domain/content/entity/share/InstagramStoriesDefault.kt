/*
 * Stores a background string and a sticker string for a stories share and round-trips them through
 * an Android Parcel, writing background then sticker and reading them back in that order.
 */
package com.lorsatra.domain.content.entity.share

import android.os.Parcel
import android.os.Parcelable

data class InstagramStoriesDefault(
    val background: String,
    val sticker: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InstagramStoriesDefault> = InstagramStoriesDefaultCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(background)
        dest.writeString(sticker)
    }

    class InstagramStoriesDefaultCreator : Parcelable.Creator<InstagramStoriesDefault> {
        override fun createFromParcel(parcel: Parcel): InstagramStoriesDefault {
            // Each readString result is asserted non-null, so a parcel holding a null string here
            // fails with NullPointerException.
            return InstagramStoriesDefault(
                background = parcel.readString()!!,
                sticker = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InstagramStoriesDefault?> {
            return arrayOfNulls(size)
        }
    }
}
