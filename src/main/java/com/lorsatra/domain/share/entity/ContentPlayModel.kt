/*
 * Bundles what is needed to start playing one item: code, optional season code, content type,
 * titles, optional playability and the free and purchased flags. writeToParcel and the private
 * constructor must agree on field order. The companion object is itself the CREATOR. The content
 * type travels as its enum name, playability as a 0/1 flag followed by its inline fields, and
 * booleans as ints.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse

data class ContentPlayModel(
    val code: String,
    val seasonCode: String?,
    val contentTypeResponse: ContentTypeResponse,
    val titles: TitlesResponse,
    val playability: Playability?,
    val freeViewable: Boolean,
    val isPurchased: Boolean
) : Parcelable {
    /**
     * valueOf throws IllegalArgumentException if the stored name matches no ContentTypeResponse
     * constant, and the !! on titles throws if it reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        ContentTypeResponse.valueOf(parcel.readString()!!),
        parcel.readParcelable(ContentPlayModel::class.java.classLoader)!!,
        parcel.readInt().let { if (it == 0) null else Playability.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(seasonCode)
        parcel.writeString(contentTypeResponse.name)
        parcel.writeParcelable(titles, flags)
        parcel.writeInt(if (playability != null) 1 else 0)
        playability?.writeToParcel(parcel, flags)
        // The reader treats any nonzero value as true, so 1 becomes true and 0 becomes false.
        parcel.writeInt(if (freeViewable) 1 else 0)
        parcel.writeInt(if (isPurchased) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentPlayModel> {
        override fun createFromParcel(parcel: Parcel): ContentPlayModel {
            return ContentPlayModel(parcel)
        }

        override fun newArray(size: Int): Array<ContentPlayModel?> {
            return arrayOfNulls(size)
        }
    }

}
