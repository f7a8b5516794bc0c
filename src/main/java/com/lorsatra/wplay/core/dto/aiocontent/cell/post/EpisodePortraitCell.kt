/*
 * Holds an episode portrait post cell's nullable title, subtitle, media and badge plus its content
 * relation, and copies them into an Android Parcel and back by hand, with the reader following the
 * writer's order field for field. Only cellType and content must be present.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation

data class EpisodePortraitCell(
    override val title: String?,
    override val cellType: String,
    val subtitle: String?,
    override val media: Media?,
    val thumbnailBadge: Badge?,
    val content: ContentRelation,
) : BasePostCell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so title and subtitle need no flag, and the reader takes them
        // back without !!; cellType alone is asserted non-null.
        out.writeString(title)
        out.writeString(cellType)
        out.writeString(subtitle)
        if (media != null) {
            out.writeInt(1)
            media.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // Uses the same 1/0 flag as media; the reader tests != 0 here and == 0 for media, and both
        // tests agree for the only values written.
        if (thumbnailBadge != null) {
            out.writeInt(1)
            thumbnailBadge.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        content.writeToParcel(out, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodePortraitCell> = Creator()
    }

    class Creator : Parcelable.Creator<EpisodePortraitCell> {
        override fun createFromParcel(parcel: Parcel): EpisodePortraitCell {
            return EpisodePortraitCell(
                title = parcel.readString(),
                cellType = parcel.readString()!!,
                subtitle = parcel.readString(),
                media = if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
                thumbnailBadge = if (parcel.readInt() != 0) Badge.CREATOR.createFromParcel(parcel) else null,
                content = ContentRelation.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<EpisodePortraitCell?> = arrayOfNulls(size)
    }
}
