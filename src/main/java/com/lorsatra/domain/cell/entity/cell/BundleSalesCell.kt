/*
 * Holds a bundle-sales cell with an optional thumbnail, a BundleSalesRelation and a nested
 * parcelable Content value. Each writeToParcel sets a field order that its matching CREATOR reads
 * back positionally. The thumbnail uses a 0/1 presence flag. The relation is written inline
 * without a class name, so the reader must call BundleSalesRelation.CREATOR directly at that
 * position.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable
import app.cell.Cell3 as Cell
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class BundleSalesCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val relation: BundleSalesRelation
) : Cell, Parcelable {
    data class Content(
        val title: String,
        val media: Media,
        val sourceBadges: List<String>,
        val predictedRating: Double
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // Media is written with its class name; createFromParcel reads it back using Content's
            // class loader.
            parcel.writeParcelable(media, flags)
            // This pairs with createStringArrayList, which rebuilds the badges as an ArrayList.
            parcel.writeStringList(sourceBadges)
            parcel.writeDouble(predictedRating)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the outer class the static CREATOR field that
         * Parcelable lookups require.
         */
        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(
                    parcel.readString()!!,
                    parcel.readParcelable(Content::class.java.classLoader)!!,
                    parcel.createStringArrayList()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(cellType)
        val thumbnail = this.thumbnail
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        // The relation is written inline, not through writeParcelable, so no class name comes
        // before it in the parcel.
        relation.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleSalesCell> {
        override fun createFromParcel(parcel: Parcel): BundleSalesCell {
            // The positional arguments follow the write order: title, cellType, then the flag and
            // optional thumbnail, then the relation.
            return BundleSalesCell(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CellThumbnail.CREATOR.createFromParcel(parcel),
                BundleSalesRelation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BundleSalesCell?> {
            return arrayOfNulls(size)
        }
    }
}
