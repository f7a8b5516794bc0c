/*
 * Describes a cell with a title, subtitle, fallback text, an optional thumbnail and a
 * PeopleRelation, and parcels them by hand in a fixed field order. The thumbnail and people
 * objects are written inline through their own writeToParcel and read back through creators.
 * CircleCellCreator must therefore read values in exactly the sequence that writeToParcel writes
 * them.
 */
package com.lorsatra.domain.cell.entity.cell

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.domain.cell.entity.relation.PeopleRelation

import app.cell.Cell3 as Cell

data class CircleCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String,
    val fallbackText: String,
    val people: PeopleRelation,
) : Cell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(cellType)
            // A 0/1 flag comes before the thumbnail so the reader knows whether thumbnail fields
            // follow. With 0, nothing else is written for it.
            if (thumbnail == null) writeInt(0) else {
                writeInt(1)
                thumbnail.writeToParcel(dest, flags)
            }
            writeString(subtitle)
            writeString(fallbackText)
            people.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleCell> = CircleCellCreator()
    }

    class CircleCellCreator : Parcelable.Creator<CircleCell> {
        override fun createFromParcel(source: Parcel): CircleCell = with(source) {
            CircleCell(
                readString()!!,
                readString()!!,
                if (readInt() == 0) null else CellThumbnail.CREATOR.createFromParcel(source),
                readString()!!,
                readString()!!,
                parcelableCreator<PeopleRelation>().createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<CircleCell?> = arrayOfNulls(size)
    }
}
