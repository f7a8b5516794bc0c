/*
 * Carries the details of one piece of content, with its ids, category, titles, episode number and
 * access flags, across a Parcel. writeToParcel and createFromParcel go field by field in the same
 * fixed order. The nested TitleAndSubtitle is written and read inline.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable
import app.rating5.ContentCategory

data class QuickPlay(
    val context: String,
    val id: String,
    val webtoonId: String,
    val seasonId: String,
    val contentType: ContentCategory,
    val titleAndSubtitle: TitleAndSubtitle,
    val type: String?,
    val episodeNumber: Int,
    val freeViewable: Boolean,
    val isPurchased: Boolean
) : Parcelable {
    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel,
     * since a Parcel has no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(context)
            writeString(id)
            writeString(webtoonId)
            writeString(seasonId)
            // The enum is stored by its constant name, so on reading, valueOf throws
            // IllegalArgumentException if that constant has since been renamed or removed.
            writeString(contentType.name)
            // Written inline with no class header, so it has to be read back through
            // TitleAndSubtitle.CREATOR directly.
            titleAndSubtitle.writeToParcel(this, flags)
            // The only nullable string here; writeString takes null and readString returns it
            // unchanged.
            writeString(type)
            writeInt(episodeNumber)
            // Booleans are stored as 1 or 0, and on reading any nonzero int counts as true.
            writeInt(if (freeViewable) 1 else 0)
            writeInt(if (isPurchased) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuickPlay> {
        /**
         * The non-null strings use !!, so a null read there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): QuickPlay = QuickPlay(
            context = parcel.readString()!!,
            id = parcel.readString()!!,
            webtoonId = parcel.readString()!!,
            seasonId = parcel.readString()!!,
            contentType = ContentCategory.valueOf(parcel.readString()!!),
            titleAndSubtitle = TitleAndSubtitle.CREATOR.createFromParcel(parcel),
            type = parcel.readString(),
            episodeNumber = parcel.readInt(),
            freeViewable = parcel.readInt() != 0,
            isPurchased = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<QuickPlay?> = arrayOfNulls(size)
    }
}
