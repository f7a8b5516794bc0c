/*
 * Holds the optional images for one item and passes them through an Android Parcel. The private
 * constructor must read fields in the same order writeToParcel writes them: thumbnail, a presence
 * flag with the TitleLogo fields inline, then the horizontal and backdrop thumbnails. EMPTY is an
 * instance with every image null.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class Artworks(
    val thumbnail: Media?,
    val titleLogo: TitleLogo?,
    val horizontalThumbnail: Media?,
    val backdropThumbnail: Media?
) : Parcelable {
    /**
     * TitleLogo is written inline rather than via writeParcelable, so an int flag comes before it,
     * and 0 means null with nothing more to read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(Artworks::class.java.classLoader),
        parcel.readInt().let { if (it == 0) null else TitleLogo.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(Artworks::class.java.classLoader),
        parcel.readParcelable(Artworks::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeInt(if (titleLogo != null) 1 else 0)
        // Written only when the flag above is 1, which keeps the reader's position aligned with
        // the later fields.
        titleLogo?.writeToParcel(parcel, flags)
        parcel.writeParcelable(horizontalThumbnail, flags)
        parcel.writeParcelable(backdropThumbnail, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Artworks> = object : Parcelable.Creator<Artworks> {
            override fun createFromParcel(parcel: Parcel): Artworks = Artworks(parcel)

            override fun newArray(size: Int): Array<Artworks?> = arrayOfNulls(size)
        }

        val EMPTY = Artworks(
            thumbnail = null,
            titleLogo = null,
            horizontalThumbnail = null,
            backdropThumbnail = null
        )
    }
}
