/*
 * Adapts a dismiss lambda into a Compose disposal result that calls it on dispose.
 */
package app.player4

import androidx.compose.runtime.DisposableEffectResult

internal class DisposeCallback(val onDismissEvent: () -> Unit) : DisposableEffectResult {
    override fun dispose() {
        onDismissEvent()
    }
}
