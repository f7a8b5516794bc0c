/*
 * Parcelable episode code and title, where the Creator reads back the two strings in the order
 * writeToParcel writes them.
 */
package com.lorsatra.wplay.party.make

import android.os.Parcel
import android.os.Parcelable

data class CurrentPlayingEpisode(
    val episodeCode: String,
    val title: String,
) : Parcelable {

    class Creator : Parcelable.Creator<CurrentPlayingEpisode> {
        override fun createFromParcel(parcel: Parcel): CurrentPlayingEpisode {
            // Must match writeToParcel's order; a null string read here throws.
            return CurrentPlayingEpisode(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrentPlayingEpisode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android looks it up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentPlayingEpisode> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(episodeCode)
        dest.writeString(title)
    }
}
