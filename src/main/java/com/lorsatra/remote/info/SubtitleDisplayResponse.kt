/*
 * Carries three nullable text labels for audio, alternate audio and subtitle. Gson fills them
 * through the no-argument constructor and the mutable properties. The Parcel constructor and
 * writeToParcel read and write the same three strings in the same order, and CREATOR delegates to
 * that constructor.
 */
package com.lorsatra.remote.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SubtitleDisplayResponse() : Parcelable {
    @SerializedName("audio")
    var audio: String? = null

    @SerializedName("audio_alt")
    var audioAlt: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    /**
     * Called by CREATOR; the reads must follow the write order: audio, audioAlt, subtitle.
     */
    constructor(parcel: Parcel) : this() {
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

    companion object CREATOR : Parcelable.Creator<SubtitleDisplayResponse> {
        override fun createFromParcel(parcel: Parcel): SubtitleDisplayResponse {
            return SubtitleDisplayResponse(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleDisplayResponse?> {
            return arrayOfNulls(size)
        }
    }

}
