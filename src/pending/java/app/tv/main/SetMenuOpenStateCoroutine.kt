package app.tv.main

import W4.I_2
import W4.J_2

/**
 * Sets the same Open value as setMenuOpen does.
 */
private fun setMenuOpenState(drawerState: I_2) =
    drawerState.setValue(J_2.Open)
