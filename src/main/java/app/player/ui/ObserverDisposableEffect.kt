/*
 * Removes the StartStopObserver when its DisposableEffect ends and clears isStarted, so a disposed
 * player reads as inactive.
 */
package app.player.ui

import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class ObserverDisposableEffect(
    private val lifecycle: Lifecycle,
    private val lifecycleObserver: StartStopObserver,
    private val isStarted: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(lifecycleObserver)
        isStarted.value = false
    }
}
