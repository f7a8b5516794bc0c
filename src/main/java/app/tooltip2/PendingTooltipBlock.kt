package app.tooltip2

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that [TooltipAction] launches to show the tooltip from an accessibility
 * long-click; show() suspends until the tooltip is hidden again.
 */
class PendingTooltipBlock(private val tooltipState: SimpleTooltipState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show()
    }
}
