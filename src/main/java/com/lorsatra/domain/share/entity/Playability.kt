/*
 * Groups fourteen playback-related values: service, preview, download, party, free-view and
 * purchase flags, duration, last and quick play positions, stream qualities, sources, age rating
 * and upcoming info. It travels between Android components as a Parcelable. writeToParcel and
 * PlayabilityCreator share one fixed field order, in which a 0 or 1 presence flag precedes every
 * nullable field. equals and hashCode are written out by hand over all fourteen fields.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable

import app.rating5.VideoQuality

import com.lorsatra.domain.content.entity.AgeRating
import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.domain.content.entity.ContentUpcoming

data class Playability constructor(
    val inService: Boolean,
    val isPreviewable: Boolean,
    val downloadable: Boolean,
    val duration: Int?,
    val lastPlay: PlayModel?,
    val quickPlay: QuickPlay?,
    val streamSpec: List<VideoQuality>?,
    val sources: List<ContentSource>?,
    val ageRating: AgeRating?,
    val upcoming: ContentUpcoming?,
    val playable: Boolean,
    val partyable: Boolean,
    val freeViewable: Boolean,
    val hasAnyPurchased: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists are compared with List equality, so two streamSpec or sources lists match when they
     * hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Playability) {
            return false
        }
        val that = other
        if (inService != that.inService) {
            return false
        }
        if (isPreviewable != that.isPreviewable) {
            return false
        }
        if (downloadable != that.downloadable) {
            return false
        }
        if (duration != that.duration) {
            return false
        }
        if (lastPlay != that.lastPlay) {
            return false
        }
        if (quickPlay != that.quickPlay) {
            return false
        }
        if (streamSpec != that.streamSpec) {
            return false
        }
        if (sources != that.sources) {
            return false
        }
        if (ageRating != that.ageRating) {
            return false
        }
        if (upcoming != that.upcoming) {
            return false
        }
        if (playable != that.playable) {
            return false
        }
        if (partyable != that.partyable) {
            return false
        }
        if (freeViewable != that.freeViewable) {
            return false
        }
        return hasAnyPurchased == that.hasAnyPurchased
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values that Java's Boolean.hashCode gives for true and false.
        var result = if (inService) 1231 else 1237
        result = (result * 31 + if (isPreviewable) 1231 else 1237) * 31 + if (downloadable) 1231 else 1237
        // A null duration adds 0, while a duration of 90 adds 90 because an Int hashes to itself.
        var fieldHash = duration?.hashCode() ?: 0
        result = result * 31 + fieldHash
        fieldHash = lastPlay?.hashCode() ?: 0
        result = result * 31 + fieldHash
        fieldHash = quickPlay?.hashCode() ?: 0
        result = result * 31 + fieldHash
        fieldHash = streamSpec?.hashCode() ?: 0
        result = result * 31 + fieldHash
        fieldHash = sources?.hashCode() ?: 0
        result = result * 31 + fieldHash
        fieldHash = ageRating?.hashCode() ?: 0
        result = result * 31 + fieldHash
        fieldHash = upcoming?.hashCode() ?: 0
        // Folds in upcoming and then the four trailing flags, keeping the same multiply-by-31
        // chain as the lines above.
        result = (((result * 31 + fieldHash) * 31 + if (playable) 1231 else 1237) * 31 + if (partyable) 1231 else 1237) * 31 + if (freeViewable) 1231 else 1237
        return result * 31 + if (hasAnyPurchased) 1231 else 1237
    }

    override fun toString(): String {
        return "Playability(" +
            "inService=${inService}, " +
            "isPreviewable=${isPreviewable}, " +
            "downloadable=${downloadable}, " +
            "duration=${duration}, " +
            "lastPlay=${lastPlay}, " +
            "quickPlay=${quickPlay}, " +
            "streamSpec=${streamSpec}, " +
            "sources=${sources}, " +
            "ageRating=${ageRating}, " +
            "upcoming=${upcoming}, " +
            "playable=${playable}, " +
            "partyable=${partyable}, " +
            "freeViewable=${freeViewable}, " +
            "hasAnyPurchased=${hasAnyPurchased})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (inService) 1 else 0)
        dest.writeInt(if (isPreviewable) 1 else 0)
        dest.writeInt(if (downloadable) 1 else 0)
        // The flag lets a null duration be told apart from any stored number, including 0.
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration.toInt())
        }
        if (lastPlay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lastPlay.writeToParcel(dest, flags)
        }
        if (quickPlay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quickPlay.writeToParcel(dest, flags)
        }
        // Qualities are written by enum name and rebuilt with valueOf, so the read throws if a
        // written name has no matching constant.
        if (streamSpec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(streamSpec.size)
            for (item in streamSpec) {
                dest.writeString(item.name)
            }
        }
        // The count is written before the items so the reader knows how many ContentSource records
        // to pull back.
        if (sources == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sources.size)
            for (item in sources) {
                item.writeToParcel(dest,flags)
            }
        }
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
        // Booleans go out as 1 or 0 and come back as readInt() != 0, so any nonzero value reads as
        // true.
        dest.writeInt(if (playable) 1 else 0)
        dest.writeInt(if (partyable) 1 else 0)
        dest.writeInt(if (freeViewable) 1 else 0)
        dest.writeInt(if (hasAnyPurchased) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Playability> = PlayabilityCreator()
    }

    class PlayabilityCreator : Parcelable.Creator<Playability> {
        override fun createFromParcel(source: Parcel): Playability {
            // The reads must mirror writeToParcel exactly. A flag read out of place shifts every
            // later field and yields wrong values or an exception.
            return Playability(
                inService = source.readInt() != 0,
                isPreviewable = source.readInt() != 0,
                downloadable = source.readInt() != 0,
                duration = if (source.readInt() == 0) null else source.readInt(),
                lastPlay = if (source.readInt() == 0) null else PlayModel.CREATOR.createFromParcel(source),
                quickPlay = if (source.readInt() == 0) null else QuickPlay.CREATOR.createFromParcel(source),
                streamSpec = if (source.readInt() == 0) null else List(source.readInt()) { VideoQuality.valueOf(source.readString()!!) },
                sources = if (source.readInt() == 0) null else List(source.readInt()) { ContentSource.CREATOR.createFromParcel(source) },
                ageRating = if (source.readInt() == 0) null else AgeRating.CREATOR.createFromParcel(source),
                upcoming = if (source.readInt() == 0) null else ContentUpcoming.CREATOR.createFromParcel(source),
                playable = source.readInt() != 0,
                partyable = source.readInt() != 0,
                freeViewable = source.readInt() != 0,
                hasAnyPurchased = source.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Playability?> {
            return arrayOfNulls(size)
        }
    }
}
