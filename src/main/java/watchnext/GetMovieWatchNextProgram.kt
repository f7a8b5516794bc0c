/*
 * Builds the Watch Next program for a movie's playback progress, or returns null. An ended movie,
 * or an unstarted one with no existing row, yields null. An existing row is copied with only
 * position and engagement time refreshed. Otherwise the content digest is fetched, and a new
 * continue-type movie program is assembled from its title, artwork and duration. Only that last
 * path does a remote lookup.
 */
package watchnext

import app.playback.progress.WatchNextHelper
import android.annotation.SuppressLint
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.TvContractCompat.WatchNextPrograms
import androidx.tvprovider.media.tv.WatchNextProgram
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.playback.progress.ContentProgress
import app.usecase2.GetTvContentDigestUseCase

internal class GetMovieWatchNextProgram @Inject constructor(
    private val getTvContentDigestUseCase: GetTvContentDigestUseCase,
) {
    @SuppressLint("RestrictedApi")
    suspend operator fun invoke(
        existProgram: WatchNextProgram?,
        watchNextContent: ContentProgress.Movie,
    ) = if (watchNextContent.isEnded() || (existProgram == null && !watchNextContent.isStarted())) {
        // isEnded is checked first, so an ended movie yields null even when a row exists, while an
        // unstarted movie with an existing row still reaches the update branch.
        null
    } else if (existProgram != null) {
        // Copying the existing program keeps its title, artwork and intent as stored, so no digest
        // fetch is needed to refresh progress.
        WatchNextProgram.Builder(existProgram)
            .setLastPlaybackPositionMillis(watchNextContent.lastPlayBackPositionMs.toInt())
            .setLastEngagementTimeUtcMillis(watchNextContent.lastEngagementTimeMs)
            .build()
    } else {
        // getOrThrow rethrows a failed digest fetch, so the whole suspend call fails instead of
        // building a partial program.
        val content = getTvContentDigestUseCase(watchNextContent.contentCode).getOrThrow()
        val title = content.titles?.title
        // Prefer the horizontal thumbnail, then the regular one, then the backdrop
        val thumbnail = content.artworks.run {
            horizontalThumbnail?.largest ?: thumbnail?.largest ?: backdropThumbnail?.largest
        }

        // The content code is the content ID and the internal provider ID, and as UTF-8 bytes it
        // is also the provider data; the intent URI is the helper prefix plus that code. Duration
        // is read in seconds and stored in milliseconds, e.g. 5400 s becomes 5,400,000. A missing
        // title or thumbnail becomes an empty string.
        WatchNextProgram.Builder()
            .setContentId(watchNextContent.contentCode)
            .setType(WatchNextPrograms.TYPE_MOVIE)
            .setWatchNextType(WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
            .setTitle(title ?: "")
            .setIntentUri(Uri.parse(WatchNextHelper.INTENT_URI_PREFIX + watchNextContent.contentCode))
            .setInternalProviderId(watchNextContent.contentCode)
            .setInternalProviderData(watchNextContent.contentCode.toByteArray(UTF_8))
            .setDurationMillis(
                content.duration.toDuration(DurationUnit.SECONDS).inWholeMilliseconds.toInt(),
            )
            .setPosterArtUri(Uri.parse(thumbnail ?: ""))
            .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9)
            .setLastPlaybackPositionMillis(watchNextContent.lastPlayBackPositionMs.toInt())
            .setLastEngagementTimeUtcMillis(watchNextContent.lastEngagementTimeMs)
            .build()
    }
}
