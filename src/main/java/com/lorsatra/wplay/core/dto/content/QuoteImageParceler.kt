/*
 * Standalone Creator that builds a QuoteImage from two strings read in order, the URL first and
 * the file name second.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable

object QuoteImageParceler {
    @JvmField
    val CREATOR = object : Parcelable.Creator<QuoteImage> {
        override fun createFromParcel(parcel: Parcel): QuoteImage {
            return QuoteImage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<QuoteImage?> {
            return arrayOfNulls(size)
        }
    }
}
