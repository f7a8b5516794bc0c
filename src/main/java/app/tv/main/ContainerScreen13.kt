package app.tv.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import app.party.di.ActionCallback
import app.tv.injection.FragmentContainer

/** Destination content that shows screen 13 full size in a [FragmentContainer]. */
fun FragmentAction13(
    onBack: () -> Unit,
    fragmentManager: FragmentManager,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    FragmentContainer(onBack, Modifier.fillMaxSize(), fragmentManager, { id -> ActionCallback(13)(this, id) })
}
