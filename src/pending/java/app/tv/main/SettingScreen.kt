package app.tv.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
        Modifier,
        remember(menuListener, context) { MenuAction(menuListener, context, 0) },
        remember(menuListener, context) { MenuAction(menuListener, context, 1) },
        remember(menuListener, context) { MenuAction(menuListener, context, 2) },
        remember(onNavigate) { CallbackAction(onNavigate, 2) },
        remember(menuListener, context) { MenuAction(menuListener, context, 3) },
        remember(menuListener, context) { MenuAction(menuListener, context, 4) },
        remember(menuListener, context) { MenuAction(menuListener, context, 5) },
        remember(menuListener, context) { MenuAction(menuListener, context, 6) },
        remember(menuListener, context) { MenuSelectAction(menuListener, context, 0) },
        onBack,
    )
}
