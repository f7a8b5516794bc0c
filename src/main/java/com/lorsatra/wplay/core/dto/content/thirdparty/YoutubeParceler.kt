/*
 * Holds a separate Parcelable creator for Youtube that rebuilds one from four strings read by
 * position.
 */
package com.lorsatra.wplay.core.dto.content.thirdparty

import android.os.Parcel
import android.os.Parcelable

object YoutubeParceler {
    @JvmField
    val CREATOR: Parcelable.Creator<Youtube> = object : Parcelable.Creator<Youtube> {
        // Reads in constructor order: youtubeId, title, image, link. It only works on data written
        // in that same order.
        override fun createFromParcel(parcel: Parcel): Youtube = Youtube(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Youtube?> = arrayOfNulls(size)
    }
}
