/*
 * Moves focus through the given FocusManager when invoked: kind 0 moves it right, and every other
 * kind moves it left.
 */
package app.compose.lambdas

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// kind picks the direction in which focus is moved.
class FocusMoveLambda(
    val focusManager: FocusManager,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                focusManager.moveFocus(FocusDirection.Right)
            }
            1 -> {
                focusManager.moveFocus(FocusDirection.Left)
            }
            else -> {
                focusManager.moveFocus(FocusDirection.Left)
            }
        }
    }
}
