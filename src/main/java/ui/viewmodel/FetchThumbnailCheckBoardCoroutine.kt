/*
 * Sets up the video's thumbnail check board, then publishes placeholder thumbnails and flags
 * loading complete.
 */
package ui.viewmodel

import app.playback2.PlayerItem
import app.time.totalDuration
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel

internal suspend fun TvPlayerViewModel.fetchThumbnailCheckBoard(playableVideo: PlayerItem) = runCatching {
    thumbnailParser.initThumbnailCheckBoard(playableVideo)
}.run {
    // A throw during setup skips both updates, and the Result is returned.
    onSuccess { thumbnailsLive.value = thumbnailParser.makeEmptyThumbnails(playableVideo.totalDuration) }
        .onSuccess { onLoadCompletedLive.value = true }
}
