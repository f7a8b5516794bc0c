/*
 * Holds three nullable strings that Gson fills by their serialized names, and carries them across
 * Android parcels. The parcel constructor reads the fields in the same order that writeToParcel
 * writes them, so both must change together.
 */
package com.lorsatra.wplay.core.dto.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SubtitleDisplay() : Parcelable {

    @SerializedName("audio")
    var audio: String? = null

    @SerializedName("audio_alt")
    var audioAlt: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(parcel: Parcel) : this() {
        // The order must stay audio, audioAlt, subtitle to match writeToParcel; a null written for
        // any field reads back as null.
        audio = parcel.readString()
        audioAlt = parcel.readString()
        subtitle = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audio)
        parcel.writeString(audioAlt)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    internal companion object CREATOR : Parcelable.Creator<SubtitleDisplay> {
        override fun createFromParcel(parcel: Parcel): SubtitleDisplay {
            return SubtitleDisplay(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleDisplay?> {
            return arrayOfNulls(size)
        }
    }
}
