package app.resources12

import androidx.media3.common.Format

/**
 * The video track the player is playing: its format, whether the quality is chosen automatically,
 * and how many tracks its group offers (0 when the group is unknown).
 */
data class VideoTrackInfo(
    val videoFormat: Format,
    val isAutoMode: Boolean,
    val trackCount: Int,
)
