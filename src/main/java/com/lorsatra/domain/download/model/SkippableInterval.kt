/*
 * Describes a stretch of playback, from `fromSec` to `toSec`, with the label for its button and a
 * type string, and makes it Parcelable. Fields are written and read positionally in the same
 * order.
 */
package com.lorsatra.domain.download.model

import android.os.Parcel
import android.os.Parcelable

data class SkippableInterval(
    val fromSec: Int,
    val toSec: Int,
    val buttonText: String,
    val type: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both bounds are Ints, so if the write order and read order ever differed, `fromSec` and
        // `toSec` would swap silently instead of failing.
        dest.writeInt(fromSec)
        dest.writeInt(toSec)
        dest.writeString(buttonText)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkippableInterval> {
            override fun createFromParcel(parcel: Parcel): SkippableInterval {
                return with(parcel) {
                    // The non-null assertions throw if either string was written as null, which
                    // the non-null properties prevent.
                    SkippableInterval(
                        fromSec = readInt(),
                        toSec = readInt(),
                        buttonText = readString()!!,
                        type = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<out SkippableInterval?> {
                return arrayOfNulls(size)
            }
        }
    }
}
