/*
 * When the player turns inactive, pauses it, rewinds it to zero and restarts the 2 s delay;
 * otherwise it does nothing.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer

suspend fun ResetPlayerEffect(
    isInactive: State<Boolean>,
    player: MutableState<ExoPlayer?>,
    isDelayElapsed: MutableState<Boolean>,
) {
    if (isInactive.value) {
        player.value?.pause()
        player.value?.seekTo(0)
        isDelayElapsed.value = false
    }
}
