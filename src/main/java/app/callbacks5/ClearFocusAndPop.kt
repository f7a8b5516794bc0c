/*
 * A no-argument callback that clears the current focus and then pops the navigation back stack.
 */
package app.callbacks5

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController

class ClearFocusAndPop(
    private val focusManager: FocusManager,
    private val navController: NavController,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // Runs only after focus is cleared; the Boolean result of popBackStack is discarded.
        navController.popBackStack()
    }
}
