/*
 * Has the same effect as setMenuOpen: it sets the drawer value to open.
 */
package app.tv.main

import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue

private fun setMenuOpenState(drawerState: DrawerState) =
    drawerState.setValue(DrawerValue.Open)
