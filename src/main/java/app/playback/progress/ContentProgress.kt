/*
 * Models how far a user has played a movie or series episode, and moves that state through
 * WorkManager Data so it can be handed to background work. Movie and Series share the common
 * fields. toWorkData writes them under the companion's key constants, and fromWorkData reads them
 * back, picking Series when a non-empty series code is stored and Movie otherwise. Each subtype
 * supplies its own queryId, and Movie widens the isStarted rule.
 */
package app.playback.progress

import androidx.work.Data
import androidx.work.workDataOf
import com.lorsatra.domain.content.entity.MappingSource
import kotlin.time.DurationUnit
import kotlin.time.toDuration

sealed interface ContentProgress {
    val contentCode: String
    val mappingSource: MappingSource
    val lastPlayBackPositionMs: Long
    val title: String
    val durationMs: Long
    val endingTimeMs: Long
    val lastEngagementTimeMs: Long
    /**
     * Movie uses its content code here, while Series uses its series code, so all episodes of one
     * series share a single id.
     */
    val queryId: String

    fun toWorkData(): Data

    fun isEnded(): Boolean {
        // Ended once the position reaches or passes the ending time. For example, an ending time
        // of 5_400_000 with a position of 5_400_000 gives true. An ending time of 0, which
        // fromWorkData uses when the key is missing, makes any position count as ended.
        return endingTimeMs <= lastPlayBackPositionMs
    }

    // Counts as started once at least two minutes have been played.
    fun isStarted(): Boolean {
        // Two minutes converts to 120_000 ms.
        return lastPlayBackPositionMs >= 2L.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    }

    data class Movie(
        override val contentCode: String,
        override val mappingSource: MappingSource,
        override val lastPlayBackPositionMs: Long,
        override val title: String,
        override val durationMs: Long,
        override val endingTimeMs: Long,
        override val lastEngagementTimeMs: Long,
    ) : ContentProgress {
        override val queryId: String = contentCode

        override fun toWorkData(): Data = workDataOf(
            KEY_CONTENT_CODE to contentCode,
            KEY_MAPPING_SOURCE to mappingSource.value,
            KEY_LAST_PLAY_POSITION to lastPlayBackPositionMs,
            KEY_TITLE to title,
            KEY_DURATION to durationMs,
            KEY_ENDING_TIME to endingTimeMs,
            KEY_LAST_ENGAGEMENT_TIME to lastEngagementTimeMs,
        )

        // A movie also counts as started after 3% of its duration.
        override fun isStarted(): Boolean {
            // The Long duration times a Float gives a Float threshold. For example, a 3_000_000 ms
            // film gives 90_000, so 90 seconds counts as started even though it is under the
            // two-minute rule.
            return super.isStarted() || lastPlayBackPositionMs >= durationMs * 0.03f
        }
    }

    data class Series(
        override val contentCode: String,
        override val mappingSource: MappingSource,
        override val lastPlayBackPositionMs: Long,
        override val title: String,
        override val durationMs: Long,
        override val endingTimeMs: Long,
        override val lastEngagementTimeMs: Long,
        val seriesCode: String,
        val seasonCode: String,
        val nextSeasonCode: String?,
        val nextEpisodeCode: String?,
    ) : ContentProgress {
        override val queryId: String = seriesCode

        /**
         * The next season and next episode codes may be null. They are stored as null and read
         * back as null by fromWorkData.
         */
        override fun toWorkData(): Data = workDataOf(
            KEY_CONTENT_CODE to contentCode,
            KEY_MAPPING_SOURCE to mappingSource.value,
            KEY_LAST_PLAY_POSITION to lastPlayBackPositionMs,
            KEY_TITLE to title,
            KEY_DURATION to durationMs,
            KEY_ENDING_TIME to endingTimeMs,
            KEY_LAST_ENGAGEMENT_TIME to lastEngagementTimeMs,
            KEY_SERIES_CODE to seriesCode,
            KEY_SEASON_CODE to seasonCode,
            KEY_NEXT_SEASON_CODE to nextSeasonCode,
            KEY_NEXT_EPISODE_CODE to nextEpisodeCode,
        )
    }

    companion object {
        const val KEY_CONTENT_CODE = "contentCode"
        const val KEY_MAPPING_SOURCE = "mappingSource"
        const val KEY_LAST_PLAY_POSITION = "lastPlayBackPositionMs"
        const val KEY_TITLE = "title"
        const val KEY_DURATION = "durationMs"
        const val KEY_ENDING_TIME = "endingTimeMs"
        const val KEY_LAST_ENGAGEMENT_TIME = "lastEngagementTimeMs"
        const val KEY_SERIES_CODE = "seriesCode"
        const val KEY_SEASON_CODE = "seasonCode"
        const val KEY_NEXT_SEASON_CODE = "nextSeasonCode"
        const val KEY_NEXT_EPISODE_CODE = "nextEpisodeCode"

        /**
         * Rebuilds a progress object from the keys toWorkData writes. A missing content code
         * throws a NullPointerException. Missing numbers become 0 and a missing title becomes
         * empty. A Series whose series code is empty comes back as a Movie.
         */
        fun fromWorkData(data: Data): ContentProgress {
            val seriesCode = data.getString(KEY_SERIES_CODE)
            // The stored series code decides the subtype, since Movie never writes
            // KEY_SERIES_CODE.
            val isMovie = seriesCode.isNullOrEmpty()
            val contentCode = data.getString(KEY_CONTENT_CODE)!!
            val mappingSource = MappingSource(data.getString(KEY_MAPPING_SOURCE))
            val lastPlayBackPositionMs = data.getLong(KEY_LAST_PLAY_POSITION, 0)
            val title = data.getString(KEY_TITLE) ?: ""
            val durationMs = data.getLong(KEY_DURATION, 0)
            val endingTimeMs = data.getLong(KEY_ENDING_TIME, 0)
            val lastEngagementTimeMs = data.getLong(KEY_LAST_ENGAGEMENT_TIME, 0)
            return if (isMovie) {
                Movie(
                    contentCode = contentCode,
                    mappingSource = mappingSource,
                    lastPlayBackPositionMs = lastPlayBackPositionMs,
                    title = title,
                    durationMs = durationMs,
                    endingTimeMs = endingTimeMs,
                    lastEngagementTimeMs = lastEngagementTimeMs,
                )
            } else {
                Series(
                    contentCode = contentCode,
                    mappingSource = mappingSource,
                    lastPlayBackPositionMs = lastPlayBackPositionMs,
                    title = title,
                    durationMs = durationMs,
                    endingTimeMs = endingTimeMs,
                    lastEngagementTimeMs = lastEngagementTimeMs,
                    seriesCode = data.getString(KEY_SERIES_CODE)!!,
                    seasonCode = data.getString(KEY_SEASON_CODE)!!,
                    nextSeasonCode = data.getString(KEY_NEXT_SEASON_CODE),
                    nextEpisodeCode = data.getString(KEY_NEXT_EPISODE_CODE),
                )
            }
        }
    }
}
