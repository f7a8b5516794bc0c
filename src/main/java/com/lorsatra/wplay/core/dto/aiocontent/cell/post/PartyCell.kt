/*
 * Serializes a party post cell to a Parcel and back. The writer emits the scalar fields, a
 * count-prefixed run of badges, the host user, an optional media behind a 0/1 flag, and then the
 * content and party relations. CREATOR reads them in the same order, so a new field must be added
 * to both at the same position. Host, content and party are written inline with no null flag or
 * class name, so their exact types are fixed.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.User
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation
import com.lorsatra.wplay.core.dto.aiocontent.relation.PartyRelation

data class PartyCell(
    override val title: String,
    override val cellType: String,
    val subtitle: String,
    val badges: List<Badge>,
    val memberCount: Int,
    val host: User,
    val privacy: String,
    val duration: Int,
    val progress: Int,
    override val media: Media?,
    val content: ContentRelation,
    val party: PartyRelation,
) : BasePostCell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(cellType)
            writeString(subtitle)
            // The count comes first so the reader knows how many badges follow; for example, 2
            // badges write 2 and then two badge payloads, while an empty list writes only 0.
            writeInt(badges.size)
            badges.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(memberCount)
            host.writeToParcel(this, flags)
            writeString(privacy)
            writeInt(duration)
            writeInt(progress)
            // Media is the only optional field in this cell, and it is guarded by a 0 or 1 flag.
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                media.writeToParcel(this, flags)
            }
            content.writeToParcel(this, flags)
            party.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyCell> {
            // Non-null strings are unwrapped with !!, which holds for parcels produced by
            // writeToParcel. List(n) calls the badge creator n times in order, consuming exactly
            // the payloads written after the count.
            override fun createFromParcel(source: Parcel) = PartyCell(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                List(source.readInt()) { Badge.CREATOR.createFromParcel(source) },
                source.readInt(),
                parcelableCreator<User>().createFromParcel(source),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(source),
                ContentRelation.CREATOR.createFromParcel(source),
                PartyRelation.CREATOR.createFromParcel(source),
            )

            // Gives the Parcel framework a typed array of nulls to fill when it rebuilds arrays of
            // this cell.
            override fun newArray(size: Int): Array<PartyCell?> = arrayOfNulls(size)
        }
    }
}
