package tr

import app.playback.progress.WatchNextHelper
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.TvContractCompat.WatchNextPrograms
import androidx.tvprovider.media.tv.WatchNextProgram
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8
import vi.WatchNextContent

/**
 * Publishes and removes the programs of the TV home screen's "watch next" row for stored contents.
 */
class WatchNextProgramContractor @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Adds a continue-watching program for the content and returns its program id; throws when the
     * provider does not take the row.
     */
    @SuppressLint("RestrictedApi")
    fun add(content: WatchNextContent): Long {
        // A content without a season is a movie; otherwise it is an episode of that season.
        val isEpisode = content.seasonCode.isNotEmpty()
        val builder = WatchNextProgram.Builder()
            .setType(if (isEpisode) TvContractCompat.PreviewProgramColumns.TYPE_TV_EPISODE else TvContractCompat.PreviewProgramColumns.TYPE_MOVIE)
            .setWatchNextType(WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
            .setTitle(content.title)
            .setContentId(content.contentCode)
            .setIntentUri(Uri.parse(WatchNextHelper.INTENT_URI_PREFIX + content.contentCode))
            .setPosterArtUri(Uri.parse(content.stillCut))
            .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9)
            .setDurationMillis((content.durationSec * 1000L).toInt())
            .setLastPlaybackPositionMillis((content.currentPositionSec * 1000L).toInt())
            .setLastEngagementTimeUtcMillis(content.lastEngagementTimeMillis)
            .setInternalProviderId(content.contentCode)
            .setInternalProviderData(content.contentCode.toByteArray(UTF_8))
        if (isEpisode) {
            builder.setSeasonNumber(content.numericalSeasonNumber)
                .setSeasonTitle(content.seasonTitle)
                .setEpisodeNumber(content.numericalEpisodeNumber)
                .setEpisodeTitle(content.episodeTitle)
        }
        val uri = context.contentResolver.insert(
            WatchNextPrograms.CONTENT_URI,
            builder.build().toContentValues(),
        ) ?: throw IllegalStateException("watch next program not added: " + content.contentCode)
        return ContentUris.parseId(uri)
    }

    fun delete(programId: Long) {
        context.contentResolver.delete(TvContractCompat.buildWatchNextProgramUri(programId), null, null)
    }
}
