/*
 * A timed interval, read from JSON as "from" and "to" seconds with an optional button label and
 * type, that can be passed through a Parcel. writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.lorsatra.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkippableInterval(
    @SerializedName("from") val fromSec: Int,
    @SerializedName("to") val toSec: Int,
    @SerializedName("button") val buttonText: String?,
    @SerializedName("type") val type: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The write order is two ints then two strings; for example, from 30 and to 90 are
            // written as 30 and 90, and createFromParcel reads them back in that order.
            writeInt(fromSec)
            writeInt(toSec)
            writeString(buttonText)
            writeString(type)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkippableInterval> = object : Parcelable.Creator<SkippableInterval> {
            override fun createFromParcel(parcel: Parcel): SkippableInterval {
                return SkippableInterval(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SkippableInterval?> {
                return arrayOfNulls(size)
            }
        }
    }
}
