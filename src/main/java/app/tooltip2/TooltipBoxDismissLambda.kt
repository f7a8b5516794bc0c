package app.tooltip2

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that [TooltipAction] launches to dismiss a visible tooltip.
 */
class TooltipBoxDismissLambda(private val tooltipState: SimpleTooltipState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.dismiss()
    }
}
