package app.watchnext

import app.playback2.PlayerItem

/**
 * Puts the played content with its position on the TV's Watch Next row. Served by
 * app.player.usecase.WatchNextScheduler.
 */
interface WatchNextUpdater {
    operator fun invoke(
        video: PlayerItem,
        lastPlayBackPositionMs: Long,
        nextEpisodeCode: String?,
        nextSeasonCode: String?
    )
}
