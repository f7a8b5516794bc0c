/*
 * Builds a progress snapshot for a movie or TV episode and hands it to the worker scheduler that
 * updates watch-next entries; every other content type is ignored. Both branches convert
 * second-based lengths to milliseconds and stamp the current wall-clock time as the last
 * engagement.
 */
package app.player.usecase

import app.playback.progress.ContentProgress
import app.playback2.PlayerItem
import app.watchnext.WatchNextUpdater
import app.work2.WorkerScheduler
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class WatchNextScheduler(
    private val watchNextWorkManager: WorkerScheduler
) : WatchNextUpdater {
    override operator fun invoke(
        video: PlayerItem,
        lastPlayBackPositionMs: Long,
        nextEpisodeCode: String?,
        nextSeasonCode: String?
    ) {
        // Only MOVIES and TV_EPISODES pass this guard, so nothing is scheduled for other types.
        if (video.content.contentType != ContentType.MOVIES && video.content.contentType != ContentType.TV_EPISODES) {
            return
        }

        // After the guard, the else branch can only be TV_EPISODES.
        val contentProgress = when (video.content.contentType) {
            ContentType.MOVIES -> {
                // Seconds become milliseconds, so a 5400-second duration gives 5,400,000 ms. A
                // missing title becomes an empty string.
                ContentProgress.Movie(
                    contentCode = video.content.id,
                    mappingSource = MappingSource(video.defaultMappingSource),
                    lastPlayBackPositionMs = lastPlayBackPositionMs,
                    title = video.title ?: "",
                    durationMs = video.duration.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                    endingTimeMs = video.endingSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                    lastEngagementTimeMs = System.currentTimeMillis()
                )
            }
            else -> {
                // Missing series or season ids become empty strings. The next episode and season
                // prefer the caller's codes and fall back to the video's nextPlay, so they stay
                // null when neither is known.
                ContentProgress.Series(
                    contentCode = video.content.id,
                    mappingSource = MappingSource(video.defaultMappingSource),
                    lastPlayBackPositionMs = lastPlayBackPositionMs,
                    title = video.title ?: "",
                    durationMs = video.duration.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                    endingTimeMs = video.endingSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                    lastEngagementTimeMs = System.currentTimeMillis(),
                    seriesCode = video.content.seriesId ?: "",
                    seasonCode = video.content.seasonId ?: "",
                    nextSeasonCode = nextSeasonCode ?: video.nextPlay?.seasonId,
                    nextEpisodeCode = nextEpisodeCode ?: video.nextPlay?.id
                )
            }
        }
        // Scheduling is handed to the worker manager rather than done here, so this call does not
        // wait for the update.
        watchNextWorkManager.scheduleContent(contentProgress)
    }
}
