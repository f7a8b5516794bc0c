/*
 * Holds a media type and seven nullable strings, one per named size, and copies them through an
 * Android Parcel by hand. writeToParcel and ThumbnailCreator must visit the fields in the same
 * order, so any change to the fields has to be mirrored in both.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.wplay.core.dto.aiocontent.Media

data class CellThumbnail(
    val type: Media.Type = Media.Type.POST,
    val small: String?,
    val medium: String?,
    val large: String?,
    val xlarge: String?,
    val fullhd: String?,
    val original: String?,
    val tizenPreview: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The type is written as its enum name rather than its ordinal, and any null strings stay null
     * after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(small)
        dest.writeString(medium)
        dest.writeString(large)
        dest.writeString(xlarge)
        dest.writeString(fullhd)
        dest.writeString(original)
        dest.writeString(tizenPreview)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CellThumbnail> = ThumbnailCreator()
    }

    class ThumbnailCreator : Parcelable.Creator<CellThumbnail> {
        override fun createFromParcel(source: Parcel): CellThumbnail =
            CellThumbnail(
                Media.Type.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<CellThumbnail?> = arrayOfNulls(size)
    }
}
