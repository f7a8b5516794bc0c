package app.tv.main

import androidx.navigation.NavHostController as A_2

/**
 * Pops entries above the "HOME" route, keeping that destination itself on the stack since
 * inclusive is false.
 */
private fun popToHome(navController: A_2) =
    navController.popBackStack("HOME", false)
