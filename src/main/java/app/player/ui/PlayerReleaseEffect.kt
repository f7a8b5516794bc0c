/*
 * When its DisposableEffect ends, as on a new media item, releases the current player, sets it to
 * null and resets isLoaded.
 */
package app.player.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaseEffect(
    private val player: MutableState<ExoPlayer?>,
    private val isLoaded: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        player.value?.release()
        player.value = null
        isLoaded.value = false
    }
}
