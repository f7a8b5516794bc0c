/*
 * Mirrors the lifecycle into isStarted, true after onStart and false after onStop, so the player
 * is active only while started.
 */
package app.player.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState

class StartStopObserver(
    private val isStarted: MutableState<Boolean>
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        isStarted.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted.value = false
    }
}
