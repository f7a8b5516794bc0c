package app.tv.main

import W4.I_2
import W4.J_2

/**
 * Forces the drawer open whatever its current value is.
 */
private fun setMenuOpen(drawerState: I_2) =
    drawerState.setValue(J_2.Open)
