/*
 * Holds one interval, measured in seconds, that Gson parses from the keys "from", "to", "button"
 * and "type". It can be passed between Android components as a Parcel. writeToParcel and
 * createFromParcel must use the same field order: two ints, then two nullable strings.
 */
package com.lorsatra.remote.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkippableIntervalResponse(
    @SerializedName("from") val fromSec: Int,
    @SerializedName("to") val toSec: Int,
    @SerializedName("button") val buttonText: String?,
    @SerializedName("type") val type: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fromSec)
        dest.writeInt(toSec)
        dest.writeString(buttonText)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkippableIntervalResponse> {
        override fun createFromParcel(parcel: Parcel): SkippableIntervalResponse {
            // Arguments are read in the order they were written, so adding a field means changing
            // both sides together.
            return SkippableIntervalResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SkippableIntervalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
