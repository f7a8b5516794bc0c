package app.tv.main

import androidx.tv.material3.DrawerState as I_2
import androidx.tv.material3.DrawerValue as J_2
import androidx.compose.runtime.MutableState as H0_2

/**
 * Changes menu visibility only while the drawer is closed; otherwise the call does nothing.
 */
private fun closeWhenClosed(show: Boolean, drawerState: I_2, showMenu: H0_2<Boolean>) {
    if(drawerState.currentValue == J_2.Closed) showMenu.value = show
}
