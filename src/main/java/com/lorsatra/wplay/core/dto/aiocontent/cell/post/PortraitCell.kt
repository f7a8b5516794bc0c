/*
 * Writes a portrait post cell to a Parcel and reads it back through CREATOR in the same field
 * order. Media and thumbnailBadge are optional, and each has a 0/1 presence flag ahead of its
 * inline data. content is always written inline, last.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation

data class PortraitCell(
    override val title: String?,
    override val cellType: String,
    val subtitle: String?,
    override val media: Media?,
    val thumbnailBadge: Badge?,
    val content: ContentRelation,
) : BasePostCell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(cellType)
            writeString(subtitle)
            // Flag 0 means no media; otherwise 1 is followed by the media's own fields, which are
            // read back through parcelableCreator<Media>().
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                media.writeToParcel(this, flags)
            }
            // The badge uses the same flag scheme and is rebuilt by Badge.CREATOR only when the
            // flag is nonzero.
            if (thumbnailBadge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                thumbnailBadge.writeToParcel(this, flags)
            }
            content.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PortraitCell> {
            // Title and subtitle may be null and are read without !!, while cellType is unwrapped
            // because the writer takes it from a non-null property. Each flag is read immediately
            // before its object, matching the write order.
            override fun createFromParcel(source: Parcel) = PortraitCell(
                source.readString(),
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(source),
                if (source.readInt() == 0) null else Badge.CREATOR.createFromParcel(source),
                ContentRelation.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int): Array<PortraitCell?> = arrayOfNulls(size)
        }
    }
}
