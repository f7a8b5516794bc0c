package app.tv.main

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.ui.menu.ProfileMenuListener

/**
 * The destinations of the TV main screen; each route is the name of its [MainMenu] or bridge
 * screen, which navigate calls must match exactly.
 */
fun NavGraphBuilder.tvMainGraph(
    openDrawer: () -> Unit,
    fragmentManager: FragmentManager,
    openCategoryDetail: (String, String) -> Unit,
    tvSettingNavigator: ProfileMenuListener,
    openCacheCharge: (String) -> Unit,
    openContentDetail: (String) -> Unit,
    play: (String) -> Unit,
) {
    composable("HOME", content = TvMainAction8(openDrawer, fragmentManager))
    composable("EXPLORE", content = ExploreAction(openCategoryDetail, openDrawer))
    composable("LIBRARY", content = TvMainAction15(openDrawer, fragmentManager))
    composable("SETTING", content = SettingAction(tvSettingNavigator, openCacheCharge, openDrawer))
    // THEATER is the only route with an argument, an optional "filter", and a deep link.
    composable(
        "THEATER",
        arguments = listOf(navArgument("filter") {
            type = NavType.StringType
            nullable = true
        }),
        deepLinks = listOf(navDeepLink { uriPattern = "nav://THEATER?filter={filter}" }),
        content = TheaterHomeAction(openContentDetail, play, fragmentManager, tvSettingNavigator, openDrawer),
    )
    composable("UPGRADE", content = FragmentAction16(openDrawer, fragmentManager))
    composable("MOBILE_UPGRADE", content = FragmentAction17(openDrawer, fragmentManager))
    composable("PURCHASE", content = FragmentAction9(openDrawer, fragmentManager))
    composable("RETRY", content = FragmentAction10(openDrawer, fragmentManager))
    composable("SIGN_UP", content = FragmentAction11(openDrawer, fragmentManager))
    composable("LOG_IN", content = FragmentAction12(openDrawer, fragmentManager))
    composable("DRAVERIX_SIGN_UP", content = FragmentAction13(openDrawer, fragmentManager))
    composable("DRAVERIX_RENEW_HELD", content = FragmentAction14(openDrawer, fragmentManager))
}
