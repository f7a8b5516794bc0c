package app.tv.main

import W4.I_2
import W4.J_2
import d0.H0_2

/**
 * Changes menu visibility only while the drawer is closed; otherwise the call does nothing.
 */
private fun closeWhenClosed(show: Boolean, drawerState: I_2, showMenu: H0_2<Boolean>) {
    if(drawerState.currentValue == J_2.Closed) showMenu.value = show
}
