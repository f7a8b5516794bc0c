/*
 * Wraps a tooltip state and a coroutine scope as a no-argument function that, each time it is
 * called, launches one of three coroutine blocks picked by an integer code.
 */
package app.tooltip2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared tooltip action; [action] selects which coroutine is started
class TooltipAction(
    private val coroutineScope: CoroutineScope,
    private val tooltipState: SimpleTooltipState,
    private val action: Int,
) : () -> Any {

    /**
     * Fixes the code to 0, the dismiss branch.
     */
    constructor(tooltipState: SimpleTooltipState, coroutineScope: CoroutineScope) :
        this(coroutineScope, tooltipState, 0)

    /**
     * Codes 0 and 1 return Unit, while any other code returns the launched Job.
     */
    override fun invoke(): Any = when (action) {
        0 -> {
            // Dismiss is launched only while the tooltip is visible; otherwise the call does
            // nothing.
            if (tooltipState.isVisible) {
                coroutineScope.launch(block = TooltipBoxDismissLambda(tooltipState))
            }
            Unit
        }

        1 -> {
            coroutineScope.launch(block = PendingTooltipBlock(tooltipState))
            Unit
        }

        else -> coroutineScope.launch(block = TooltipJobBlock(tooltipState))
    }
}
