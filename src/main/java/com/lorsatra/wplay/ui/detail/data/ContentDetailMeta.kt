/*
 * Holds a title's tags, an optional predicted rating and an average rating, plus one Int that
 * depends on the kind: a season number, an episode number or a duration. Each of the three data
 * classes writes itself to an Android Parcel by hand and reads itself back through its CREATOR.
 * All three use the same layout: tag count, each tag, the kind's Int, a 0/1 flag, the predicted
 * rating only when the flag is 1, then the average rating. A parcel stores values by position
 * only, so the writer and the creator must keep this order in step.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.content.entity.ContentDetailTag

/**
 * Sealed, so these three subclasses are the only kinds; each overrides the open properties and
 * passes the same values up to this constructor.
 */
sealed class ContentDetailMeta(
    open val tags: List<ContentDetailTag>,
    open val predictedRating: Double?,
    open val averageRating: Double,
) : Parcelable {

    data class Season(
        override val tags: List<ContentDetailTag>,
        val season: Int,
        override val predictedRating: Double?,
        override val averageRating: Double,
    ) :
        ContentDetailMeta(tags, predictedRating, averageRating) {
        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // The count goes first so that createFromParcel knows how many tags to read.
                writeInt(tags.size)
                tags.forEach { writeParcelable(it, flags) }
                writeInt(season)
                // The flag is needed because a Parcel double has no null. For example, a null
                // rating writes only 0, and the reader then skips readDouble, so the next read
                // gets averageRating.
                if (predictedRating == null) writeInt(0) else {
                    writeInt(1)
                    writeDouble(predictedRating)
                }
                writeDouble(averageRating)
            }
        }

        /**
         * A companion object named CREATOR gives Season a static CREATOR field, which Android
         * looks up when it unparcels.
         */
        companion object CREATOR : Parcelable.Creator<Season> {
            override fun createFromParcel(parcel: Parcel): Season {
                // Kotlin evaluates these arguments left to right, so the reads follow the write
                // order. A count of 0 gives the empty range 1..0 and so an empty tag list.
                return Season(
                    (1..parcel.readInt()).map {
                        // This class loader is used to load the tag class while reading.
                        parcel.readParcelable<ContentDetailTag>(Season::class.java.classLoader)
                    } as List<ContentDetailTag>,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            /**
             * Returns a null-filled array that callers fill when they unparcel arrays.
             */
            override fun newArray(size: Int): Array<Season?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same parcel layout as Season, with the episode number in the Int slot.
     */
    data class Episode(
        override val tags: List<ContentDetailTag>,
        val episode: Int,
        override val predictedRating: Double?,
        override val averageRating: Double,
    ) :
        ContentDetailMeta(tags, predictedRating, averageRating) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(tags.size)
                tags.forEach { writeParcelable(it, flags) }
                writeInt(episode)
                if (predictedRating == null) writeInt(0) else {
                    writeInt(1)
                    writeDouble(predictedRating)
                }
                writeDouble(averageRating)
            }
        }

        companion object CREATOR : Parcelable.Creator<Episode> {
            override fun createFromParcel(parcel: Parcel): Episode {
                return Episode(
                    (1..parcel.readInt()).map {
                        parcel.readParcelable<ContentDetailTag>(Episode::class.java.classLoader)
                    } as List<ContentDetailTag>,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same parcel layout as Season, with the duration in the Int slot.
     */
    data class Movie(
        override val tags: List<ContentDetailTag>,
        val duration: Int,
        override val predictedRating: Double?,
        override val averageRating: Double,
    ) :
        ContentDetailMeta(tags, predictedRating, averageRating) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(tags.size)
                tags.forEach { writeParcelable(it, flags) }
                writeInt(duration)
                if (predictedRating == null) writeInt(0) else {
                    writeInt(1)
                    writeDouble(predictedRating)
                }
                writeDouble(averageRating)
            }
        }

        /**
         * Reads in the order writeToParcel writes, so a field that is moved in one place must move
         * in the other.
         */
        companion object CREATOR : Parcelable.Creator<Movie> {
            override fun createFromParcel(parcel: Parcel): Movie {
                return Movie(
                    (1..parcel.readInt()).map {
                        parcel.readParcelable<ContentDetailTag>(Movie::class.java.classLoader)
                    } as List<ContentDetailTag>,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Movie?> = arrayOfNulls(size)
        }
    }
}
