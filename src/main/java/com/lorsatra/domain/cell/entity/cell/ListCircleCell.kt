/*
 * Holds a list cell whose content relation is a PeopleRelation, and carries it across a Parcel by
 * hand. writeToParcel writes the fields in a fixed order, and the private Parcel constructor reads
 * them back in that same order, so the two must change together or every later read shifts. Each
 * nullable nested object is preceded by an int flag, 0 for null and 1 for present, and the
 * thumbnail list also writes its size after the flag. CircleCellCreator, published as CREATOR,
 * rebuilds instances through that constructor.
 */
package com.lorsatra.domain.cell.entity.cell

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.cell.CellData
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation

data class ListCircleCell(
    override val subtitle: String?,
    override val cellType: String,
    override val title: String?,
    override val contentRelation: PeopleRelation,
    override val menuRelation: ContentMenuRelation?,
    override val badge: CellBadge?,
    override val listThumbnail: List<CellThumbnail>?,
    override val thumbnail: CellThumbnail?,
) : CellData, Parcelable {

    /**
     * Reads in the write order. Because of the !!, a null cellType fails on read. contentRelation
     * has no flag and is always read. Any nonzero flag counts as present.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcelableCreator<PeopleRelation>().createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else ContentMenuRelation.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else CellBadge.CREATOR.createFromParcel(parcel) },
        // presence flag, then element count, then each element
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CellThumbnail.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) CellThumbnail.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * For example, a cell with two list thumbnails and no badge writes 0 for the badge, then 1, 2
     * and the two thumbnails.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(subtitle)
        parcel.writeString(cellType)
        parcel.writeString(title)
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
        if (listThumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count sizes the List on read. An empty list writes 1 then 0 and comes back
            // empty, not null.
            parcel.writeInt(listThumbnail.size)
            for (item in listThumbnail) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCircleCell> = CircleCellCreator()
    }

    class CircleCellCreator : Parcelable.Creator<ListCircleCell> {
        override fun createFromParcel(parcel: Parcel): ListCircleCell = ListCircleCell(parcel)

        override fun newArray(size: Int): Array<ListCircleCell?> = arrayOfNulls(size)
    }
}
