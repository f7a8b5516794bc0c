/*
 * Turns a composable into an anchor that shows the tooltip on a long press, whether from touch or
 * from an accessibility action. tooltipAnchor installs a pointerInput loop that waits for a press
 * in each gesture and treats a press outlasting the long-press timeout as a long press. The
 * semantics long-click action calls the same callback, which launches tooltipState.show in the
 * given scope.
 */
package app.tooltip2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TooltipScope(private val tooltipState: SimpleTooltipState, private val scope: CoroutineScope) : TooltipAnchorModifier {
    private class LongPressGestureHandler(private val action: () -> Unit) {
        suspend fun AwaitPointerEventScope.handle() {
            val longPressTimeout = viewConfiguration.longPressTimeoutMillis
            // The Initial pass sees events before descendants do, so the anchor detects the press
            // and can consume the follow-up event before children act on it.
            val pass = PointerEventPass.Initial
            awaitFirstDown(pass = pass)
            try {
                // An up or cancellation before the timeout means a short press, so nothing
                // happens. Otherwise withTimeout throws PointerEventTimeoutCancellationException.
                withTimeout(longPressTimeout) {
                    waitForUpOrCancellation(pass = pass)
                }
            } catch (e: PointerEventTimeoutCancellationException) {
                // Still pressed after the long-press timeout: run the action and consume the next event.
                action.invoke()
                val event = awaitPointerEvent(pass)
                event.changes.forEach { it.consume() }
            }
        }
    }

    private class GestureLoop(private val action: () -> Unit) {
        suspend fun PointerInputScope.detectGestures() {
            awaitEachGesture {
                with(LongPressGestureHandler(action)) {
                    handle()
                }
            }
        }
    }

    override fun Modifier.tooltipAnchor(): Modifier {
        // Launching returns at once, so gesture handling never waits for show to finish.
        val onLongPress: () -> Unit = { scope.launch { tooltipState.show() } }
        // Keyed on tooltipState, so the gesture coroutine restarts when a different state is
        // passed.
        return pointerInput(tooltipState) {
            with(GestureLoop(onLongPress)) {
                detectGestures()
            }
        }.semantics(mergeDescendants = true) {
            onLongClick(label = null) {
                onLongPress()
                // Returning true reports the accessibility action as handled.
                true
            }
        }
    }
}
