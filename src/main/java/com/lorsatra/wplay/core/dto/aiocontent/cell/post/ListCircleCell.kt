/*
 * Models a list cell built on a PeopleRelation and writes it into an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel share one layout: subtitle, cellType, title, optional
 * media, relation, optional menu relation, then optional badge. Each read must sit in the same
 * position as its write.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation
import com.lorsatra.wplay.core.dto.aiocontent.relation.PeopleRelation

data class ListCircleCell(
    override val subtitle: String?,
    override val cellType: String,
    override val title: String?,
    override val media: Media?,
    override val contentRelation: PeopleRelation,
    override val menuRelation: ContentMenuRelation?,
    override val badge: Badge?,
) : BaseListCell, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Strings need no flag because writeString records null itself. cellType is never
            // null, which matches the !! on read.
            writeString(subtitle)
            writeString(cellType)
            writeString(title)
            // Each optional parcelable gets a 0/1 flag first. For example, a null media with a
            // badge set writes 0 here, then later 1 followed by the badge bytes.
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                media.writeToParcel(out, flags)
            }
            // The relation is non-null, so it is written with no flag and read straight back
            // through PeopleRelation.CREATOR.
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

    class Creator : Parcelable.Creator<ListCircleCell> {
        override fun createFromParcel(parcel: Parcel): ListCircleCell {
            return parcel.run {
                // Arguments are evaluated in written order, so the reads follow writeToParcel's
                // sequence. Moving one argument shifts every later read.
                ListCircleCell(
                    subtitle = readString(),
                    cellType = readString()!!,
                    title = readString(),
                    media = if (readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
                    contentRelation = PeopleRelation.CREATOR.createFromParcel(parcel),
                    menuRelation = if (readInt() == 0) null else ContentMenuRelation.CREATOR.createFromParcel(parcel),
                    badge = if (readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel),
                )
            }
        }

        override fun newArray(size: Int): Array<ListCircleCell?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCircleCell> = Creator()
    }
}
