/*
 * Describes one interval from fromSec to toSec, with optional button text and type. Gson reads it
 * from JSON, PlayInfo holds a list of these, and it passes through a Parcel in the order fromSec,
 * toSec, buttonText, type on both sides.
 */
package com.lorsatra.wplay.core.dto.info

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
        out.writeInt(fromSec)
        out.writeInt(toSec)
        out.writeString(buttonText)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SkippableInterval> {
        /**
         * Reads in the same order writeToParcel writes, so the first Int becomes fromSec and the
         * second becomes toSec.
         */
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkippableInterval> = Creator()
    }
}
