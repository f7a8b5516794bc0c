/*
 * Flattens a portrait cell into an Android Parcel and rebuilds it from one: its optional
 * thumbnail, badge list, linked content, and optional progress and duration. writeToParcel and
 * CREATOR.createFromParcel must touch the fields in exactly the same order, because a Parcel is
 * read by position only. Nullable nested objects and nullable ints are each preceded by a 0/1
 * presence marker.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable
import app.cell.Cell3 as Cell
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation

data class PortraitCell(
    override val title: String?,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val thumbnailIcon: String?,
    val cellBadges: List<CellBadge>,
    val content: ContentRelation,
    val subtitle: String,
    val progress: Int?,
    val duration: Int?,
) : Cell, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(cellType)
        // A 0 alone means there is no thumbnail, and a 1 means the thumbnail's own fields follow.
        // The reader checks the same int before calling CellThumbnail.CREATOR.
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }
        dest.writeString(thumbnailIcon)
        // The count prefix tells the reader how many badges to rebuild, and it also sizes the
        // ArrayList. An empty list writes just 0.
        dest.writeInt(cellBadges.size)
        cellBadges.forEach {
            it.writeToParcel(dest, flags)
        }
        content.writeToParcel(dest, flags)
        dest.writeString(subtitle)
        // For example, progress 40 writes 1 then 40, while null writes only 0, so the reader takes
        // one or two ints to match.
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(progress)
        }
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortraitCell> = object : Parcelable.Creator<PortraitCell> {
            override fun createFromParcel(parcel: Parcel) = PortraitCell(
                title = parcel.readString(),
                cellType = parcel.readString()!!,
                thumbnail = if (parcel.readInt() == 0) null else CellThumbnail.CREATOR.createFromParcel(parcel),
                thumbnailIcon = parcel.readString(),
                cellBadges = run {
                    val size = parcel.readInt()
                    val list = ArrayList<CellBadge>(size)
                    repeat(size) { list.add(CellBadge.CREATOR.createFromParcel(parcel)) }
                    list
                },
                content = ContentRelation.CREATOR.createFromParcel(parcel),
                subtitle = parcel.readString()!!,
                progress = if (parcel.readInt() == 0) null else parcel.readInt(),
                duration = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<PortraitCell?> = arrayOfNulls(size)
        }
    }
}
