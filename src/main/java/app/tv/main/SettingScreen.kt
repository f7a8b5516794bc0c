package app.tv.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.compose.lambdas.SettingRoute
import compose.CallbackAction
import app.ui.menu.ProfileMenuListener

/** Destination content for the setting route; each row action is remembered per listener and context. */
internal fun SettingAction(
    menuListener: ProfileMenuListener,
    onNavigate: (String) -> Unit,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val context = LocalContext.current
    SettingRoute(
        hiltViewModel(),
        remember(menuListener, context) { TvSettingClickAction(0, menuListener, context) },
        remember(menuListener, context) { TvSettingClickAction(1, menuListener, context) },
        remember(menuListener, context) { TvSettingClickAction(2, menuListener, context) },
        remember(onNavigate) { @Suppress("UNCHECKED_CAST") CallbackAction(onNavigate as (Any) -> Unit, 2) },
        remember(menuListener, context) { TvSettingClickAction(3, menuListener, context) },
        remember(menuListener, context) { TvSettingClickAction(4, menuListener, context) },
        remember(menuListener, context) { TvSettingClickAction(5, menuListener, context) },
        remember(menuListener, context) { TvSettingClickAction(6, menuListener, context) },
        remember(menuListener, context) { TvSettingValueAction(0, menuListener, context) },
        onBack,
    )
}
