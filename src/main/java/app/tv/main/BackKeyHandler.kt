package app.tv.main

import androidx.compose.ui.input.key.Key as a_2
import androidx.compose.ui.input.key.KeyEventType as c_2
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.tv.material3.DrawerState as I_2
import androidx.tv.material3.DrawerValue as J_2
import androidx.navigation.NavHostController as A_2

// Consumes every back key event; on key down with the drawer open it pops to the start
// destination, or calls onBack when already there.
private class BackKeyHandler(
    private val drawerState: I_2,
    private val navController: A_2,
    private val onBack: () -> Unit
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val it = keyEvent
        var handled = false

        // Returning true for both key down and key up stops any other handler from seeing back.
        if (it.key == a_2.Back) {
            handled = true

            // Acts only on key down, so one press runs once, and only when the drawer is open.
            if (it.type == c_2.KeyDown
                && drawerState.currentValue == J_2.Open
            ) {
                // A null current route counts as different from the start route and pops.
                if (navController.currentDestination?.route !=
                        navController.graph.startDestinationRoute
                ) {
                    navController.popBackStack(navController.graph.startDestinationId, false)
                } else {
                    onBack()
                }
            }
        }

        return handled
    }
}
