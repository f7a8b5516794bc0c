package position

import kotlin.time.Duration

/**
 * A fragment drawn over the player that follows the playback position (subtitles ...); the player
 * screen hands it the position source.
 */
interface PlayerOverlayUi {
    fun setPositionProvider(currentPositionProvider: () -> Duration?)
}
