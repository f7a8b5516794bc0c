/*
 * Holds the metadata for one content source and writes it into an Android Parcel by hand, so it
 * can be passed between components and rebuilt on the other side. writeToParcel and
 * CREATOR.createFromParcel must mirror each other exactly. Each nullable nested value is preceded
 * by an int flag: 0 means absent and 1 means present. The fields then follow in declaration order.
 * Adding, removing or reordering a field needs the same change on both sides, or every later read
 * is misaligned.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable
import app.rating5.VideoQuality

data class ContentSource(
    val type: MappingSource,
    val name: ContentSourceName?,
    val streamSpec: List<VideoQuality>?,
    val description: String?,
    val ageRating: AgeRating?,
    val upcoming: ContentUpcoming?,
    val downloadable: Boolean,
    val playable: Boolean,
    val partyable: Boolean,
    val streamThumbnailUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // type is never null, so it is written first with no presence flag, and CREATOR reads it
        // first unconditionally.
        type.writeToParcel(dest, flags)
        if (name == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            name.writeToParcel(dest, flags)
        }
        if (streamSpec == null) {
            dest.writeInt(0)
        } else {
            // presence flag, element count, then each entry by enum name
            dest.writeInt(1)
            dest.writeInt(streamSpec.size)
            for (spec in streamSpec) {
                dest.writeString(spec.name)
            }
        }
        // writeString accepts null, so the nullable strings need no flag; readString gives the
        // null back.
        dest.writeString(description)
        if (ageRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ageRating.writeToParcel(dest, flags)
        }
        if (upcoming == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            upcoming.writeToParcel(dest, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt(if (downloadable) 1 else 0)
        dest.writeInt(if (playable) 1 else 0)
        dest.writeInt(if (partyable) 1 else 0)
        dest.writeString(streamThumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentSource> {
            override fun createFromParcel(parcel: Parcel): ContentSource = ContentSource(
                MappingSource.CREATOR.createFromParcel(parcel),
                when (parcel.readInt()) {
                    // Any flag value other than 0 is taken as present, not just 1.
                    0 -> null
                    else -> ContentSourceName.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // Two entries were written as flag 1, count 2, then two names, so the loop
                        // reads at i = 0 and 1 and stops at 2.
                        val size = parcel.readInt()
                        ArrayList<VideoQuality>(size).apply {
                            var i = 0
                            while (i != size) {
                                // valueOf throws if the name is not a constant of the reading
                                // side's VideoQuality, and the !! throws on a null string.
                                add(VideoQuality.valueOf(parcel.readString()!!))
                                i++
                            }
                        }
                    }
                },
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> AgeRating.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> ContentUpcoming.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ContentSource?> = arrayOfNulls(size)
        }
    }
}
