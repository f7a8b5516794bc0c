/*
 * Holds a list cell with a ContentRelation and carries it across a Parcel by hand, in the order
 * title, cellType, thumbnail, listThumbnail, subtitle, contentRelation, menuRelation, badge.
 * writeToParcel and the private Parcel constructor must keep that order in step, since a mismatch
 * shifts every later read. Each nullable object is guarded by an int flag, and the list also
 * writes its size. PortraitCellCreator, published as CREATOR, rebuilds instances through the
 * private constructor.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable
import app.cell.CellData
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation

data class ListPortraitCell(
    override val title: String?,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    override val listThumbnail: List<CellThumbnail>?,
    override val subtitle: String?,
    override val contentRelation: ContentRelation,
    override val menuRelation: ContentMenuRelation?,
    override val badge: CellBadge?,
) : CellData, Parcelable {

    /**
     * Any nonzero flag counts as present, which matches the 1 that writeToParcel writes. Because
     * of the !!, a null cellType fails on read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else CellThumbnail.CREATOR.createFromParcel(parcel) },
        // presence flag, then element count, then each element
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CellThumbnail.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        ContentRelation.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else ContentMenuRelation.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) CellBadge.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * contentRelation is written without a flag because it is non-nullable, and the reader always
     * expects it.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(title)
        parcel.writeString(cellType)
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        if (listThumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list of three writes 1, 3, then three thumbnails, and the constructor uses the 3
            // to build the List.
            parcel.writeInt(listThumbnail.size)
            for (item in listThumbnail) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(subtitle)
        contentRelation.writeToParcel(parcel, flags)
        if (menuRelation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menuRelation.writeToParcel(parcel, flags)
        }
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListPortraitCell> = PortraitCellCreator()
    }

    class PortraitCellCreator : Parcelable.Creator<ListPortraitCell> {
        override fun createFromParcel(parcel: Parcel): ListPortraitCell = ListPortraitCell(parcel)

        /**
         * Returns an array filled with nulls, for the platform to fill with unparceled instances.
         */
        override fun newArray(size: Int): Array<ListPortraitCell?> = arrayOfNulls(size)
    }
}
