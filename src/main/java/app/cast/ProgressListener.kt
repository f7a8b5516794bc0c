/*
 * Turns progress callbacks from the Cast RemoteMediaClient into events on GarteFenManager. While
 * the client is playing or paused, each update sends a PositionChanged event in whole seconds. If
 * the media status carries custom data that parses, it also sends a NextContentEvent with the
 * auto-play flag.
 */
package app.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.lorsatra.wplay.player_core.PlayerEvent
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ProgressListener internal constructor(private val player: GarteFenManager) : RemoteMediaClient.ProgressListener {
    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        val client = player.remoteMediaClient
        // Updates in any other client state send nothing.
        if (client != null && (client.isPlaying || client.isPaused)) {
            // Both values are truncated to whole seconds
            val position: Duration = progressMs.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toDuration(DurationUnit.SECONDS)
            // For example, 1999 ms becomes 1 s, the same as for the position.
            val duration: Duration = durationMs.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toDuration(DurationUnit.SECONDS)
            player.sendPlayerEvent(PlayerEvent.PositionChanged(position, duration))
            player.remoteMediaClient?.mediaStatus?.customData?.let {
                CastCustomData.parseJson(it)?.let { customData ->
                    player.sendPlayerEvent(PlayerEvent.NextContentEvent(customData.showNextEpisodeAutoPlay))
                }
            }
        }
    }
}
