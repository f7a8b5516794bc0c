package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.wplay.core.dto.content.TitlesResponse

data class Content(
    val id: String,
    val seasonId: String?,
    val seriesId: String?,
    val type: String,
    val contentType: ContentType,
    val titles: TitlesResponse?,
    val subtitle: String,
    val description: String?,
    val artworks: Artworks?,
    val episodeNumber: Int?,
    val playability: Playability?
) : Parcelable {
    /**
     * Fields are read in write order. contentType is restored from its enum name; nullable
     * parcelables written directly are preceded by an int flag, where 0 means null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        ContentType.valueOf(parcel.readString()!!),
        parcel.readParcelable(Content::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Artworks.CREATOR.createFromParcel(parcel) },
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readInt().let { if (it == 0) null else Playability.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(seasonId)
        parcel.writeString(seriesId)
        parcel.writeString(type)
        parcel.writeString(contentType.name)
        parcel.writeParcelable(titles, flags)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeInt(if (artworks != null) 1 else 0)
        artworks?.writeToParcel(parcel, flags)
        parcel.writeValue(episodeNumber)
        parcel.writeInt(if (playability != null) 1 else 0)
        playability?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content = Content(parcel)

            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
    }
}
