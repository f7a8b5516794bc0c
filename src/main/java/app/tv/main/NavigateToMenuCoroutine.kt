package app.tv.main

import androidx.navigation.NavHostController as A_2

/**
 * Navigates by the enum constant name, not its route field.
 */
private fun navigateToMenu(navController: A_2, menu: MainMenu) =
    navController.navigate(menu.name) {
        // Reuses the top entry when it is already this menu and restores saved state.
        launchSingleTop = true
        restoreState = true
    }
