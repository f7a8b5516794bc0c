package app.tv.main

import androidx.compose.ui.input.key.Key as a_2
import androidx.compose.ui.input.key.KeyEventType as c_2
import J0.d_2
import androidx.tv.material3.DrawerState as I_2
import androidx.tv.material3.DrawerValue as J_2
import androidx.navigation.NavHostController as A_2

// Consumes every back key event; on key down with the drawer open it pops to the start
// destination, or calls onBack when already there.
private class BackKeyHandler(
    private val drawerState: I_2,
    private val navController: A_2,
    private val onBack: () -> Unit
) : Function1<J0.b_2, Boolean> {
    override fun invoke(keyEvent: J0.b_2): Boolean {
        val it = keyEvent.unbox_impl()
        var handled = false

        // Returning true for both key down and key up stops any other handler from seeing back.
        if (a_2.equals_impl0(d_2.getKey_ZmokQxo(it), a_2.Companion.getBack_EK5gGoQ())) {
            handled = true

            // Acts only on key down, so one press runs once, and only when the drawer is open.
            if (c_2.equals_impl0(d_2.getType_ZmokQxo(it), c_2.Companion.getKeyDown_CS__XNY())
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
