/*
 * Holds a circle post cell's texts, its optional media and its people relation, and copies them
 * into an Android Parcel and back by hand. The reader must follow the writer's order exactly: four
 * strings, then a media flag followed by the media when present, then people.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.PeopleRelation

data class CircleCell(
    override val title: String,
    override val cellType: String,
    val subtitle: String,
    val fallbackText: String,
    override val media: Media?,
    val people: PeopleRelation,
) : BasePostCell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(cellType)
        out.writeString(subtitle)
        out.writeString(fallbackText)
        // An int flag of 1 or 0 marks whether media follows; createFromParcel reads that int and
        // yields null on 0 without touching the Media creator, which keeps the read position in
        // step with what was written.
        if (media != null) {
            out.writeInt(1)
            media.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // People has no flag because it is non-null, and it is read back through
        // PeopleRelation.CREATOR.
        people.writeToParcel(out, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CircleCell> = Creator()
    }

    class Creator : Parcelable.Creator<CircleCell> {
        override fun createFromParcel(parcel: Parcel): CircleCell {
            return CircleCell(
                title = parcel.readString()!!,
                cellType = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                fallbackText = parcel.readString()!!,
                media = if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
                people = PeopleRelation.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<CircleCell?> = arrayOfNulls(size)
    }
}
