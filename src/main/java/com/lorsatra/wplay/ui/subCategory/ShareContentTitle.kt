/*
 * Carries two optional title strings between Android components by writing them to a Parcel and
 * reading them back in the same order through the CREATOR.
 */
package com.lorsatra.wplay.ui.subCategory

import android.os.Parcel
import android.os.Parcelable

data class ShareContentTitle(
    var firstTitle: String?,
    var secondTitle: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: first title, then second
     * title.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstTitle)
        out.writeString(secondTitle)
    }

    class ShareContentTitleCreator : Parcelable.Creator<ShareContentTitle> {
        override fun createFromParcel(parcel: Parcel) =
            ShareContentTitle(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ShareContentTitle?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContentTitle> = ShareContentTitleCreator()
    }
}
