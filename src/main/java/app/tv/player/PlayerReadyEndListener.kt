/*
 * Forwards ExoPlayer state changes to two callbacks, onReady for STATE_READY and onEnd for
 * STATE_ENDED, and ignores idle and buffering.
 */
package app.tv.player

import androidx.media3.common.Player

class PlayerReadyEndListener(
    private val onReady: () -> Unit,
    private val onEnd: () -> Unit
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                onReady()
            }

            Player.STATE_ENDED -> {
                onEnd()
            }

            else -> {}
        }
    }
}
