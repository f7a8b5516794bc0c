/*
 * Pairs a required title with an optional subtitle and stores them in a Parcel as two strings,
 * title first.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable

data class TitleAndSubtitle(val title: String, val subtitle: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleAndSubtitle> {
        /**
         * The title is forced non-null with !!, and the subtitle may come back as null.
         */
        override fun createFromParcel(parcel: Parcel): TitleAndSubtitle = TitleAndSubtitle(
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TitleAndSubtitle?> = arrayOfNulls(size)
    }
}
