/*
 * Wraps a drawer state, a nav controller and a fallback callback into a key-event predicate, so it
 * can be passed wherever a (KeyEvent) -> Boolean handler is taken.
 */
package app.tv.main

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.navigation.NavHostController

// Consumes every back key event; on key down with the drawer open it pops to the start
// destination, or calls onBack when already there.
private class BackKeyHandler(
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val onBack: () -> Unit
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val it = keyEvent
        var handled = false

        // Both key down and key up of Back return true, so neither reaches other handlers, even
        // when the drawer is closed and nothing else happens.
        if (it.key == Key.Back) {
            handled = true

            if (it.type == KeyEventType.KeyDown
                && drawerState.currentValue == DrawerValue.Open
            ) {
                // A null current destination counts as not at the start, so it pops, unless the
                // start route is null too.
                if (navController.currentDestination?.route !=
                        navController.graph.startDestinationRoute
                ) {
                    // Passing inclusive = false keeps the start destination itself on the stack.
                    navController.popBackStack(navController.graph.startDestinationId, false)
                } else {
                    onBack()
                }
            }
        }

        return handled
    }
}
