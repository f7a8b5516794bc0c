/*
 * Builds or updates the Watch Next program for a series episode from playback progress. It first
 * picks the target episode. While the current episode is unfinished, that is the current episode.
 * Once it has ended, the target is the next episode, with the position reset to zero. An existing
 * row for that same episode is refreshed in place. Otherwise, started progress leads to a remote
 * episode fetch, a season fetch only when the season differs from the existing row, and a freshly
 * built episode program; unstarted progress returns the existing row unchanged.
 */
package watchnext

import app.playback.progress.WatchNextHelper
import android.annotation.SuppressLint
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.TvContractCompat.WatchNextPrograms
import androidx.tvprovider.media.tv.WatchNextProgram
import remote.content.source.ContentRemoteDataSource
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.playback.progress.ContentProgress

internal class GetSeriesWatchNextProgram @Inject constructor(
    private val remote: ContentRemoteDataSource,
) {
    @SuppressLint("RestrictedApi")
    suspend operator fun invoke(
        existProgram: WatchNextProgram?,
        watchNextContent: ContentProgress.Series,
    ): WatchNextProgram? {
        // These four values are assigned exactly once in the branch below and fix the target
        // episode for the rest of the method.
        val episodeCode: String
        val seasonCode: String
        val watchNextType: Int
        val lastPlaybackPosition: Int
        if (watchNextContent.isEnded()) {
            // An ended episode with no next episode or next season code yields null instead of a
            // program.
            episodeCode = watchNextContent.nextEpisodeCode ?: return null
            seasonCode = watchNextContent.nextSeasonCode ?: return null
            watchNextType = WatchNextPrograms.WATCH_NEXT_TYPE_NEXT
            // The target is now an episode that has not been played, so its position starts at
            // zero.
            lastPlaybackPosition = 0
        } else {
            episodeCode = watchNextContent.contentCode
            seasonCode = watchNextContent.seasonCode
            watchNextType = WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE
            lastPlaybackPosition = watchNextContent.lastPlayBackPositionMs.toInt()
        }

        // Matching is by content ID, so when the next episode was chosen, a row still holding the
        // finished episode does not match and falls through to the rebuild path.
        if (existProgram != null && existProgram.contentId == episodeCode) {
            // Update
            return when {
                // A continue-type row, or any started progress, is refreshed with the new type,
                // position, engagement time and provider fields; a next-type row whose progress
                // has not started is returned as is.
                existProgram.watchNextType == WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE || watchNextContent.isStarted() -> {
                    WatchNextProgram.Builder(
                        existProgram,
                    )
                        .setWatchNextType(watchNextType)
                        .setLastPlaybackPositionMillis(lastPlaybackPosition)
                        .setLastEngagementTimeUtcMillis(watchNextContent.lastEngagementTimeMs)
                        // internal provider
                        .setInternalProviderId(episodeCode)
                        .setInternalProviderData(watchNextContent.seriesCode.toByteArray(UTF_8))
                        .build()
                }

                else -> {
                    existProgram
                }
            }
        }

        return if (watchNextContent.isStarted()) {
            // Only the first result of the single-code request is used, and getOrThrow rethrows a
            // failed fetch.
            val episodeContent = remote.getLegacyEpisodes(
                seasonCode,
                listOf(episodeCode),
            ).getOrThrow()[0]

            val thumb: Uri
            val seasonNumber: Int
            val seasonTitle: String?

            if (existProgram == null || existProgram.seasonNumber != episodeContent.tvSeasonNumber.toString()) {
                // Season data is fetched only when there is no existing row or its stored season
                // number string differs from the episode's, e.g. stored "2" against episode season
                // 3; otherwise poster, number and title are reused from the row.
                val season = remote.getLegacyContent(seasonCode).getOrThrow()
                thumb = Uri.parse(season.thumbnail?.largest ?: "")
                seasonNumber = episodeContent.tvSeasonNumber
                // The season title falls back from formal number to display number, then the short
                // title with season, then the season's display number, then an empty string.
                seasonTitle = episodeContent.tvSeasonFormalNumber ?: episodeContent.tvSeasonDisplayNumber
                        ?: (episodeContent.displayTitle?.shortWithTvSeason ?: season.displayNumber ?: "")
            } else {
                thumb = existProgram.posterArtUri
                seasonNumber = existProgram.seasonNumber.toInt()
                seasonTitle = existProgram.seasonTitle
            }

            // Content and internal provider IDs are the episode code, while provider data holds
            // the series code as UTF-8 bytes. Duration is converted from seconds to milliseconds,
            // e.g. 1500 s becomes 1,500,000.
            WatchNextProgram.Builder()
                .setType(WatchNextPrograms.TYPE_TV_EPISODE)
                .setTitle(watchNextContent.title)
                .setContentId(episodeCode)
                .setWatchNextType(watchNextType)
                .setDurationMillis(
                    episodeContent.duration.toDuration(DurationUnit.SECONDS).inWholeMilliseconds.toInt(),
                )
                .setIntentUri(Uri.parse(WatchNextHelper.INTENT_URI_PREFIX + episodeCode))
                .setEpisodeNumber(episodeContent.episodeNumber)
                .setEpisodeTitle(episodeContent.title ?: "")
                .setPosterArtUri(thumb)
                .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9)
                .setSeasonNumber(seasonNumber)
                .setSeasonTitle(seasonTitle)
                .setWatchNextType(watchNextType)
                .setLastPlaybackPositionMillis(lastPlaybackPosition)
                .setLastEngagementTimeUtcMillis(watchNextContent.lastEngagementTimeMs)
                // internal provider
                .setInternalProviderId(episodeCode)
                .setInternalProviderData(watchNextContent.seriesCode.toByteArray(UTF_8))
                .build()
        } else {
            // Unstarted progress with no matching row returns the existing row unchanged, which
            // may be null or may point to a different episode.
            existProgram
        }
    }
}
