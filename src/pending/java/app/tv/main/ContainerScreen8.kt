package app.tv.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import app.party.di.ActionCallback

/** Destination content that shows screen 8 full size through [FragmentScreen]. */
fun TvMainAction8(
    onBack: () -> Unit,
    fragmentManager: FragmentManager,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    FragmentScreen(onBack, Modifier.fillMaxSize(), fragmentManager, ActionCallback(8))
}
