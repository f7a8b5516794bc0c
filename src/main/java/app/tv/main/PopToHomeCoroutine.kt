/*
 * Pops back to the route "HOME" and keeps it. Returns false when that route is not on the stack.
 */
package app.tv.main

import androidx.navigation.NavHostController

private fun popToHome(navController: NavHostController) =
    navController.popBackStack("HOME", false)
