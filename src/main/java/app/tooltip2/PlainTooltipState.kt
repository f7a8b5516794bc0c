/*
 * Keeps a tooltip's visibility in Compose state so readers recompose on change, while show and
 * dismiss pass this instance to TooltipSync.
 */
package app.tooltip2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class PlainTooltipState : TooltipState {
    private val visibleState: MutableState<Boolean> = mutableStateOf(false)
    override val isVisible: Boolean
        get() = visibleState.value

    override suspend fun dismiss() {
        TooltipSync.dismissCurrentTooltip(this)
    }

    override suspend fun show() {
        TooltipSync.show(this, false)
    }

    /**
     * The only writer of the private visibility flag.
     */
    internal fun setVisible(show: Boolean) {
        visibleState.value = show
    }
}
