package app.tooltip2

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that [TooltipAction] launches to show the tooltip from a long press; its Job is
 * returned to the caller.
 */
class TooltipJobBlock(private val tooltipState: SimpleTooltipState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show()
    }
}
