/*
 * Describes one subtitle track parsed by Gson, with a required language and URL and an optional
 * format and name. StreamResponse writes and reads these entries inline within its own parcel. The
 * nullable format goes in as a presence int followed by the enum constant's name.
 */
package com.lorsatra.remote.info

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

data class SubtitleStreamResponse(
    @SerializedName("lang") val lang: String,
    @SerializedName("url") var url: String,
    @SerializedName("type") val type: SubtitleType?,
    @SerializedName("name") val name: String?,
) : Item(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lang)
        dest.writeString(url)
        type?.let {
            dest.writeInt(1)
            // Stores the Kotlin constant name, such as VTT, rather than the JSON MIME string, so
            // that valueOf can restore it when reading.
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtitleStreamResponse> {
        override fun createFromParcel(parcel: Parcel): SubtitleStreamResponse {
            return SubtitleStreamResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SubtitleType.valueOf(parcel.readString()!!),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SubtitleStreamResponse?> {
            return arrayOfNulls(size)
        }
    }

    enum class SubtitleType {
        /**
         * Gson matches these MIME strings in the JSON, while parcels carry the constant names
         * instead.
         */
        @SerializedName("text/vtt")
        VTT,

        @SerializedName("application/ttml+xml")
        TTML,
    }
}
