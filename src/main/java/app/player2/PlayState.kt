/*
 * Snapshot of a media item, play-when-ready flag and millisecond position.
 */
package app.player2

import androidx.media3.common.MediaItem

data class PlayState(
    val mediaItem: MediaItem,
    val playWhenReady: Boolean,
    val currentPositionMs: Long
)
