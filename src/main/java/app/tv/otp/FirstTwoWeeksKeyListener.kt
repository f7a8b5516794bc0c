/*
 * Moves D-pad focus onto binding.firstTwoWeeks from a neighbouring view: kind 0 reacts to a right
 * action, and any other kind to a left action. A matching key requests focus and returns true,
 * which consumes the event; every other key returns false and falls through to the view's default
 * handling.
 */
package app.tv.otp

import android.view.KeyEvent
import android.view.View
import app.binding2.LoginOptionsBinding
import focus.keys.isLeftAction
import focus.keys.isRightAction

class FirstTwoWeeksKeyListener(
    val binding: LoginOptionsBinding,
    val kind: Int,
) : View.OnKeyListener {
    override fun onKey(
        view: View,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean =
        when (kind) {
            // Kind 0 sits to the left of firstTwoWeeks, so only a right press jumps to it.
            0 -> {
                if (event.isRightAction()) {
                    binding.firstTwoWeeks.requestFocus()
                    true
                } else {
                    false
                }
            }
            else -> {
                // Any nonzero kind sits to the right of firstTwoWeeks, so a left press jumps back
                // to it.
                if (event.isLeftAction()) {
                    binding.firstTwoWeeks.requestFocus()
                    true
                } else {
                    false
                }
            }
        }
}
