/*
 * Holds an audio label, an alternate audio label and a mutable subtitle string, and parcels them
 * positionally.
 */
package com.lorsatra.domain.download.model

import android.os.Parcel
import android.os.Parcelable

data class SubtitleDisplay(
    val audio: String,
    val audioAlt: String,
    var subtitle: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audio)
        dest.writeString(audioAlt)
        // `subtitle` is a `var`, so the parcel holds whatever value it has when this runs.
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubtitleDisplay> {
            override fun createFromParcel(parcel: Parcel): SubtitleDisplay {
                return with(parcel) {
                    // The positional arguments rely on the write order: `audio`, then `audioAlt`,
                    // then `subtitle`.
                    SubtitleDisplay(readString()!!, readString()!!, readString()!!)
                }
            }

            override fun newArray(size: Int): Array<out SubtitleDisplay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
