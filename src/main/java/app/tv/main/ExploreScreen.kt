package app.tv.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.text.ExploreRoute

/** Destination content for the explore route. */
fun ExploreAction(
    onSelect: (String, String) -> Unit,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ExploreRoute(onSelect, onBack)
}
