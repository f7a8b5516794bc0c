/*
 * Keeps a tooltip's visible and persistent flags in Compose state and passes show and dismiss
 * requests to TooltipSync, which sets the visible flag.
 */
package app.tooltip2

import androidx.compose.runtime.mutableStateOf

class SimpleTooltipState : TooltipState {
    private val visibleState = mutableStateOf(false)
    private val persistentState = mutableStateOf(false)

    override suspend fun show() {
        // The persistence flag is read at call time, so isPersistent must be set before show for
        // it to apply.
        TooltipSync.show(this, isPersistent)
    }

    override suspend fun dismiss() {
        TooltipSync.dismissCurrentTooltip(this)
    }

    override var isVisible: Boolean
        get() = visibleState.value
        internal set(value) {
            visibleState.value = value
        }

    internal var isPersistent: Boolean
        get() = persistentState.value
        set(value) {
            persistentState.value = value
        }

}
