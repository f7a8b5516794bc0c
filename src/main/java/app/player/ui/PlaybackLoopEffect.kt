/*
 * When unpaused and not yet elapsed, waits 2 s and then sets isDelayElapsed; if cancelled during
 * the wait, the flag stays false.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun PlaybackLoopEffect(isPaused: State<Boolean>, isDelayElapsed: MutableState<Boolean>) {
    if (!isPaused.value && !isDelayElapsed.value) {
        delay(2000)
        isDelayElapsed.value = true
    }
}
