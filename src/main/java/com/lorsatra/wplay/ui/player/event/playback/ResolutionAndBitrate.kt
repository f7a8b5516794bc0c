/*
 * Carries a resolution string and a bitrate as a Parcelable value. writeToParcel writes the string
 * and then the Long, and the creator reads them back in that same order.
 */
package com.lorsatra.wplay.ui.player.event.playback

import android.os.Parcel
import android.os.Parcelable

data class ResolutionAndBitrate(
    val resolution: String,
    val bitrate: Long
) : Parcelable {

    class ResolutionAndBitrateCreator : Parcelable.Creator<ResolutionAndBitrate> {
        /**
         * Reads must match the write order in writeToParcel; the non-null assertion throws if the
         * parcel holds a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel) = ResolutionAndBitrate(
            parcel.readString()!!,
            parcel.readLong(),
        )

        override fun newArray(size: Int): Array<ResolutionAndBitrate?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resolution)
        out.writeLong(bitrate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResolutionAndBitrate> = ResolutionAndBitrateCreator()
    }
}
