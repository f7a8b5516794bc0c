/*
 * PartyCell holds the data for one party entry in a cell list and converts itself to and from an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, and the private Parcel
 * constructor reads them back in exactly that order, so any field added or moved must change in
 * both places at the same position. Nullable parts get an int flag written first, and lists get
 * their size written first. The platform reaches the constructor through CREATOR and
 * PartyCellCreator.
 */
package com.lorsatra.domain.cell.entity.cell

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.cell.Cell3
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.User

data class PartyCell(
        override val title: String,
        override val cellType: String,
        override val thumbnail: CellThumbnail?,
        val subtitle: String,
        val badges: List<Badge>,
        val participantCount: Int,
        val host: User,
        val privacy: String,
        val duration: Int,
        val progress: Int,
        val content: ContentRelation,
        val party: PartyRelation,
        val startTimeMs: Long,
        val serverClientTimestampDifference: Long,
        val following: Boolean,
        val followingsCount: Int,

        val contentTitle: String,
        val episodeTitle: String?,

        val tags: List<TagRelation>?,

        val isCanceled: Boolean,
        val isCroppable: Boolean,
        val passcoded: Boolean,

        val fallbackText: String,
        val isTheaterContent: Boolean
) : Cell3, Parcelable {
    /**
     * Fields that are not nullable are read with !!, so a parcel holding null in one of those
     * slots throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        cellType = parcel.readString()!!,
        thumbnail = when (parcel.readInt()) {
            // The writer puts 0 here for a null thumbnail, and any other value means thumbnail
            // data follows.
            0 -> null
            else -> CellThumbnail.CREATOR.createFromParcel(parcel)
        },
        subtitle = parcel.readString()!!,
        badges = parcel.readInt().let { count ->
            ArrayList<Badge>(count).apply {
                // Badges are written with writeParcelable, which stores the class name too, so
                // they are read back with readParcelable and this class's loader; a count of 2
                // means two such reads.
                repeat(count) { add(parcel.readParcelable<Badge>(PartyCell::class.java.classLoader)!!) }
            }
        },
        participantCount = parcel.readInt(),
        host = parcel.readParcelable<User>(PartyCell::class.java.classLoader)!!,
        privacy = parcel.readString()!!,
        duration = parcel.readInt(),
        progress = parcel.readInt(),
        content = ContentRelation.CREATOR.createFromParcel(parcel),
        party = parcelableCreator<PartyRelation>().createFromParcel(parcel),
        startTimeMs = parcel.readLong(),
        serverClientTimestampDifference = parcel.readLong(),
        following = parcel.readInt() != 0,
        followingsCount = parcel.readInt(),
        contentTitle = parcel.readString()!!,
        episodeTitle = parcel.readString(),
        tags = when (parcel.readInt()) {
            // Tags use two ints: a presence flag, then the size. Three tags write 1, 3, then three
            // bodies. An empty list writes 1, 0 and comes back as an empty list, not as null.
            0 -> null
            else -> parcel.readInt().let { count ->
                ArrayList<TagRelation>(count).apply {
                    repeat(count) {
                        // TagRelation bodies are written without a class name, so the creator
                        // reads them directly.
                        add(parcelableCreator<TagRelation>().createFromParcel(parcel))
                    }
                }
            }
        },

        isCanceled = parcel.readInt() != 0,
        isCroppable = parcel.readInt() != 0,
        passcoded = parcel.readInt() != 0,
        fallbackText = parcel.readString()!!,
        isTheaterContent = parcel.readInt() != 0
    ) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(cellType)
        when (thumbnail) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                thumbnail.writeToParcel(dest, flags)
            }
        }
        dest.writeString(subtitle)
        // The size goes first so the reader knows how many badges to read.
        dest.writeInt(badges.size)
        badges.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(participantCount)
        dest.writeParcelable(host, flags)
        dest.writeString(privacy)
        dest.writeInt(duration)
        dest.writeInt(progress)
        // content and party are written inline with no null flag, matching their non-null types.
        content.writeToParcel(dest, flags)
        party.writeToParcel(dest, flags)
        dest.writeLong(startTimeMs)
        dest.writeLong(serverClientTimestampDifference)
        // Booleans are stored as 1 or 0 and read back as != 0.
        dest.writeInt(if (following) 1 else 0)
        dest.writeInt(followingsCount)
        dest.writeString(contentTitle)
        // writeString accepts null and readString returns it, so episodeTitle needs no separate
        // flag.
        dest.writeString(episodeTitle)
        when (tags) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(tags.size)
                tags.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        dest.writeInt(if (isCanceled) 1 else 0)
        dest.writeInt(if (isCroppable) 1 else 0)
        dest.writeInt(if (passcoded) 1 else 0)
        dest.writeString(fallbackText)
        dest.writeInt(if (isTheaterContent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {@JvmField val CREATOR: Parcelable.Creator<PartyCell> = PartyCellCreator()}
    class PartyCellCreator : Parcelable.Creator<PartyCell> {
        override fun createFromParcel(parcel: Parcel) = PartyCell(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PartyCell>(size)
    }
}
