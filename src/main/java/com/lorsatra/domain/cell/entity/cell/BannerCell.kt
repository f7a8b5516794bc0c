/*
 * Holds a banner cell's text fields, optional thumbnail and relation, and converts them to and
 * from an Android Parcel. writeToParcel sets the field order, and CREATOR must read the fields
 * back in exactly that order. The thumbnail is preceded by a 0/1 presence flag. The relation is
 * written with its class name.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable
import app.cell.Cell3 as Cell
import com.lorsatra.domain.cell.entity.relation.Relation

data class BannerCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String,
    val description: String,
    val badge: String,
    val relation: Relation,
    private val contentRelationType: String
) : Cell, Parcelable {
    data class Stats(
        val contentRelationType: String
    )

    /**
     * A new Stats is built on each access; it is the only public way to read the private
     * contentRelationType.
     */
    val stats get() = Stats(contentRelationType)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(cellType)
        val thumbnail = this.thumbnail
        // A null thumbnail is written as flag 0 with nothing after it, and the reader checks this
        // flag before calling CellThumbnail.CREATOR.
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(badge)
        // writeParcelable stores the class name before the data, so the reader needs a class
        // loader to rebuild the relation.
        dest.writeParcelable(relation, flags)
        dest.writeString(contentRelationType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerCell> {
            // Reads the fields in write order. Each !! turns an unexpectedly null value into a
            // NullPointerException rather than letting it reach a non-null field.
            override fun createFromParcel(parcel: Parcel) = BannerCell(
                title = parcel.readString()!!,
                cellType = parcel.readString()!!,
                thumbnail = if (parcel.readInt() == 0) null else CellThumbnail.CREATOR.createFromParcel(parcel),
                subtitle = parcel.readString()!!,
                description = parcel.readString()!!,
                badge = parcel.readString()!!,
                relation = parcel.readParcelable<Relation>(BannerCell::class.java.classLoader)!!,
                contentRelationType = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BannerCell>(size)
        }
    }
}
