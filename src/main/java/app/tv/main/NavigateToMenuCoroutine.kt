/*
 * Navigates by the enum name, reusing a copy already on top and restoring any saved state.
 */
package app.tv.main

import androidx.navigation.NavHostController

private fun navigateToMenu(navController: NavHostController, menu: MainMenu) =
    navController.navigate(menu.name) {
        launchSingleTop = true
        restoreState = true
    }
