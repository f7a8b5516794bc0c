package garlevik

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches a scroll of [scrollState]; [variant] 0 returns Unit, any other variant returns true. */
class ScrollToEdgeAction(
    val scope: CoroutineScope,
    val scrollState: ScrollState,
    val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // Offset 0 is the top edge of the scroll range.
                scope.launch { scrollState.animateScrollTo(0) }
                return Unit
            }
            else -> {
                // maxValue is read when the coroutine runs, so it scrolls to the bottom as
                // measured then.
                scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                return true
            }
        }
    }
}
