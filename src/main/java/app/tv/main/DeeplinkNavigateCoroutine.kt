package app.tv.main

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.NavHostController

// Only deep links whose authority matches one of the visible menu routes are followed.
internal fun deeplinkNavigate(deeplink: Uri, menuState: TvMainMenuState, navController: NavHostController) {
    if (menuState.menus.any { it.route == deeplink.authority }) {
        // Pops back to the start destination, saving state, before navigating, so deep links never
        // stack.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(navController.graph.startDestinationId, false, true)
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .build()
        navController.navigate(deeplink, navOptions)
    }
}
