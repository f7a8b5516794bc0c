/*
 * Holds one episode's display and playback fields, plus optional season fields, as a mutable
 * model. The of factory builds it from a TvEpisodeItemResponse, and toEpisode turns it into a
 * legacy Episode. CREATOR and writeToParcel pass it through an Android Parcel. Those two must read
 * and write the same fields in the same order, because a Parcel is read back by position, not by
 * name.
 */
package com.lorsatra.wplay.model.items

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.lorsatra.remote.content.episode.DisplayTitle
import com.lorsatra.remote.content.episode.TvEpisodeItemResponse
import com.lorsatra.remote.legacy.Episode
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.content.StillCut

data class EpisodeItemWrapper(
    val code: String,
    var title: String? = null,
    val isAdultOnly: Boolean = false,
    val isDisableChromecast: Boolean = false,
    val disableChromecastMessage: String? = null,
    val displayNumber: String? = null,
    val displayTitle: DisplayTitle? = null,
    val isDownloadable: Boolean = false,
    val duration: Int = 0,
    var episodeNumber: Int = 0,
    val formalNumber: String? = null,
    var hasMainThumbnail: Boolean = false,
    var isPreviewable: Boolean = false,
    var startTime: Int = 0,
    var stillcut: StillCut? = null,
    var story: String? = null,

    var tvSeasonCode: String? = null,
    var tvSeasonTitle: String? = null,
    var tvSeasonDisplayNumber: String? = null,
    var tvSeasonFormalNumber: String? = null,
    var tvSeasonNumber: Int = 0,
    var tvSeasonStillcut: StillCut? = null,
    var isUpcoming: Boolean,
    var selectedMappingSource: MappingSource? = null
) : Item(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeItemWrapper> = object : Parcelable.Creator<EpisodeItemWrapper> {
            // Reads values in exactly the order writeToParcel writes them, and booleans come back
            // as any non-zero int. code is declared non-null, so its readString result is asserted
            // with !! and a null in that slot throws. Nested parcelables are loaded with this
            // class's class loader.
            override fun createFromParcel(parcel: Parcel) =
                EpisodeItemWrapper(
                    code = parcel.readString()!!,
                    title = parcel.readString(),
                    isAdultOnly = parcel.readInt() != 0,
                    isDisableChromecast = parcel.readInt() != 0,
                    disableChromecastMessage = parcel.readString(),
                    displayNumber = parcel.readString(),
                    displayTitle = parcel.readParcelable(EpisodeItemWrapper::class.java.classLoader),
                    isDownloadable = parcel.readInt() != 0,
                    duration = parcel.readInt(),
                    episodeNumber = parcel.readInt(),
                    formalNumber = parcel.readString(),
                    hasMainThumbnail = parcel.readInt() != 0,
                    isPreviewable = parcel.readInt() != 0,
                    startTime = parcel.readInt(),
                    stillcut = parcel.readParcelable(EpisodeItemWrapper::class.java.classLoader),
                    story = parcel.readString(),
                    tvSeasonCode = parcel.readString(),
                    tvSeasonTitle = parcel.readString(),
                    tvSeasonDisplayNumber = parcel.readString(),
                    tvSeasonFormalNumber = parcel.readString(),
                    tvSeasonNumber = parcel.readInt(),
                    tvSeasonStillcut = parcel.readParcelable(EpisodeItemWrapper::class.java.classLoader),
                    isUpcoming = parcel.readInt() != 0,
                    selectedMappingSource = parcel.readParcelable(EpisodeItemWrapper::class.java.classLoader)
                )

            // Gives the framework an array of the requested size with every slot null, for it to
            // fill.
            override fun newArray(size: Int) = arrayOfNulls<EpisodeItemWrapper>(size)
        }

        /**
         * Copies only the episode-level fields. The tvSeason fields and selectedMappingSource keep
         * their defaults of null or 0 until a caller assigns them, since they are vars. isUpcoming
         * comes from the response's season-level isTvSeasonUpcoming flag.
         */
        @JvmStatic
        fun of(episode: TvEpisodeItemResponse): EpisodeItemWrapper = EpisodeItemWrapper(
            code = episode.code,
            title = episode.title,
            isAdultOnly = episode.isAdultOnly,
            isDisableChromecast = episode.isDisableChromecast,
            disableChromecastMessage = episode.disableChromecastMessage,
            displayNumber = episode.displayNumber,
            displayTitle = episode.displayTitle,
            isDownloadable = episode.isDownloadable,
            duration = episode.duration,
            episodeNumber = episode.episodeNumber,
            formalNumber = episode.formalNumber,
            hasMainThumbnail = episode.hasMainThumbnail,
            isPreviewable = episode.isPreviewable,
            startTime = episode.startTime,
            stillcut = episode.stillcut,
            story = episode.story,
            isUpcoming = episode.isTvSeasonUpcoming
        )
    }

    /**
     * Builds a new legacy Episode from the episode-level fields only. The tvSeason fields and
     * selectedMappingSource are not carried over.
     */
    fun toEpisode(): Episode = Episode().also {
        it.code = code
        it.title = title
        it.isAdultOnly = isAdultOnly
        it.isDisableChromecast = isDisableChromecast
        it.disableChromecastMessage = disableChromecastMessage
        it.displayNumber = displayNumber
        it.displayTitle = displayTitle
        it.isDownloadable = isDownloadable
        it.duration = duration
        it.episodeNumber = episodeNumber
        it.formalNumber = formalNumber
        it.hasMainThumbnail = hasMainThumbnail
        it.isPreviewable = isPreviewable
        it.startTime = startTime
        it.stillcut = stillcut
        it.story = story
        // The boolean becomes a fresh, empty Upcoming object when true and null when false, so the
        // Episode holds no other upcoming details.
        it.upcomingInfo = if (isUpcoming) Upcoming() else null
    }

    /**
     * Returning 0 reports that no special objects, such as file descriptors, are in the flattened
     * data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field must be written here and read in createFromParcel at the same position.
     * Otherwise every later read gets the wrong value. Booleans are stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(code)
        writeString(title)
        writeInt(if (isAdultOnly) 1 else 0)
        writeInt(if (isDisableChromecast) 1 else 0)
        writeString(disableChromecastMessage)
        writeString(displayNumber)
        writeParcelable(displayTitle, flags)
        writeInt(if (isDownloadable) 1 else 0)
        writeInt(duration)
        writeInt(episodeNumber)
        writeString(formalNumber)
        writeInt(if (hasMainThumbnail) 1 else 0)
        writeInt(if (isPreviewable) 1 else 0)
        writeInt(startTime)
        writeParcelable(stillcut, flags)
        writeString(story)
        writeString(tvSeasonCode)
        writeString(tvSeasonTitle)
        writeString(tvSeasonDisplayNumber)
        writeString(tvSeasonFormalNumber)
        writeInt(tvSeasonNumber)
        writeParcelable(tvSeasonStillcut, flags)
        // isUpcoming must stay between tvSeasonStillcut and selectedMappingSource to match the
        // reader's order.
        writeInt(if (isUpcoming) 1 else 0)
        writeParcelable(selectedMappingSource, flags)
    }

}
