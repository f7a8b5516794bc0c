package app.tv.main

import androidx.tv.material3.DrawerState as I_2
import androidx.tv.material3.DrawerValue as J_2

/**
 * Forces the drawer open whatever its current value is.
 */
private fun setMenuOpen(drawerState: I_2) =
    drawerState.setValue(J_2.Open)
