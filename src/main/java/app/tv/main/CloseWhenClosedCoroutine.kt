/*
 * Copies show into the menu flag only while the drawer is closed; otherwise the flag stays
 * unchanged.
 */
package app.tv.main

import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.compose.runtime.MutableState

private fun closeWhenClosed(show: Boolean, drawerState: DrawerState, showMenu: MutableState<Boolean>) {
    if(drawerState.currentValue == DrawerValue.Closed) showMenu.value = show
}
