/*
 * Models a list cell built on a ContentRelation, using the same hand-written Parcel scheme as
 * ListCircleCell but in a different order: title, cellType, optional media, subtitle, relation,
 * optional menu relation, then optional badge. Because the orders differ, a parcel written by one
 * class is not read correctly by the other. Each read here must sit in the same position as its
 * write.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation

data class ListPortraitCell(
    override val title: String?,
    override val cellType: String,
    override val media: Media?,
    override val subtitle: String?,
    override val contentRelation: ContentRelation,
    override val menuRelation: ContentMenuRelation?,
    override val badge: Badge?,
) : BaseListCell, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeString(cellType)
            // A 0/1 flag comes before each optional parcelable. When the reader gets 0, it skips
            // the creator.
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                media.writeToParcel(out, flags)
            }
            // Here subtitle comes after media, unlike in ListCircleCell. It needs no flag because
            // writeString records null.
            writeString(subtitle)
            // The non-null relation is written with no flag and read back through
            // ContentRelation.CREATOR.
            contentRelation.writeToParcel(out, flags)
            if (menuRelation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                menuRelation.writeToParcel(out, flags)
            }
            if (badge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                badge.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ListPortraitCell> {
        override fun createFromParcel(parcel: Parcel): ListPortraitCell {
            return parcel.run {
                // Arguments are evaluated in written order, which matches writeToParcel. The !! on
                // cellType relies on the non-null string written there.
                ListPortraitCell(
                    title = readString(),
                    cellType = readString()!!,
                    media = if (readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
                    subtitle = readString(),
                    contentRelation = ContentRelation.CREATOR.createFromParcel(parcel),
                    menuRelation = if (readInt() == 0) null else ContentMenuRelation.CREATOR.createFromParcel(parcel),
                    badge = if (readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<ListPortraitCell?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListPortraitCell> = Creator()
    }
}
