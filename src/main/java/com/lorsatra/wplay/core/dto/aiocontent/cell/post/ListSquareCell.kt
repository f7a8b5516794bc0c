/*
 * Flattens a list cell into an Android Parcel and rebuilds it, so the cell can travel in a Bundle
 * or Intent. writeToParcel and CREATOR.createFromParcel walk the same fixed field order, so any
 * added field must go in both at the same position. Each nullable nested object is preceded by an
 * int flag. contentRelation is written with its class name, so its concrete Relation subtype can
 * be restored.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

data class ListSquareCell(
    override val title: String?,
    override val cellType: String,
    override val media: Media?,
    override val subtitle: String?,
    override val contentRelation: Relation,
    override val menuRelation: ContentMenuRelation?,
    override val badge: Badge?,
) : BaseListCell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(cellType)
            // Flag 0 marks a missing media and 1 a present one; the reader treats any nonzero flag
            // as present and then reads the media's fields inline.
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                media.writeToParcel(this, flags)
            }
            writeString(subtitle)
            // writeParcelable stores the class name before the data, which lets readParcelable
            // pick the matching Relation subtype using the class loader passed on read.
            writeParcelable(contentRelation, flags)
            if (menuRelation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                menuRelation.writeToParcel(this, flags)
            }
            if (badge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                badge.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListSquareCell> {
            // Arguments are read in exactly the write order; the !! calls rely on cellType and
            // contentRelation never being written as null, since both properties are non-null.
            override fun createFromParcel(source: Parcel) = ListSquareCell(
                source.readString(),
                source.readString()!!,
                if (source.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(source),
                source.readString(),
                source.readParcelable(ListSquareCell::class.java.classLoader)!!,
                if (source.readInt() == 0) null else ContentMenuRelation.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Badge.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int): Array<ListSquareCell?> = arrayOfNulls(size)
        }
    }
}
