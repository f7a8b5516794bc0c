/*
 * Callable click action that runs onClick first, then clears focus through the FocusManager.
 */
package app.profile.edit

import androidx.compose.ui.focus.FocusManager

internal class FocusClearAction(
    val focusManager: FocusManager,
    val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
        focusManager.clearFocus()
    }
}
