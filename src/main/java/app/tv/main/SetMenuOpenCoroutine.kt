/*
 * Forces the drawer open by setting its value directly.
 */
package app.tv.main

import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue

private fun setMenuOpen(drawerState: DrawerState) =
    drawerState.setValue(DrawerValue.Open)
