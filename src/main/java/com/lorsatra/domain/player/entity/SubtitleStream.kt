/*
 * SubtitleStream holds one subtitle track's language, URL, format and optional name, and writes
 * these as four strings in a fixed order that its creator reads back in the same order.
 */
package com.lorsatra.domain.player.entity

import android.os.Parcel
import android.os.Parcelable

data class SubtitleStream(
    val lang: String,
    val url: String,
    val type: SubtitleType,
    val name: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubtitleStream> = SubtitleStreamCreator()
    }

    class SubtitleStreamCreator : Parcelable.Creator<SubtitleStream> {
        override fun createFromParcel(parcel: Parcel): SubtitleStream {
            // lang and url are always written non-null, so a null read here throws
            // NullPointerException.
            val lang = parcel.readString()!!
            val url = parcel.readString()!!
            // The type is stored by constant name. A name that is not a constant makes valueOf
            // throw, so renaming VTT or TTML breaks reading older parcels.
            val type = SubtitleType.valueOf(parcel.readString()!!)
            val name = parcel.readString()

            return SubtitleStream(lang, url, type, name)
        }

        override fun newArray(size: Int): Array<SubtitleStream?> = arrayOfNulls(size)
    }

    enum class SubtitleType {
        VTT,
        TTML
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(lang)
            writeString(url)
            writeString(type.name)
            writeString(name)
        }
    }
}
