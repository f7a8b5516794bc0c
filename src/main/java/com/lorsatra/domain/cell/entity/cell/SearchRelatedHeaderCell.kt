/*
 * Parcels a search header cell holding a title, type, optional thumbnail and subtitle. Fields are
 * written in the order createFromParcel reads them back.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable
import app.cell.Cell3 as Cell

class SearchRelatedHeaderCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String,
) : Cell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(cellType)
        // A missing thumbnail writes a lone 0, and a present one writes 1 followed by the
        // thumbnail, matching the readInt check in createFromParcel.
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRelatedHeaderCell> =
            object : Parcelable.Creator<SearchRelatedHeaderCell> {
                // The non-null title, cellType and subtitle are read with !!, which throws if the
                // Parcel holds null at that position, for instance when reads fall out of step
                // with writes.
                override fun createFromParcel(parcel: Parcel) = SearchRelatedHeaderCell(
                    title = parcel.readString()!!,
                    cellType = parcel.readString()!!,
                    thumbnail = if (parcel.readInt() == 0) null else CellThumbnail.CREATOR.createFromParcel(parcel),
                    subtitle = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<SearchRelatedHeaderCell?> = arrayOfNulls(size)
            }
    }
}
