/*
 * Turns a square cell into Parcel data and back: its optional title, subtitle, badge and
 * thumbnail, plus its linked content relation. The write sequence in writeToParcel and the read
 * sequence in CREATOR must stay in the same order for each field to land correctly.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable
import app.cell.Cell3 as Cell
import com.lorsatra.domain.cell.entity.relation.ContentRelation

data class SquareCell(
    override val title: String?,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String?,
    val badge: String?,
    val content: ContentRelation,
) : Cell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(cellType)
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }
        // These nullable strings need no presence marker, because writeString and readString
        // already carry null themselves.
        dest.writeString(subtitle)
        dest.writeString(badge)
        // Content is written last and read last. Adding a field anywhere means changing both
        // methods at the same position.
        content.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SquareCell> = object : Parcelable.Creator<SquareCell> {
            override fun createFromParcel(parcel: Parcel) = SquareCell(
                title = parcel.readString(),
                cellType = parcel.readString()!!,
                thumbnail = if (parcel.readInt() == 0) null else CellThumbnail.CREATOR.createFromParcel(parcel),
                subtitle = parcel.readString(),
                badge = parcel.readString(),
                content = ContentRelation.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<SquareCell?> = arrayOfNulls(size)
        }
    }
}
