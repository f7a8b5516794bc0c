package app.tv.main

import androidx.tv.material3.DrawerState as I_2
import androidx.tv.material3.DrawerValue as J_2

/**
 * Sets the same Open value as setMenuOpen does.
 */
private fun setMenuOpenState(drawerState: I_2) =
    drawerState.setValue(J_2.Open)
