/*
 * Compose key handler that reacts only to key-up events, sending top-row and numeric-keypad digits
 * to onDigit and sending Backspace and Back to their own callbacks.
 */
package app.compose

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class KeyEventHandler(
    private val onDigit: (Int) -> Unit,
    private val onBackspace: () -> Unit,
    private val onBack: () -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Key-down events return false, so each press fires a callback once, on release, and the
        // down event is not consumed here.
        if (event.type != KeyEventType.KeyUp) return false
        // Returns true only for keys it handled; for example NumPad7 and Seven both call
        // onDigit(7), while any unlisted key returns false.
        return when (event.key) {
            Key.Zero, Key.NumPad0 -> { onDigit(0); true }
            Key.One, Key.NumPad1 -> { onDigit(1); true }
            Key.Two, Key.NumPad2 -> { onDigit(2); true }
            Key.Three, Key.NumPad3 -> { onDigit(3); true }
            Key.Four, Key.NumPad4 -> { onDigit(4); true }
            Key.Five, Key.NumPad5 -> { onDigit(5); true }
            Key.Six, Key.NumPad6 -> { onDigit(6); true }
            Key.Seven, Key.NumPad7 -> { onDigit(7); true }
            Key.Eight, Key.NumPad8 -> { onDigit(8); true }
            Key.Nine, Key.NumPad9 -> { onDigit(9); true }
            Key.Backspace -> { onBackspace(); true }
            Key.Back -> { onBack(); true }
            else -> false
        }
    }
}
