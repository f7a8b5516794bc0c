package app.tv.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import app.theater2.TheaterHomeScreen
import app.ui.menu.ProfileMenuListener
import app.volume.VolumeCallback

/** Destination content for the theater home route. */
internal fun TheaterHomeAction(
    onNavigate: (String) -> Unit,
    onSelect: (String) -> Unit,
    fragmentManager: FragmentManager,
    menuListener: ProfileMenuListener,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val context = LocalContext.current
    TheaterHomeScreen(
        remember(onNavigate, onSelect, fragmentManager) { VolumeCallback(onNavigate, onSelect, 2, fragmentManager) },
        remember(menuListener, context) { TvSettingValueAction(1, menuListener, context) },
        onBack,
    )
}
